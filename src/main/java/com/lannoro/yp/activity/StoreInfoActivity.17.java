package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits store settings held in mShoppingCartForm and mPromotionForm. Most choices are made through
 * action sheets whose 1-based item number is mapped into these forms.
 */
public class StoreInfoActivity extends CustomActivity {
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private PromotionForm mPromotionForm = new PromotionForm();

    @BindView(R.id.store_Carry_way_tv)              TextView store_Carry_way_tv;
    @BindView(R.id.store_Decimal_tv)                TextView store_Decimal_tv;
    @BindView(R.id.store_Decimal_layout)            LinearLayout store_Decimal_layout;

    @BindView(R.id.store_area_iv)                   ImageView store_area_iv;
    @BindView(R.id.stair_area_iv)                   ImageView stair_area_iv;
    @BindView(R.id.stair_money_iv)                  ImageView stair_money_iv;
    @BindView(R.id.store_address_tv)                TextView store_address_tv;
    @BindView(R.id.store_DeliveryStandby_tv)        TextView store_DeliveryStandby_tv;
    @BindView(R.id.store_auto_cutOffTimeDay_tv)     TextView store_auto_cutOffTimeDay_tv;
    @BindView(R.id.store_autoModel_tv)              TextView store_autoModel_tv;

    @BindView(R.id.store_shopsAdvertisings_layout)  LinearLayout store_shopsAdvertisings_layout;

    private List<String> CarryWayList               = new ArrayList<>();
    private List<String> DecimalList                = new ArrayList<>();
    private List<String> autoStandbyList            = new ArrayList<>();
    private List<String> autoModelList              = new ArrayList<>();
    private List<String> cutOffTimeDayList          = new ArrayList<>();
    private List<String> cutOffTimeDayList2         = new ArrayList<>();

    private double latitude = 0, longitude = 0;
    public List<LatLng> route       = new ArrayList<>();
    private BeanPorcelainsGroups mDetail;

    private List<BeanPorcelainsGroups> shops_types = new ArrayList<>();
    public String methodType                        = "FULLHEIGHT";


    private RollerDialog module_dialog = null;
    private TextView advertisings_add_tv;
    private ImageView advertisings_photo_iv;
    private List<Long> goodsIds = new ArrayList<>();
    private String backgroundUrl = "";
    int i = 0;

    /**
     * Opens the add or edit dialog for a store advertising. A which of 2 is a category advertising
     * and 3 is a goods advertising. A null group means a new entry, otherwise that entry is
     * edited.
     */
    public void showModuleDialog(final int which,final BeanPorcelainsGroups mBeanPorcelainsGroups) {
        // Resets state left by a previous dialog, so ids and the image of one entry do not carry
        // into the next.
        goodsIds.clear();
        backgroundUrl = "";
        advertisings_add_tv = null;
        advertisings_photo_iv = null;
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog_view = inflater.inflate(R.layout.shops_advertisings_add_dialong, null);
        TextView cancel_btn = (TextView) dialog_view.findViewById(R.id.advertisings_tv_cancel);
        TextView advertisings_title = (TextView) dialog_view.findViewById(R.id.advertisings_tv_title);
        TextView add_btn = (TextView) dialog_view.findViewById(R.id.advertisings_tv_btn);
        ImageView del_btn = (ImageView) dialog_view.findViewById(R.id.advertisings_tv_delete);
        FrameLayout advertisings_add_layout = (FrameLayout) dialog_view.findViewById(R.id.advertisings_add_layout);
        advertisings_add_tv = (TextView) dialog_view.findViewById(R.id.advertisings_add_tv);
        advertisings_photo_iv = (ImageView) dialog_view.findViewById(R.id.advertisings_photo_iv);

        if(which == 2){
            // Clears all category selections first. An edited entry then re-selects only its own
            // categories below.
            for(int i = 0;i<shops_types.size();i++)shops_types.get(i).setSelect(false);
            advertisings_add_layout.setVisibility(View.VISIBLE);
            advertisings_title.setText("分類廣告");
        }else if(which == 3){
            advertisings_add_layout.setVisibility(View.VISIBLE);
            advertisings_title.setText("商品廣告");
            advertisings_add_tv.setText("+選擇商品");
        }

        if(mBeanPorcelainsGroups != null){
            advertisings_add_tv.setText(mBeanPorcelainsGroups.getName());
            if(mBeanPorcelainsGroups.getShopsSelfCategoryIds().size()>0){
                for(int i = 0;i<shops_types.size();i++){
                    for (int j = 0;j<mBeanPorcelainsGroups.getShopsSelfCategoryIds().size();j++){
                        if(shops_types.get(i).getId() == mBeanPorcelainsGroups.getShopsSelfCategoryIds().get(j)){
                            shops_types.get(i).setSelect(true);
                        }
                    }
                }
            }
            if(mBeanPorcelainsGroups.getChargesGoodsesIds().size()>0){
                for(int i = 0;i<mBeanPorcelainsGroups.getChargesGoodsesIds().size();i++){
                    goodsIds.add(mBeanPorcelainsGroups.getChargesGoodsesIds().get(i));
                }
            }
            if (!TextUtils.isEmpty(mBeanPorcelainsGroups.getBackgroundUrl())) {
                MyLog.e("getBackgroundUrl","======"+mBeanPorcelainsGroups.getBackgroundUrl());
                backgroundUrl = mBeanPorcelainsGroups.getBackgroundUrl();
                // Remote URLs load as given. Anything else is treated as a local path and gets the
                // file scheme.
                if(mBeanPorcelainsGroups.getBackgroundUrl().startsWith("http://") || mBeanPorcelainsGroups.getBackgroundUrl().startsWith("https://")){
                    Glide.with(this).load(mBeanPorcelainsGroups.getBackgroundUrl()).asBitmap().into(advertisings_photo_iv);
                }else{
                    Glide.with(this).load("file://"+mBeanPorcelainsGroups.getBackgroundUrl()).asBitmap().into(advertisings_photo_iv);
                }
            }
        }

        advertisings_photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoDialog(2);
            }
        });
        advertisings_add_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(which == 2){
                    if (shops_types.size() > 0) {
                        goodsTypeRollerDialog();
                    } else {
                        showToast("無分類");
                    }
                }else if(which == 3){
                    Intent intent = new Intent(StoreInfoActivity.this, GoodsActivity.class);
                    if(goodsIds.size()>0){
                        // The current goods are passed only when some exist. The picked goods come
                        // back under request code 1001.
                        intent.putExtra("goodsIds", (Serializable) goodsIds);
                    }
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("StoreInfoActivity", "StoreInfoActivity");
                    startActivityForResult(intent, 1001);
                }
            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BeanPorcelainsGroups mBeanShops = new BeanPorcelainsGroups();
                // Editing reuses the passed object itself, so the setters below change the entry
                // already held in shopsAdvertisings.
                if(mBeanPorcelainsGroups != null)mBeanShops = mBeanPorcelainsGroups;
                else{
                    // a new advertising gets the highest existing id plus one
                    if(mShoppingCartForm.shopsAdvertisings.size()>0){
                        // Picks the largest id, so ids 3, 7 and 5 give a new id of 8.
                        long id = 0;
                        for(int i = 0; i<mShoppingCartForm.shopsAdvertisings.size(); i++){
                            if(id==0 || id<mShoppingCartForm.shopsAdvertisings.get(i).getId()){
                                id = mShoppingCartForm.shopsAdvertisings.get(i).getId();
                            }
                        }
                        mBeanShops.setId(id+1);
                    }else{
                        mBeanShops.setId(1L);
                    }
                }
                mBeanShops.setAdvertType(which);
                if(which == 2){
                    // With no categories at all, the selection check is skipped and only the image
                    // is required.
                    if (shops_types.size() > 0) {
                        List<Long> ids = new ArrayList<Long>();
                        for(int i = 0;i<shops_types.size();i++){
                            if(shops_types.get(i).isSelect()){
                                ids.add(shops_types.get(i).getId());
                            }
                        }
                        if(ids.size()==0){
                            showAlertDialog("請選擇分類");
                            return;
                        }
                        mBeanShops.setName(advertisings_add_tv.getText().toString());
                        mBeanShops.setShopsSelfCategoryIds(ids);
                    }
                }else if(which == 3){
                    if(goodsIds.size()==0){
                        showAlertDialog("請選擇商品");
                        return;
                    }
                    mBeanShops.getChargesGoodsesIds().clear();
                    for (int i=0;i<goodsIds.size();i++){
                        mBeanShops.getChargesGoodsesIds().add(goodsIds.get(i));
                    }
                    mBeanShops.setName(advertisings_add_tv.getText().toString());
                }
                if(TextUtils.isEmpty(backgroundUrl)){
                    showAlertDialog("請設置圖片");
                    return;
                }
                mBeanShops.setBackgroundUrl(backgroundUrl);
                // An edited entry is put back at the position whose id matches. Only a new entry
                // is appended.
                if(mBeanPorcelainsGroups != null){
                    for (int i=0;i<mShoppingCartForm.shopsAdvertisings.size();i++){
                        if(mShoppingCartForm.shopsAdvertisings.get(i).getId() == mBeanPorcelainsGroups.getId()){
                            mShoppingCartForm.shopsAdvertisings.set(i,mBeanPorcelainsGroups);
                        }
                    }
                }else{
                    mShoppingCartForm.shopsAdvertisings.add(mBeanShops);
                }
                // The list is rebuilt from scratch after each save. The null call comes first so
                // whatever it adds sits before the entries.
                store_shopsAdvertisings_layout.removeAllViews();
                ShopsAdvertisings(null);
                for (int x = 0; x < mShoppingCartForm.shopsAdvertisings.size(); x++) {
                    ShopsAdvertisings(mShoppingCartForm.shopsAdvertisings.get(x));
                }
                // Reached only after every check above passed. A failed check returns early and
                // leaves the dialog open.
                module_dialog.dismiss();
                module_dialog = null;
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                module_dialog.dismiss();
                module_dialog = null;
            }
        });
        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                module_dialog.dismiss();
                module_dialog = null;
            }
        });
        // Only one dialog is shown at a time. A call while one is showing returns here, after the
        // state above was already reset.
        if (module_dialog != null && module_dialog.isShowing()) {
            return;
        }
        module_dialog = new RollerDialog(this, R.style.Bus_Ann_Dialog);
        // Not cancelable, so only the buttons close it. Each button also nulls module_dialog so
        // the next call builds a fresh one.
        module_dialog.setCancelable(false);
        module_dialog.setContentView(dialog_view);
        module_dialog.show();
    }

    @OnClick(R.id.store_area_layout) public void store_area_layout() {
        // The delivery area can only be edited in AREA mode.
        if(!mShoppingCartForm.goodsDeliveryRange.equals("AREA"))return;
        // Blocked while any distribution has an area set, so the area cannot change under existing
        // distributions.
        if(mShoppingCartForm.distributions_list.size()>0){
            boolean isDistributionArea=false;
            for (int index = 0; index < mShoppingCartForm.distributions_list.size(); index++){
                if(mShoppingCartForm.distributions_list.get(index).getDistributionArea()>0){
                    isDistributionArea=true;
                }
            }
            if(isDistributionArea){
                showAlertDialog("請先刪除運費優惠設置");
                return;
            }
        }
        MyLog.e("latitude","========"+latitude);
        MyLog.e("longitude","========"+longitude);
        // A latitude and longitude of exactly 0 count as unset and fall back to the application
        // location. A real point at 0,0 would therefore also be replaced.
        if (latitude == 0 && longitude == 0) {
            latitude = CustomApplication.getLocation().latitude;
            longitude = CustomApplication.getLocation().longitude;
        }
        com.lannoro.yp.model.Location location = new com.lannoro.yp.model.Location(latitude, longitude);
        Intent intent = new Intent(StoreInfoActivity.this, HousingMapActivity.class);
        if(mShoppingCartForm.distributions_list.size()>0){
            intent.putExtra("distributions_list", (Serializable) mShoppingCartForm.distributions_list);
        }
        intent.putExtra("route", (Serializable) route);
        intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(0, "", "", location, ""));
        // Request code 10005 returns the delivery area, kept apart from the store address under
        // 10004.
        startActivityForResult(intent, 10005);
    }

    @OnClick(R.id.store_area_iv) public void store_area_iv() {
        mShoppingCartForm.goodsDeliveryRange="AREA";
        setDeliveryType();
        setDistributions_Content();
    }

    @OnClick(R.id.stair_area_layout) public void stair_area_layout() {
        // Switches to the area-map method. The two icons act as a radio pair with the full-amount
        // option.
        methodType="AREAMAP";
        stair_money_iv.setImageResource(R.drawable.service_unselect_icon);
        stair_area_iv.setImageResource(R.drawable.service_select_icon);
        setDistributions_Content();
    }

    @OnClick(R.id.stair_money_layout) public void stair_money_layout() {
        // Restores the default method, matching the initial methodType value.
        methodType="FULLHEIGHT";
        stair_money_iv.setImageResource(R.drawable.service_select_icon);
        stair_area_iv.setImageResource(R.drawable.service_unselect_icon);
        setDistributions_Content();
    }

    @OnClick(R.id.store_address_layout) public void store_address_layout() {
        if (latitude == 0 && longitude == 0) {
            latitude = CustomApplication.getLocation().latitude;
            longitude = CustomApplication.getLocation().longitude;
        }
        com.lannoro.yp.model.Location location = new com.lannoro.yp.model.Location(latitude, longitude);
        Intent intent = new Intent(StoreInfoActivity.this, HousingMapActivity.class);
        intent.putExtra("StoreInfoActivity", "StoreInfoActivity");
        intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(0, "", store_address_tv.getText().toString(), location, ""));
        // The current address text is passed along so the map opens with it.
        startActivityForResult(intent, 10004);
    }

    @OnClick(R.id.store_autoAddress_layout) public void store_autoAddress_layout() {
        // Needs the loaded store detail for its id. Before that it does nothing.
        if(mDetail==null)return;
        Intent intent = new Intent(StoreInfoActivity.this, PointAddressActivity.class);
        intent.putExtra("shopsID",mDetail.getId());
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        startActivity(intent);
    }

    @OnClick(R.id.store_DeliveryStandby_layout) public void store_DeliveryStandby_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(autoStandbyList, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The sheet reports items numbered from 1, so this stores a 0-based index
                        // into autoStandbyList. Picking the first item stores 0 and shows
                        // autoStandbyList.get(0).
                        mShoppingCartForm.startDeliveryDistributionTime=which-1;
                        store_DeliveryStandby_tv.setText(autoStandbyList.get(mShoppingCartForm.startDeliveryDistributionTime));
                    }
                }).show();
    }

    @OnClick(R.id.store_autoModel_layout) public void store_autoModel_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(autoModelList, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mShoppingCartForm.autoDeliveryMethodInterval=which-1;
                        store_autoModel_tv.setText(autoModelList.get(mShoppingCartForm.autoDeliveryMethodInterval));
                    }
                }).show();
    }

    @OnClick(R.id.store_auto_cutOffTimeDay_layout) public void store_auto_cutOffTimeDay_layout() {
        // The rule chooses which day list is offered. Any rule other than 1 or 2 opens nothing.
        if(mPromotionForm.auto_cutOffTimeRule==1){
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(cutOffTimeDayList, ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Unlike the other sheets, the day is kept 1-based as the sheet
                            // reports it, and only the display subtracts one. Picking the third
                            // item stores 3 and shows cutOffTimeDayList.get(2).
                            mPromotionForm.auto_cutOffTimeDay=which;
                            store_auto_cutOffTimeDay_tv.setText(cutOffTimeDayList.get(mPromotionForm.auto_cutOffTimeDay-1));
                        }
                    }).show();
        }else if(mPromotionForm.auto_cutOffTimeRule==2){
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(cutOffTimeDayList2, ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            mPromotionForm.auto_cutOffTimeDay=which;
                            store_auto_cutOffTimeDay_tv.setText(cutOffTimeDayList2.get(mPromotionForm.auto_cutOffTimeDay-1));
                        }
                    }).show();
        }
    }

    @OnClick(R.id.store_Carry_way_layout) public void store_Carry_way_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(CarryWayList, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The first item clears the rounding type and hides the decimal row. Any
                        // other item resets the decimal count to 0. Items 2, 3 and 4 map to POINT,
                        // ROUNDINGINT and ROUNDING4. A higher item keeps the previous type but
                        // still shows the row.
                        if (which == 1) {
                            mShoppingCartForm.moneyPointType = "";
                            store_Decimal_layout.setVisibility(View.GONE);
                        } else {
                            mShoppingCartForm.moneyPointCount = 0;
                            store_Decimal_tv.setText(String.valueOf(mShoppingCartForm.moneyPointCount));
                            if (which == 2) {
                                mShoppingCartForm.moneyPointType = "POINT";
                            } else if (which == 3) {
                                mShoppingCartForm.moneyPointType = "ROUNDINGINT";
                            } else if (which == 4) {
                                mShoppingCartForm.moneyPointType = "ROUNDING4";
                            }
                            store_Decimal_layout.setVisibility(View.VISIBLE);
                        }
                        store_Carry_way_tv.setText(CarryWayList.get(which - 1));
                    }
                }).show();
    }

    @OnClick(R.id.store_Decimal_layout) public void store_Decimal_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(DecimalList, ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The count equals the 0-based position in DecimalList, so the first entry
                        // stores 0.
                        mShoppingCartForm.moneyPointCount = which - 1;
                        store_Decimal_tv.setText(DecimalList.get(mShoppingCartForm.moneyPointCount));
                    }
                }).show();
    }
}
