/*
 * Shows web content in a WebView, taken from the launch intent as a remote page, as a PDF rendered
 * by the pdf.js viewer bundled in assets, or as inline HTML wrapped in a page shell.
 * CustomWebViewClient intercepts links on the site's app-link hosts and maps each path keyword to
 * a native screen, often after a server lookup that first steps the WebView back, while
 * payment-app schemes are handed to other apps. When the title equals the Pay string, the page
 * gets a "pay" JavaScript bridge and a two-second polling loop through handler and getOrderStatus,
 * which ends by opening BuyServiceActivity or a failure alert. Windows that pages open go into a
 * second WebView inside windowLayout, tracked by mUrl so that Back closes that overlay before it
 * walks history. The share and browser menu items follow mCurrentWebUrl, which onPageFinished
 * keeps up to date.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.ar.core.ArCoreApk;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.BASE64Encoder;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class YpWebViewActivity extends CustomActivity {
    /**
     * Log tag used by the chrome client's progress and confirm logging; the other methods log with
     * LOG_TAG or ad hoc tags.
     */
    static final String TAG_LOG = "YpWebViewActivity";
    /**
     * Bound by ButterKnife from the layout, so it is null until binding has run; onDestroy and
     * onBackPressed both check it for null before use.
     */
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Holds at most one popup WebView created by onCreateWindow; the popup becomes visible only
     * when it finishes loading a page, and Back hides it again.
     */
    @BindView(R.id.windowLayout)
    RelativeLayout windowLayout;

    /**
     * URL of the last finished page when it is http or https, otherwise the empty string. It
     * enables the browser menu item and, compared with mWebUrl, the share item.
     */
    private String mCurrentWebUrl;
    /**
     * Title, start URL and image from the launch intent. They feed doShare, and mTitle is also
     * compared with the Pay string to switch on payment mode.
     */
    private String mTitle;
    private String mWebUrl;
    private String mWebImageUrl;
    /**
     * Cached visibility of the browser and share menu items, read by onPrepareOptionsMenu;
     * updateMenuAction rebuilds the menu only when one of these changes.
     */
    private boolean browserActionVisible;
    private boolean shareActionVisible;
    /**
     * Created in initViews; every server request in this class goes through this instance.
     */
    private ResourceApi mResourceApi;
    /**
     * Non-empty while the popup holds a page or download URL. onBackPressed treats a non-empty
     * value as an open overlay and closes it instead of navigating.
     */
    private String mUrl;

    /**
     * The welfare dialog now on screen, or null; Promotion_dialog refuses to open a second one
     * while this is set.
     */
    public Dialog promotion_dialog;
    /**
     * Receives the message posted by Thread() after its two-second sleep and runs one status
     * query. Setting this field to null stops the polling loop, because Thread() checks it before
     * posting. It binds to the looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // The message's what value is not examined; any message triggers one getOrderStatus
            // call.
            getOrderStatus();
        }
    };

    /**
     * Wraps an HTML fragment in a full document whose viewport meta and CSS shrink wide images to
     * the screen width and break long words. For example "<p>Hi</p>" becomes
     * "<html><head>...</head><body><p>Hi</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html>"
                + "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\" />"
                + "<style>img{max-width: 100%; width:auto; height: auto;}body{word-wrap:break-word;font-family:Arial;}</style>"
                + "</head>"
                + "<body>";
        String end = "</body></html>";
        bodyHTML = head + bodyHTML + end;
        return bodyHTML;
    }

    /**
     * Opens the share popup at the bottom centre over the WebView. The chosen channel index goes
     * to doShare together with the start URL, the title, an empty description and the image URL
     * from the intent, not the page currently shown.
     */
    private void onShare() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(this);
        sharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
            @Override
            public void onClickedItem(int which) {
                doShare(which, mWebUrl, mTitle, "", mWebImageUrl);
            }
        });

        sharePopupWindow.showAtLocation(webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void updateMenuAction() {
        boolean isBrowserActionVisible = !TextUtils.isEmpty(mCurrentWebUrl);
        boolean isShareActionVisible = (!TextUtils.isEmpty(mWebUrl)) && mWebUrl.equals(mCurrentWebUrl);

        // Invalidating only on a change avoids rebuilding the menu after each page load;
        // onPrepareOptionsMenu then applies the new flags.
        if (browserActionVisible != isBrowserActionVisible || shareActionVisible != isShareActionVisible) {
            browserActionVisible = isBrowserActionVisible;
            shareActionVisible = isShareActionVisible;
            supportInvalidateOptionsMenu();
        }
    }

    /**
     * Does nothing when the menu has no item with this id, so menus without these entries are
     * fine.
     */
    private void updateMenuItem(Menu menu, int itemId, boolean visible) {
        MenuItem menuItem = menu.findItem(itemId);

        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }


    @Override
    protected void initViews() {
        super.initViews();

        // The inherited LOG_TAG is passed to the API client as its tag, then login state is set up
        // before any request needs the token.
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }

    /**
     * Reads the launch extras, configures the WebView and loads the first page. Payment mode is
     * chosen by comparing the title with the Pay string, so a caller must pass a title for this
     * method to proceed.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void initData() {
        String title = getIntent().getStringExtra("com.lannoro.yp.WebTitle");
        String url = getIntent().getStringExtra("com.lannoro.yp.WebUrl");
        String content = getIntent().getStringExtra("com.lannoro.yp.WebContent");
        String image = getIntent().getStringExtra("com.lannoro.yp.WebImage");
        // JavaScript defaults to on unless the caller explicitly passes false.
        boolean javascriptEnabled = getIntent().getBooleanExtra("com.lannoro.yp.WebJavaScriptEnabled", true);
        boolean setLogo = false;
        if (getIntent() != null) {
           setLogo = getIntent().getBooleanExtra("com.lannoro.yp.SetLogo", false);
        }

        // finish() only schedules the close; the code below still runs, and with both extras null
        // it ends by loading an empty document.
        if (url == null && content == null) {
            finish();
        }
        setToolbarTitle(title, "", setLogo);
        mTitle = title;
        mWebUrl = url;
        mWebImageUrl = image;

        webView.setWebViewClient(new CustomWebViewClient());
        webView.setWebChromeClient(new CustomWebChromeClient());
        // Payment mode. The activity is exposed to page script as "pay"; from API 17 only methods
        // marked @JavascriptInterface, here PayComplete, are callable. Wide viewport and
        // geolocation are turned off and the two-second status polling starts at once.
        if(title.equals(getString(R.string.Pay))){
            webView.addJavascriptInterface(this, "pay");
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setGeolocationEnabled(false);
            Thread();
        }else {
            webView.getSettings().setUseWideViewPort(true);
        }

        WebView.setWebContentsDebuggingEnabled(true);

        // Every load bypasses the HTTP cache and goes to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // These two settings, together with onCreateWindow in CustomWebChromeClient, let page
        // scripts open new windows, which end up in windowLayout.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // This second call replaces the first, so TEXT_AUTOSIZING is the layout algorithm in
        // effect.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(javascriptEnabled);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        if (!TextUtils.isEmpty(url)) {
            // Any URL containing "pdf" anywhere, not just as an extension, goes to the bundled
            // pdf.js viewer page. The original URL is UTF-8 encoded, Base64 encoded and appended
            // after "viewer.html?file=".
            if(url.indexOf("pdf")!=-1){
                MyLog.e("PDF", "================");
                webView.getSettings().setSavePassword(false);
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowFileAccessFromFileURLs(true);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
                // JavaScript is forced on here regardless of the WebJavaScriptEnabled extra, since
                // the viewer is itself a script page.
                webView.getSettings().setJavaScriptEnabled(true);
                byte[] bytes = null;
                if (!"".equals(url)){
                    try {
                        bytes = url.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (bytes != null) {
                        url = new BASE64Encoder().encode(bytes);
                    }
                }
                webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + url);
            }else {
                if (url.indexOf("http://") == -1 && url.indexOf("https://") == -1) {
                    url = "https://" + url;
                }
                webView.loadUrl(url);
            }
        } else {
            // Without a URL the content extra is wrapped by getHtmlData; missing or empty content
            // loads an empty document.
            if (!TextUtils.isEmpty(content)) {
                content = getHtmlData(content);
            } else {
                content = "";
            }

            // Empty base URL and no history URL; a null MIME type makes the WebView treat the data
            // as text/html.
            webView.loadDataWithBaseURL("", content, null, "UTF-8", null);
        }
    }

    /**
     * Called from page script through the "pay" bridge; WebView runs such calls on its own
     * background thread, not the main thread. The map argument is not read, and the user goes
     * straight on to BuyServiceActivity.
     */
    @JavascriptInterface
    public void PayComplete(final String map){
        IntentServiceActivity();
    }


    //彈窗-Toast
    Dialog dialog = null;

    /**
     * Shows a one-line message dialog. While the dialog field is non-null the call returns at
     * once, so repeated prompts are dropped rather than stacked.
     */
    public void Prompt_dialog(String title) {
        if (dialog != null) {
            return;
        }

        View dialogRootView = LayoutInflater.from(this).inflate(R.layout.order_recored_dialog_layout, null);
        RelativeLayout dialog_confirm = (RelativeLayout) dialogRootView.findViewById(R.id.dialog_confirm);
        ImageView dialog_iv_dismiss = (ImageView) dialogRootView.findViewById(R.id.dialog_iv_dismiss);
        TextView order_title = (TextView) dialogRootView.findViewById(R.id.order_title);
        TextView order_title_ = (TextView) dialogRootView.findViewById(R.id.order_title_);

        order_title.setText(title);
        // The shared layout has a second title line that this dialog does not use.
        order_title_.setVisibility(View.GONE);

        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both buttons dismiss the dialog and clear the field, and these are the only
                // places this variant clears it, which is what lets the next prompt open.
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        });
        dialog_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        });

        dialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(dialogRootView);
        // Not cancelable by Back or an outside touch, so one of the two buttons must close it.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Result dialog for coupon claims. Unlike the one-argument version it always builds a new
     * dialog and overwrites the field. type is the server errorCode passed by getBatchCouPonget.
     */
    public void Prompt_dialog(final int type, String title) {

        dialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        View dialogRootView = LayoutInflater.from(this).inflate(R.layout.order_recored_dialog_layout, null);
        RelativeLayout dialog_confirm = (RelativeLayout) dialogRootView.findViewById(R.id.dialog_confirm);
        ImageView dialog_iv_dismiss = (ImageView) dialogRootView.findViewById(R.id.dialog_iv_dismiss);
        TextView order_title = (TextView) dialogRootView.findViewById(R.id.order_title);
        TextView order_title_ = (TextView) dialogRootView.findViewById(R.id.order_title_);

        order_title.setText(title);
        order_title_.setVisibility(View.GONE);

        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                dialog = null;

                // errorCode 0 means the coupon was granted, so confirming opens the coupon list;
                // any other code just closes the dialog.
                if (type == 0) {
                    IntentBuilder.startActivity(YpWebViewActivity.this, CouponsActivity.class);

                }
            }
        });
        dialog_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });


        dialog.setContentView(dialogRootView);
        dialog.setCancelable(false);
        dialog.show();
    }


    //彈窗
    public void Promotion_dialog(final String type, String color, String content, String logo) {
        // Welfare result dialog. For type "score" one text view is hidden, the unit label becomes
        // the Point string and tapping the icon opens the points mall and closes this page; other
        // types show the default layout and the icon does nothing when tapped.
        if (promotion_dialog != null) {
            return;
        }
        String textColor = color;
        View dialogRootView = LayoutInflater.from(this).inflate(R.layout.promotion_dialog, null);
        LinearLayout promotion_layout = (LinearLayout) dialogRootView.findViewById(R.id.promotion_layout);
        LinearLayout topic_content_layout = (LinearLayout) dialogRootView.findViewById(R.id.topic_content_layout);
        TextView promotion_tv_ = (TextView) dialogRootView.findViewById(R.id.promotion_tv_);
        TextView promotion_tv_content = (TextView) dialogRootView.findViewById(R.id.promotion_tv_content);
        TextView promotion_tv_Pricetype = (TextView) dialogRootView.findViewById(R.id.promotion_tv_Pricetype);
        ImageView promotion_iv_dismiss = dialogRootView.findViewById(R.id.promotion_iv_dismiss);
        ImageView promotion_iv_icon = dialogRootView.findViewById(R.id.promotion_iv_icon);
        LinearLayout promotion_content_layout = dialogRootView.findViewById(R.id.promotion_content_layout);

        promotion_content_layout.setVisibility(View.GONE);
        promotion_layout.setBackgroundColor(Color.parseColor("#00000000"));
        topic_content_layout.setVisibility(View.VISIBLE);

        if(type.equals("score")){
            promotion_tv_.setVisibility(View.GONE);
            promotion_tv_Pricetype.setText(getString(R.string.Point));
        }
        // The empty string and the literal text "null" keep the layout colours. Other values go to
        // Color.parseColor, which accepts forms such as "#RRGGBB" and throws
        // IllegalArgumentException on text it cannot parse.
        if (!textColor.equals("") && !textColor.equals("null")) {
            promotion_tv_content.setTextColor(Color.parseColor(textColor));
            promotion_tv_Pricetype.setTextColor(Color.parseColor(textColor));
            promotion_tv_.setTextColor(Color.parseColor(textColor));
        }
        String PriceType = "";
        promotion_tv_content.setText(PriceType + content);
        // Glide.with(activity) ties the image request to this activity's lifecycle, so the logo
        // load stops if the activity is destroyed first.
        Glide.with(YpWebViewActivity.this).load(logo).asBitmap().into(promotion_iv_icon);

        promotion_iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type.equals("score")){
                    IntentBuilder.startActivity(YpWebViewActivity.this, IntegralMallActivity.class);
                    GAUtils.point(getString(R.string.integral_Details));
                    // The web page is closed after the points mall is opened, so Back from the
                    // mall does not return here.
                    finish();
                }
            }
        });
        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field after dismissal lets a later welfare query open a new dialog.
                if (promotion_dialog != null) {
                    promotion_dialog.dismiss();
                }
                promotion_dialog = null;
            }
        });

        promotion_dialog = new Dialog(this, R.style.Welfare_query_Dialog);
        promotion_dialog.setContentView(dialogRootView);
        promotion_dialog.setCancelable(false);
        promotion_dialog.show();
    }

    //福利-查詢
    public void getWelfare() {
        // Asks the server for the "givepurchase" welfare of the logged-in token. success with
        // errorCode 0 opens Promotion_dialog with the returned logo, type, numberVal and
        // bgFontColor; codes 88753, 88754 and 99999 get their own messages; any other code, or
        // success false, shows the generic failure text. Network errors show nothing.
        mResourceApi.getWelfare(token, "givepurchase", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "========" + jsonObject);
                boolean success = jsonObject.optBoolean("success");
                int errorCode = jsonObject.optInt("errorCode");
                if (success) {
                    if (errorCode == 0) {
                        String imgUrl = jsonObject.optString("logo");//图片链接
                        String type = jsonObject.optString("type");//代金券类型
                        String numberVal = jsonObject.optString("numberVal");//面额值
                        String color = jsonObject.optString("bgFontColor");//颜色
                        // optString gives "" for a missing key but the text "null" for a JSON null
                        // value; Promotion_dialog skips colouring in both cases.
                        if (TextUtils.isEmpty(color)) {
                            color = "";
                        }
                        Promotion_dialog(type, color, numberVal, imgUrl);
                    } else if (errorCode == 88753) {
                        Prompt_dialog(" 福利已經過期");
                    } else if (errorCode == 88754) {
                        Prompt_dialog("用戶已經領取過福利");
                    } else if (errorCode == 99999) {
                        Prompt_dialog(getString(R.string.System_exception));
                    } else {
                        Prompt_dialog("領取失敗");
                    }
                } else {
                    Prompt_dialog("領取失敗");
                }
            }

            public void onError(Throwable error) {

            }
        });
    }

    //跳轉至預訂或付款頁面
    public void IntentServiceActivity() {
        // Forwards the order extras this activity was started with to BuyServiceActivity and
        // closes itself. orderId is passed on under the key id, BusinessId is copied even when
        // null, and code, status, price and mBeanOrders are copied only when present.
        Intent intent = new Intent(this, BuyServiceActivity.class);
        intent.putExtra("id", getIntent().getStringExtra("orderId"));
        if (getIntent().getStringExtra("code") != null) {
            intent.putExtra("code", getIntent().getStringExtra("code"));
        }
        intent.putExtra("BusinessId", getIntent().getStringExtra("BusinessId"));
        if (getIntent().getStringExtra("status") != null)
            intent.putExtra("status", getIntent().getStringExtra("status"));
        if (getIntent().getStringExtra("price") != null)
            intent.putExtra("price", getIntent().getStringExtra("price"));
        if (getIntent().getSerializableExtra("mBeanOrders") != null)
            intent.putExtra("mBeanOrders", getIntent().getSerializableExtra("mBeanOrders"));
        startActivity(intent);
        // Closing here removes the web page from the back stack, so Back from the next screen does
        // not reopen it.
        finish();
    }

    /**
     * Starts one background thread that sleeps two seconds and then posts to handler, which runs
     * getOrderStatus on the handler's thread. Each NAPLY reply or network error calls this again,
     * so checks repeat about every two seconds plus request time until handler becomes null. Java
     * keeps method and type names apart, so new Thread and Thread.sleep inside still mean
     * java.lang.Thread.
     */
    public void Thread(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    // The field is read once into a local, so the null check and the send use the
                    // same reference even if the main thread clears the field in between.
                    Handler h = handler;
                    if(h!=null){
                        h.sendEmptyMessage(1);
                    }

                } catch (InterruptedException e) {
                    // An interrupt skips the post and so ends the polling loop.
                    e.printStackTrace();
                }
            }
        }).start();

    }
    //查詢訂單支付狀態
    public void getOrderStatus(){
        // Queries the payment state of the orderNumber extra. "YCOMPLETE" stops polling and moves
        // on to BuyServiceActivity; "NAPLY" schedules another check; any other value, including ""
        // for a missing "order" key, stops polling and shows a non-cancelable failure alert whose
        // button closes this page.
        mResourceApi.getOrderStatus(token, getIntent().getStringExtra("orderNumber"), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("resonse", "=========" +response);
                String status = response.optString("order");
                switch (status) {
                    case "YCOMPLETE":
                        // Clearing handler before leaving makes any thread still sleeping in
                        // Thread() skip its post.
                        handler = null;
                        IntentServiceActivity();
                        break;
                    case "NAPLY":
                        Thread();
                        break;
                    default:
                        handler = null;
                        AlertDialog alertDialog1 = new AlertDialog.Builder(YpWebViewActivity.this, R.style.CustomAlertDialogStyle)
                                .setMessage("支付失敗!")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                        dialogInterface.dismiss();
                                    }
                                }) .create();
                        alertDialog1.show();
                        alertDialog1.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request goes through the same two-second delay, so network errors keep
                // the loop running rather than ending it.
                Thread();
            }
        });

    }

    /**
     * Looks up a group-buy promotion by id and opens GroupPurchaseDetailActivity for each entry in
     * promotionAssembles. When string_ is a non-empty numeric member id, a SpellGroupActivity for
     * that member is opened on top. Several entries start several screens in order; errors and
     * empty replies open nothing.
     */
    public void getPromotionAssembleDetail(String string,String string_){
        mResourceApi.getPromotionAssembleDetail(string, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "==============" +jsonObject);
                boolean success = jsonObject.optBoolean("success", false);

                if (success) {
                    JSONArray promotionAssembleJsArray = jsonObject.optJSONArray("promotionAssembles");
                    if (promotionAssembleJsArray != null) {
                        if (promotionAssembleJsArray.length() > 0) {
                            // The array is tested for presence and length, then parsed again from
                            // its string form by JSONUtils to get the beans.
                            List<BaseBean> BusinessPromotions = JSONUtils.getJSONArray(jsonObject.optString("promotionAssembles"));
                            if (BusinessPromotions != null) {
                                Iterator<BaseBean> BusinessPromotionIterator = BusinessPromotions.iterator();
                                while (BusinessPromotionIterator != null && BusinessPromotionIterator.hasNext()) {
                                    BaseBean BaseBean = BusinessPromotionIterator.next();
                                    BeanPromotion beanPromotion = new BeanPromotion(BaseBean);
                                    Intent intent = new Intent(YpWebViewActivity.this, GroupPurchaseDetailActivity.class);
                                    intent.putExtra("PurchaseId", beanPromotion.getPromotion().getId() + "");
                                    intent.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                                    intent.putExtra("SpellGroupActivity","SpellGroupActivity");
                                    startActivity(intent);

                                    if(!TextUtils.isEmpty(string_)){
                                        if(StringUtils.isNumeric(string_)){
                                            Intent intent_ = new Intent(YpWebViewActivity.this, SpellGroupActivity.class);
                                            // Long.valueOf throws NumberFormatException for
                                            // non-digit text, so the isNumeric test runs first;
                                            // "42" is sent as the long 42.
                                            intent_.putExtra("assembleMemberId", Long.valueOf(string_));
                                            intent_.putExtra("PurchaseId",beanPromotion.getPromotion().getId()+"");
                                            startActivity(intent_);
                                        }


                                    }

                                }
                            }

                        }

                    }

                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Resolves a booth QR code from its booth, map and map-position ids. For each returned
     * bootMapPositions entry it opens ConventionDetailActivity for the booth, and with a
     * non-transient ARCore answer also ARActivity on top with the booth bean. An unsuccessful
     * reply or an empty list shows a toast instead; network errors are silent.
     */
    public void BoothQrcodeDetail(final String boothId, String bootMapId, String bootMapPositionId) {
        mResourceApi.BoothQrcodeDetail(boothId,bootMapId,bootMapPositionId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response","======="+jsonObject);
                boolean success = jsonObject.optBoolean("success", false);
                if(success){
                    List<BaseBean> ResultBeans = JSONUtils.getJSONArray(jsonObject.optString("bootMapPositions"));
                    if(ResultBeans!=null && ResultBeans.size()>0){
                        for (BaseBean QrcodeBean : ResultBeans){
                            BeanBooths beanBooths=new BeanBooths(QrcodeBean);

                            ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(YpWebViewActivity.this);
                            // A transient availability means ARCore has not finished checking.
                            // This path shows only the detail page and a toast; every
                            // non-transient result takes the else branch.
                            if (availability.isTransient()) {
                                Intent intent = new Intent(YpWebViewActivity.this, ConventionDetailActivity.class);
                                intent.putExtra("ID", String.valueOf(beanBooths.getBoothId()));
                                startActivity(intent);
                                Toast.makeText(YpWebViewActivity.this, "手機不支持AR", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent1 = new Intent(YpWebViewActivity.this, ConventionDetailActivity.class);
                                intent1.putExtra("ID", String.valueOf(beanBooths.getBoothId()));
                                startActivity(intent1);
                                Intent intent = new Intent(YpWebViewActivity.this, ARActivity.class);
                                intent.putExtra("mBeanBooths", beanBooths);
                                intent.putExtra("boothId", String.valueOf(beanBooths.getBoothId()));
                                startActivity(intent);
                            }
                        }

                    }else {
                        Toast.makeText(YpWebViewActivity.this, "二維碼不可用", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(YpWebViewActivity.this, "二維碼不可用", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Confirms a business id with the server before leaving the web page. Only success with a
     * non-empty businesses array steps the WebView back and opens the native business detail;
     * otherwise the page stays as it is. The link itself was never loaded, since the router
     * returned true, so goBack leaves the page that held it.
     */
    public void LoadBusiness(final String id) {
        mResourceApi.getBusinessDetail(token, id,new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response","============"+jsonObject);
                MyLog.i(LOG_TAG, "get detail");
                boolean success = jsonObject.optBoolean("success", false);
                JSONArray bls = jsonObject.optJSONArray("businesses");
                if (success && bls != null && bls.length() > 0) {
                    webView.goBack();
                    Business business = new Business();
                    // Long.valueOf throws NumberFormatException when id is not a decimal long; the
                    // router passes segments such as "123" from "name-123.html".
                    business.id = Long.valueOf(id);
                    IntentBuilder.startBusinessDetailActivity(YpWebViewActivity.this, new ResourceBundle(business));
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Same check-then-open pattern as LoadBusiness, using the events array and the native event
     * detail.
     */
    public void LoadEvent(final String id) {
        mResourceApi.getEventDetail(token, id, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.i(LOG_TAG, "get detail");
                boolean success = jsonObject.optBoolean("success", false);
                JSONArray bls = jsonObject.optJSONArray("events");
                if (success && bls != null && bls.length() > 0) {
                    webView.goBack();
                    // The bundle carries only the id; the two null arguments leave its other
                    // fields empty.
                    IntentBuilder.startEventDetailActivity(YpWebViewActivity.this, new ResourceBundle(Long.valueOf(id), null, null));
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Checks the promotion id, then decodes the first entry of promotions to read promotionType.
     * "GROUPON" opens GroupPurchaseDetailActivity with the id as PurchaseId; any other type opens
     * the generic promotion detail built from a fresh Promotion that holds only the id.
     */
    public void LoadPromotion(final String id) {
        mResourceApi.getPromotionDetail(token, id, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.i(LOG_TAG, "get detail");
                boolean success = jsonObject.optBoolean("success", false);
                JSONArray bls = jsonObject.optJSONArray("promotions");
                if (success && bls != null && bls.length() > 0) {
                    webView.goBack();
                    // opt(0) returns an Object, so the first array element has to be a JSON object
                    // for this cast to succeed.
                    JSONObject json = (JSONObject) bls.opt(0);
                    Promotion promotion = new Promotion();
                    promotion.decoding(json);

                    if (promotion.promotionType.equals("GROUPON")) {
                        Intent intent = new Intent(YpWebViewActivity.this, GroupPurchaseDetailActivity.class);
                        intent.putExtra("PurchaseId", id);
                        startActivity(intent);
                    } else {

                        Promotion promotion1 = new Promotion();
                        promotion1.id = Long.valueOf(id);
                        IntentBuilder.startPromotionDetailActivity(YpWebViewActivity.this, new ResourceBundle(promotion1));
                    }



                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Opens RecruitmentDetailActivity only when the reply has success, a non-empty recruitments
     * string and JSONUtils can parse that string as an array.
     */
    public void LoadRecruitmen(final String id) {
        mResourceApi.BusinessAdminr_detail(token, id, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "=============" + jsonObject);
                boolean success = jsonObject.optBoolean("success", false);
                if (success && !jsonObject.optString("recruitments").equals("")
                        && JSONUtils.getJSONArray(jsonObject.optString("recruitments")) != null) {
                    webView.goBack();
                    Intent intent = new Intent(YpWebViewActivity.this, RecruitmentDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Needs both success and errorCode 0; a missing errorCode also reads as 0 through optInt. The
     * progress dialog is hidden in onFinish.
     */
    public void LoadCoupons(final String id) {
        mResourceApi.Coupon(token, id,new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                boolean success = jsonObject.optBoolean("success", false);
                int errorCode = jsonObject.optInt("errorCode");
                if (success && errorCode == 0) {
                    webView.goBack();
                    Intent intent = new Intent(YpWebViewActivity.this, CouponsDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    //領取優惠券
    public void getBatchCouPonget(final int couponType, String barCode) {
        mResourceApi.getBatchCouPonget(couponType, token, barCode,"QRCODE",new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "===扫码（输入code）领取优惠====" + jsonObject);
                String massages = "";
                // The -1 default sends a reply without errorCode to the generic failure message.
                int errorCode = jsonObject.optInt("errorCode", -1);
                if (errorCode == 0) {
                    // A success reply without a coupon object still counts as a claim and gets a
                    // plain success text.
                    if (jsonObject.optJSONObject("coupon") != null) {
                        JSONObject jsonObjectcoupon = jsonObject.optJSONObject("coupon");
                        MyLog.e("coupon", "=========" + jsonObjectcoupon);

                        String type = jsonObjectcoupon.optString("type");
                        String faceValue = jsonObjectcoupon.optString("faceValue");
                        String faceDesc = jsonObjectcoupon.optString("faceDesc");
                        String businessName = jsonObjectcoupon.optString("businessName");

                        // One message per coupon type. CASH and REDENVE show faceDesc only when
                        // faceDesc is non-empty and faceValue is exactly "0", otherwise faceValue;
                        // any unknown type is worded as points.
                        switch (type) {
                            case "CASH":
                                if (TextUtils.isEmpty(faceDesc)) {
                                    massages = "您成功已獲取一張" + businessName + "的" + faceValue + "元代金券";
                                } else if (faceValue.equals("0")) {
                                    massages = "您成功已獲取一張" + businessName + "的" + faceDesc + "元代金券";
                                } else {
                                    massages = "您成功已獲取一張" + businessName + "的" + faceValue + "元代金券";
                                }
                                break;
                            case "DISCOUNT":

                                if (CustomApplication.getLanguage().equals("TC")) {
                                    // For the TC language the discount appears as a tenth-based
                                    // rate: faceValue "20" gives (100 - 20) / 10 = 8.0 in the
                                    // message. Double.valueOf throws NumberFormatException if
                                    // faceValue is not a number.
                                    double faceValuedouble = 100 - Double.valueOf(faceValue);
                                    massages = "您成功已獲取一張" + businessName + "的" + faceValuedouble / 10 + "折券";
                                }else {
                                    massages = "您成功已獲取一張" + businessName + "的" + faceValue + "off";
                                }

                                break;
                            case "GIFT":
                                massages = "您成功已獲取一張" + businessName + "的禮品券";
                                break;
                            case "REDENVE":
                                if (TextUtils.isEmpty(faceDesc)) {
                                    massages = "您成功獲取" + faceValue + "元現金紅包";
                                } else if (faceValue.equals("0")) {
                                    massages = "您成功獲取" + faceDesc + "元現金紅包";
                                } else {
                                    massages = "您成功獲取" + faceValue + "元現金紅包";
                                }
                                break;
                            default:
                                massages = "您成功獲取" + faceValue + "積分";
                                break;
                        }

                    } else {
                        massages = "領取成功";
                    }

                } else if (errorCode == 110103) {
                    massages = getString(R.string.maximum_collection);
                } else if (errorCode == 110102) {
                    massages = "優惠券不存在";
                } else if (errorCode == 170401) {
                    Toast.makeText(YpWebViewActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();

                    // The bar code and a status tag travel with the login screen, and the return
                    // below skips the result dialog.
                    Intent couponEventCode = new Intent(YpWebViewActivity.this, LoginActivity.class);
                    couponEventCode.putExtra("ID", barCode);
                    couponEventCode.putExtra("status", "couponEven-CaptureActivity");
                    startActivity(couponEventCode);
                    return;
                } else {
                    massages = "領取失敗";
                }
                Prompt_dialog(errorCode, massages);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Applies the cached flags whenever the menu is prepared, including after
     * supportInvalidateOptionsMenu in updateMenuAction; returning true keeps the menu shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        updateMenuItem(menu, R.id.action_browser, browserActionVisible);
        updateMenuItem(menu, R.id.action_share, shareActionVisible);

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.web_menu, menu);
        return true;
    }

    /**
     * The browser item opens mCurrentWebUrl, the last http(s) page finished, in another app
     * through IntentBuilder; unhandled ids go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            onShare();
            return true;
        } else if (id == R.id.action_browser) {
            IntentBuilder.startBrowser(mContext, mCurrentWebUrl);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Destroys the main WebView and clears handler, so a polling thread still sleeping afterwards
     * posts nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            try {
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        handler = null;
    }

    /**
     * Back first closes the popup overlay when mUrl is set, then steps back in the main WebView's
     * history, and only leaves the activity when neither applies. The mUrl check is the same in
     * both branches; canGoBack only decides between goBack and leaving.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            // The history copy is used only to log the previous URL.
            WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
            if (mWebBackForwardList.getCurrentIndex() > 0) {
                MyLog.e("tttt", "onBackPressed url = " + mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl());
            }
            if (!TextUtils.isEmpty(mUrl)) {
                mUrl = "";
                clearWindowLayout();
                windowLayout.setVisibility(View.GONE);
            } else {
                webView.goBack();
            }
        } else {
            if (!TextUtils.isEmpty(mUrl)) {
                mUrl = "";
                clearWindowLayout();
                windowLayout.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Removes children from last to first so the remaining indexes stay valid, and destroys each
     * WebView only after it is detached from the view tree.
     */
    private void clearWindowLayout() {
        for (int i = windowLayout.getChildCount() - 1; i >= 0; i--) {
            View child = windowLayout.getChildAt(i);
            windowLayout.removeViewAt(i);
            if (child instanceof WebView) {
                ((WebView) child).destroy();
            }
        }
    }

    /**
     * Supplies the activity_webview layout to the base class's two-argument setContentView.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_webview, true);
    }

    /**
     * Handles certificate errors, link routing and page-finished bookkeeping for the main WebView.
     */
    public class CustomWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }



      /**
       * Routes each link the page tries to open. On the app-link hosts, path keywords are tested
       * by substring in the fixed order below and the first found wins, so a URL containing both
       * "business" and "events" is handled as a business link. Returning true stops the WebView
       * from loading the link; branches that do not return fall through to the scheme checks at
       * the end and usually load the link.
       */
      @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url_) {
            String url= url_;
            MyLog.e("url","====="+"加载的===="+url );

            // Both hosts are matched anywhere in the URL, so the startsWith test below also
            // requires the https scheme before any routing happens.
            if (url.indexOf("https://applink.directory.example") != -1 || url.indexOf("https://directory.example") != -1) {
                if (url.startsWith("https://")) {
                    // The id is the last path segment in one of four shapes: "name-123.html" and
                    // "name-123" use the text after the last hyphen, "123.html" and "123" are used
                    // whole when numeric, and anything else opens the business search. E.g.
                    // "shop-name-88.html" splits on dots to "shop-name-88" and then on hyphens to
                    // "88".
                    if (url.indexOf("business") != -1) {
                        String baseName = "";
                        String file = "";
                        String[] strings = url.split("/");
                        file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            if(strings1[0].indexOf("-")!=-1){
                                baseName = strings1[0];
                                String[] strings_ = baseName.split("-");
                                LoadBusiness(strings_[strings_.length - 1]);
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(strings1[0])){
                                LoadBusiness(strings1[0]);
                            }else {
                                IntentBuilder.startActivity(YpWebViewActivity.this, BusinessSearchActivity.class);
                            }
                        } else {
                            if(file.indexOf("-")!=-1){
                                String[] strings1 = file.split("-");
                                LoadBusiness(strings1[strings1.length - 1]);
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(file)){
                                LoadBusiness(file);
                            }else {
                                IntentBuilder.startActivity(YpWebViewActivity.this, BusinessSearchActivity.class);
                            }
                        }
                        return true;
                    } else if (url.indexOf("attractions") != -1) {
                        String file = "";
                        String baseName = "";
                        String[] strings = url.split("/");
                        file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            if(strings1[0].indexOf("-")!=-1){
                                baseName = strings1[0];
                                String[] strings_ = baseName.split("-");
                                LoadPromotion(strings_[strings_.length - 1]);
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(strings1[0])){
                                LoadPromotion(strings1[0]);

                            }else {
                                IntentBuilder.startActivity(YpWebViewActivity.this, PromotionListNewActivity.class);
                            }
                            return true;
                        } else {
                            if(file.indexOf("-")!=-1){
                                String[] strings1 = file.split("-");

                                LoadPromotion(strings1[strings1.length-1]);
                                return true;
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(file)){
                                LoadPromotion(file);
                                return true;
                            }

                        }
                    } else if (url.indexOf("recruitment") != -1) {
                        String file = "";
                        String baseName = "";
                        String[] strings = url.split("/");
                        file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            if(strings1[0].indexOf("-")!=-1){
                                baseName = strings1[0];
                                String[] strings_ = baseName.split("-");
                                LoadRecruitmen(strings_[strings_.length - 1]);
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(strings1[0])){

                                LoadRecruitmen(strings1[0]);
                            }else {
                                IntentBuilder.startActivity(YpWebViewActivity.this, RecruitmentActivity.class);
                            }
                        } else {
                            if(file.indexOf("-")!=-1){
                                String[] strings1 = file.split("-");
                                LoadRecruitmen(strings1[1]);
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(file)){
                                LoadRecruitmen(file);
                            }else {
                                IntentBuilder.startActivity(YpWebViewActivity.this, RecruitmentActivity.class);
                            }

                        }
                        return true;
                    } else if (url.indexOf("voucher") != -1) {
                        String baseName = "";
                        String file = "";
                        String[] strings = url.split("/");
                        file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            if(strings1[0].indexOf("-")!=-1){
                                baseName = strings1[0];
                                String[] strings_ = baseName.split("-");
                                LoadCoupons(strings_[strings_.length - 1]);
                                return true;
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(strings1[0])){
                                LoadCoupons(strings1[0]);
                                return true;
                            }
                        } else {
                            if(file.indexOf("-")!=-1){
                                String[] strings1 = file.split("-");
                                LoadCoupons(strings1[strings1.length - 1]);
                                return true;
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(file)){
                                LoadCoupons(file);
                                return true;
                            }
                        }
                    } else if (url.indexOf("events") != -1) {
                        String baseName = "";
                        String file = "";
                        String[] strings = url.split("/");
                        file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            if(strings1[0].indexOf("-")!=-1){
                                baseName = strings1[0];
                                String[] strings_ = baseName.split("-");
                                LoadEvent(strings_[strings_.length - 1]);
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(strings1[0])){
                                LoadEvent(strings1[0]);
                            }else {
                                IntentBuilder.startEventListActivity(YpWebViewActivity.this, "");
                            }
                        } else {
                            if(file.indexOf("-")!=-1){
                                String[] strings1 = file.split("-");
                                LoadEvent(strings1[strings1.length - 1]);
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(file)){
                                LoadEvent(file);
                            }else {
                                IntentBuilder.startEventListActivity(YpWebViewActivity.this, "");
                            }
                        }
                        return true;
                    } else if (url.indexOf("thematicMap") != -1) {
                        String baseName = "";
                        String file = "";
                        String[] strings = url.split("/");
                        file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            if(strings1[0].indexOf("-")!=-1){
                                webView.goBack();
                                baseName = strings1[0];
                                String[] strings_ = baseName.split("-");
                                IntentBuilder.startThematicMapActivity(YpWebViewActivity.this, Long.valueOf(strings_[strings_.length - 1]));
                                return true;
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(strings1[0])){
                                webView.goBack();
                                IntentBuilder.startThematicMapActivity(YpWebViewActivity.this, Long.valueOf(strings1[0]));
                                return true;
                            }

                        } else {
                            if(file.indexOf("-")!=-1){
                                webView.goBack();
                                String[] strings_ = file.split("-");
                                IntentBuilder.startThematicMapActivity(YpWebViewActivity.this, Long.valueOf(strings_[strings_.length - 1]));
                                return true;
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(file)){
                                webView.goBack();
                                IntentBuilder.startThematicMapActivity(YpWebViewActivity.this, Long.valueOf(file));
                                return true;
                            }
                        }
                    } else if (url.indexOf("srategy") != -1) {
                        String baseName = "";
                        String file = "";
                        String[] strings = url.split("/");
                        file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            if(strings1[0].indexOf("-")!=-1){
                                baseName = strings1[0];
                                String[] strings_ = baseName.split("-");
                                IntentBuilder.startStrategyDetailActivity(YpWebViewActivity.this, strings_[strings_.length - 1], "");
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(strings1[0])){
                                IntentBuilder.startStrategyDetailActivity(YpWebViewActivity.this, strings1[0], "");
                            }else {
                                IntentBuilder.startActivity(YpWebViewActivity.this, StrategyActivity.class);
                            }
                        } else {
                            if(file.indexOf("-")!=-1){
                                String[] strings1 = file.split("-");
                                IntentBuilder.startStrategyDetailActivity(YpWebViewActivity.this, strings1[strings1.length - 1], "");
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(file)){
                                IntentBuilder.startStrategyDetailActivity(YpWebViewActivity.this, file, "");
                            }else {
                                IntentBuilder.startActivity(YpWebViewActivity.this, StrategyActivity.class);
                            }
                        }
                        return true;
                    } else if (url.indexOf("scorEexchange") != -1) {
                        // Login state is read from UserInfos being non-empty; without a user,
                        // LoginActivity opens with status SCOREEXCHANGE.
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            IntentBuilder.startActivity(YpWebViewActivity.this, Sign_IntegralActivity.class);
                            GAUtils.trackPage("積分任務");
                        } else {
                            Toast.makeText(YpWebViewActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(YpWebViewActivity.this, LoginActivity.class);
                            intent.putExtra("status", "SCOREEXCHANGE");
                            startActivity(intent);
                        }
                        return true;
                    } else if (url.indexOf("house") != -1) {
                        String file = "";
                        String baseName = "";
                        String[] strings = url.split("/");
                        file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            if(strings1[0].indexOf("-")!=-1){
                                baseName = strings1[0];
                                String[] strings_ = baseName.split("-");
                                IntentBuilder.startHousingDetailActivity(YpWebViewActivity.this, strings_[strings_.length - 1]);
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(strings1[0])){
                                IntentBuilder.startHousingDetailActivity(YpWebViewActivity.this, strings1[0]);
                            }else {
                                IntentBuilder.startActivity(YpWebViewActivity.this, HousingInformationActivity.class);
                            }
                        } else {
                            if(file.indexOf("-")!=-1){
                                String[] strings1 = file.split("-");
                                IntentBuilder.startHousingDetailActivity(YpWebViewActivity.this, strings1[strings1.length - 1]);
                            }else if(com.lannoro.yp.util.StringUtils.isNumeric(file)){
                                IntentBuilder.startHousingDetailActivity(YpWebViewActivity.this, file);
                            }else {
                                IntentBuilder.startActivity(YpWebViewActivity.this, HousingInformationActivity.class);
                            }
                        }
                        return true;
                    } else if (url.indexOf("mapList") != -1) {
                        String file = "";
                        String[] strings = url.split("/");
                        file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\?");
                            if(strings1.length > 1 && strings1[1].indexOf("&")!=-1){
                                String[] strings2 = strings1[1].split("&");
                                String[] strings3 = strings2[0].split("=");
                                String[] strings4 = strings2[1].split("=");
                                webView.goBack();
                                Intent intent = new Intent(YpWebViewActivity.this, HomeMapActivity.class);
                                intent.putExtra("type",strings3[1]);
                                intent.putExtra("name",strings4[1]);
                                startActivity(intent);
                                return true;
                            }
                        }
                        IntentBuilder.startActivity(YpWebViewActivity.this, HomeMapActivity.class);
                        return true;
                    } else if (url.indexOf("year") != -1 || url.indexOf("qrcode") != -1) {
                        String[] strings = url.split("/");
                        String file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            String[] strings2 = strings1[1].split("\\?");
                            String[] strings3 = strings2[1].split("&");
                            String booth_id = strings1[0];
                            String map_id = null ;
                            String position_id = null ;
                            for (int y = 0; y < strings3.length; y++) {
                                String[] strings4 = strings3[y].split("=");
                                if(strings3.length==3){
                                    if(y==1){
                                        map_id = strings4[1];
                                    }else if(y==2){
                                        position_id = strings4[1];
                                    }
                                }else {
                                    if(y==0){
                                        map_id = strings4[1];
                                    }else if(y==1){
                                        position_id = strings4[1];
                                    }
                                }

                            }
                            BoothQrcodeDetail(booth_id,map_id,position_id);

                        } else if(file.indexOf("&")!=-1){
                            String booth_id = null ;
                            String map_id = null ;
                            String position_id = null ;
                            String[] strings3 = strings[strings.length - 1].split("&");
                            for (int y = 1; y < strings3.length; y++) {
                                String[] strings4 = strings3[y].split("=");
                                if(y==1){
                                    booth_id = strings4[1];
                                }else if(y==2){
                                    map_id = strings4[1];
                                }else if(y==3){
                                    position_id = strings4[1];
                                }
                            }
                            BoothQrcodeDetail(booth_id,map_id,position_id);

                        }
                    }else if(url.indexOf("cpromotion")!=-1){
                        String[] strings = url.split("/");
                        String file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            if (com.lannoro.yp.util.StringUtils.isNumeric(strings1[0])) {
                                IntentBuilder.startAdvertisingDetailActivity(YpWebViewActivity.this, strings1[0], "", "");
                            }
                        }
                        return true;
                    }else if(url.indexOf("businfo")!=-1){
                        IntentBuilder.startActivity(YpWebViewActivity.this, BusInformationActivity.class);
                        return true;
                    }else if(url.indexOf("purchaseTeamPromotion")!=-1){
                        if(url.indexOf("code")!=-1){
                            String[] strings = url.split("\\?");
                            String list = strings[1];
                            Intent intent = new Intent(YpWebViewActivity.this, MyCooperation.class);
                            intent.putExtra("AppLinkDataActivity", "AppLinkDataActivity");
                            String[] strings_ = list.split("=");
                            if(strings_.length>0){
                                intent.putExtra("code", strings_[1]);
                            }
                            startActivity(intent);

                        }else if(url.indexOf("=")!=-1) {
                            String[] strings = url.split("=");
                            Intent intent = new Intent(YpWebViewActivity.this, MyCooperation.class);
                            intent.putExtra("AppLinkDataActivity", "AppLinkDataActivity");
                            if(strings.length>0){
                                String array = strings[strings.length - 1];
                                intent.putExtra("code", array);
                            }
                            startActivity(intent);
                        }
                        return true;

                    }else if(url.indexOf("thematiTeamPromotion")!=-1){
                        if(url.indexOf("code")!=-1){
                            Intent intent = new Intent(YpWebViewActivity.this, TopicFavorableActivity.class);
                            String[] strings = url.split("\\?");

                            if(url.indexOf("more")!=-1){
                                intent.putExtra("More", "1");
                                String[] array = strings[1].split("&");
                                if(array.length>0){
                                    String[] strings_ = array[0].split("=");
                                    if(strings_.length>0){
                                        intent.putExtra("code", strings_[1]);

                                    }
                                }
                            }else {
                                String[] strings_ = strings[1].split("=");
                                if(strings_.length>0){
                                    intent.putExtra("code", strings_[1]);
                                }
                            }
                            startActivity(intent);

                        }else if(url.indexOf("=")!=-1){
                            String[] strings = url.split("=");
                            Intent intent = new Intent(YpWebViewActivity.this, TopicFavorableActivity.class);
                            intent.putExtra("More", "1");
                            if(strings.length>0){
                                intent.putExtra("code", strings[strings.length-1]);
                            }
                            startActivity(intent);

                        }
                        return true;
                    }else if(url.indexOf("givepurchasePromotion")!=-1){
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            getWelfare();
                        } else {
                            showToast(getString(R.string.Please_login));
                            Intent intent = new Intent(YpWebViewActivity.this, LoginActivity.class);
                            intent.putExtra("status", "givepurchasePromotion");
                            startActivity(intent);
                            finish();
                        }
                        return true;
                    }else if(url.indexOf("booth")!=-1){
                        String[] strings = url.split("/");
                        String file = strings[strings.length - 1];
                        if (file.indexOf("html") != -1) {
                            String[] strings1 = file.split("\\.");
                            Intent intent ;
                            if(strings1[1].indexOf("&")!=-1){
                                String[] strings2 = strings1[1].split("&");
                                if(strings2[strings2.length-1].indexOf("=")==-1){
                                    return true;
                                }
                                String[] strings3 =  strings2[strings2.length-1].split("=");
                                if(strings3[strings3.length-1].equals("true")){
                                    intent = new Intent(YpWebViewActivity.this, ConventionMapActivity.class);
                                    String shared_id = strings1[0];
                                    intent.putExtra("ID", shared_id);
                                    intent.putExtra("BOOTHMAP", "BOOTHMAP");
                                }else {
                                    intent = new Intent(YpWebViewActivity.this, ConventionDetailActivity.class);
                                    String shared_id = strings1[0];
                                    intent.putExtra("ID", String.valueOf(shared_id));

                                }
                            }else if(strings1[1].indexOf("map")!=-1){
                                String[] strings2 = strings1[1].split("\\?");
                                if(strings2[strings2.length-1].indexOf("=")==-1){
                                    return true;
                                }
                                String[] strings3 =  strings2[strings2.length-1].split("=");
                                if(strings3[strings3.length-1].equals("true")){
                                    intent = new Intent(YpWebViewActivity.this, ConventionMapActivity.class);
                                    String shared_id = strings1[0];
                                    intent.putExtra("ID", shared_id);
                                    intent.putExtra("BOOTHMAP", "BOOTHMAP");
                                }else {
                                    intent = new Intent(YpWebViewActivity.this, ConventionDetailActivity.class);
                                    String shared_id = strings1[0];
                                    intent.putExtra("ID", String.valueOf(shared_id));

                                }
                            }else {
                                intent = new Intent(YpWebViewActivity.this, ConventionDetailActivity.class);
                                String shared_id = strings1[0];
                                intent.putExtra("ID", shared_id);
                            }
                            startActivity(intent);

                        } else {
                            // Without html, the parts after the first "&" give the booth id and
                            // then the map flag: "s&id=7&m=true" opens the map for booth "7".
                            if(file.indexOf("&")!=-1){
                                String[] strings1 = strings[strings.length-1].split("&");
                                String boothId = null ;
                                String state_ = null ;
                                for (int i = 1; i <strings1.length ; i++) {
                                    String[] string2 = strings1[i].split("=");
                                    if(i==1){
                                        boothId = string2[1];
                                    }else if(i==2){
                                        state_ = string2[1];
                                    }

                                }
                                Intent intent ;
                                if(state_.equals("true")){
                                    intent = new Intent(YpWebViewActivity.this, ConventionMapActivity.class);
                                    intent.putExtra("ID", boothId);
                                    intent.putExtra("BOOTHMAP", "BOOTHMAP");
                                }else {
                                    intent = new Intent(YpWebViewActivity.this, ConventionDetailActivity.class);
                                    intent.putExtra("ID", boothId);
                                }
                                startActivity(intent);

                            }
                        }
                        return true;
                    }else if(url.indexOf("promotionAssemble")!=-1){
                        if(url.indexOf("memberAssembleId")!=-1){
                            String[] strings = url.split("&");
                            if(strings.length>0){
                                String[] strings_ =  strings[strings.length-2].split("=");
                                String[] strings_string =  strings[strings.length-1].split("=");
                                getPromotionAssembleDetail(strings_[1],strings_string[1]);
                            }
                        }else {
                            String Promotion_Id="";
                            String Member_Assemble_Id="";
                            if(url.indexOf("?")!=-1){
                                String[] strings = url.split("\\?");
                                if(strings.length<=0){
                                    return true;
                                }
                                String[] strings__ = strings[0].split("/");
                                Promotion_Id = strings__[strings__.length-2];

                                String[] strings_ = strings__[strings__.length-1].split("\\.");
                                if(strings_.length<=0){
                                    return true;
                                }
                                Member_Assemble_Id = strings_[0];
                            }else {
                                String[] strings = url.split("/");
                                Promotion_Id = strings[strings.length-2];
                                String[] strings_ = strings[strings.length-1].split("\\.");
                                if(strings_.length<=0){
                                    return true;
                                }
                                Member_Assemble_Id = strings_[0];
                                // Only in the form without "?", a last segment named "index" opens
                                // the recruitment contact screen instead of a promotion lookup.
                                if(Member_Assemble_Id.equals("index")){
                                    Intent intent = new Intent(YpWebViewActivity.this, RecruitmentContactActivity.class);
                                    intent.putExtra("SpellGroupon","SpellGroupon");
                                    startActivity(intent);
                                    return true;
                                }

                            }
                            getPromotionAssembleDetail(Promotion_Id,Member_Assemble_Id);
                        }
                        return true;
                    }else if(url.indexOf("couponEvent")!=-1){
                        String[] strings = url.split("=");
                        if(strings.length>0){
                            String array = strings[strings.length-1];
                            getBatchCouPonget(1,array);
                        }
                        return true;
                    }else if(url.indexOf("couponEventCode")!=-1){
                        String[] strings = url.split("=");
                        if(strings.length>0){
                            String array = strings[strings.length-1];
                            getBatchCouPonget(1,array);
                        }
                        return true;
                    }else if(url.indexOf("promotionReceive")!=-1){
                        String[] strings = url.split("=");
                        if(strings.length>0){

                            String array = strings[strings.length-1];
                            getBatchCouPonget(2,array);
                        }
                        return true;
                    }
                    else if(url.indexOf("shopping")!=-1||url.indexOf("shoppingIndex")!=-1){
                        // Opens the main screen with the shopping-mall tab requested through the
                        // Login extra.
                        Intent intent = new Intent(YpWebViewActivity.this, MainActivity.class);
                        intent.putExtra("Login", "ShoppingMall");
                        startActivity(intent);
                        return true;
                    }else if(url.indexOf("shops")!=-1||url.indexOf("shopsIndex")!=-1){
                        // Appointment links with goodsId read the shop and goods ids from the last
                        // "=" value of the first two "&" parts: "...?shopId=3&goodsId=8" gives 3
                        // and 8. Without goodsId the text after the last "=" is the shop id.
                        // Long.valueOf throws NumberFormatException on non-numeric values.
                        if(url.indexOf("appointment")!=-1){

                            if(url.indexOf("goodsId")!=-1){
                                String[] strings = url.split("&");
                                long shop_id = 0;
                                long goods_id = 0;
                                if(strings.length>0){
                                    String[] strings_ = strings[0].split("=");
                                    String[] strings_goods = strings[1].split("=");
                                    if(strings_.length>0){
                                        shop_id=Long.valueOf(strings_[strings_.length-1]);
                                    }
                                    if(strings_goods.length>0){
                                        goods_id=Long.valueOf(strings_goods[strings_goods.length-1]);
                                    }
                                }
                                Intent intent = new Intent(YpWebViewActivity.this, MakeAppointmentActivity.class);
                                intent.putExtra("getShopsChairDetail", "getShopsChairDetail");
                                intent.putExtra("ShopsId", shop_id);
                                intent.putExtra("goodsId", goods_id);
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(YpWebViewActivity.this, MakeAppointmentActivity.class);
                                String[] strings = url.split("=");
                                if(strings.length>0){
                                    intent.putExtra("ShopsId", Long.valueOf(strings[strings.length-1]));
                                }
                                startActivity(intent);
                            }
                            return true;

                        }
                        else if(url.indexOf("goodsPackage")!=-1){
                            if(url.indexOf("goodsdetails")!=-1){
                                if(url.indexOf("=")!=-1){
                                    Intent intent_ = new Intent(YpWebViewActivity.this, GoodsDetailsActivity.class);
                                    String[] strings = url.split("=");
                                    if(strings.length>0){
                                        intent_.putExtra("ID", strings[strings.length-1]);
                                    }
                                    startActivity(intent_);
                                    return true;
                                }
                            }else {
                                if(url.indexOf("=")!=-1){
                                    Intent intent_ = new Intent(YpWebViewActivity.this, StoreActivity.class);
                                    String[] strings = url.split("=");
                                    if(strings.length>0){
                                        intent_.putExtra("TargetLocation", strings[strings.length-1]);
                                    }
                                    startActivity(intent_);
                                    return true;
                                }
                            }
                        }
                        else {
                            // Other shops links with "=" open the store scrolled to the
                            // TargetLocation value after the last "=".
                            if(url.indexOf("=")!=-1){
                                Intent intent_ = new Intent(YpWebViewActivity.this, StoreActivity.class);
                                String[] strings = url.split("=");
                                if(strings.length>0){
                                    intent_.putExtra("TargetLocation", strings[strings.length-1]);
                                }
                                startActivity(intent_);
                                return true;
                            }
                        }
                    }else if((url.indexOf("goods")!=-1&&url.indexOf("detail")!=-1)||url.indexOf("goodsDetail")!=-1){
                        if(url.indexOf("=")!=-1){
                            Intent intent = new Intent(YpWebViewActivity.this, GoodsDetailsActivity.class);
                            String[] strings = url.split("=");
                            if(strings.length>0){
                                intent.putExtra("ID", strings[strings.length-1]);
                            }
                            startActivity(intent);
                            return true;
                        }

                    }else if(url.indexOf("seckillZone")!=-1){
                        // The promotion zone opens first; when the URL carries "=", a goods detail
                        // with the value after the last "=" as ID and a ShopsPromotion marker is
                        // started on top of it.
                        Intent intent = new Intent(YpWebViewActivity.this, ShopsPromotionActivity.class);
                        startActivity(intent);
                        if(url.indexOf("=")!=-1){
                            Intent intent_ = new Intent(YpWebViewActivity.this, GoodsDetailsActivity.class);
                            intent_.putExtra("ShopsPromotion","秒殺");
                            String[] strings = url.split("=");
                            if(strings.length>0){
                                intent_.putExtra("ID", strings[strings.length-1]);
                            }
                            startActivity(intent_);
                        }
                        return true;

                    }

                }
            } else {
                // Phone links outside the app-link hosts: the part after the first colon, "12345"
                // for "tel:12345", is dialled only when StringUtils.isNumeric accepts it, and the
                // link is consumed either way.
                if (url.indexOf("tel:") != -1) {
                    String[] strings = url.split(":");
                    if (com.lannoro.yp.util.StringUtils.isNumeric(strings[1])) {
                        IntentBuilder.callPhone(mContext, strings[1]);
                    }
                    return true;
                }
                // Links with this scheme are consumed and never loaded.
                if (url.startsWith("bilibili://")) {
                    return true;
                }
                // Reaching the payment gateway's cancel page closes this activity.
                if (url.startsWith("https://secureacceptance.cybersource.com/canceled")) {
                    finish();
                    return true;
                }
                // Links under this download path are consumed without loading.
                if (url.startsWith("https://www.icbc.com.cn/ICBC/html/download/dkq/")) {
                    return true;
                }
                // Same pdf.js handling as initData, for any link outside the app-link hosts that
                // contains "pdf".
                if (url.indexOf("pdf") != -1) {
                    MyLog.e("PDF", "================");
                    webView.getSettings().setSavePassword(false);
                    webView.getSettings().setAllowFileAccess(false);
                    webView.getSettings().setAllowFileAccessFromFileURLs(true);
                    webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
                    webView.getSettings().setJavaScriptEnabled(true);
                    if (!"".equals(url)) {
                        byte[] bytes = null;
                        try {
                            bytes = url.getBytes("UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if (bytes != null) {
                            url = new BASE64Encoder().encode(bytes);
                        }
                    }
                    webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + url);
                    return true;
                }
            }
            // Payment-app schemes are launched with ACTION_VIEW. startActivity throws
            // ActivityNotFoundException when no installed app handles the scheme; the catch shows
            // a toast, closes this page only for the last scheme in the list, and returns false.
            if (url.startsWith("upwrp://") || url.startsWith("bocmmobilebankbocpay://") || url.startsWith("mpay://")
                    || url.startsWith("alipay://") || url.startsWith("weixin://") || url.startsWith("alipays://")|| url.startsWith("icbcabroadbank.pay://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    showToast("調起APP失敗,請檢查是否已安裝!");
                    if(url.startsWith("icbcabroadbank.pay://")){
                        finish();
                    }
                    return false;
                }
            }

            if (url.indexOf("gov.cn") != -1) {
                view.loadUrl(url);

            }
            // Returning false lets the WebView load the link itself.
            return false;
        }



        /**
         * Keeps only http(s) pages as mCurrentWebUrl, so file and data pages such as the pdf
         * viewer or inline HTML hide the browser and share items. In payment mode the menu is left
         * as it is.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            MyLog.e("onPageFinished", "=======" + url);
            if (checkUrl(url)) {
                mCurrentWebUrl = url;
            } else {
                mCurrentWebUrl = "";
            }
            if (mTitle.equals(getString(R.string.Pay))) {

            }else {
                updateMenuAction();
            }
        }

        private boolean checkUrl(String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            } else if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
                return true;
            } else {
                return false;
            }
        }
    }




    /**
     * Handles new-window requests, the progress bar and JavaScript confirm dialogs for the main
     * WebView.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            MyLog.e("onCreateWindow", "=======");
            showProgressDialog();

            clearWindowLayout();
            WebView windowWebView = new WebView(YpWebViewActivity.this);
            windowWebView.getSettings().setJavaScriptEnabled(true);
            windowWebView.getSettings().setDomStorageEnabled(true);
            windowWebView.getSettings().setUseWideViewPort(true);
            windowWebView.getSettings().setLoadWithOverviewMode(true);
            windowWebView.getSettings().setSupportZoom(true);
            windowWebView.getSettings().setBuiltInZoomControls(true);
            windowWebView.getSettings().setDisplayZoomControls(false);
            // This later call overrides the earlier setUseWideViewPort(true), so the popup runs
            // without a wide viewport.
            windowWebView.getSettings().setUseWideViewPort(false);

            // mUrl is set first so Back treats the popup as open. Office-type files reopen inside
            // the popup through an online document viewer; any other download goes to a browsable
            // ACTION_VIEW activity. The type tests are substring matches, so "doc" anywhere in the
            // URL counts.
            windowWebView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    mUrl = url;
                    MyLog.e("onDownloadStart","======="+url);
                    if(url.indexOf("xlsx")!=-1||url.indexOf("xls")!=-1||url.indexOf("doc")!=-1||url.indexOf("docx")!=-1||url.indexOf("ppt")!=-1||url.indexOf("pptx")!=-1){
                        windowWebView.loadUrl("https://docs.google.com/viewer?url=" + url);
                    }else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                        hideProgressDialog();
                    }
                }
            });

            windowWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    MyLog.e("error", "=============" + error);
                    hideProgressDialog();
                    handler.cancel();

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    mUrl = url;
                    if(mUrl.startsWith("https://youhui.95516.com/hybrid_v3/html/help/download.html")){
                        mUrl = "";
                        windowLayout.removeAllViews();
                        windowLayout.setVisibility(View.GONE);
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.unionpay"));
                            boolean flag = false;
                            List<ResolveInfo> infos = getPackageManager().queryIntentActivities(intent, 0);
                            // Only a resolver from com.android.vending is used; its component is
                            // set explicitly so no chooser appears, and the loop stops at the
                            // first match.
                            for (ResolveInfo info : infos) {
                                String packageName = info.activityInfo.applicationInfo.packageName;
                                if (!packageName.equals("com.android.vending")) {
                                    continue;
                                }
                                ComponentName comp = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.setComponent(comp);
                                startActivity(intent);
                                flag = true;
                                break;
                            }
                            if (!flag) {
                                showToast("請使用Google Play商店進行下載!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("請使用Google Play商店進行下載!");
                        }
                    }else {
                        windowLayout.setVisibility(View.VISIBLE);
                    }
                    MyLog.e("mUrl", "=============" + mUrl);
                    hideProgressDialog();

                }
            });

            // Added at full size but hidden; the popup client's onPageFinished makes it visible.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            windowLayout.addView(windowWebView, layoutParams);
            windowLayout.setVisibility(View.GONE);


            // The transport from resultMsg receives the new WebView, and sending the message
            // completes the window creation for the opening page.
            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(windowWebView);
            resultMsg.sendToTarget();

            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            MyLog.i(TAG_LOG, "onProgressChanged >> " + newProgress);
            if (newProgress > 20) {
                progressBar.setProgress(newProgress);
            }

            if (newProgress < 100) {
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            } else if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean onJsConfirm(WebView view, final String url, String message, final JsResult result) {
            MyLog.e("onJsConfirm", "=======" + url);

            MyLog.i(TAG_LOG, "onJsConfirm >> " + url);
            new AlertDialog.Builder(YpWebViewActivity.this)
                    .setTitle(R.string.message)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                    .setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.cancel();
                                }
                            })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            result.cancel();
                        }
                    })
                    .create()
                    .show();
            return true;
        }
    }
}
