package com.lannoro.yp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Goods details screen: specification pickers, the discussion block, the match block
 * and the favorite handling.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {

    //数据
    public static Context context;
    @BindView(R.id.goods_discuss_layout)
    LinearLayout goods_discuss_layout;//用户评价
    private LinearLayout discuss_content_layout, discuss_comments_layout;//用户评价全部布局、评论布局
    private RecyclerView discuss_rv;//用户评价数据
    private TextView discuss_tv_number, discuss_tv_more;//用户评价次数、更多
    @BindView(R.id.goods_match_layout)
    LinearLayout goods_match_layout;//搭配套餐
    private BookmarkDialog mBookmarkDialog;
    private ResourceApi mResourceApi;
    private String businessId = "";
    private List<Long> specificationsValIds = new ArrayList<Long>();//商品规格id
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<BeanPurchaseServices>();//规格名称数组
    private int index = -1;

    /**
     * 规格选择
     */
    private void InventoryView(BeanPurchaseServices purchaseServices, LinearLayout goods_specifications) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_specitications, null);
        TextView specifications_name = (TextView) view.findViewById(R.id.specifications_name);
        RecyclerView specifications_content = (RecyclerView) view.findViewById(R.id.specifications_content);
        specifications_name.setText(purchaseServices.getName());
        // Use one column per value up to five, so a short list fills a single row; longer lists
        // wrap at five. For example, 3 values give 3 columns and 8 values give 5 columns over two
        // rows. An empty list falls back to 5 because GridLayoutManager rejects a span count below
        // 1.
        GridLayoutManager layoutManager = purchaseServices.getGoodsSpecificationsVals().size() > 5 ? new GridLayoutManager(this, 5) : purchaseServices.getGoodsSpecificationsVals().size() > 0 ? new GridLayoutManager(this, purchaseServices.getGoodsSpecificationsVals().size()) : new GridLayoutManager(this, 5);
        specifications_content.setLayoutManager(layoutManager);
        PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, purchaseServices.getGoodsSpecificationsVals());
        specifications_content.setAdapter(mPrivilegeAdapter);
        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each value carries the index of its group in goodsSpecificationsVals. The click
                // position is used for both the adapter list and that group's list, so both lists
                // must hold the same values in the same order.
                if (mPrivilegeAdapter.list.get(position).isSelect()) {
                    goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(position).setSelect(false);
                    mPrivilegeAdapter.list.get(position).setSelect(false);
                } else {
                    goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(position).setSelect(true);
                    mPrivilegeAdapter.list.get(position).setSelect(true);
                }
                // Only one value per group stays selected: clear every other value in both lists.
                // The loop runs to the adapter list's size but indexes the group's list, so a
                // shorter group list would throw here.
                if (goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().size() > 0) {
                    for (int o = 0; o < mPrivilegeAdapter.list.size(); o++) {
                        if (o != position) {
                            goodsSpecificationsVals.get(mPrivilegeAdapter.list.get(position).index).getGoodsSpecificationsVals().get(o).setSelect(false);
                            mPrivilegeAdapter.list.get(o).setSelect(false);
                        }
                    }
                }
                // Rebuild the name and ids from scratch across all groups, in group order and then
                // value order. For example, "Red" in the first group and "L" in the second give
                // "Red/L" and both ids in that order. With nothing selected, the name stays "" and
                // the id list is empty.
                String SpecificationsValName = "";
                // Clear first so that ids from earlier clicks don't pile up.
                specificationsValIds.clear();
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {
                        for (int a = 0; a < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); a++) {
                            if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).isSelect()) {
                                if (SpecificationsValName.equals("")) {
                                    SpecificationsValName = goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).getName();
                                } else {
                                    SpecificationsValName = SpecificationsValName + "/" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).getName();
                                }
                                specificationsValIds.add(goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(a).getId());
                            }
                        }
                    }
                }
                getInventoryId(SpecificationsValName, goods_specifications);
                // Refresh only after both lists hold the new selection state.
                mPrivilegeAdapter.notifyChanged(mPrivilegeAdapter.list);
            }
        });
        // Each call appends another group row, so call it once per group.
        goods_specifications.addView(view);
    }

    /**
     * 用户评價
     */
    private List<BeanTag> classifications = new ArrayList<BeanTag>();

    private void addDiscussView() {
        View view = getLayoutInflater().inflate(R.layout.business_discuss, null);
        discuss_content_layout = (LinearLayout) view.findViewById(R.id.discuss_content_layout);
        discuss_comments_layout = (LinearLayout) view.findViewById(R.id.discuss_comments_layout);
        discuss_tv_number = (TextView) view.findViewById(R.id.discuss_tv_number);
        discuss_tv_more = (TextView) view.findViewById(R.id.discuss_tv_more);
        discuss_tv_number.setText("用戶評價");
        TextView discuss_comments_tv = (TextView) view.findViewById(R.id.discuss_comments_tv);
        discuss_comments_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        discuss_rv = (RecyclerView) view.findViewById(R.id.discuss_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        discuss_rv.setLayoutManager(layoutManager);
        discuss_tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsDetailsActivity.this, CommentsUserActivity.class);
                // The cast holds only while the field is an ArrayList. Another List type would
                // throw ClassCastException here.
                intent.putExtra("faces", (Serializable) classifications);
                // The ID extra this screen received is passed on under the key "ShopsID".
                intent.putExtra("ShopsID", getIntent().getStringExtra("ID"));
                intent.putExtra("businessId", businessId);
                startActivity(intent);
            }
        });
        goods_discuss_layout.addView(view);
    }

    /**
     * 搭配套餐
     */
    private void addMatchView() {
        View view = getLayoutInflater().inflate(R.layout.item_goods_match, null);
        goods_match_layout.addView(view);
    }

    /**
     * 收藏
     */
    private void addFavorited() {
        mBookmarkDialog = new BookmarkDialog(this);
        mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {
            @Override
            public void onCollection(String message) {
                // Falls back to "0" when there is no user info or the member id is null or empty.
                String memberId = "0";
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                        memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                    }
                }
                // The response is only logged and errors are ignored. BusinessCollectionApply runs
                // right away without waiting for this call.
                mResourceApi.Behavior("COLLECTION", "GOODS", getIntent().getStringExtra("ID"), "NONE", memberId, new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("json", "===========" + response);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
                BusinessCollectionApply(getIntent().getStringExtra("ID"), message);
            }
        });
        mBookmarkDialog.show();
    }

    private void cancelFavorited() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage(R.string.delete_confirm);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // Cancelling passes an empty message, where adding passes the text from the
                // bookmark dialog.
                BusinessCollectionApply(getIntent().getStringExtra("ID"), "");
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * 优惠卷
     */
    private TextView createDiscountTextView(String sString) {
        TextView textView = new TextView(this);
        textView.setText(sString);
        textView.setBackgroundResource(R.drawable.store_discount_bg);
        textView.setTextColor(Color.parseColor("#fc5150"));
        textView.setTextSize(12);
        // Uses the static context, so it must be set before this runs. The 3dp padding is
        // horizontal only.
        textView.setPadding(DisplayUtil.dip2px(context, 3), 0, DisplayUtil.dip2px(context, 3), 0);
        textView.setClickable(true);
        textView.setSingleLine(true);
        return textView;
    }

    /**
     * 将HTML片段包装成完整页面
     */
    private String getHtmlData(String bodyHTML) {

        // The viewport scales the page to the device width. max-width keeps images inside the
        // screen, and word-wrap breaks words too long for a line.
        String head = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\" />"
                + "<style>img{max-width: 100%; width:auto; height: auto;}" + "body{word-wrap:break-word;font-family:Arial;}</style>"
                + "</head>"
                + "<body>";
        String end = "</body></html>";
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(head);
        stringBuffer.append(bodyHTML);
        stringBuffer.append(end);
        String buffer = stringBuffer.toString();
        return buffer;
    }
}
