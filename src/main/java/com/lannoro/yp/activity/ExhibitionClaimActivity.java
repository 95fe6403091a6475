/*
 * Lets the current user claim the booth business held in the application singleton's boothsUser.
 * The screen shows that business's sign name and its sub-category names, and fills in the phone
 * number from the first UserInfos entry. Claim_Submit checks both contact fields, then
 * BoothBusinessClaim sends a ClaimRegisterForm built from them plus the business id and
 * coordinates. When the response reports success with errorCode 0, the success layout is shown and
 * initDataView loads the admin list. initDataView finds the entry for this business, caches its
 * ids and names and opens MerchantsHomeActivity. Both requests share the one ResourceApi created
 * in setContentView, which is cancelled in onDestroy.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.model.ClaimRegisterForm;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExhibitionClaimActivity extends CustomActivity {
    @BindView(R.id.claim_tv_name)
    TextView claim_tv_name;
    @BindView(R.id.claim_tv_subCategories)
    TextView claim_tv_subCategories;
    @BindView(R.id.claim_etv_contact)
    EditText claim_etv_contact;
    @BindView(R.id.claim_etv_contact_phone)
    EditText claim_etv_contact_phone;
    @BindView(R.id.claim_successful_layout)
    RelativeLayout claim_successful_layout;

    /**
     * Created in setContentView and used by both requests; set back to null in onDestroy.
     */
    private ResourceApi mResourceApi;
    /**
     * One form instance is reused for every submission; each submit overwrites its fields.
     */
    private ClaimRegisterForm mClaimRegisterForm = new ClaimRegisterForm();

    /**
     * Set only when initDataView finds the admin entry whose business id matches; otherwise they
     * stay empty strings.
     */
    private String BusinessAdmin_ID = "", BusinessSignName = "";

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before setContentView ran, or a second
        // onDestroy call.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_exhibition_claim);
        supportToolbar();
        setToolbarTitle(getString(R.string.Register_));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Requires boothsUser and its business list view to be set before this screen opens.
        claim_tv_name.setText(CustomApplication.getInstance().boothsUser.getBusinessListView().getSignName());
        // With an empty UserInfos list the phone field is left blank for the user to fill in.
        if(CustomApplication.getInstance().UserInfos.size()>0) {
            //获取手机号赋值
            claim_etv_contact_phone.setText(CustomApplication.getInstance().UserInfos.get(0).getPhone());
        }
        if(CustomApplication.getInstance().boothsUser.getBusinessListView().subCategories.size()>0) {
            //拼接子分类名称，以逗号分隔
            for (int i = 0; i < CustomApplication.getInstance().boothsUser.getBusinessListView().subCategories.size(); i++) {
                // The list is joined by reading the TextView back on each pass: for sub-categories
                // A, B and C the text goes A, then A,B, then A,B,C.
                if (i == 0)
                    claim_tv_subCategories.setText(CustomApplication.getInstance().boothsUser.getBusinessListView().subCategories.get(i).getName());
                else
                    claim_tv_subCategories.setText(claim_tv_subCategories.getText().toString()+","+CustomApplication.getInstance().boothsUser.getBusinessListView().subCategories.get(i).getName());
            }
        }

    }

    @OnClick(R.id.Claim_Submit)
    public void Claim_Submit() {
        // A name made only of spaces is not empty and passes this check.
        if (TextUtils.isEmpty(claim_etv_contact.getText().toString())) {
            DialogUtils.showAlertDialog(this, getString(R.string.Please_name));
            return;
        }
        if (claim_etv_contact_phone.getText().toString().equals("")) {
            DialogUtils.showAlertDialog(this, getString(R.string.Please_number));
            return;
        }

        // The dialog is dismissed in the onFinish callback of the claim request.
        showProgressDialog();
        //登録请求
        BoothBusinessClaim();

    }

    //商家注册提交****************************************************************************
    //创建商家
    public void BoothBusinessClaim() {
        //组装数据
        mClaimRegisterForm.businessId = String.valueOf(CustomApplication.getInstance().boothsUser.getBusinessListView().getId());
        // Contact text is sent exactly as typed, without trimming.
        mClaimRegisterForm.liaisons = claim_etv_contact.getText().toString();
        mClaimRegisterForm.phone = claim_etv_contact_phone.getText().toString();
        mClaimRegisterForm.latitude = CustomApplication.getInstance().boothsUser.getBusinessListView().getLatitude();
        mClaimRegisterForm.longitude = CustomApplication.getInstance().boothsUser.getBusinessListView().getLongitude();
        // token is not declared in this class and is used by both requests.
        mResourceApi.BoothBusinessClaim(token, CustomApplication.getInstance().boothsUser.getCode(), mClaimRegisterForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "============" + object);
                // success false shows a generic toast; success true with a non-zero errorCode
                // shows a dialog for that code; a missing errorCode defaults to 0 and counts as an
                // accepted claim.
                if (object.optBoolean("success", false)) {
                    // 错误码：110301 注册失败：该业务已存在
                    // 错误码：110302 业务提示： # 注册商家页面:商家已存在
                    int errorCode = object.optInt("errorCode", 0);
                    if (errorCode != 0) {
                        switch (errorCode) {
                            case 110301:
                                showAlertDialog(getString(R.string.Business_registered));
                                break;
                            case 110302:
                                showAlertDialog(getString(R.string.Business_exist));
                                break;
                            default:
                                showAlertDialog(getString(R.string.System_exception));
                                break;
                        }
                        // Returning here keeps the success layout hidden and skips the admin
                        // lookup.
                        return;
                    } else {
                        // The admin list is requested only after the claim has been accepted.
                        claim_successful_layout.setVisibility(View.VISIBLE);
                        initDataView();
                    }

                } else {
                    showToast(getString(R.string.System_exception));
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                // Dismisses the progress dialog opened in Claim_Submit.
                hideProgressDialog();
            }
        });
    }


    //获取商家管理员列表
    //加载数据
    public void initDataView() {
        //请求
        mResourceApi.BusinessAdminr_list(token, 0, 20, 0, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "============" + object);
                // The raw response is cached before success is checked, so failed responses are
                // stored too; with language "en" the key is "en_BusinessData".
                DiskCacheHelper.putJSONObject(ExhibitionClaimActivity.this, CustomApplication.getLanguage() + "_BusinessData", object);

                if (object.optBoolean("success", false)) {
                    JSONObject business = object.optJSONObject("businessAdmins");
                    // "content" holds the admin array as JSON text, which JSONUtils parses into
                    // beans.
                    if (business != null && !business.optString("content").equals("")) {
                        List<BaseBean> beanList = JSONUtils.getJSONArray(business.optString("content"));
                        if (beanList != null) {
                            List<BeanMerchants> merchantsList = new ArrayList<BeanMerchants>();
                            for (BaseBean baseBean : beanList) {
                                //商家列表
                                BeanMerchants BusinessBean = new BeanMerchants(baseBean);
                                //传递必要的参数 ，拿到businessID
                                if (CustomApplication.getInstance().boothsUser.getBusinessListView().getId() == Long.valueOf(BusinessBean.getBusinessId())) {
                                    BusinessAdmin_ID = BusinessBean.getId();
                                    BusinessSignName = BusinessBean.getBusinessSignName();
                                    DiskCacheHelper.putString(ExhibitionClaimActivity.this, "_businessId_ID", BusinessBean.getBusinessId());
                                    // Stored as id, sign name and admin name joined by hyphens,
                                    // e.g. "12-SignName-AdminName".
                                    DiskCacheHelper.putString(ExhibitionClaimActivity.this, "_BusinessAdmin_ID", BusinessAdmin_ID + "-" + BusinessSignName + "-" + BusinessBean.getBusinessAdminName());
                                    //认领成功，跳转到商家主页
                                    Intent intent = new Intent(ExhibitionClaimActivity.this, MerchantsHomeActivity.class);
                                    startActivity(intent);
                                    // Closing this screen means Back from the merchant home does
                                    // not come back to the claim form.
                                    finish();
                                }
                                merchantsList.add(BusinessBean);
                            }
                        }
                    }
                }
            }

            // Errors show the generic message here. The progress dialog is still hidden in onFinish.
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });

    }
}
