/*
 * Shows the list of cooperation groups and their details, taking one of three start-up paths from
 * the launching intent. An AppLinkDataActivity extra loads a promotion by its code, a groupId
 * extra loads that group's detail directly, and otherwise the full group list is fetched and
 * flattened into one list. The status field records whether the list or a detail view is showing.
 * Back, reached from both the toolbar arrow and the Back key, returns from a detail to the list
 * before it finishes the screen. ID holds the group last opened and is forwarded when the user
 * goes on to purchase or to their businesses.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.CooperationAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCooperation;
import com.lannoro.yp.ui.ZoomImageView;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyCooperation extends CustomActivity {
    @BindView(R.id.cooperation_rv_content)
    RecyclerView cooperation_rv_content;
    @BindView(R.id.cooperation_web)
    WebView cooperation_web;
    @BindView(R.id.cooperation_next_content)
    LinearLayout cooperation_next_content;
    @BindView(R.id.cooperation_iv)
    ZoomImageView cooperation_iv;
    @BindView(R.id.cooperation_btn_more)
    Button cooperation_btn_more;

    @BindView(R.id.cooperation_layout)
    RelativeLayout cooperation_layout;
    private List<BeanCooperation> Cooperation_list = new ArrayList<>();
    private CooperationAdapter mCooperationAdapter;
    private ResourceApi mResourceApi;
    /**
     * Only a list click sets 1; a detail opened from a groupId extra leaves it at 0, so Back then
     * finishes directly.
     */
    private int status = 0;
    /**
     * Group id of the detail last loaded; it is reset to empty on every list click and forwarded
     * as groupId by cooperation_layout and CheckToken.
     */
    private String ID = "";

    private AlertDialog builder;
    /**
     * Static reference to the live instance, set in initViews and cleared in onDestroy only while
     * it still points here.
     */
    public static Context context;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_cooperation);
        supportToolbar();
        setToolbarTitle(getString(R.string.Cooperation));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        context = this;
        cooperation_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 网页内容的宽度自适应屏幕
        cooperation_web.getSettings().setSupportZoom(true);
        cooperation_web.getSettings().setBuiltInZoomControls(true);
        cooperation_web.getSettings().setDisplayZoomControls(false); // 隐藏webview缩放按钮
        cooperation_web.getSettings().setUseWideViewPort(true);
        cooperation_web.getSettings().setLoadWithOverviewMode(true); // setUseWideViewPort方法设置webview推荐使用的窗口。setLoadWithOverviewMode方法是设置webview加载的页面的模式。
        // This replaces the SINGLE_COLUMN algorithm set above; only the last call takes effect.
        cooperation_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING); // 自适应屏幕
        cooperation_web.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        cooperation_web.setVerticalScrollBarEnabled(false);
        cooperation_web.setHorizontalScrollBarEnabled(false);
        // The layout manager is set up front; the adapter is attached only once the group list
        // response has been parsed.
        cooperation_rv_content.setLayoutManager(new LinearLayoutManager(this));
        // The app link check comes first, so an intent carrying both extras shows the promotion
        // rather than the group.
        if (getIntent().getStringExtra("AppLinkDataActivity") != null) {
            PurchaseTeamPromorion();
        } else {
            if (getIntent().getStringExtra("groupId") != null) {
                ID = getIntent().getStringExtra("groupId");
                getPurchaseSercice(ID);
            } else {
                initDataView();
            }
        }
        // backView may be absent, hence the check; when it is present, the toolbar arrow goes
        // through Back just like the Back key.
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Back();
                }
            });
        }
    }

    @OnClick(R.id.cooperation_layout)
    public void cooperation_layout() {
        // A user counts as logged in when UserInfos is non-empty; otherwise the login screen opens
        // with a prompt.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            // An id extra goes straight to the purchase screen for that business; without one, the
            // token is checked first and the user is sent to their business list.
            if (getIntent().getStringExtra("id") != null) {
                Intent intent = new Intent(this, PurchaseServiceActivity.class);
                intent.putExtra("BusinessId", getIntent().getStringExtra("id"));
                intent.putExtra("groupId", ID);
                startActivity(intent);
                GAUtils.ServiceOnline(getString(R.string.Cooperation));
            } else {
                CheckToken();
            }
        } else {
            IntentBuilder.startActivity(this, LoginActivity.class);
            showToast(getString(R.string.Please_login));
        }
    }

    public void CheckToken() {
        showProgressDialog();
        // Only success true together with errorCode 0 opens MyBusinessActivity. Every other
        // response shows the login-device message and falls through to the login screen, while a
        // network error only shows a toast.
        mResourceApi.CheckToken(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DialogUtils.showToast(MyCooperation.this, getString(R.string.message_network_error));
            }

            @Override
            public void onResponse(JSONObject object) {
                if (object.optBoolean("success", false)) {
                    if (object.optInt("errorCode") == 0) {
                        Intent intent = new Intent(MyCooperation.this, com.lannoro.yp.activity.MyBusinessActivity.class);
                        intent.putExtra("groupId", ID);
                        startActivity(intent);
                        GAUtils.ServiceOnline(getString(R.string.Cooperation));
                        return;
                    } else {
                        showToast(getString(R.string.account_login_device));
                    }
                } else {
                    showToast(getString(R.string.account_login_device));
                }
                IntentBuilder.startLoginActivity(MyCooperation.this);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    public void Back() {
        // From a detail view opened by a list click, Back restores the list instead of leaving the
        // screen.
        if (status == 1) {
            status = 0;
            cooperation_rv_content.setVisibility(View.VISIBLE);
            cooperation_next_content.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    public void getPurchaseSercice(String groupId) {
        mResourceApi.getPurchaseSercice(groupId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "============" + object);
                // The detail comes from the extension object; if it cannot be parsed, nothing
                // changes on screen.
                BaseBean baseBean = JSONUtils.getJSONObject(object.optString("extension"));
                if (baseBean != null) {
                    cooperation_rv_content.setVisibility(View.GONE);
                    cooperation_next_content.setVisibility(View.VISIBLE);
                    BeanCooperation cooperation = new BeanCooperation(baseBean);
                    // PHOTOS shows the image and hides the web view. Any other type loads the HTML
                    // description into the web view, and an empty description leaves the web view
                    // as it was.
                    if (cooperation.getAdvType().equals("PHOTOS")) {
                        Glide.with(MyCooperation.this).load(cooperation.getPhotos()).into(cooperation_iv);
                        cooperation_iv.setVisibility(View.VISIBLE);
                        cooperation_web.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(cooperation.getDescription())) {
                            cooperation_web.loadData(cooperation.getDescription(), "text/html; charset=UTF-8", null);
                        }
                    }
                }
            }
        });
    }

    public void initDataView() {
        showProgressDialog();
        mResourceApi.getPurchaseGroup(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "==============" + object);
                // Each top-level group is added, followed by its child groups marked with type 1,
                // giving one flat list. Example: group A with children a1 and a2, plus group B
                // with child b1, becomes A, a1, a2, B, b1, five rows in which a1, a2 and b1 have
                // type 1.
                if (object.optJSONArray("groups") != null) {
                    List<BaseBean> listBeans = JSONUtils.getJSONArray(object.optString("groups"));
                    if (listBeans == null)
                        return;
                    for (BaseBean baseBean : listBeans) {
                        BeanCooperation cooperation = new BeanCooperation(baseBean);
                        Cooperation_list.add(cooperation);
                        for (int i = 0; i < cooperation.getGroups().size(); i++) {
                            // Every entry in getGroups must be a BeanCooperation,
                            // otherwise a ClassCastException is thrown.
                            BeanCooperation beanCooperation = cooperation.getGroups().get(i);
                            beanCooperation.setType(1);
                            Cooperation_list.add(beanCooperation);
                        }
                    }
                    // The adapter is created only after the whole list is built; a response
                    // without a groups array leaves the list without an adapter.
                    mCooperationAdapter = new CooperationAdapter(MyCooperation.this, Cooperation_list);
                    cooperation_rv_content.setAdapter(mCooperationAdapter);
                    mCooperationAdapter.setOnItemClickLitener(new CooperationAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // ID is cleared first, so codes that do not load a detail leave no
                            // earlier group id for the purchase path to forward.
                            ID = "";
                            switch (Cooperation_list.get(position).getCode()) {
                                case "MEMBERPURCHASE":  // 會員採購
                                case "GOOGLESERVICE": {    // Google服務
                                    // These two codes open an in-screen detail: status 1 lets Back
                                    // return to the list, and the clicked entry's id becomes ID.
                                    status = 1;
                                    ID = String.valueOf(Cooperation_list.get(position).getId());
                                    getPurchaseSercice(ID);
                                    break;
                                }
                                case "ADVERTISING": // 刊登廣告
                                    IntentBuilder.startActivity(MyCooperation.this, AdvertiseActivity.class);
                                    GAUtils.trackPage("\u520a\u767b\u5ee3\u544a");
                                    break;
                                case "MERCHANTENTRY": { // 商户入驻
                                    // Merchant entry requires a logged-in user; otherwise a prompt
                                    // shows and the login screen opens.
                                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                        IntentBuilder.startActivity(MyCooperation.this, BusinessClaimActivity.class);
                                        GAUtils.trackPage("\u5546\u6236\u5165\u99d0");
                                    } else {
                                        showToast(getString(R.string.Please_login));
                                        Intent intent = new Intent(MyCooperation.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                    break;
                                }
                            }
                            // The analytics event is sent for every click, including codes not
                            // matched above.
                            GAUtils.ServiceOnline(Cooperation_list.get(position).getName());
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.cooperation_btn_more)
    public void cooperation_btn_more() {
        // The button acts only when the intent carries a code, the same one the promotion was
        // loaded with, and opens the topic list with More set to 1.
        if (getIntent().getStringExtra("code") != null) {
            Intent intent = new Intent(this, com.lannoro.yp.activity.TopicFavorableActivity.class);
            intent.putExtra("More", "1");
            intent.putExtra("code", getIntent().getStringExtra("code"));
            startActivity(intent);
        }
    }

    public void PurchaseTeamPromorion() {
        mResourceApi.PurchaseTeamPromorion(getIntent().getStringExtra("code"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "==============" + object);
                // On success, the promotion's title replaces the toolbar title and its logo is
                // shown. The web view and the cooperation layout are hidden, and the more button
                // is shown in their place.
                if (object.optBoolean("success")) {
                    JSONObject result = object.optJSONObject("result");
                    setToolbarTitle(result.optString("title"));
                    object.optString("content");
                    cooperation_rv_content.setVisibility(View.GONE);
                    cooperation_next_content.setVisibility(View.VISIBLE);
                    Glide.with(MyCooperation.this).load(result.optString("logo")).into(cooperation_iv);
                    cooperation_iv.setVisibility(View.VISIBLE);
                    cooperation_web.setVisibility(View.GONE);
                    cooperation_layout.setVisibility(View.GONE);
                    cooperation_btn_more.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key goes through Back, which either returns to the list or finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Back();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Outstanding requests are cancelled through the API client and the reference is dropped;
        // the static context is cleared only if it still points at this instance.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (context == this) {
            context = null;
        }
    }
}
