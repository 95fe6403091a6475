/*
 * Shows a catalogue of assistant entries grouped under titles and lets a logged-in user pick up to
 * seven of them as a personal set, then saves that set to the server. initViews turns the JSON in
 * the intent extra "assistantGroups" into one flat list, with each title row followed by its
 * entries, plus one tab per title. initData puts that list in a four-column grid and adds a
 * RadioGroup of tabs that follows scrolling in both directions. The lists allData, selData,
 * thumbnailData and ids are shared by the click, add and remove listeners, the server callbacks
 * and the icon strip, so each change to the selection has to update them together. Edit mode
 * starts at the edit button, which checks the token and reloads the saved set, and ends at the
 * save button, which posts ids.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.AssistantAllAdapter;
import com.lannoro.yp.adapter.MyAssistantAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Assistant;
import com.lannoro.yp.model.AssistantGroup;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.ui.DefaultItemCallback;
import com.lannoro.yp.ui.DefaultItemTouchHelper;
import com.lannoro.yp.ui.SpaceItemDecoration;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MessageUtil;
import com.lannoro.yp.util.PermissionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人助手
 */
public class AboutAssistantActivity extends CustomActivity {
    /**
     * Upper bound on the selection size: the add listener refuses an eighth entry and shows a
     * toast instead.
     */
    private static final int MAX_COUNT = 7;
    /**
     * Static and assigned outside this class; the PROMOTION and PRECEIVE click branches close this
     * screen and post message 115 to whatever handler is stored here.
     */
    public static Handler handler;
    private AssistantAllAdapter mAssistantAllAdapter;
    private MyAssistantAdapter myAssistantAdapter;

    @BindView(R.id.rg_tab)
RadioGroup rg_tab;
    @BindView(R.id.assistant_ll_icons)
    LinearLayout assistant_ll_icons;
    @BindView(R.id.horizonLScrollView)
    HorizontalScrollView horizonLScrollView;
    @BindView(R.id.aboutViewExist)
    RecyclerView aboutViewExist;
    @BindView(R.id.aboutViewAll)
    RecyclerView aboutViewAll;
    @BindView(R.id.assistant_layout_bg)
    LinearLayout assistant_layout_bg;
    @BindView(R.id.lauyout)
    LinearLayout lauyout;
    @BindView(R.id.about_btn_compile)
    Button about_btn_compile;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Name of the active tab; compared with a checked button's text so that checking the already
     * active tab does not scroll the grid again.
     */
    private String currentTab;
    private GridLayoutManager gridManager;
    /**
     * Flat grid content: each title row (isTitle true) is followed by that group's entries, so tab
     * offsets are indexes into this list.
     */
    private List<Assistant> allData;
    /**
     * Entries shown in the edit grid; its size drives resetEditHeight and the MAX_COUNT check.
     */
    private List<Assistant> selData;
    /**
     * Title rows only, each carrying the allData index of its own title; initTab builds the tabs
     * from them.
     */
    private List<Assistant> tabs = new ArrayList<Assistant>();
    /**
     * Height in pixels of one edit-grid row, set in initData.
     */
    private int itemWidth = 0;
    /**
     * Row count last applied to the edit grid, so its height is only reset when the count changes.
     */
    private int lastRow = 0;
    /**
     * Set while a smooth scroll toward scrollPosition is running, so the scroll listener can lift
     * that item to the top once scrolling stops.
     */
    private boolean isMove = false;
    private int scrollPosition = 0;
    private int tabWidth = 0;
    /**
     * Tab names in the same order as the RadioGroup children, so an index into this list is also a
     * child index there.
     */
    private List<String> scrollTab = new ArrayList<>();
    private boolean isDrag = false;
    private ResourceApi mResourceApi;
    /**
     * Ids of the chosen entries; this is the payload when saving and when reporting the cached
     * task.
     */
    private List<Long> ids=new ArrayList<Long>();
    /**
     * Entries shown as small icons in the strip outside edit mode; the add and remove listeners
     * update it together with selData.
     */
    private List<Assistant> thumbnailData=new ArrayList<Assistant>();
    /**
     * Builds both grids from the lists that initViews made: an edit grid over selData with drag
     * support, and the full grid over allData, where title rows take all four columns. A row is a
     * quarter of the screen width plus 2dp. On a 1080px screen at density 3 that is 270 + 6 =
     * 276px, so five picks make two rows and a 552px edit grid.
     */
    @Override
    protected void initData() {
        super.initData();
        aboutViewExist.setLayoutManager(new GridLayoutManager(this, 4));
        myAssistantAdapter = new MyAssistantAdapter(this, selData);
        // The edit grid shows selData; the code updates it by changing selData and then calling
        // notifyDataSetChanged on this adapter.
        aboutViewExist.setAdapter(myAssistantAdapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(4, dip2px(this, 10f));
        aboutViewExist.addItemDecoration(decoration);
        DefaultItemCallback callback = new DefaultItemCallback(myAssistantAdapter);
        DefaultItemTouchHelper itemTouchHelper = new DefaultItemTouchHelper(callback);
        // Attaching the touch helper, with DefaultItemCallback over the same adapter, enables drag
        // handling in the edit grid.
        itemTouchHelper.attachToRecyclerView(aboutViewExist);
        gridManager = new GridLayoutManager(this, 4);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A title spans the full row of 4, so each group starts on a new row; an entry
                // takes one cell.
                return allData.get(position).isTitle ? 4 : 1;
            }
        });
        // The third argument starts the catalogue at type 0, the non-edit type that onItemClick
        // acts on.
        mAssistantAllAdapter = new AssistantAllAdapter(this, allData, 0);
        aboutViewAll.setLayoutManager(gridManager);
        aboutViewAll.setAdapter(mAssistantAllAdapter);
        // A new decoration with the same spacing, for the full grid.
        decoration = new SpaceItemDecoration(4, dip2px(this, 10f));
        aboutViewAll.addItemDecoration(decoration);
        itemWidth = getAtyWidth(this) / 4 + dip2px(this, 2);
        // Sizes the edit grid for the current selection before the tabs and listeners are
        // attached.
        resetEditHeight(selData.size());
        initTab();
        addListener();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_about_assistant);
        supportToolbar();
        setToolbarTitle(getString(com.lannoro.yp.R.string.information));
        // Creates the API client used by every request in this class.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * On the first launch, as recorded through SharedPreferencesManager, the main layout is hidden
     * and the guide image is shown until image() is tapped.
     */
    @Override
    protected void initViews() {
        super.initViews();
        int s = SharedPreferencesManager.checkAssistantStart(this);
        if (s == 0) {
            SharedPreferencesManager.putAssistantStart(this, 1);
            assistant_layout_bg.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
        }
        if (getIntent().getStringExtra("assistantGroups") != null) {
            try {
                final JSONArray jsonArray = new JSONArray(getIntent().getStringExtra("assistantGroups"));
                final List<AssistantGroup> assistantGroups = AssistantGroup.decoding(jsonArray);
                // offset is the allData index that each title will take: the previous offset, plus
                // that group's entry count, plus one for its own title row. With groups of 3 and 5
                // entries, the titles sit at 0 and 4.
                int offset = 0;
                for (int i = 0; i < assistantGroups.size(); i++) {
                    Assistant assistantTitle = new Assistant(assistantGroups.get(i).title, true, offset);
                    offset = offset + assistantGroups.get(i).assistants.size() + 1;
                    tabs.add(assistantTitle);
                }
                // Built in the same order as the offsets above, so tab indexes and grid positions
                // agree; selData starts empty and is filled later from the server.
                allData = new ArrayList<Assistant>();
                selData = new ArrayList<Assistant>();
                for (int i = 0; i < assistantGroups.size(); i++) {
                    Assistant assistantTitle = new Assistant(assistantGroups.get(i).title, true);
                    allData.add(assistantTitle);
                    allData.addAll(assistantGroups.get(i).assistants);
                }
                //查看用户信息
                if (CustomApplication.getInstance().UserInfos.size()>0) {
                    // Only a logged-in user has a saved selection to load; guests see the
                    // catalogue with nothing marked.
                    CheckToken(1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Rebuilds the icon strip from scratch, with one 20dp square per thumbnailData entry, 5dp
     * margins, and each image loaded as a bitmap by Glide. Removing the old views first keeps
     * repeated calls from stacking icons.
     */
    public void initthumbnailData() {
        assistant_ll_icons.removeAllViews();
        for (int j = 0; j < thumbnailData.size(); j++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(this).load(thumbnailData.get(j).icon).asBitmap().into(imageView);
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParam.width = dip2px(this, 20);
            layoutParam.height = dip2px(this, 20);
            int dp = dip2px(this, 5);
            layoutParam.setMargins(dp, dp, dp, dp);
            imageView.setLayoutParams(layoutParam);
            assistant_ll_icons.addView(imageView);
        }
    }
    /**
     * Fetches an entry's body text and opens it in the web view as content rather than as a URL.
     * Cancelling the progress dialog also cancels the request, and onFinish hides the dialog
     * whatever the outcome.
     */
    private void getAssistantDetail(final long assistantId, final String title) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(final DialogInterface dialog) {
                dialog.dismiss();
                mResourceApi.cancelRequest();
            }
        });
        mResourceApi.getAssistantDetail(assistantId, new JSONObjectCallback() {
            @Override
            public void onError(final Throwable t) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(final JSONObject response) {
                // success defaults to false when the key is absent.
                final boolean success = response.optBoolean("success", false);
                final JSONArray assistants = response.optJSONArray("assistants");
                // Only the first element of assistants is used; a failed response or an empty or
                // missing array shows the no-result toast.
                if (success && assistants != null && assistants.length() > 0) {
                    final String content = JSONUtils.getString((JSONObject) assistants.opt(0), "content");
                    IntentBuilder.startWebViewActivity(AboutAssistantActivity.this, title, null, content, null, true, true);
                } else {
                    showToast(R.string.message_no_result);
                }
            }
        });
    }

    /**
     * Caches one tab's width as the group width divided by its child count. While the group is
     * unmeasured or has no children the result stays 0, so it is computed again on the next call.
     */
    private int getTabWidth() {
        if (tabWidth == 0) {
            if (rg_tab != null && rg_tab.getChildCount() != 0) {
                tabWidth = rg_tab.getWidth() / rg_tab.getChildCount();
            }
        }
        return tabWidth;
    }

    /**
     * Adds one text-only RadioButton per title in tabs, tags it with subItemCount as the grid
     * position to jump to, and checks the first button. That check fires the listener, but
     * currentTab already equals the first name, so no scroll happens.
     */
    private void initTab() {
        try {
            if (tabs != null && tabs.size() > 0) {
                currentTab = tabs.get(0).name;
                int padding = dip2px(this, 10);
                int tempCount = tabs.size();
                for (int i = 0; i < tempCount; i++) {
                    Assistant item = tabs.get(i);
                    if (item.isTitle) {
                        scrollTab.add(item.name);
                        RadioButton radioButton = new RadioButton(this);
                        radioButton.setPadding(padding, 0, padding, 0);
                        // A null button drawable hides the radio circle so only the text shows;
                        // bg_block_tab is drawn below the text.
                        radioButton.setButtonDrawable(null);
                        radioButton.setGravity(Gravity.CENTER);
                        radioButton.setText(item.name);
                        radioButton.setTag(item.subItemCount);
                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
                        // If loading the color list fails, the error is logged and the tab keeps
                        // its default text color.
                        try {
                            radioButton.setTextColor(getResources().getColorStateList(R.color.black_important));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.bg_block_tab));
                        radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
                        rg_tab.addView(radioButton);
                    }
                }
                RadioButton radioButton = (RadioButton) rg_tab.getChildAt(0);
                radioButton.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reacts only when a tab becomes checked and its text differs from currentTab. The tag set in
     * initTab is the title's allData index, which moveToPosition brings to the top. scrollTab
     * detaches this listener during its own setChecked, so tab changes caused by scrolling never
     * trigger a jump.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            try {
                // The tag holds an Integer, so the cast unboxes it.
                int index = (int) buttonView.getTag();
                String text = buttonView.getText().toString();
                if (!currentTab.equals(text)) {
                    if (isChecked) {
                        currentTab = text;
                        moveToPosition(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Brings grid item n to the top of aboutViewAll, using one of three moves chosen from the
     * visible range. Nothing happens before the first layout, when both bounds are -1.
     */
    private void moveToPosition(int n) {
        int firstItem = gridManager.findFirstVisibleItemPosition();
        int lastItem = gridManager.findLastVisibleItemPosition();
        if (firstItem == -1 || lastItem == -1) {
            return;
        }
        //当要置顶的项在当前显示的第一个项的前面时
        if (n <= firstItem) {
            // An item at or above the first visible one is reached by jumping straight to it, with
            // no animation.
            gridManager.scrollToPosition(n);
            //当要置顶的项在当前显示的最后一项的后面时
        } else if (n >= lastItem) {
            // A smooth scroll downward only brings n into view, usually at the bottom. isMove and
            // scrollPosition let the idle-state handler scroll it the rest of the way up.
            isMove = true;
            scrollPosition = n;
            gridManager.smoothScrollToPosition(aboutViewAll, null, n);
        } else {
            //获取要置顶的项顶部离RecyclerView顶部的距离
            int i = n - gridManager.findFirstVisibleItemPosition();
            if (i > 0 && i < allData.size()) {
                int top = gridManager.findViewByPosition(n).getTop();
                aboutViewAll.scrollBy(0, top);
            }
        }
    }

    //按行数重设已选列表高度
    private void resetEditHeight(final int size) {
        // Rows are size divided by 4 and rounded up, and an empty selection still gets one row, so
        // the grid never collapses to zero height: 0 gives 1, 4 gives 1, 5 gives 2, 7 gives 2. The
        // height is rows times itemWidth and is only applied when the row count changes.
        int tempSize;
        if (size == 0) {
            tempSize = 1;
        } else {
            tempSize = size;
        }
        try {
            int hang = tempSize / 4;
            if (tempSize % 4 > 0) {
                hang += 1;
            }
            if (hang > 0) {
            } else {
                hang = 1;
            }
            if (lastRow != hang) {
                lastRow = hang;
                ViewGroup.LayoutParams params = aboutViewExist.getLayoutParams();
                params.height = itemWidth * hang;
                aboutViewExist.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the tab named tabName as checked without firing onCheckedChangeListener, then scrolls
     * the tab bar so that tab's center is at the screen's center. For example, left 800, right
     * 1000 and a 1080px screen give a scroll of 800 - 540 + 100 = 360. currentTab is updated even
     * when the name matches no tab.
     */
    private void scrollTab(String tabName) {
        try {
            int i = scrollTab.indexOf(tabName);
            currentTab = tabName;
            if (i != -1) {
                RadioButton rb = (RadioButton) rg_tab.getChildAt(i);
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
                int left = rb.getLeft();
                int right = rb.getRight();
                int width = getResources().getDisplayMetrics().widthPixels;
                int scroll = (left - width / 2) + (right - left) / 2;
                horizonLScrollView.scrollTo(scroll, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the tab bar in step with manual scrolling of aboutViewAll and finishes the jumps that
     * moveToPosition starts.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // 当前RecyclerView滑动的状态 有三 1 滑动  2 惯性滚动 0 停止
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            try {
                // After a smooth scroll ends, the target row is lifted to the top by its remaining
                // top offset; if that row is not laid out, nothing more is done.
                if (isMove && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isMove = false;
                    View view = gridManager.findViewByPosition(scrollPosition);
                    if (view != null) {
                        recyclerView.scrollBy(0, view.getTop());
                    }
                }
                // isDrag is true only while the user's finger is dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isDrag = true;
                } else {
                    isDrag = false;
                }
                isSlideToBottom(recyclerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * recyclerview 滑动监听
         * @param recyclerView
         * @param dx 横向 位移量 ： 向右为正 ，向左为负
         * @param dy 纵向位移量 ： 向上为正 ，向下为负
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            /**
             * 当dy向上滚动的时候 ，当前位移ui和数据并不相等  ，我们滚动条提示，应该以数据相等为准，这个时候可以不必在意ui位移后面的item 所以+ 1 影响不大
             */
            int firstItemPosition = gridManager.findFirstVisibleItemPosition();
            //用户设置下标位置起始位置，大于0
            if (firstItemPosition > 0) {
                // Walks every position up to and including the first visible one and keeps the
                // last title seen, which names the group of the top row. With titles at 0 and 4
                // and the first visible position at 6, the second title wins. At position 0 the
                // tab is left as it is.
                for (int i = 0; i < (firstItemPosition + 1); i++) {
                    if (allData.get(i).isTitle) {
                        currentTab = allData.get(i).name;
                    }
                }
                scrollTab(currentTab);
            }
        }
    };

    /**
     * Enters edit mode for logged-in users. It shows the edit grid, hides the icon strip, the edit
     * button and lauyout, and switches the catalogue adapter to type 1, under which item clicks do
     * nothing here. CheckToken(2) then checks the session and reloads the saved set into selData.
     * Guests are sent to the login screen instead.
     */
    @OnClick(R.id.about_btn_compile)
    public void about_btn_compile() {
        if(CustomApplication.getInstance().UserInfos.size()>0) {
            setToolbarTitle(getString(R.string.information), "", getString(R.string.complete));
        /*gone 编辑按钮*/
            aboutViewExist.setVisibility(View.VISIBLE);
            assistant_ll_icons.setVisibility(View.GONE);
            about_btn_compile.setVisibility(View.GONE);
            lauyout.setVisibility(View.GONE);
        /*查询编辑*/
            mAssistantAllAdapter.setType(1);
            mAssistantAllAdapter.notifyDataSetChanged();
            CheckToken(2);
        }else  {
            DialogUtils.showToast(this, getString(R.string.Please_login));
            IntentBuilder.startActivity(this, LoginActivity.class);
        }
    }


    /**
     * Leaves edit mode and restores the normal views before saving. The layout therefore changes
     * even for a user who is not logged in; in that case the login screen opens and nothing is
     * sent.
     */
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        setToolbarTitle(getString(R.string.information), "", "");
        aboutViewExist.setVisibility(View.GONE);
        assistant_ll_icons.setVisibility(View.VISIBLE);
        about_btn_compile.setVisibility(View.VISIBLE);
        lauyout.setVisibility(View.VISIBLE);
        if (CustomApplication.getInstance().UserInfos.size()>0) {
            INDEX_myAboutApply();
        } else {
            showToast(getString(R.string.Please_login));
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Posts ids as the new selection. The ABOUTASSISTANT broadcast goes out on any response,
     * before success is checked. A missing errorCode defaults to 99999 and counts as a failure.
     */
    public void INDEX_myAboutApply() {
        MyLog.e("ids","=========="+ids);
        mResourceApi.INDEX_myAboutApply(token,ids, new JSONObjectCallback() {
            @Override
            public void onError(final Throwable t) {
                mAssistantAllAdapter.setType(0);
                mAssistantAllAdapter.notifyDataSetChanged();
                showToast(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject response) {
                Intent intent=new Intent();
                intent.setAction("ABOUTASSISTANT");
                sendBroadcast(intent);
                MyLog.e("设置","==============="+response);
                final boolean success = response.optBoolean("success", false);
                final int errorCode = response.optInt("errorCode", 99999);
                if (success) {
                    if (errorCode == 0) {
                        // Returns the catalogue to view mode; onError does the same after a
                        // network error.
                        mAssistantAllAdapter.setType(0);
                        mAssistantAllAdapter.notifyDataSetChanged();
                        // If icons remain, the strip is redrawn. If none remain, selData is
                        // emptied to match the empty thumbnailData and the strip is cleared.
                        if (thumbnailData.size() > 0) { //刷新图标
                            initthumbnailData();
                        } else {
                            selData.clear();
                            selData.addAll(thumbnailData);
                            resetEditHeight(selData.size());
                            myAssistantAdapter.notifyDataSetChanged();
                            assistant_ll_icons.removeAllViews();
                        }
                        if (CustomApplication.getInstance().UserInfos.size()>0) {
                            // The cache entry for this member holds a JSON list of BeanSignin
                            // tasks, then '&', then a remainder that is written back unchanged.
                            // li[1] is read later, so a stored value is expected to contain the
                            // separator.
                            DiskCacheHelper.getString(AboutAssistantActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onValue(String value) {
                                    if (!TextUtils.isEmpty(value)) {
                                        String[] li = value.split("&");
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<List<BeanSignin>>() {
                                        }.getType();
                                        // Gson reads the first part back as a List<BeanSignin>
                                        // through the TypeToken.
                                        final List<BeanSignin> data = gson.fromJson(li[0], type);
                                        if (data != null) {
                                            Log.e("有任务", "=========");
                                            if (data.size() > 0) {
                                                for (int i = 0; i < data.size(); i++) {
                                                    // For the EDITYPPAGEHELP task, the saved ids are
                                                    // reported. On success, a task whose taskType is not
                                                    // 1 is dropped from the list, and the cache is
                                                    // rewritten as the new JSON plus '&' plus the old
                                                    // remainder; a task of type 1 stays in the list.
                                                    if (data.get(i).getCode().equals("EDITYPPAGEHELP")) {
                                                        // finalI captures the loop index for use inside the
                                                        // callback.
                                                        final int finalI = i;
                                                        mResourceApi.getTaskApply(token, data.get(i).getCode(), JSONUtils.encoding(ids).toString(), new JSONObjectCallback() {
                                                            @Override
                                                            public void onError(final Throwable t) {
                                                            }
                                                            @Override
                                                            public void onResponse(JSONObject response) {
                                                                Log.e("response", "====積分======" + response);
                                                                final boolean success = response.optBoolean("success", false);
                                                                final int errorCode = response.optInt("errorCode");
                                                                if (success && errorCode == 0) {
                                                                    if (data.get(finalI).taskType != 1) {
                                                                        data.remove(finalI);
                                                                        String tasksJson = gson.toJson(data);
                                                                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                                            DiskCacheHelper.putString(AboutAssistantActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), tasksJson + "&" + li[1]);
                                                                        }
                                                                    }
                                                                }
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
                    }
                    else{
                        showToast("操作失敗");
                    }
                }
                else {
                    showToast("操作失敗");
                }
            }
        });
    }
    /**
     * A caozuo of 1 loads the saved set so it can be marked in the catalogue. Any other value
     * first checks the token, then loads the saved set into the edit grid, and sends the user to
     * the login screen if the check fails.
     */
    public void CheckToken(final int caozuo) {
        if(caozuo==1){
            mResourceApi.INDEX_myAboutList(token, new JSONObjectCallback() {
                @Override
                public void onError(final Throwable t) {
                    showToast(R.string.message_network_error);
                }
                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response","========="+response);
                    // thumbnailData is reassigned for each group, so after the loop it holds the
                    // last group's entries. Each catalogue entry whose title matches a saved one
                    // is marked selected, and the saved id is appended to ids, which is not
                    // cleared first.
                    final List<AssistantGroup> assistantGroups = AssistantGroup.decoding(response.optJSONArray("myAbout"));
                    if(assistantGroups!=null&&!assistantGroups.isEmpty()) {
                        for (AssistantGroup assistantGroup : assistantGroups) {
                            thumbnailData = assistantGroup.assistants;
                            for (int i = 0; i < thumbnailData.size(); i++) {
                                Assistant newData = thumbnailData.get(i);
                                for (int j = 0; j < allData.size(); j++) {
                                    if (!TextUtils.isEmpty(allData.get(j).title) && allData.get(j).title.equals(newData.title)) {
                                        ids.add(newData.id);
                                        allData.get(j).isSelect = true;
                                        allData.set(j, allData.get(j));
                                    }
                                }
                            }
                        }
                        initthumbnailData();
                    }
                }
            });
        }else {
            // A successful check with errorCode 0 returns early; every other response shows the
            // device-login toast and falls through to the login screen.
            mResourceApi.CheckToken(token, new JSONObjectCallback() {
                @Override
                public void onError(final Throwable t) {
                    DialogUtils.showToast(AboutAssistantActivity.this, getString(R.string.message_network_error));
                }
                @Override
                public void onResponse(JSONObject response) {
                    final boolean success = response.optBoolean("success", false);
                    if (success) {
                        final int errorCode = response.optInt("errorCode");
                        if (errorCode == 0) {
                            mResourceApi.INDEX_myAboutList(token, new JSONObjectCallback() {
                                @Override
                                public void onError(final Throwable t) {
                                }
                                @Override
                                public void onResponse(JSONObject response) {
                                    // As in the branch above, thumbnailData ends as the last
                                    // group's entries, and selData is replaced by each group in
                                    // turn, so the edit grid shows the last group.
                                    final List<AssistantGroup> assistantGroups = AssistantGroup.decoding(response.optJSONArray("myAbout"));
                                    if(assistantGroups!=null&&!assistantGroups.isEmpty()
                                            ){
                                        for (AssistantGroup assistantGroup : assistantGroups) {
                                            thumbnailData = assistantGroup.assistants;
                                            selData.clear();
                                            selData.addAll(thumbnailData);
                                            resetEditHeight(selData.size());
                                            myAssistantAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                            return;
                        } else {
                            showToast(getString(R.string.account_login_device));
                        }
                    } else {
                        showToast(getString(R.string.account_login_device));
                    }
                    //直接跳转到登录页面
                    IntentBuilder.startLoginActivity(AboutAssistantActivity.this);
                }
            });
        }
    }

    /**
     * Screen width in pixels from the default display. A context that is not an Activity, or any
     * other exception, gives 0, in which case itemWidth is just 2dp.
     */
    public int getAtyWidth(Context aty) {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) aty).getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Converts dp to px, rounding to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5,
     * which truncates to 28.
     */
    public int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Wires the catalogue's click, add and remove callbacks, the edit grid's remove callback, and
     * the scroll listener. These read allData, selData and both adapters, so this runs after
     * initData has created them.
     */
    public void addListener() {
        mAssistantAllAdapter.setOnItemClickLitener(new AssistantAllAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks act only outside edit mode; while the adapter reports type 1, a tap does
                // nothing here.
                if (mAssistantAllAdapter.getType() != 1) {
                    Assistant item = allData.get(position);
                    if (item == null) return;
                    // The upper-cased alias chooses the action. An alias containing CITYMAP
                    // carries a map type after a dash, so 'citymap-food' opens the map with type
                    // 'food'. This happens only if GPS is on and both location permissions are
                    // held; the checks run in that order and stop at the first false.
                    String code = item.alias.toUpperCase();
                    if (code.indexOf("CITYMAP") != -1) {
                        String[] codes = item.alias.split("-");
                        if (codes.length > 1
                                && PermissionUtils.goGps(AboutAssistantActivity.this)
                                && PermissionUtils.checkPermission(AboutAssistantActivity.this, new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            }, 1)) {
                            final Intent intent = new Intent(AboutAssistantActivity.this, HomeMapActivity.class);
                            intent.putExtra("type", codes[1]);
                            startActivity(intent);
                        }
                    } else if ("EVENT".equals(code)) {
                        IntentBuilder.startEventListActivity(AboutAssistantActivity.this, item.title);
                    } else if ("PROMOTION".equals(code)) {
                        // Closes this screen and posts message 115 to the static handler; PRECEIVE
                        // below does the same with a bundle flag added.
                        AboutAssistantActivity.this.finish();
                        MessageUtil.SendMessage(handler, 115);
                    } else if ("WEATHER".equals(code)) {
                        IntentBuilder.startWeatherActivity(AboutAssistantActivity.this, item.title, true);
                    } else if ("PARK".equals(code)) {
                        // The park search uses the device location only when the city name
                        // contains 澳门 or 澳門. A missing location, an empty city or any other city
                        // falls back to the fixed coordinates.
                        final QuickQueryCriteria criteria;
                        if (CustomApplication.getLocation() != null) {
                            if (CustomApplication.getLocation().city == null || CustomApplication.getLocation().city.equals("")) {
                                criteria = new QuickQueryCriteria(22.1868788367, 113.5429377833, true, GlobalConsts.Station.CAR_PARK);
                            } else if (CustomApplication.getLocation().city.indexOf("澳门") >= 0 || CustomApplication.getLocation().city.indexOf("澳門") >= 0) {
                                criteria = new QuickQueryCriteria(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude, true, GlobalConsts.Station.CAR_PARK);
                            } else {
                                criteria = new QuickQueryCriteria(22.1868788367, 113.5429377833, true, GlobalConsts.Station.CAR_PARK);
                            }
                        } else {
                            criteria = new QuickQueryCriteria(22.1868788367, 113.5429377833, true, GlobalConsts.Station.CAR_PARK);
                        }
                        IntentBuilder.startQuickCheckActivity(AboutAssistantActivity.this, criteria);
                    } else if ("SHUTTLE".equals(code)) {
                        IntentBuilder.startShuttleRouteListActivity(AboutAssistantActivity.this, item.title, true);
                    } else if ("WIFI".equals(code)) {
                        IntentBuilder.startWifiStationListActivity(AboutAssistantActivity.this, item.title, true);
                    } else if ("BUSINESSRECRUIT".equals(code)) { //筛聘商户信息
                        IntentBuilder.startActivity(AboutAssistantActivity.this, RecruitmentActivity.class);
                    } else if ("BUSINESSREGIST".equals(code)) { //商户信息
                        if(CustomApplication.getInstance().UserInfos.size()>0) {
                            IntentBuilder.startActivity(AboutAssistantActivity.this, BusinessClaimActivity.class);
                        }else {
                            showToast(getString(R.string.Please_login));
                            Intent intent = new Intent(AboutAssistantActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else if ("BUSINFO".equals(code)) { //巴士信息
                        Intent intent = new Intent(AboutAssistantActivity.this, BusInformationActivity.class);
                        intent.putExtra("HOME", "HOME");
                        startActivity(intent);
                    } else if ("PRECEIVE".equals(code)) {
                        AboutAssistantActivity.this.finish();
                        Bundle data = new Bundle();
                        data.putString("AboutAssistantActivity", "1");
                        MessageUtil.SendMessage(AboutAssistantActivity.handler, 115, data);
                    } else if (code.equals("TRANSINFOMATION")) {
                        IntentBuilder.startActivity(AboutAssistantActivity.this, RoadActivity.class);
                    } else if (!TextUtils.isEmpty(item.website)) {
                        IntentBuilder.startWebViewActivity(AboutAssistantActivity.this, item.title, item.website, null, item.icon, true, true);
                    } else {
                        getAssistantDetail(item.id, item.title);
                    }
                    // Every click outside edit mode is tracked, including a CITYMAP tap whose
                    // checks failed.
                    GAUtils.trackClickYPTools(item.title);
                }
            }
        });
        // Returns whether the entry was accepted. Below MAX_COUNT, the entry is added to ids,
        // selData and thumbnailData and marked selected. At seven entries, or when selData is
        // null, a toast is shown and false is returned.
        mAssistantAllAdapter.setOnItemAddListener(new AssistantAllAdapter.OnItemAddListener() {
            @Override
            public boolean add(Assistant newData) {
                if (selData != null) {
                    if (selData.size() < MAX_COUNT) {
                        try {
                            ids.add(newData.id);
                            selData.add(newData);
                            thumbnailData.add(newData);
                            resetEditHeight(selData.size());
                            myAssistantAdapter.notifyDataSetChanged();
                            newData.isSelect = true;
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                    }
                }
                Toast.makeText(AboutAssistantActivity.this, getString(R.string.home_information), Toast.LENGTH_SHORT).show();
                return false;
            }
        });
        mAssistantAllAdapter.setOnItemRemoveListener(new AssistantAllAdapter.OnItemRemoveListener() {
            @Override
            public void remove(Assistant newData) {
                try {
                    // Matches by title rather than by object. The first matching selection is
                    // removed from ids, thumbnailData and selData and its mark is cleared; break
                    // stops the loop right after the list shrinks.
                    if (newData != null && newData.title != null) {
                        for (int i = 0; i < selData.size(); i++) {
                            Assistant assistant = selData.get(i);
                            if (assistant != null) {
                                if (assistant.title != null) {
                                    if (newData.title.equals(assistant.title)) {
                                        Log.e("title==="+assistant.title, "=======" + newData.title);
                                        ids.remove(newData.id);
                                        thumbnailData.remove(assistant);
                                        selData.remove(assistant);
                                        assistant.isSelect = false;
                                        break;
                                    }
                                }
                            }
                        }
                        // The edit grid is refreshed only when a titled entry was given, but its
                        // height is reset in every case.
                        myAssistantAdapter.notifyDataSetChanged();
                    }
                    resetEditHeight(selData.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Handles a removal made in the edit grid: finds the catalogue entry with the same title,
        // clears its mark, and drops the entry from ids and thumbnailData. selData is not changed
        // here, so resetEditHeight uses whatever size it already has.
        myAssistantAdapter.setOnItemRemoveListener(new MyAssistantAdapter.OnItemRemoveListener() {
            @Override
            public void remove(Assistant newData) {
                try {
                    if (newData != null && newData.title != null) {
                        for (int i = 0; i < allData.size(); i++) {
                            Assistant assistant = allData.get(i);
                            if (assistant != null) {
                                if (assistant.title != null) {
                                    if (newData.title.equals(assistant.title)) {
                                        ids.remove(newData.id);
                                        thumbnailData.remove(newData);
                                        assistant.isSelect = false;
                                        break;
                                    }
                                }
                            }
                        }
                        mAssistantAllAdapter.notifyDataSetChanged();
                    }
                    resetEditHeight(selData.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        aboutViewAll.addOnScrollListener(onScrollListener);
    }

    /**
     * Dismisses the first-run guide image shown by initViews and stores the started flag again.
     */
    @OnClick(R.id.image)
    public void image() {
        SharedPreferencesManager.putAssistantStart(this, 1);
        assistant_layout_bg.setVisibility(View.VISIBLE);
        image.setVisibility(View.GONE);
    }
}
