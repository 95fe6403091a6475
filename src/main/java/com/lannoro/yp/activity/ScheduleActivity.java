/*
 * Shows one schedule or exhibition route text, choosing a WebView or an HtmlTextView for it
 * according to StringUtils.isValidHtml. A "title" intent extra triggers a network request through
 * ResourceApi.BoothScheduleDetail with the "ID" extra, and the first returned label's memorandum
 * is rendered. An "item" extra instead supplies a BeanBooths whose route detail is rendered
 * directly, with the title view hidden. Both branches run if both extras are present. The
 * ResourceApi is created in setContentView, and initViewData needs it. onDestroy cancels its
 * requests.
 */
package com.lannoro.yp.activity;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ScheduleActivity extends CustomActivity {
    @BindView(R.id.schedule_title)
    TextView schedule_title;
    @BindView(R.id.schedule_content)
    WebView schedule_content;
    @BindView(R.id.schedule_content_)
    HtmlTextView schedule_content_;

    /**
     * Created in setContentView and cleared in onDestroy; initViewData dereferences it without a
     * null check.
     */
    private ResourceApi mResourceApi;
    private GlideImageGeter mGlideImageGeter;


    /**
     * Wraps an HTML fragment in a full page with a device-width viewport, images capped at 100% of
     * the container width, and long words wrapped. For example "<p>Hi</p>" becomes that head
     * followed by <body><p>Hi</p></body>.
     */
    private String getHtmlData(String bodyHTML) {
        StringBuffer html = new StringBuffer();
        html.append("<html>");
        html.append("<head>");
        html.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\" />");
        html.append("<style>img{max-width: 100%; width:auto; height: auto;}body{word-wrap:break-word;font-family:Arial;}</style>");
        html.append("</head>");
        html.append("<body>");
        html.append(bodyHTML);
        html.append("</body>");
        html.append("</html>");

        return html.toString();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mGlideImageGeter = new GlideImageGeter(this, schedule_content_);
        // Wide viewport plus overview mode lay the page out per its viewport meta and start zoomed
        // to fit the screen.
        schedule_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        schedule_content.getSettings().setSupportZoom(true);  //support zoom(use zoom call-out)
        schedule_content.getSettings().setBuiltInZoomControls(true);  //support zoom
        schedule_content.getSettings().setDisplayZoomControls(false); //hide zoom buttons
        schedule_content.getSettings().setUseWideViewPort(true);
        schedule_content.getSettings().setLoadWithOverviewMode(true);
        // Set after the single-column setting, so this is the layout algorithm the view ends up
        // with.
        schedule_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        schedule_content.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        schedule_content.setVerticalScrollBarEnabled(false);
        schedule_content.setHorizontalScrollBarEnabled(false);
        schedule_content.setWebChromeClient(new CustomWebChromeClient());
        // The custom client returns true for every URL, so links tapped inside the content do not
        // navigate the view.
        schedule_content.setWebViewClient(new CustomWebViewClient());

        // The title is shown at once from the extra while the body is fetched asynchronously.
        if (getIntent().getStringExtra("title") != null) {
            showProgressDialog();
            initViewData();
            schedule_title.setText(getIntent().getStringExtra("title"));
        }

        if (getIntent().getSerializableExtra("item") != null) {
            // Replaces the default toolbar title set in setContentView.
            setToolbarTitle(getString(R.string.Exhibition_Information));
            schedule_title.setVisibility(View.GONE);

            BeanBooths beanBooths = (BeanBooths) getIntent().getSerializableExtra("item");
            // Content that passes isValidHtml goes to the WebView wrapped by getHtmlData; anything
            // else goes to the HtmlTextView. Whichever view is unused is hidden.
            if (StringUtils.isValidHtml(beanBooths.getRouteDetail())) {
                schedule_content_.setVisibility(View.GONE);
                // An empty base URL and a null MIME type, which WebView treats as text/html, with
                // UTF-8 encoding.
                schedule_content.loadDataWithBaseURL("", getHtmlData(beanBooths.getRouteDetail()), null, "UTF-8", null);
            } else {
                schedule_content.setVisibility(View.GONE);
                schedule_content_.setHtml(beanBooths.getRouteDetail());
            }
        }
    }


    public void initViewData() {
        showProgressDialog();
        // The request id comes from the "ID" extra; a missing extra passes null through to the
        // API.
        mResourceApi.BoothScheduleDetail(getIntent().getStringExtra("ID"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                boolean success = response.optBoolean("success", false);
                // Both a true "success" flag and a "scheduleLabels" array are required; otherwise
                // nothing is rendered and the views keep their initial state.
                if (success && response.optJSONArray("scheduleLabels") != null) {
                    List<BaseBean> beanBaseDatas = JSONUtils.getJSONArray(response.optString("scheduleLabels"));
                    if (beanBaseDatas != null) {
                        // only the first label is shown
                        int i = 0;
                        for (BaseBean baseBean : beanBaseDatas) {
                            BeanBooths booths = new BeanBooths(baseBean);
                            // The counter lets only the first element render. With three labels,
                            // the first one's memorandum is shown and i becomes 1, so the other
                            // two are built into BeanBooths but skipped.
                            if (i == 0) {
                                if (StringUtils.isValidHtml(booths.getMemorandum())) {
                                    schedule_content_.setVisibility(View.GONE);
                                    schedule_content.loadDataWithBaseURL("", getHtmlData(booths.getMemorandum()), null, "UTF-8", null);
                                } else {
                                    schedule_content.setVisibility(View.GONE);
                                    schedule_content_.setHtml(booths.getMemorandum());
                                }
                                i++;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check avoids a crash if destruction happens before setContentView created the
        // API. Cancelling comes before super.onDestroy() so pending callbacks are dropped while
        // the activity is still intact.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }

        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_convention_schedule);
        supportToolbar();
        setToolbarTitle(getString(R.string.Exhibition_Schedule));
        // The API is created here, together with the layout, because initViewData relies on it.
        this.mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Progress updates are received and ignored.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
        }
    }

    public class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

    }

}
