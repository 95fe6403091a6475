package com.lannoro.yp.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kyleduo.switchbutton.SwitchButton;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.StringUtils;
import java.util.ArrayList;
import java.util.List;

// Handles the store's delivery, distribution, cut-off, range and scheduling settings
// and their selection dialogs.
public class StoreInfoActivity extends CustomActivity {

    /**
     * These lists are the picker contents. The handlers turn a picker position into stored codes,
     * so their order is part of the stored meaning.
     */
    private List<String> weeksList = new ArrayList<>();

    private double minRange = 0, maxRange = 12000;

    private List<String> useTimeList = new ArrayList<>();
    private List<String> shopsDeliveryList = new ArrayList<>();
    private List<String> RangeList = new ArrayList<>();
    private List<String> startDayList = new ArrayList<>();
    private List<String> autoStandbyList = new ArrayList<>();

    private List<String> cutOffTimeDayList2 = new ArrayList<>();
    private List<String> cutOffTimeDayList3 = new ArrayList<>();

    private List<String> TimeList = new ArrayList<>();
    private List<BeanPorcelainsGroups> shopsSelfsList = new ArrayList<>();
    int i = 0;
    @BindView(R.id.immediately_switch_btn)
    SwitchButton immediately_switch_btn;
    @BindView(R.id.store_delivery_cutOffTimeDayTitle_tv)
    TextView store_delivery_cutOffTimeDayTitle_tv;
    @BindView(R.id.store_delivery_cutOffTimeDay_tv)
    TextView store_delivery_cutOffTimeDay_tv;
    @BindView(R.id.store_delivery_cutOffTimeRule_tv)
    TextView store_delivery_cutOffTimeRule_tv;
    @BindView(R.id.store_delivery_cutOffTime_tv)
    TextView store_delivery_cutOffTime_tv;
    @BindView(R.id.store_standby_tv)
    TextView store_standby_tv;
    @BindView(R.id.store_startAutoDay_tv)
    TextView store_startAutoDay_tv;
    @BindView(R.id.store_startDay_tv)
    TextView store_startDay_tv;
    @BindView(R.id.store_scope_tv)
    TextView store_scope_tv;
    @BindView(R.id.store_distribution_layout)
    RelativeLayout store_distribution_layout;
    @BindView(R.id.store_distribution_model_tv)
    TextView store_distribution_model_tv;
    @BindView(R.id.store_useDeliveryTimeAuto_tv)
    TextView store_useDeliveryTimeAuto_tv;
    @BindView(R.id.store_useDeliveryTime_tv)
    TextView store_useDeliveryTime_tv;
    @BindView(R.id.store_shopsDelivery_tv)
    TextView store_shopsDelivery_tv;
    @BindView(R.id.store_longsettledbillOutTime_tv)
    TextView store_longsettledbillOutTime_tv;
    @BindView(R.id.store_selfCategory_layout)
    LinearLayout store_selfCategory_layout;
    @BindView(R.id.store_scope_iv)
    ImageView store_scope_iv;
    @BindView(R.id.store_shopsDeliveryt_layout)
    LinearLayout store_shopsDeliveryt_layout;
    @BindView(R.id.store_scope_layout)
    LinearLayout store_scope_layout;

    private List<String> distributionList = new ArrayList<>();

    private List<String> cutOffTimeRuleList = new ArrayList<>();

    @OnClick(R.id.store_delivery_cutOffTimeRule_layout)
    public void store_delivery_cutOffTimeRule_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(cutOffTimeRuleList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                // The rule is stored 1-based as the picker position: 1 is weekly,
                                // 2 is daily and 3 is monthly, going by the titles set below. The
                                // other handlers branch on these values, so the order of
                                // cutOffTimeRuleList must not change.
                                mPromotionForm.delivery_cutOffTimeRule = which;
                                store_delivery_cutOffTimeRule_tv.setText(cutOffTimeRuleList.get(which - 1));
                                // Changing the rule clears the cut-off time and booking count,
                                // because values picked under the old rule index different lists.
                                store_delivery_cutOffTime_tv.setText("");
                                store_delivery_cutOffTimeDay_tv.setText("");
                                // Puts the arrow back, because rule 3 removes it to show that its
                                // count cannot be picked.
                                store_delivery_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
                                if (which == 1) {
                                    store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約週數");
                                } else if (which == 2) {
                                    store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約天數");
                                } else if (which == 3) {
                                    // Monthly bookings are fixed at one month. The count handler
                                    // has no branch for rule 3, so tapping that row does nothing.
                                    store_delivery_cutOffTimeDay_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    store_delivery_cutOffTimeDay_tv.setText("1個月");
                                    store_delivery_cutOffTimeDayTitle_tv.setText("截單後預約月數");
                                }
                            }
                        }).show();

    }

    private List<String> cutOffTimeDayList = new ArrayList<>();

    @OnClick(R.id.store_delivery_cutOffTimeDay_layout)
    public void store_delivery_cutOffTimeDay_layout() {
        // Only rules 1 and 2 offer a count picker. With any other rule value, including before a
        // rule is chosen, the tap is ignored.
        if (mPromotionForm.delivery_cutOffTimeRule == 1) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(cutOffTimeDayList, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    mPromotionForm.delivery_cutOffTimeDay = which;
                                    store_delivery_cutOffTimeDay_tv.setText(cutOffTimeDayList.get(which - 1));
                                }
                            }).show();
        } else if (mPromotionForm.delivery_cutOffTimeRule == 2) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(cutOffTimeDayList2, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    mPromotionForm.delivery_cutOffTimeDay = which;
                                    store_delivery_cutOffTimeDay_tv.setText(cutOffTimeDayList2.get(which - 1));
                                }
                            }).show();
        }


    }

    @OnClick(R.id.store_delivery_cutOffTime_layout)
    public void store_delivery_cutOffTime_layout() {
        // Whether a rule is chosen is judged by the label's text, not by the form field. The label
        // is only filled by the rule picker.
        if (store_delivery_cutOffTimeRule_tv.getText().toString().equals("")) {

            showAlertDialog("請選擇截單規則");
            return;
        }
        if (mPromotionForm.delivery_cutOffTimeRule == 1) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(weeksList, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    // The weekly rule asks for a weekday first, then chains into
                                    // the hours picker. The daily rule goes straight to the hours
                                    // picker.
                                    mPromotionForm.delivery_weekDay = which;
                                    store_delivery_cutOffTime_tv.setText(weeksList.get(which - 1));
                                    hours_dialog();
                                }
                            }).show();
        } else if (mPromotionForm.delivery_cutOffTimeRule == 2) {
            hours_dialog();
        } else if (mPromotionForm.delivery_cutOffTimeRule == 3) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(cutOffTimeDayList3, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    // Under rule 3 the chosen day from cutOffTimeDayList3 goes
                                    // into delivery_cutOffTimeDay, the same field that holds the
                                    // booking count under rules 1 and 2.
                                    mPromotionForm.delivery_cutOffTimeDay = which;
                                    store_delivery_cutOffTime_tv.setText(cutOffTimeDayList3.get(which - 1));
                                }
                            }).show();
        }


    }

    @OnClick(R.id.store_distribution_layout)
    public void store_distribution_layout() {
        distributionWay_dialog();
    }

    @OnClick(R.id.store_distribution_model_layout)
    public void store_distribution_model_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(distributionList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                String setWhich = "";
                                // Picker positions 1 to 5 map to interval codes, so
                                // distributionList must keep this order. A position outside 1 to 5
                                // changes only the label.
                                switch (which) {
                                    case 1:
                                        setWhich = "ONEDAY";
                                        mShoppingCartForm.deliveryMethodInterval = setWhich;
                                        break;
                                    case 2:
                                        setWhich = "DISTRIBUTION";
                                        mShoppingCartForm.deliveryMethodInterval = setWhich;
                                        break;
                                    case 3:
                                        setWhich = "FIFTEEN";
                                        mShoppingCartForm.deliveryMethodInterval = setWhich;
                                        break;
                                    case 4:
                                        setWhich = "THIRTY";
                                        mShoppingCartForm.deliveryMethodInterval = setWhich;
                                        break;
                                    case 5:
                                        setWhich = "ONEH";
                                        mShoppingCartForm.deliveryMethodInterval = setWhich;
                                        break;

                                }

                                store_distribution_model_tv.setText(distributionList.get(which - 1));
                            }
                        }).show();

    }

    @OnClick(R.id.store_useDeliveryTimeAuto_layout)
    public void store_useDeliveryTimeAuto_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(useTimeList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Unlike the cut-off rule, this value is stored 0-based, so it can
                                // be used directly as the list index.
                                mPromotionForm.useDeliveryTime_auto = which - 1;
                                store_useDeliveryTimeAuto_tv.setText(useTimeList.get(mPromotionForm.useDeliveryTime_auto));
                            }
                        }).show();

    }

    @OnClick(R.id.store_useDeliveryTime_layout)
    public void store_useDeliveryTime_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(useTimeList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                // Choosing the first option also turns the immediate switch on.
                                // Other options leave the switch as it is.
                                if (which == 1) {
                                    immediately_switch_btn.setChecked(true);
                                }
                                // Stored 0-based, the same as the auto variant.
                                mPromotionForm.useDeliveryTime = which - 1;
                                store_useDeliveryTime_tv.setText(useTimeList.get(mPromotionForm.useDeliveryTime));
                            }
                        }).show();

    }

    @OnClick(R.id.store_shopsDeliveryt_layout)
    public void store_shopsDeliveryt_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(shopsDeliveryList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Positions 1 and 2 map to status codes, so shopsDeliveryList must
                                // keep this order. Other positions change only the label.
                                if (which == 1) {
                                    mShoppingCartForm.shopsDeliveryStatus = "OTHER";
                                } else if (which == 2) {
                                    mShoppingCartForm.shopsDeliveryStatus = "OPENHOUR";

                                }

                                store_shopsDelivery_tv.setText(shopsDeliveryList.get(which - 1));
                            }
                        }).show();

    }

    @OnClick(R.id.store_scope_iv)
    public void store_scope_iv() {
        // Tapping the icon switches the mode to RANGE and refreshes the dependent views. Only
        // after that does the range row open its picker.
        mShoppingCartForm.goodsDeliveryRange = "RANGE";
        setDeliveryType();
        setDistributions_Content();
    }

    @OnClick(R.id.store_scope_layout)
    public void store_scope_layout() {
        // The range picker opens only in RANGE mode. In any other mode the row does nothing.
        if (mShoppingCartForm.goodsDeliveryRange.equals("RANGE")) {


            // This sheet cannot be dismissed without a choice.
            new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .addSheetItem(RangeList, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Converts to a 0-based index. Entry 0 sets both range values
                                    // to 0.
                                    which = which - 1;
                                    if (which == 0) {
                                        mPromotionForm.maxRange = 0;
                                        mPromotionForm.minRange = 0;

                                    } else if (StringUtils.isNumeric(RangeList.get(which).replace("米", "").replace("m", ""))) {
                                        int number = Integer.valueOf(RangeList.get(which).replace("米", "").replace("m", ""));
                                        MyLog.e("number", "=========" + number);
                                        // The form stores the range scaled by 0.001. For example,
                                        // "3000米" stores about 3.0, and floating-point rounding
                                        // may leave a tiny remainder.
                                        double aa = number * 0.001;
                                        MyLog.e("max", "========" + aa);
                                        mPromotionForm.maxRange = aa;

                                        mPromotionForm.minRange = 0;

                                        // A range smaller than an existing shipping discount area is rejected
                                        boolean check = false;
                                        if (mShoppingCartForm.distributions_list.size() > 0) {
                                            for (int y = 0; y < mShoppingCartForm.distributions_list.size(); y++) {
                                                // Distribution areas are compared with the label's
                                                // number before the 0.001 scaling, so they must use
                                                // the same unit as the range labels. Any one area
                                                // larger than the new range rejects the choice.
                                                if (mShoppingCartForm.distributions_list.get(y).getDistributionArea() > number) {
                                                    check = true;
                                                }
                                            }
                                            if (check) {
                                                showAlertDialog("請先刪除運費優惠設置");
                                            }
                                        }
                                        // A rejected range returns before the label is updated, so
                                        // the label keeps showing the previous range.
                                        if (check) return;
                                    } else {
                                        return;
                                    }
                                    // Reached only for entry 0 or for a range that passed the area
                                    // check.
                                    store_scope_tv.setText(RangeList.get(which));
                                }
                            }).show();
        }
    }

    @OnClick(R.id.store_selfCategory_layout)
    public void store_selfCategory_layout() {
        // With no self-pickup groups there is nothing to choose, so no dialog is shown.
        if (shopsSelfsList.size() > 0) {
            preferentialDialog();
        }

    }


    @OnClick(R.id.store_longsettledbillOutTime_layout)
    public void store_longsettledbillOutTime_layout() {

        // This sheet cannot be dismissed without a choice. The value is stored 0-based.
        new ActionSheetDialog(this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem(TimeList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                which = which - 1;
                                mShoppingCartForm.longsettledbillOutTime = which;
                                store_longsettledbillOutTime_tv.setText(TimeList.get(which));
                            }
                        }).show();

    }

    @OnClick(R.id.store_standby_layout)
    public void store_standby_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(autoStandbyList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Stored 0-based, matching the list index.
                                mShoppingCartForm.startAutoDistributionTime = which - 1;
                                store_standby_tv.setText(autoStandbyList.get(mShoppingCartForm.startAutoDistributionTime));
                            }
                        }).show();

    }

    @OnClick(R.id.store_startAutoDay_layout)
    public void store_startAutoDay_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(startDayList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The auto and manual start-day rows share startDayList but write
                                // separate fields.
                                mShoppingCartForm.startAutoDeliveryTime = which - 1;
                                store_startAutoDay_tv.setText(startDayList.get(mShoppingCartForm.startAutoDeliveryTime));
                            }
                        }).show();

    }

    @OnClick(R.id.store_startDay_layout)
    public void store_startDay_layout() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(startDayList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mShoppingCartForm.startDistributionTime = which - 1;
                                store_startDay_tv.setText(startDayList.get(mShoppingCartForm.startDistributionTime));
                            }
                        }).show();

    }


    @OnClick(R.id.store_point_layout)
    public void store_point_layout() {

    }

    @OnClick(R.id.store_rl_logo)
    public void store_rl_logo() {
        photoType = 1;
        PhotoDialog(1);
    }

    /**
     * Both forms live as long as the activity, and every picker handler writes into them directly.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private PromotionForm mPromotionForm = new PromotionForm();

    private int photoType = 0;

    // Loads images for the image picker through Glide
    public class YourDisplayer implements IImagePickerDisplayer {
        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {
            // Decoding at the view's size keeps full-size images out of memory.
            // DiskCacheStrategy.ALL caches both the source and the resized result.
            Glide.with(context).load(path).asBitmap().override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int placeholderResId, int errorResId,
                            int width, int height) {
            // The same loading as above, with a placeholder while the image loads and an error
            // image if loading fails.
            Glide.with(context).load(path).asBitmap().placeholder(placeholderResId).error(errorResId)
                    .override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

}
