package com.lannoro.yp.activity;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.HoursAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.lannoro.yp.util.JSONUtils;

import io.reactivex.ObservableEmitter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import org.json.JSONObject;

public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {
    private String cachePath;
    private int photoType;
    // Index into fileUrls of the image currently being uploaded
    int i;
    private Handler handler;
    private List<BeanFileUrl> fileUrls, Photoes_list = new ArrayList<>();
    private List<BeanTag> tagList = new ArrayList<>();
    private ResourceApi mResourceApi;
    private List<String> photo_list = new ArrayList<>();
    private ShoppingCartForm mShoppingCartForm;
    private ShoppingCartForm specificationsForm;
    @BindView(R.id.goods_tv_hotTag)
    TextView goods_tv_hotTag;

    /**
     * Loads picker thumbnails as bitmaps at the requested size, caching both source and resized
     * images on disk.
     */
    public class YourDisplayer implements IImagePickerDisplayer {
        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {
            Glide.with(context).load(path).asBitmap().override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int placeholder, int errorId, int width, int height) {
            Glide.with(context).load(path).asBitmap().placeholder(placeholder).error(errorId).override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    public void ImagePicker(ImagePickType mode, boolean isShowCamera) {
        ImagePicker imagePicker = null;
        // photoType 1 picks a single image uncropped; any other type crops with getCropParams().
        // Both branches report under request code 111.
        if (photoType == 1) {
            imagePicker = new ImagePicker()
                    .pickType(mode)
                    .maxNum(1)
                    .needCamera(isShowCamera)
                    .cachePath(cachePath);
            YourDisplayer displayer = new YourDisplayer();
            imagePicker.displayer(displayer).start(this, 111);
        } else {
            imagePicker = new ImagePicker()
                    .pickType(mode)
                    .maxNum(1)
                    .needCamera(isShowCamera)
                    .cachePath(cachePath)
                    .doCrop(getCropParams());
            YourDisplayer displayer = new YourDisplayer();
            imagePicker.displayer(displayer).start(this, 111);
        }
    }

    public AlertDialog builder;

    public void LableDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView recyclerview = view.findViewById(R.id.mq_rv_day);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tv_ok = view.findViewById(R.id.tv_next_ok);
        List<String> list = new ArrayList<>();
        List<Boolean> status_list = new ArrayList<>();
        // list and status_list are filled in tagList order, so an adapter position indexes all
        // three lists.
        for (int i = 0; i < tagList.size(); i++) {
            list.add(tagList.get(i).getTag());
            status_list.add(tagList.get(i).isStatus() ? true : false);
        }
        final HoursAdapter adapter = new HoursAdapter(this, list, status_list, 0);
        adapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both tagList and status_list are flipped together so the confirm handler and the
                // adapter see the same selection.
                if (status_list.get(position)) {
                    tagList.get(position).setStatus(false);
                    status_list.set(position, false);
                } else {
                    tagList.get(position).setStatus(true);
                    status_list.set(position, true);
                }
                adapter.initData(status_list);
                adapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(adapter);

        tvTitle.setText("請選擇活動標籤");
        tv_ok.setText("確認");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The IDs are rebuilt from scratch on each confirm; selecting tags "A" and "C"
                // gives two IDs and the label "A,C".
                mShoppingCartForm.hotTagIDs.clear();
                name = "";
                for (int i = 0; i < tagList.size(); i++) {
                    list.add(tagList.get(i).getTag());
                    if (tagList.get(i).isStatus()) {
                        mShoppingCartForm.hotTagIDs.add(tagList.get(i).getId());
                        if (name.equals("")) {
                            name = tagList.get(i).getTag();
                        } else {
                            name += "," + tagList.get(i).getTag();
                        }
                    }
                }
                goods_tv_hotTag.setText(name);
                MyLog.e("hotTagIDs", "===========" + mShoppingCartForm.hotTagIDs);
                rollerDialog.dismiss();
            }
        });
        // While a tag dialog is already open, the view built above is dropped and the open dialog
        // stays as it is.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle, 1);
        rollerDialog.setContentView(view);
        rollerDialog.show();

    }

    private RollerDialog rollerDialog;

    public void PhotoDialog(int type) {
        // photoType is stored before any permission request, so ImagePicker later picks the crop
        // or no-crop path from it.
        photoType = type;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(this).builder()
                    .addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Option 1 caches in the external cache dir and continues through
                            // applyWritePermission; option 2 uses internal files storage and the
                            // gallery without a camera.
                            if (which == 1) {
                                cachePath = getExternalCacheDir().getAbsolutePath();
                                applyWritePermission();
                            } else if (which == 2) {
                                // From API 33, reading the gallery needs READ_MEDIA_IMAGES; if it
                                // is missing, the request is made and the user has to choose the
                                // option again.
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    if (ContextCompat.checkSelfPermission(GoodsAddActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                        GoodsAddActivity.this.requestPermissions(
                                                new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                                1);
                                        return;
                                    }
                                }
                                cachePath = getFilesDir().getAbsolutePath();
                                ImagePicker(ImagePickType.SINGLE, false);
                            }
                        }
                    }).show();
        } else {
            // Without camera permission no sheet is shown; permissions are requested under code 1
            // and the dialog must be opened again afterwards.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                }, 1);
                return;
            }
            requestPermissions(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }


    private List<BeanFileUrl> photoFile_url_list_ = new ArrayList<>();

    public void Promotion_Upload(String filePath, String type, ObservableEmitter<String> subscriber, int width) {
        // The "intorduce" type runs without the progress dialog and hands the URL to the
        // subscriber; every other type records the file and posts message 1 with the width to the
        // handler.
        if (!type.equals("intorduce")) {
            showProgressDialog(getString(R.string.Committing_please));
        }
        try {
            mResourceApi.Promotion_Upload(token, type, filePath, new okhttp3.Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body is read to a string before the response is closed, because the
                        // body can be read only once and not after close.
                        String responseString = response.body().string();
                        response.close();
                        JSONObject response1 = new JSONObject(responseString);
                        boolean success = response1.optBoolean("success", false);
                        Log.e("response", "===========" + response1);

                        if (success) {
                            int errorCode = response1.optInt("errorCode");
                            // Only errorCode 110501 inside a successful reply counts as a finished
                            // upload; every other code, a false success flag or a parse error
                            // clears photoFile_url_list_, so a partial batch is discarded.
                            if (errorCode == 110501) {
                                BeanFileUrl mBeanFileUrl = new BeanFileUrl(JSONUtils.getJSONObject(response1.optString("fileUrl")));
                                if (!type.equals("intorduce")) {
                                    // The "WxH" value is taken from fileUrls at the shared index
                                    // i, not from the upload response, so i must still point at
                                    // the image being uploaded when the response arrives; for
                                    // example, a 1080 by 720 source is stored as "1080x720".
                                    mBeanFileUrl.setVal(fileUrls.get(i).getWidth() + "x" + fileUrls.get(i).getHeight());
                                    mBeanFileUrl.setType(type);
                                    Photoes_list.add(mBeanFileUrl);
                                    photoFile_url_list_.add(mBeanFileUrl);
                                    // okhttp3 callbacks run off the main thread, so the result
                                    // goes to the handler's thread as message 1, with the width
                                    // passed in arg1.
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.arg1 = width;
                                    handler.sendMessage(msg);
                                } else {
                                    // The subscriber is used only on this path; other types may
                                    // pass null.
                                    subscriber.onNext(mBeanFileUrl.getUrl());
                                }
                            } else if (errorCode == 110502) {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.Unsuccessfully));
                            } else if (errorCode == 170401) {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.account_login_device));
                                IntentBuilder.startLoginActivity(GoodsAddActivity.this);
                            } else {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.System_exception));
                            }
                        } else {
                            photoFile_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.System_exception));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        photoFile_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                public void onFinish() {
                    if (subscriber != null) {
                        subscriber.onComplete();
                    }
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));

                }
            });
        } catch (Exception e) {
            // This catch covers exceptions thrown while the request is being started, before any
            // callback runs.
            photoFile_url_list_.clear();
            hideProgressDialog();
            showToast(getString(R.string.System_exception));
            e.printStackTrace();
        }
    }


    private List<BeanPurchaseServices> goodsSpecificationsVals;

    public void PurchaseDelivery() {
        mResourceApi.PurchaseDelivery(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                List<BaseBean> beanList = JSONUtils.getJSONArray(response.optString("deliveryMethods"));
                if (beanList != null && beanList.size() > 0) {
                    for (BaseBean baseBean : beanList) {
                        BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(baseBean);
                        // Each delivery method starts selected with viewType 1 and is appended to
                        // distributionlist; the adapter is rebuilt only when at least one method
                        // arrives.
                        mBeanPurchaseServices.setSelect(true);
                        mBeanPurchaseServices.viewType = 1;
                        mPromotionForm.distributionlist.add(mBeanPurchaseServices);
                    }
                    initPrivilegeAdapter();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private PurchaseForm mPromotionForm;
    private String id, name;

    public void SaveSpecifications(String signNameTC) {

        // At most three specification levels are allowed; this check runs before the name check.
        if (goodsSpecificationsVals.size() == 3) {
            showAlertDialog(getString(R.string.more_specifications));
            return;
        }

        if (TextUtils.isEmpty(signNameTC)) {
            showAlertDialog("請輸入規格單位");
            return;
        }

        if (goodsSpecificationsVals.size() > 0) {
            // A new level is chained under the last existing one; with no levels,
            // specificationsTopId keeps its earlier value.
            specificationsForm.specificationsTopId = goodsSpecificationsVals.get(goodsSpecificationsVals.size() - 1).getId();
        }
        // Zero IDs with operation "SAVE" mark this as a new entry rather than an edit.
        specificationsForm.specificationsValId = 0;
        specificationsForm.specificationsId = 0;
        specificationsForm.type = "";
        specificationsForm.operation = "SAVE";
        specificationsForm.signNameTC = signNameTC;
        // A positive goodsId sends the change through getGoodsAdminSpecificationsApply(0);
        // otherwise it is kept in the form via setShoppingCartForm(1).
        if (specificationsForm.goodsId > 0) {
            getGoodsAdminSpecificationsApply(0);
        } else {
            setShoppingCartForm(1);
        }
    }
}
