package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This screen lists goods search results. One adapter setup serves shoppers adding to or removing
 * from a cart, and the other serves admins editing, deleting and listing goods.
 */
public class GoodsSearchActivity extends BusinessBaseActivity {

    @BindView(R.id.goods_rv_content)
    RecyclerView goods_rv_content;
    @BindView(R.id.goods_rl_layout)
    RelativeLayout goods_rl_layout;
    @BindView(R.id.goods_rl_data)
    RelativeLayout goods_rl_data;
    @BindView(R.id.shopping_cart_iv)
    ImageView shopping_cart_iv;

    private List<BeanPorcelainsGroups> PorcelainsGroups = new ArrayList<>();
    private ShoppingMallAdapter mShoppingMallAdapter;
    /**
     * One form is reused by every cart and admin action. Fields an action does not set keep
     * whatever an earlier action left in them.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();

    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    private List<BeanPurchaseServices> goodsFeedings = new ArrayList<>();
    private boolean isSelect = true;
    private int supCount = 0;
    private int number = 0;
    private Map<Integer, BeanPurchaseServices> interationsMaps = new ArrayMap<>();
    private Map<String, Double> goodsIntegrationsAddPriceMap = new ArrayMap<>();

    private int count = 0;


    /**
     * The listeners below capture this parameter, not the PorcelainsGroups field, so each click
     * indexes into the list passed on the most recent call. They are registered again on every
     * call, replacing earlier ones, so adapter and listeners always share one list.
     */
    public void setShoppingMallAdapterContent(final List<BeanPorcelainsGroups> PorcelainsGroups, boolean Notify) {

        // With Notify set, an existing adapter is refreshed in place. Without it, or with no
        // adapter yet, a new one is built and attached.
        if (Notify) {
            if (mShoppingMallAdapter != null) {
                mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
            } else {
                mShoppingMallAdapter = new ShoppingMallAdapter(this, PorcelainsGroups);
                goods_rv_content.setAdapter(mShoppingMallAdapter);
            }
        } else {
            mShoppingMallAdapter = new ShoppingMallAdapter(this, PorcelainsGroups);
            goods_rv_content.setAdapter(mShoppingMallAdapter);
        }

        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                boolean isSell = false;
                MyLog.e("點擊了", "=====setOnItemClickLitener=========");
                // A missing businessAdminId and a missing payordershops together mean the item
                // only opens its detail page. With payordershops present, the item is added
                // straight to the cart.
                if (getIntent().getStringExtra("businessAdminId") == null) {
                    if (getIntent().getStringExtra("payordershops") != null) {
                        if (PorcelainsGroups.get(position).getSupCount() > 0 || PorcelainsGroups.get(position).isInfiniteInventory()) {
                            if (PorcelainsGroups.get(position).isPurchase()) {
                                showAlertDialog("已售罄");
                            }
                            if (PorcelainsGroups.get(position).isPurchaseOpenHours()) {
                                isSell = true;
                                showAlertDialog("非售時間");
                            }
                            if (!isSell) {
                                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                    // id is reset to 0 and goodsId is overwritten on every tap
                                    // because the form is shared across items.
                                    mShoppingCartForm.id = 0L;
                                    mShoppingCartForm.goodsId = PorcelainsGroups.get(position).getId();

                                    // Taps are ignored while isSelect is false. Within this method
                                    // it goes back to true only in the branches that start no
                                    // request, so after a request starts it stays false until
                                    // something else resets it.
                                    if (isSelect) {
                                        isSelect = false;
                                        if (PorcelainsGroups.get(position).isAllSpecifications()) {
                                            getNewGoodsDetail(PorcelainsGroups, position);
                                        } else {
                                            if (PorcelainsGroups.get(position).getSupCount() > 0) {
                                                supCount = PorcelainsGroups.get(position).getSupCount();
                                                // A single unit is added only while the cart count
                                                // for this item is below its stock. For example,
                                                // with supCount 3 and number 3, nothing is sent and
                                                // isSelect is reset.
                                                if (PorcelainsGroups.get(position).number < supCount) {
                                                    mShoppingCartForm.opertionType = "ADD";
                                                    mShoppingCartForm.count = 1;
                                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                                        interationsMaps.clear();
                                                        goodsIntegrationsAddPriceMap.clear();
                                                        mShoppingCartForm.goodsFeedingIds.clear();
                                                        mShoppingCartForm.goodsIntegrationIds.clear();
                                                        goodsFeedings.clear();
                                                        goodsIntegrationsGroups.clear();
                                                        goodsInventorys.clear();
                                                        goodsSpecificationsVals.clear();
                                                        interationsMaps.clear();
                                                        goodsIntegrationsAddPriceMap.clear();
                                                        ShopsAdminGoodsRemark(PorcelainsGroups, position);
                                                    } else {
                                                        getShosShoppingCart(0, PorcelainsGroups, position);
                                                    }

                                                } else {
                                                    isSelect = true;
                                                }
                                            } else {
                                                isSelect = true;
                                            }
                                        }
                                    }
                                } else {
                                    startLoginActivity();
                                }
                            }
                        }

                    } else {
                        // IDs are passed as strings, which GoodsDetailsActivity reads under "ID"
                        // and "ShopsID".
                        Intent intent = new Intent(GoodsSearchActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("ID", "" + PorcelainsGroups.get(position).getId());
                        intent.putExtra("ShopsID", "" + PorcelainsGroups.get(position).getShopsId());
                        startActivity(intent);
                    }
                } else {

                    // This is the admin branch. It applies the same stock, opening-hours and login
                    // checks as the shopper branch above.
                    if (PorcelainsGroups.get(position).getSupCount() > 0 || PorcelainsGroups.get(position).isInfiniteInventory()) {


                        if (PorcelainsGroups.get(position).isPurchase()) {
                            showAlertDialog("已售罄");
                        }


                        if (getIntent().getStringExtra("businessAdminId") != null) {

                            if (PorcelainsGroups.get(position).isPurchaseOpenHours()) {
                                isSell = true;
                                showAlertDialog("非售時間");
                            }
                        } else {
                            if (PorcelainsGroups.get(position).isPurchaseOpenHours()) {
                                isSell = true;
                                showAlertDialog("非售時間");
                            }
                        }


                        if (!isSell) {
                            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                mShoppingCartForm.id = 0L;
                                mShoppingCartForm.goodsId = PorcelainsGroups.get(position).getId();

                                // Taps are ignored while isSelect is false. Within this method it
                                // goes back to true only in the branches that start no request, so
                                // after a request starts it stays false until something else
                                // resets it.
                                if (isSelect) {
                                    isSelect = false;
                                    if (PorcelainsGroups.get(position).isAllSpecifications()) {
                                        getNewGoodsDetail(PorcelainsGroups, position);
                                    } else {
                                        if (PorcelainsGroups.get(position).getSupCount() > 0) {
                                            supCount = PorcelainsGroups.get(position).getSupCount();
                                            if (PorcelainsGroups.get(position).number < supCount) {
                                                mShoppingCartForm.opertionType = "ADD";
                                                mShoppingCartForm.count = 1;
                                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                                    // All selections and extra-price entries left from
                                                    // an earlier item are cleared before
                                                    // ShopsAdminGoodsRemark, so choices from one item
                                                    // never carry over to the next.
                                                    interationsMaps.clear();
                                                    goodsIntegrationsAddPriceMap.clear();
                                                    mShoppingCartForm.goodsFeedingIds.clear();
                                                    mShoppingCartForm.goodsIntegrationIds.clear();
                                                    goodsFeedings.clear();
                                                    goodsIntegrationsGroups.clear();
                                                    goodsInventorys.clear();
                                                    goodsSpecificationsVals.clear();
                                                    interationsMaps.clear();
                                                    goodsIntegrationsAddPriceMap.clear();
                                                    ShopsAdminGoodsRemark(PorcelainsGroups, position);
                                                } else {
                                                    getShosShoppingCart(0, PorcelainsGroups, position);
                                                }

                                            } else {
                                                isSelect = true;
                                            }
                                        } else {
                                            isSelect = true;
                                        }
                                    }
                                }
                            } else {
                                startLoginActivity();
                            }
                        }
                    }

                }


            }
        });

        mShoppingMallAdapter.setOnItemNumberClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                MyLog.e("點擊了", "=====setOnItemNumberClickLitener=========");
                getGoodsInfo(PorcelainsGroups, position);
            }
        });

        mShoppingMallAdapter.setOnItemClickLitenerMinus(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    mShoppingCartForm.id = 0L;
                    mShoppingCartForm.goodsId = PorcelainsGroups.get(position).getId();
                    // A subtract request is sent only when the cart already holds at least one
                    // unit, so the count never goes below 0 from this path.
                    if (PorcelainsGroups.get(position).number > 0) {
                        mShoppingCartForm.count = 1;
                        mShoppingCartForm.opertionType = "SUBTRACT";
                        getShosShoppingCart(0, PorcelainsGroups, position);
                    }
                } else {
                    startLoginActivity();
                }


            }
        });

        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                MyLog.e("點擊了", "=====setOnItemClickLitenerAdd=========");
                getGoodsInfo(PorcelainsGroups, position);

            }
        });

        mShoppingMallAdapter.setOnItemHourClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                MyLog.e("getPurchaseOpenHours", "======" + PorcelainsGroups.get(position).getPurchaseOpenHours());
                // Opening hours come as a string. The dialog is skipped for an empty value, an
                // empty JSON array "[]" and the literal text "null".
                if (!TextUtils.isEmpty(PorcelainsGroups.get(position).getPurchaseOpenHours()) && !PorcelainsGroups.get(position).getPurchaseOpenHours().equals("[]") && !PorcelainsGroups.get(position).getPurchaseOpenHours().equals("null")) {
                    goods_hour_dialog(PorcelainsGroups.get(position).getPurchaseOpenHours());
                }
            }
        });

        mShoppingMallAdapter.setOnItemVipClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // The key here is "ShopsId". The admin list uses "ShopsID", and Intent extra keys
                // are case-sensitive. Long.valueOf throws NumberFormatException if the extra is
                // not a plain number.
                if (getIntent().getStringExtra("ShopsId") != null) {
                    TipDialog(getIntent().getStringExtra("shopsName"), Long.valueOf(getIntent().getStringExtra("ShopsId")));
                } else {
                    getNewGoodsDetail(PorcelainsGroups, position, 2);
                }
            }
        });

        mShoppingMallAdapter.setOnItemAppointmentClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // When a shop is known, the appointment screen opens directly. Otherwise
                // getNewGoodsDetail handles it.
                if (getIntent().getStringExtra("ShopsId") != null) {
                    Intent intent = new Intent(GoodsSearchActivity.this, MakeAppointmentActivity.class);
                    intent.putExtra("goodsId", PorcelainsGroups.get(position).getId());
                    intent.putExtra("ShopsId", Long.valueOf(getIntent().getStringExtra("ShopsId")));
                    intent.putExtra("getShopsChairDetail", "getShopsChairDetail");
                    startActivity(intent);
                } else {
                    getNewGoodsDetail(PorcelainsGroups, position, 1);
                }
            }
        });

    }

    /**
     * This is the admin management list. Clicks open details or editing, and the delete and status
     * actions send requests through getGoodsApply.
     */
    public void setShoppingMallAdapterContent2(final List<BeanPorcelainsGroups> PorcelainsGroups, boolean Notify) {

        if (Notify) {
            if (mShoppingMallAdapter != null) {
                mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
            } else {
                mShoppingMallAdapter = new ShoppingMallAdapter(this, PorcelainsGroups);
                goods_rv_content.setAdapter(mShoppingMallAdapter);
            }
        } else {
            mShoppingMallAdapter = new ShoppingMallAdapter(this, PorcelainsGroups);
            goods_rv_content.setAdapter(mShoppingMallAdapter);
        }

        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // ShopsID is forwarded only when the caller supplied it.
                Intent intent = new Intent(GoodsSearchActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("ID", "" + PorcelainsGroups.get(position).getId());
                if (getIntent().getStringExtra("ShopsID") != null) {
                    intent.putExtra("ShopsID", getIntent().getStringExtra("ShopsID"));
                }
                startActivity(intent);
            }
        });

        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent(GoodsSearchActivity.this, GoodsAddActivity.class);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("goodsId", "" + PorcelainsGroups.get(position).getId());
                if (getIntent().getStringExtra("ShopsID") != null) {
                    intent.putExtra("ShopsID", getIntent().getStringExtra("ShopsID"));
                }
                startActivity(intent);

            }
        });

        mShoppingMallAdapter.setOnItemNumberClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(GoodsSearchActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("GoodsActivity", "GoodsActivity");
                intent.putExtra("ID", "" + PorcelainsGroups.get(position).getId());
                startActivity(intent);
            }
        });
        mShoppingMallAdapter.setOnItemClickLitenerDelete(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(GoodsSearchActivity.this, R.style.CustomAlertDialogStyle);
                builder.setMessage("是否删除？");
                // Not cancelable, so the dialog closes only through its two buttons and a delete
                // is never half-confirmed.
                builder.setCancelable(false);
                // 设置确定按钮
                builder.setPositiveButton(getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mShoppingCartForm.operation = "DELETE";
                                // shopsId is set only when the extra exists. Without it the form
                                // keeps the shop id from an earlier action.
                                if (getIntent().getStringExtra("ShopsID") != null) {
                                    mShoppingCartForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopsID"));
                                }
                                mShoppingCartForm.goodsId = PorcelainsGroups.get(position).getId();
                                getGoodsApply();


                                dialog.dismiss();

                            }
                        });
                builder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });

        mShoppingMallAdapter.setOnItemStatusClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                String text = "";
                // PUBLISHED items are offered for delisting, and END or DRAFT items for listing.
                // The same status test is repeated on confirm to pick LOWER or UP.
                if (PorcelainsGroups.get(position).getStatus().equals("PUBLISHED")) {
                    text = "是否下架?";
                } else if (PorcelainsGroups.get(position).getStatus().equals("END") || PorcelainsGroups.get(position).getStatus().equals("DRAFT")) {
                    text = "是否上架?";
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(GoodsSearchActivity.this, R.style.CustomAlertDialogStyle);
                builder.setMessage(text);
                builder.setCancelable(false);
                // 设置确定按钮
                builder.setPositiveButton(getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                mShoppingCartForm.typeOperation = 1;
                                // shopsId is set only when the extra exists. Without it the form
                                // keeps the shop id from an earlier action.
                                if (getIntent().getStringExtra("ShopsID") != null) {
                                    mShoppingCartForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopsID"));
                                }
                                mShoppingCartForm.goodsId = PorcelainsGroups.get(position).getId();
                                if (PorcelainsGroups.get(position).getStatus().equals("PUBLISHED")) {
                                    mShoppingCartForm.operation = "LOWER";
                                } else if (PorcelainsGroups.get(position).getStatus().equals("END") || PorcelainsGroups.get(position).getStatus().equals("DRAFT")) {
                                    mShoppingCartForm.operation = "UP";
                                }
                                getGoodsApply();


                                dialog.dismiss();

                            }
                        });
                builder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
            }
        });
    }


    private int task_status = 0;

    @OnClick({R.id.shopping_cart_iv})
    public void shopping_cart_iv() {

        // task_status 0 means a normal tap that opens the cart. Any other value runs Thread(),
        // resets the flag and moves the cart icon back into place without navigating.
        if (task_status == 0) {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {

                if (getIntent().getStringExtra("ShopsId") != null) {
                    Intent intent = new Intent(GoodsSearchActivity.this, ShoppingCartActivity.class);
                    // The cart screen reads the shop under "ShopsID", so the "ShopsId" extra is
                    // forwarded under that key.
                    intent.putExtra("ShopsID", getIntent().getStringExtra("ShopsId"));


                    if (getIntent().getStringExtra("shopsChair") != null) {
                        intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));
                        // personCount defaults to 0 when the caller did not supply it.
                        intent.putExtra("personCount", getIntent().getIntExtra("personCount", 0));
                    }


                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    }

                    if (getIntent().getStringExtra("businessAdminName") != null) {
                        intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    }
                    startActivity(intent);
                } else {
                    // Without a shop id, the cart opens with no extras.
                    IntentBuilder.startActivity(this, ShoppingCartActivity.class);
                }
            } else {
                startLoginActivity();
            }

        } else {
            Thread();
            task_status = 0;

            // The icon goes to the bottom-right corner, 5dp from the right and 25dp from the
            // bottom. FrameLayout params assume the icon's parent is a FrameLayout.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, DisplayUtil.dip2px(GoodsSearchActivity.this, 5), DisplayUtil.dip2px(GoodsSearchActivity.this, 25));
            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            shopping_cart_iv.setLayoutParams(lp);
        }


    }

    /**
     * The empty-result view replaces the list only when the PorcelainsGroups field is empty. A
     * non-empty list leaves both views as they are.
     */
    public void showError() {
        if (PorcelainsGroups.size() == 0) {
            goods_rl_layout.setVisibility(View.GONE);
            goods_rl_data.setVisibility(View.VISIBLE);
        }

    }


}
