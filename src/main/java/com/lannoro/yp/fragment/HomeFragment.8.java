package com.lannoro.yp.fragment;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.GroupPurchaseDetailActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MakeOrderActivity;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.PreferentialTypeSorting;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home screen fragment whose promotion tab lists the result of mResourceApi.Search. Every
 * successful response is stored under the current language plus "_initPromotion", so each language
 * keeps its own cached copy and a language switch never shows another language's list.
 */
public class HomeFragment extends DataProgressFragment {
    @BindView(R.id.home_tv_promotion)
    TextView home_tv_promotion;
    @BindView(R.id.home_tv_event)
    TextView home_tv_event;
    @BindView(R.id.home_tv_recruitment)
    TextView home_tv_recruitment;
    @BindView(R.id.home_v_promotion)
    View home_v_promotion;
    @BindView(R.id.home_v_event)
    View home_v_event;
    @BindView(R.id.home_v_recruitment)
    View home_v_recruitment;
    @BindView(R.id.home_promote_content)
    RecyclerView home_promote_content;//优惠推介

    private AdsManager mAdsManager;
    private ResourceApi mResourceApi;

    private int i = 0;//0优惠推介

    private int val = 0;//本地缓存有值时为1

    /**
     * With search == 2 the cache is skipped and the list comes straight from the network. Any
     * other value first highlights the promotion tab, then tries the disk cache, and makes a
     * network request only when the cache gives nothing usable. All three requests use the same
     * empty keyword, default criteria and sort objects, and the arguments 0 and 5.
     */
    public void initPromotion(int search) {
        if (search == 2) {
            /**
             * 优惠推介
             */
            BusinessCriteria businessCriteria = new BusinessCriteria();
            PromotionSorting promotionSorting = new PromotionSorting();
            PreferentialTypeSorting preferentialTypeSorting = new PreferentialTypeSorting();
            // onFinish hides the progress dialog. onError only swaps in the error view, so the
            // dialog relies on onFinish to be dismissed.
            mResourceApi.Search("", businessCriteria, promotionSorting, preferentialTypeSorting, 0, 5, new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {
                    showErrorView();
                }

                @Override
                public void onFinish() {
                    hideProgressDialog();
                }

                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "====优惠推介=====" + response);
                    if (response.optBoolean("success", false)) {
                        // The response is cached before the tab check, so the cache is refreshed
                        // even when another tab is selected. A response whose "success" is not
                        // true changes neither the cache nor the view.
                        DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initPromotion", response);
                        // The list is built only while the promotion tab (0) is selected.
                        // Otherwise the fresh response is just cached.
                        if (i == 0) {
                            JSONObject promotions_o = response.optJSONObject("promotions");
                            MerchantsAdapter adapter;
                            // A missing "promotions" object or "content" array falls through to
                            // the error view.
                            if (promotions_o != null) {
                                JSONArray promotions_a = promotions_o.optJSONArray("content");
                                if (promotions_a != null && promotions_a.length() > 0) {
                                    // The list is final because every click listener below indexes
                                    // into this same list with the adapter position. Positions
                                    // stay valid only while the adapter shows exactly this list.
                                    final ArrayList<Promotion> promotions = Promotion.decoding(promotions_a);
                                    if (promotions.size() > 0) {
                                        showContentView();

                                        // A new adapter replaces any earlier one, so repeated
                                        // calls do not stack rows.
                                        adapter = new MerchantsAdapter(getActivity(), promotions);
                                        home_promote_content.setAdapter(adapter);

                                        // Items whose first coupon type is anything but "INFO"
                                        // open the coupon detail screen. "INFO" items either go to
                                        // the advert handler or open the promotion detail.
                                        adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {

                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // equals is called on the type string, so coupon1
                                                // and its type must be non-null for every item that
                                                // can be clicked here.
                                                if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                    IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                } else {
                                                    if (promotions.get(position).isAds()) {
                                                        mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                    } else {
                                                        IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                        // Tracking uses fullTitle, falling back to
                                                        // shortTitle when fullTitle is null or empty.
                                                        GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                    }
                                                }
                                            }
                                        });
                                        // Same routing as the save listener, bound to the
                                        // adapter's other click hook.
                                        adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                    IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                } else {
                                                    if (promotions.get(position).isAds()) {
                                                        mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                    } else {
                                                        IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                        GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                    }
                                                }
                                            }
                                        });
                                        // A non-empty UserInfos list counts as logged in. Without
                                        // a user, the login screen receives the promotion and the
                                        // status "MakeOrderActivity" instead of the order screen
                                        // being opened.
                                        adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                //开启购买页面
                                                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                    Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                                    // The cast picks the Serializable overload of
                                                    // putExtra, so Promotion must be Serializable or the
                                                    // cast throws at click time.
                                                    intent.putExtra("promotions", (Serializable) promotions.get(position));
                                                    startActivity(intent);
                                                } else {
                                                    showToast(getString(R.string.Please_login));
                                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                    intent.putExtra("Resource", (Serializable) promotions.get(position));
                                                    intent.putExtra("status", "MakeOrderActivity");
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                        // "GROUPON" promotions open the group purchase screen. All
                                        // others follow the advert or promotion detail routing,
                                        // without the coupon check the other listeners make.
                                        adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                //组团购买
                                                if (promotions.get(position).promotionType.equals("GROUPON")) {
                                                    Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
                                                    // The id is sent as a String, so it must be read
                                                    // back as a string extra rather than a number.
                                                    intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                                    startActivity(intent);
                                                } else {
                                                    if (promotions.get(position).isAds()) {
                                                        mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                    } else {
                                                        IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                        GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                    }
                                                }
                                            }
                                        });


                                    }
                                    // Returning here skips the error view whenever the content
                                    // array is non-empty. If decoding yields an empty list, the
                                    // view is left as it was, with neither content nor error
                                    // shown.
                                    return;
                                }
                            }
                            // Reached when the response has no usable "promotions" or "content",
                            // but only on the promotion tab.
                            showErrorView();
                        }
                    }
                }
            });
        } else {
            // Marks the promotion tab as selected: its text turns black and only its indicator
            // view stays visible. The other two tabs get the unselected colour and hidden
            // indicators.
            if (i == 0) {
                home_tv_promotion.setTextColor(getResources().getColor(R.color.black_color));
                home_tv_event.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                home_tv_recruitment.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                home_v_promotion.setVisibility(View.VISIBLE);
                home_v_event.setVisibility(View.GONE);
                home_v_recruitment.setVisibility(View.GONE);
            }
            // The key must match the one used when storing, which includes the language, or the
            // cache never hits.
            DiskCacheHelper.getJSONObject(getActivity(), CustomApplication.getLanguage() + "_initPromotion", new RxSubscriber<JSONObject>() {
                @Override
                public void onComplete() {
                    MyLog.e("优惠推介本地", "=====完成====");
                    // val is set to 1 in onValue, so this request runs only when no cached value
                    // was delivered before completion. val is never set back to 0 here, so once
                    // any cached value has arrived, later cache reads that end empty start no
                    // request.
                    if (val == 0) {
                /**
                 * 优惠推介
                 */
                        BusinessCriteria businessCriteria = new BusinessCriteria();
                        PromotionSorting promotionSorting = new PromotionSorting();
                        PreferentialTypeSorting preferentialTypeSorting = new PreferentialTypeSorting();
                        // Same request as the search == 2 path, but it always builds the list and
                        // does not check the selected tab.
                        mResourceApi.Search("", businessCriteria, promotionSorting, preferentialTypeSorting, 0, 5, new JSONObjectCallback() {
                            @Override
                            public void onError(Throwable e) {
                                showErrorView();
                            }

                            @Override
                            public void onFinish() {
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                MyLog.e("response", "====优惠推介=====" + response);
                                if (response.optBoolean("success", false)) {
                                    // Storing the fresh response means the next cache read can
                                    // show it without a request.
                                    DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initPromotion", response);
                                    // The list is read from "promotions" then "content", with the
                                    // same shape the cached copy has.
                                    JSONArray promotions_a = response.optJSONObject("promotions").optJSONArray("content");
                                    if (promotions_a != null && promotions_a.length() > 0) {
                                        final ArrayList<Promotion> promotions = Promotion.decoding(promotions_a);
                                        if (promotions.size() > 0) {
                                            showContentView();

                                            // A new adapter replaces any earlier one, so repeated
                                            // calls do not stack rows.
                                            MerchantsAdapter adapter = new MerchantsAdapter(getActivity(), promotions);
                                            home_promote_content.setAdapter(adapter);

                                            // Same click routing as in the search == 2 path.
                                            adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {

                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                        IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });
                                            adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                        IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });
                                            // Same login check and order or login hand-off as in
                                            // the search == 2 path.
                                            adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    //开启购买页面
                                                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                                        intent.putExtra("promotions", (Serializable) promotions.get(position));
                                                        startActivity(intent);
                                                    } else {
                                                        showToast(getString(R.string.Please_login));
                                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                        intent.putExtra("Resource", (Serializable) promotions.get(position));
                                                        intent.putExtra("status", "MakeOrderActivity");
                                                        startActivity(intent);
                                                    }
                                                }
                                            });
                                            // Same group purchase routing as in the search == 2
                                            // path.
                                            adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    //组团购买
                                                    if (promotions.get(position).promotionType.equals("GROUPON")) {
                                                        Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
                                                        intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                                        startActivity(intent);
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });


                                        }

                                        // A non-empty content array skips the error view, even if
                                        // decoding produced no items.
                                        return;
                                    }
                                }
                                // Reached when "content" is missing or empty, or "success" is not
                                // true.
                                showErrorView();
                            }
                        });


                    }

                }

                @Override
                public void onValue(JSONObject jsonObject) {
                    // Set before the null check, so even a null cached value stops onComplete from
                    // fetching. The null branch below makes its own request instead.
                    val = 1;
                    MyLog.e("优惠推介本地", "=====有值====");
                    if (jsonObject != null) {

                        // The cached object was stored only from responses with "success" true, so
                        // this reads the same "promotions" and "content" shape.
                        JSONArray promotions_a = jsonObject.optJSONObject("promotions").optJSONArray("content");
                        if (promotions_a != null && promotions_a.length() > 0) {
                            final ArrayList<Promotion> promotions = Promotion.decoding(promotions_a);
                            if (promotions.size() > 0) {
                                // Shows cached content at once, without a network request. It is
                                // not refreshed until initPromotion is called again with search ==
                                // 2 or the cache is empty.
                                showContentView();

                                // Same adapter setup and click routing as the network paths.
                                MerchantsAdapter adapter = new MerchantsAdapter(getActivity(), promotions);
                                home_promote_content.setAdapter(adapter);

                                adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {

                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                            IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                        } else {
                                            if (promotions.get(position).isAds()) {
                                                mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                            }
                                        }
                                    }
                                });
                                adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                            IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                        } else {
                                            if (promotions.get(position).isAds()) {
                                                mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                            }
                                        }
                                    }
                                });
                                // Same login check and order or login hand-off as the network
                                // paths.
                                adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        //开启购买页面
                                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                            Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                            intent.putExtra("promotions", (Serializable) promotions.get(position));
                                            startActivity(intent);
                                        } else {
                                            showToast(getString(R.string.Please_login));
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            intent.putExtra("Resource", (Serializable) promotions.get(position));
                                            intent.putExtra("status", "MakeOrderActivity");
                                            startActivity(intent);
                                        }
                                    }
                                });
                                // Same group purchase routing as the network paths.
                                adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        //组团购买
                                        if (promotions.get(position).promotionType.equals("GROUPON")) {
                                            Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
                                            intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                            startActivity(intent);
                                        } else {
                                            if (promotions.get(position).isAds()) {
                                                mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                            }
                                        }
                                    }
                                });


                            }

                        } else {
                            // An empty cached list shows the error view without asking the
                            // network.
                            showErrorView();
                        }
                    } else {
                /**
                 * 优惠推介
                 */
                        BusinessCriteria businessCriteria = new BusinessCriteria();
                        PromotionSorting promotionSorting = new PromotionSorting();
                        PreferentialTypeSorting preferentialTypeSorting = new PreferentialTypeSorting();
                        mResourceApi.Search("", businessCriteria, promotionSorting, preferentialTypeSorting, 0, 5, new JSONObjectCallback() {
                            @Override
                            public void onError(Throwable e) {
                                showErrorView();
                            }

                            @Override
                            public void onFinish() {
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                MyLog.e("response", "====优惠推介=====" + response);
                                if (response.optBoolean("success", false)) {
                                    // Storing the response means the next cache read finds a
                                    // value.
                                    DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initPromotion", response);
                                    JSONArray promotions_a = response.optJSONObject("promotions").optJSONArray("content");
                                    if (promotions_a != null && promotions_a.length() > 0) {
                                        final ArrayList<Promotion> promotions = Promotion.decoding(promotions_a);
                                        if (promotions.size() > 0) {
                                            showContentView();

                                            // Same adapter setup and click routing as the network
                                            // paths.
                                            MerchantsAdapter adapter = new MerchantsAdapter(getActivity(), promotions);
                                            home_promote_content.setAdapter(adapter);

                                            adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {

                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                        IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });
                                            adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                        IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });
                                            // Same login check and order or login hand-off as the
                                            // network paths.
                                            adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    //开启购买页面
                                                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                                        intent.putExtra("promotions", (Serializable) promotions.get(position));
                                                        startActivity(intent);
                                                    } else {
                                                        showToast(getString(R.string.Please_login));
                                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                        intent.putExtra("Resource", (Serializable) promotions.get(position));
                                                        intent.putExtra("status", "MakeOrderActivity");
                                                        startActivity(intent);
                                                    }
                                                }
                                            });
                                            // Same group purchase routing as the network paths.
                                            adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    //组团购买
                                                    if (promotions.get(position).promotionType.equals("GROUPON")) {
                                                        Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
                                                        intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                                        startActivity(intent);
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });


                                        }

                                        // A non-empty content array skips the error view, even if
                                        // decoding produced no items.
                                        return;
                                    }
                                }
                                // Reached when "content" is missing or empty, or "success" is not
                                // true.
                                showErrorView();
                            }
                        });
                    }
                }

            });

        }
    }

}
