package com.lannoro.yp.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.TagTextView;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class StoreInfoActivity extends CustomActivity {

    private String cachePath;
    private List<BeanFileUrl> fileUrls;
    private BeanPorcelainsGroups mDetail;
    private OpenHour openHour;
    private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();
    private List<BeanFileUrl> photoFile_url_list_ = new ArrayList<>();
    private List<BeanFileUrl> Photoes_list = new ArrayList<>();
    private int REQUEST_CODE = 111;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private ShoppingCartForm mShoppingCartChairForm = new ShoppingCartForm();
    private String backgroundUrl = "";
    // index of the photo currently being uploaded
    int i = 0;

    //相机及相册选择后结果图片显示
    @BindView(R.id.store_photoFileList_layout)
    RowLayout store_photoFileList_layout;

    public class YourDisplayer implements IImagePickerDisplayer {
        @Override
        public void display(Context context, String url, ImageView imageView, int width, int height) {
            // The image is decoded as a bitmap scaled to the requested width and height, and Glide
            // caches it on disk.
            Glide.with(context).load(url).asBitmap().override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }

        @Override
        public void display(Context context, String url, ImageView imageView, int placeHolder, int errorHolder, int width, int height) {
            Glide.with(context).load(url).asBitmap().placeholder(placeHolder).error(errorHolder).override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    // uploads the next photo, or submits the form once all photos are uploaded
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // i is advanced before the bounds check, so the photo at index 0 must already be
            // uploading when the first message arrives, and each message starts exactly one
            // further upload.
            if (++i < fileUrls.size()) {
                Promotion_Upload(fileUrls.get(i).getUrl(), fileUrls.get(i).getType());
            } else if (Photoes_list.size() == fileUrls.size()) {
                hideProgressDialog();
                mShoppingCartForm.photos = photoFile_url_list_;
                geShopsAdminInfoApply();
            }
        }
    };

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the STORE_INFO_UPDATE action reloads the store data. Any other action is
            // ignored.
            if (action.equals("STORE_INFO_UPDATE")) {
                getShopsAdmin();
            }
        }
    };

    //添加图片公共视图
    private PhotoView createPhotoView(Context context, String logo) {
        PhotoView photoView = new PhotoView(context);
        photoView.status = "2";
        photoView.setLogo(logo);
        return photoView;
    }
    //标签选择
    private TagTextView createTextView(Context context, String id,String str, boolean isSelcet) {
        TagTextView textView = new TagTextView(context);
        // Both child views carry the tag "id-true" or "id-false", so click handlers can recover
        // the id and the selection state from whichever view was tapped.
        textView.tag_tv_content.setTag(id+"-"+isSelcet);
        textView.tag_iv_delete.setTag(id+"-"+isSelcet);
        textView.tag_tv_content.setText(str);
        textView.setSelcet(1,isSelcet);
        return textView;
    }

    // crop ratio and output size: 10:3 at 680x204 for type 2, else 4:3 at 1200x900
    private ImagePickerCropParams getCropParams(int value) {
        String aspectX;
        String outputX;
        String outputY;
        if (value == 2) {
            aspectX = "10";
            outputX = "680";
            outputY = "204";
        } else {
            aspectX = "4";
            outputX = "1200";
            outputY = "900";
        }
        // The empty-string fallback to 1 is never taken here, because every input is a non-empty
        // literal.
        int aspectXValue = TextUtils.isEmpty(aspectX) ? 1 : Integer.valueOf(aspectX);
        int aspectYValue = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int outputXValue = TextUtils.isEmpty(outputX) ? 1 : Integer.valueOf(outputX);
        int outputYValue = !TextUtils.isEmpty(outputY) ? Integer.valueOf(outputY) : 1;
        return new ImagePickerCropParams(aspectXValue, aspectYValue, outputXValue, outputYValue);
    }

    /**
     * Each call returns a new random UUID and also writes it to the debug log.
     */
    private String getMyUUID() {
        UUID uuid = UUID.randomUUID();
        String uniqueId = uuid.toString();
        MyLog.e("debug", "----->UUID" + uuid);
        return uniqueId;
    }

    private TextView content_hours;
    private List<View> DeliveryView_list = new ArrayList<>();
    private List<View> DeliveryContent_list = new ArrayList<>();
    private List<String> photo_list = new ArrayList<>();
    private int photoType = 0;
    private ClearEditText class_edtx_ ;
    private Button class_btn_add;
    private RowLayout class_rw_select;
    private RowLayout class_rw_recommended;
    private void initPhoto(){
        BeanFileUrl beanFileUrl = new BeanFileUrl();
        // An empty entry is added alongside the add tile, so the list holds one item for that
        // tile.
        photoFile_url_list.add(beanFileUrl);

        PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoType = 1;
                // Below 10 MB of free memory (per the line's own note) the picker is not opened
                // and an alert is shown instead.
                if (getAvailMemory() < 10) {//小于10M提示
                    showAlertDialog("您的可用内存小于10M,请释放内存后使用该功能！");
                } else {
                  PhotoDialog(1);
                }
            }
        });
        store_photoFileList_layout.addView(photoView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    // 营业时间
    @BindView(R.id.mq_deliveryHour_content)
    LinearLayout mq_deliveryHour_content;
    private int Delivery_index = -1;
    private String HourName = "";
    public int startwhen = 0;
    private View outerView;
    public int startpoints = 0;
    public int endwhen = 0;
    public int endpoints = 0;
    public void DeliveryOuterView() {
        outerView = LayoutInflater.from(StoreInfoActivity.this).inflate(R.layout.content_hours, null);
        content_hours = outerView.findViewById(R.id.content_hours);
        ImageView iv_delete = outerView.findViewById(R.id.hours_iv_delete);
        // Each inflated row takes the next index. Its id must equal its position in
        // DeliveryContent_list, so rows have to be added in the same order the ids are handed out.
        Delivery_index = Delivery_index + 1;
        iv_delete.setId(Delivery_index);
        iv_delete.setVisibility(View.GONE);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's view id is its index in DeliveryContent_list, and the row text is
                // split on four spaces so that the first token is the day name.
                String[] hours = ((TextView) DeliveryContent_list.get(v.getId())).getText().toString().split("    ");
                if (hours != null && hours.length > 0) {
                    switch (hours[0]) {
                        case "星期日":
                        case "Monday": {
                            openHour.sunRange.startTime.hour = 0;
                            openHour.sunRange.startTime.minute = 0;
                            openHour.sunRange.endTime.hour = 0;
                            openHour.sunRange.endTime.minute = 0;
                            break;
                        }
                        case "星期一":
                        case "Tuesday": {
                            openHour.monRange.startTime.hour = 0;
                            openHour.monRange.startTime.minute = 0;
                            openHour.monRange.endTime.hour = 0;
                            openHour.monRange.endTime.minute = 0;
                            break;
                        }
                        case "星期二":
                        case "Wednesday": {
                            openHour.tueRange.startTime.hour = 0;
                            openHour.tueRange.startTime.minute = 0;
                            openHour.tueRange.endTime.hour = 0;
                            openHour.tueRange.endTime.minute = 0;
                            break;
                        }
                        case "星期三":
                        case "Thursday": {
                            openHour.wedRange.startTime.hour = 0;
                            openHour.wedRange.startTime.minute = 0;
                            openHour.wedRange.endTime.hour = 0;
                            openHour.wedRange.endTime.minute = 0;
                            break;
                        }
                        case "星期四":
                        case "Friday": {
                            openHour.thuRange.startTime.hour = 0;
                            openHour.thuRange.startTime.minute = 0;
                            openHour.thuRange.endTime.hour = 0;
                            openHour.thuRange.endTime.minute = 0;
                            break;
                        }
                        case "星期五":
                        case "Saturday": {
                            openHour.friRange.startTime.hour = 0;
                            openHour.friRange.startTime.minute = 0;
                            openHour.friRange.endTime.hour = 0;
                            openHour.friRange.endTime.minute = 0;
                            break;
                        }
                        case "星期六":
                        case "Sunday": {
                            openHour.satRange.startTime.hour = 0;
                            openHour.satRange.startTime.minute = 0;
                            openHour.satRange.endTime.hour = 0;
                            openHour.satRange.endTime.minute = 0;
                            break;
                        }
                    }
                }
                // Resetting the counter to -1 and clearing both lists before rebuilding makes the
                // new rows get ids 0, 1, 2 … again. Otherwise v.getId() would no longer index
                // DeliveryContent_list.
                Delivery_index = -1;
                mq_deliveryHour_content.removeAllViews();
                DeliveryContent_list.clear();
                DeliveryView_list.clear();
                initDeliveryHourDataNew();
            }
        });
        outerView.setId(Delivery_index);
        DeliveryContent_list.add(content_hours);
        outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] hours = ((TextView) DeliveryContent_list.get(v.getId())).getText().toString().split("    ");
                if (hours != null && hours.length > 0) {
                    MyLog.e("星期", "======="+hours[0]);
                    String dayName = "";
                    // Chinese day names are turned into the localized day string and English names
                    // pass through unchanged. Any other text leaves dayName empty.
                    switch (hours[0]) {
                        case "Monday":
                        case "Tuesday":
                        case "Wednesday":
                        case "Thursday":
                        case "Friday":
                        case "Saturday":
                        case "Sunday": {
                            dayName = hours[0];
                            break;
                        }
                        case "星期一": {
                            dayName = getString(R.string.Monday);
                            break;
                        }
                        case "星期二": {
                            dayName = getString(R.string.Tuesday);
                            break;
                        }
                        case "星期三": {
                            dayName = getString(R.string.Wednesday);
                            break;
                        }
                        case "星期四": {
                            dayName = getString(R.string.Thursday);
                            break;
                        }
                        case "星期五": {
                            dayName = getString(R.string.Friday);
                            break;
                        }
                        case "星期六": {
                            dayName = getString(R.string.Saturday);
                            break;
                        }
                        case "星期日": {
                            dayName = getString(R.string.Sunday);
                            break;
                        }
                    }
                    gethours(hours);
                    // Mode 2 opens the hours dialog for an existing row, using the four start and
                    // end fields as they are after gethours.
                    hours_dialog(2, dayName, startwhen, startpoints, endwhen, endpoints);

                }

            }
        });
        DeliveryView_list.add(outerView);
    }
    private List<Long> goodsIds = new ArrayList<>();
    // 分类Dialog
    private RollerDialog goodsClassificationDialog;
    //新建分类（菜品，桌台）
    public void GoodsClassificationDialog(int value){
        View view = LayoutInflater.from(StoreInfoActivity.this).inflate(R.layout.goods_classification_dialog, null);
        ImageView dialog_iv_delete = view.findViewById(R.id.class_iv_delete);
        Button dialog_classification_save = view.findViewById(R.id.classification_save);
        LinearLayout class_content_layout = view.findViewById(R.id.class_content_layout);
        LinearLayout class_chair_layout = view.findViewById(R.id.class_chair_layout);
        TextView class_chair_tv = view.findViewById(R.id.class_chair_tv);
        class_edtx_ = view.findViewById(R.id.class_edtx_);
        class_btn_add = view.findViewById(R.id.class_btn_add);
        class_rw_select = view.findViewById(R.id.class_rw_select);
        class_rw_recommended = view.findViewById(R.id.class_rw_recommended);
        class_content_layout.setVisibility(View.GONE);
        setChairs(value,class_rw_select);
        if (value == 1) {
            class_edtx_.setHint(getString(R.string.category_enter));
        }else{
            class_chair_layout.setVisibility(View.VISIBLE);
            class_edtx_.setHint("請輸入餐桌");
            class_chair_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ActionSheetDialog(StoreInfoActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .addSheetItemArea(mDetail.getShopsChairGroups(), ActionSheetDialog.SheetItemColor.Black,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // The sheet reports positions from 1, so one is
                                            // subtracted to index the chair group list.
                                            mShoppingCartChairForm.groupId = mDetail.getShopsChairGroups().get(which-1).getId();
                                            class_chair_tv.setText(mDetail.getShopsChairGroups().get(which-1).getName());
                                        }
                                    }).show();
                }
            });
        }
        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (value == 1) {
                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog(getString(R.string.category_enter));
                        return;
                    }
                }else {
                    // A table needs both a chosen table group and a name before it can be saved.
                    if (TextUtils.isEmpty(class_chair_tv.getText().toString())) {
                        showAlertDialog("請選擇餐桌分類");
                        return;
                    }
                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog("請輸入餐桌");
                        return;
                    }
                }
                // Both category types are saved with operation SAVE. Only the table type gets a
                // groupId from the sheet above, and that branch requires a group to be chosen
                // before saving.
                mShoppingCartChairForm.operation = "SAVE";
                mShoppingCartChairForm.name = class_edtx_.getText().toString();
                getShopsChair(value,null,null);
            }
        });

        dialog_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference is cleared so that the next call builds a fresh dialog rather than
                // hitting the isShowing guard.
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });
        dialog_classification_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });
        // While a dialog is already showing, no second one is opened. The view fields above,
        // however, have already been reassigned to the newly inflated layout.
        if (goodsClassificationDialog != null && goodsClassificationDialog.isShowing()){ return;}
        goodsClassificationDialog = new RollerDialog(StoreInfoActivity.this, R.style.ActionSheetDialogStyle);
        goodsClassificationDialog.setContentView(view);
        goodsClassificationDialog.show();
    }
    // 相册
    public void ImagePicker(ImagePickType imagePick,boolean camereEnable,int value) {
        // Type 2 pictures use request code 4 and every other type uses 111, so the result handler
        // can tell which crop profile the returned image belongs to.
        REQUEST_CODE = value==2?4:111;
        new ImagePicker()
                .pickType(imagePick)//设置选取类型(拍照ONLY_CAMERA、单选SINGLE、多选MUTIL)
                .maxNum(1)//设置最大选择数量(此选项只对多选生效，拍照和单选都是1，修改后也无效)
                .needCamera(camereEnable)//是否需要在界面中显示相机入口(类似微信等)
                .cachePath(cachePath)//自定义缓存路径(拍照和裁剪都需要用到缓存)
                .doCrop(getCropParams(value))//单选时是否进入裁剪界面
                .displayer(new StoreInfoActivity.YourDisplayer())//自定义图片加载器，默认是Glide实现的,可自定义图片加载器
                .start(this, REQUEST_CODE);//REQEST_CODE为startActivityForResult的请求码
    }

    public void PhotoDialog(int value){
        // Without camera permission this only asks for permissions and returns without showing the
        // sheet, so the user has to tap again once access is granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // From API 33 on, gallery images need READ_MEDIA_IMAGES, so it is requested along with
            // the older storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//33
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }else {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
            return;
        }
        new ActionSheetDialog(StoreInfoActivity.this)
                .builder()
                .addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Sheet items are numbered from 1: item 1 takes a photo with the
                                // external cache as working path, item 2 picks from the gallery
                                // with internal files as working path.
                                if (which == 1) {
                                    cachePath = getExternalCacheDir().getAbsolutePath();
                                    applyWritePermission(value);
                                } else if (which == 2) {
                                    // Below API 33 the gallery path needs no extra check, since
                                    // the camera check above has already passed.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU&&ContextCompat.checkSelfPermission(StoreInfoActivity.this,
                                            Manifest.permission.READ_MEDIA_IMAGES)
                                            != PackageManager.PERMISSION_GRANTED) {//33
                                        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                    } else {
                                        cachePath = getFilesDir().getAbsolutePath();
                                        ImagePicker(ImagePickType.SINGLE, false,value);
                                    }
                                }
                            }
                        }).show();
    }
}
