/*
 * Shows recruitment entries in a vertical RecyclerView, choosing the data source by the intent's
 * "ID" extra. With an ID, initData() calls ThemeRecruitment(), which fetches entries through
 * ResourceApi, turns the "recruitments" JSON array into BeanRecruitment objects and builds the
 * adapter from them. Without an ID, the adapter wraps the application-wide recruitment list held
 * by CustomApplication. Tapping a row opens RecruitmentDetailActivity with that row's id.
 * showError() swaps the content layout for the error layout, and onDestroy() empties the shared
 * list.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.RecruitmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BusinessRecruitmentActivity extends CustomActivity {


    @BindView(R.id.recruitment_rl_)
    RelativeLayout recruitment_rl_;

    @BindView(R.id.recruitment_content_layout)
    RelativeLayout recruitment_content_layout;

    @BindView(R.id.recruitment_rv_content)
    RecyclerView recruitment_rv_content;

    /**
     * Created in setContentView(); ThemeRecruitment() relies on it being set before it runs.
     */
    private ResourceApi mResourceApi;


    private RecruitmentAdapter recruitmentAdapter;

    /**
     * Holds the entries parsed by ThemeRecruitment(). It stays null on the path without an "ID"
     * extra, which uses the application-wide list instead.
     */
    private List<BeanRecruitment> recruitment;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_business_recruitment); //设置内容视图
        supportToolbar(); //支持工具栏
        mResourceApi = new ResourceApi("BaseActivity");
        // The same "ID" extra that selects the theme request in initData() also selects the title:
        // the theme title when it is present, the generic Recruitment string otherwise.
        setToolbarTitle(getIntent().getStringExtra("ID") != null ? "主題招聘" : getString(R.string.Recruitment)); //设置工具栏标题
    }


    /**
     * Reveals recruitment_rl_ and hides the content layout. It is used for request errors, for
     * unsuccessful or array-less responses, and when the parsed list is empty.
     */
    public void showError() {
        recruitment_rl_.setVisibility(View.VISIBLE);
        recruitment_content_layout.setVisibility(View.GONE);
    }

    public void ThemeRecruitment() {
        // The dialog opened here is closed only in the callback's onFinish(), not in onResponse()
        // or onError().
        showProgressDialog();
        mResourceApi.ThemeRecruitment(getIntent().getStringExtra("ID"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showError();
            }
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("主題招聘","========"+response);
                // Both checks must pass. A missing or false "success" flag, or a "recruitments"
                // value that is not a JSON array, ends in showError().
                if (response.optBoolean("success", false) && response.optJSONArray("recruitments") != null) {
                    // The array is re-read as a string and handed to JSONUtils. A null result
                    // returns without touching either layout, so both keep their previous
                    // visibility.
                    List<BaseBean> list = JSONUtils.getJSONArray(response.optString("recruitments"));

                    if (list == null) {
                        return;
                    }
                    recruitment = new ArrayList<>();
                    for (BaseBean base : list) {
                        BeanRecruitment bean = new BeanRecruitment(base);
                        recruitment.add(bean);

                    }
                    // For example, an array that converts to three beans shows the content layout
                    // with three rows, while one that converts to zero beans goes to showError().
                    if (recruitment.size() > 0) {

                        recruitment_rl_.setVisibility(View.GONE);
                        recruitment_content_layout.setVisibility(View.VISIBLE);

                        recruitmentAdapter = new RecruitmentAdapter(BusinessRecruitmentActivity.this, recruitment);

                        recruitment_rv_content.setAdapter(recruitmentAdapter);

                        recruitmentAdapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent=new Intent(BusinessRecruitmentActivity.this, RecruitmentDetailActivity.class);
                                intent.putExtra("id", CustomApplication.getInstance().recruitment.get(position).getId());
                                startActivity(intent);
                            }
                        });




                        recruitmentAdapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent=new Intent(BusinessRecruitmentActivity.this, RecruitmentDetailActivity.class);
                                // position indexes recruitment, the same list this adapter was
                                // built from, so row n opens the detail for the n-th parsed entry.
                                intent.putExtra("id", recruitment.get(position).getId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        showError();
                    }

                } else {
                    showError();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recruitment_rv_content.setLayoutManager(linearLayoutManager);

        // Without an "ID" extra nothing is fetched; the rows come only from whatever
        // CustomApplication's recruitment list holds when this runs.
        if(getIntent().getStringExtra("ID")!=null){
            ThemeRecruitment();
        } else {

            recruitmentAdapter = new RecruitmentAdapter(BusinessRecruitmentActivity.this, CustomApplication.getInstance().recruitment);

            recruitment_rv_content.setAdapter(recruitmentAdapter);


            recruitmentAdapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent=new Intent(BusinessRecruitmentActivity.this,RecruitmentDetailActivity.class);
                    // position indexes the same shared list the adapter displays.
                    intent.putExtra("id", CustomApplication.getInstance().recruitment.get(position).getId());
                    startActivity(intent);

                }


            });
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emptying the application-wide list here affects every other reader of
        // CustomApplication.getInstance().recruitment after this screen closes, including the
        // no-ID path of a later visit.
        CustomApplication.getInstance().recruitment.clear();

    }

}
