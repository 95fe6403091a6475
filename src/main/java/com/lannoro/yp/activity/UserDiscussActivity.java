/*
 * Lets the user post a review of an order, or a follow-up review when the "ADDDISCUSS" extra is
 * present, with text, per-group star ratings and up to three photos. initViews reads the order
 * from the intent and fills the ids and the item display, and it loads the rating groups for a
 * first review. Picked photos go through onActivityResult into facade_url_list, whose index 0
 * holds an empty "add" entry while fewer than three photos are shown. On submit, Business_Upload
 * sends each local photo in turn, and handler moves to the next one. Once all have uploaded, the
 * server URLs in facade_url_list_ and the ratings in scopeList go to the shop or business review
 * call.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lwkandroid.imagepicker.widget.crop.CropUtil;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.andRatingBar.AndRatingBar;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class UserDiscussActivity extends CustomActivity {
    private ResourceApi mResourceApi;
    @BindView(R.id.user_scope_layout)
    LinearLayout user_scope_layout;
    @BindView(R.id.user_discuss_edtx)
    EditText user_discuss_edtx;
    /**
     * Filled in initViews from the BeanOrders extra. When the order has product goods, id and
     * goodsId are both the chosen item's goods id. shopId stays 0 unless the order's shop is
     * present, and shopId > 0 is what selects getShopsDiscussApply over getBusinessDiscussApply at
     * every submit point.
     */
    private long id, businessId, shopId, goodsId, orderId;
    /**
     * True only for a follow-up review. It is passed as the first argument of both submission
     * calls.
     */
    boolean additional;
    @BindView(R.id.scope_layout)
    LinearLayout scope_layout;
    @BindView(R.id.photo_layout)
    RowLayout photo_layout;
    @BindView(R.id.discuss_layout)
    LinearLayout discuss_layout;
    @BindView(R.id.discuss_photos)
    ImageView discuss_photos;
    @BindView(R.id.discuss_ProjectName)
    TextView discuss_ProjectName;
    @BindView(R.id.discuss_price)
    TextView discuss_price;
    @BindView(R.id.discuss_count)
    TextView discuss_count;
    @BindView(R.id.goods_rv_content)
    RecyclerView goods_rv_content;

    /**
     * Labels for the photo action sheet, added in initViews in this order: take a photo first,
     * then choose from the album.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Local photo entries shown in photo_layout, in the same order as its child views. While fewer
     * than three photos are present, index 0 is an entry with an empty URL that stands for the
     * "add" tile at view index 0.
     */
    private List<BeanFileUrl> facade_url_list = new ArrayList<>();
    /**
     * Server file entries returned by successful uploads, in upload order. Every upload failure
     * clears it, so the next submit uploads all photos again.
     */
    private List<BeanFileUrl> facade_url_list_ = new ArrayList<>();
    /**
     * One BeanTag per rating group from getBusinessScopeGroup. Its scope value is overwritten with
     * the user's star count, and the list is sent with the review. It stays empty for a follow-up
     * review.
     */
    private List<BeanTag> scopeList = new ArrayList<>();
    // 用来标识请求照相功能的activity
    private final int REQUEST_CODE = 111;
    /**
     * Same value as Activity.RESULT_OK, so onActivityResult compares against the platform's
     * success code.
     */
    private final int RESULT_OK = -1;
    /**
     * The size of facade_url_list at which the "add" entry is dropped: placeholder plus three
     * photos reaches 4, which caps the photos at three.
     */
    private int facade_number = 4;
    /**
     * Output directory for the picker and for compress. initViews sets it to internal storage, and
     * PhotoDialog switches it to the external cache for the camera or back to internal storage for
     * the album.
     */
    private String cachePath;

    /**
     * Save Bitmap image: a copy of srcPath, re-encoded, in a new file under cachePath; srcPath is
     * left as it is.
     *
     * @param format
     * @param quality
     * @param srcPath
     * @return the new file's path, or srcPath when it does not decode to a bitmap
     */
    public String compress(Bitmap.CompressFormat format, int quality, String srcPath) {
        File file = new File(srcPath);
        Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
        // An undecodable file is returned unchanged, so the caller keeps the original path.
        if (bm == null) return srcPath;


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes in memory first, then writes the whole byte array to the new file in one call.
        bm.compress(format, quality, baos);

        // Reads cachePath at call time, so the copy lands in whichever directory PhotoDialog
        // selected for this pick.
        File compressed = new File(cachePath + CropUtil.createCropName());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(compressed);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            MyLog.e("压缩成功", "=============");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressed.getAbsolutePath();
    }

    private PhotoView createPhotoView(Context mContext, String logo) {
        PhotoView photoView = new PhotoView(mContext);
        photoView.status = "2";
        photoView.setLogo(logo);
        return photoView;
    }

    /**
     * 2 表示圖片已變更，需要重新上傳
     */
    private int status = 1;

    /**
     * 帶參圖片選擇
     *
     * @param type
     * @param needCamera
     */
    public void ImagePicker(ImagePickType type, boolean needCamera) {
        // The picked image paths come back in onActivityResult under REQUEST_CODE. maxNum(1) means
        // one image per pick in the single and camera modes.
        new ImagePicker()
                .pickType(type)//设置选取类型(拍照/单选/多选)
                .maxNum(1)//设置最大选择数量(拍照模式下无效)
                .needCamera(needCamera)//是否需要在界面中显示相机入口(类似微信)
                .cachePath(cachePath)//自定义输出目录
                .displayer(new YourDisplayer())//自定义图片加载器
                .start(UserDiscussActivity.this, REQUEST_CODE);//REQUEST_CODE为Activity/Fragment回调onActivityResult中的RequestCode

    }

    private ImagePickerCropParams getCropParams() {
        // Returns a 4:3 crop producing 1200 by 900 pixels. TextUtils.isEmpty is false for each
        // literal, so the fallback of 1 is never taken.
        int aspectX = TextUtils.isEmpty("4") ? 1 : Integer.valueOf("4");
        int aspectY = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int width = TextUtils.isEmpty("1200") ? 1 : Integer.valueOf("1200");
        int height = TextUtils.isEmpty("900") ? 1 : Integer.valueOf("900");
        return new ImagePickerCropParams(aspectX, aspectY, width, height);
    }

    /**
     * Position in facade_url_list of the photo currently uploading. It is set by user_btn_discuss
     * and advanced by handler after each successful upload.
     */
    int uploadIndex = 0;
    /**
     * Each successful upload posts a message here, so the next step runs on the thread whose
     * Looper the Handler bound when the activity was built, not on the OkHttp callback thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            uploadIndex++;
            if (uploadIndex < facade_url_list.size()) {
                Business_Upload(facade_url_list.get(uploadIndex).getUrl());
            } else {
                // Submits when three server files exist, or when every entry but the placeholder
                // uploaded. Example: [placeholder, A, B] starts at index 1; after B, uploadIndex
                // is 3, not below size 3, and 2 uploads equal 3 - 1, so the review is sent. With
                // [A, B, C], three uploads reach the first test.
                if (facade_url_list_.size() == 3) {
                    if (shopId > 0) {
                        getShopsDiscussApply();
                    } else {
                        getBusinessDiscussApply();
                    }
                } else if (facade_url_list.size() - 1 == facade_url_list_.size()) {
                    if (shopId > 0) {
                        getShopsDiscussApply();
                    } else {
                        getBusinessDiscussApply();
                    }
                }
            }
        }
    };

    public class YourDisplayer implements IImagePickerDisplayer {
        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {
            // Loads the path as a bitmap resized to the requested width and height, caching both
            // source and result on disk.
            Glide.with(context).load(path)
                    .asBitmap()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height, int defaultId, int errorId) {
            Glide.with(context).load(path)
                    .asBitmap()
                    .placeholder(width)
                    .error(height)
                    .override(defaultId, errorId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * @param url 本地圖片路徑
     */
    public void Business_Upload(String url) {
        // Uploads one local file. On success it appends the server entry and triggers handler,
        // which either uploads the next photo or submits the review. Any failure clears
        // facade_url_list_, so the next submit restarts the upload sequence from the start.
        showProgressDialog("數據提交中，請稍後");
        mResourceApi.StrategyUpload(token, url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The network failure path resets collected uploads so a retry starts from an
                // empty server list.
                facade_url_list_.clear();
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            public void onFinish() {
                facade_url_list_.clear();
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body can be read only once, so it is kept as a string before the
                    // response is closed.
                    String body = response.body().string();
                    response.close();
                    Log.e("body", "===========" + body);
                    JSONObject res = new JSONObject(body);
                    Log.e("response", "===========" + res);
                    if (res.optBoolean("success", false)) {
                        int errorCode = res.optInt("errorCode");
                        // Only this code counts as a stored file: its "fileUrl" object becomes a
                        // BeanFileUrl and the chain continues. Any other code with success true
                        // leaves the lists and the dialog as they are.
                        if (errorCode == 110501) {
                            BaseBean baseBean = JSONUtils.getJSONObject(res.optString("fileUrl"));
                            BeanFileUrl beanFileUrl = new BeanFileUrl(baseBean);
                            facade_url_list_.add(beanFileUrl);
                            handler.sendEmptyMessage(1);
                        } else if (errorCode == 110502) {
                            facade_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.Unsuccessfully));
                        } else if (errorCode == 170401) {
                            facade_url_list_.clear();
                            hideProgressDialog();
                            DialogUtils.showToast(UserDiscussActivity.this, getString(R.string.account_login_device));
                        }
                    } else {
                        // A response with success false is reported as a system exception, not as
                        // an upload failure.
                        facade_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyLog.e("e===" + e.toString(), "==========" + e.getMessage());
                    facade_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }

    public static boolean hasSdcard() {
        // Compares the external storage state with MEDIA_MOUNTED. The camera path requires it
        // before any permission check.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public void applyWritePermission() {
        // 申请相机权限
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (hasSdcard()) {
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;

            // Only the camera permission (index 0) is checked. When it is granted, the camera-only
            // picker starts without an in-picker camera entry.
            if (ContextCompat.checkSelfPermission(UserDiscussActivity.this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {// 表示有权限
                ImagePicker(ImagePickType.ONLY_CAMERA, false);//1 仅拍照
            } else {// 没有权限，申请权限。
                // On API 33 and above READ_MEDIA_IMAGES is requested as well. Either request uses
                // code 1 and does not start the picker in this method.
                if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 1);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 1);
                }
            }
        } else {
            Toast.makeText(UserDiscussActivity.this, "設備沒有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    public void deleteFolder(File file) {
        if (!file.exists()) {
            return;
        } else {
            // Children are deleted first, because File.delete removes a directory only when it is
            // empty.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFolder(files[i]);
                }
            }
            file.delete();
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Default output directory until PhotoDialog picks one for a specific source.
        cachePath = getFilesDir().getAbsolutePath();
        //存放图片添加按钮
        init_facade();
        list.add(getString(R.string.photo));
        list.add(getString(R.string.Choose_from_album));

        // Without the extra, this is a first review and rating groups are loaded. With it, the
        // ratings section is hidden, scopeList stays empty and additional marks the request as a
        // follow-up.
        if (getIntent().getStringExtra("ADDDISCUSS") == null) {
            getBusinessScopeGroup();
        } else {
            setToolbarTitle("發表追評");
            scope_layout.setVisibility(View.GONE);
            additional = true;
        }

        // Without this extra, the ids stay 0 and the item summary is left unfilled.
        if (getIntent().getSerializableExtra("mBeanOrders") != null) {
            BeanOrders beanOrders = (BeanOrders) getIntent().getSerializableExtra("mBeanOrders");
            orderId = beanOrders.getId();
            if (beanOrders.getProductView().getProductGoods().size() > 0) {
                discuss_layout.setVisibility(View.GONE);
                goods_rv_content.setVisibility(View.VISIBLE);
                goods_rv_content.setLayoutManager(new LinearLayoutManager(this));
                List<BeanPorcelainsGroups> porcelainsGroupsList = new ArrayList<>();
                for (int a = 0; a < beanOrders.getProductView().getProductGoods().size(); a++) {
                    // Only the goods entry at the "position" extra (default 0) is kept, so the
                    // list shows just the item being reviewed. Its status is set to an empty
                    // string before it reaches the adapter.
                    if (getIntent().getIntExtra("position", 0) == a) {
                        goodsId = beanOrders.getProductView().getProductGoods().get(a).getGoods().getId();
                        id = beanOrders.getProductView().getProductGoods().get(a).getGoods().getId();
                        beanOrders.getProductView().getProductGoods().get(a).setStatus("");
                        porcelainsGroupsList.add(beanOrders.getProductView().getProductGoods().get(a));
                    }

                }
                // shopId is set only here. An order without a shop keeps shopId at 0 and is
                // submitted as a business review.
                if (beanOrders.getProductView().getShops() != null) {
                    businessId = beanOrders.getProductView().getShops().getBusinessId();
                    shopId = beanOrders.getProductView().getShops().getId();
                }
                MyLog.e("shopId", "========" + shopId);
                ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(UserDiscussActivity.this, porcelainsGroupsList);
                goods_rv_content.setAdapter(mShoppingMallAdapter);
            } else {
                // Orders without product goods are reviewed through their promotion. The summary
                // shows its image, name, price type followed by price, and "X" plus the count.
                id = beanOrders.getProductView().getPromotion().id;
                businessId = beanOrders.getBusinessView().getId();

                if (!TextUtils.isEmpty(beanOrders.getProductView().getPromotion().getImage())) {
                    Glide.with(this).load(beanOrders.getProductView().getPromotion().getImage()).into(discuss_photos);
                }
                discuss_ProjectName.setText(beanOrders.getProductView().getName());
                discuss_price.setText(beanOrders.getProductView().getPriceType() + beanOrders.getProductView().getPrice());
                discuss_count.setText("X" + beanOrders.getProductView().getCount());

            }
        }


    }

    public void getBusinessDiscussApply() {
        // Sends the business review with the literal type "PURCHASE", the typed text, the uploaded
        // server files and the current ratings, with ids converted to strings.
        mResourceApi.getBusinessDiscussApply(additional, token, id + "", orderId + "", businessId + "", "PURCHASE", user_discuss_edtx.getText().toString(), facade_url_list_, scopeList, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                // Closes the progress dialog opened either by Business_Upload or by
                // user_btn_discuss.
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                // On success, two broadcasts are sent before finishing. The order broadcast
                // carries the "index" extra (default 0) as "position".
                if (response.optBoolean("success", false)) {
                    Intent intent = new Intent("UPDATE_GOODS_DETAIL_INFO");
                    sendBroadcast(intent);
                    Intent intentGoods = new Intent("com.lannoro.yp.order");
                    intentGoods.putExtra("position", getIntent().getIntExtra("index", 0));
                    sendBroadcast(intentGoods);
                    showToast("評論成功!");
                    finish();
                } else {
                    showToast("評論失败!");
                }
            }
        });
    }

    public void getShopsDiscussApply() {
        // Same as the business variant but also sends shopId and goodsId, and no "PURCHASE" type.
        mResourceApi.getShopsDiscussApply(additional, token, id + "", orderId + "", businessId + "", shopId + "", goodsId + "", user_discuss_edtx.getText().toString(), facade_url_list_, scopeList, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                if (response.optBoolean("success", false)) {
                    Intent intent = new Intent("UPDATE_GOODS_DETAIL_INFO");
                    sendBroadcast(intent);
                    Intent intentGoods = new Intent("com.lannoro.yp.order");
                    intentGoods.putExtra("position", getIntent().getIntExtra("index", 0));
                    sendBroadcast(intentGoods);
                    showToast("評論成功!");
                    finish();
                } else {
                    showToast("評論失败!");
                }
            }
        });
    }

    @OnClick(R.id.user_btn_discuss)
    public void user_btn_discuss() {
        // The text must be non-empty and at least 8 characters. Both checks return before any
        // upload starts.
        if (TextUtils.isEmpty(user_discuss_edtx.getText().toString())) {
            showToast("回復不能爲空");
            return;
        } else {
            if (user_discuss_edtx.getText().toString().length() < 8) {
                showToast("至少輸入8個字");
                return;
            }
            // With uploads already done and no photo change (status not 2), the stored server
            // files are reused and the review is sent at once. After a change, they are discarded
            // and all photos upload again.
            if (facade_url_list_.size() > 0) {
                if (status == 2) {
                    uploadIndex = 0;
                    facade_url_list_.clear();
                    if (facade_url_list.size() > 1) {
                        // Index 0 is the empty "add" entry whenever fewer than three photos exist,
                        // so the upload starts at index 1. With three photos, index 0 is a real
                        // photo.
                        if (TextUtils.isEmpty(facade_url_list.get(uploadIndex).getUrl())) {
                            uploadIndex++;
                            Business_Upload(facade_url_list.get(uploadIndex).getUrl());
                        } else {
                            Business_Upload(facade_url_list.get(uploadIndex).getUrl());
                        }
                    } else {
                        // A list of size 1 here is just the "add" entry, so the review is sent
                        // with no photos.
                        showProgressDialog();
                        if (shopId > 0) {
                            getShopsDiscussApply();
                        } else {
                            getBusinessDiscussApply();
                        }
                    }
                } else {
                    showProgressDialog();
                    if (shopId > 0) {
                        getShopsDiscussApply();
                    } else {
                        getBusinessDiscussApply();
                    }
                }
            } else {
                // Nothing uploaded yet: the same start as the changed-photo path, without a list
                // to clear.
                uploadIndex = 0;
                if (facade_url_list.size() > 1) {
                    if (TextUtils.isEmpty(facade_url_list.get(uploadIndex).getUrl())) {
                        uploadIndex++;
                        Business_Upload(facade_url_list.get(uploadIndex).getUrl());
                    } else {
                        Business_Upload(facade_url_list.get(uploadIndex).getUrl());
                    }
                } else {
                    showProgressDialog();
                    if (shopId > 0) {
                        getShopsDiscussApply();
                    } else {
                        getBusinessDiscussApply();
                    }
                }
            }
        }
    }

    /**
     * 顯示星星
     */
    public void getBusinessScopeGroup() {
        // Each group from "scopeGroups" is added to scopeList and gets a rating row. An absent or
        // empty array leaves the section empty.
        mResourceApi.getBusinessScopeGroup(new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==============" + response);
                if (response.optJSONArray("scopeGroups") != null && response.optJSONArray("scopeGroups").length() > 0) {
                    List<BaseBean> baseBean = JSONUtils.getJSONArray(response.optString("scopeGroups"));
                    for (BaseBean scopeGroups : baseBean) {
                        BeanTag beanTag = new BeanTag(scopeGroups);
                        scopeList.add(beanTag);
                        scopeView(beanTag);
                    }
                }
            }
        });
    }

    public void scopeView(BeanTag beanTag) {
        View scopeView = getLayoutInflater().inflate(R.layout.scope_groups_discuss_layout, null);
        TextView scope_tv_name = (TextView) scopeView.findViewById(R.id.scope_tv_name);
        // The row layout has two rating bars. Only scope_rb_ is shown and wired, so only its value
        // reaches scopeList.
        AndRatingBar scope_rb = (AndRatingBar) scopeView.findViewById(R.id.scope_rb);
        AndRatingBar scope_rb_ = (AndRatingBar) scopeView.findViewById(R.id.scope_rb_);
        scope_rb.setVisibility(View.GONE);
        scope_rb_.setVisibility(View.VISIBLE);
        scope_tv_name.setText(beanTag.getName());
        // The group's scope value from the server sets the number of stars. The listener then
        // reuses the same field to hold the chosen rating.
        scope_rb_.setNumStars(beanTag.getScope());
        scope_rb_.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Looks the group up by id and stores the rating truncated to an int, for example
                // 3.5 becomes 3. The list is then sent with the review.
                for (int a = 0; a < scopeList.size(); a++) {
                    if (scopeList.get(a).getId() == beanTag.getId()) {
                        BeanTag bean = scopeList.get(a);
                        bean.setScope((int) rating);
                        scopeList.set(a, bean);
                    }
                }

            }
        });

        user_scope_layout.addView(scopeView);
    }


    /**
     * Inserts the empty entry and the "add" tile together at index 0, keeping the list and the
     * layout children aligned.
     */
    public void init_facade() {
        BeanFileUrl fileUrl = new BeanFileUrl();
        facade_url_list.add(0, fileUrl);
        photo_layout.addView(initPhotoView(), 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    private View initPhotoView() {
        // 动态加载PhotoView
        View convertView = getLayoutInflater().inflate(R.layout.add_photo_view, null);
        LinearLayout init_photo_layout = (LinearLayout) convertView.findViewById(R.id.init_photo_layout);
        // This local variable shadows the photo_layout field and refers to the section inside the
        // inflated tile.
        LinearLayout photo_layout = (LinearLayout) convertView.findViewById(R.id.photo_layout);
        init_photo_layout.setVisibility(View.VISIBLE);
        photo_layout.setVisibility(View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks the picker when available memory is below 10, the figure the alert names
                // in megabytes.
                if (getAvailMemory() < 10) {
                    showAlertDialog("您的可用内存小於10M,請釋放內存後使用此功能！");
                } else {
                    PhotoDialog();
                }
            }
        });

        return convertView;
    }

    /**
     * With an entry, it appends one removable photo view. With null, it rebuilds views for every
     * entry that has a URL, skipping index 0 when more than one entry exists.
     */
    public void initPhotoView_facade(BeanFileUrl bean) {
        if (bean != null) {
            PhotoView photoView = createPhotoView(mContext, bean.getUrl());
            // The delete button is tagged with the same BeanFileUrl object added to
            // facade_url_list, so the later remove can find it. Because onActivityResult changes
            // its URL to the compressed copy afterwards, the view keeps showing the original path.
            photoView.photo_iv_delete.setTag(bean);
            photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BeanFileUrl fileUrl = (BeanFileUrl) v.getTag();
                    if (fileUrl == null) {
                        return;
                    }
                    // Deleting a photo after uploads marks the stored server files as stale.
                    if (facade_url_list_.size() > 0) {
                        status = 2;
                    }
                    facade_url_list.remove(fileUrl);

                    photo_layout.removeView(photoView);
                    // Restores the "add" entry when it is missing. Example: [A, B, C], delete B,
                    // gives [A, C]; index 0 has a URL, so the placeholder is inserted, giving
                    // [placeholder, A, C]. If index 0 is already empty, nothing is added.
                    if (facade_url_list.size() < facade_number) {
                        if (facade_url_list.size() > 0 && TextUtils.isEmpty(facade_url_list.get(0).getUrl())) {

                        } else {
                            init_facade();
                        }
                    }
                }
            });
            photo_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // Starts at 1 when more than one entry exists, to pass over the "add" entry at index
            // 0. Entries with empty URLs are skipped either way.
            int j = 0;
            if (facade_url_list.size() > 1) {
                j = 1;
            } else {
                j = 0;
            }

            for (int a = j; a < facade_url_list.size(); a++) {
                if (TextUtils.isEmpty(facade_url_list.get(a).getUrl())) {

                } else {
                    PhotoView photoView = createPhotoView(mContext, facade_url_list.get(a).getUrl());
                    photoView.photo_iv_delete.setTag(facade_url_list.get(a));
                    photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BeanFileUrl fileUrl = (BeanFileUrl) v.getTag();
                            if (fileUrl == null) {
                                return;
                            }

                            if (facade_url_list_.size() > 0) {
                                status = 2;
                            }
                            facade_url_list.remove(fileUrl);

                            // Removes the view without an immediate layout pass, then asks for
                            // layout and redraw explicitly.
                            photo_layout.removeViewInLayout(photoView);
                            photo_layout.requestLayout();
                            photo_layout.invalidate();
                            if (facade_url_list.size() < facade_number) {
                                if (facade_url_list.size() > 0 && TextUtils.isEmpty(facade_url_list.get(0).getUrl())) {

                                } else {
                                    init_facade();
                                }
                            }
                        }
                    });
                    photo_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                }
            }
        }
    }


    @Override
    protected void onDestroy() {

        // Cancels outstanding requests before the activity is torn down and drops the API object.
        // Callbacks that check it then see null.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * 建立並呼叫選擇對話框
     */
    public void PhotoDialog() {
        // The sheet is shown only when the camera permission is held. Otherwise the permissions
        // are requested and the user taps the tile again.
        if (ContextCompat.checkSelfPermission(UserDiscussActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(this)
                    .builder()
                    .addSheetItem(
                            list,
                            ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Choice 1 is the camera path and writes to the external cache
                                    // directory. Choice 2 is the album path and writes to internal
                                    // storage, after READ_MEDIA_IMAGES is granted on API 33 and
                                    // above.
                                    if (which == 1) {
                                        cachePath = getExternalCacheDir().getAbsolutePath();
                                        applyWritePermission();
                                    } else if (which == 2) {
                                        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                                        if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                                            if (ContextCompat.checkSelfPermission(UserDiscussActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                            } else {
                                                cachePath = getFilesDir().getAbsolutePath();
                                                ImagePicker(ImagePickType.SINGLE, false);
                                            }
                                        } else {
                                            cachePath = getFilesDir().getAbsolutePath();
                                            ImagePicker(ImagePickType.SINGLE, false);
                                        }
                                    }
                                }
                            }).show();
        } else {// 没有权限，申请权限。
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1);
            }
        }
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_user_discuss);
        supportToolbar();
        setToolbarTitle("評價");
        // The API object is created here and is used by initViews, the upload and both submission
        // calls.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's REQUEST_CODE with a success result. Other requests are passed
        // to super only.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {//相册回调
            if (data != null) {
                //返回多选/单选图片数据
                ArrayList<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
                for (ImageBean imageBeans : resultList) {
                    // A new photo after uploads marks the stored server files as stale, as a
                    // deletion does.
                    if (facade_url_list_.size() > 0) {
                        status = 2;
                    }
                    BeanFileUrl fileUrl = new BeanFileUrl();
                    fileUrl.setUrl(imageBeans.getImagePath());
                    fileUrl.setType("Photos");
                    facade_url_list.add(fileUrl);
                    // Reaching 4 means the "add" entry plus three photos, so the entry and the
                    // tile at index 0 are dropped. Example: [placeholder, A, B] plus C becomes [A,
                    // B, C] with no tile.
                    if (facade_url_list.size() == facade_number) {
                        facade_url_list.remove(0);
                        photo_layout.removeViewAt(0);
                    }
                    initPhotoView_facade(fileUrl);
                    // Compression runs after the view is added and writes a copy under cachePath,
                    // leaving the picked file (from the album, the user's own photo) as it is; the
                    // entry takes the copy's path, so the later upload sends the JPEG at quality 50
                    // (a picked file that does not decode keeps its own path and is sent as it is).
                    fileUrl.setUrl(compress(Bitmap.CompressFormat.JPEG, 50, imageBeans.getImagePath()));
                }
            }
        }
    }

}
