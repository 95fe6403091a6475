/*
 * Shows a coupon picker for an order and sends the chosen coupon id back to the screen that opened
 * it. The launching intent carries the coupons ("Coupon"), the already chosen ids ("couponIds"),
 * the order price ("Price") and, optionally, "order_rl_certificate", which switches to a single
 * list with no status or price filter. Otherwise coupons are split into a selectable list and a
 * not-usable list. Taps reach listeners set on DiscountCouponAdapter, which edit the shared
 * discountCardIds list and pass it back through UpdateDatas, and each tap leaves at most one id
 * selected. The confirm view returns that list under "Ids" with result code 10001 and closes the
 * screen.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.DiscountCouponAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BeanCoupon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class DiscountCouponActivity extends CustomActivity {
    @BindView(R.id.duscount_available_layout)
    LinearLayout duscount_available_layout;
    @BindView(R.id.duscount_notuse_layout)
    LinearLayout duscount_notuse_layout;
    @BindView(R.id.duscount_available_content)
    RecyclerView duscount_available_content;
    @BindView(R.id.duscount_notuse_content)
    RecyclerView duscount_notuse_content;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.duscount_available_tv)
    TextView duscount_available_tv;
    /**
     * Ids of the selected coupons. The list is given to the selectable adapter, changed in place
     * by every tap and sent again through UpdateDatas. It is replaced by the intent's list when
     * "couponIds" is present.
     */
    private List<Long> discountCardIds = new ArrayList<>();
    /**
     * Order price parsed from the "Price" extra. It stays 0.0 when that extra is absent, so then
     * only coupons whose minimum is 0 or less count as usable.
     */
    private double Price;
    /**
     * Created in setContentView and cancelled and released in onDestroy.
     */
    private ResourceApi mResourceApi;

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before setContentView has created the api
        // object; any pending requests are cancelled before the base class tears down.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_discount_coupon);
        supportToolbar();
        setToolbarTitle(getString(R.string.Coupons));
        // onDestroy relies on this field to cancel whatever requests the api object has open.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The cast is unchecked, so the caller must put a List of Long under this key. Taps then
        // edit this same list object.
        if (getIntent().getSerializableExtra("couponIds") != null) {
            discountCardIds = (List<Long>) getIntent().getSerializableExtra("couponIds");
        }
        if (getIntent().getStringExtra("Price") != null) {
            // Double.valueOf throws NumberFormatException for text that is not a number; for
            // example, "12.5" gives 12.5.
            Price = Double.valueOf(getIntent().getStringExtra("Price"));
        }
        duscount_available_content.setLayoutManager(new LinearLayoutManager(this));
        duscount_notuse_content.setLayoutManager(new LinearLayoutManager(this));
        // Without a "Coupon" extra no adapter is set, and both lists stay empty.
        if (getIntent().getSerializableExtra("Coupon") != null) {
            final List<BeanCoupon> coupons = (List<BeanCoupon>) getIntent().getSerializableExtra("Coupon");
            // Certificate mode hides the not-usable section and lists every passed coupon as
            // selectable, with no status or price check.
            if (getIntent().getStringExtra("order_rl_certificate") != null) {
                duscount_notuse_layout.setVisibility(View.GONE);
                setToolbarTitle("兌換券");
                duscount_available_tv.setText("可用兌換券");
                final DiscountCouponAdapter mDiscountCouponAdapter = new DiscountCouponAdapter(this, coupons, discountCardIds);
                duscount_available_content.setAdapter(mDiscountCouponAdapter);

                // Two listeners are registered, one through setOnItemClickLitener_ and one through
                // setOnItemClickLitener. DiscountCouponAdapter decides which row event fires each
                // one, and both apply the same rules.
                mDiscountCouponAdapter.setOnItemClickLitener_(new DiscountCouponAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // When the "state" extra is 1, a coupon is refused with an alert unless
                        // its overlay rule is 2 and its overlay value contains "3". A refused tap
                        // leaves the selection unchanged.
                        if (getIntent().getIntExtra("state", 0) == 1) {
                            if (coupons.get(position).getOverlayRule() != 2) {
                                showAlertDialog("不可叠加優惠");
                                return;
                            }
                            if (coupons.get(position).getOverlayVal().indexOf("3") == -1) {
                                showAlertDialog("不可叠加紅包券優惠");
                                return;
                            }
                        }
                        // This is a single-choice toggle: tapping the selected coupon clears the
                        // selection, and tapping another coupon replaces it. For example, with ids
                        // [5], tapping coupon 5 gives [] and tapping coupon 7 gives [7].
                        if (discountCardIds.size() > 0 && discountCardIds != null) {
                            if (discountCardIds.contains(Long.valueOf(coupons.get(position).getId()))) {
                                discountCardIds.clear();
                            } else {
                                discountCardIds.clear();
                                discountCardIds.add(Long.valueOf(coupons.get(position).getId()));
                            }
                        } else {
                            discountCardIds.clear();
                            discountCardIds.add(Long.valueOf(coupons.get(position).getId()));
                        }
                        // Passes the updated list to the adapter so it can redraw which row is
                        // marked.
                        mDiscountCouponAdapter.UpdateDatas(discountCardIds);
                    }
                });
                mDiscountCouponAdapter.setOnItemClickLitener(new DiscountCouponAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (getIntent().getIntExtra("state", 0) == 1) {
                            if (coupons.get(position).getOverlayRule() != 2) {
                                showAlertDialog("不可叠加優惠");
                                return;
                            }
                            if (coupons.get(position).getOverlayVal().indexOf("3") == -1) {
                                showAlertDialog("不可叠加紅包券優惠");
                                return;
                            }
                        }
                        // This is the same toggle as in the other listener. When the list is empty
                        // the id is simply added, which has the same result as clearing first.
                        if (discountCardIds.size() > 0) {
                            if (discountCardIds != null && discountCardIds.contains(Long.valueOf(coupons.get(position).getId()))) {
                                discountCardIds.clear();
                            } else {
                                discountCardIds.clear();
                                discountCardIds.add(Long.valueOf(coupons.get(position).getId()));
                            }
                        } else {
                            discountCardIds.add(Long.valueOf(coupons.get(position).getId()));
                        }
                        mDiscountCouponAdapter.UpdateDatas(discountCardIds);
                    }
                });

            } else {
                // Normal mode sorts the coupons in two passes: first by status, then by the order
                // price.
                List<BeanCoupon> availableCoupons = new ArrayList<BeanCoupon>();
                List<BeanCoupon> notUseCoupons = new ArrayList<BeanCoupon>();
                // Overdue coupons go to the not-usable list
                for (int i = 0; i < coupons.size(); i++) {
                    // Only the exact status "OVERDUE" marks a coupon as not usable here; any other
                    // status goes on to the price check.
                    if (coupons.get(i).getStatus().equals("OVERDUE")) {
                        notUseCoupons.add(coupons.get(i));
                    } else {
                        availableCoupons.add(coupons.get(i));
                    }
                }

                if (availableCoupons.size() > 0) {
                    // Coupons whose minimum spend exceeds the price cannot be used either
                    final List<BeanCoupon> availableCoupons_ = new ArrayList<BeanCoupon>();
                    for (int i = 0; i < availableCoupons.size(); i++) {
                        // Equal amounts count as usable. For example, with Price 100 and minimums
                        // 80 and 120, the first coupon stays selectable and the second moves to
                        // the not-usable list.
                        if (Price >= availableCoupons.get(i).getMinimum_()) {
                            availableCoupons_.add(availableCoupons.get(i));
                        } else {
                            notUseCoupons.add(availableCoupons.get(i));
                        }
                    }

                    // Row positions in the listeners below index availableCoupons_, the list this
                    // adapter was built from.
                    if (availableCoupons_.size() > 0) {
                        final DiscountCouponAdapter mDiscountCouponAdapter = new DiscountCouponAdapter(this, availableCoupons_, discountCardIds);
                        duscount_available_content.setAdapter(mDiscountCouponAdapter);
                        mDiscountCouponAdapter.setOnItemClickLitener_(new DiscountCouponAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Uses the same toggle as certificate mode, but has no "state"
                                // check on overlay rules.
                                if (Price >= availableCoupons_.get(position).getMinimum_()) {
                                    if (discountCardIds.size() > 0 && discountCardIds != null) {
                                        if (discountCardIds.contains(Long.valueOf(availableCoupons_.get(position).getId()))) {
                                            discountCardIds.clear();
                                        } else {
                                            discountCardIds.clear();
                                            discountCardIds.add(Long.valueOf(availableCoupons_.get(position).getId()));
                                        }
                                    } else {
                                        discountCardIds.clear();
                                        discountCardIds.add(Long.valueOf(availableCoupons_.get(position).getId()));
                                    }
                                    mDiscountCouponAdapter.UpdateDatas(discountCardIds);
                                } else {
                                    // The alert puts the coupon's minimum spend into the
                                    // Cannot_coupon_underconsumption text. Because
                                    // setCancelable(false) is set, it closes only through the
                                    // confirm button.
                                    AlertDialog dialog = new AlertDialog.Builder(DiscountCouponActivity.this,
                                            R.style.CustomAlertDialogStyle).setMessage(
                                            getString(R.string.Cannot_coupon_underconsumption,
                                                    availableCoupons_.get(position).getMinimum_() + ""))
                                            .setCancelable(false).setPositiveButton(getString(R.string.confirm),
                                                    new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                            .create();
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                            .setTextColor(getResources().getColor(R.color.diablo_general));
                                }

                            }
                        });
                        mDiscountCouponAdapter.setOnItemClickLitener(new DiscountCouponAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (Price >= Double.valueOf(availableCoupons_.get(position).getMinimum_())) {
                                    if (discountCardIds.size() > 0) {
                                        if (discountCardIds != null
                                                && discountCardIds.contains(Long.valueOf(availableCoupons_.get(position).getId()))) {
                                            discountCardIds.clear();
                                        } else {
                                            discountCardIds.clear();
                                            discountCardIds.add(Long.valueOf(availableCoupons_.get(position).getId()));
                                        }
                                    } else {
                                        discountCardIds.add(Long.valueOf(availableCoupons_.get(position).getId()));
                                    }
                                    mDiscountCouponAdapter.UpdateDatas(discountCardIds);
                                } else {
                                    AlertDialog dialog = new AlertDialog.Builder(DiscountCouponActivity.this,
                                            R.style.CustomAlertDialogStyle).setMessage(
                                            getString(R.string.Cannot_coupon_underconsumption,
                                                    availableCoupons.get(position).getMinimum_() + ""))
                                            .setCancelable(false).setPositiveButton(getString(R.string.confirm),
                                                    new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                            .create();
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                            .setTextColor(getResources().getColor(R.color.diablo_general));
                                }

                            }
                        });
                    } else {
                        // No coupon met the price, so the selectable section is hidden.
                        duscount_available_layout.setVisibility(View.GONE);
                    }
                } else {
                    // Every passed coupon was overdue, so the selectable section is hidden.
                    duscount_available_layout.setVisibility(View.GONE);
                }

                if (notUseCoupons.size() > 0) {
                    // Null is passed as the selected ids and no click listener is set, so these
                    // rows are only displayed.
                    DiscountCouponAdapter adapter = new DiscountCouponAdapter(this, notUseCoupons, null);
                    duscount_notuse_content.setAdapter(adapter);
                } else {
                    duscount_notuse_layout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sends the current selection back to the caller, which may be an empty list if the user
     * deselected everything. The "order_rl_certificate" marker is returned only when it was passed
     * in.
     */
    @OnClick(R.id.duscount_confirm)
    public void duscount_confirm() {
        Intent intent = new Intent();
        intent.setClass(DiscountCouponActivity.this, PurchaseServiceActivity.class);
        intent.putExtra("Ids", (Serializable) discountCardIds);
        if (getIntent().getStringExtra("order_rl_certificate") != null) {
            intent.putExtra("order_rl_certificate", "order_rl_certificate");
        }
        setResult(10001, intent);
        finish();
    }

}
