package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanAnnouncements;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.ui.ViewIndicator;
import com.lannoro.yp.ui.WrapContentHeightViewPager;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class StoreActivity extends CustomActivity {
    public ArrayList<View> views;
    private List<BeanAnnouncements> announlist;
    private BeanPorcelainsGroups shops;
    private JSONObject shopsMemberBase;

    @BindView(R.id.btn_tv_name)
    TextView btn_tv_name;
    private TextView content_hours;
    private View autoView;
    private LinearLayout discount_content_layout;
    /**
     * Created as a field, so this handler runs on the thread that builds the activity. It ignores
     * msg.what.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShopsMemberAccount(str);
        }
    };
    private List<Long> specificationsValIds = new ArrayList<>();
    private Dialog vipTipDialog;

    @OnClick(R.id.btn_tv_name)
    public void btn_tv_name() {
        Intent intent = new Intent(this, GoodModulePatternActivity.class);
        // The result code 11112 and an intent without extras are all the caller receives before
        // this screen closes.
        setResult(11112, intent);
        finish();
    }

    /**
     * Pages come straight from views, so views must be filled before setAdapter and must not
     * change while the pager shows it.
     */
    class Buss_Ann_Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so identity is the correct match.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(views.get(position));

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = views.get(position);
            container.addView(view);

            return view;
        }
    }

    /**
     * Waits 2 seconds off the UI thread, then posts to handler2 only while isOpen is still true.
     */
    public void Thread2() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(2000);
                    if (isOpen) {

                        if (handler2 != null) {
                            handler2.sendEmptyMessage(1001);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public Dialog dialog = null;

    @OnClick(R.id.discount_content_layout)
    public void discount_content_layout() {
        Discount_dialog();
    }

    /**
     * Builds a fresh page list on every call. The dialog field is replaced by each new dialog, and
     * the close button dismisses whichever dialog it holds at that moment.
     */
    public void bus_ann_dialog() {
        views = new ArrayList<View>();
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View layout = mInflater.inflate(R.layout.business_announcement_dialog,
                null);
        WrapContentHeightViewPager ann_vp_conten = (WrapContentHeightViewPager) layout
                .findViewById(R.id.ann_vp_conten);
        LinearLayout ann_ll_view = (LinearLayout) layout
                .findViewById(R.id.ann_ll_view);
        ImageView ann_iv_tit_icon = (ImageView) layout.findViewById(R.id.ann_iv_tit_icon);
        ImageView ann_iv_close = (ImageView) layout.findViewById(R.id.iv_dismiss);
        ann_iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The icon is loaded at 75x75 and cached on disk. The placeholder is shown until it
        // arrives.
        Glide.with(this).load(announlist.get(0).getIcon()).asBitmap().override(75, 75)
                .placeholder(R.drawable.business_ann_dialog).diskCacheStrategy(DiskCacheStrategy.ALL).into(ann_iv_tit_icon);

        final ViewIndicator viewIndicator = new ViewIndicator(this);

        if (announlist != null) {
            if (announlist.size() > 1) {
                viewIndicator.setIndicatorViewNum(announlist.size());
                ann_ll_view.addView(viewIndicator);
                for (int i = 0; i < announlist.size(); i++) {
                    View item = mInflater.inflate(
                            R.layout.business_announcement_content, null);
                    TextView vp_content = (TextView) item.findViewById(R.id.vp_content);
                    vp_content.setText(announlist.get(i).getContent());
                    views.add(item);
                }
            } else {
                viewIndicator.setIndicatorViewNum(announlist.size());
                ann_ll_view.addView(viewIndicator);
                for (int i = 0; i < announlist.size(); i++) {
                    View item = mInflater.inflate(
                            R.layout.business_announcement_content, null);
                    TextView vp_content = (TextView) item.findViewById(R.id.vp_content);
                    vp_content.setText(announlist.get(i).getContent());
                    views.add(item);
                }
            }
        } else {
            viewIndicator.setIndicatorViewNum(3);
            ann_ll_view.addView(viewIndicator);
            for (int i = 0; i < 3; i++) {
                View item = mInflater.inflate(
                        R.layout.business_announcement_content, null);
                views.add(item);
            }
        }
        ann_vp_conten.setAdapter(new Buss_Ann_Adapter());
        ann_vp_conten.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Updates the icon for the new page and moves the indicator dot to match.
                Glide.with(StoreActivity.this).load(announlist.get(position).getIcon()).asBitmap().override(75, 75)
                        .placeholder(R.drawable.business_ann_dialog).diskCacheStrategy(DiskCacheStrategy.ALL).into(ann_iv_tit_icon);
                viewIndicator.setCurrentIndex(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });
        dialog = new Dialog(mContext, R.style.Bus_Ann_Dialog);
        dialog.setContentView(layout);
        dialog.show();
    }

    private boolean isOpen = true;

    /**
     * Inflated with no parent, so the root's layout params are not applied until it is added
     * somewhere. The delete icon is always hidden here.
     */
    public void autoOuterView() {
        autoView = LayoutInflater.from(this).inflate(R.layout.content_hours,
                null);
        content_hours = (TextView) autoView.findViewById(R.id.content_hours);
        ImageView hours_iv_delete = (ImageView) autoView.findViewById(R.id.hours_iv_delete);
        hours_iv_delete.setVisibility(View.GONE);
    }

    public void TipDialog() {
        LayoutInflater inflater_layout = LayoutInflater.from(this);
        View layout = inflater_layout.inflate(R.layout.vip_prompt_layout, null);
        RelativeLayout prompt_ok = layout.findViewById(R.id.prompt_ok);
        ImageView prompt_icon = layout.findViewById(R.id.prompt_icon);
        TextView prompt_ok_tv = layout.findViewById(R.id.prompt_ok_tv);
        TextView prompt_title = layout.findViewById(R.id.prompt_title);
        TextView prompt_content = layout.findViewById(R.id.prompt_content);

        prompt_icon.setImageResource(R.drawable.vip_smile_icon);
        prompt_content.setVisibility(View.GONE);
        prompt_title.setText("注冊會員即享會員優惠價");
        prompt_ok_tv.setText("前往注冊");
        // A logged-in user with a known shop goes to the join screen. A user who is not logged in
        // goes to login. The dialog is dismissed in every case.
        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (shops != null) {
                        Intent intent = new Intent(StoreActivity.this, VipShopsJoinActivity.class);
                        intent.putExtra("shopsName", shops.getName());
                        intent.putExtra("shopsId", shops.getId());
                        // The member settings extras are sent only when they are loaded. Missing
                        // keys arrive as 0 or "", the org.json opt defaults.
                        if (shopsMemberBase != null) {
                            intent.putExtra("birthdayFormat", shopsMemberBase.optInt("birthdayFormat"));
                            intent.putExtra("usefulField", shopsMemberBase.optString("usefulField"));
                            intent.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
                            intent.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
                        }
                        startActivity(intent);
                    }
                } else {
                    startLoginActivity();
                }

                vipTipDialog.dismiss();
            }

        });

        // Does not stack a second tip while one is already showing. The listener built above is
        // then discarded.
        if (vipTipDialog != null && vipTipDialog.isShowing()) {
            return;
        }
        vipTipDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        vipTipDialog.setContentView(layout);
        vipTipDialog.show();
    }

    String SpecificationsValID = "";
    String SpecificationsValName = "";
    String SpecificationsValIDs = "";
    String InventoryID = "";
    String InventorySupCount = "";
    String InventoryPrice = "";

    private boolean isVip = false;

    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();

    private int InventoryStatus = 0;

    /**
     * Walks the specification tree depth first and keeps the current path in fields instead of
     * passing it down. IDs are joined by "," and names by ",". Each leaf trims the path again so
     * the next sibling starts from its parent.
     */
    public void SpecificationsInventoryView(BeanPurchaseServices items, long InventoryID) {
        if (SpecificationsValID.equals("")) {
            SpecificationsValName = items.getGoodsSpecificationsVal().getName();
        } else {
            SpecificationsValName = SpecificationsValName + "," + items.getGoodsSpecificationsVal().getName();
        }

        if (SpecificationsValID.equals("")) {
            SpecificationsValID = items.getGoodsSpecificationsVal().getId() + "";
        } else {
            SpecificationsValID = SpecificationsValID + "," + items.getGoodsSpecificationsVal().getId() + "";
        }
        MyLog.e("SpecificationsID", "=======" + InventoryID);
        if (items.getGoodsInventorys().size() > 0) //判斷最後層
        {
            for (int j = 0; j < items.getGoodsInventorys().size(); j++) {

                // The last child at a level sets InventoryStatus to 1, so that its leaf also
                // removes the parent's segment once that level is finished.
                if (j + 1 == items.getGoodsInventorys().size()) {
                    InventoryStatus = 1;
                } else {
                    InventoryStatus = 0;
                }
                // The recursion shares SpecificationsValID and SpecificationsValName, so the
                // children must run in order and one at a time.
                SpecificationsInventoryView(items.getGoodsInventorys().get(j), InventoryID);

            }
        } else {
            String status = "0";
            MyLog.e("SpecificationsValName", "======最後======" + SpecificationsValName);
            MyLog.e("SpecificationsValID", "===最後=========" + SpecificationsValID);
            if (!TextUtils.isEmpty(SpecificationsValID)) {
                if (SpecificationsValID.indexOf(",") != -1)//如果返回-1就跟本身相同
                {

                    String[] getId = SpecificationsValID.split(",");

                    // A leaf matches when any ID on its path equals a selected value in
                    // specificationsValIds. When nothing is selected, it is compared with the
                    // InventoryID argument instead.
                    for (int startSpecifications = 0; startSpecifications < getId.length; startSpecifications++) {
                        if (specificationsValIds.size() > 0) {
                            for (int to = 0; to < specificationsValIds.size(); to++) {
                                if (getId[startSpecifications].equals("" + String.valueOf(specificationsValIds.get(to)))) {
                                    status = "1";
                                }
                            }
                        } else {
                            if (getId[startSpecifications].equals("" + InventoryID)) {
                                status = "1";
                            }
                        }
                    }
                } else {
                    if (specificationsValIds.size() > 0) {
                        for (int to = 0; to < specificationsValIds.size(); to++) {
                            if (SpecificationsValID.equals("" + String.valueOf(specificationsValIds.get(to)))) {
                                status = "1";
                            }
                        }
                    } else {
                        if (SpecificationsValID.equals("" + InventoryID)) {

                            status = "1";
                        }
                    }

                }

                MyLog.e("status", "===========" + status);


                // Matching leaves add to "-"-joined lists in step with each other, in visit order.
                // For example, supCounts 5 then 2 give "5-2", and the path IDs give "3,7-3,9".
                if (status.equals("1")) {
                    //庫存值、價格、庫存id
                    if (InventorySupCount.equals("")) {
                        InventorySupCount = items.getSupCount() + "";
                        // The VIP price is used only when member settings exist, the user is VIP,
                        // vipPrice is above 0 and discountType is 2. Otherwise the regular price
                        // is used.
                        InventoryPrice = shopsMemberBase != null && isVip && items.getVipPrice() > 0
                                && shopsMemberBase.optInt("discountType") == 2 ? items.getVipPrice() + ""
                                : items.getPrice();
                        // this.InventoryID is the String field of matched IDs, not the long
                        // parameter with the same name.
                        this.InventoryID = items.getId() + "";
                    } else {
                        InventorySupCount = InventorySupCount + "-" + items.getSupCount();
                        if (shopsMemberBase != null && isVip && items.getVipPrice() > 0
                                && shopsMemberBase.optInt("discountType") == 2) {
                            InventoryPrice = InventoryPrice + "-" + items.getVipPrice() + "";
                        } else {
                            InventoryPrice = InventoryPrice + "-" + items.getPrice();
                        }
                        this.InventoryID = this.InventoryID + "-" + items.getId();
                    }
                    if (this.SpecificationsValIDs.equals("")) {
                        this.SpecificationsValIDs = SpecificationsValID + "";
                    } else {
                        this.SpecificationsValIDs = this.SpecificationsValIDs + "-" + SpecificationsValID;
                    }
                }

                // Removes the last segment, or the last two when InventoryStatus is 1. For
                // example, "3,7,12" becomes "3,7", or "3" when InventoryStatus is 1. Names are
                // indexed by the ID positions, so a name must not contain ",".
                String[] getId = SpecificationsValID.split(",");
                String[] getName = SpecificationsValName.split(",");
                if (getId.length > 0) {
                    String i = "";//返回值
                    String i_n = "";//返回值
                    for (int get = 0; get < getId.length; get++) {
                        if (InventoryStatus == 1) { //扣除最後一層
                            if (get < getId.length - 2) {
                                if (i.equals("")) {
                                    i = getId[get];
                                } else {
                                    i = i + "," + getId[get];
                                }
                                if (i_n.equals("")) {
                                    i_n = getName[get];
                                } else {
                                    i_n = i_n + "," + getName[get];
                                }
                            }
                        } else { //不扣除
                            if (get < getId.length - 1) {
                                if (i.equals("")) {
                                    i = getId[get];
                                } else {
                                    i = i + "," + getId[get];
                                }
                                if (i_n.equals("")) {
                                    i_n = getName[get];
                                } else {
                                    i_n = i_n + "," + getName[get];
                                }
                            }
                        }
                    }
                    SpecificationsValID = i;
                    SpecificationsValName = i_n;
                }
            }


        }
    }

    /**
     * Stateless variant. The path is passed down as arguments, so siblings need no trimming. Names
     * are joined by "/" and IDs by ",".
     */
    public void SpecificationsInventoryView(BeanPurchaseServices items_1, String SpecificationsValName1, String SpecificationsValID1) {
        String SpecificationsValName = "";
        String SpecificationsValID = "";

        if (SpecificationsValName1.equals("")) {
            SpecificationsValName = items_1.getGoodsSpecificationsVal().getName();
        } else {
            SpecificationsValName = SpecificationsValName1 + "/" + items_1.getGoodsSpecificationsVal().getName();
        }

        if (SpecificationsValName1.equals("")) {
            SpecificationsValID = items_1.getGoodsSpecificationsVal().getId() + "";
        } else {
            SpecificationsValID = SpecificationsValID1 + "," + items_1.getGoodsSpecificationsVal().getId();
        }
        if (items_1.getGoodsInventorys().size() > 0)
            for (int j = 0; j < items_1.getGoodsInventorys().size(); j++) {
                SpecificationsInventoryView(items_1.getGoodsInventorys().get(j), SpecificationsValName, SpecificationsValID);
            }
        else {

            // Each leaf adds one bean to inventorySupCount in depth-first order. The bean's name
            // is the full "/" path and its ID list is parsed from the "," path.
            final BeanPurchaseServices objects = new BeanPurchaseServices();
            objects.setName(SpecificationsValName);

            MyLog.e("inventoryIds", "===SpecificationsInventoryView====" + SpecificationsValID);

            if (!TextUtils.isEmpty(SpecificationsValID)) {

                if (SpecificationsValID.indexOf(",") != -1) {
                    String[] allId = SpecificationsValID.split(",");
                    if (allId.length > 0) {
                        for (int i = 0; i < allId.length; i++) {
                            objects.getSpecificationsValIds().add(Long.valueOf(allId[i]));
                        }
                    }
                } else {
                    objects.getSpecificationsValIds().add(Long.valueOf(SpecificationsValID));
                }
            }
            objects.setId(items_1.getId());
            objects.setSupCount(items_1.getSupCount());
            objects.setVipPrice(items_1.getVipPrice());
            objects.setPrice_(items_1.getPrice_());
            inventorySupCount.add(objects);
        }
    }
}
