/*
 * Lets a shop admin build and edit the storefront layout as an ordered list of components, each
 * with child entries that link to goods, shop types, pages or a video. The activity runs in one of
 * two modes, chosen by the "GoodModulePatternActivity" extra. With the extra present it is a
 * picker: it lists component templates, and tapping one returns it to the caller with result code
 * 10001. Without the extra it is the editor: it loads the shop's saved layout, supports drag
 * reordering and child editing, and submits through getShopsAdminMallAssemblyApply. Both modes
 * first wait for getShopsAdmin, which fills shopsId and ShopsAdmin that later requests and
 * enrichment read. modulePatterns, modulePatternsDeletes, photoFile_url_list, child_index and id
 * are the shared state that dialogs, network callbacks and onActivityResult read and write in
 * turn.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanModulePattern;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.ModulePatternForm;
import com.lannoro.yp.model.Result;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ItemTouchHelpCallback;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodModulePatternActivity extends CustomActivity {
    @BindView(R.id.module_rv_top)
    RecyclerView module_rv_top;
    /**
     * Ordered components of the layout being edited. Detail loading, picker results and system
     * templates fill it; it is handed to the main adapter, serialized for preview and submitted as
     * ModulePatterns. Most index-based callbacks assume its positions match the adapter rows.
     */
    private List<BeanModulePattern> modulePatterns = new ArrayList<>();
    private GoodModulePatternAdapter mGoodModulePatternAdapter;
    /**
     * Link-type labels shown in the add-child action sheet. The sheet is rebuilt on every add
     * click, and a choice is read back as types.get(which - 1), so the list order must match the
     * order shown in the sheet.
     */
    private List<String> types = new ArrayList<>();
    private ResourceApi mResourceApi;
    /**
     * Labels for the photo-source sheet. PhotoDialog reads the 1-based sheet index: 1 opens the
     * icon gallery, 2 the camera and 3 the album. Reordering this list changes which action each
     * label starts.
     */
    private List<String> photo_list;
    /**
     * Directory passed to the image picker for captures and cache. It starts as the internal files
     * directory, and the camera branch switches it to the external cache directory before it asks
     * for permissions.
     */
    private String cachePath;
    /**
     * Request body for the apply call. shopsId is filled by getShopsAdmin, id by
     * getShopsAdminMallAssemblyDetail and operation by the save, publish and take-down buttons,
     * and ModulePatterns is rebuilt just before each submit.
     */
    private ModulePatternForm mModulePatternForm = new ModulePatternForm();
    /**
     * Stays 0 until getShopsAdmin succeeds. The list, detail, goods and preview calls all send it,
     * so they are only meaningful after that first response.
     */
    private long shopsId = 0;
    /**
     * Sent unchanged as filters with every getShopsGoods request, together with goodsHotTagIds
     * below.
     */
    private List<Long> subCategoryIds =new ArrayList<>();;
    private List<Long> goodsHotTagIds =new ArrayList<>();;
    /**
     * Components removed with the delete button since the last detail load. On submit each one is
     * flagged deleted and sent ahead of the live components. getShopsAdminMallAssemblyDetail
     * clears the list, so deletions are sent once per save.
     */
    private List<BeanModulePattern> modulePatternsDeletes = new ArrayList<>();
    /**
     * First shop returned by getShopsAdmin. It supplies the shop types, address, coordinates and
     * head data that components are enriched with. It is null until that response arrives, and
     * several branches dereference it without a check.
     */
    private BeanPorcelainsGroups ShopsAdmin;
    /**
     * Components of the chosen official template, enriched for this shop. They are cached for the
     * StoreActivity preview and copied into modulePatterns when that screen returns result code
     * 11112.
     */
    List<BeanModulePattern> MallSystemAssemblys = new ArrayList<>();
    /**
     * Industry groups parsed from the local database in initViews, offered by module_industry.
     */
    private List<BeanPorcelainsGroups> shops_group= new ArrayList<>();;
    /**
     * Page index sent by getShopsGoods and stamped on each goods item. A non-zero page makes that
     * method append to existing children instead of leaving them.
     */
    private int page = 0;
    /**
     * Total count from the last goods response, copied onto every goods item built from that
     * response.
     */
    private int totalElements = 0;
    /**
     * Gate for shop-type tab selection in the child click handler: selection only happens while it
     * is 0.
     */
    private int DataStatus = 0;
    boolean flag = true;
    int index = 1;
    /**
     * Icon gallery entries accumulated across all pages by getShopsAssemblyIcon and shown by
     * showGallery.
     */
    private List<BeanModulePattern> AssemblyIcons = new ArrayList<>();
    /**
     * Next icon page to request. Callers reset it to 0 before each fresh load, and each page that
     * leaves the list short of the total increments it.
     */
    private int assembly_page = 0;
    /**
     * Template id of the component the user is adding to or editing. It is the key for the icon
     * query, taken from the nested template when present and from the component otherwise.
     */
    private long id = 0;
    /**
     * Child slot that setModuleContent fills. -1 means insert a new child at index 0; any other
     * value replaces the child at that index. The add handler resets it to -1, the child click
     * handler sets it.
     */
    private int child_index = -1;
    /**
     * Images for the open module dialog. An entry with an empty URL stands for the add tile.
     * setPhotos trims the list back to one entry whenever it reaches two, and confirm or cancel
     * clears it.
     */
    private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();
    /**
     * Cleared on every upload failure path in Promotion_Upload.
     */
    private List<BeanFileUrl> photoFile_url_list_ = new ArrayList<>();
    /**
     * Module dialog currently open. It is reused as a guard so that only one showing dialog
     * exists, and setModuleContent and the 11111 result dismiss it.
     */
    private RollerDialog module_dialog = null;
    /**
     * Photo row of the most recently inflated module dialog. setPhotos and the picked-image result
     * add to it, and the picked-image result is ignored while it is null.
     */
    private RowLayout module_photo_rl;
    private String shopsName;
    @BindView(R.id.module_bottom_layout)
    LinearLayout module_bottom_layout;
    /**
     * Id stored on category and goods entries. Each showModuleDialog resets it to 0; it is then
     * set from preselected goods or from the shop-type sheet.
     */
    private long typesId = 0;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    /**
     * Icon gallery dialog; showGallery checks it so that two galleries never stack.
     */
    private RollerDialog gallery_dialog = null;
    /**
     * Builds one photo tile for the module dialog. An empty URL gives the add tile whose mq_rl_add
     * starts picking, and a real URL gives a tile whose delete icon removes it.
     */
    private PhotoView createPhotoView(Context context, String url_str) {
        PhotoView module_photo = new PhotoView(context);
        module_photo.status = "3";
        module_photo.setLogo(url_str);
        return module_photo;
    }

    /**
     * Fixed crop for picked images: a 4:3 aspect ratio with a 1200 by 900 output. Each value falls
     * back to "1" if its string is empty before Integer.valueOf parses it.
     */
    private ImagePickerCropParams getCropParams() {
        String aspectX = "4";
        String aspectY = "3";
        aspectX = TextUtils.isEmpty(aspectX) ? "1" : aspectX;
        aspectY = TextUtils.isEmpty(aspectY) ? "1" : aspectY;
        String outputX = "1200";
        String outputY = "900";
        outputX = TextUtils.isEmpty(outputX) ? "1" : outputX;
        outputY = TextUtils.isEmpty(outputY) ? "1" : outputY;
        return new ImagePickerCropParams(Integer.valueOf(aspectX), Integer.valueOf(aspectY),
                Integer.valueOf(outputX), Integer.valueOf(outputY));
    }

    /**
     * Shared by Contact_editor_dialog. Its listeners dismiss whatever dialog this field holds at
     * click time, so a second dialog opened over the first would be the one closed.
     */
    private Dialog dialog = null;

    /**
     * Title dialog for a component. types_ 1 is the picker path: the title is set, viewType
     * becomes 2 and the component goes back to the caller as "mBeanModulePattern" with result code
     * 10001, and the activity finishes. Any other value edits a component of the open layout in
     * place and refreshes the list. Confirm with empty text only closes the dialog; the second
     * button stores an empty title.
     */
    public void Contact_editor_dialog(BeanModulePattern beanModulePattern, int types_) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recruitment_contact_dialog, null);
        TextView contact_tv_title = view.findViewById(R.id.contact_tv_title);
        EditText contact_etx_liaisons = view.findViewById(R.id.contact_etx_liaisons);
        EditText contact_etx_phone = view.findViewById(R.id.contact_etx_phone);
        EditText contact_etx_email = view.findViewById(R.id.contact_etx_email);
        ImageView contact_iv_delete = view.findViewById(R.id.contact_iv_delete);
        Button psition_btn_edit = view.findViewById(R.id.psition_btn_edit);
        Button contact_btn_delete = view.findViewById(R.id.contact_btn_delete);
        contact_tv_title.setText("請輸入組件標題(可不填)");
        contact_etx_liaisons.setText(beanModulePattern.getTitle());
        contact_etx_liaisons.setHint("");
        psition_btn_edit.setText("確認");
        contact_btn_delete.setText("不填寫");
        contact_btn_delete.setVisibility(View.VISIBLE);
        contact_etx_phone.setVisibility(View.GONE);
        contact_etx_email.setVisibility(View.GONE);
        psition_btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field makes confirm behave like close: nothing is saved and the dialog
                // is dismissed below.
                if (!TextUtils.isEmpty(contact_etx_liaisons.getText().toString())) {
                    if (types_ == 1) {
                        beanModulePattern.setTitle(contact_etx_liaisons.getText().toString());
                        beanModulePattern.viewType = 2;
                        Intent intent = new Intent(GoodModulePatternActivity.this, GoodModulePatternActivity.class);
                        intent.putExtra("mBeanModulePattern", beanModulePattern);
                        setResult(10001, intent);
                        finish();
                    } else {
                        beanModulePattern.setTitle(contact_etx_liaisons.getText().toString());
                        // The loop matches by reference, so it writes the same object back into
                        // its own slot. The visible change comes from the setTitle above on that
                        // shared object, followed by the adapter refresh. An empty layout takes
                        // the component as its first entry.
                        if (modulePatterns.size() > 0) {
                            for (int i = 0; i < modulePatterns.size(); i++) {
                                if (beanModulePattern == modulePatterns.get(i)) {
                                    modulePatterns.set(i, beanModulePattern);
                                }
                            }
                        } else {
                            modulePatterns.add(beanModulePattern);
                        }
                        if (mGoodModulePatternAdapter != null) {
                            mGoodModulePatternAdapter.UpdateData(modulePatterns);
                        } else {
                            setGoodModulePatternAdapter();
                        }
                    }
                }
                // Runs for both empty and filled input. On the picker path finish() has already
                // been called, so this dismissal closes the dialog of a finishing activity.
                dialog.dismiss();
            }
        });
        contact_btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (types_ == 1) {
                    beanModulePattern.setTitle("");
                    beanModulePattern.viewType = 2;
                    Intent intent = new Intent(GoodModulePatternActivity.this, GoodModulePatternActivity.class);
                    intent.putExtra("mBeanModulePattern", beanModulePattern);
                    setResult(10001, intent);
                    finish();
                } else {
                    beanModulePattern.setTitle("");
                    if (modulePatterns.size() > 0) {
                        for (int i = 0; i < modulePatterns.size(); i++) {
                            if (beanModulePattern == modulePatterns.get(i)) {
                                modulePatterns.set(i, beanModulePattern);
                            }
                        }
                    } else {
                        modulePatterns.add(beanModulePattern);
                    }
                    if (mGoodModulePatternAdapter != null) {
                        mGoodModulePatternAdapter.UpdateData(modulePatterns);
                    } else {
                        setGoodModulePatternAdapter();
                    }
                }
                dialog.dismiss();
            }
        });
        contact_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is created after all listeners are wired, and is not cancelable, so only its
        // three buttons can close it.
        dialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Starts the picker with request code 111, which onActivityResult handles. cachePath must
     * already be set by the caller, because it is read when the picker is built.
     */
    public void ImagePicker(ImagePickType type, boolean needCamera) {
        new ImagePicker()
                .pickType(type)//设置选取类型(拍照、单选、多选)
                .maxNum(1)//设置最大选择数量(int)
                .needCamera(needCamera)//是否需要在界面中显示相机入口
                .cachePath(cachePath)//设置拍照以及缓存路径
                .doCrop(getCropParams())
                .displayer(new YourDisplayer())//自定义图片加载实现
                .start(GoodModulePatternActivity.this, 111);
    }

    /**
     * Shows the source sheet only once CAMERA is granted. Otherwise it requests permissions with
     * request code 1 and shows nothing, so the user has to tap again after granting. The list
     * asked for includes READ_MEDIA_IMAGES only on API 33 and above.
     */
    public void PhotoDialog() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(this).builder()
                    .addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Sheet positions are 1-based and follow photo_list: 1 opens
                                    // the icon gallery, 2 the camera path through
                                    // applyWritePermission, 3 the single-image album picker.
                                    if (which == 1) {
                                        showGallery();
                                    } else if (which == 2) {
                                        cachePath = getExternalCacheDir().getAbsolutePath();
                                        applyWritePermission();
                                    } else if (which == 3) {
                                        // From API 33 album access needs READ_MEDIA_IMAGES. If it
                                        // is missing, this tap only requests it, and the picker
                                        // opens on a later tap after it is granted.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            if (ContextCompat.checkSelfPermission(GoodModulePatternActivity.this,
                                                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                                                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                            else {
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
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Image loader that the picker calls for its thumbnails. Both overloads decode as a bitmap
     * sized to the target view and cache with DiskCacheStrategy.ALL; the second also sets
     * placeholder and error drawables.
     */
    public class YourDisplayer implements IImagePickerDisplayer {

        @Override
        public void display(Context activity, String path, ImageView imageView, int width, int height) {
            Glide.with(activity).load(path).asBitmap().override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }

        @Override
        public void display(Context activity, String path, ImageView imageView, int defaultIcon, int error, int width, int height) {
            Glide.with(activity).load(path).asBitmap().placeholder(defaultIcon).error(error).override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * Uploads a local image chosen in the module dialog before the entry is built. OkHttp runs
     * onResponse on a background thread, so a successful result is not applied directly; it is
     * posted to handler with what = which, arg1 = position and obj = the goods, and handler calls
     * setModuleContent on the main thread. The progress dialog opens here and each response branch
     * hides it.
     */
    public void Promotion_Upload(BeanFileUrl beanFileUrl, BeanPorcelainsGroups mBeanPorcelainsGroups, int position, int which) {
        showProgressDialog(getString(R.string.Committing_please));
        try {
            mResourceApi.Promotion_Upload(token, beanFileUrl.getType(), beanFileUrl.getUrl(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body can be read only once, so it is taken as text and the response
                        // closed before the JSON is parsed.
                        String text = response.body().string();
                        response.close();
                        JSONObject result = new JSONObject(text);
                        boolean isSuccess = result.optBoolean("success", false);
                        MyLog.e("response", "===========" + result);
                        if (isSuccess) {
                            MyLog.e("isSuccess", "===========" + isSuccess);
                            int errorCode = result.optInt("errorCode");
                            // Only error code 110501 with a "fileUrl" object produces content. The
                            // uploaded URL replaces the photos with a single-item list, and the
                            // entry is posted whether or not that URL is empty.
                            if (errorCode == 110501) {
                                MyLog.e("errorCode", "===========" + errorCode);
                                if (result.optJSONObject("fileUrl") != null) {
                                    MyLog.e("fileUrl", "===========" + result.optJSONObject("fileUrl"));
                                    BaseBean baseBean = JSONUtils.getJSONObject(result.optString("fileUrl"));
                                    BeanFileUrl fileUrl = new BeanFileUrl(baseBean);
                                    if (!TextUtils.isEmpty(fileUrl.getUrl())) {
                                        ArrayList<String> uris = new ArrayList<>();
                                        uris.add(fileUrl.getUrl());
                                        mBeanPorcelainsGroups.setPhotos(uris);
                                    }
                                    MyLog.e("getUrl", "===========" + fileUrl.getUrl());
                                    Message message = new Message();
                                    message.what = which;
                                    message.arg1 = position;
                                    message.obj = mBeanPorcelainsGroups;
                                    handler.sendMessage(message);
                                    // The success path clears photoFile_url_list, while every
                                    // failure path clears photoFile_url_list_, so after a failure
                                    // the chosen image stays in the dialog's list.
                                    photoFile_url_list.clear();
                                    hideProgressDialog();
                                } else {
                                    hideProgressDialog();
                                }
                            } else if (errorCode == 110502) {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.Unsuccessfully));
                            } else if (errorCode == 170401) {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.account_login_device));
                                IntentBuilder.startLoginActivity(GoodModulePatternActivity.this);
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
                        MyLog.e("getMessage", "====" + e.getMessage());
                        MyLog.e("e", "====" + e.toString());
                        photoFile_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                }
            });
        } catch (Exception e) {
            photoFile_url_list_.clear();
            hideProgressDialog();
            showToast(getString(R.string.System_exception));
            e.printStackTrace();
        }
    }

    /**
     * Created as a field, so it binds to the looper of the thread that constructs the activity,
     * the main thread. That is what lets upload results from OkHttp's thread update the list and
     * views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            BeanPorcelainsGroups mBeanPorcelainsGroups = (BeanPorcelainsGroups) message.obj;
            setModuleContent(message.what, message.arg1, mBeanPorcelainsGroups);
        }
    };

    /**
     * Camera path. It needs an SD card, and it checks only CAMERA (index 0) before opening the
     * camera-only picker; without CAMERA it requests the permission set for the device's API level
     * with request code 1.
     */
    public void applyWritePermission() {
        String[] PERMISSIONS_STORAGE = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (CustomActivity.hasSdcard()) {
            int version = android.os.Build.VERSION.SDK_INT;
            if (ContextCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[0]) == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false);
            } else {
                if (version >= 33) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }
        } else {
            Toast.makeText(this, "设备没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a second instance of this activity in picker mode, passing businessAdminId. The chosen
     * template comes back through onActivityResult as result code 10001, which that branch checks
     * instead of the request code 11111.
     */
    @OnClick({R.id.btn_nav_save})
    public void btn_nav_save() {
        Intent intent = new Intent(GoodModulePatternActivity.this, GoodModulePatternActivity.class);
        intent.putExtra("GoodModulePatternActivity", "save");
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivityForResult(intent, 11111);
    }

    /**
     * Depth-first removal: a directory's children are deleted before the directory itself, because
     * File.delete does not remove a directory that still has entries. A missing path returns at
     * once.
     */
    public void deleteFolder(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        file.delete();
    }

    /**
     * First request of both modes. It keeps only the first shop from the response, stores it as
     * ShopsAdmin and copies its id into shopsId and the form. It then loads templates in picker
     * mode or the saved layout in edit mode, so every later request runs with a known shop.
     */
    public void getShopsAdmin() {
        showProgressDialog();
        mResourceApi.getShopsAdmin(token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject result) {
                MyLog.e("response", "======商品分類======" + result);
                boolean isSuccess = result.optBoolean("success", false);
                int resultCode = result.optInt("resultCode", -1);
                if (isSuccess && resultCode == 0) {
                    JSONObject data = result.optJSONObject("obj");
                    if (data != null) {
                        JSONObject shopses = data.optJSONObject("shopses");
                        if (shopses != null) {
                            if (shopses.optJSONArray("content") != null) {
                                if (shopses.optJSONArray("content").length() > 0) {
                                    // The flag lets only the first element through, so a second
                                    // shop in the response is never loaded or used.
                                    boolean SHOPS = false;
                                    List<BaseBean> mList = (List<BaseBean>) JSONUtils.getJSONArray(shopses.optJSONArray("content"));
                                    for (BaseBean baseBean : mList) {
                                        if (SHOPS == false) {
                                            ShopsAdmin = new BeanPorcelainsGroups(baseBean);
                                            shopsId = ShopsAdmin.getId();
                                            shopsName = ShopsAdmin.getName();
                                            mModulePatternForm.shopsId = shopsId;
                                            if (getIntent().getStringExtra("GoodModulePatternActivity") != null) {
                                                getShopsAdminMallList();
                                            } else {
                                                getShopsAdminMallAssemblyList();
                                            }
                                            SHOPS = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Submits the layout. type selects the messages and follow-up: 1 take down, 2 publish, 3 save,
     * 4 save and close. Each deleted component is flagged and inserted at index 0, which reverses
     * their order: deletes [A, B] plus live [C, D] are sent as [B, A, C, D]. After success the
     * layout is reloaded; type 4 also finishes, and its failure shows no message.
     */
    public void getShopsAdminMallAssemblyApply(int type) {
        mModulePatternForm.ModulePatterns.clear();
        if (modulePatternsDeletes.size() > 0) {
            for (int i = 0; i < modulePatternsDeletes.size(); i++) {
                modulePatternsDeletes.get(i).setDelete(true);
                mModulePatternForm.ModulePatterns.add(0, modulePatternsDeletes.get(i));
            }
        }
        // Live components follow the deleted ones, in their on-screen order, which includes any
        // drag reordering.
        mModulePatternForm.ModulePatterns.addAll(modulePatterns);
        showProgressDialog();
        mResourceApi.getShopsAdminMallAssemblyApply(token, getIntent().getStringExtra("businessAdminId"), mModulePatternForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject result) {
                MyLog.e("提交", "============" + result);
                boolean success = result.optBoolean("success");
                int resultCode = result.optInt("resultCode");
                if (success) {
                    if (resultCode == 0) {
                        if (type == 1) {
                            showToast("下架成功!");
                        } else if (type == 2) {
                            showToast("發佈成功!");
                        } else if (type == 3) {
                            showToast("保存成功!");
                        } else if (type == 4) {
                            showToast("保存成功!");
                            finish();
                        }
                        // Reloading with the same assembly id refreshes the list from the server
                        // and clears modulePatternsDeletes, so those deletions are not sent again
                        // with the next submit.
                        showProgressDialog();
                        getShopsAdminMallAssemblyDetail(mModulePatternForm.id);
                    } else {
                        if (type == 1) {
                            showToast("上架失敗!");
                        } else if (type == 2) {
                            showToast("發佈失敗!");
                        } else if (type == 3) {
                            showToast("保存失敗!");
                        }
                    }
                } else {
                    if (type == 1) {
                        showToast("上架失敗!");
                    } else if (type == 2) {
                        showToast("發佈失敗!");
                    } else if (type == 3) {
                        showToast("保存失敗!");
                    }
                }
            }
        });
    }

    /**
     * Loads one saved layout and rebuilds modulePatterns from its components. The form id is set
     * and pending deletions are dropped before the request, and the list is cleared as soon as the
     * response arrives. Each component gets businessAdminId and shop data by template alias, and a
     * new adapter is built. An unsuccessful response, or one without "mallAssembly" or without
     * components, empties the list through setContent.
     */
    public void getShopsAdminMallAssemblyDetail(long id) {//查详情
        mModulePatternForm.id = id;
        modulePatternsDeletes.clear();
        mResourceApi.getShopsAdminMallAssemblyDetail(token, getIntent().getStringExtra("businessAdminId"), shopsId, id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject result) {
                MyLog.e("模板详情", "===========" + result);
                boolean success = result.optBoolean("success");
                modulePatterns.clear();
                if (success) {
                    JSONObject data = result.optJSONObject("obj");
                    // This exit leaves modulePatterns already cleared but the adapter not told, so
                    // rows can stay visible until the next refresh.
                    if (data == null) return;
                    if (data.optJSONObject("mallAssembly") != null) {
                        BaseBean mallAssembly = JSONUtils.getJSONObject(data.optString("mallAssembly"));
                        if (mallAssembly != null) {
                            BeanModulePattern beanModulePattern = new BeanModulePattern(mallAssembly);
                            if (beanModulePattern.getShoppingMallAssemblys().size() > 0) {
                                List<BeanModulePattern> list = new ArrayList<>();
                                for (int i = 0; i < beanModulePattern.getShoppingMallAssemblys().size(); i++) {
                                    (beanModulePattern.getShoppingMallAssemblys().get(i)).setBusinessAdminId(getIntent().getStringExtra("businessAdminId"));
                                    MyLog.e("getShoppingMallAssemblys", "=====getAlias====" + ((beanModulePattern.getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate() != null ? (beanModulePattern.getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate().getAlias() : null));
                                    if ((beanModulePattern.getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate() != null) {
                                        // Enrichment by alias: picAndVideoView gets the shop name,
                                        // defaultGoodsListView gets ShopsAdmin's type list as its
                                        // tabs, and headView gets the whole shop. The lists are
                                        // shared with ShopsAdmin, not separate copies made here,
                                        // so later tab selection changes ShopsAdmin's types too.
                                        if ((beanModulePattern.getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate().getAlias().equals("picAndVideoView")) {
                                            (beanModulePattern.getShoppingMallAssemblys().get(i)).setShopsName(shopsName);
                                        } else if ((beanModulePattern.getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate().getAlias().equals("defaultGoodsListView")) {
                                            // The first shop type is marked selected as the
                                            // starting tab. This is skipped when ShopsAdmin has
                                            // no shop type.
                                            if (ShopsAdmin.getShops_types().size() > 0)
                                                ShopsAdmin.getShops_types().get(0).setSelect(true);
                                            (beanModulePattern.getShoppingMallAssemblys().get(i)).setGoods_types(ShopsAdmin.getShops_types());
                                        } else if ((beanModulePattern.getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate().getAlias().equals("headView")) {
                                            (beanModulePattern.getShoppingMallAssemblys().get(i)).setShops(ShopsAdmin);
                                        }
                                        // Only components that have a template object are kept;
                                        // those without one are dropped from the rebuilt list.
                                        list.add(beanModulePattern.getShoppingMallAssemblys().get(i));
                                    }
                                }
                                modulePatterns.addAll(list);
                                setGoodModulePatternAdapter();
                            } else {
                                setContent();
                            }
                        } else {
                            setContent();
                        }
                    } else {
                        setContent();
                    }
                } else {
                    setContent();
                }
            }
        });
    }

    /**
     * Edit-mode loader. Of the shop's saved layouts, only the first in "content" is opened in
     * detail; the flag stops the loop from starting any more detail requests.
     */
    public void getShopsAdminMallAssemblyList() {//查所有
        mResourceApi.getShopsAdminMallAssemblyList(token, getIntent().getStringExtra("businessAdminId"), shopsId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject result) {
                MyLog.e("模板列表", "===========" + result);
                boolean success = result.optBoolean("success");
                if (success) {
                    JSONObject data = result.optJSONObject("obj");
                    if (data != null) {
                        JSONObject mallAssemblys = data.optJSONObject("mallAssemblys");
                        if (mallAssemblys != null) {
                            JSONArray content = mallAssemblys.optJSONArray("content");
                            if (content != null) {
                                if (content.length() > 0) {
                                    boolean Assembly = false;
                                    List<BaseBean> mList = (List<BaseBean>) JSONUtils.getJSONArray(content);
                                    for (BaseBean baseBean : mList) {
                                        if (Assembly == false) {
                                            BeanModulePattern beanModulePattern = new BeanModulePattern(baseBean);
                                            getShopsAdminMallAssemblyDetail(beanModulePattern.getId());
                                            Assembly = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Picker-mode loader. It flattens the templates of every group into modulePatterns with
     * viewType 1, then binds them to a local adapter that is never stored in
     * mGoodModulePatternAdapter. A tap opens the title dialog with types_ 1, which returns that
     * template to the editor. An empty result leaves the list without an adapter.
     */
    public void getShopsAdminMallList() {
        mResourceApi.getShopsAdminMallList(token, getIntent().getStringExtra("businessAdminId"), shopsId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject result) {
                MyLog.e("response", "====组件=======" + result);
                boolean success = result.optBoolean("success");
                if (success) {
                    JSONObject data = result.optJSONObject("obj");
                    if (data != null) {
                        JSONArray content = data.optJSONArray("groupTemplates");
                        if (content != null) {
                            if (content.length() > 0) {
                                List<BaseBean> mList = (List<BaseBean>) JSONUtils.getJSONArray(content);
                                for (BaseBean baseBean : mList) {
                                    BeanModulePattern beanModulePattern = new BeanModulePattern(baseBean);
                                    if (beanModulePattern.getShoppingMallAssemblyTemplates().size() > 0) {
                                        for (int i = 0; i < beanModulePattern.getShoppingMallAssemblyTemplates().size(); i++) {
                                            (beanModulePattern.getShoppingMallAssemblyTemplates().get(i)).viewType = 1;
                                        }
                                        modulePatterns.addAll(beanModulePattern.getShoppingMallAssemblyTemplates());
                                    }
                                }
                                if (modulePatterns.size() > 0) {
                                    GoodModulePatternAdapter adapter = new GoodModulePatternAdapter(GoodModulePatternActivity.this, modulePatterns);
                                    module_rv_top.setAdapter(adapter);
                                    adapter.setOnItemClickLitener(new GoodModulePatternAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Contact_editor_dialog(modulePatterns.get(position), 1);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches one icon page and chains the next request from inside the callback while fewer icons
     * than "totalElements" have arrived. If pages held 10 icons and the total were 25, the calls
     * would run on pages 0, 1 and 2 and stop at 25 icons. An empty or missing page also ends the
     * chain.
     */
    public void getShopsAssemblyIcon(long id_) {
        // the list is rebuilt only when loading starts from the first page
        if (assembly_page == 0) {
            AssemblyIcons.clear();
        }
        mResourceApi.getShopsAssemblyIcon(assembly_page, id_, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject result) {
                MyLog.e("组件Icon", "=======" + result);
                boolean success = result.optBoolean("success");
                if (success) {
                    JSONObject data = result.optJSONObject("obj");
                    if (data != null) {
                        JSONObject icons = data.optJSONObject("icons");
                        if (icons != null) {
                            // This local copy hides the field of the same name, so icon paging
                            // never changes the goods total.
                            int totalElements = icons.optInt("totalElements");
                            JSONArray content = icons.optJSONArray("content");
                            if (content != null) {
                                if (content.length() > 0) {
                                    List<BaseBean> mList = (List<BaseBean>) JSONUtils.getJSONArray(content);
                                    for (BaseBean baseBean : mList) {
                                        BeanModulePattern beanModulePattern = new BeanModulePattern(baseBean);
                                        beanModulePattern.viewType = 11;
                                        AssemblyIcons.add(beanModulePattern);
                                    }
                                    if (AssemblyIcons.size() < totalElements) {
                                        assembly_page++;
                                        getShopsAssemblyIcon(id_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills goods into the list. For "defaultGoodsListView" every component that has shop types
     * gets the page as its goods contents. For any other alias, the matching components get
     * viewType 9 children that jump to each good: a component with no children receives them, a
     * non-zero page appends them, and page 0 with existing children leaves them as they are. Each
     * touched row is refreshed.
     */
    public void getShopsGoods(String ails, int type) {
        mResourceApi.getShopsGoods(page, type, 1, "" + shopsId, subCategoryIds, goodsHotTagIds, new BusinessMapSorting(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResponse(JSONObject result) {
                boolean isSuccess = result.optBoolean("success", false);
                int errorCode = result.optInt("resultCode", -1);
                if (isSuccess && errorCode == 0) {
                    JSONObject data = result.optJSONObject("obj");
                    MyLog.e("五个商品", "========" + data);
                    if (data != null) {
                        JSONObject goodses = data.optJSONObject("goodses");
                        if (goodses != null) {
                            totalElements = goodses.optInt("totalElements");
                            JSONArray content = goodses.optJSONArray("content");
                            if (content != null) {
                                if (content.length() > 0) {
                                    List<BaseBean> mList = (List<BaseBean>) JSONUtils.getJSONArray(content);
                                    List<BeanPorcelainsGroups> list = new ArrayList<>();
                                    for (BaseBean baseBean : mList) {
                                        BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups(baseBean);
                                        beanPorcelainsGroups.setTotalElements(totalElements);
                                        beanPorcelainsGroups.setPage(page);
                                        beanPorcelainsGroups.viewType = 6;
                                        list.add(beanPorcelainsGroups);
                                    }
                                    if (mGoodModulePatternAdapter != null) {
                                        if (mGoodModulePatternAdapter.list.size() > 0) {
                                            if (ails.equals("defaultGoodsListView")) {
                                                for (int i = 0; i < mGoodModulePatternAdapter.list.size(); i++) {
                                                    if (mGoodModulePatternAdapter.list.get(i).getGoods_types().size() > 0) {
                                                        mGoodModulePatternAdapter.list.get(i).setGoods_contents(list);
                                                        mGoodModulePatternAdapter.notifyItemChanged(i);
                                                    }
                                                }
                                            } else {
                                                for (int j = 0; j < mGoodModulePatternAdapter.list.size(); j++) {
                                                    // Every adapter item needs a template object here,
                                                    // since its alias is read without a null check.
                                                    if (mGoodModulePatternAdapter.list.get(j).getShoppingMallAssemblyTemplate().getAlias().equals(ails)) {
                                                        if (mGoodModulePatternAdapter.list.get(j).getUiData().size() > 0) {
                                                            if (page != 0) {
                                                                List<BeanModulePattern> goods = new ArrayList<>();
                                                                for (int h = 0; h < list.size(); h++) {
                                                                    BeanModulePattern myBeanModulePattern = new BeanModulePattern();
                                                                    myBeanModulePattern.viewType=9;
                                                                    myBeanModulePattern.setId(list.get(h).getId());
                                                                    myBeanModulePattern.setAttributeTemplateId(list.get(h).getId());
                                                                    myBeanModulePattern.setCurrency(list.get(h).getCurrency());
                                                                    myBeanModulePattern.setJump("jump_goods");
                                                                    myBeanModulePattern.setName(!TextUtils.isEmpty(list.get(h).getSignName()) ? list.get(h).getSignName() : list.get(h).getFullName());
                                                                    myBeanModulePattern.setPrice(list.get(h).getPrice());
                                                                    myBeanModulePattern.setOldPrice(list.get(h).getOldPrice());
                                                                    if (list.get(h).getPhotos() != null) {
                                                                        if (list.get(h).getPhotos().size() > 0) {
                                                                            myBeanModulePattern.setImageUrl(list.get(h).getPhotos().get(0));
                                                                        }
                                                                    }
                                                                    goods.add(myBeanModulePattern);
                                                                }
                                                                mGoodModulePatternAdapter.list.get(j).getUiData().addAll(goods);
                                                            }
                                                        } else {
                                                            List<BeanModulePattern> goods = new ArrayList<>();
                                                            for (int h = 0; h < list.size(); h++) {
                                                                BeanModulePattern myBeanModulePattern = new BeanModulePattern();
                                                                myBeanModulePattern.setAttributeTemplateId(list.get(h).getId());
                                                                myBeanModulePattern.setId(list.get(h).getId());
                                                                myBeanModulePattern.setCurrency(list.get(h).getCurrency());
                                                                myBeanModulePattern.setJump("jump_goods");
                                                                myBeanModulePattern.viewType = 9;
                                                                myBeanModulePattern.setName(!TextUtils.isEmpty(list.get(h).getSignName()) ? list.get(h).getSignName() : list.get(h).getFullName());
                                                                myBeanModulePattern.setPrice(list.get(h).getPrice());
                                                                myBeanModulePattern.setOldPrice(list.get(h).getOldPrice());
                                                                if (list.get(h).getPhotos() != null) {
                                                                    if (list.get(h).getPhotos().size() > 0) {
                                                                        myBeanModulePattern.setImageUrl(list.get(h).getPhotos().get(0));
                                                                    }
                                                                }
                                                                goods.add(myBeanModulePattern);
                                                            }
                                                            mGoodModulePatternAdapter.list.get(j).setUiData(goods);
                                                        }
                                                        mGoodModulePatternAdapter.notifyItemChanged(j);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the official template set for one industry group. It uses only the first set, enriches
     * its components as the detail loader does, caches them as JSON, and opens StoreActivity as a
     * preview with request code 1001. That screen returning result code 11112 makes the set the
     * new layout.
     */
    public void getShopsSystemAssembly(long shopsGroupId) {//查所有
        mResourceApi.getShopsSystemAssembly(shopsGroupId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject result) {
                MyLog.e("官方模板", "=======" + result);
                boolean success = result.optBoolean("success");
                if (success) {
                    JSONObject data = result.optJSONObject("obj");
                    if (data != null) {
                        JSONObject systemAssemblys = data.optJSONObject("mallSystemAssemblys");
                        if (systemAssemblys != null) {
                            JSONArray content = systemAssemblys.optJSONArray("content");
                            if (content != null) {
                                if (content.length() > 0) {
                                    MallSystemAssemblys.clear();

                                    List<BaseBean> mList = (List<BaseBean>) JSONUtils.getJSONArray(content);
                                    List<BeanModulePattern> list = new ArrayList<>();
                                    for (BaseBean baseBean : mList) {
                                        BeanModulePattern beanModulePattern = new BeanModulePattern(baseBean);
                                        list.add(beanModulePattern);
                                    }
                                    if (list.size() > 0) {
                                        if (list.get(0).getShoppingMallAssemblys().size() > 0) {
                                            for (int i = 0; i < (list.get(0).getShoppingMallAssemblys()).size(); i++) {
                                                (list.get(0).getShoppingMallAssemblys().get(i)).setBusinessAdminId(getIntent().getStringExtra("businessAdminId"));
                                                MyLog.e("getShoppingMallAssemblys", "=====getAlias====" + ((list.get(0).getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate() != null ? (list.get(0).getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate().getAlias() : null));
                                                if ((list.get(0).getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate() != null) {
                                                    if ((list.get(0).getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate().getAlias().equals("picAndVideoView")) {
                                                        (list.get(0).getShoppingMallAssemblys().get(i)).setShopsName(shopsName);
                                                    } else if ((list.get(0).getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate().getAlias().equals("defaultGoodsListView")) {
                                                        // ShopsAdmin must be loaded and have at least one
                                                        // shop type at this point, because the first type is
                                                        // read without a size check.
                                                        ShopsAdmin.getShops_types().get(0).setSelect(true);
                                                        (list.get(0).getShoppingMallAssemblys().get(i)).setGoods_types(ShopsAdmin.getShops_types());
                                                    } else if ((list.get(0).getShoppingMallAssemblys().get(i)).getShoppingMallAssemblyTemplate().getAlias().equals("headView")) {
                                                        (list.get(0).getShoppingMallAssemblys().get(i)).setShops(ShopsAdmin);
                                                    }
                                                    // As in the detail loader, only components with a
                                                    // template object are collected.
                                                    MallSystemAssemblys.add(list.get(0).getShoppingMallAssemblys().get(i));
                                                }
                                            }

                                            if (MallSystemAssemblys.size() > 0) {
                                                // The cache key "GoodModulePatternActivity" is
                                                // shared with module_view, so the preview reads
                                                // whichever list was written last.
                                                String strJson = new Gson().toJson(MallSystemAssemblys);
                                                DiskCacheHelper.putString(CustomApplication.getInstance(), "GoodModulePatternActivity", strJson);
                                                Intent intent = new Intent(GoodModulePatternActivity.this, StoreActivity.class);
                                                intent.putExtra("TargetLocation", "" + shopsId);
                                                intent.putExtra("modulePatterns", "GoodModulePatternActivity");
                                                intent.putExtra("SystemAssembly", "SystemAssembly");
                                                startActivityForResult(intent, 1001);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the photo-source labels and sets a vertical layout for the main list. The picker
     * extra hides the bottom bar and shows the picker title; otherwise the save button is shown
     * and drag reordering is attached without swipe. Then it starts getShopsAdmin, routes the
     * toolbar back button through onDown, and parses the cached industry groups from local Result
     * rows of type "SHOPS_GROUPS", skipping rows with empty or unparsable text.
     */
    @Override
    protected void initViews() {
        super.initViews();
        photo_list = new ArrayList<>();
        photo_list.add("圖庫");
        photo_list.add(getString(R.string.photo));
        photo_list.add(getString(R.string.Choose_from_album));
        module_rv_top.setLayoutManager(new LinearLayoutManager(this));
        if (getIntent().getStringExtra("GoodModulePatternActivity") != null) {
            setToolbarTitle(getString(R.string.template_1));
            module_bottom_layout.setVisibility(View.GONE);
        } else {
            btn_nav_save.setVisibility(View.VISIBLE);
            btn_nav_save.setText(getString(R.string.template_1));
            // Drag calls onItemTouchCallbackListener.onMove, which swaps entries in
            // modulePatterns, so the submitted order follows the visible order.
            ItemTouchHelpCallback itemTouchHelpCallback = new ItemTouchHelpCallback(onItemTouchCallbackListener);
            itemTouchHelpCallback.setSwipeEnable(false);
            itemTouchHelpCallback.setDragEnable(true);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelpCallback);
            //关联RecyclerView
            itemTouchHelper.attachToRecyclerView(module_rv_top);
        }
        getShopsAdmin();
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDown();
            }
        });
        List<Result> list = GreenDaoManager.getInstance().getSession().getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("SHOPS_GROUPS")).build().list();
        for (Result resule : list) {
            if (!TextUtils.isEmpty(resule.getText())) {
                MyLog.e("行業", "=========" + resule.getText());
                BaseBean baseBean = JSONUtils.getJSONObject(resule.getText());
                if (baseBean != null) {
                    BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups(baseBean);
                    shops_group.add(beanPorcelainsGroups);
                }
            }
        }
    }

    /**
     * Offers the locally cached industry groups and loads the official template of the chosen one.
     * The sheet index is 1-based, so the choice is shops_group.get(selected - 1). Nothing happens
     * when no groups were loaded.
     */
    @OnClick(R.id.module_industry)
    public void module_industry() {
        if (shops_group.size() > 0) {
            new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .addSheetItemShopsType(shops_group, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int selected) {
                                    getShopsSystemAssembly(shops_group.get(selected - 1).getId());
                                }
                            }).show();
        }
    }

    /**
     * Each of the three confirmation buttons sets the form operation and passes its type code to
     * the apply call: SAVE with 3 here, PUBLISH with 2 and DOWN with 1 below. Cancelling sends
     * nothing.
     */
    @OnClick(R.id.module_save)
    public void module_save() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage("是否保存？");
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mModulePatternForm.operation = "SAVE";
                getShopsAdminMallAssemblyApply(3);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @OnClick(R.id.module_publish)
    public void module_publish() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage("是否發佈？");
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mModulePatternForm.operation = "PUBLISH";
                getShopsAdminMallAssemblyApply(2);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @OnClick(R.id.module_shelves)
    public void module_shelves() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage("是否下架？");
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mModulePatternForm.operation = "DOWN";
                getShopsAdminMallAssemblyApply(1);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Preview. It serializes the current layout with Gson into the disk cache and opens
     * StoreActivity, passing the cache key as the "modulePatterns" extra and shopsId as
     * "TargetLocation". An empty layout shows an alert instead.
     */
    @OnClick(R.id.module_view)
    public void module_view() {
        if (modulePatterns.size() > 0) {
            String strJson = new Gson().toJson(modulePatterns);
            DiskCacheHelper.putString(CustomApplication.getInstance(), "GoodModulePatternActivity", strJson);
            Intent intent = new Intent(GoodModulePatternActivity.this, StoreActivity.class);
            intent.putExtra("TargetLocation", "" + shopsId);
            intent.putExtra("modulePatterns", "GoodModulePatternActivity");
            startActivity(intent);
        } else {
            showAlertDialog("請設置内容");
        }
    }

    /**
     * Most branches are chosen by result code and ignore the request code. 10001 adds a template
     * from the picker, 11111 reopens the module dialog with goods chosen elsewhere, request 111
     * with RESULT_OK adds picked images, and 11112 adopts the official template set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10001 && data != null) {
            BeanModulePattern beanModulePattern = (BeanModulePattern) data.getSerializableExtra("mBeanModulePattern");
            // The picker marked the template with viewType 2; resetting it to 0 lets the editor
            // show it as a layout component rather than a picker row.
            beanModulePattern.viewType = 0;
            beanModulePattern.setBusinessAdminId(getIntent().getStringExtra("businessAdminId"));
            // The template's alias, id and name move into a nested template object and the
            // component's own id becomes 0. Later code reads the alias from that nested object,
            // and the nested id is what icon queries use.
            BeanModulePattern shoppingMallAssemblyTemplate = new BeanModulePattern();
            MyLog.e("item", "==========" + beanModulePattern.getId());
            MyLog.e("item", "==getAlias======" + beanModulePattern.getAlias());
            shoppingMallAssemblyTemplate.setAlias(beanModulePattern.getAlias());
            shoppingMallAssemblyTemplate.setId(beanModulePattern.getId());
            shoppingMallAssemblyTemplate.setName(beanModulePattern.getName());
            beanModulePattern.setId(0);
            beanModulePattern.setShoppingMallAssemblyTemplate(shoppingMallAssemblyTemplate);
            if (modulePatterns.size() > 0) {
                for (int i = 0; i < modulePatterns.size(); i++) {
                    if (modulePatterns.get(i).getShoppingMallAssemblyTemplate() != null) {
                        MyLog.e("選擇", "========" + modulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias());
                    } else {
                        MyLog.e("選擇", "========" + modulePatterns.get(i).getAlias());
                    }
                    // One-per-layout components are menuView, defaultGoodsListView, allGoodsView,
                    // headView and picAndVideoView; allGoodsView and defaultGoodsListView also
                    // exclude each other. Each existing row is compared by its nested template
                    // alias, or by its own alias when it has none. Adding headView to a layout
                    // that has one shows a toast and returns without adding.
                    if (beanModulePattern.getAlias().equals("menuView") || beanModulePattern.getAlias().equals("defaultGoodsListView") || beanModulePattern.getAlias().equals("allGoodsView") || beanModulePattern.getAlias().equals("headView") || beanModulePattern.getAlias().equals("picAndVideoView")) {
                        if (modulePatterns.get(i).getShoppingMallAssemblyTemplate() != null) {
                            if (beanModulePattern.getAlias().equals(modulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias())) {
                                showToast("此控件衹允許存在一個");
                                return;
                            } else if (beanModulePattern.getAlias().equals("allGoodsView")) {
                                if (modulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias().equals("defaultGoodsListView")) {
                                    showToast("此控件不能與分類列表共存");
                                    return;
                                }
                            } else if (beanModulePattern.getAlias().equals("defaultGoodsListView")) {
                                if (modulePatterns.get(i).getShoppingMallAssemblyTemplate().getAlias().equals("allGoodsView")) {
                                    showToast("此控件不能與無限列表共存");
                                    return;
                                }
                            }
                        } else {
                            if (beanModulePattern.getAlias().equals(modulePatterns.get(i).getAlias())) {
                                showToast("此控件衹允許存在一個");
                                return;
                            } else if (beanModulePattern.getAlias().equals("allGoodsView")) {
                                if (modulePatterns.get(i).getAlias().equals("defaultGoodsListView")) {
                                    showToast("此控件不能與分類列表共存");
                                    return;
                                }
                            } else if (beanModulePattern.getAlias().equals("defaultGoodsListView")) {
                                if (modulePatterns.get(i).getAlias().equals("allGoodsView")) {
                                    showToast("此控件不能與無限列表共存");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // headView always goes to the top and carries the shop. searchView, addressView and
            // defaultGoodsListView start with one seeded child that sets their jump and content
            // type; addressView takes the shop's address and coordinates, and defaultGoodsListView
            // also takes the shop types. All others are appended bare.
            if (beanModulePattern.getAlias().equals("headView")) {
                beanModulePattern.setShops(ShopsAdmin);
                modulePatterns.add(0, beanModulePattern);
            } else if (beanModulePattern.getAlias().equals("searchView")) {
                List<BeanModulePattern> beanModulePatterns = new ArrayList<>();
                BeanModulePattern beanModulePattern1 = new BeanModulePattern();
                beanModulePattern1.setJump("jump_search");
                beanModulePattern1.setContentType("search");
                beanModulePattern1.setName(beanModulePattern.getName());
                beanModulePatterns.add(beanModulePattern1);
                beanModulePattern.setUiData(beanModulePatterns);
                modulePatterns.add(beanModulePattern);
            } else if (beanModulePattern.getAlias().equals("addressView")) {
                List<BeanModulePattern> beanModulePatterns = new ArrayList<>();
                BeanModulePattern beanModulePattern1 = new BeanModulePattern();
                beanModulePattern1.setJump("jump_address");
                beanModulePattern1.setContentType("address");
                beanModulePattern1.setName(ShopsAdmin.getAddress());
                beanModulePattern1.setLatitude(ShopsAdmin.getLatitude());
                beanModulePattern1.setLongitude(ShopsAdmin.getLongitude());
                beanModulePatterns.add(beanModulePattern1);
                beanModulePattern.setUiData(beanModulePatterns);
                modulePatterns.add(beanModulePattern);
            } else if (beanModulePattern.getAlias().equals("defaultGoodsListView")) {
                List<BeanModulePattern> beanModulePatterns = new ArrayList<>();
                BeanModulePattern beanModulePattern1 = new BeanModulePattern();
                beanModulePattern1.setJump("jump_defaultGoodsList");
                beanModulePattern1.setContentType("defaultGoodsList");
                beanModulePattern1.setName(beanModulePattern.getName());
                beanModulePatterns.add(beanModulePattern1);
                beanModulePattern.setUiData(beanModulePatterns);
                beanModulePattern.setGoods_types(ShopsAdmin.getShops_types());
                modulePatterns.add(beanModulePattern);
            } else
                modulePatterns.add(beanModulePattern);
            if (mGoodModulePatternAdapter != null) {
                mGoodModulePatternAdapter.UpdateData(modulePatterns);
            } else {
                setGoodModulePatternAdapter();
            }
        } else if (resultCode == 11111 && data != null) {
            // The module dialog reopens with the goods returned from a selector, using the which
            // and position extras the add button sent. The old dialog is closed first, since
            // showModuleDialog will not replace one that is still showing.
            if (module_dialog != null && module_dialog.isShowing()) {
                module_dialog.dismiss();
            }
            photoFile_url_list.clear();
            BeanPorcelainsGroups beanPorcelainsGroups = (BeanPorcelainsGroups) data.getSerializableExtra("ItemGoods");
            int which = data.getIntExtra("which", 0);
            int position = data.getIntExtra("position", 0);
            showModuleDialog(beanPorcelainsGroups, which, position);
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            // Each picked image goes into the open dialog's photo row as a local path; the upload
            // happens later, when the dialog is confirmed. Results that arrive with no dialog row
            // are dropped.
            List<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean ib : resultList) {
                BeanFileUrl beanFileUrl = new BeanFileUrl();
                if (module_photo_rl != null) {
                    beanFileUrl.setUrl(ib.getImagePath());
                    beanFileUrl.setType("photoFileList");
                    setPhotos(beanFileUrl);
                }
            }
        } else if (resultCode == 11112) {
            // The official set replaces the whole layout, and a new adapter is built over it.
            modulePatterns.clear();
            modulePatterns.addAll(MallSystemAssemblys);
            setGoodModulePatternAdapter();
        }
    }

    /**
     * Handles both back routes. In picker mode it just finishes. In edit mode it asks whether to
     * save: saving sends SAVE with type 4, which finishes only after a successful response;
     * declining finishes without sending.
     */
    public void onDown() {
        if (getIntent().getStringExtra("GoodModulePatternActivity") != null) {
            finish();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
            builder.setMessage("是否保存？");
            builder.setCancelable(false);
            builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mModulePatternForm.operation = "SAVE";
                    getShopsAdminMallAssemblyApply(4);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * The back key goes to onDown without calling super. The method returns false for every key,
     * so other keys are left unhandled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onDown();
        }
        return false;
    }

    /**
     * Empties the layout. The change reaches the screen only if an adapter already exists;
     * otherwise no view update is made.
     */
    public void setContent() {
        modulePatterns.clear();
        if (mGoodModulePatternAdapter != null) {
            mGoodModulePatternAdapter.UpdateData(modulePatterns);
            module_rv_top.setAdapter(mGoodModulePatternAdapter);
        }
    }


    /**
     * Drag reordering for edit mode. onMove swaps the two entries in modulePatterns, animates the
     * move, and rebinds both rows with the "move" payload starting at the lower index: dragging
     * row 3 onto row 2 rebinds rows 2 and 3. For a one-row step a swap and a move give the same
     * order. mGoodModulePatternAdapter must exist whenever a drag can begin.
     */
    private ItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new ItemTouchHelpCallback.OnItemTouchCallbackListener() {

        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            if (modulePatterns != null) {
                Collections.swap(modulePatterns, srcPosition, targetPosition);
                mGoodModulePatternAdapter.notifyItemMoved(srcPosition, targetPosition);
                mGoodModulePatternAdapter.notifyItemRangeChanged(Math.min(srcPosition, targetPosition), 2, "move");
            }
            return true;
        }

        @Override
        public void onSwiped(int position) {

        }
    };

    /**
     * Sets up the layout and toolbar, creates the API client with the base log tag, calls
     * initLogin, and sets the default picker cache to the internal files directory.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_module_pattern);
        supportToolbar();
        setToolbarTitle(getString(R.string.Shop_Decorate));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
        cachePath = getFilesDir().getAbsolutePath();
    }

    /**
     * Builds a new main adapter over modulePatterns and wires its callbacks: title tap opens the
     * edit-mode title dialog, add opens the link-type sheet, delete removes a component and
     * records it for submit, child delete removes one child, and child tap either selects a
     * shop-type tab or reopens the entry for editing.
     */
    public void setGoodModulePatternAdapter() {
        mGoodModulePatternAdapter = new GoodModulePatternAdapter(GoodModulePatternActivity.this, modulePatterns);
        mGoodModulePatternAdapter.setOnItemTitleClickLitener(new GoodModulePatternAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Contact_editor_dialog(modulePatterns.get(position), 2);
            }
        });
        mGoodModulePatternAdapter.setOnItemClickLitenerAdd(new GoodModulePatternAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Resetting to -1 makes setModuleContent insert the new child at index 0 instead
                // of replacing an earlier one.
                child_index = -1;
                types.clear();
                BeanModulePattern template;
                if (modulePatterns.get(position).getShoppingMallAssemblyTemplate() != null) {
                    id = modulePatterns.get(position).getShoppingMallAssemblyTemplate().getId();
                    template = modulePatterns.get(position).getShoppingMallAssemblyTemplate();
                } else {
                    id = modulePatterns.get(position).getId();
                    template = modulePatterns.get(position);
                }
                String alias = template.getAlias();
                // picAndVideoView and picView get the 13 shared labels plus a video entry, 14 in
                // all. Other components get the 13 shared labels; twoTypeView adds four more (17),
                // and menuView adds those four plus one more (18).
                if (!alias.equals("picAndVideoView") && !alias.equals("picView")) {
                    types.add("秒殺商品");
                    types.add("團購商品");
                    types.add("普通商品");
                    types.add("拼團");
                    types.add("分類商品列表");
                    types.add("外賣模式");
                    types.add("外賣配送模式");
                    types.add("外賣自提模式");
                    types.add("堂食模式");
                    types.add("購物車");
                    types.add("首頁");
                    types.add("我的訂單");
                    types.add("預約");
                    if (alias.equals("menuView") || alias.equals("twoTypeView")) {
                        types.add("會員中心");
                        types.add("積分商城");
                        types.add("兌換券");
                        types.add("儲值卡");
                        if (alias.equals("menuView"))
                            types.add("我的");
                    }
                } else {
                    types.add("秒殺商品");
                    types.add("團購商品");
                    types.add("普通商品");
                    types.add("拼團");
                    types.add("分類商品列表");
                    types.add("外賣模式");
                    types.add("外賣配送模式");
                    types.add("外賣自提模式");
                    types.add("堂食模式");
                    types.add("購物車");
                    types.add("首頁");
                    types.add("我的訂單");
                    types.add("預約");
                    types.add("視頻");
                }
                new ActionSheetDialog(GoodModulePatternActivity.this).builder().setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem(types, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Icon paging restarts from page 0 for this template, so
                                        // the gallery in the coming dialog holds icons for this
                                        // component.
                                        assembly_page = 0;
                                        getShopsAssemblyIcon(id);
                                        // The chosen label is turned into the numeric code that
                                        // showModuleDialog and setModuleContent switch on. The
                                        // third label in either list gives which = 3, which later
                                        // becomes jump "jump_goods". The codes follow the label,
                                        // not the sheet position, which differs between the label
                                        // sets.
                                        String item = types.get(which - 1);
                                        switch ((item)) {
                                            case "秒殺商品":
                                                which = 1;
                                                break;
                                            case "團購商品":
                                                which = 2;
                                                break;
                                            case "普通商品":
                                                which = 3;
                                                break;
                                            case "拼團":
                                                which = 4;
                                                break;
                                            case "分類商品列表":
                                                which = 5;
                                                break;
                                            case "外賣模式":
                                                which = 6;
                                                break;
                                            case "外賣配送模式":
                                                which = 7;
                                                break;
                                            case "外賣自提模式":
                                                which = 8;
                                                break;
                                            case "堂食模式":
                                                which = 9;
                                                break;
                                            case "購物車":
                                                which = 10;
                                                break;
                                            case "首頁":
                                                which = 11;
                                                break;
                                            case "我的訂單":
                                                which = 12;
                                                break;
                                            case "預約":
                                                which = 13;
                                                break;
                                            case "視頻":
                                                which = 14;
                                                break;
                                            case "我的":
                                                which = 19;
                                                break;
                                            case "會員中心":
                                                which = 15;
                                                break;
                                            case "積分商城":
                                                which = 16;
                                                break;
                                            case "兌換券":
                                                which = 17;
                                                break;
                                            case "儲值卡":
                                                which = 18;
                                                break;
                                        }
                                        // null goods opens the dialog empty, for a new child.
                                        showModuleDialog(null, which, position);
                                    }
                                }).show();
            }
        });
        // Delete removes the component from the adapter's list and keeps it in
        // modulePatternsDeletes so the next submit reports it as deleted.
        mGoodModulePatternAdapter.setOnItemClickLitenerDelete(new GoodModulePatternAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                modulePatternsDeletes.add(mGoodModulePatternAdapter.list.get(position));
                mGoodModulePatternAdapter.list.remove(position);
                mGoodModulePatternAdapter.notifyDataSetChanged();
            }
        });
        // Removes one child of a component and rebinds only that row. Nothing is recorded for
        // submit, since the child's absence is part of the component that is sent.
        mGoodModulePatternAdapter.setOnItemChildClickLitenerDelete(new GoodModulePatternAdapter.OnItemChildClickLitener() {
            @Override
            public void onItemClick(View view, int position, int child_position) {
                mGoodModulePatternAdapter.list.get(position).getUiData().remove(child_position);
                mGoodModulePatternAdapter.notifyItemChanged(position);
            }
        });
        mGoodModulePatternAdapter.setOnItemChildClickLitener(new GoodModulePatternAdapter.OnItemChildClickLitener() {
            @Override
            public void onItemClick(View view, int position, int child_position) {
                child_index = child_position;
                // A component with shop types is a tab strip: tapping marks exactly that tab
                // selected and all others unselected, while DataStatus is 0. Otherwise the tap
                // edits an existing child, and child_index makes the later save replace it in
                // place.
                if (mGoodModulePatternAdapter.list.get(position).getGoods_types().size() > 0) {
                    if (DataStatus == 0) {
                        for (int i = 0; i < mGoodModulePatternAdapter.list.get(position).getGoods_types().size(); i++) {
                            BeanPorcelainsGroups shops_types = mGoodModulePatternAdapter.list.get(position).getGoods_types().get(i);
                            if (i == child_position) {
                                shops_types.setSelect(true);
                            } else {
                                shops_types.setSelect(false);
                            }
                        }
                        mGoodModulePatternAdapter.notifyItemChanged(position);
                    }
                } else {
                    if (modulePatterns.get(position).getShoppingMallAssemblyTemplate() != null) {
                        id = modulePatterns.get(position).getShoppingMallAssemblyTemplate().getId();
                    } else {
                        id = modulePatterns.get(position).getId();
                    }
                    assembly_page = 0;
                    getShopsAssemblyIcon(id);
                    int which = 0;
                    // The reverse of setModuleContent's mapping: "jump_goods" gives 3, and saving
                    // with 3 writes "jump_goods" back, so an edited child keeps its link type. An
                    // unknown jump leaves which at 0, which matches no case in the dialog's
                    // switches.
                    switch (mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getJump()) {
                        case "jump_defaultHome":
                            which = 6;
                            break;
                        case "jump_home_business":
                            which = 7;
                            break;
                        case "jump_home_auto":
                            which = 8;
                            break;
                        case "jump_forHere":
                            which = 9;
                            break;
                        case "jump_shoppingCar":
                            which = 10;
                            break;
                        case "jump_home":
                            which = 11;
                            break;
                        case "jump_myOrder":
                            which = 12;
                            break;
                        case "jump_appointment":
                            which = 13;
                            break;
                        case "jump_memberCenter":
                            which = 15;
                            break;
                        case "jump_integralMall":
                            which = 16;
                            break;
                        case "jump_exchangeCoupon":
                            which = 17;
                            break;
                        case "jump_storedvalueCard":
                            which = 18;
                            break;
                        case "jump_goods":
                            which = 3;
                            break;
                        case "jump_skillGoods":
                            which = 1;
                            break;
                        case "jump_groupBuying":
                            which = 2;
                            break;
                        case "jump_groupPurchasing":
                            which = 4;
                            break;
                        case "jump_categories":
                            which = 5;
                            break;
                        case "jump_me":
                            which = 19;
                            break;
                        case "jump_null":
                            which = 14;
                    }
                    // The child's stored fields are copied into a goods object so the dialog can
                    // prefill its name and image. attributeTemplateId goes into the goods id, and
                    // setModuleContent writes that id back into attributeTemplateId.
                    BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups();
                    beanPorcelainsGroups.setId(mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getAttributeTemplateId());
                    beanPorcelainsGroups.setFullName(mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getName());
                    beanPorcelainsGroups.setPrice(mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getPrice());
                    beanPorcelainsGroups.setOldPrice(mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getOldPrice());
                    beanPorcelainsGroups.setCurrency(mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getCurrency());
                    beanPorcelainsGroups.setCount(mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getCount());
                    beanPorcelainsGroups.setSalesCount(mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getSoldCount());
                    if (!TextUtils.isEmpty(mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getImageUrl())) {
                        ArrayList<String> uris = new ArrayList<>();
                        uris.add(mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getImageUrl());
                        beanPorcelainsGroups.setPhotos(uris);
                    }
                    photoFile_url_list.clear();
                    showModuleDialog(beanPorcelainsGroups, which, position);
                    MyLog.e("getJump", "====setOnItemChildClickLitener=====" + mGoodModulePatternAdapter.list.get(position).getUiData().get(child_position).getJump());
                }
            }
        });
        module_rv_top.setAdapter(mGoodModulePatternAdapter);
    }

    /**
     * Builds the child entry for component position from goods data. The name prefers the sign
     * name over the full name, the jump comes from types_, and the content type comes from the
     * parent's template alias. The entry replaces child child_index, or is inserted at index 0
     * when that is -1. The list is refreshed and the module dialog closed. Unknown codes leave the
     * jump empty.
     */
    public void setModuleContent(int types_, int position, BeanPorcelainsGroups mBeanPorcelainsGroups) {
        BeanModulePattern beanModulePattern = new BeanModulePattern();
        beanModulePattern.setAttributeTemplateId(mBeanPorcelainsGroups.getId());
        if (mBeanPorcelainsGroups.getPhotos() != null) {
            if (mBeanPorcelainsGroups.getPhotos().size() > 0) {
                beanModulePattern.setImageUrl(mBeanPorcelainsGroups.getPhotos().get(0));
            }
        }
        beanModulePattern.setName(!TextUtils.isEmpty(mBeanPorcelainsGroups.getSignName()) ? mBeanPorcelainsGroups.getSignName() : mBeanPorcelainsGroups.getFullName());
        beanModulePattern.setPrice(mBeanPorcelainsGroups.getPrice());
        beanModulePattern.setOldPrice(mBeanPorcelainsGroups.getOldPrice());
        beanModulePattern.setCurrency(mBeanPorcelainsGroups.getCurrency());
        beanModulePattern.setCount(mBeanPorcelainsGroups.getCount());
        beanModulePattern.setSoldCount(mBeanPorcelainsGroups.getSalesCount());
        String jump = "";
        switch (types_) {
            case 1:
                jump = "jump_skillGoods";
                break;
            case 2:
                jump = "jump_groupBuying";
                break;
            case 3:
                jump = "jump_goods";
                break;
            case 4:
                jump = "jump_groupPurchasing";
                break;
            case 5:
                jump = "jump_categories";
                break;
            case 6:
                jump = "jump_defaultHome";
                break;
            case 7:
                jump = "jump_home_business";
                break;
            case 8:
                jump = "jump_home_auto";
                break;
            case 9:
                jump = "jump_forHere";
                break;
            case 10:
                jump = "jump_shoppingCar";
                break;
            case 11:
                jump = "jump_home";
                break;
            case 12:
                jump = "jump_myOrder";
                break;
            case 13:
                jump = "jump_appointment";
                break;
            case 14:
                jump = "jump_null";
                break;
            case 19:
                jump = "jump_me";
                break;
            case 15:
                jump = "jump_memberCenter";
                break;
            case 16:
                jump = "jump_integralMall";
                break;
            case 17:
                jump = "jump_exchangeCoupon";
                break;
            case 18:
                jump = "jump_storedvalueCard";
                break;
        }
        beanModulePattern.setJump(jump);
        // An empty layout skips the content-type and storage steps; the entry is built but not
        // kept, and the dialog still closes below.
        if (modulePatterns.size() > 0) {
            BeanModulePattern template = null;
            if (modulePatterns.get(position).getShoppingMallAssemblyTemplate() != null) {
                template = modulePatterns.get(position).getShoppingMallAssemblyTemplate();
            } else {
                template = modulePatterns.get(position);
            }
            switch (template.getAlias()) {
                case "discountListView":
                    beanModulePattern.setContentType("discountList");
                    break;
                case "discountView":
                    beanModulePattern.setContentType("discount");
                    break;
                case "recommendView":
                    beanModulePattern.setContentType("recommend");
                    break;
                case "headView":
                    beanModulePattern.setContentType("head");
                    break;
                case "buttonView":
                    beanModulePattern.setContentType("button");
                    break;
                case "searchView":
                    beanModulePattern.setContentType("search");
                    break;
                case "menuView":
                    beanModulePattern.setContentType("menu");
                    break;
                case "addressView":
                    beanModulePattern.setContentType("address");
                    break;
                case "goodsListView":
                    beanModulePattern.setContentType("goodsList");
                    break;
                case "allGoodsView":
                    beanModulePattern.setContentType("goods");
                    break;
                case "defaultGoodsListView":
                    beanModulePattern.setContentType("defaultGoodsList");
                    break;
                // picAndVideoView has no break and falls through to picView; both end with content
                // type "pic,video".
                case "picAndVideoView":
                    beanModulePattern.setContentType("pic,video");
                case "picView":
                    beanModulePattern.setContentType("pic,video");
                    break;
                case "twoTypeView":
                    beanModulePattern.setContentType("twoType");
                    break;
                case "categoriesView":
                    beanModulePattern.setContentType("categories");
                    break;
            }
            // defaultGoodsListView, searchView and headView keep their children as seeded, so for
            // them the built entry is discarded; only the refresh and the dialog close below take
            // effect.
            if (!template.getAlias().equals("defaultGoodsListView") && !template.getAlias().equals("searchView") && !template.getAlias().equals("headView")) {
                if (child_index != -1) {
                    modulePatterns.get(position).getUiData().set(child_index, beanModulePattern);
                } else {
                    modulePatterns.get(position).getUiData().add(0, beanModulePattern);
                }
            }
            if (mGoodModulePatternAdapter != null)
                mGoodModulePatternAdapter.UpdateData(modulePatterns);
            else
                setGoodModulePatternAdapter();
        }
        if (module_dialog != null && module_dialog.isShowing()) {
            module_dialog.dismiss();
        }
    }

    /**
     * Keeps at most one image in the dialog. Adding a second removes the first entry and the first
     * view: [add tile] plus A gives [add tile, A], then drops to [A]. The delete icon carries its
     * own BeanFileUrl as tag, so the click removes that entry and view. When fewer than two
     * remain, a fresh add tile and an empty entry are put at the front.
     */
    public void setPhotos(BeanFileUrl beanFileUrl) {
        photoFile_url_list.add(beanFileUrl);
        if (photoFile_url_list.size() == 2) {
            photoFile_url_list.remove(0);
            module_photo_rl.removeViewAt(0);
        }
        PhotoView module_photo = createPhotoView(mContext, beanFileUrl.getUrl());
        module_photo.photo_iv_delete.setTag(beanFileUrl);
        module_photo.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeanFileUrl item = (BeanFileUrl) v.getTag();
                if (item == null) return;
                photoFile_url_list.remove(item);
                module_photo_rl.removeView(module_photo);
                if (photoFile_url_list.size() < 2) {
                    PhotoView module_photo = createPhotoView(mContext, "");
                    module_photo.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Below 10 the picker is not opened and an alert asks the user to free
                            // memory.
                            if (getAvailMemory() < 10) {
                                showAlertDialog("您的可用内存小于10M,请释放内存后使用该功能！");
                            } else {
                                PhotoDialog();
                            }
                        }
                    });
                    module_photo_rl.addView(module_photo, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    BeanFileUrl file = new BeanFileUrl();
                    photoFile_url_list.add(0, file);
                }
            }
        });
        module_photo_rl.addView(module_photo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the icon gallery for the current component. Tapping an icon adds its URL to the module
     * dialog's photo row as a remote image, so no upload is needed later, and closes the gallery.
     * With no icons loaded the list is empty. If a gallery is already showing, the new view is
     * discarded and the open one stays.
     */
    public void showGallery() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_gallery_dialog,
                null);
        TextView module_tv_close = view.findViewById(R.id.module_tv_close);
        TextView module_tv_typeName = view.findViewById(R.id.module_tv_typeName);
        RecyclerView module_rv_content = view.findViewById(R.id.module_rv_content);
        if (AssemblyIcons.size() > 0) {
            module_rv_content.setLayoutManager(new LinearLayoutManager(this));
            GoodModulePatternAdapter mGoodModulePatternAdapter = new GoodModulePatternAdapter(GoodModulePatternActivity.this, AssemblyIcons);
            module_rv_content.setAdapter(mGoodModulePatternAdapter);
            mGoodModulePatternAdapter.setOnItemChildClickLitener(new GoodModulePatternAdapter.OnItemChildClickLitener() {
                @Override
                public void onItemClick(View view, int position, int child_position) {
                    BeanFileUrl beanFileUrl = new BeanFileUrl();
                    if (module_photo_rl != null) {
                        beanFileUrl.setUrl(AssemblyIcons.get(position).getGallerys().get(child_position).icon);
                        beanFileUrl.setType("photoFileList");
                        setPhotos(beanFileUrl);
                    }
                    gallery_dialog.dismiss();
                }
            });
        }
        module_tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallery_dialog.dismiss();
            }
        });
        if (gallery_dialog != null && gallery_dialog.isShowing()) {
            return;
        }
        gallery_dialog = new RollerDialog(this, R.style.Bus_Ann_Dialog);
        gallery_dialog.setCancelable(false);
        gallery_dialog.setContentView(view);
        gallery_dialog.show();
    }

    /**
     * Module dialog for adding or editing one child. which selects the title, default name and
     * visible fields; preset goods prefill the name, typesId and photo. For 1 to 4 the add button
     * opens a goods or promotion selector that returns through result code 11111; for 5 it opens
     * the shop-type sheet. Confirm validates input, uploads a local image first if there is one,
     * then calls setModuleContent. Cancel clears photos and closes.
     */
    public void showModuleDialog(BeanPorcelainsGroups mBeanPorcelainsGroups, int which, int position) {
        typesId = 0;
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_module_add_dialog, null);
        TextView module_tv_title = view.findViewById(R.id.module_tv_title);
        ImageView module_tv_delete = view.findViewById(R.id.module_tv_delete);
        TextView module_tv_cancel = view.findViewById(R.id.module_tv_cancel);
        TextView module_tv_add = view.findViewById(R.id.module_tv_add);
        TextView content_add_tv = view.findViewById(R.id.content_add_tv);
        TextView module_tv_name = view.findViewById(R.id.module_tv_name);
        TextView module_photo_tv = view.findViewById(R.id.module_photo_tv);
        LinearLayout module_add_layout = view.findViewById(R.id.module_add_layout);
        EditText module_edtx_name = view.findViewById(R.id.module_edtx_name);
        module_photo_rl = view.findViewById(R.id.module_photo_rl);
        Button module_tv_btn = view.findViewById(R.id.module_tv_btn);
        PhotoView module_photo = null;
        // An existing list shows only its first entry, and only if it has a URL; an empty list is
        // seeded with one blank entry and an add tile. Callers that clear the list first get the
        // add tile.
        if (photoFile_url_list.size() > 0) {
            if (!TextUtils.isEmpty(photoFile_url_list.get(0).getUrl()))
                module_photo = createPhotoView(mContext, photoFile_url_list.get(0).getUrl());
        } else {
            photoFile_url_list.clear();
            BeanFileUrl file = new BeanFileUrl();
            photoFile_url_list.add(file);
            module_photo = createPhotoView(mContext, "");
        }
        if (module_photo != null) {
            module_photo_rl.addView(module_photo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            module_photo.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAvailMemory() < 10) {
                        showAlertDialog("您的可用内存小于10M,请释放内存后使用该功能！");
                    } else {
                        PhotoDialog();
                    }
                }
            });
        }
        // 12 and 19 share the same "我的" title and default name. 14 is the video entry: it asks for
        // an address and hides the photo label and row, so no image is expected.
        switch (which) {
            case 5:
                module_tv_title.setText("分類");
                content_add_tv.setText("分類");
                break;
            case 6:
                module_tv_title.setText("外賣");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("外賣");
                break;
            case 7:
                module_tv_title.setText("外賣配送模式");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("外賣配送模式");
                break;
            case 8:
                module_tv_title.setText("外賣自提模式");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("外賣自提模式");
                break;
            case 9:
                module_tv_title.setText("堂食");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("堂食");
                break;
            case 10:
                module_tv_title.setText("購物車");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("購物車");
                break;
            case 11:
                module_tv_title.setText("首頁");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("首頁");
                break;
            case 12:
            case 19:
                module_tv_title.setText("我的");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("我的");
                break;
            case 13:
                module_tv_title.setText("預約");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("預約");
                break;
            case 14:
                module_tv_title.setText("視頻");
                module_tv_name.setText("嵌入式視頻");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setHint("請輸入視頻地址");
                module_edtx_name.setText("");
                module_photo_tv.setVisibility(View.GONE);
                module_photo_rl.setVisibility(View.GONE);
                break;
            case 15:
                module_tv_title.setText("會員中心");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("會員中心");
                break;
            case 16:
                module_tv_title.setText("積分商城");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("積分商城");
                break;
            case 17:
                module_tv_title.setText("兌換券");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("兌換券");
                break;
            case 18:
                module_tv_title.setText("儲值卡");
                module_tv_add.setVisibility(View.GONE);
                module_edtx_name.setText("儲值卡");
                break;
        }
        // Preset goods win over the defaults above: their full name, falling back to the sign
        // name, replaces the field, their id becomes typesId and their first photo becomes the
        // dialog image through setPhotos.
        if (mBeanPorcelainsGroups != null) {
            String name = !TextUtils.isEmpty(mBeanPorcelainsGroups.getFullName()) ? mBeanPorcelainsGroups.getFullName() : mBeanPorcelainsGroups.getSignName();
            typesId=mBeanPorcelainsGroups.getId();
            module_edtx_name.setText(name);
            if (mBeanPorcelainsGroups.getPhotos() != null) {
                if (mBeanPorcelainsGroups.getPhotos().size() > 0) {
                    BeanFileUrl file = new BeanFileUrl();
                    file.setUrl(mBeanPorcelainsGroups.getPhotos().get(0));
                    file.setType("photoFileList");
                    setPhotos(file);
                }
            }
        }
        // Codes 1 to 4 open a selector with request code 1001 and pass position and which. The
        // selector's result 11111 reopens this dialog with the chosen goods. Code 5 picks a shop
        // type from the 1-based sheet and fills its id and name. The other codes only repeat the
        // setup from the switch above.
        module_tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("which", which);
                switch (which) {
                    case 1:
                        intent.setClass(GoodModulePatternActivity.this, MarketingActivity.class);
                        intent.putExtra("GoodModulePatternActivity", "seckill");
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                        startActivityForResult(intent, 1001);
                        break;
                    case 2:
                        intent.setClass(GoodModulePatternActivity.this, GroupPurchaseActivity.class);
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                        intent.putExtra("GoodModulePatternActivity", "GoodModulePatternActivity");
                        startActivityForResult(intent, 1001);
                        break;
                    case 3:
                        intent.setClass(GoodModulePatternActivity.this, GoodsActivity.class);
                        intent.putExtra("GoodModulePatternActivity", "GoodModulePatternActivity");
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                        startActivityForResult(intent, 1001);
                        break;
                    case 4:
                        intent.setClass(GoodModulePatternActivity.this, MarketingActivity.class);
                        intent.putExtra("GoodModulePatternActivity", "promotion");
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                        startActivityForResult(intent, 1001);
                        break;
                    case 5:
                        if (ShopsAdmin.getShops_types().size() > 0) {
                            new ActionSheetDialog(GoodModulePatternActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                                    .addSheetItemShopsType(ShopsAdmin.getShops_types(), ActionSheetDialog.SheetItemColor.Black,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int selected) {
                                                    typesId = ShopsAdmin.getShops_types().get(selected - 1).getId();
                                                    module_edtx_name.setText(ShopsAdmin.getShops_types().get(selected - 1).getName());
                                                }
                                            }).show();
                        }
                        break;
                    case 6:
                        module_tv_title.setText("外賣");
                        module_edtx_name.setText("外賣");
                        module_tv_add.setVisibility(View.GONE);
                        break;
                    case 7:
                        module_tv_title.setText("外賣配送模式");
                        module_edtx_name.setText("外賣配送模式");
                        module_tv_add.setVisibility(View.GONE);
                        break;
                    case 8:
                        module_tv_title.setText("外賣自提模式");
                        module_edtx_name.setText("外賣自提模式");
                        module_tv_add.setVisibility(View.GONE);
                        break;
                    case 9:
                        module_tv_title.setText("堂食");
                        module_edtx_name.setText("堂食");
                        module_tv_add.setVisibility(View.GONE);
                        break;
                    case 10:
                        module_tv_title.setText("購物車");
                        module_tv_add.setVisibility(View.GONE);
                        module_edtx_name.setText("購物車");
                        break;
                    case 11:
                        module_tv_title.setText("首頁");
                        module_tv_add.setVisibility(View.GONE);
                        module_edtx_name.setText("首頁");
                        break;
                    case 12:
                    case 19:
                        module_tv_title.setText("我的");
                        module_tv_add.setVisibility(View.GONE);
                        module_edtx_name.setText("我的");
                        break;
                    case 13:
                        module_tv_title.setText("預約");
                        module_tv_add.setVisibility(View.GONE);
                        module_edtx_name.setText("預約");
                        break;
                    case 14:
                        module_tv_title.setText("視頻");
                        module_tv_name.setText("嵌入式視頻");
                        module_tv_add.setVisibility(View.GONE);
                        module_edtx_name.setHint("請輸入視頻地址");
                        module_edtx_name.setText("");
                        module_photo_tv.setVisibility(View.GONE);
                        break;
                    case 15:
                        module_tv_title.setText("會員中心");
                        module_tv_add.setVisibility(View.GONE);
                        module_edtx_name.setText("會員中心");
                        break;
                    case 16:
                        module_tv_title.setText("積分商城");
                        module_tv_add.setVisibility(View.GONE);
                        module_edtx_name.setText("積分商城");
                        break;
                    case 17:
                        module_tv_title.setText("兌換券");
                        module_tv_add.setVisibility(View.GONE);
                        module_edtx_name.setText("兌換券");
                        break;
                    case 18:
                        module_tv_title.setText("儲值卡");
                        module_tv_add.setVisibility(View.GONE);
                        module_edtx_name.setText("儲值卡");
                        break;
                }
            }
        });
        // Confirm. Codes 1 to 4 need preset goods, and the edited name overrides their full name.
        // Code 5 needs a name and uses typesId. Codes 6 to 13 and 15 to 19 need both a name and an
        // image. Code 14 needs only the video address. An http or https image is used directly;
        // any other path is uploaded first, and the upload callback finishes the entry.
        module_tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.e("which", "========" + which);
                switch (which) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (mBeanPorcelainsGroups != null) {
                            mBeanPorcelainsGroups.setFullName(module_edtx_name.getText().toString());
                            if (photoFile_url_list.size() > 0) {
                                ArrayList<String> uris = new ArrayList<>();
                                for (int i = 0; i < photoFile_url_list.size(); i++) {
                                    // Clearing the list inside the loop ends it after the first
                                    // entry: [A with an https URL] gives photos [A], the entry is
                                    // saved, the size drops to 0 and i = 1 fails the check. An
                                    // empty URL saves the goods with photos set to null.
                                    if (TextUtils.isEmpty(photoFile_url_list.get(i).getUrl())) {
                                        mBeanPorcelainsGroups.setPhotos(null);
                                    } else {
                                        if (photoFile_url_list.get(i).getUrl().startsWith("http://") || photoFile_url_list.get(i).getUrl().startsWith("https://")) {
                                            uris.add(photoFile_url_list.get(i).getUrl());
                                            mBeanPorcelainsGroups.setPhotos(uris);
                                        } else {
                                            // A local path starts the upload of the first image
                                            // and skips the save here; the handler saves the entry
                                            // once the upload succeeds, and the list is kept for a
                                            // retry if it fails.
                                            Promotion_Upload(photoFile_url_list.get(0), mBeanPorcelainsGroups, position, which);
                                            continue;
                                        }
                                    }
                                    setModuleContent(which, position, mBeanPorcelainsGroups);
                                    photoFile_url_list.clear();
                                }
                            } else {
                                setModuleContent(which, position, mBeanPorcelainsGroups);
                            }
                        } else {
                            showAlertDialog("請選擇商品");
                        }
                        break;
                    case 5:
                        if (!TextUtils.isEmpty(module_edtx_name.getText().toString())) {
                            ArrayList<String> uris = new ArrayList<>();
                            BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups();
                            beanPorcelainsGroups.setId(typesId);
                            beanPorcelainsGroups.setFullName(module_edtx_name.getText().toString());
                            if (photoFile_url_list.size() > 0) {
                                for (int i = 0; i < photoFile_url_list.size(); i++) {
                                    if (!TextUtils.isEmpty(photoFile_url_list.get(i).getUrl())) {
                                        if (photoFile_url_list.get(i).getUrl().startsWith("http://") || photoFile_url_list.get(i).getUrl().startsWith("https://")) {
                                            uris.add(photoFile_url_list.get(i).getUrl());
                                            beanPorcelainsGroups.setPhotos(uris);
                                        } else {
                                            Promotion_Upload(photoFile_url_list.get(0), beanPorcelainsGroups, position, which);
                                            continue;
                                        }
                                    } else {
                                        beanPorcelainsGroups.setPhotos(null);
                                    }
                                    setModuleContent(which, position, beanPorcelainsGroups);
                                    photoFile_url_list.clear();
                                }
                            } else {
                                setModuleContent(which, position, beanPorcelainsGroups);
                            }
                        } else {
                            showAlertDialog("請填寫名稱");
                        }
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                        // This group uses only the first image: an empty or missing image shows a
                        // toast, and a local path is uploaded with the entry finished by the
                        // handler.
                        if (photoFile_url_list.size() > 0) {
                            if (!TextUtils.isEmpty(module_edtx_name.getText().toString())) {
                                ArrayList<String> uris = new ArrayList<>();
                                BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups();
                                beanPorcelainsGroups.setFullName(module_edtx_name.getText().toString());
                                if (!TextUtils.isEmpty(photoFile_url_list.get(0).getUrl())) {
                                    if (photoFile_url_list.get(0).getUrl().startsWith("http://") || photoFile_url_list.get(0).getUrl().startsWith("https://")) {
                                        uris.add(photoFile_url_list.get(0).getUrl());
                                        beanPorcelainsGroups.setPhotos(uris);
                                        setModuleContent(which, position, beanPorcelainsGroups);
                                        photoFile_url_list.clear();
                                    } else {
                                        Promotion_Upload(photoFile_url_list.get(0), beanPorcelainsGroups, position, which);
                                    }
                                } else {
                                    showToast("請選擇圖片");
                                }
                            } else {
                                showAlertDialog("請填寫名稱");
                            }
                        } else {
                            showToast("請選擇圖片");
                        }
                        break;
                    // The field holds the video address; it becomes the entry's name with no image
                    // and no upload.
                    case 14:
                        if (!TextUtils.isEmpty(module_edtx_name.getText().toString())) {
                            BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups();
                            beanPorcelainsGroups.setFullName(module_edtx_name.getText().toString());
                            setModuleContent(which, position, beanPorcelainsGroups);
                            photoFile_url_list.clear();
                        } else {
                            showAlertDialog("請填寫路徑");
                        }
                        break;
                }
            }
        });
        // Cancel drops the chosen images so the next dialog starts from the add tile.
        module_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoFile_url_list.clear();
                module_dialog.dismiss();
            }
        });
        // A dialog that is still showing is not replaced, and the view inflated in this call is
        // dropped; callers that need a fresh dialog dismiss the old one first, as the 11111 result
        // does.
        if (module_dialog != null && module_dialog.isShowing()) {
            return;
        }
        if (module_dialog != null && module_dialog.isShowing()) {
            return;
        }
        module_dialog = new RollerDialog(this, R.style.Bus_Ann_Dialog);
        module_dialog.setCancelable(false);
        module_dialog.setContentView(view);
        module_dialog.show();
    }
}
