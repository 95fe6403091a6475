package com.lannoro.yp.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.CouponsActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.Sign_IntegralActivity;
import com.lannoro.yp.adapter.PromotionDialogAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.KeyworkTypeDao;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.BeanUserInfo;
import com.lannoro.yp.model.BeanWelfare;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends DataProgressFragment {
    @BindView(R.id.keyword_clear)
    View clearView;


    @BindView(R.id.key_rl_business)
    RelativeLayout key_rl_business;
    @BindView(R.id.key_rv)
    RecyclerView key_rv;
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.key_listview)
    ListView keyListView;


    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;
    @BindView(R.id.suggert_layout)
    NestedScrollView suggert_layout;


    private KeyworkTypeDao keyworkDao;
    private ResourceApi mResourceApi;


    //当前建议搜索关键字
    private String currentSearchSuggest="";

    /**
     * Set to 1 once the search box is clicked or focused.
     */
    private int input=0;
    private int i = 0;
    private String keywords = "";
    private List<BeanSearch> searchSuggestList;
    /**
     * Zero-based suggestion page, advanced by the bottom-of-list check in bindEvents.
     */
    private int page = 0;
    private int totalElements = 0;

    public void PreLogin() {
        mResourceApi.PreLogin(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject object) {
                boolean success = object.optBoolean("success", false);
                MyLog.e("HOME\u9810\u767b\u9678", "======" + object);
                if (success && object.optInt("errorCode") == 0) {
                    try {
                        // The list is cleared before parsing, so if the JSON below throws,
                        // UserInfos stays empty and the user counts as logged out.
                        CustomApplication.getInstance().UserInfos.clear();
                        JSONObject data = new JSONObject(object.getString("data"));
                        String memberInfo = data.getString("memberInfo");
                        // The new token is assigned before it is saved, so saveLoginStutas and the
                        // "_token" cache both receive the refreshed value.
                        token = data.getString("token");
                        saveLoginStutas("1", tel, "", registerType, token, headimgurl);
                        DiskCacheHelper.putString(getActivity(), "_token", token);
                        BaseBean memberBean = JSONUtils.getJSONObject(memberInfo);
                        BeanUserInfo info = new BeanUserInfo(memberBean);
                        CustomApplication.getInstance().UserInfos.add(info);
                        NotiRegister(info.getMemberId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Only the first welfare entry is shown, so the list must be non-empty. Welfare_query checks
     * this before calling.
     */
    public void Promotion_dialog(List<BeanWelfare> list) {
        Dialog dialog = new Dialog(getActivity(), R.style.Welfare_query_Dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.promotion_dialog, null);
        LinearLayout promotionLayout = view.findViewById(R.id.promotion_layout);
        ImageView dismissView = view.findViewById(R.id.promotion_iv_dismiss);
        ImageView iconView = view.findViewById(R.id.promotion_iv_icon);
        LinearLayout contentLayout = view.findViewById(R.id.promotion_content_layout);
        if (list.get(0).getTargetType().equals("SCORE")) {
            contentLayout.setVisibility(View.GONE);
            iconView.setImageResource(R.drawable.giving_score_bg);
            // Alpha 00 makes the layout fully transparent, so only the score image is visible.
            promotionLayout.setBackgroundColor(Color.parseColor("#00000000"));
            if (list.get(0).getBgImage() != null) {
                for (int i = 0; i < list.get(0).getBgImage().size(); i++) {
                    // Every load targets the same iconView. Glide replaces the earlier request on
                    // that view, so the last URL is the one that stays.
                    Glide.with(getActivity()).load((String) list.get(0).getBgImage().get(i)).asBitmap().into(iconView);
                }
            }
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        Welfare_get("" + list.get(0).getWelfareLogId(), "" + list.get(0).getScore(), dialog);
                    } else {
                        // HOME_START is set true whenever the user is sent to login from this
                        // dialog. The close button sets it false.
                        CustomApplication.getInstance().HOME_START = true;
                        dialog.dismiss();
                        showToast(getString(R.string.Please_login));
                        IntentBuilder.startLoginActivity(getActivity());
                    }
                }
            });
        } else {
            RelativeLayout contentRl = view.findViewById(R.id.promotion_rl_content);
            RecyclerView contentRv = view.findViewById(R.id.promotion_iv_content);
            if (list.get(0).getCoupons().size() > 0) {
                PromotionDialogAdapter adapter = new PromotionDialogAdapter(getActivity(), list.get(0).getCoupons());
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                contentRv.setLayoutManager(manager);
                contentRv.setAdapter(adapter);
                adapter.setOnItemClickLitener(new PromotionDialogAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        dialog.dismiss();
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            IntentBuilder.startCouponsDetailActivity(getActivity(),
                                    (BeanCoupon) list.get(0).getCoupons().get(position));
                        } else {
                            CustomApplication.getInstance().HOME_START = true;
                            showToast(getString(R.string.Please_login));
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("status", "BeanCoupon");
                            // The cast requires the coupon to implement Serializable, or it throws
                            // at runtime. The login screen gets the coupon along with the
                            // "BeanCoupon" status.
                            intent.putExtra("Resource", (Serializable) list.get(0).getCoupons().get(position));
                            startActivity(intent);
                        }
                    }
                });
            }
            if (!TextUtils.isEmpty(list.get(0).getBgColor())) {
                // bgColor must be in a form Color.parseColor accepts, such as "#RRGGBB" or
                // "#AARRGGBB". The emptiness check does not catch other text, and parseColor
                // throws on it.
                contentRv.setBackgroundColor(Color.parseColor(list.get(0).getBgColor()));
                contentRl.setBackgroundColor(Color.parseColor(list.get(0).getBgColor()));
            }
            if (list.get(0).getBgImage() != null) {
                for (int i = 0; i < list.get(0).getBgImage().size(); i++) {
                    Glide.with(getActivity()).load((String) list.get(0).getBgImage().get(i)).asBitmap().into(iconView);
                }
            }
            contentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        // The handler is handed over before the activity starts, so
                        // CouponsActivity already has it when it runs.
                        CouponsActivity.handler = BaseFragment.handler;
                        IntentBuilder.startActivity(getActivity(), CouponsActivity.class);
                        GAUtils.trackPage("\u512a\u60e0\u5361\u5238");
                    } else {
                        CustomApplication.getInstance().HOME_START = true;
                        showToast(getString(R.string.Please_login));
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("status", "Coupons");
                        startActivity(intent);
                    }
                }
            });
        }
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomApplication.getInstance().HOME_START = false;
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Back does not close the dialog. Only the close icon and the click handlers above dismiss
        // it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void ServiceOrder(String orderId, String orderParam, String orderExtra) {
        mResourceApi.ServiceOrder(orderId, "00", orderParam, orderExtra, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                MyLog.e_("\u9996\u9875\u5927\u4e30\u94f6\u884c", "======\u8c03\u7528\u5931\u8d25=======");
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e_("\u9996\u9875\u5927\u4e30\u94f6\u884c", "======ServiceOrder=======" + object);
                JSONObject result = object.optJSONObject("result");
                if (result != null && result.optBoolean("success")) {
                    // Success writes an empty OrderPay value. On an error or a failed result, the
                    // stored value is left unchanged.
                    DiskCacheHelper.putString(getActivity(), "OrderPay", "");
                }
            }
        });
    }

    public void ServiceOrderMapay(String orderId, String orderParam, String orderExtra) {
        mResourceApi.ServiceOrderMapay(orderId, "00", orderParam, orderExtra, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                MyLog.e_("\u9996\u9875\u652f\u4ed8\u5b9d\u3001\u5fae\u4fe1\u3001\u6fb3\u95e8\u901a",
                        "======\u8c03\u7528\u5931\u8d25=======");
            }

            @Override
            public void onResponse(JSONObject object) {
                JSONObject result = object.optJSONObject("result");
                if (result != null && result.optBoolean("success")) {
                    // Same rule as ServiceOrder: OrderPay is emptied only when result.success is
                    // true.
                    DiskCacheHelper.putString(getActivity(), "OrderPay", "");
                }
                MyLog.e_("\u9996\u9875\u652f\u4ed8\u5b9d\u3001\u5fae\u4fe1\u3001\u6fb3\u95e8\u901a",
                        "======ServiceOrderMapay=======" + object);
            }
        });
    }

    /**
     * 5 秒后向 taskHandler 发送消息 1
     */
    public void Thread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000L);
                    // taskHandler is read after the sleep, so clearing it within the 5 s means no
                    // message is sent. An interrupt also skips the message.
                    if (taskHandler != null) {
                        taskHandler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void Welfare_get(String welfareLogId, String Score, Dialog dialog) {
        // The progress dialog is hidden in onFinish rather than in onResponse.
        showProgressDialog();
        mResourceApi.Welfare_get(token, "Startapp", welfareLogId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "=======\u9886\u53d6=====" + object);
                // A missing errorCode reads as -1 and shows the generic failure toast.
                int errorCode = object.optInt("errorCode", -1);
                if (errorCode != 0) {
                    switch (errorCode) {
                        case 152596:
                            showToast(getString(R.string.Claimed));
                            break;
                        case 152597:
                            showToast(getString(R.string.failed));
                            break;
                        default:
                            showToast("\u9818\u53d6\u5931\u6557");
                            break;
                    }
                } else {
                    showToast(getString(R.string.successfully) + "," + getString(R.string.Point) + Score);
                    IntentBuilder.startActivity(getActivity(), Sign_IntegralActivity.class);
                }
                // The dialog closes after any response, whatever the code. onError leaves it open.
                dialog.dismiss();
            }
        });
    }

    public void Welfare_query(String scene) {
        mResourceApi.Welfare_query(token, scene, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("res\u798f\u5229\u63a5\u53e3ponse", "=============" + object);
                // welfareResult must be a JSON array. Its text is never empty, because "[]"
                // already has length 2, so an empty array gets through here and is stopped by the
                // size check below.
                if (object.optJSONArray("welfareResult") != null && object.optString("welfareResult").length() > 0) {
                    List<BaseBean> beans = JSONUtils.getJSONArray(object.optString("welfareResult"));
                    if (beans != null) {
                        List<BeanWelfare> list = new ArrayList<>();
                        for (BaseBean bean : beans) {
                            list.add(new BeanWelfare(bean));
                        }
                        if (list.size() > 0) {
                            Promotion_dialog(list);
                        }
                    }
                }
            }
        });
    }

    /**
     * Both the click listener and the focus listener are needed. A first tap on an unfocused
     * EditText only gives it focus and fires no click, and focus can also come from the keyboard.
     */
    @SuppressLint("NewApi")
    public void bindEvents() {
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                key_rl_business.setVisibility(View.GONE);
                keyListView.setVisibility(View.VISIBLE);
                key_rv.setVisibility(View.GONE);

                keywordEdittext.setText("");
                changeSearchStatus(true);
                showKeyHistory();
            }
        });

        //搜索框，点击时进入历史记录
        keywordEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                input=1;
                changeSearchStatus(true);
            }
        });
        //搜索框，获得焦点时进入历史记录
        keywordEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    input=1;
                    changeSearchStatus(true);
                }
            }
        });


        keywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                    String searchKey = keywordEdittext.getText().toString();
                    // The raw, untrimmed text is saved to history even when it is empty.
                    keyworkDao.save(searchKey,"0","0","0");
                    toSearch(searchKey);
                    // Returning true consumes the action, so the IME does not also run its default
                    // handling.
                    return true;
                }
                return false;
            }
        });

        keywordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button follows the raw length, so "  " shows it. Suggestions use the
                // trimmed text, so "  " falls into the history branch instead.
                if (s.length() > 0) {
                    showVisibilityClear(true);

                } else {
                    showVisibilityClear(false);

                }

                String suggestKey = s.toString().trim();

                if (suggestKey.length() > 0) {
                    currentSearchSuggest = suggestKey;

                    showSearchTip(suggestKey);
                } else {
                    currentSearchSuggest = "";
                    // Emptying the box also resets keywords, so a later page load does not reuse
                    // the old query.
                    keywords="";
                    key_rl_business.setVisibility(View.GONE);
                    keyListView.setVisibility(View.VISIBLE);
                    key_rv.setVisibility(View.GONE);
                    changeSearchStatus(true);
                    showKeyHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Paging depends on the outer NestedScrollView scrolling the whole list, so the inner
        // RecyclerView must not consume the scroll itself.
        key_rv.setNestedScrollingEnabled(false);

        suggert_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        //滚动到底部时加载下一页
                        if (v.getScrollY() == suggert_layout.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                            MyLog.e("首頁翻頁", "======totalElements=======" + totalElements);
                            MyLog.e("首頁翻頁", "======searchSuggestList=======" + searchSuggestList.size());
                            // Pages only after a full first page of at least 10 and while fewer
                            // than totalElements are loaded, e.g. 10 of 25 loads the next page and
                            // 25 of 25 stops.
                            if (searchSuggestList.size() > 0 && searchSuggestList.size() >= 10 && searchSuggestList.size() < totalElements) {
                                map_key_progress.setVisibility(View.VISIBLE);

                                // The page number is incremented before the request, so
                                // getSearchSuggest asks for the next page.
                                page++;
                                MyLog.e("首頁翻頁", "=============");
                                getSearchSuggest(keywords);
                            }
                        }

                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Hides the soft keyboard as soon as the list is dragged.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(keywordEdittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        break;
                }
                // Returns false so the scroll view still handles the touch itself.
                return false;
            }
        });


    }

    public void getSignin() {
        mResourceApi.getSignin(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "============" + object);
                IntentBuilder.startActivity(getActivity(), Sign_IntegralActivity.class);
                GAUtils.trackPage("\u7c3d\u5230");
            }
        });
    }

    public void getTaskApply(String id, String types) {
        // Needs a logged-in user, because the cache key uses the first UserInfos entry and get(0)
        // throws on an empty list.
        DiskCacheHelper.getString(getActivity(),
                "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(),
                new RxSubscriber<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onValue(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // cached value: "<task list json>&<date>"
                    String[] parts = s.split("&");
                    Gson gson = new Gson();
                    // An anonymous TypeToken subclass keeps the List<BeanSignin> element type that
                    // erasure would drop, so Gson builds BeanSignin objects.
                    Type listType = new TypeToken<List<BeanSignin>>() {}.getType();
                    List<BeanSignin> list = gson.fromJson(parts[0], listType);
                    if (list != null && list.size() > 0) {
                        MyLog.e("\u6709\u4efb\u52a1", "=========" + list.size());
                        for (int i = 0; i < list.size(); i++) {
                            // "busRoute" keeps only SEARCHBUS tasks. Any other type keeps only
                            // OPMAPSCENICLOCATION tasks. Each matching index is passed on
                            // separately.
                            if (types.equals("busRoute")) {
                                if (!list.get(i).getCode().equals("SEARCHBUS")) {
                                    continue;
                                }
                            } else {
                                if (!list.get(i).getCode().equals("OPMAPSCENICLOCATION")) {
                                    continue;
                                }
                            }
                            getTaskApply(list, id, i, parts[1]);
                        }
                    }
                }
            }
        });
    }
}
