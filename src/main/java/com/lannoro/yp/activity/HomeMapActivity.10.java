package com.lannoro.yp.activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.services.route.RouteSearch;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.ui.DropDownMenu;
import java.util.ArrayList;
import java.util.List;

/**
 * Map screen with a drop-down filter dialog. Choices are edited in filterCriteria and applied to
 * mBusinessCriteria only when Confirm is pressed.
 */
public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener{

    /**
     * Expand flags for the tag, location, discount-card and VIP grids: 0 means only the first nine
     * entries are shown, 1 means the whole list is shown. They live on the activity, so they keep
     * their value when the dialog is rebuilt.
     */
    private int centent_status=0,location_status=0,card_status=0,vip_status=0;



    @BindView(R.id.map_dropDownMenu)
    DropDownMenu mDropDownMenu;







    RecyclerView filter_rl_Location,filter_rv_vip,filter_rl_category,filter_rl_classification;
    RelativeLayout filter_tl_vip,filter_tl_category,filter_tl_classification,filter_tl_Location;
    ImageView filter_iv_Location,filter_iv_vip,filter_iv_category,filter_iv_classification;
    private SwitchButton fullDayOpenSwitchButton;
    private SwitchButton bookableSwitchButton;

    private boolean collection = false;

    /*
     * Builds the filter sieve dialog: binds its views, fills the tag lists, and wires the
     * click and check listeners that update the filter criteria.
     */
    private void initSieve(final View view, final Dialog mSelectDialog) {
        // The collection row is always shown. Its tick icon mirrors the collection flag.
        LinearLayout collection_layout = (LinearLayout) view.findViewById(R.id.collection_layout);

        collection_layout.setVisibility(View.VISIBLE);
        FrameLayout my_collection_layout = (FrameLayout) view.findViewById(R.id.my_collection_layout);
        final ImageView collection_iv_ = (ImageView) view.findViewById(R.id.collection_iv_);

        if(collection){
            collection_iv_.setVisibility(View.VISIBLE);
        }else {
            collection_iv_.setVisibility(View.GONE);
        }

        my_collection_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Toggling collection requires a logged-in user (non-empty UserInfos). Otherwise login
            // is opened with a "status" extra and the flag is left unchanged.
            if(CustomApplication.getInstance().UserInfos.size()>0){
                if(collection){
                    collection=false;
                    collection_iv_.setVisibility(View.GONE);
                }else {
                    collection=true;
                    collection_iv_.setVisibility(View.VISIBLE);

                }
            }else {
                showToast(getString(R.string.Please_login));
                Intent loginIntent = new Intent(HomeMapActivity.this, LoginActivity.class);
                loginIntent.putExtra("status", "PromotionListFragment");
                startActivity(loginIntent);

            }

            }
        });


        RelativeLayout filter_rl_vip = (RelativeLayout) view.findViewById(R.id.filter_rl_vip);
        // The VIP row is always made visible, whatever the tag lists contain.
        filter_rl_vip.setVisibility(View.VISIBLE);
        final CheckBox filter_cb_vip = (CheckBox) view.findViewById(R.id.filter_cb_vip);
        LinearLayout filter_ll_centent = (LinearLayout) view.findViewById(R.id.filter_ll_centent);
        filter_rl_classification = (RecyclerView) view.findViewById(R.id.filter_rl_classification);
        filter_tl_classification = (RelativeLayout) view.findViewById(R.id.filter_tl_classification);
        filter_iv_classification = (ImageView) view.findViewById(R.id.filter_iv_classification);
        filter_rl_category = (RecyclerView) view.findViewById(R.id.filter_rl_category);
        filter_rv_vip = (RecyclerView) view.findViewById(R.id.filter_rv_vip);
        RecyclerView filter_rl_Payment = (RecyclerView) view.findViewById(R.id.filter_rl_Payment);
        filter_rl_Location = (RecyclerView) view.findViewById(R.id.filter_rl_Location);
        RecyclerView filter_rl_prize = (RecyclerView) view.findViewById(R.id.filter_rl_prize);
        filter_tl_category = (RelativeLayout) view.findViewById(R.id.filter_tl_category);
        filter_tl_vip = (RelativeLayout) view.findViewById(R.id.filter_tl_vip);
        RelativeLayout filter_tl_Payment = (RelativeLayout) view.findViewById(R.id.filter_tl_Payment);
        filter_tl_Location = (RelativeLayout) view.findViewById(R.id.filter_tl_Location);
        filter_iv_Location = (ImageView) view.findViewById(R.id.filter_iv_Location);
        filter_iv_category = (ImageView) view.findViewById(R.id.filter_iv_category);
        filter_iv_vip = (ImageView) view.findViewById(R.id.filter_iv_vip);
        RelativeLayout filter_tl_prize = (RelativeLayout) view.findViewById(R.id.filter_tl_prize);


       // Each grid starts collapsed to at most nine entries. For example, 14 tags show 0–8, and
       // the header click expands to all 14. An empty or null list hides both the header and the
       // grid.
       if(tags_list!=null&&tags_list.size()>0){
           List<BeanTag> list=new ArrayList<>();
           for (int i = 0; i <tags_list.size() ; i++) {
               if(i<9){
                   list.add(tags_list.get(i));
               }
           }
           initclassification(list);

        }else {
            filter_tl_classification.setVisibility(View.GONE);
            filter_rl_classification.setVisibility(View.GONE);
        }


        if(tcategory_list!=null&&tcategory_list.size()>0){
            List<BeanTag> list=new ArrayList<>();
            for (int i = 0; i <tcategory_list.size() ; i++) {
                if(i<9){
                    list.add(tcategory_list.get(i));
                }
            }
            initdiscountCard(list);

        }else {
            filter_tl_category.setVisibility(View.GONE);
            filter_rl_category.setVisibility(View.GONE);
        }


        if(vip_list!=null&&vip_list.size()>0){
            List<BeanTag> list=new ArrayList<>();
            for (int i = 0; i <vip_list.size() ; i++) {
                if(i<9){
                    list.add(vip_list.get(i));
                }
            }
            initdiscountCardVip(list);

        }else {
            filter_tl_vip.setVisibility(View.GONE);
            filter_rv_vip.setVisibility(View.GONE);
        }

        if(payment_list!=null&&payment_list.size()>0){
            filter_tl_Payment.setVisibility(View.VISIBLE);
            filter_rl_Payment.setVisibility(View.VISIBLE);

            // The adapter gets the current selected ids so tags chosen earlier appear selected
            // when the dialog opens.
            final BusinessTagAdapter mPaymentTagAdapter = new BusinessTagAdapter(this, payment_list, filterCriteria.paymentOptionIds);

            // Tags are laid out three per row. For example, nine entries fill three rows.
            GridLayoutManager Payment_mLayoutManager = new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL,false);
            filter_rl_Payment.setLayoutManager(Payment_mLayoutManager);
            filter_rl_Payment.setAdapter(mPaymentTagAdapter);

            mPaymentTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {

                   // A true result is treated as "already selected", so that id is removed.
                   // Otherwise it is added, making each tap a toggle.
                   boolean status= filterCriteria.selectedPaymentOption(payment_list.get(position).getId());
                    // paymentOptionIds may still be null here (it is also handed to the adapter as
                    // is), so it is created before the add or remove.
                    if(filterCriteria.paymentOptionIds==null){
                        filterCriteria.paymentOptionIds=new ArrayList<>();
                    }

                    if(status){
                        // Boxing with Long.valueOf makes this call remove(Object), matching by
                        // value, instead of a remove(int) that would drop an entry by index.
                        filterCriteria.paymentOptionIds.remove(Long.valueOf(payment_list.get(position).getId()));
                    }else{
                        filterCriteria.paymentOptionIds.add(Long.valueOf(payment_list.get(position).getId()));

                    }
                    // The adapter is handed the updated id list so it redraws which tags are
                    // selected.
                    mPaymentTagAdapter.updateListData(filterCriteria.paymentOptionIds);

                }
            });

        }else {
            filter_tl_Payment.setVisibility(View.GONE);
            filter_rl_Payment.setVisibility(View.GONE);
        }

        if(Location_list!=null&& Location_list.size()>0){
            List<BeanTag> list=new ArrayList<>();
            for (int i = 0; i <Location_list.size() ; i++) {
                if(i<9){
                    list.add(Location_list.get(i));
                }
            }
            initclassLocation(list);

        }else {
            filter_tl_Location.setVisibility(View.GONE);
            filter_rl_Location.setVisibility(View.GONE);
        }



        if(prizes_list!=null&&prizes_list.size()>0){
            filter_tl_prize.setVisibility(View.VISIBLE);
            filter_rl_prize.setVisibility(View.VISIBLE);
            final BusinessTagAdapter mPrizeTagAdapter = new BusinessTagAdapter(this, prizes_list, filterCriteria.prizeIds);

            GridLayoutManager Prize_mLayoutManager = new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL,false);
            filter_rl_prize.setLayoutManager(Prize_mLayoutManager);
            filter_rl_prize.setAdapter(mPrizeTagAdapter);

            mPrizeTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {

                   // Same toggle rule as for payment options: true removes the prize id, false
                   // adds it.
                   boolean status= filterCriteria.selectedPrize(prizes_list.get(position).getId());

                    if(filterCriteria.prizeIds==null){
                        filterCriteria.prizeIds=new ArrayList<>();
                    }

                    if(status){
                        filterCriteria.prizeIds.remove(Long.valueOf(prizes_list.get(position).getId()));
                    }else{
                        filterCriteria.prizeIds.add(Long.valueOf(prizes_list.get(position).getId()));

                    }

                    mPrizeTagAdapter.updateListData(filterCriteria.prizeIds);

                }
            });
        }else {
            filter_tl_prize.setVisibility(View.GONE);
            filter_rl_prize.setVisibility(View.GONE);
        }


        fullDayOpenSwitchButton = (SwitchButton) view.findViewById(R.id.fullDayOpen_switch_btn);
        bookableSwitchButton = (SwitchButton) view.findViewById(R.id.bookable_switch_btn);
        // Either switch may be missing from the layout, so each is set only if found.
        // setCheckedImmediately sets the saved state without the toggle animation.
        if (fullDayOpenSwitchButton != null) {
            fullDayOpenSwitchButton.setCheckedImmediately(filterCriteria.fullDayOpen);
        }
        if (bookableSwitchButton != null) {
            bookableSwitchButton.setCheckedImmediately(filterCriteria.bookable);
        }

        RelativeLayout Sieve_filter_reset = (RelativeLayout) view.findViewById(R.id.Sieve_filter_reset);
        RelativeLayout Sieve_filter_confirm = (RelativeLayout) view.findViewById(R.id.Sieve_filter_confirm);

        // Reset swaps in a fresh FilterCriteria and rebuilds the dialog by calling this method
        // again on the same view. It re-binds every listener and re-collapses each grid to nine
        // entries. The id lists in mBusinessCriteria are not touched here; they change only when
        // Confirm is pressed.
        Sieve_filter_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection=false;
                collection_iv_.setVisibility(View.GONE);
                mBusinessCriteria.myDiscountCardToken = "";

                // The checkbox listener from the earlier pass is still attached and sees this
                // change.
                filter_cb_vip.setChecked(false);
                filterCriteria= new FilterCriteria();
                initSieve(view, mSelectDialog);

            }
        });
        // Confirm moves the dialog's working criteria into mBusinessCriteria and then runs the
        // filter.
        Sieve_filter_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switches are read only on Confirm, so toggling them without confirming
                // leaves filterCriteria unchanged.
                filterCriteria.fullDayOpen = fullDayOpenSwitchButton.isChecked();
                filterCriteria.bookable = bookableSwitchButton.isChecked();

                mBusinessCriteria.fullDayOpen = filterCriteria.fullDayOpen;
                mBusinessCriteria.bookable = filterCriteria.bookable;

                // Each list is copied into a new ArrayList, so later edits in the dialog do not
                // reach mBusinessCriteria. A null list stays null rather than becoming empty.
                if(filterCriteria.districtIds!=null){
                    mBusinessCriteria.districtIds = new ArrayList<>();
                    mBusinessCriteria.districtIds.addAll(filterCriteria.districtIds);

                }else {
                    mBusinessCriteria.districtIds =null;
                }

                if(filterCriteria.subCategoryIds!=null){
                    mBusinessCriteria.subCategoryIds = new ArrayList<>();
                    mBusinessCriteria.subCategoryIds.addAll(filterCriteria.subCategoryIds);

                }else {
                    mBusinessCriteria.subCategoryIds =null;
                }

                if(filterCriteria.brandIds!=null){
                    mBusinessCriteria.brandIds = new ArrayList<>();
                    mBusinessCriteria.brandIds.addAll(filterCriteria.brandIds);

                }else {
                    mBusinessCriteria.brandIds =null;
                }

                if(filterCriteria.prizeIds!=null){
                    mBusinessCriteria.prizeIds = new ArrayList<>();
                    mBusinessCriteria.prizeIds.addAll(filterCriteria.prizeIds);

                }else {
                    mBusinessCriteria.prizeIds =null;
                }

                if(filterCriteria.serviceIds!=null){
                    mBusinessCriteria.serviceIds = new ArrayList<>();
                    mBusinessCriteria.serviceIds.addAll(filterCriteria.serviceIds);

                }else {
                    mBusinessCriteria.serviceIds =null;
                }

                if(filterCriteria.paymentOptionIds!=null){
                    mBusinessCriteria.paymentOptionIds = new ArrayList<>();
                    mBusinessCriteria.paymentOptionIds.addAll(filterCriteria.paymentOptionIds);

                }else {
                    mBusinessCriteria.paymentOptionIds =null;
                }

                if(filterCriteria.discountCardIds!=null){
                    mBusinessCriteria.discountCardIds = new ArrayList<>();
                    mBusinessCriteria.discountCardIds.addAll(filterCriteria.discountCardIds);

                }else {
                    mBusinessCriteria.discountCardIds =null;
                }



                // The dialog and the drop-down menu are closed before the filter runs.
                mSelectDialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(false);

            }
        });


        // Tapping the header switches between the full list and the first nine entries and flips
        // the arrow icon to match.
        filter_tl_classification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(centent_status==0){
                    initclassification(tags_list);
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter_no);
                    centent_status=1;
                }else {
                    List<BeanTag> list=new ArrayList<>();
                    for (int i = 0; i <tags_list.size() ; i++) {
                        if(i<9){
                            list.add(tags_list.get(i));
                        }
                    }
                    initclassification(list);
                    centent_status=0;
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });

        filter_tl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(card_status==0){
                    initdiscountCard(tcategory_list);
                    card_status=1;
                    filter_iv_category.setImageResource(R.drawable.arrow_down_filter_no);

                }else {
                    List<BeanTag> list=new ArrayList<>();
                    for (int i = 0; i <tcategory_list.size() ; i++) {
                        if(i<9){
                            list.add(tcategory_list.get(i));
                        }
                    }
                    initdiscountCard(list);
                    card_status=0;
                    filter_iv_category.setImageResource(R.drawable.arrow_down_filter);

                }

            }
        });

        // For the VIP grid the arrow icon itself, not the title row, carries the expand/collapse
        // click.
        filter_iv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vip_status==0){
                    initdiscountCardVip(vip_list);
                    vip_status=1;
                    filter_iv_vip.setImageResource(R.drawable.arrow_down_filter_no);

                }else {
                    List<BeanTag> list=new ArrayList<>();
                    for (int i = 0; i <vip_list.size() ; i++) {
                        if(i<9){
                            list.add(vip_list.get(i));
                        }
                    }
                    initdiscountCardVip(list);
                    vip_status=0;
                    filter_iv_vip.setImageResource(R.drawable.arrow_down_filter);

                }
            }
        });


        filter_tl_Location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(location_status==0){
                    initclassLocation(Location_list);
                    location_status=1;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter_no);

                }else {
                    List<BeanTag> classLocation=new ArrayList<>();
                    for (int i = 0; i <Location_list.size() ; i++) {
                        if(i<9){
                            classLocation.add(Location_list.get(i));
                        }
                    }
                    initclassLocation(classLocation);
                    location_status=0;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter);


                }
            }
        });

        // TextUtils.isEmpty counts both null and "" as no token, so the box starts unchecked. In
        // the first pass this runs before the listener below is attached.
        if (TextUtils.isEmpty(mBusinessCriteria.myDiscountCardToken)) {
            filter_cb_vip.setChecked(false);
        } else {
            filter_cb_vip.setChecked(true);
        }


        filter_rl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The box can only be toggled by a logged-in user (non-empty UserInfos). Otherwise
                // the user is sent to login and the box stays as it was.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    filter_cb_vip.setChecked(!filter_cb_vip.isChecked());
                } else {
                    showToast(getString(R.string.Please_login));
                    IntentBuilder.startLoginActivity(HomeMapActivity.this);
                }

            }
        });

        filter_cb_vip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    // Checking stores the current token as the discount-card filter, and
                    // unchecking clears it to "".
                    mBusinessCriteria.myDiscountCardToken = isChecked ? token : "";
                } else {
                    showToast(getString(R.string.Please_login));
                    IntentBuilder.startLoginActivity(HomeMapActivity.this);
                }


            }
        });


    }

    /**
     * Working copy edited by the dialog. Reset replaces it with a new instance.
     */
    CustomMapActivity.FilterCriteria filterCriteria;



    private List<BeanTag> payment_list, Location_list, tags_list, tcategory_list, vip_list,prizes_list;

    /**
     * Criteria the map filter is run with. Confirm copies into it, and the VIP checkbox and Reset
     * set its card token directly.
     */
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();

}
