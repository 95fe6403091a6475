/*
 * Base activity that gives subclasses shared screen and account helpers: a content layout with an
 * optional toolbar, alert, toast and progress dialogs, lazily found views shown or hidden through
 * a per-activity cache, server error codes turned into alert text, login and code values kept in
 * SharedPreferences, and link sharing. Sharing runs in stages: a protected doShare overload checks
 * that WeChat is installed and gets thumbnail bytes, either the launcher icon or a 60x60 Glide
 * download. It then hands them to the private doShare or to sendToMAINWeixin, which build the
 * request for the chosen target. The mViews cache is created in initViews, and the view helpers
 * read it, so initViews must run before any of them. mProgressDialog is reused between calls until
 * hideProgressDialog clears it. weixinApi is created on first use and kept for the life of the
 * activity.
 */
package com.lannoro.yp.activity.lib;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.dialog.CustomProgressDialog;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BeanViews;
import com.lannoro.yp.util.BitmapUtils;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Activity基类
 */
public abstract class CustomActivity extends BaseActivity {

    /**
     * Passed to both createWXAPI and registerApp in regToWeiXin, so one value identifies the app
     * for creating the API and for registering it.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * The package name that checkFacebookExist looks up; the private doShare checks it before
     * sending for scene 3.
     */
    private static String whatsappPkgName = "com.whatsapp";

    /**
     * The fields tel through face_token hold null until initLogin copies the "login" preferences
     * into them; after that each holds the stored string, or "" when the key is absent.
     */
    public String tel;
    public String password;
    public String registerType;
    public String token;
    public String access_token;
    public String refresh_token;
    public String OpenID;
    /**
     * Starts as "" so it is never null, even before getCode loads the stored value.
     */
    public String Code = "";
    public String nickname;
    public String headimgurl;
    public String UserID;
    public String face_token;
    /**
     * Also starts as ""; initLogin overwrites it from the "statsu" key.
     */
    public String status = "";
    /**
     * backView is assigned by supportToolbar and navLogo by the two-argument setToolbarTitle; both
     * stay null until those run.
     */
    public View backView, navLogo = null;
    /**
     * Assigned only by setToolbarTitle(title, backText); the other overloads look up the same
     * button into a local variable and leave this field unchanged.
     */
    public FancyButton backButton;
    /**
     * Created in initData with ic_image_logo_ as its drawable, so it is null before initData runs.
     */
    protected ImageLoader mImageLoader;
    public TextView titleTextview;

    /**
     * Set by supportToolbar. Every setToolbarTitle overload returns early while it is null, so
     * titles set before setContentView(layout, true) are silently dropped.
     */
    protected Toolbar mToolbar;
    /**
     * View id to View cache for showView, hideView and showErrorView. All of them read it without
     * a null check, so initViews must have created it first.
     */
    private SparseArray<View> mViews;
    /**
     * One dialog reused across showProgressDialog calls; hideProgressDialog sets it back to null,
     * so the next show builds a fresh dialog with no leftover settings.
     */
    private CustomProgressDialog mProgressDialog;
    /**
     * Created lazily by regToWeiXin, through getWeixinApi or a direct call, and kept afterwards.
     */
    private IWXAPI weixinApi;
    /**
     * Assigned by the three- and four-argument setToolbarTitle overloads.
     */
    protected FancyButton btn_nav_save;

    /**
     * Appends the current time in milliseconds to the type, e.g. "webpage" followed by the
     * millisecond digits; a null type gives the digits alone. Two calls in the same millisecond
     * produce the same id.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Returns false for a null or empty name without asking the system. Otherwise it asks
     * PackageManager for the ApplicationInfo. GET_UNINSTALLED_PACKAGES widens the lookup to
     * packages removed while keeping their data, and a NameNotFoundException means the package is
     * absent.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reports whether the package in whatsappPkgName is present, using checkApkExist.
     */
    public static boolean checkFacebookExist(Context context) {
        return checkApkExist(context, whatsappPkgName);
    }

    /**
     * Static Glide ModelCache that holds at most 150 String to GlideUrl entries and is shared by
     * every instance of every subclass.
     */
    @SuppressWarnings("deprecation")
    private static final ModelCache<String, GlideUrl> urlCache = new ModelCache<String, GlideUrl>(150);

    /**
     * Final stage of the link shares. It strips HTML tags from the description, cuts it to 200
     * characters, then dispatches on scene: 0 and 1 send a WeChat web page with thumbData, 2 opens
     * the Facebook dialog with thumbUrl, 3 sends to WhatsApp only if checkFacebookExist passes.
     * Any other scene value does nothing.
     */
    private void doShare(int scene, String link, String shareTitle, String msgDescription, String thumbUrl, byte[] thumbData) {
        msgDescription = StringUtils.delHTMLTag(msgDescription);
        // The null check guards the substring call. A 250-character description keeps its first
        // 200 characters, and one of 200 or fewer passes through unchanged.
        if (msgDescription != null && msgDescription.length() > 200) {
            msgDescription = msgDescription.substring(0, 200);
        }
        // thumbData matters only for scenes 0 and 1; scenes 2 and 3 read thumbUrl and ignore the
        // byte array.
        switch (scene) {
            case 0:
                //微信聊天
                sendToWeixin(link, shareTitle, msgDescription, thumbData, false);
                break;
            case 1:
                //微信朋友圈
                sendToWeixin(link, shareTitle, msgDescription, thumbData, true);
                break;
            case 2:
                sendToFacebook(link, shareTitle, msgDescription, thumbUrl);
                break;
            case 3:
                // When the package is missing, an alert with share_whatsapp_noinstalled appears
                // instead of sending.
                if (checkFacebookExist(this)) {
                    sendToWhatsApp(link, shareTitle, msgDescription, thumbUrl);
                } else {
                    DialogUtils.showAlertDialog(this, getString(com.lannoro.yp.R.string.share_whatsapp_noinstalled));
                }
                break;
        }
    }

    /**
     * Lazy accessor, so callers never see a null API: the first call creates and registers it
     * through regToWeiXin.
     */
    private IWXAPI getWeixinApi() {
        if (weixinApi == null) {
            regToWeiXin();
        }
        return weixinApi;
    }

    //是否已挂载sdcard
    public static boolean hasSdcard() {
        // Only the exact MEDIA_MOUNTED state counts, so read-only, removed or unmounted storage
        // all give false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    //判断RecyclerView 是否到底部
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        // A null view gives false. Otherwise it is at the bottom when extent plus offset reaches
        // the range. Example: range 2000, extent 800, offset 1200 gives 2000 >= 2000, true; offset
        // 1199 gives false. Content shorter than the view also gives true, since offset 0 plus
        // extent already covers the range.
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Dropdown adapter over BeanViews that shows each name and colors the row at checkItemPosition
     * with blue_textcolor and every other row with black_color.
     */
    public class TypeDropDownAdapter extends CustomAdapter<BeanViews> {

        /**
         * Index into the adapter data that marks the highlighted row; nothing here checks it
         * against the list size.
         */
        private int checkItemPosition; //选中项索引

        public TypeDropDownAdapter(Context context, List<BeanViews> data, int checkItemPosition) {
            super(context, com.lannoro.yp.R.layout.business_dropdown_item, data);
            this.checkItemPosition = checkItemPosition;
        }

        /**
         * Both colors are set on every bind because holders are reused, so a recycled row that was
         * once highlighted gets black again.
         */
        @Override
        public void convert(ViewHolder holder, int position, BeanViews item) {
            final TextView textView = holder.getView(com.lannoro.yp.R.id.textview);
            textView.setText(item.getName());

            textView.setTextColor(ContextCompat.getColor(mContext, (checkItemPosition == position) ? com.lannoro.yp.R.color.blue_textcolor : com.lannoro.yp.R.color.black_color));
        }

        /**
         * Returns whatever CustomAdapter.getItem yields for the stored index.
         */
        public BeanViews getCheckItem() {
            return getItem(checkItemPosition);
        }

        /**
         * Gives "" when getItem returns null; otherwise the checked item's name, used as the tab
         * label.
         */
        public String getTabText() {
            BeanViews item = getItem(checkItemPosition);
            if (item == null) return "";
            return item.getName();
        }

        /**
         * Storing the index alone would not repaint rows, so notifyDataSetChanged rebinds them all
         * and moves the highlight.
         */
        public void setCheckItem(int checkItemPosition) {
            this.checkItemPosition = checkItemPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * Reads key "code" from the "code" preferences file (mode 0, private) into Code; an absent key
     * gives "".
     */
    public void getCode() {
        SharedPreferences sp = getSharedPreferences("code", 0);
        Code = sp.getString("code", "");

    }

    /**
     * Writes key "code" in the "code" preferences file that getCode reads. commit writes
     * synchronously on the calling thread.
     */
    public void setCode(String str) {
        SharedPreferences sp = getSharedPreferences("code", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("code", str);
        editor.commit();
    }

    /**
     * Same highlight and selection logic as TypeDropDownAdapter, but over plain strings, so the
     * tab text is the string itself or "" when getItem returns null.
     */
    public class TypeDropDownAdapter_ extends CustomAdapter<String> {

        private int checkItemPosition; //选中项索引

        public TypeDropDownAdapter_(Context context, List<String> data, int checkItemPosition) {
            super(context, com.lannoro.yp.R.layout.business_dropdown_item, data);
            this.checkItemPosition = checkItemPosition;
        }

        @Override
        public void convert(ViewHolder holder, int position, String item) {
            final TextView textView = holder.getView(com.lannoro.yp.R.id.textview);
            textView.setText(item);

            // Setting the color on every bind clears a highlight left on a recycled row.
            textView.setTextColor(ContextCompat.getColor(mContext, (checkItemPosition == position) ? com.lannoro.yp.R.color.blue_textcolor : com.lannoro.yp.R.color.black_color));

        }

        public String getCheckItem() {
            return getItem(checkItemPosition);
        }

        public String getTabText() {
            String item = getItem(checkItemPosition);
            if (item == null) return "";
            return item;
        }

        public void setCheckItem(int checkItemPosition) {
            this.checkItemPosition = checkItemPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * Area dropdown that marks the checked row with the ic_item_selected icon instead of a text
     * color, and sets the icon GONE on other rows so they keep no empty space for it.
     */
    public class AreaDropDownAdapter extends CustomAdapter<Area> {

        private int checkItemPosition; //选中项索引

        public AreaDropDownAdapter(Context context, List<Area> data, int checkItemPosition) {
            super(context, com.lannoro.yp.R.layout.business_dropdown_item, data);
            this.checkItemPosition = checkItemPosition;
        }

        @Override
        public void convert(ViewHolder holder, int position, Area item) {
            holder.setText(com.lannoro.yp.R.id.textview, item.name);

            ImageView iconView = holder.getView(com.lannoro.yp.R.id.icon_image);
            // Both branches set visibility because a reused holder may still show the icon from an
            // earlier position.
            if (checkItemPosition == position) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(com.lannoro.yp.R.drawable.ic_item_selected);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }

        public Area getCheckItem() {
            return getItem(checkItemPosition);
        }

        /**
         * Gives "" when getItem returns null; otherwise the area's name through toString.
         */
        public String getTabText() {
            Area item = getItem(checkItemPosition);
            if (item == null) return "";
            return item.name.toString();
        }

        public void setCheckItem(int checkItemPosition) {
            this.checkItemPosition = checkItemPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * String dropdown whose index starts at 0, so the first row is highlighted until setCheckItem
     * moves it. It has no getters for the checked item or tab text.
     */
    public class ListDropDownAdapter extends CustomAdapter<String> {

        private int checkItemPosition = 0; //选中项索引

        public ListDropDownAdapter(Context context, List<String> data) {
            super(context, com.lannoro.yp.R.layout.business_dropdown_item, data);
        }

        @Override
        public void convert(ViewHolder holder, int position, String item) {
            final TextView textView = holder.getView(com.lannoro.yp.R.id.textview);
            textView.setText(item);

            // Recolors every row on each bind for the same reuse reason as the other adapters.
            textView.setTextColor(ContextCompat.getColor(mContext, (checkItemPosition == position) ? com.lannoro.yp.R.color.blue_textcolor : com.lannoro.yp.R.color.black_color));
        }

        public void setCheckItem(int checkItemPosition) {
            this.checkItemPosition = checkItemPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * Picks the alert text for a server result code from a fixed table and shows it through
     * showAlertDialog. Codes not in the table, and 99999, use the System_exception string
     * resource. Example: code 123 falls to default and shows that resource text.
     */
    public void showCodeMessing(int code) {
        String msg;
        switch (code) {
            case 100001://参数错误
                msg = "參數格式錯誤";
                break;
            case 200098:
                msg = "\u7121\u6cd5\u6dfb\u52a0\u6642\u50f9\u5546\u54c1";
                break;
            case 256331:
                msg = "\u5718\u8cfc\u5238\u904e\u671f";
                break;
            case 99998://   业务异常
                msg = "業務出錯";
                break;
            case 99997://   失败
                msg = "操作失敗";
                break;
            case 100003://登錄失效
                msg = "登陸失效";
                break;
            case 100004:
                msg = "參數錯誤";
                break;
            case 200001:
                msg = "\u8d85\u904e\u6700\u5927\u6578\u91cf";
                break;
            case 200002:
                msg = "\u5546\u54c1\u7232\u7a7a";
                break;
            case 200003:
                msg = "\u5546\u92ea\u7232\u7a7a";
                break;
            case 200004:
                msg = "\u5546\u6236\u7232\u7a7a";
                break;
            case 200005:
                msg = "\u7ba1\u7406\u54e1\u4e0d\u5c6c\u65bc\u9019\u500b\u5546\u6236";
                break;
            case 200006:
                msg = "\u5546\u54c1\u6d3b\u52a8\u4e3a\u7a7a";
                break;
            case 200007:
                msg = "\u5eab\u5b58\u4e3a\u7a7a";
                break;
            case 200008:
                msg = "\u898f\u683c\u503c\u7232\u7a7a";
                break;
            case 200009:
                msg = "\u898f\u683c\u7232\u7a7a";
                break;
            case 200010:
                msg = "\u5b58\u5728\u591a\u7d1a\u5eab\u5b58";
                break;
            case 200011:
                msg = "\u50f9\u683c \u6216 \u6578\u91cf\u7232\u7a7a";
                break;
            case 200012:
                msg = "\u4e0a\u7d1a\u898f\u683c\u7232\u7a7a";
                break;
            case 200013:
                msg = "\u5df2\u6709\u4e00\u7d1a\u898f\u683c";
                break;
            case 200014:
                msg = "\u7528\u6236\u70ba\u7a7a";
                break;
            case 200015:
                msg = "\u8cfc\u7269\u8eca\u7232\u7a7a";
                break;
            case 200016:
                msg = "\u5eab\u5b58\u4e0d\u8db3";
                break;
            case 200017:
                msg = "\u81ea\u5b9a\u7fa9\u5206\u985e\u7232\u7a7a";
                break;
            case 200018:
                msg = "\u914d\u9001\u65b9\u5f0f\u7232\u7a7a";
                break;
            case 200019:
                msg = "\u7121\u7d81\u5b9a";
                break;
            case 200020:
                msg = "\u5df2\u7d81\u5b9a";
                break;
            case 200021:
                msg = "\u5df2\u7d81\u5b9a\u5176\u4ed6\u5546\u6237";
                break;
            case 200022:
                msg = "\u8a02\u55ae\u7232\u7a7a";
                break;
            case 200023:
                msg = "\u8a02\u55ae\u985e\u578b\u932f\u8aa4";
                break;
            case 200024:
                msg = "\u8a02\u55ae\u7522\u54c1\u7232\u7a7a";
                break;
            case 200025:
                msg = "\u53ef\u9000\u6b3e\u6578\u91cf\u4e0d\u8db3";
                break;
            case 200026:
                msg = "\u7121\u9000\u6b3e\u670d\u52d9";
                break;
            case 200027:
                msg = "\u9000\u6b3e\u8a02\u55ae\u7232\u7a7a";
                break;
            case 200028:
                msg = "\u9000\u6b3e\u8a02\u55ae\u5be9\u6838\u7232\u7a7a";
                break;
            case 200029:
                msg = "\u9000\u6b3e\u8a02\u55ae\u5be9\u6838\u72c0\u614b\u7232\u7a7a";
                break;
            case 200030:
                msg = "\u8a02\u55ae\u8cfc\u8cb7\u7684\u5546\u54c1\u7232\u7a7a";
                break;
            case 200031:
                msg = "\u9000\u6b3e\u91d1\u984d\u7232\u7a7a";
                break;
            case 200032:
                msg = "\u9000\u6b3e\u91d1\u984d\u4e0d\u8db3";
                break;
            case 200033:
                msg = "\u4e0d\u662f\u90e8\u5206\u9000\u8a02\u55ae";
                break;
            case 200034:
                msg = "\u652f\u4ed8\u6642\u9593\u7232\u7a7a";
                break;
            case 200035:
                msg = "\u5df2\u904e\u9000\u6b3e\u65e5\u671f";
                break;
            case 200036:
                msg = "\u6b64\u8a02\u55ae\u6709\u4e00\u7b46\u9000\u6b3e\u6b63\u5728\u9032\u884c,\u8acb\u5b8c\u6210\u540e\u64cd\u4f5c";
                break;
            case 200037:
                msg = "\u8acb\u4f7f\u7528\u90e8\u5206\u9000\u6b3e";
                break;
            case 200038:
                msg = "\u6a19\u7c3d\u4e0d\u80fd\u7232\u7a7a";
                break;
            case 200039:
                msg = "\u9910\u684c\u4e0d\u5b58\u5728";
                break;
            case 200040:
                msg = "\u9910\u684c\u5206\u985e\u4e0d\u5b58\u5728";
                break;
            case 200041:
                msg = "\u5206\u985e\u4e0b\u6709\u5546\u54c1";
                break;
            case 200042:
                msg = "\u652f\u4ed8\u65b9\u5f0f\u4e0d\u771f\u78ba";
                break;
            case 200043:
                msg = "\u8acb\u522a\u9664\u5206\u985e\u4e0b\u9910\u684c\u540e\u5728\u9032\u884c\u522a\u9664\u5206\u985e";
                break;
            case 200044:
                msg = "\u9000\u6b3e\u91d1\u984d\u4e0d\u6b63\u78ba";
                break;
            case 200045:
                msg = "\u6b64\u8a02\u55ae\u4e0d\u652f\u6301\u9000\u6b3e";
                break;
            case 200046:
                msg = "\u5546\u54c1\u552e\u7f44";
                break;
            case 200047:
                msg = "\u7121\u6cd5\u4f7f\u7528\u5176\u4ed6\u5546\u6236\u512a\u60e0\u5238";
                break;
            case 200048:
                msg = "\u7121\u6cd5\u4f7f\u7528\u512a\u60e0\u5238";
                break;
            case 200049:
                msg = "\u914d\u9001\u8303\u56f4\u4e4b\u5916";
                break;
            case 200050:
                msg = "\u672a\u9054\u5230\u4e0b\u55ae\u8cbb";
                break;
            case 200051:
                msg = "\u5957\u9910\u7232\u7a7a";
                break;
            case 200052:
                msg = "\u5206\u7d44\u7232\u7a7a";
                break;
            case 200053:
                msg = "\u52a0\u6599\u7232\u7a7a";
                break;
            case 200054:
                msg = "\u6a21\u677f\u7232\u7a7a";
                break;
            case 200055:
                msg = "\u5b58\u5728\u5b50\u6a21\u677f";
                break;
            case 200056:
                msg = "\u6a21\u677fID\u4e0d\u6b63\u78ba";
                break;
            case 200057:
                msg = "\u4ea4\u63a5\u73ed\u4e0d\u5b58\u5728";
                break;
            case 200058:
                msg = "\u5b58\u5728\u591a\u4e2a\u670d\u52a1\u8d2d\u4e70";
                break;
            case 200059:
                msg = "\u4e0d\u662f\u670d\u52a1\u5546\u54c1";
                break;
            case 200060:
                msg = "\u54e1\u5de5\u7232\u7a7a";
                break;
            case 200061:
                msg = "\u6642\u9593\u7232\u7a7a";
                break;
            case 200062:
                msg = "\u652f\u4ed8\u65b9\u5f0f\u7232\u7a7a";
                break;
            case 200063:
                msg = "\u9810\u7d04\u7232\u7a7a";
                break;
            case 200064:
                msg = "\u4e0d\u662f\u6b64\u5546\u92ea\u5546\u54c1";
                break;
            case 200065:
                msg = "\u8d85\u904e\u9650\u8cfc\u6578\u91cf";
                break;
            case 200066:
                msg = "\u672a\u9054\u5230\u8d77\u552e\u50f9";
                break;
            case 200067:
                msg = "\u512a\u60e0\u4ee3\u78bc\u7232\u7a7a";
                break;
            case 200068:
                msg = "\u512a\u60e0\u5df2\u4f7f\u7528";
                break;
            case 200069:
                msg = "\u7121\u6b64\u512a\u60e0";
                break;
            case 200070:
                msg = "\u512a\u60e0\u5df2\u904e\u671f";
                break;
            case 200071:
                msg = "\u512a\u60e0\u9396\u5b9a\u5931\u6557";
                break;
            case 200072:
                msg = "\u6700\u62b5\u4f7f\u7528\u512a\u60e0\u91d1\u984d\u4e0d\u8db3";
                break;
            case 200073:
                msg = "\u81ea\u63d0\u9ede\u4e0d\u6b63\u78ba";
                break;
            case 200074:
                msg = "\u914d\u9001\u5730\u5740\u70ba\u7a7a";
                break;
            case 200075:
                msg = "\u8cfc\u7269\u5238\u5df2\u88ab\u9396\u5b9a\uff08\u8a02\u55ae\u672a\u652f\u4ed8\uff09\uff0c\u8acb\u652f\u4ed8\u8a02\u55ae\u621630\u5206\u9418\u540e\u91cd\u8a66";
                break;
            case 200076:
                msg = "\u914d\u9001\u5730\u5740\u5206\u7d44\u7232\u7a7a";
                break;
            case 200077:
                msg = "\u5546\u6236\u63a5\u5165\u652f\u4ed8id\u4fe1\u606f\u4e0d\u6b63\u78ba";
                break;
            case 200078:
                msg = "\u5546\u6236\u63a5\u5165\u652f\u4ed8\u5217\u8868id\u4fe1\u606f\u4e0d\u6b63\u78ba";
                break;
            case 200079:
                msg = "\u6253\u5370\u6a21\u5f0f\u7232\u7a7a";
                break;
            case 200080:
                msg = "\u624b\u6a5f\u865f\u78bc\u5df2\u88ab\u7d81\u5b9a";
                break;
            case 200081:
                msg = "\u5546\u92ea\u6703\u54e1\u5df2\u5b58\u5728";
                break;
            case 200082:
                msg = "\u5546\u92ea\u7b49\u7d1a\u7232\u7a7a";
                break;
            case 200083:
                msg = "\u5546\u92ea\u57fa\u790e\u5c0d\u8c61\u7232\u7a7a";
                break;
            case 200093:
                msg = "賬號不正確";
                break;
            case 200094:
                msg = "超過每單限購";
                break;
            // Unlike the fixed strings, this case reads a string resource, so its text follows the
            // app's locale resources.
            case 215884://   超过购买限制
                msg = getString(com.lannoro.yp.R.string.Exceed_purchase_limit);
                break;
            case 215885:
                // The empty text still reaches showAlertDialog, so this code shows an alert with
                // an OK button and no message.
                msg = "";
                break;
            case 215888:
                msg = "\u62fc\u5718\u5df2\u7d50\u675f";
                break;
            case 215889:
                msg = "\u91cd\u8907\u53c3\u5718";
                break;
            case 300001:
                msg = "\u6e38\u6232\u7232\u7a7a";
                break;
            case 300002:
                msg = "\u6e38\u6232Code\u7232\u7a7a";
                break;
            case 300003:
                msg = "\u7528\u6236ID\u7232\u7a7a";
                break;
            case 300004:
                msg = "\u5718\u968a\u7232\u7a7a";
                break;
            case 300005:
                msg = "\u7121\u6e38\u6232\u8cc7\u683c";
                break;
            case 300006:
                msg = "\u7121\u6e38\u6232\u8cc7\u683cLOG";
                break;
            case 300007:
                msg = "\u6e38\u6232\u8def\u7dab\u7232\u7a7a";
                break;
            case 300008:
                msg = "\u4efb\u52d9\u7232\u7a7a";
                break;
            case 300009:
                msg = "\u9326\u56ca\u70ba\u7a7a";
                break;
            case 300010:
                msg = "\u7528\u6236\u4efb\u52d9\u5217\u8868\u7232\u7a7a";
                break;
            case 300011:
                msg = "\u4efb\u52d9\u5750\u6a19\u7232\u7a7a";
                break;
            case 300012:
                msg = "\u5546\u54c1\u72c0\u614b\u4e0d\u6b63\u78ba";
                break;
            case 300013:
                msg = "\u4efb\u52d9\u6392\u5e8f\u7232\u7a7a";
                break;
            case 300014:
                msg = "\u4efb\u52d9\u7b54\u6848\u7232\u7a7a";
                break;
            case 300015:
                msg = "\u4efb\u52d9\u7b54\u6848\u932f\u8aa4";
                break;
            // 99999 has no body of its own and falls through into default.
            case 99999://   系统异常
            default:
                msg = getString(com.lannoro.yp.R.string.System_exception);
                break;
        }
        // Non-cancelable alert with a single OK button that only dismisses it.
        showAlertDialog(msg);
    }

    /**
     * Same table as the single-argument version, but unknown codes show the caller's error text
     * instead of System_exception. Example: code 123 with error "timeout" shows "timeout". Codes
     * 200093 and 200098 are not listed here, so they also show error.
     */
    public void showCodeMessing(int code, String error) {
        // 未知错误码时显示传入的信息
        String msg = error;
        switch (code) {
            case 100001://参数错误
                msg = "參數格式錯誤";
                break;
            case 200094:
                msg = "超過每單限購";
                break;
            case 256331:
                msg = "\u5718\u8cfc\u5238\u904e\u671f";
                break;
            case 99999://   系统异常
                msg = getString(com.lannoro.yp.R.string.System_exception);
                break;
            case 99998://   业务异常
                msg = "業務出錯";
                break;
            case 99997://   失败
                msg = "操作失敗";
                break;
            case 100003://登錄失效
                msg = "登陸失效";
                break;
            case 100004:
                msg = "參數錯誤";
                break;
            case 200001:
                msg = "\u8d85\u904e\u6700\u5927\u6578\u91cf";
                break;
            case 200002:
                msg = "\u5546\u54c1\u7232\u7a7a";
                break;
            case 200003:
                msg = "\u5546\u92ea\u7232\u7a7a";
                break;
            case 200004:
                msg = "\u5546\u6236\u7232\u7a7a";
                break;
            case 200005:
                msg = "\u7ba1\u7406\u54e1\u4e0d\u5c6c\u65bc\u9019\u500b\u5546\u6236";
                break;
            case 200006:
                msg = "\u5546\u54c1\u6d3b\u52a8\u4e3a\u7a7a";
                break;
            case 200007:
                msg = "\u5eab\u5b58\u4e3a\u7a7a";
                break;
            case 200008:
                msg = "\u898f\u683c\u503c\u7232\u7a7a";
                break;
            case 200009:
                msg = "\u898f\u683c\u7232\u7a7a";
                break;
            case 200010:
                msg = "\u5b58\u5728\u591a\u7d1a\u5eab\u5b58";
                break;
            case 200011:
                msg = "\u50f9\u683c \u6216 \u6578\u91cf\u7232\u7a7a";
                break;
            case 200012:
                msg = "\u4e0a\u7d1a\u898f\u683c\u7232\u7a7a";
                break;
            case 200013:
                msg = "\u5df2\u6709\u4e00\u7d1a\u898f\u683c";
                break;
            case 200014:
                msg = "\u7528\u6236\u70ba\u7a7a";
                break;
            case 200015:
                msg = "\u8cfc\u7269\u8eca\u7232\u7a7a";
                break;
            case 200016:
                msg = "\u5eab\u5b58\u4e0d\u8db3";
                break;
            case 200017:
                msg = "\u81ea\u5b9a\u7fa9\u5206\u985e\u7232\u7a7a";
                break;
            case 200018:
                msg = "\u914d\u9001\u65b9\u5f0f\u7232\u7a7a";
                break;
            case 200019:
                msg = "\u7121\u7d81\u5b9a";
                break;
            case 200020:
                msg = "\u5df2\u7d81\u5b9a";
                break;
            case 200021:
                msg = "\u5df2\u7d81\u5b9a\u5176\u4ed6\u5546\u6237";
                break;
            case 200022:
                msg = "\u8a02\u55ae\u7232\u7a7a";
                break;
            case 200023:
                msg = "\u8a02\u55ae\u985e\u578b\u932f\u8aa4";
                break;
            case 200024:
                msg = "\u8a02\u55ae\u7522\u54c1\u7232\u7a7a";
                break;
            case 200025:
                msg = "\u53ef\u9000\u6b3e\u6578\u91cf\u4e0d\u8db3";
                break;
            case 200026:
                msg = "\u7121\u9000\u6b3e\u670d\u52d9";
                break;
            case 200027:
                msg = "\u9000\u6b3e\u8a02\u55ae\u7232\u7a7a";
                break;
            case 200028:
                msg = "\u9000\u6b3e\u8a02\u55ae\u5be9\u6838\u7232\u7a7a";
                break;
            case 200029:
                msg = "\u9000\u6b3e\u8a02\u55ae\u5be9\u6838\u72c0\u614b\u7232\u7a7a";
                break;
            case 200030:
                msg = "\u8a02\u55ae\u8cfc\u8cb7\u7684\u5546\u54c1\u7232\u7a7a";
                break;
            case 200031:
                msg = "\u9000\u6b3e\u91d1\u984d\u7232\u7a7a";
                break;
            case 200032:
                msg = "\u9000\u6b3e\u91d1\u984d\u4e0d\u8db3";
                break;
            case 200033:
                msg = "\u4e0d\u662f\u90e8\u5206\u9000\u8a02\u55ae";
                break;
            case 200034:
                msg = "\u652f\u4ed8\u6642\u9593\u7232\u7a7a";
                break;
            case 200035:
                msg = "\u5df2\u904e\u9000\u6b3e\u65e5\u671f";
                break;
            case 200036:
                msg = "\u6b64\u8a02\u55ae\u6709\u4e00\u7b46\u9000\u6b3e\u6b63\u5728\u9032\u884c,\u8acb\u5b8c\u6210\u540e\u64cd\u4f5c";
                break;
            case 200037:
                msg = "\u8acb\u4f7f\u7528\u90e8\u5206\u9000\u6b3e";
                break;
            case 200038:
                msg = "\u6a19\u7c3d\u4e0d\u80fd\u7232\u7a7a";
                break;
            case 200039:
                msg = "\u9910\u684c\u4e0d\u5b58\u5728";
                break;
            case 200040:
                msg = "\u9910\u684c\u5206\u985e\u4e0d\u5b58\u5728";
                break;
            case 200041:
                msg = "\u5206\u985e\u4e0b\u6709\u5546\u54c1";
                break;
            case 200042:
                msg = "\u652f\u4ed8\u65b9\u5f0f\u4e0d\u771f\u78ba";
                break;
            case 200043:
                msg = "\u8acb\u522a\u9664\u5206\u985e\u4e0b\u9910\u684c\u540e\u5728\u9032\u884c\u522a\u9664\u5206\u985e";
                break;
            case 200044:
                msg = "\u9000\u6b3e\u91d1\u984d\u4e0d\u6b63\u78ba";
                break;
            case 200045:
                msg = "\u6b64\u8a02\u55ae\u4e0d\u652f\u6301\u9000\u6b3e";
                break;
            case 200046:
                msg = "\u5546\u54c1\u552e\u7f44";
                break;
            case 200047:
                msg = "\u7121\u6cd5\u4f7f\u7528\u5176\u4ed6\u5546\u6236\u512a\u60e0\u5238";
                break;
            case 200048:
                msg = "\u7121\u6cd5\u4f7f\u7528\u512a\u60e0\u5238";
                break;
            case 200049:
                msg = "\u914d\u9001\u8303\u56f4\u4e4b\u5916";
                break;
            case 200050:
                msg = "\u672a\u9054\u5230\u4e0b\u55ae\u8cbb";
                break;
            case 200051:
                msg = "\u5957\u9910\u7232\u7a7a";
                break;
            case 200052:
                msg = "\u5206\u7d44\u7232\u7a7a";
                break;
            case 200053:
                msg = "\u52a0\u6599\u7232\u7a7a";
                break;
            case 200054:
                msg = "\u6a21\u677f\u7232\u7a7a";
                break;
            case 200055:
                msg = "\u5b58\u5728\u5b50\u6a21\u677f";
                break;
            case 200056:
                msg = "\u6a21\u677fID\u4e0d\u6b63\u78ba";
                break;
            case 200057:
                msg = "\u4ea4\u63a5\u73ed\u4e0d\u5b58\u5728";
                break;
            case 200058:
                msg = "\u5b58\u5728\u591a\u4e2a\u670d\u52a1\u8d2d\u4e70";
                break;
            case 200059:
                msg = "\u4e0d\u662f\u670d\u52a1\u5546\u54c1";
                break;
            case 200060:
                msg = "\u54e1\u5de5\u7232\u7a7a";
                break;
            case 200061:
                msg = "\u6642\u9593\u7232\u7a7a";
                break;
            case 200062:
                msg = "\u652f\u4ed8\u65b9\u5f0f\u7232\u7a7a";
                break;
            case 200063:
                msg = "\u9810\u7d04\u7232\u7a7a";
                break;
            case 200064:
                msg = "\u4e0d\u662f\u6b64\u5546\u92ea\u5546\u54c1";
                break;
            case 200065:
                msg = "\u8d85\u904e\u9650\u8cfc\u6578\u91cf";
                break;
            case 200066:
                msg = "\u672a\u9054\u5230\u8d77\u552e\u50f9";
                break;
            case 200067:
                msg = "\u512a\u60e0\u4ee3\u78bc\u7232\u7a7a";
                break;
            case 200068:
                msg = "\u512a\u60e0\u5df2\u4f7f\u7528";
                break;
            case 200069:
                msg = "\u7121\u6b64\u512a\u60e0";
                break;
            case 200070:
                msg = "\u512a\u60e0\u5df2\u904e\u671f";
                break;
            case 200071:
                msg = "\u512a\u60e0\u9396\u5b9a\u5931\u6557";
                break;
            case 200072:
                msg = "\u6700\u62b5\u4f7f\u7528\u512a\u60e0\u91d1\u984d\u4e0d\u8db3";
                break;
            case 200073:
                msg = "\u81ea\u63d0\u9ede\u4e0d\u6b63\u78ba";
                break;
            case 200074:
                msg = "\u914d\u9001\u5730\u5740\u70ba\u7a7a";
                break;
            case 200075:
                msg = "\u8cfc\u7269\u5238\u5df2\u88ab\u9396\u5b9a\uff08\u8a02\u55ae\u672a\u652f\u4ed8\uff09\uff0c\u8acb\u652f\u4ed8\u8a02\u55ae\u621630\u5206\u9418\u540e\u91cd\u8a66";
                break;
            case 200076:
                msg = "\u914d\u9001\u5730\u5740\u5206\u7d44\u7232\u7a7a";
                break;
            case 200077:
                msg = "\u5546\u6236\u63a5\u5165\u652f\u4ed8id\u4fe1\u606f\u4e0d\u6b63\u78ba";
                break;
            case 200078:
                msg = "\u5546\u6236\u63a5\u5165\u652f\u4ed8\u5217\u8868id\u4fe1\u606f\u4e0d\u6b63\u78ba";
                break;
            case 200079:
                msg = "\u6253\u5370\u6a21\u5f0f\u7232\u7a7a";
                break;
            case 200080:
                msg = "\u624b\u6a5f\u865f\u78bc\u5df2\u88ab\u7d81\u5b9a";
                break;
            case 200081:
                msg = "\u5546\u92ea\u6703\u54e1\u5df2\u5b58\u5728";
                break;
            case 200082:
                msg = "\u5546\u92ea\u7b49\u7d1a\u7232\u7a7a";
                break;
            case 200083:
                msg = "\u5546\u92ea\u57fa\u790e\u5c0d\u8c61\u7232\u7a7a";
                break;
            case 215884://   超过购买限制
                msg = getString(com.lannoro.yp.R.string.Exceed_purchase_limit);
                break;
            case 215885:
                msg = "";
                break;
            case 215888:
                msg = "\u62fc\u5718\u5df2\u7d50\u675f";
                break;
            case 215889:
                msg = "\u91cd\u8907\u53c3\u5718";
                break;
            case 300001:
                msg = "\u6e38\u6232\u7232\u7a7a";
                break;
            case 300002:
                msg = "\u6e38\u6232Code\u7232\u7a7a";
                break;
            case 300003:
                msg = "\u7528\u6236ID\u7232\u7a7a";
                break;
            case 300004:
                msg = "\u5718\u968a\u7232\u7a7a";
                break;
            case 300005:
                msg = "\u7121\u6e38\u6232\u8cc7\u683c";
                break;
            case 300006:
                msg = "\u7121\u6e38\u6232\u8cc7\u683cLOG";
                break;
            case 300007:
                msg = "\u6e38\u6232\u8def\u7dab\u7232\u7a7a";
                break;
            case 300008:
                msg = "\u4efb\u52d9\u7232\u7a7a";
                break;
            case 300009:
                msg = "\u9326\u56ca\u70ba\u7a7a";
                break;
            case 300010:
                msg = "\u7528\u6236\u4efb\u52d9\u5217\u8868\u7232\u7a7a";
                break;
            case 300011:
                msg = "\u4efb\u52d9\u5750\u6a19\u7232\u7a7a";
                break;
            case 300012:
                msg = "\u5546\u54c1\u72c0\u614b\u4e0d\u6b63\u78ba";
                break;
            case 300013:
                msg = "\u4efb\u52d9\u6392\u5e8f\u7232\u7a7a";
                break;
            case 300014:
                msg = "\u4efb\u52d9\u7b54\u6848\u7232\u7a7a";
                break;
            case 300015:
                msg = "\u4efb\u52d9\u7b54\u6848\u932f\u8aa4";
                break;
            // Leaves msg as the caller's error text.
            default:
                break;
        }
        showAlertDialog(msg);
    }

    /**
     * 设置界面显示内容
     *
     * @param layoutResId Layout资源ID
     * @param withToolbar 是否使用Toolbar
     */
    protected void setContentView(int layoutResId, boolean withToolbar) {
        // With a toolbar, the shared custom_toolbar_layout becomes the content first.
        // supportToolbar must come after it because it looks the toolbar up in that layout. The
        // caller's layout is then inflated into body_frame.
        if (withToolbar) {
            setContentView(com.lannoro.yp.R.layout.custom_toolbar_layout);
            supportToolbar();

            FrameLayout frameLayout = (FrameLayout) findViewById(com.lannoro.yp.R.id.body_frame);
            // Clearing first means a second call replaces the body instead of stacking layouts in
            // the frame.
            frameLayout.removeAllViews();
            // Inflating with a null parent drops the root's own layout_width and layout_height;
            // addView then applies the frame's default layout params.
            frameLayout.addView(LayoutInflater.from(this).inflate(layoutResId, null));
        } else {
            setContentView(layoutResId);
        }
    }

    /**
     * 使用Toolbar的方式支持公共Actionbar
     */
    protected void supportToolbar() {
        // Requires the current layout to contain the toolbar id, since setTitle is called without
        // a null check.
        mToolbar = (Toolbar) findViewById(com.lannoro.yp.R.id.toolbar);
        // An empty title stops the action bar from showing its own title; the actionbar_textview
        // in the layout carries the visible title.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);

        backView = mToolbar.findViewById(com.lannoro.yp.R.id.btn_nav_back);
        // The back view is optional in the layout; when present, a click runs onBack.
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBack();
                }
            });
        }
    }

    /**
     * Passes a null backText, which the two-argument version turns into "" on the back button.
     */
    protected void setToolbarTitle(String title) {
        setToolbarTitle(title, null);
    }

    /**
     * Sets the title, makes nav_logo visible and routes its click to onBack, and sets the back
     * button text ("" for null). The found views are kept in the public fields titleTextview,
     * navLogo and backButton.
     */
    protected void setToolbarTitle(String title, String backText) {
        if (mToolbar == null) return;
        titleTextview = (TextView) mToolbar.findViewById(com.lannoro.yp.R.id.actionbar_textview);
        if (titleTextview != null) {
            titleTextview.setText(title);
        }
        navLogo = mToolbar.findViewById(com.lannoro.yp.R.id.nav_logo);
        if (navLogo != null) {
            navLogo.setVisibility(View.VISIBLE);
            navLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBack();
                }
            });

        }
        backButton = (FancyButton) mToolbar.findViewById(com.lannoro.yp.R.id.btn_nav_back);
        if (backButton != null) {
            backButton.setText(null == backText ? "" : backText);
        }
    }

    /**
     * A null backText returns right after the title, leaving the back and save buttons as they
     * were. Otherwise a non-empty saveText shows the save button with that text and "" hides it
     * (GONE). saveText must be non-null and btn_nav_save must exist in the toolbar. Example:
     * ("Edit", "Back", "") hides the save button.
     */
    protected void setToolbarTitle(String title, String backText, String saveText) {
        if (mToolbar == null) return;
        TextView titleText = (TextView) mToolbar.findViewById(com.lannoro.yp.R.id.actionbar_textview);
        if (titleText != null) {
            titleText.setText(title);
        }
        // This overload never touches nav_logo, unlike the two- and four-argument versions.
        if (null == backText) return;
        FancyButton backButton = (FancyButton) mToolbar.findViewById(com.lannoro.yp.R.id.btn_nav_back);
        if (backButton != null) {
            backButton.setText(backText);
        }

        btn_nav_save = (FancyButton) mToolbar.findViewById(com.lannoro.yp.R.id.btn_nav_save);
        if (!saveText.equals("")) {
            btn_nav_save.setText(saveText);
            btn_nav_save.setVisibility(View.VISIBLE);
        } else {
            btn_nav_save.setVisibility(View.GONE);
        }
    }

    /**
     * Shows nav_logo wired to onBack and sets the back text ("" for null). Only whether color is
     * zero matters: any non-zero value turns the title white and the save text other_yellowColor,
     * and the number itself is never used.
     */
    protected void setToolbarTitle(String title, String backText, String saveText, int color) {
        if (mToolbar == null) return;
        TextView titleText = (TextView) mToolbar.findViewById(com.lannoro.yp.R.id.actionbar_textview);
        if (titleText != null) {
            titleText.setText(title);
        }
        View navLogoView = mToolbar.findViewById(com.lannoro.yp.R.id.nav_logo);
        if (navLogoView != null) {
            navLogoView.setVisibility(View.VISIBLE);
            navLogoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBack();
                }
            });

        }
        FancyButton backButton = (FancyButton) mToolbar.findViewById(com.lannoro.yp.R.id.btn_nav_back);
        if (backButton != null) {
            if (backText == null) {
                backButton.setText("");
            } else {
                backButton.setText(backText);
            }
        }

        btn_nav_save = (FancyButton) mToolbar.findViewById(com.lannoro.yp.R.id.btn_nav_save);
        // With a non-zero color this path uses titleText and btn_nav_save directly, so both views
        // must exist in the toolbar layout.
        if (color != 0) {
            titleText.setTextColor(getResources().getColor(com.lannoro.yp.R.color.white));
            btn_nav_save.setTextColor(getResources().getColor(com.lannoro.yp.R.color.other_yellowColor));
        }
        // An empty saveText leaves the save button's visibility unchanged here, whereas the
        // three-argument overload sets it GONE.
        if (!saveText.equals("")) {
            btn_nav_save.setText(saveText);
            btn_nav_save.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When showNavLogo is false, nav_logo keeps whatever visibility and click listener it already
     * had; it is not hidden.
     */
    protected void setToolbarTitle(String title, String backText, boolean showNavLogo) {
        if (mToolbar == null) return;
        TextView titleText = (TextView) mToolbar.findViewById(com.lannoro.yp.R.id.actionbar_textview);
        if (titleText != null) {
            titleText.setText(title);
        }
        View navLogoView = mToolbar.findViewById(com.lannoro.yp.R.id.nav_logo);
        if (navLogoView != null && showNavLogo) {
            navLogoView.setVisibility(View.VISIBLE);
            navLogoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBack();
                }
            });

        }
        FancyButton backButton = (FancyButton) mToolbar.findViewById(com.lannoro.yp.R.id.btn_nav_back);
        if (backButton != null) {
            backButton.setText(null == backText ? "" : backText);
        }
    }

    @Override
    protected void initData() {
        // ic_image_logo_ is the drawable the ImageLoader is constructed with; subclasses read
        // mImageLoader only after this hook.
        mImageLoader = new ImageLoader(this, com.lannoro.yp.R.drawable.ic_image_logo_);
    }

    /**
     * Empty hook run by the error view's reload button after the error view is hidden; subclasses
     * override it to retry their load.
     */
    protected void onReload() {
    }

    @Override
    protected void initViews() {
        // super runs first; the null guard then creates the cache once, so a later initViews keeps
        // the views already cached.
        super.initViews();

        if (mViews == null) {
            mViews = new SparseArray<View>();
        }
    }

    /**
     * These overloads all end in the four-argument version, defaulting to a non-cancelable dialog
     * whose OK button has no listener and only dismisses it.
     */
    protected void showAlertDialog(int message) {
        showAlertDialog(getString(message), false);
    }

    protected void showAlertDialog(String message) {
        showAlertDialog(message, false);
    }

    protected void showAlertDialog(String message, boolean cancelable) {
        showAlertDialog(message, cancelable, null);
    }

    protected void showAlertDialog(final String message, final boolean cancelable, final DialogInterface.OnClickListener listener) {
        // Posted to the UI thread so background callbacks can call it safely.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any exception from building or showing the dialog, for example when the activity
                // window is gone, is swallowed and no alert appears.
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CustomActivity.this, com.lannoro.yp.R.style.CustomAlertDialogStyle);
                    builder.setMessage(message);
                    builder.setCancelable(cancelable);
                    builder.setPositiveButton(com.lannoro.yp.R.string.ok, listener);
                    builder.show();
                } catch (Exception e) {
                }
            }
        });
    }

    protected void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * Formats resId with the string of value as its single argument. Example: a resId of "Saved
     * %s" and a value of "photo" give "Saved photo".
     */
    protected void showToast(int resId, int value) {
        showToast(getString(resId, getString(value)));
    }

    protected void showToast(final String message) {
        // Posted to the UI thread before DialogUtils.showToast, so callers on any thread can use
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showToast(CustomActivity.this, message);
            }
        });
    }

    /**
     * The first call inflates the error_view ViewStub, wires its reload button and caches the
     * inflated view in mViews under error_view. The cache is needed because the stub leaves the
     * hierarchy once inflated, so the ViewStub cast and second inflate could not be repeated.
     */
    protected void showErrorView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = mViews.get(com.lannoro.yp.R.id.error_view);
                if (view == null) {
                    //首次显示时加载ViewStub
                    view = ((ViewStub) findViewById(com.lannoro.yp.R.id.error_view)).inflate();
                    // Reload hides the error view before onReload, so a retry that fails again can
                    // show it once more.
                    view.findViewById(com.lannoro.yp.R.id.btn_reload).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击，先隐藏掉
                            hideErrorView();
                            onReload();
                        }
                    });

                    mViews.put(com.lannoro.yp.R.id.error_view, view);
                }
                // Runs on both the first and later calls, so a hidden error view becomes visible
                // again.
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    protected void hideErrorView() {
        // Uses hideView without the lookup fallback, so it only hides after showErrorView has
        // inflated and cached the view.
        hideView(com.lannoro.yp.R.id.error_view);
    }

    protected void showLoadingView() {
        // Looks the progress view up on first use and caches it.
        showView(com.lannoro.yp.R.id.progress_view);
    }

    protected void hideLoadingView() {
        // Only hides the progress view if showLoadingView cached it earlier; otherwise it does
        // nothing.
        hideView(com.lannoro.yp.R.id.progress_view);
    }

    protected void showProgressDialog() {
        // These overloads resolve resource ids with getString and default to an empty message and
        // a null cancel listener.
        showProgressDialog("");
    }

    protected void showProgressDialog(int message) {
        showProgressDialog(getString(message));
    }

    protected void showProgressDialog(int message, DialogInterface.OnCancelListener listener) {
        showProgressDialog(getString(message), listener);
    }

    protected void showProgressDialog(String message) {
        showProgressDialog(message, null);
    }

    /**
     * Posted to the UI thread. It reuses mProgressDialog or creates it, then sets message and
     * listener on every call so a reused dialog gets the new values.
     */
    protected void showProgressDialog(final String message, final DialogInterface.OnCancelListener listener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mProgressDialog == null) {
                        mProgressDialog = new CustomProgressDialog(CustomActivity.this);
                    }
                    mProgressDialog.setMessage(message);
                    // The dialog is cancelable only when a cancel listener is given, so with null
                    // the back key cannot dismiss it; only hideProgressDialog closes it.
                    mProgressDialog.setCancelable(listener != null);
                    mProgressDialog.setCanceledOnTouchOutside(false); //点击空白处不取消
                    mProgressDialog.setOnCancelListener(listener);
                    mProgressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * availMem is in bytes, and both divisions are long integer divisions, so megabytes are
     * truncated before becoming a double. Example: 1,049,000 bytes gives 1024 after the first
     * division and 1.0 after the second.
     */
    public double getAvailMemory() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return Double.valueOf(mi.availMem / 1024 / 1024);
    }

    /**
     * Same dialog setup as showProgressDialog, but it runs on the caller's thread without posting,
     * so it must be called on the UI thread. It does not set canceled-on-touch-outside, so a
     * reused dialog keeps the previous value and a new one keeps the dialog default.
     */
    protected void showGeneralProgressDialog(String message, final DialogInterface.OnCancelListener listener) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new CustomProgressDialog(CustomActivity.this);
            }
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(listener != null);
            mProgressDialog.setOnCancelListener(listener);
            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void hideProgressDialog() {
        // Posted to the UI thread. It dismisses only a showing dialog, then clears the field, so
        // the next show call constructs a new dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    mProgressDialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks the cache first and falls back to findViewById, caching only a found view; an id
     * missing from the layout is ignored silently.
     */
    protected void showView(int resId) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                View view = mViews.get(resId);
                if (view == null) {
                    view = findViewById(resId);
                    if (view == null) {
                        return;
                    }
                    mViews.put(resId, view);
                }
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    protected void hideView(int resId) {
        // nullStop false: a view that was never cached is left alone.
        hideView(resId, false);
    }

    /**
     * A cached view is always hidden. An uncached one is looked up only when nullStop is true,
     * then cached and set GONE. Example: hideView(id, true) before any showView finds the view,
     * caches it and hides it; hideView(id, false) in the same case does nothing.
     */
    protected void hideView(final int id, final boolean nullStop) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = mViews.get(id);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }

                // 未缓存时，仅在要求时查找视图
                if (nullStop) {
                    view = findViewById(id);
                    if (view == null) {
                        return;
                    }

                    mViews.put(id, view);
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Link share for scenes 0 to 3. WeChat scenes stop with a toast when WeChat is missing. An
     * empty thumbUrl uses the launcher icon as thumbnail bytes. A set thumbUrl shows the progress
     * dialog while Glide loads a 60x60 image, and both callbacks hide the dialog and continue,
     * failure falling back to the launcher icon. Scenes 2 and 3 skip the thumbnail and pass an
     * empty array.
     */
    protected void doShare(int scene, String pageUrl, String shareTitle, String msgDescription, String thumbUrl) {
        // getWeixinApi registers the API on first use, so this check also triggers registration.
        if ((scene == 0 || scene == 1) && !getWeixinApi().isWXAppInstalled()) {
            showToast(com.lannoro.yp.R.string.share_weixin_noinstalled);
            return;
        }
        if (scene == 0 || scene == 1) {
            if (TextUtils.isEmpty(thumbUrl)) {
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), com.lannoro.yp.R.mipmap.ic_launcher);
                byte[] thumbData = BitmapUtils.bmpToByteArray(thumb, true);
                doShare(scene, pageUrl, shareTitle, msgDescription, thumbUrl, thumbData);
            } else {
                showProgressDialog();
                // asBitmap().toBytes() hands back the encoded image bytes, and the SimpleTarget
                // size of 60x60 sets the requested dimensions of the thumbnail.
                Glide.with(mContext).load(thumbUrl)
                        .asBitmap().toBytes().into(new SimpleTarget<byte[]>(60, 60) {

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        hideProgressDialog();
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), com.lannoro.yp.R.mipmap.ic_launcher);
                        byte[] thumbData = BitmapUtils.bmpToByteArray(thumb, true);
                        doShare(scene, pageUrl, shareTitle, msgDescription, thumbUrl, thumbData);
                    }

                    @Override
                    public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                        hideProgressDialog();
                        doShare(scene, pageUrl, shareTitle, msgDescription, thumbUrl, resource);
                    }
                });
            }
        } else {
            // Scenes 2 and 3 read only thumbUrl, so an empty array is enough here.
            doShare(scene, pageUrl, shareTitle, msgDescription, thumbUrl, new byte[0]);
        }
    }

    /**
     * Mini-program share: only scene 4 proceeds, and every other scene returns without any
     * message. The description gets the same HTML strip and 200-character cut as the link share,
     * then a thumbnail from the launcher icon or a center-cropped 60x60 Glide load goes to
     * sendToMAINWeixin, with a load failure also falling back to the icon.
     */
    protected void doShare(int scene, String pageUrl, String path, String shareTitle, String msgDescription, String thumbUrl) {
        if (scene == 4) {
            if (!getWeixinApi().isWXAppInstalled()) {
                showToast(com.lannoro.yp.R.string.share_weixin_noinstalled);
                return;
            }
        } else {
            return;
        }
        String description = StringUtils.delHTMLTag(msgDescription);
        // Kept in a final local because the anonymous Glide target captures it. Example: a
        // 300-character description becomes its first 200 characters, and a null stays null.
        final String finalMsgDescription = description != null && description.length() > 200 ? description.substring(0, 200) : description;

        if (scene == 4) {
            if (TextUtils.isEmpty(thumbUrl)) {
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), com.lannoro.yp.R.mipmap.ic_launcher);
                byte[] thumbData = BitmapUtils.bmpToByteArray(thumb, true);
                sendToMAINWeixin(pageUrl, path, shareTitle, finalMsgDescription, thumbData);
            } else {
                showProgressDialog();
                Glide.with(mContext).load(thumbUrl)
                        .asBitmap().toBytes().centerCrop().into(new SimpleTarget<byte[]>(60, 60) {

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        hideProgressDialog();
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), com.lannoro.yp.R.mipmap.ic_launcher);
                        byte[] thumbData = BitmapUtils.bmpToByteArray(thumb, true);
                        sendToMAINWeixin(pageUrl, path, shareTitle, finalMsgDescription, thumbData);
                    }

                    @Override
                    public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                        hideProgressDialog();
                        sendToMAINWeixin(pageUrl, path, shareTitle, finalMsgDescription, resource);
                    }
                });
            }
        }
    }

    /**
     * Wraps a mini-program object in a WeChat media message with the link as webpageUrl, type 0, a
     * fixed userName and the given page path. It sends the message to a chat (scene 0) with a
     * "miniProgram" transaction id. A false from sendReq means the SDK did not accept the request
     * and shows share_failure.
     */
    private void sendToMAINWeixin(String link, String path, String shareTitle, String msgDescription, byte[] thumbData) {

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = link; //兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareTitle;
        msg.description = msgDescription;
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = 0;  //分享到好友会话
        boolean sendReq = getWeixinApi().sendReq(req);
        if (!sendReq) {
            showToast(com.lannoro.yp.R.string.share_failure);
        }
    }

    /**
     * Sends a web-page message with title, description and thumbnail. timeline true sets scene 1,
     * otherwise scene 0; example: the private doShare passes true for its scene 1. A false from
     * sendReq shows share_failure.
     */
    private void sendToWeixin(String link, String shareTitle, String msgDescription, byte[] thumbData, boolean timeline) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = link;
        final WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = shareTitle;
        msg.description = msgDescription;
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = timeline ? 1 : 0;  //WXSceneSession是分享到好友会话,WXSceneTimeline是分享到朋友圈
        boolean sendReq = getWeixinApi().sendReq(req);
        if (!sendReq) {
            showToast(com.lannoro.yp.R.string.share_failure);
        }
    }

    /**
     * Builds a ShareLinkContent from title, description and link, adds the image URL only when
     * thumbUrl is non-empty, and shows a ShareDialog bound to this activity.
     */
    private void sendToFacebook(String link, String shareTitle, String msgDescription, String thumbUrl) {
        ShareLinkContent.Builder builder;
        if (TextUtils.isEmpty(thumbUrl)) {
            builder = new ShareLinkContent.Builder().setContentTitle(shareTitle).setContentDescription(msgDescription).setContentUrl(Uri.parse(link));
        } else {
            builder = new ShareLinkContent.Builder().setContentTitle(shareTitle).setContentDescription(msgDescription).setContentUrl(Uri.parse(link)).setImageUrl(Uri.parse(thumbUrl));
        }

        ShareDialog dialog = new ShareDialog(this);
        ShareLinkContent linkContent = builder.build();
        dialog.show(linkContent);
    }

    public void initLogin(){
        // Every value defaults to "", so fields are never null after this call. Keys must match
        // what saveLoginStutas writes, including "statsu", and tel comes from "UserName".
        SharedPreferences sp =  getSharedPreferences("login", 0);
        status = sp.getString("statsu", "");
        tel = sp.getString("UserName", "");
        password = sp.getString("passWord", "");
        registerType = sp.getString("registerType", "");
        token = sp.getString("token", "");
        access_token = sp.getString("access_token", "");
        refresh_token = sp.getString("refresh_token", "");
        OpenID = sp.getString("OpenID", "");
        nickname = sp.getString("nickname", "");
        headimgurl = sp.getString("headimgurl", "");
        UserID = sp.getString("UserID", "");
        face_token = sp.getString("face_token", "");
    }

    protected void regToWeiXin() {
        if (weixinApi == null) {
            // Created and registered at most once; the third createWXAPI argument turns on the
            // SDK's signature check.
            weixinApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
            weixinApi.registerApp(APP_ID);
        }
    }
    /**
     * Login save for account sign-in: writes status, user name, password, register type, token and
     * avatar URL. It resets nickname, UserID, face_token, OpenID, access_token and refresh_token
     * to "" so initLogin later sees no leftover third-party values. Each putString is followed by
     * its own synchronous commit.
     */
    public void saveLoginStutas(String s ,String userName, String passWord,String registerType,String token,String headImgUrl) {
        SharedPreferences sp = getSharedPreferences("login", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("statsu", s).commit();
        editor.putString("UserName",userName).commit();
        editor.putString("passWord",passWord).commit();
        editor.putString("registerType",registerType).commit();
        editor.putString("token",token).commit();
        editor.putString("headimgurl",headImgUrl).commit();
        editor.putString("nickname", "").commit();
        editor.putString("UserID", "").commit();
        editor.putString("face_token", "").commit();
        editor.putString("UserID", "").commit();
        editor.putString("face_token", "").commit();
        editor.putString("OpenID", "").commit();
        editor.putString("access_token", "").commit();
        editor.putString("refresh_token", "").commit();
    }
    /**
     * Full login save that writes all twelve keys read by initLogin. Parameters are positional and
     * their order differs from the write order, so callers must pass them as declared: statsu,
     * userName, passWord, registerType, userID, faceToken, openID, nickname, headimgurl, token,
     * access_token, refresh_token.
     */
    public void saveLoginStutas(String statsu,String userName, String passWord,String registerType,String userID,String faceToken,String openID,String nickname,
                                String headimgurl,String token,String access_token,String refresh_token) {
        SharedPreferences sp = getSharedPreferences("login", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("statsu", statsu).commit();
        editor.putString("UserName",userName).commit();
        editor.putString("passWord",passWord).commit();
        editor.putString("registerType",registerType).commit();
        editor.putString("OpenID", openID).commit();
        editor.putString("nickname",nickname).commit();
        editor.putString("headimgurl",headimgurl).commit();
        editor.putString("token",token).commit();
        editor.putString("access_token", access_token).commit();
        editor.putString("refresh_token", refresh_token).commit();
        editor.putString("UserID", userID).commit();
        editor.putString("face_token", faceToken).commit();
    }

    private void sendToWhatsApp(String link, String shareTitle, String msgDescription, String thumbUrl) {
        // Joins title, link and description on separate lines; with title "T", link "L" and
        // description "D" the text is "T\nL\nD". A null part is appended by StringBuffer as the
        // text "null".
        StringBuffer content = new StringBuffer().append(shareTitle).append("\n")
                .append(link).append("\n").append(msgDescription);

            // Also passes an android.resource URI built from the package name and the launcher
            // icon's resource id, alongside thumbUrl.
            IntentBuilder.shareWhatsApp(mContext, shareTitle, content.toString(), thumbUrl,
                    Uri.parse("android.resource://" + getPackageName() + "/" + com.lannoro.yp.R.mipmap.ic_launcher));
    }
}
