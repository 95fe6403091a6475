/*
 * Runs one game subject line on a map. It loads the line's details and countdown, places a marker
 * for the task passed in the launching intent, and lets the player open that task's dialog. From
 * there the player completes the task by answering, checking in, scanning a code, AR scanning or
 * taking a photo. Photo results pass through ImagePicker, onActivityResult and GameUpload, and
 * scan results come back through onActivityResult, before each reaches GameVerificationAnswer,
 * which sends the answer together with the shared photo and answerCode fields. On success it opens
 * GamePromptDialog as either a task-complete or a line-cleared screen.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.ar.core.ArCoreApk;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GameAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanGame;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PeterTimeCountRefresh;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Overrides initMap and initViews of CustomMapActivity and calls the base versions first; aMap,
 * token, the progress dialog helpers, showToast and showCodeMessing are not declared here and so
 * come from the superclasses.
 */
public class GameMapActivity extends CustomMapActivity {

    /**
     * Rebuilt on every MarkerView call, so it describes only the most recently added marker.
     */
    public MarkerOptions options;

    @BindView(R.id.map_menu_layout)
    LinearLayout map_menu_layout;//地圖選單菜單

    @BindView(R.id.game_menu_layout)
    LinearLayout game_menu_layout;//滿額導航

    @BindView(R.id.game_nav_back)
    FancyButton game_nav_back;//返回


    @BindView(R.id.game_name_tv)
    TextView game_name_tv;//名稱

    @BindView(R.id.game_integral_tv)
    TextView game_integral_tv;//積分

    @BindView(R.id.game_task_tv)
    TextView game_task_tv;//任務數

    @BindView(R.id.game_tiem)
    TextView game_tiem;//時間

    @BindView(R.id.game_tiem_2)
    TextView game_tiem2;//時間2

    @BindView(R.id.game_tiem_3)
    TextView game_tiem3;//時間3

    @BindView(R.id.game_day)
    TextView game_day;//天數

    private ResourceApi mResourceApi;

    @BindView(R.id.game_info_layout)
    LinearLayout game_info_layout;//遊戲訊息

    /**
     * Each field holds the last dialog of its kind; the show methods return early while one of
     * that kind is still showing instead of stacking a second.
     */
    private Dialog GameDialog, GamePromptDialog, GameAnswerDialog;

    @BindView(R.id.game_complete_task_layout)
    RecyclerView game_complete_task_layout;//完成任務

    /**
     * Subject line id from the intent's ID extra; it stays 0 when initViews finds no code extra.
     * Sent with every detail, hint, task and verification request.
     */
    private long lineId;

    /**
     * Sent with detail and verification requests and passed as the third argument of GameTask;
     * empty until initViews reads the code extra.
     */
    private String code = "";//主題線編號

    /**
     * Set by GameSubjectDetail when the line has a team; while empty, the prompt dialog falls back
     * to the first stored user's nickname.
     */
    private String TeamName = "";

    /**
     * Set only by a successful upload. Sent with verifications until a new task dialog clears it.
     */
    private String photo;//圖片

    public ArrayList<Marker> currentMarkers = new ArrayList<>();

    /**
     * Set to the external cache directory just before a photo task asks for the camera, and handed
     * to ImagePicker as its cache path.
     */
    private String cachePath;//緩存路徑


    /**
     * The photo task awaiting upload; GameUpload verifies against it once a file URL comes back,
     * and nothing in this class resets it.
     */
    private BeanGame game;

    /**
     * Completed tasks from the launching intent; its size decides in GameVerificationAnswer
     * whether a success finishes the line. Null when the extra is absent.
     */
    List<BeanGame> completeGameList;

    @Override
    protected void setContentView() {
        this.setContentView(R.layout.activity_game_map,false);//xml
        // 將狀態列設置為透明
        ScreenUtils.setStatusBarColor(this,R.color.transparent);
        isrulerView = false;
        initLogin();
    }

    @OnClick({R.id.game_nav_back})
    public void game_nav_back() {
        finish();

    }
    /**
     * The annotation is needed because Activity.requestPermissions exists only from API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.game_ar})
    public void game_ar() {
        int SDK_INT = Build.VERSION.SDK_INT;

        // Only an already granted camera permission opens the AR screen; otherwise permissions are
        // requested with code 1 and this click starts nothing.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA ) == PackageManager.PERMISSION_GRANTED ){
            startARActivity();
        } else {
            // From Android 13 on, READ_MEDIA_IMAGES is added to the request because image access
            // at that level goes through it rather than the storage permissions.
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

            } else {
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }

        }
    }

    @OnClick({R.id.game_ranking})
    public void game_ranking() {



        // The ranking screen gets the ID and code extras straight from this activity's own intent,
        // not from the lineId and code fields; ID falls back to 0 when missing.
        Intent intent = new Intent(GameMapActivity.this, AdventureGameAcitivty.class);

        intent.putExtra("game_ranking", "game_ranking");//排名 
        intent.putExtra("ID", getIntent().getLongExtra("ID",0));//主題線id
        intent.putExtra("code",getIntent().getStringExtra("code"));
        startActivity(intent);

    }

    @Override
    protected void initMap() {
        super.initMap();
        // The camera starts on Consts.DEFAULT_POINT at zoom 15 so the map has a position even with
        // no task; a game extra then moves it to the task at the same zoom.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(
                Consts.DEFAULT_POINT), 15.0F));

        if (getIntent().getSerializableExtra("game") != null) {
            //設置地圖
            BeanGame bean = (BeanGame) getIntent().getSerializableExtra("game");
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(
                    new LatLonPoint(bean.getGameSubjectLineCoordinateTask().getGameTask().getLatitude(), bean.getGameSubjectLineCoordinateTask().getGameTask().getLongitude())), 15.0F));

            // The adapter is set before MarkerView adds the marker, because MarkerView calls
            // showInfoWindow at once and that window is drawn through this adapter.
            aMap.setInfoWindowAdapter(new TaskInfoWindowAdapter(this));

            MarkerView(bean);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Created here, before GameSubjectDetail below uses it; every later request in this class
        // also goes through this instance.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        // Completed tasks show two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        game_complete_task_layout.setLayoutManager(gridLayoutManager);

        game_nav_back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));//背景

        // Swaps the base map's menu for the game's navigation bar.
        map_menu_layout.setVisibility(View.GONE);//地圖選單菜單隱藏
        game_menu_layout.setVisibility(View.VISIBLE);//滿額導航顯示

        // Everything below runs only when the launching intent carries a code; without it lineId
        // stays 0 and neither details nor completed tasks load.
        if(getIntent().getStringExtra("code")!=null){
            code = getIntent().getStringExtra("code");
            lineId = getIntent().getLongExtra("ID", 0);//主題線編號
            GameSubjectDetail();//遊戲 任務詳情

            if(getIntent().getSerializableExtra("completeGameList")!=null){
                completeGameList= (List<BeanGame>) getIntent().getSerializableExtra("completeGameList");

                for (int i = 0; i < completeGameList.size(); i++) {
                    // The list objects are tagged in place before GameAdapter receives them, and
                    // the same list is what GameVerificationAnswer later counts.
                    completeGameList.get(i).viewType=4;//滿量完成任務 跟查看關數顯示
                }
                GameAdapter gameAdapter = new GameAdapter(this, completeGameList);
                game_complete_task_layout.setAdapter(gameAdapter);
            }
        }
    }

    /**
     * Supplies the bubble shown above a task marker. One inflated view is cached and refilled from
     * each marker's BeanGame, so all info windows share it.
     */
    class TaskInfoWindowAdapter implements AMap.InfoWindowAdapter {

        private Activity mActivity;
        private View infoWindow;

        public TaskInfoWindowAdapter(Activity activity) {
            mActivity = activity;
        }

        /**
         * Inflates game_marker_layout on the first call and returns that same view on every later
         * call.
         */
        private View render() {
            if (infoWindow == null) {
                infoWindow = mActivity.getLayoutInflater().inflate(R.layout.game_marker_layout, null);
            }
            return infoWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return render();
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Fills the cached view from the marker's object; a marker with no object gets the
            // view with whatever the previous fill left in it.
            View view = render();

            java.lang.Object object = marker.getObject();
            if (object != null) {
                // The cast holds because MarkerView stores the task's BeanGame with setObject.
                BeanGame item = (BeanGame) object;

                ImageView game_logo = (ImageView) view.findViewById(R.id.game_logo);
                TextView game_title= (TextView) view.findViewById(R.id.game_title);
                TextView game_description= (TextView) view.findViewById(R.id.game_description);
                TextView game_gps = (TextView) view.findViewById(R.id.game_gps);
                TextView game_detail = (TextView) view.findViewById(R.id.game_detail);

                game_title.setText(item.getGameSubjectLineCoordinateTask().getGameTask().getTitle());//設置題目
                game_description.setText(item.getGameSubjectLineCoordinateTask().getGameTask().getDescription());//設置描述


                // Listeners are reattached on every render so they act on the task now shown
                // rather than one drawn earlier.
                game_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Game_dialog(item);
                    }
                });
                game_gps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts HomeMapActivity for navigation: the task's coordinates go in as
                        // the EndPoint Location and its title as EndName, with a GameMapActivity
                        // extra naming the caller.
                        Intent intent = new Intent(GameMapActivity.this, HomeMapActivity.class);

                        Bundle bundle = new Bundle();
                        Location end_location = new Location();
                        end_location.latitude = item.getGameSubjectLineCoordinateTask().getGameTask().getLatitude();
                        end_location.longitude = item.getGameSubjectLineCoordinateTask().getGameTask().getLongitude();

                        bundle.putSerializable("com.lannoro.yp.EndPoint", end_location);
                        bundle.putString("EndName", item.getGameSubjectLineCoordinateTask().getGameTask().getTitle());
                        bundle.putString("GameMapActivity", "GameMapActivity");
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });

                //圖片
                Glide.with(GameMapActivity.this).load(item.getGameSubjectLineCoordinateTask().getGameTask().getLogo()).asBitmap().into(game_logo);
            }

            return view;
        }
    }

    /**
     * Adds one marker for the given task and opens its info window at once. The bean is attached
     * with setObject so TaskInfoWindowAdapter can read title, description, coordinates and logo
     * from it.
     */
    private void MarkerView(BeanGame bean) {

        // Anchor 0.5, 0.5 puts the icon's centre, rather than its bottom edge, on the task
        // coordinates.
        options = new MarkerOptions();
        // 设置Marker显示的位置、图标等属性
        options.anchor(0.5f, 0.5f)// 设置图标中心点
                .title(bean.getGameSubjectLineCoordinateTask().getGameTask().getTitle())
                .position(new LatLng(bean.getGameSubjectLineCoordinateTask().getGameTask().getLatitude(),
                        bean.getGameSubjectLineCoordinateTask().getGameTask().getLongitude())).snippet("");

        // The icon bitmap is decoded from ic_page_indicator each time a marker is added.
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_page_indicator)));
        Marker marker = aMap.addMarker(options);
        // Z index 1 draws this marker above markers with a lower index.
        marker.setZIndex(1); // 设置标注的层级
        // 设置标注显示窗口
        marker.setInfoWindowEnable(true);
        marker.setObject(bean);
        // Comes after setInfoWindowEnable and setObject, since the adapter reads the object when
        // the window is drawn.
        marker.showInfoWindow();

    }
    /***********
     任務詳情彈窗（難度、內容、按任務類型操作）
     **********/
    public void Game_dialog(BeanGame item) {
        // Kept in the title field so a later prompt dialog can show this task's name.
        title=item.getGameSubjectLineCoordinateTask().getGameTask().getTitle();

        View view = LayoutInflater.from(this)
                .inflate(R.layout.game_task_layout, null);

        LinearLayout task_difficulty_layout = (LinearLayout) view.findViewById(R.id.task_difficulty_layout);//難度
        TextView task_content_tv = (TextView) view.findViewById(R.id.task_content_tv);//內容
        TextView task_cancel = (TextView) view.findViewById(R.id.task_cancel);//取消任務
        ImageView task_close = (ImageView) view.findViewById(R.id.task_close);//關閉

        // The content text and difficulty icons are filled only when the task data is present.
        if (item.getGameSubjectLineCoordinateTask() != null
                && item.getGameSubjectLineCoordinateTask().getGameTask() != null) {
            task_content_tv.setText(item.getGameSubjectLineCoordinateTask().getGameTask().getDescription());//設置題目

            // Adds one icon per difficulty point, each with a 10dp left margin: difficulty 3 gives
            // three icons, and 0 or less gives none.
            for (int j = 0; j < item.getGameSubjectLineCoordinateTask().getGameTask().getDifficulty(); j++) {

                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParams.setMargins(DensityUtils.dip2px(this, 10), 0, 0, 0);

                ImageView task_difficulty = new ImageView(this);
                task_difficulty.setLayoutParams(linearParams);
                task_difficulty.setImageResource(R.drawable.game_difficulty_icon);
                task_difficulty_layout.addView(task_difficulty);
            }
        }

        LinearLayout task_answer_layout = (LinearLayout) view.findViewById(R.id.task_answer_layout);//答題

        ClearEditText task_kits_etx = (ClearEditText) view.findViewById(R.id.task_kits_etx);//輸入栏

        TextView task_kits_tv = (TextView) view.findViewById(R.id.task_kits_tv);//取得輔助包


        Button task_get = (Button) view.findViewById(R.id.task_get);//題目類型
        task_kits_tv.setVisibility(View.VISIBLE);//显示數量
        // The hint count comes from the silkBagCount extra, defaulting to 0, and this dialog never
        // changes it.
        task_kits_tv.setText(""+getIntent().getIntExtra("silkBagCount",0));//取得包


        // Only ANSWER shows the text input; the other four recognised types only relabel the
        // action button, and an unknown type keeps the layout's label.
        if (item.getGameSubjectLineCoordinateTask().getGameTask().getGameTaskType().equals("ANSWER")) {
            task_answer_layout.setVisibility(View.VISIBLE);//顯示答題
            task_get.setText("提交答案");//提交答案

        } else if (item.getGameSubjectLineCoordinateTask().getGameTask().getGameTaskType().equals("CLOCK")) {

            task_get.setText("打卡");//打卡
        } else if (item.getGameSubjectLineCoordinateTask().getGameTask().getGameTaskType().equals("ARSCANCODE")) {

            task_get.setText("扫描");//扫描
        } else if (item.getGameSubjectLineCoordinateTask().getGameTask().getGameTaskType().equals("SCANCODE")) {

            task_get.setText("扫码");//扫码
        }else if (item.getGameSubjectLineCoordinateTask().getGameTask().getGameTaskType().equals("RECOGNITION")) {

            task_get.setText("拍照");//拍照
        }


        task_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // GameDialog here is the dialog built at the end of this method, since a click
                    // can only happen after it is shown.
                    GameDialog.dismiss();

                    // CLOCK verifies at once with answer true at the task's own coordinates,
                    // ARSCANCODE and SCANCODE hand off to a screen whose result returns in
                    // onActivityResult, RECOGNITION goes to the camera, and every other type,
                    // ANSWER included, sends the typed text.
                    if(item.getGameSubjectLineCoordinateTask().getGameTask().getGameTaskType().equals("CLOCK")){//CLOCK  打卡執行 GameVerificationAnswer
                        GameVerificationAnswer(item.getId(),item.getGameSubjectLineCoordinateTask().getGameTask().getLatitude(),item.getGameSubjectLineCoordinateTask().getGameTask().getLongitude(),"true");
                    }else if(item.getGameSubjectLineCoordinateTask().getGameTask().getGameTaskType().equals("ARSCANCODE")){//ARSCANCODE  重AR掃描
                        startArEnvelopeAddActivity(item);
                    }else if(item.getGameSubjectLineCoordinateTask().getGameTask().getGameTaskType().equals("SCANCODE")){//SCANCODE  重新進行掃碼

                        // The scanner opens only when the camera permission is already granted;
                        // otherwise the same code 1 request as game_ar is made and the click
                        // starts nothing.
                        if(ContextCompat.checkSelfPermission(GameMapActivity.this, Manifest.permission.CAMERA ) == PackageManager.PERMISSION_GRANTED ){
                            startCaptureActivity(item);//判斷權限並獲取權限進行修改
                        } else{
                            int SDK_INT = Build.VERSION.SDK_INT;
                            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                requestPermissions(new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

                            } else {
                                requestPermissions(new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            }

                        }

                    }else if(item.getGameSubjectLineCoordinateTask().getGameTask().getGameTaskType().equals("RECOGNITION")){//RECOGNITION  重新進行拍照
                        // The task is stored before the camera opens because the upload callback
                        // needs it to verify, long after this listener has returned.
                        game = item;
                        // Must be set before applyWritePermission, as ImagePicker reads cachePath
                        // when it starts.
                        cachePath = getExternalCacheDir().getAbsolutePath();
                        applyWritePermission();
                    }else {
                        //未输入答案
                        if (TextUtils.isEmpty(task_kits_etx.getText().toString())) {

                            // The dialog is already dismissed at this point, so an empty answer
                            // leaves only the alert and the player reopens the task from the
                            // marker.
                            showAlertDialog("請填寫答案");
                            return;
                        }
                        GameVerificationAnswer(item.getId(), item.getGameSubjectLineCoordinateTask().getGameTask().getLatitude(), item.getGameSubjectLineCoordinateTask().getGameTask().getLongitude(), task_kits_etx.getText().toString());//輸入答案
                    }

            }
        });
        // A hint is fetched only while the intent's silkBagCount is above zero; at zero the click
        // does nothing.
        task_kits_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //有錦囊時取得提示
                if(getIntent().getIntExtra("silkBagCount",0)>0) {
                    GameGetTaskAnswer(item.getId(), item.getGameSubjectLineCoordinateTask().getGameTask().getLatitude(), item.getGameSubjectLineCoordinateTask().getGameTask().getLongitude());
                }
            }
        });

        task_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancelling sends action CANCEL with lineId, the task id and the line code, and
                // GameTask reports the outcome through an alert or an error message.
                GameDialog.dismiss();
                //取消任務
                GameTask(lineId, item.getId(), code, "CANCEL");


            }
        });

        //關閉按鈕
        task_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDialog.dismiss();
            }
        });

        // If a task dialog is already showing, this new view is dropped and photo and answerCode
        // keep their values; otherwise both are cleared so nothing from an earlier task is sent
        // with this one.
        if (GameDialog != null && GameDialog.isShowing()) {
            return;
        }
        photo = null;
        answerCode = null;
        // A new Dialog replaces the field each time, and it is the one the listeners above
        // dismiss.
        GameDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        GameDialog.setContentView(view);
        GameDialog.show();

    }
    /***********
    提示視窗
     *
     **********/
    public void GamePromptDialog(BeanGame item,int type) {

        // Builds the result screen from the same game_task_layout as the task dialog, hiding the
        // task part and showing the prompt part. Type 0 is a completed task, 1 a failure and 2 a
        // cleared line; any other value keeps the inflated layout with only the level name and
        // participant line filled.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.game_task_layout, null);

         RelativeLayout task_layout = (RelativeLayout) view.findViewById(R.id.task_layout);//任務布局
        RelativeLayout Prompt_layout = (RelativeLayout) view.findViewById(R.id.Prompt_layout);//任務布局

        task_layout.setVisibility(View.GONE);//任務布局
        Prompt_layout.setVisibility(View.VISIBLE);//任務布局
        //任務失敗
        LinearLayout task_failure_layout = (LinearLayout) view.findViewById(R.id.task_failure_layout);//任務完成布局
        //任務完成
        LinearLayout task_complete_layout = (LinearLayout) view.findViewById(R.id.task_complete_layout);//任務完成布局
        //恭喜通關完成
        LinearLayout task_customs_clearance_layout = (LinearLayout) view.findViewById(R.id.task_customs_clearance_layout);//排名布局

        ImageView task_difficulty= (ImageView) view.findViewById(R.id.task_difficulty);//簡易資訊附限圖
        ImageView task_difficulty2 = (ImageView) view.findViewById(R.id.task_difficulty2);
        ImageView task_difficulty3 = (ImageView) view.findViewById(R.id.task_difficulty3);

        ImageView task_iv_next = (ImageView) view.findViewById(R.id.task_iv_next);//下一關
        ImageView Prompt_close= (ImageView) view.findViewById(R.id.Prompt_close);//關閉
        ImageView Prompt_iv_dismiss =(ImageView) view.findViewById(R.id.Prompt_iv_dismiss);//關閉


        TextView task_integral_tv =(TextView) view.findViewById(R.id.task_integral_tv);//恭喜您獲得幾分


        TextView task_resume_tv = (TextView) view.findViewById(R.id.task_resume_tv);//返回地圖
        TextView task_name_tv = (TextView) view.findViewById(R.id.task_name_tv);//關卡名稱
        TextView task_title_tv = (TextView) view.findViewById(R.id.task_title_tv);//恭喜您獲得

        TextView task_tv_integral = (TextView) view.findViewById(R.id.task_tv_integral);//恭喜您獲得幾分
        TextView task_tv_view = (TextView) view.findViewById(R.id.task_tv_view);//積分商城  優惠 查看
        TextView task_tv_name =(TextView) view.findViewById(R.id.task_tv_name); //恭喜名稱

        TextView task_tv_ranking =(TextView) view.findViewById(R.id.task_tv_ranking);//排名

        TextView task_tv_CountIntegral =(TextView) view.findViewById(R.id.task_tv_CountIntegral);//獲得多少積分
        TextView task_tv_time = (TextView) view.findViewById(R.id.task_tv_time);//完成時間
        TextView task_tv_complete =(TextView) view.findViewById(R.id.task_tv_complete);//完成任務
        TextView task_tv_give =(TextView) view.findViewById(R.id.task_tv_give);//贈送篤厚

        
        /*************
        
        任務類型
        0.完成任務
        1.失敗
        2.恭喜通關完成
        
        **************/
        //任務完成

        if(type==0) {
            // For a completed task the points shown come from the reward bean's targetLocal value.
            task_title_tv.setText("恭喜您完成任务");//恭喜您完成任務
            task_integral_tv.setText("恭喜您獲得" + item.getTargetLocal() + "積分");//幾分

        }else if(type==1){

            // Failure swaps the completion block for the failure block and sets no points text.
            task_failure_layout.setVisibility(View.VISIBLE);//任務失敗提示
            task_complete_layout.setVisibility(View.GONE);//任務完成提示

        }else if(type==2){
            //任務通關完成
            Prompt_close.setVisibility(View.GONE);//關閉
            // A cleared line replaces the close icon with the dismiss icon and shows the summary
            // block in place of the completion block.
            Prompt_iv_dismiss.setVisibility(View.VISIBLE);//關閉按鈕

            task_complete_layout.setVisibility(View.GONE);//任務完成提示

            task_customs_clearance_layout.setVisibility(View.VISIBLE);//排名布局
            task_title_tv.setText("恭喜通關完成");//恭喜您完成任務

            // Score and task count are filled only when the reward carries a game task.
            if(item.getGameTask()!=null){
                task_tv_ranking.setText("排名:"+12);
                task_tv_CountIntegral.setText("獲得積分  "+item.getGameTask().getScope());//獲得積分
                task_tv_complete.setText("完成任務  "+item.getGameTask().getTaskCount());//完成任務  任務數量
            }

            // Reward type SCOPE words the reward as points and any other type as a coupon; the
            // view link below follows the same split, opening the points mall or the coupon list.
            if(item.getGameTaskRewardType().equals("SCOPE")) {
                task_tv_integral.setText("恭喜您獲得" + item.getTargetLocal() + "積分");//幾分
            }else{
                task_tv_integral.setText("恭喜您獲得" + item.getTargetLocal() + "優惠");//優惠
            }

            task_tv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(item.getGameTaskRewardType().equals("SCOPE")){
                        IntentBuilder.startActivity(GameMapActivity.this, IntegralMallActivity.class);
                    }else{
                        IntentBuilder.startActivity(GameMapActivity.this, CouponsActivity.class);
                    }
                   
                }
            });//積分 轉向積分商城；優惠 轉向優惠券

            // The winner name is the team name when GameSubjectDetail found one, otherwise the
            // first stored user's nickname; with no stored user the layout's text stays.
            if (TextUtils.isEmpty(TeamName)) {
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    task_tv_name.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
                }
            } else {
                task_tv_name.setText(TeamName);
            }

        }

        // Uses the title saved by the last Game_dialog, or empty if no task dialog has opened yet.
        task_name_tv.setText(title);
        //參與者
        if (TextUtils.isEmpty(TeamName)) {
            // The participant line uses the same team-or-nickname choice as the winner name.
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                task_resume_tv.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());//参与团队

            }
        } else {
            task_resume_tv.setText(TeamName);

        }


        // Tapping the participant line closes the prompt, as do both close icons below.
        task_resume_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GamePromptDialog.dismiss();
            }
        });
        Prompt_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GamePromptDialog.dismiss();
            }
        });//關閉

        // Next level hands result code 10003 back to the caller and closes this activity; the
        // intent only names AdventureGameAcitivty and is not started here.
        task_iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GamePromptDialog.dismiss();
                //跳转列表

                    Intent intent22 = new Intent(GameMapActivity.this, AdventureGameAcitivty.class);
                    setResult(10003, intent22);
                    finish();

            }
        });

        Prompt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GamePromptDialog.dismiss();
            }
        });

        // A prompt that is already showing keeps its place and this view is dropped, so a second
        // success while it is open shows nothing new.
        if (GamePromptDialog != null && GamePromptDialog.isShowing()) {
            return;
        }

        // Created only after the listeners exist; they dismiss through the field, which by then
        // points to this dialog.
        GamePromptDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        GamePromptDialog.setContentView(view);
        GamePromptDialog.show();
    }

    /***************
    *
    答案彈框（文字或圖片）
     **************/
    public void GameAnswerDialog(BeanGame item) {

        // Shows a hint from GameGetTaskAnswer inside the prompt part of game_task_layout. Tips
        // take priority: the photo is shown only when tips are empty.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.game_task_layout, null);

        RelativeLayout task_layout = (RelativeLayout) view.findViewById(R.id.task_layout);
        RelativeLayout prompt_layout = (RelativeLayout) view.findViewById(R.id.prompt_layout);

        task_layout.setVisibility(View.GONE);
        prompt_layout.setVisibility(View.VISIBLE);

        HtmlTextView htmlTextView = (HtmlTextView) view.findViewById(R.id.prompt_tv_content);

        ImageView prompt_iv_photo = (ImageView) view.findViewById(R.id.prompt_iv_photo);//图片

        ImageView prompt_iv_dismiss = (ImageView) view.findViewById(R.id.prompt_iv_dismiss);//关闭按钮

        // The HTML image getter gets the screen width less a 20dp margin on each side; on a 1080px
        // screen where dip2px gives 60px for 20dp, the text width is 960px.
        int width = ScreenUtils.getScreenWidth(this);
        int margin = DensityUtils.dip2px(this, 20);
        int textWidth = width - (margin * 2);
        GlideImageGeter glideImageGeter = new GlideImageGeter(mContext, htmlTextView, false, textWidth);
        //设置内容（html样式）

        if (TextUtils.isEmpty(item.getTips())) {
            // With neither tips nor a photo, the dialog opens with the layout's default content.
            if (!TextUtils.isEmpty(item.getPhoto())) {
                prompt_iv_photo.setVisibility(View.VISIBLE);
                htmlTextView.setVisibility(View.GONE);
                Glide.with(this).load(item.getPhoto()).asBitmap().into(prompt_iv_photo);
            }
        } else {
            // StringUtils.isValidHtml decides between rendering the tips as markup, with images
            // loaded through the getter, and showing them as plain text.
            boolean isHtml = StringUtils.isValidHtml(item.getTips());
            String content = item.getTips();
            if (isHtml) {
                htmlTextView.setHtml(content, glideImageGeter);
            } else {
                htmlTextView.setText(content);
            }
        }

        prompt_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameAnswerDialog.dismiss();
            }
        });
        if (GameAnswerDialog != null && GameAnswerDialog.isShowing()) {
            return;
        }
        GameAnswerDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Not cancelable, so back presses and outside touches leave it open; only the dismiss icon
        // closes it.
        GameAnswerDialog.setCancelable(false);
        GameAnswerDialog.setContentView(view);
        GameAnswerDialog.show();


    }

    /*******
    *
    上傳圖片

         **/
    public void GameUpload(String url) {

        // Uploads one local image and, on success, verifies the stored photo task with the
        // returned URL.
        MyLog.e("url","==========="+url);
        showProgressDialog(getString(R.string.Committing_please));
        // A plain OkHttp callback, so onResponse runs on an OkHttp worker thread rather than the
        // main thread.
        mResourceApi.GameUpload(token, url, new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        hideProgressDialog();
                        showToast(getString(R.string.Unsuccessfully));
                    }

                    public void onFinish() {
                        hideProgressDialog();
                        showToast(getString(R.string.Unsuccessfully));
                    }

                @Override
                public void onResponse(Call call, Response response) {
                    try {

                        // The body can be read only once, so it is copied into a string before the
                        // response is closed and the JSON is parsed.
                        String str = response.body().string();
                        response.close();
                        JSONObject response_ = new JSONObject(str);


                        // A missing success flag counts as false and leads to the system error
                        // message.
                        boolean success =  response_.optBoolean("success",false);
                        MyLog.e("response","==========="+response_);

                        if(success) {
                            int errorCode = response_.optInt("errorCode");
                            MyLog.e("errorCode","==========="+errorCode);
                            // Only errorCode 110501 with a non-empty fileUrls array leads to
                            // verification; 110502 shows the upload failure message and any other
                            // code the system error message.
                            if (errorCode == 110501) {
                                if(response_.optJSONArray("fileUrls")!=null){
                                    if(response_.optJSONArray("fileUrls").length()>0){
                                        List<BaseBean> orders = JSONUtils.getJSONArray(response_.optJSONArray("fileUrls"));
                                        // Each returned URL overwrites photo and, when a task is
                                        // stored, starts one verification, so two URLs would send
                                        // two requests, each carrying its own URL.
                                        for (BaseBean bean : orders) {
                                            BeanFileUrl fileUrl = new BeanFileUrl(bean);
                                            photo=fileUrl.getUrl();

                                            if(game!=null){
                                                hideProgressDialog();
                                                GameVerificationAnswer(game.getId(), game.getGameSubjectLineCoordinateTask().getGameTask().getLatitude(), game.getGameSubjectLineCoordinateTask().getGameTask().getLongitude(), "true");

                                            }
                                        }
                                    }
                                }



                            }else if (errorCode == 110502){
                                hideProgressDialog();
                                showToast(getString(R.string.Unsuccessfully));

                            }else{
                                hideProgressDialog();
                                showToast(getString(R.string.System_exception));

                            }
                        }else{
                            hideProgressDialog();
                            showToast(getString(R.string.System_exception));
                        }

                    }catch(Exception e){
                        // Any read or parse failure hides the progress dialog and shows the system
                        // error message.
                        e.printStackTrace();
                        MyLog.e("getMessage","==========="+e.getMessage());
                        MyLog.e("Exception","==========="+e.toString());

                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }

                }
            });
    }

    /*******
    *
    遊戲 任務取得提拾

         **/
    public void GameGetTaskAnswer(long id, double latitude, double longitude) {

        // Requests the hint for one task at the given coordinates. When obj.answer is present its
        // answerCode is kept and its content shown in GameAnswerDialog; a reply without it shows
        // nothing.
        showProgressDialog();

        mResourceApi.GameGetTaskAnswer(lineId, id, latitude,  longitude,token, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject obj = response.optJSONObject("obj");

                if(obj!=null && obj.optJSONObject("answer")!=null) {
                    BaseBean baseBean = JSONUtils.getJSONObject(obj.optString("answer"));

                        BeanGame bean = new BeanGame(baseBean);
                    // Kept in the field so the next GameVerificationAnswer sends it, until a new
                    // task dialog clears it.
                    answerCode= bean.getAnswerCode();


                        GameAnswerDialog(bean);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The progress dialog is hidden here rather than inside onResponse.
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                // Failures are reported with the fixed code 99999, the same default used when a
                // reply lacks resultCode.
                showCodeMessing(99999);
            }
        });
    }

    /**
     * Loads the subject line for lineId and code and fills the header: team or user name, total
     * score, task count and a countdown to the line's end time. Only a reply carrying
     * obj.subjectLine changes the screen.
     */
    public void GameSubjectDetail() {
        showProgressDialog();
        mResourceApi.GameSubjectDetail(lineId,code,token, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("任務詳情","=============="+response);
                JSONObject obj = response.optJSONObject("obj");

                if(obj!=null && obj.optJSONObject("subjectLine")!=null) {
                    BaseBean baseBean = JSONUtils.getJSONObject(obj.optString("subjectLine"));

                        BeanGame bean = new BeanGame(baseBean);

                        //主题队伍
                        if (bean.getGameTeam() != null) {
                            // Kept in TeamName so prompt dialogs show the team rather than the
                            // user.
                            TeamName = bean.getGameTeam().getName();
                            game_name_tv.setText(bean.getGameTeam().getName());
                        } else {
                            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                game_name_tv.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
                            }
                        }

                        game_integral_tv.setText(bean.getScope() + ""); //设置总分数
                        game_task_tv.setText(bean.getTaskCount() + "個"); //设置任务数量

                        Date date_end_ = new Date();
                        date_end_.setTime(bean.getEndTime());

                        long currentTimeMillis = System.currentTimeMillis();
                        String currentTimeString = TimeUtils.formatTime(new Date(currentTimeMillis));
                        Date currentDate = TimeUtils.parseTime(currentTimeString);

                        // Milliseconds left until the end time, measured from the current time
                        // after a round trip through TimeUtils' format and parse; a line that has
                        // already ended gives a negative value.
                        Long date_gap = date_end_.getTime() - currentDate.getTime();

                        // Ticks every 1000 ms and writes the days and the three time fields; its
                        // finish listener is empty, so reaching zero changes nothing else here.
                        PeterTimeCountRefresh timeCountRefresh = new PeterTimeCountRefresh(GameMapActivity.this, date_gap, 1000L, game_day, game_tiem, game_tiem2, game_tiem3, 66);
                        timeCountRefresh.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                            @Override
                            public void onFinish() {

                            }
                        });
                        timeCountRefresh.start();

                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                showCodeMessing(99999);
            }
        });
    }
    /**
     * Title of the task last opened in Game_dialog, shown as the level name by GamePromptDialog.
     */
    private String title = "";

    /*********
   * 任務操作（如取消：CANCEL）
     **********/
    public void GameTask(long id, long coordinateId, String answerCode, String action) {
        // Sends a task action for line id and task coordinateId; the only call in this class
        // passes the line code as answerCode and CANCEL as the action.
        showProgressDialog();
        mResourceApi.GameTask(id, coordinateId, answerCode,action,token, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","==任務======"+response);

                // Success needs both the success flag and resultCode 0; a missing resultCode
                // defaults to 99999 and goes to showCodeMessing.
                boolean success =  response.optBoolean("success");
                int resultCode = response.optInt("resultCode",99999);
                if(success&&resultCode==0) {

                    showAlertDialog("操作成功");

                }else{
                    showCodeMessing(resultCode);

                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                showCodeMessing(99999);
            }
        });
    }


    /*******
    驗證答案
     **/
    public void GameVerificationAnswer(long id, double latitude, double longitude, String answer) {
        // Verifies one task: answer is the typed text, the answer returned by a scan or AR screen,
        // or true for check-in, photo and scan results without an answer.
        showProgressDialog();

        // photo and answerCode are fields sent with every verification. They keep their last
        // values until an upload, hint or scan result overwrites them, or a new task dialog
        // clears them.
        mResourceApi.GameVerificationAnswer(lineId,id, latitude, longitude,code,answer,photo,answerCode,token, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("验证答案","============"+response);

                boolean success =  response.optBoolean("success");
                int resultCode = response.optInt("resultCode",99999);
                // Only success with resultCode 0 and an obj.taskReward opens the prompt; a success
                // without taskReward shows nothing.
                if(success&&resultCode==0) {

                    JSONObject obj = response.optJSONObject("obj");

                    if(obj!=null && obj.optJSONObject("taskReward")!=null) {
                    BaseBean baseBean = JSONUtils.getJSONObject(obj.optString("taskReward"));
                    BeanGame bean = new BeanGame(baseBean);

                            int showType = 0;//0 代表完成任務  2 代表通關完成

                            // showType becomes 2 only when this answer leaves exactly one task
                            // outstanding before it. With taskCount
                            // 5 and 4 tasks in the list, 5 - 4 == 1, so this is the last task and
                            // the clearance screen shows. With 3 in the list it stays 0. A null
                            // list counts as empty, so taskCount 1 gives 2.
                            int doneCount = completeGameList != null ? completeGameList.size() : 0;
                                 // When the completed list already holds taskCount or more
                                 // entries, or taskCount is missing and read as 0, this test fails
                                 // and showType stays 0.
                                 if (doneCount < getIntent().getIntExtra("taskCount",0)) {
                                     if (getIntent().getIntExtra("taskCount",0) - doneCount == 1) {

                                         showType = 2;//完成所有關卡


                                     } else {
                                         showType = 0;
                                     }
                                }

                            // The reward bean supplies the points, reward type and summary lines
                            // of the prompt.
                            GamePromptDialog(bean,showType);
                    }


                }else{
                    showCodeMessing(resultCode);

                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {

                showCodeMessing(99999);
            }
        });
    }


    /********************
    *
    *
    掃描獲取
**/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 10001 with data is taken as a finished scan or AR task whatever the request
        // code; the returned game extra names the task to verify.
        if(resultCode==10001&&data!=null){
            BeanGame bean = (BeanGame) data.getSerializableExtra("game");

            // answerCode is replaced only when the result carries one, so an earlier hint's code
            // otherwise stays in place.
            if(data.getStringExtra("answerCode") != null){
                answerCode = data.getStringExtra("answerCode"); //如果 取得包 有的話
            }

            String answer;
            // A result without an answer verifies with true, as a check-in does.
            if(data.getStringExtra("answer")!=null)
                answer=data.getStringExtra("answer");
            else
                answer="true";

            GameVerificationAnswer( bean.getId(), bean.getGameSubjectLineCoordinateTask().getGameTask().getLatitude(), bean.getGameSubjectLineCoordinateTask().getGameTask().getLongitude(),answer);


        }else if(requestCode == 111 && resultCode ==RESULT_OK&&data!=null){
            // Request 111 is the picker started by ImagePicker; each picked path is uploaded, and
            // maxNum 1 limits that to one image.
            List<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean imageBean : resultList) {

                GameUpload(imageBean.getImagePath());
            }
        }
    }

    /*
申請拍照權限並開啟攝像頭
     */
    public void applyWritePermission() {
        // Only permissions[0], the camera, is checked; the storage permissions appear only in the
        // request made when the camera is not yet granted, after which nothing starts.
        String takeCamera = Manifest.permission.CAMERA;//拍照權限
        String[] permissions = {
                takeCamera,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        // Without external storage the player only gets a toast and no photo can be taken.
        if (CustomActivity.hasSdcard()) {//判断SD卡写入位置

            int SDK_INT = Build.VERSION.SDK_INT;

            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED ) {
                // Starts the camera-only picker; its result arrives in onActivityResult with
                // request code 111.
                ImagePicker(ImagePickType.ONLY_CAMERA,false);

            } else {
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

                } else {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }

        } else {
            //没有SD卡
            Toast.makeText(this, "设备没有SD卡", Toast.LENGTH_SHORT).show();
        }

    }

    /*
    圖片上傳功能 與 攝像頭
     */
    public void ImagePicker(ImagePickType type, boolean isCrop) {
        // Configures a single-image pick whose result returns as request 111, using the cachePath
        // field and YourDisplayer for thumbnails; isCrop is passed on as needCamera.
        new ImagePicker()
                .pickType(type)
                .maxNum(1)
                .needCamera(isCrop)
                .cachePath(cachePath)
                .displayer(new YourDisplayer())
                .start(GameMapActivity.this, 111);
    }

    /*
   Glide加載，推薦實現該接口
*/
    public class YourDisplayer implements IImagePickerDisplayer {

        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {
            // Loads picker thumbnails as bitmaps resized to the requested width and height,
            // caching both the source and the resized image on disk.
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int defaultRes, int errorRes, int width, int height) {
            // Same load as above, with the given placeholder while loading and the error drawable
            // on failure.
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .placeholder(defaultRes)
                    .error(errorRes)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);

        }
    }

    /**
     * Set by hints and scan results. Read by verifications until overwritten or cleared by a new task dialog.
     */
    private String answerCode;

    /**
     * Opens the code scanner with the task attached; its result returns through onActivityResult,
     * where result code 10001 starts verification.
     */
    public void startCaptureActivity(BeanGame bean) {

        Intent intent = new Intent(this, CaptureActivity.class);
        intent.putExtra("game",bean);
        startActivityForResult(intent, 11111);

    }
    /**
     * Opens the AR screen unless ARCore availability is still transient, which is reported as
     * unsupported; any non-transient result proceeds.
     */
    public void startARActivity() {

        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(this);
        if (availability.isTransient()) {
            showToast("手機不支持AR");
        } else {
            startActivity(new Intent(this, ARActivity.class));
            // After starting a new ARActivity, the activity ARActivity.context points to, if any,
            // is finished.
            if (ARActivity.context != null)
                ((Activity) ARActivity.context).finish();
        }

    }
    /**
     * Opens the AR envelope screen for an ARSCANCODE task, passing the task, code and lineId; it
     * requires a logged-in user, judged by a non-empty UserInfos list.
     */
    public void startArEnvelopeAddActivity(BeanGame game) {
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(this);
        if (availability.isTransient()) {
            showToast("手機不支持AR");
        } else {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                Intent intent = new Intent(this, ArEnvelopeAddActivity.class);
                intent.putExtra("game",game);
                intent.putExtra("code",code);
                intent.putExtra("lineId",lineId);
                // Request 11112 is not tested in onActivityResult; a 10001 result from this screen
                // verifies the same way a scan does.
                startActivityForResult(intent, 11112);

            } else {
                showToast(getString(R.string.Please_login));
            }
        }
    }

}
