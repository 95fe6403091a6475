package com.lannoro.yp.activity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodsFeedingAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.ui.CustomEnabledGridLayoutManager;
import com.lannoro.yp.ui.CustomEnabledLayoutManager;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends CustomActivity {

    @BindView(R.id.store_layout)
    LinearLayout store_layout;

    @BindView(R.id.store_goods_subCategories)
    RecyclerView store_goods_subCategories;

    ShoppingMallAdapter mallAdapter;

    // 商场分类(二级)的加载
    public void showSubCategories(final List<BeanPorcelainsGroups> lists, final boolean isActiveGovernWineLaw) {
        store_goods_subCategories.setVisibility(View.VISIBLE);
        if (lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                // isShow is false for every item in grid mode and true for every item in list
                // mode.
                if (showCompsing) {
                    lists.get(i).isShow = false;
                } else {
                    lists.get(i).isShow = true;
                }
            }
        }
        mallAdapter = new ShoppingMallAdapter(StoreActivity.this, lists);
        mallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                for (int j = 0; j < lists.size(); j++) {
                    if (j == position) {
                        if (goods_contents.size() > 0) {
                            for (int i = 0; i < goods_contents.size(); i++) {
                                // Only entries with viewType 0 that are not one-level are compared
                                // against the tapped subcategory.
                                if (goods_contents.get(i).viewType == 0) {
                                    if (!goods_contents.get(i).isOneLevel) {
                                        long str_collectionIDS = lists.get(j).getId();
                                        long str_collectionIDS_1 = goods_contents.get(i).getSelfCategoryId();
                                        // An id of -1 switches the match: the entry's self
                                        // category id is compared with the group's own id, instead
                                        // of its id with the group's self category id.
                                        if (lists.get(j).getId() == -1) {
                                            str_collectionIDS = lists.get(j).getSelfCategoryId();
                                            str_collectionIDS_1 = goods_contents.get(i).getId();
                                        }
                                        if (str_collectionIDS == str_collectionIDS_1) {
                                            // The tap records its target: status 4, the matched
                                            // group index and the tapped subcategory position,
                                            // with TargetType cleared.
                                            status_index = 4;
                                            index_goods = i;
                                            TargetType = "";
                                            index_SubCategories = position;
                                            LinearLayoutManager mLayoutManager = (LinearLayoutManager) store_goods_content.getLayoutManager();
                                            // An offset of 0 puts the matched group's row at the
                                            // top of the content list.
                                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                                            MyLog.e("点击二級分類" + lists.get(j).getName(), "====CurrentCount=====" + lists.get(j).getCurrentCount());
                                            MyLog.e("点击二級分類" + lists.get(j).getName(), "====getCount=====" + lists.get(j).getCount()) ;
                                            // Once the loaded count reaches the total,
                                            // CurrentCount_ is set to -1 and no request is made.
                                            if (lists.get(j).getCurrentCount() < lists.get(j).getCount()) {
                                                CurrentCount_ = lists.get(j).getCurrentCount();
                                                // A reload happens only while fewer than 10 items
                                                // are loaded for this subcategory (0 included); from
                                                // 10 up to the total, tapping only scrolls.
                                                if (CurrentCount_ == 0 || lists.get(j).getCurrentCount() < 10) {
                                                    store_tv_layout.setVisibility(View.GONE);
                                                    store_goods_content.setVisibility(View.GONE);
                                                    store_layout.setVisibility(View.VISIBLE);
                                                    // The reload restarts from page 0 with empty id
                                                    // lists and goods, so results from the previous
                                                    // subcategory are not merged into the new request.
                                                    shopsSubSelfCategoryIds.clear();
                                                    subCategoryIds.clear();
                                                    page = 0;
                                                    goodsHotTagIds.clear();
                                                    goods.clear();
                                                    // An id of -1 sends the self category id in
                                                    // subCategoryIds with a 0 placeholder in
                                                    // shopsSubSelfCategoryIds; any other id goes only in
                                                    // shopsSubSelfCategoryIds.
                                                    if (lists.get(j).getId() == -1) {
                                                        subCategoryIds.add(lists.get(j).getSelfCategoryId());
                                                        shopsSubSelfCategoryIds.add((long) 0);
                                                    } else {
                                                        shopsSubSelfCategoryIds.add(lists.get(j).getId());
                                                    }
                                                    if (showCompsing) {
                                                        store_goods_content.setLayoutManager(gridLayoutManager);
                                                    } else {
                                                        // Only the linear manager has scrolling turned off
                                                        // before being attached; the grid manager is
                                                        // attached unchanged.
                                                        layoutManager.setScrollEnabled(false);
                                                        store_goods_content.setLayoutManager(layoutManager);
                                                    }
                                                    // The progress view shows while the content list and
                                                    // its text stay hidden until getShopsGoods returns.
                                                    store_rl_progress.setVisibility(View.VISIBLE);
                                                    getShopsGoods(true, isActiveGovernWineLaw);
                                                }
                                            } else {
                                                CurrentCount_ = -1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        lists.get(j).setSelect(true);
                    } else {
                        lists.get(j).setSelect(false);
                    }
                    mallAdapter.notifyChanged(lists);
                }
            }

        });

        store_goods_subCategories.setAdapter(mallAdapter);
    }

    /**
     * Both managers are built once and swapped onto the content list on reload, so the same
     * instances are reused each time.
     */
    private CustomEnabledLayoutManager layoutManager = new CustomEnabledLayoutManager(this);
    private CustomEnabledGridLayoutManager gridLayoutManager = new CustomEnabledGridLayoutManager(this, 2);

    private int status_index = 3;
    /**
     * 請求到的商品羣組的位置
     */
    private int index_goods = -1;
    /**
     * 用於記錄當前二級分類的位置
     */
    private int index_SubCategories = 0;

    private int CurrentCount_ = -1;

    private String TargetType = "";

    private boolean showCompsing = false;

    private int typeGoodsFeedings_position = 0;

    private String ID = "";

    public void showTypeGoodsFeedings(final RecyclerView recyclerView, final RecyclerView all_content_rv) {
        typeGoodsFeedings_position = 0;
        // The first group starts selected and all others unselected.
        for (int i = 0; i < goodsFeedingGroups.size(); i++) {
            BeanGoodsFeeding goodsFeeding = goodsFeedingGroups.get(i);
            if (i == 0) {
                goodsFeeding.setSelect(true);
            } else {
                goodsFeeding.setSelect(false);
            }
        }
        // This reads index 0 directly, so goodsFeedingGroups must hold at least one group; an
        // empty list throws IndexOutOfBoundsException.
        if (goodsFeedingGroups.get(0).getGoodsFeedings().size() > 0) {
            typeGoodsFeedings_position = 0;
            TypeGoodsFeedings.clear();
            showGoodsFeedings(0, all_content_rv);
        }
        final GoodsFeedingAdapter mGoodsAdapter = new GoodsFeedingAdapter(this, goodsFeedingGroups);
        mGoodsAdapter.setOnItemClickLitener(new GoodsFeedingAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int j = 0; j < goodsFeedingGroups.size(); j++) {
                    BeanGoodsFeeding goodsFeeding = goodsFeedingGroups.get(j);
                    if (j == position) {
                        goodsFeeding.setSelect(true);
                    } else {
                        goodsFeeding.setSelect(false);
                    }
                }
                mGoodsAdapter.notifyChanged(goodsFeedingGroups);
                // A group with no feedings is still marked selected, but the feeding list and
                // typeGoodsFeedings_position stay unchanged.
                if (goodsFeedingGroups.get(position).getGoodsFeedings().size() > 0) {
                    typeGoodsFeedings_position = position;
                    TypeGoodsFeedings.clear();
                    showGoodsFeedings(position, all_content_rv);
                }
            }
        });
        recyclerView.setAdapter(mGoodsAdapter);
    }

    @BindView(R.id.store_goods_content)
    PinnedHeaderRecyclerView store_goods_content;
    @BindView(R.id.store_rl_progress)
    RelativeLayout store_rl_progress;
    @BindView(R.id.store_tv_layout)
    TextView store_tv_layout;

    private int page = 0;
    private int Count = 0;
    private List<BeanPorcelainsGroups> goods = new ArrayList<>();
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    private List<Long> subCategoryIds = new ArrayList<>();
    private List<Long> shopsSubSelfCategoryIds = new ArrayList<>();
    private List<Long> goodsHotTagIds = new ArrayList<>();
    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();
    private List<BeanGoodsFeeding> TypeGoodsFeedings = new ArrayList<>();

    public void startCaptureActivity() {
        int version = Build.VERSION.SDK_INT;
        // Without camera permission this call only asks for it and does not open the scanner.
        if (ContextCompat.checkSelfPermission(StoreActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // From API 33 on READ_MEDIA_IMAGES is requested as well; both branches use request
            // code 1.
            if (version >= 33) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        } else {
            IntentBuilder.startActivity(StoreActivity.this, CaptureActivity.class);
            GAUtils.trackPage("扫一扫");
        }
    }

    public void startLoginActivity() {
        Intent loginIntent = new Intent(StoreActivity.this, LoginActivity.class);
        // Only a marker value is forwarded, not the original extra's contents.
        if (getIntent().getStringExtra("payordershops") != null) {
            loginIntent.putExtra("payordershops", "payordershops");
        }
        // When a code extra is present, the login goes to the promotion flow with that code as ID
        // and Count as personCount; otherwise the stored ID is sent.
        if (getIntent().getStringExtra("code") != null) {
            loginIntent.putExtra("status", "promotionReceiv-StoreActivity_shopsChair");
            loginIntent.putExtra("ID", getIntent().getStringExtra("code"));
            loginIntent.putExtra("personCount", Count);
        } else {
            loginIntent.putExtra("status", "StoreActivity");
            loginIntent.putExtra("ID", ID);
        }
        startActivity(loginIntent);
    }
}
