/*
 * Supplies slideshow pages from a list of strings, rendering each into a common_slideshow_item
 * view through convert. A string containing "iframe" is treated as an HTML fragment. It is wrapped
 * into a full page by getHtmlData and shown in the page's WebView with JavaScript on, while the
 * image and progress views are hidden. Any other string goes to the ImageLoader as an image
 * source, with the progress view handed to the loading listener. Taps on the image are forwarded
 * to whichever of the two click listeners are set. The WebViewClient shares the mIsLoadSuccess
 * flag across pages: a main-frame error clears it, and onPageFinished then keeps the WebView
 * invisible.
 */
package com.lannoro.yp.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.view.slide.AbstractPagerAdapter;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;

import java.util.Arrays;
import java.util.List;

public class SlideAdapter extends AbstractPagerAdapter<String> {

    /**
     * Loader passed in by the caller and used for every image page, so caching and placeholders
     * are the caller's choice.
     */
    private ImageLoader mImageLoader;

    private OnClickListener mOnClickListener;

    private OnClickListener_ mOnClickListener_;

    /**
     * One flag for the whole adapter, not per page. It starts true, and only the API 23 error
     * callback sets it to false.
     */
    private boolean mIsLoadSuccess = true;
    /**
     * Holds the WebView of the page most recently passed to convert, and is overwritten on each
     * call.
     */
    private WebView video_webview;

    public SlideAdapter(Context context, String[] data, ImageLoader imageLoader) {
        this(context, Arrays.asList(data), imageLoader);
    }

    public SlideAdapter(Context context, List<String> data, ImageLoader imageLoader) {
        super(context, R.layout.common_slideshow_item, data);
        mImageLoader = imageLoader;
    }

    /**
     * Builds a full HTML page around the fragment. The viewport meta makes the page width match
     * the device. The CSS caps images and iframes at 100% width so embedded media does not
     * overflow the slide.
     */
    private String getHtmlData(String bodyHTML) {
        StringBuffer head = new StringBuffer();
        head.append("<html>").append("<head>");
        head.append("<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1, user-scalable=yes\" />");
        head.append("<style>img{max-width: 100%; width:auto; height: auto;}body{word-wrap:break-word;font-family:Arial;}</style>");
        head.append("<style>iframe{display: block;max-width:100%;margin-top:10px; margin-bottom:10px;}</style>");
        head.append("</head>");
        StringBuffer sb = head.append("<body>").append(bodyHTML).append("</body>").append("</html>");
        return sb.toString();
    }
    @Override
    public void convert(View convertView, final int position, String item) {

        View progressView = convertView.findViewById(R.id.image_progress);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
        video_webview = (WebView) convertView.findViewById(R.id.video_webview);

        // Any occurrence of the substring counts. "<iframe src=...>" takes the web branch, and a
        // plain image URL such as ".../a.jpg" takes the image branch.
        if(item.indexOf("iframe")!=-1){
            MyLog.e("item","=========="+item);
            video_webview.getSettings().setJavaScriptEnabled(true);
            video_webview.getSettings().setPluginState(WebSettings.PluginState.ON);
            video_webview.getSettings().setLoadWithOverviewMode(true);
            video_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // LOAD_NO_CACHE makes each conversion of the page fetch its content again instead of
            // using the WebView cache.
            video_webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // 允许加载http与https混合内容
            video_webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            video_webview.setVerticalScrollBarEnabled(false);
            video_webview.setHorizontalScrollBarEnabled(false);
            // An empty base URL together with the null MIME type, which WebView treats as
            // text/html, loads the wrapped fragment as an HTML document.
            video_webview.loadDataWithBaseURL("", getHtmlData(item), null, "UTF-8", null);
            video_webview.setWebViewClient(new CustomWebViewClient());
            imageView.setVisibility(View.GONE);
            video_webview.setVisibility(View.VISIBLE);
            // The progress view is only used by the image loader, so it is hidden for web pages.
            progressView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            video_webview.setVisibility(View.GONE);
            // The click handler is attached only in the image branch, so web pages never report
            // slide clicks.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick();
                    }
                    if (mOnClickListener_ != null) {
                        // Both listeners can be set at once, and each one that is non-null is
                        // called on the same tap.
                        mOnClickListener_.onClick(position);
                    }
                }
            });
            // The listener receives the progress view so it can show and hide it while the image
            // loads.
            mImageLoader.loadImage(item, imageView, new CustomImageLoadingListener(progressView, false));
        }
    }
    /**
     * Controls WebView visibility from load results through the adapter-wide mIsLoadSuccess flag.
     */
    public class CustomWebViewClient extends WebViewClient {
        /**
         * 界面加载完成会调用
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // After one main-frame failure on any page, this keeps every later finished page
            // invisible, because the flag is never set back to true.
            if (mIsLoadSuccess) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 界面加载错误调用
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * 安卓6.0以上的加载错误调用
         */
        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors from sub-resources such as images inside the iframe are ignored. Only a
            // failure of the page itself hides the view and records the failure.
            if (request.isForMainFrame()) {
                view.setVisibility(View.INVISIBLE);
                mIsLoadSuccess = false;
                MyLog.e("isForMainFrame", "=====加载失败====");
            }
        }

        private boolean checkUrl(String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            return url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://");
        }

        /**
         * 返回值为false　表示使用Webview现有方式加载
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView follow the navigation itself; the URL is only
            // logged.
            MyLog.e("url", "=====加载的===="+url);
            return false;
        }
    }

    /**
     * Listener for taps with no position, called from image pages only.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Listener that receives the position passed to convert for the tapped slide.
     */
    public void setOnClickListener_(OnClickListener_ onClickListener) {
        mOnClickListener_ = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }

    public interface OnClickListener_ {
        void onClick(int position);
    }

}
