/*
 * Serves as the base activity for a tabbed main screen. It keeps the bottom navigation views,
 * saves and restores login fields in the "login" SharedPreferences, and swaps fragments into
 * main_frame. A tap on a tab is sent as a message code to a static Handler registered through
 * setHandler. setTag highlights the chosen tab through setImageBg, which uses local drawables
 * until initIndex has loaded categories from the "indexLogos" database rows, and then loads icon
 * URLs with Glide. initBottom must run before initIndex, onClick or setTag, since those use the
 * views it looks up.
 */
package com.lannoro.yp.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.ActivityManager;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.Result;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragmentActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Filled by initLogin from the key "statsu", which is the same key saveLoginStutas writes.
     */
    public String status = "";
    /**
     * Static, so every instance of this activity sends tab messages to whichever Handler was
     * registered last through setHandler.
     */
    public static Handler handler;
    /**
     * Window in milliseconds within which a second back press exits the app instead of showing the
     * toast again.
     */
    private static final int INTERVAL = 2000;
    public RelativeLayout back_relat_wifi;

    public LinearLayout base_main_line;
    public RelativeLayout base_main_relat_one;
    public RelativeLayout base_main_relat_tow;
    public RelativeLayout base_main_relat_three;
    public RelativeLayout base_main_relat_four;
    public RelativeLayout base_main_relat_five;
    public ImageView main_Imge_one;

    public  RelativeLayout base_main_shopping;
    public  ImageView base_iv_shopping;

    public ImageView main_Imge_tow;
    public ImageView main_Imge_three;
    public ImageView main_Imge_four;
    public ImageView main_Imge_five;
    public DrawerLayout mDrawerLayout;
    public TextView message_text_one;
    public TextView message_text_tow;
    public TextView message_text_three;
    public TextView message_text_four;


    public LinearLayout main_4;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    public String tel;
    public String password;
    public String registerType;

    public String token;
    public String refresh_token;
    public String access_token;
    public String nickname;
    public String headimgurl;

    public String OpenID;

    public String UserID;

    public String face_token;
    /**
     * Read once, when the class loads; getFilePath and deleteFile build their paths under this
     * root.
     */
    private static String mSdRootPath = Environment.getExternalStorageDirectory().getPath();


    public Context base_context;

    public static CustomApplication application;

    FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;

    /**
     * changeFragment appends each fragment it shows, and nothing in this class removes entries.
     */
    public List<Fragment> list = new ArrayList<Fragment>();
    /**
     * Filled by initIndex in database order. setImageBg searches it by alias, and
     * saveToSystemGallery indexes it by position.
     */
    private List<Category> categories = new ArrayList<Category>();
    /**
     * Chooses what the fifth slot shows. It stays "BUSINESS" unless initIndex finds a category
     * whose alias is "SHOPS" after the last "BUSINESS" one.
     */
    private String mAlias="BUSINESS";

    @Override
    protected void setContentView() {
        // Keeps a context reference and the support fragment manager for later use, and locks the
        // screen to portrait.
        base_context = this;
        fragmentManager = getSupportFragmentManager();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止屏幕旋转
    }

    public void setCustomAnimations(FragmentTransaction ft, int in, int out) {
        // Kept in a field so callers can go on using the same transaction after the animations are
        // set.
        fragmentTransaction = ft;
        fragmentTransaction.setCustomAnimations(in, out);
    }

    @Override
    public void initData() {
    }

    public void initEvents() {
    }

    /**
     * 初始化登陆保存的用户名和密码
     */
    public void initLogin() {
        // Every key falls back to an empty string, so a user who never logged in ends up with all
        // fields set to "".
        SharedPreferences loginShared = getSharedPreferences("login", MODE_PRIVATE);
        status = loginShared.getString("statsu", "");
        tel = loginShared.getString("UserName", "");
        password = loginShared.getString("passWord", "");
        registerType = loginShared.getString("registerType", "");
        token = loginShared.getString("token", "");
        access_token = loginShared.getString("access_token", "");
        refresh_token = loginShared.getString("refresh_token", "");
        OpenID = loginShared.getString("OpenID", "");
        nickname = loginShared.getString("nickname", "");
        headimgurl = loginShared.getString("headimgurl", "");
        UserID = loginShared.getString("UserID", "");

        face_token = loginShared.getString("face_token", "");
    }

    /**
     * 保存登陆账号密码
     *
     * @param status
     * @param UserName
     * @param passWord
     */
    public void saveLoginStutas(String status, String UserName, String passWord,
                                String registType, String UserID, String face_token, String OpenID, String nickname,
                                String headimgurl, String token, String access_token, String refresh_token) {
        // Writes all twelve fields together under the same keys initLogin reads; a null argument
        // is stored as a null value for that key.
        SharedPreferences loginSharedSave = getSharedPreferences("login",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = loginSharedSave.edit();
        editor.putString("statsu", status);
        editor.putString("UserName", UserName);
        editor.putString("passWord", passWord);
        editor.putString("registerType", registType);

        editor.putString("OpenID", OpenID);
        editor.putString("nickname", nickname);
        editor.putString("headimgurl", headimgurl);

        editor.putString("token", token);
        editor.putString("access_token", access_token);
        editor.putString("refresh_token", refresh_token);

        editor.putString("UserID", UserID);
        editor.putString("face_token", face_token);
        // commit writes synchronously on the calling thread, so initLogin sees the new values
        // right after this returns.
        editor.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers the double-press exit. super is not called and false is
        // returned for every key, so the base class's own key handling is skipped here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    /**
     * Goes through every network the system reports and returns true at the first one in the
     * CONNECTED state, logging the state and type of each one it checks. It returns false when the
     * service is unavailable, the array is null, or nothing is connected.
     */
    public boolean isNetworkAvailable() {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }else {
            // 获取网络连接管理的对象
            NetworkInfo infos[] = connectivityManager.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    System.out.println(i + "===状态===" + infos[i].getState());
                    System.out.println(i + "===类型===" + infos[i].getTypeName());
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;

    }

    /**
     * 底部
     */
    public void initBottom() {
        // Every view lookup below needs the layout to be set already, because getView uses
        // findViewById. The five tabs and the shopping entry all report to this activity's
        // onClick.
        base_main_line = (LinearLayout) getView(R.id.base_main_line);
        base_main_relat_one = (RelativeLayout) getView(R.id.base_main_relat_one);
        base_main_relat_tow = (RelativeLayout) getView(R.id.base_main_relat_tow);
        base_main_relat_three = (RelativeLayout) getView(R.id.base_main_relat_three);
        base_main_relat_four = (RelativeLayout) getView(R.id.base_main_relat_four);
        base_main_relat_five = (RelativeLayout) getView(R.id.base_main_relat_five);
        base_main_shopping = (RelativeLayout) getView(R.id.base_main_shopping);
        main_Imge_one = (ImageView) getView(R.id.main_Imge_one);
        main_Imge_tow = (ImageView) getView(R.id.main_Imge_tow);
        main_Imge_three = (ImageView) getView(R.id.main_Imge_three);
        main_Imge_four = (ImageView) getView(R.id.main_Imge_four);
        main_Imge_five = (ImageView) getView(R.id.main_Imge_five);
        base_iv_shopping= (ImageView) getView(R.id.base_iv_shopping);
        message_text_one = (TextView) getView(R.id.message_text_one);
        message_text_tow = (TextView) getView(R.id.message_text_tow);
        message_text_three = (TextView) getView(R.id.message_text_three);
        message_text_four = (TextView) getView(R.id.message_text_four);
        base_main_relat_one.setOnClickListener(this);
        base_main_relat_tow.setOnClickListener(this);
        base_main_relat_three.setOnClickListener(this);
        base_main_relat_four.setOnClickListener(this);
        base_main_relat_five.setOnClickListener(this);

        base_main_shopping.setOnClickListener(this);
    }

    /*索引*/
    public void initIndex() {
        // Loads every stored row of type "indexLogos", parses each non-empty text as a JSON
        // category, and appends it to categories. Rows with empty text are skipped.
        List<Result> dataList = GreenDaoManager.getInstance().getSession().getResultDao()
                .queryBuilder().where(ResultDao.Properties.Type.eq("indexLogos")).build().list();
        for (Result result : dataList) {
            JSONObject json = null;
            try {
                if (TextUtils.isEmpty(result.getText()))
                    continue;
                Category category = new Category();
                json = new JSONObject(result.getText());
                category.decoding(json);
                // Inserting at index size() appends, so categories keeps the order of the database
                // rows.
                categories.add(categories.size(), category);

                // The whole list is rescanned after each append, so the last BUSINESS or SHOPS
                // category decides mAlias and which fifth-slot view is shown. BUSINESS only makes
                // the shopping view INVISIBLE, so it still takes up space, while SHOPS makes
                // relat_five GONE.
                for (int i=0;i < categories.size();i++){
                    if(categories.get(i).alias.equals("BUSINESS")){
                        base_main_relat_five.setVisibility(View.VISIBLE);
                        base_main_shopping.setVisibility(View.INVISIBLE);

                        mAlias="BUSINESS";
                    }else if(categories.get(i).alias.equals("SHOPS")){
                        mAlias="SHOPS";
                        base_main_relat_five.setVisibility(View.GONE);
                        base_main_shopping.setVisibility(View.VISIBLE);

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void initView() {
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        // Each tab maps to a fixed message code for the shared handler and a label for analytics.
        // For example, tapping relat_three sends 115 and tracks the promotion menu string.
        String name = "";
        switch (v.getId()) {
            case R.id.base_main_relat_one:
                MessageUtil.SendMessage(handler, 114);
                name = getString(R.string.menu_yp);
                break;
            case R.id.base_main_relat_tow:
                MessageUtil.SendMessage(handler, 113);
                name = getString(R.string.menu_group_category);
                break;
            case R.id.base_main_relat_three:
                MessageUtil.SendMessage(handler, 115);
                name = getString(R.string.menu_group_promotion);
                break;
            case R.id.base_main_relat_four:
                MessageUtil.SendMessage(handler, 116);
                name = getString(R.string.menu_me);
                break;

            case R.id.base_main_relat_five:
                MessageUtil.SendMessage(handler, 1);
                name = getString(R.string.Business);
                break;
            case R.id.base_main_shopping:
                MessageUtil.SendMessage(handler, 117);
                name = "購物";
                break;
            default:
                // Any other view id returns here, so no message is sent and nothing is tracked.
                return;
        }

        // Reached only for the six ids handled above, once the message has been sent.
        GAUtils.trackBar(name);


    }

    /**
     * 退出程序
     */
    public void exit() {
        // Two back presses within INTERVAL exit the app. For example, with mExitTime 10000, a
        // press at 11500 gives 1500, which is not above 2000, so it exits. A press at 12500 gives
        // 2500, so it shows the toast again and resets mExitTime to 12500.
        if ((System.currentTimeMillis() - mExitTime) > INTERVAL) {
            DialogUtils.showToast(this, getResources().getString(R.string.app_press_exit));
            mExitTime = System.currentTimeMillis();
        } else {
            // Before exiting, clears three disk-cache entries whose keys start with the current
            // language code.
            DiskCacheHelper.remove(BaseFragmentActivity.this, CustomApplication.getLanguage() + "_initPromotion");
            DiskCacheHelper.remove(BaseFragmentActivity.this, CustomApplication.getLanguage() + "_initEvent");
            DiskCacheHelper.remove(BaseFragmentActivity.this, CustomApplication.getLanguage() + "_initRecruitment");
            ActivityManager.exitApp();
        }
    }

    /**
     * The cast to E is unchecked and erased, so a wrong expected type shows up as a
     * ClassCastException where the result is assigned. A missing id gives null.
     */
    public final <E extends View> E getView(int id) {
        try {
            return (E) findViewById(id);
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    public void setHandler(Handler handler) {
        // Writes the static field, so the handler is shared with every other instance of this
        // class.
        BaseFragmentActivity.handler = handler;
    }

    //  切換
    public void changeFragment(Fragment fragment) {
        // Replaces whatever is in main_frame with a fade and the tag "as", and records the
        // fragment in list. commit schedules the change rather than running it right away.
        list.add(fragment);
        getSupportFragmentManager()
                .beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.main_frame, fragment, "as")
                .setTransitionStyle(4099).commit();
    }
    public void changeFragment2(Fragment fragment) {
        // Does the same replace as changeFragment, but only when the fragment is not already
        // added, and it does not record the fragment in list.
        if (!fragment.isAdded()){
            getSupportFragmentManager()
                    .beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.main_frame, fragment, "as")
                    .setTransitionStyle(4099).commit();
        }

    }

    public void setoverridePendingTransition(int x, int y) {
        overridePendingTransition(x, y);
    }

    // 设置边框
    public void setTag(int tag) {
        // Walks slots 1 to 5, giving the slot equal to tag its selected icon and every other slot
        // its unselected one. For example, tag 3 selects slot 3 and clears 1, 2, 4 and 5. A tag
        // outside 1..5 leaves all slots unselected. Slot 5 has no text and uses the shopping image
        // when mAlias is "SHOPS".
        for (int i = 1; i < 6; i++) {
            if (tag == i) {
                switch (i) {
                    case 1:
                        setTureBg(false, message_text_one);
                        setImageBg(tag, main_Imge_one, true);
                        break;
                    case 2:
                        setTureBg(false, message_text_tow);
                        setImageBg(tag, main_Imge_tow, true);
                        break;
                    case 3:
                        setTureBg(false, message_text_three);
                        setImageBg(tag, main_Imge_three, true);

                        break;
                    case 4:
                        setTureBg(false, message_text_four);
                        setImageBg(tag, main_Imge_four, true);
                        break;
                    case 5:
                        if (mAlias.equals("SHOPS")){
                            setImageBg(tag, base_iv_shopping, true);

                        }else{
                            setImageBg(tag, main_Imge_five, true);
                        }
                        break;
                    default:
                        break;
                }

            } else {
                switch (i) {
                    case 1:
                        setTureBg(false, message_text_one);
                        setImageBg(i, main_Imge_one, false);
                        break;
                    case 2:
                        setTureBg(false, message_text_tow);
                        setImageBg(i, main_Imge_tow, false);
                        break;
                    case 3:
                        setTureBg(false, message_text_three);
                        setImageBg(i, main_Imge_three, false);
                        break;
                    case 4:
                        setTureBg(false, message_text_four);
                        setImageBg(i, main_Imge_four, false);
                        break;
                    case 5:
                        if (mAlias.equals("SHOPS")){
                            setImageBg(i, base_iv_shopping, false);

                        }else{
                            setImageBg(i, main_Imge_five, false);
                        }                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Both values of the flag give the same black_important text colour, so every tab label looks
     * the same.
     */
    public void setTureBg(boolean falg, TextView view) {
        view.setTextColor(getResources().getColor(R.color.black_important));
    }

    /**
     * Slot numbers 1 to 4 map to the aliases INDEX, CATEGORY, PROMOTION and MY, and slot 5 maps to
     * mAlias. These aliases are used to find the matching category.
     */
    private void setImageBg(int tag, ImageView view, boolean ishow) {

        String alias = "";
        // With categories loaded, the local drawable is set first and then replaced by Glide with
        // the remote image. The drawable also serves as Glide's error image. For example, tag 2
        // with ishow true sets icon_6 and then loads the CATEGORY entry's activation URL.
        if (categories.size()>0){
            int imageBg = 0;

            //函数调用：通过id，选择下面的icon图片,如果有网络地址调用网络url

            switch (tag) {
                case 1:
                    imageBg = (ishow ? R.drawable.icon_5 : R.drawable.icon_1);
                    alias = "INDEX";
                    break;
                case 2:
                    imageBg = (ishow ? R.drawable.icon_6 : R.drawable.icon_2);
                    alias = "CATEGORY";
                    break;
                case 3:
                    imageBg = (ishow ? R.drawable.icon_7 : R.drawable.icon_3);
                    alias = "PROMOTION";
                    break;
                case 4:
                    imageBg = (ishow ? R.drawable.icon_8 : R.drawable.icon_4);
                    alias = "MY";
                    break;
                case 5:
                    if(mAlias.equals("SHOPS")){
                        imageBg = (ishow ? R.drawable.icon_9 : R.drawable.icon_10);


                    }else  if(mAlias.equals("BUSINESS")){
                        // The business icon has no separate selected and unselected drawables.
                        imageBg = R.drawable.merchants_icon;
                    }
                    alias = mAlias;


                    break;
                default:
                    break;
            }
            view.setImageResource(imageBg);
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).alias.equals(alias)) {
                    Category category = categories.get(i);
                    // The activation URL is used for the selected state and the logo URL for the
                    // unselected state.
                    String url = ishow ? category.activation : category.logo;
                    if (alias.equals("BUSINESS")) {
                        if (!TextUtils.isEmpty(categories.get(i).activation)) {
                            // For BUSINESS, the activation image always goes into main_Imge_five
                            // with a size suffix added to the URL, whatever the view argument or
                            // selected state. Nothing is loaded when activation is empty.
                            Glide.with(this).load(categories.get(i).activation+"@200w_220h.png").asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.merchants_icon).into(main_Imge_five);

                        }
                    } else {
                        Glide.with(this).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(imageBg).into(view);
                    }
                }
            }
        }else{
            // With no categories loaded, only local drawables are used: icon_5 to icon_8 and
            // icon_9 when selected, and icon_1 to icon_4 and icon_10 otherwise.
            int imageBg=0;
            if(ishow){
                switch (tag) {
                    case 1:
                        imageBg = R.drawable.icon_5;
                        break;
                    case 2:
                        imageBg = R.drawable.icon_6;

                        break;
                    case 3:
                        imageBg = R.drawable.icon_7;

                        break;
                    case 4:
                        imageBg = R.drawable.icon_8;

                        break;
                    case 5:
                        if (mAlias.equals("SHOPS"))
                        imageBg = R.drawable.icon_9;
                        else
                            if (mAlias.equals("BUSINESS"))
                        imageBg = R.drawable.merchants_icon;
                        break;
                    default:
                        break;
                }
            }else
                switch (tag) {
                    case 1:
                        imageBg = R.drawable.icon_1;
                        break;
                    case 2:
                        imageBg = R.drawable.icon_2;
                        break;
                    case 3:
                        imageBg = R.drawable.icon_3;
                        break;
                    case 4:
                        imageBg = R.drawable.icon_4;
                        break;
                    case 5:
                        if (mAlias.equals("SHOPS"))
                            imageBg = R.drawable.icon_10;
                        else
                           if (mAlias.equals("BUSINESS"))
                            imageBg = R.drawable.merchants_icon;
                        break;
                    default:
                        break;
                }
            view.setImageResource(imageBg);
        }



    }

    public void GoneBottom() {
        // Looks the bar up again, so this works even when initBottom has not run. It hides both
        // the bar and its divider line.
        base_main_line = (LinearLayout) getView(R.id.base_main_line);
        View view = getView(R.id.base_view_line);
        view.setVisibility(View.GONE);
        base_main_line.setVisibility(View.GONE);
    }

    public void showBottom() {
        // Does the reverse of GoneBottom, making the bar and the divider visible again.
        base_main_line = (LinearLayout) getView(R.id.base_main_line);
        base_main_line.setVisibility(View.VISIBLE);
        View view = getView(R.id.base_view_line);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Bitmap 转String
     *
     * @param bitmap
     * @return
     */
    public String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 40 is lossy, so decoding the result with stringtoBitmap gives a degraded
        // image, not the original pixels. Base64.DEFAULT adds line breaks to the output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * base64转为bitmap
     *
     * @param base64Data
     * @return
     */
    public Bitmap stringtoBitmap(String base64Data) {

        Bitmap bitmap = null;
        try {
            // Malformed Base64 throws and is caught here, so the method returns null.
            // decodeByteArray also returns null when the bytes are not a decodable image.
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public String[] getFilePath(String filePath) {
        // Returns only the entry names, not full paths, relative to the external storage root. It
        // gives null when the path is missing, and File.list gives null for a plain file.
        File file = new File(mSdRootPath + "/" +filePath);
        if (!file.exists())
            return null;
        return file.list();
    }
    public void deleteFile(String filePath,String filename) {
        // A directory has only its direct children deleted before the directory itself.
        // File.delete returns false for a non-empty directory, so a populated subdirectory stays,
        // and so does its parent.
        File file = new File(mSdRootPath + "/" + filePath+"/"+filename);
        if(!file.exists()) return;
        if (file.isDirectory()) {
            String[] fileList = file.list();
            for (int i = 0; i < fileList.length; i++) {
                File newFile = new File(file, fileList[i]);
                newFile.delete();
            }
        }
        file.delete();

    }



    public void saveToSystemGallery(final int pos, int imgesType,final String imageFormat, Bitmap bitmap) {
        // 保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "YPIndex");
        if (!appDir.exists()) {
            // mkdir creates just this one level, which is enough because the storage root already
            // exists.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + "." + imageFormat;
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Only the exact string "png" selects PNG; any other format string is written as JPEG
            // at quality 100.
            boolean saved = bitmap.compress(imageFormat.equals("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // When compression fails, the file stays on disk but no category is updated.
            if (!saved)
                return;
            // pos must be a valid index into categories as filled by initIndex; an out-of-range
            // value throws IndexOutOfBoundsException, which the catch blocks below do not catch.
            Category category = categories.get(pos);
            // Type 1 stores the file path as the selected-state image (activation); any other type
            // stores it as the logo.
            if (imgesType == 1)
                category.activation = file.getAbsolutePath();
            else
                category.logo = file.getAbsolutePath();
            Log.e("getAbsolutePath","=============="+file.getAbsolutePath());
            // The category is the same object that get returned, so set only puts it back at the
            // same position.
            categories.set(pos, category);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
