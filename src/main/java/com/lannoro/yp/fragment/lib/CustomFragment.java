/*
 * Adds three groups of helpers to the base fragment. The first shows and hides views by id on the
 * handler and caches each lookup. The second shares links to WeChat chats, WeChat timeline, WeChat
 * mini programs, Facebook and WhatsApp. The third saves and loads login fields in the "login"
 * SharedPreferences file. A share goes from the public doShare through an optional Glide thumbnail
 * load, shown behind a progress dialog, into the private doShare or sendToMAINWeixin. Those trim
 * the description and build the request. The WeChat API object is created on first use and then
 * reused. mImageLoader is set only here in init, so a subclass that overrides init must call super
 * to keep it.
 */
package com.lannoro.yp.fragment.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.util.BitmapUtils;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 自定义基类，用于其他自定义
 * <p/>
 */
public abstract class CustomFragment extends BaseFragment {
    /**
     * Caches views by resource id for showView and hideView. It is emptied in onDestroyView so
     * views from a destroyed hierarchy are not reused after the view is recreated.
     */
    private SparseArray<View> mViews = new SparseArray<>();
    protected ImageLoader mImageLoader;
    /**
     * Filled by initLogin from the "login" preferences, each falling back to "" when absent.
     */
    public String status = "";

    public String token;
    public String headimgurl;
    public String tel;// 账号
    public String password;// 密码
    public String registerType;

    /**
     * Passed both to createWXAPI and to registerApp in regToWeiXin.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Null until getWeixinApi or regToWeiXin first runs.
     */
    private IWXAPI weixinApi;
    private static String whatsappPkgName = "com.whatsapp";

    public CustomFragment(@LayoutRes int contentLayoutId) {
        this(contentLayoutId, false, false);
    }

    public CustomFragment(@LayoutRes int contentLayoutId, boolean butterKnife) {
        this(contentLayoutId, butterKnife, false);
    }

    public CustomFragment(@LayoutRes int contentLayoutId, boolean butterKnife, boolean eventBus) {
        super(contentLayoutId, butterKnife, eventBus);
    }

    /**
     * Empty hook for subclasses to override.
     */
    protected void onReload() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so the cache is dropped together with the views it points at.
        mViews.clear();
    }

    @Override
    protected void init() {
        mImageLoader = new ImageLoader(mActivity, R.drawable.ic_image_logo_);
    }

    // **************************************** [ findView ]

    protected void showView(final int resId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Looks in the cache first and falls back to findViewById. A missing view does
                // nothing and is not cached, so the next call tries the lookup again.
                View view = mViews.get(resId);
                if (view == null) {
                    view = findViewById(resId);
                    if (view == null) {
                        return;
                    } else {
                        mViews.put(resId, view);
                    }
                }
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    protected void hideView(int resId) {
        hideView(resId, false);
    }

    /**
     * With findOnFailure false, only views already cached by showView or by an earlier
     * findOnFailure call are hidden. For example, hideView(id) before any showView(id) does
     * nothing.
     */
    protected void hideView(final int resId, final boolean findOnFailure) {

        mHandler.post(new Runnable() {

            @Override
            public void run() {
                View view = mViews.get(resId);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                if (!findOnFailure) {
                    return;
                }
                view = findViewById(resId);
                if (view == null) {
                    return;
                } else {
                    mViews.put(resId, view);
                }
                view.setVisibility(View.GONE);
            }
        });
    }

    // **************************************** [ share ]

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type. For example, "webpage" at 12345
        // gives "webpage12345", and a null type gives just "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * type : 0 微信会话 / 1 微信朋友圈 / 2 Facebook / 3 WhatsApp
     */
    protected void doShare(int type, String url, String title, String description, String imageUrl) {

        // The install check applies only to the two WeChat types; the other types go ahead without
        // it.
        if ((type == 0 || type == 1) && !getWeixinApi().isWXAppInstalled()) {
            showToast(R.string.share_weixin_noinstalled);
            return;
        }

        if (type == 0 || type == 1) {
            // 图片
            if (TextUtils.isEmpty(imageUrl)) {
                // Without an image URL, the launcher icon's bytes serve as the thumbnail.
                byte[] thumb = BitmapUtils.bmpToByteArray(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher), true);
                doShare(type, url, title, description, imageUrl, thumb);
            } else {
                // The dialog covers the Glide fetch. Both callbacks below hide it before sharing,
                // so it closes on success and on failure.
                showProgressDialog();
                Glide.with(getActivity())
                        .load(imageUrl)
                        .asBitmap()
                        .toBytes()
                        .centerCrop()
                        .into(new SimpleTarget<byte[]>(60, 60) {

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                hideProgressDialog();
                                byte[] thumb = BitmapUtils.bmpToByteArray(BitmapFactory.decodeResource(getResources(),
                                        R.mipmap.ic_launcher), true);
                                // On a failed load, sharing still goes ahead with the launcher
                                // icon as the thumbnail.
                                doShare(type, url, title, description, imageUrl, thumb);
                            }

                            @Override
                            public void onResourceReady(byte[] resource, GlideAnimation glideAnimation) {
                                hideProgressDialog();
                                doShare(type, url, title, description, imageUrl, resource);
                            }
                        });
            }

        } else {
            // Only the WeChat types use the thumbnail, so types 2, 3 and any other value pass an
            // empty array.
            doShare(type, url, title, description, imageUrl, new byte[]{});
        }
    }

    /**
     * type : 0 微信会话 / 1 微信朋友圈 / 2 Facebook / 3 WhatsApp
     */
    private void doShare(int type, String url, String title, String description, String imageUrl, byte[] thumb) {

        // Strips HTML tags, then keeps at most the first 200 characters. For example, a
        // 350-character text is cut to its first 200, and a null result passes through as null.
        String temp = StringUtils.delHTMLTag(description);
        final String msgDescription = (temp == null || temp.length() <= 200) ? temp : temp.substring(0, 200);

        // Types other than 0 to 3 match no case, so nothing is sent.
        switch (type) {
            case 0:
                sendToWeixin(url, title, msgDescription, thumb, false);
                break;
            case 1:
                sendToWeixin(url, title, msgDescription, thumb, true);
                break;
            case 3:
                // checkFacebookExist looks up the package named in whatsappPkgName. If that
                // package is absent, an alert is shown instead of sharing.
                if (checkFacebookExist(getActivity())) {
                    sendToWhatsApp(url, title, msgDescription, imageUrl);
                } else {
                    DialogUtils.showAlertDialog(getActivity(),
                            getString(R.string.share_whatsapp_noinstalled));
                }
                break;
            case 2:
                // No install check is made here; the ShareDialog below is shown directly.
                sendToFacebook(url, title, msgDescription, imageUrl);
                break;
        }
    }

    /**
     * type : 4 微信小程序
     */
    protected void doShare(int type, String url, String path, String title, String description, String imageUrl) {

        // Only type 4 is checked and sent. Any other type trims the description and then returns
        // without sharing.
        if (type == 4 && !getWeixinApi().isWXAppInstalled()) {
            showToast(R.string.share_weixin_noinstalled);
            return;
        }

        String temp = StringUtils.delHTMLTag(description);
        final String msgDescription = (temp == null || temp.length() <= 200) ? temp : temp.substring(0, 200);

        if (type == 4) {
            if (TextUtils.isEmpty(imageUrl)) {
                byte[] thumb = BitmapUtils.bmpToByteArray(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher), true);
                sendToMAINWeixin(url, path, title, msgDescription, thumb);
            } else {
                showProgressDialog();
                Glide.with(getActivity())
                        .load(imageUrl).asBitmap()
                        .toBytes()
                        .centerCrop()
                        .into(new SimpleTarget<byte[]>(60, 60) {
                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                hideProgressDialog();
                                byte[] thumb = BitmapUtils.bmpToByteArray(BitmapFactory.decodeResource(getResources(),
                                        R.mipmap.ic_launcher), true);
                                sendToMAINWeixin(url, path, title, msgDescription, thumb);
                            }

                            @Override
                            public void onResourceReady(byte[] resource, GlideAnimation glideAnimation) {
                                hideProgressDialog();
                                sendToMAINWeixin(url, path, title, msgDescription, resource);
                            }
                        });
            }
        }
    }

    /**
     * Wraps the URL in a webpage message and sends it to the timeline or to a chat. A toast is
     * shown when sendReq returns false.
     */
    private void sendToWeixin(String url, String title, String description, byte[] thumb, boolean isTimeline) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumb;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!getWeixinApi().sendReq(req)) {
            showToast(R.string.share_failure);
        }
    }

    /**
     * Sent as the mini program's userName in sendToMAINWeixin.
     */
    private static final String MINISGH_FACTORY_ID = "YOUR_MINI_PROGRAM_ID";

    private void sendToMAINWeixin(String url, String path, String title, String description, byte[] thumb) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url;
        // Sets the release type, as the existing comment marks it.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        miniProgramObj.userName = MINISGH_FACTORY_ID;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = description;               // 小程序消息desc

        msg.thumbData = thumb;                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Mini-program shares always go to a chat, never to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (!getWeixinApi().sendReq(req)) {
            showToast(R.string.share_failure);
        }
    }


    /**
     * Creates and registers the API on first use, so callers never get the null field.
     */
    private IWXAPI getWeixinApi() {
        if (weixinApi == null) {
            regToWeiXin();
        }
        return weixinApi;
    }

    private void sendToWhatsApp(String url, String title, String description, String imageUrl) {
        // Builds the text as title, URL and description, each on its own line.
        StringBuffer sb = new StringBuffer();
        sb.append(title).append("\n");
        sb.append(url).append("\n");
        sb.append(description);
        // The android.resource URI points at the launcher icon in this app's package. It is passed
        // alongside imageUrl.
        IntentBuilder.shareWhatsApp(getActivity(), title, sb.toString(), imageUrl, Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.mipmap.ic_launcher));
    }

    public static boolean checkFacebookExist(Context context) {
        return checkApkExist(context, whatsappPkgName);
    }

    /**
     * An empty name returns false without a lookup. A package the PackageManager cannot find also
     * returns false. GET_UNINSTALLED_PACKAGES lets the lookup also match apps that were removed
     * but kept their data.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void sendToFacebook(String url, String title, String description, String imageUrl) {
        ShareLinkContent.Builder sb = null;
        // The image URL is added to the link content only when one is given. Title, description
        // and link are set either way.
        if (TextUtils.isEmpty(imageUrl)) {
            sb = new ShareLinkContent.Builder()
                    .setContentTitle(title)
                    .setContentDescription(description)
                    .setContentUrl(Uri.parse(url));

        } else {
            sb = new ShareLinkContent.Builder()
                    .setContentTitle(title)
                    .setContentDescription(description)
                    .setContentUrl(Uri.parse(url))
                    .setImageUrl(Uri.parse(imageUrl));
        }
        ShareLinkContent content = sb.build();
        // Built on the fragment, so the dialog is hosted by this fragment.
        ShareDialog dialog = new ShareDialog(this);
        dialog.show(content);
    }

    protected void regToWeiXin() {
        // The null check makes creation and registration happen only once per fragment instance.
        if (weixinApi == null) {
            weixinApi = WXAPIFactory.createWXAPI(getActivity(), APP_ID, true);
            weixinApi.registerApp(APP_ID);
        }
    }

    /**
     * 保存登录状态   tel账号   password密码  registerType登录类型
     */

    public void saveLoginStutas(String statsu, String tel, String password, String registerType, String token, String headimgurl) {
        // Writes the six given values synchronously under the keys initLogin reads back. The key
        // names must match on both sides, such as "statsu", "UserName" and "passWord".
        SharedPreferences sharedPreferences = getActivity().getApplicationContext().getSharedPreferences("login", Context.MODE_PRIVATE);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // 用putString的方法保存数据
        editor.putString("statsu", statsu);
        editor.putString("UserName", tel);
        editor.putString("passWord", password);
        editor.putString("registerType", registerType);
        editor.putString("token", token);
        editor.putString("headimgurl", headimgurl);
        // Each of these keys is reset to an empty string on every save.
        editor.putString("nickname", "");
        editor.putString("UserID", "");
        editor.putString("face_token", "");
        editor.putString("UserID", "");
        editor.putString("face_token", "");
        editor.putString("OpenID", "");
        editor.putString("access_token", "");
        editor.putString("refresh_token", "");
        // 提交当前数据
        editor.commit();
    }

    /**
     * 获取状态  tel账号   password密码  registerType登录类型
     * <p>
     */
    public void initLogin() {
        // Needs the fragment to be attached, since getActivity supplies the context. Keys missing
        // from the file leave the matching field as "".
        SharedPreferences sharedPreferences = getActivity().getApplicationContext()
                .getSharedPreferences("login", Context.MODE_PRIVATE);
        status = sharedPreferences.getString("statsu", "");
        tel = sharedPreferences.getString("UserName", "");
        password = sharedPreferences.getString("passWord", "");
        registerType = sharedPreferences.getString("registerType", "");
        token = sharedPreferences.getString("token", "");
        headimgurl = sharedPreferences.getString("headimgurl", "");
    }

}
