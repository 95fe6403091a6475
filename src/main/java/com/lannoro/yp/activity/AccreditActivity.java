package com.lannoro.yp.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.AccreditAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.MemberGroups;
import com.lannoro.yp.util.JSONUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 授權: the staff of a merchant account, one section per user group with the group's members.
 * A member opens AccreditDetailActivity (through AccreditAdapter); the add button opens
 * AccreditAddActivity to authorize another member. The list reloads on every resume, so changes
 * made there show on return.
 *
 * Extras: "businessAdminId" (the merchant account), "businessAdminName", "permissions".
 */
public class AccreditActivity extends CustomActivity {

    private ResourceApi mResourceApi;
    private RecyclerView accredit_rv_content;
    private final List<MemberGroups> memberGroups = new ArrayList<>();
    private AccreditAdapter mAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_accredit);
        supportToolbar();
        setToolbarTitle(getString(R.string.Authorization));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        accredit_rv_content = (RecyclerView) findViewById(R.id.accredit_rv_content);
        accredit_rv_content.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccreditAdapter(this, memberGroups);
        accredit_rv_content.setAdapter(mAdapter);

        View nav_iv_add = findViewById(R.id.nav_iv_add);
        if (nav_iv_add != null) {
            nav_iv_add.setVisibility(View.VISIBLE);
            nav_iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AccreditActivity.this, AccreditAddActivity.class);
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUserList();
    }

    /**
     * Reads the groups of the merchant account: reply "userGroups", an array of groups, each with
     * its "businessAdmins".
     */
    private void loadUserList() {
        showProgressDialog();
        mResourceApi.BusinessAdmin_userList(token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.System_exception);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("userList", "=========" + response);
                if (!response.optBoolean("success", false)) {
                    showCodeMessing(response.optInt("errorCode", -1));
                    return;
                }
                memberGroups.clear();
                List<BaseBean> groups = JSONUtils.getJSONArray(response.optJSONArray("userGroups"));
                if (groups != null) {
                    for (BaseBean bean : groups) {
                        memberGroups.add(new MemberGroups(bean));
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroy();
    }
}
