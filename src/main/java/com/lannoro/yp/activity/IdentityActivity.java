/*
 * Lists the app-wide memberGroups and, when one is tapped, opens AccreditDetailActivity for that
 * group. The group's id and name are sent along with the nickName, businessAdminId, userGroupId
 * and memberId extras copied from this screen's own intent. The toolbar title comes from the
 * "name" extra, or a default string if it is absent. onDestroy cancels any ResourceApi request and
 * clears the static context pointer.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.IdentityAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;

public class IdentityActivity extends CustomActivity {
  @BindView(R.id.identity_rv_content)
    RecyclerView identity_rv_content;
  private ResourceApi mResourceApi;
  public static Context context;
  @Override
    protected void setContentView() {
        setContentView(R.layout.activity_identity);
      supportToolbar();
      // A null "name" extra falls back to the Modify_identity string. An empty string is still
      // used as the title.
      setToolbarTitle(getIntent().getStringExtra("name")!=null?getIntent().getStringExtra("name"):getString(R.string.Modify_identity));
      mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        }

  @Override
    protected void initViews() {
        super.initViews();
      context=this;
      getIntent().getStringExtra("id"); 
        }

  @Override
    protected void initData() {
        super.initData(); 
        // If memberGroups is empty, no adapter is set and the list stays blank.
        if (CustomApplication.getInstance().memberGroups.size()>0) {
          IdentityAdapter typeAdapter = new IdentityAdapter(this, CustomApplication.getInstance().memberGroups);
          LinearLayoutManager usualplace_linearLayoutManager = new LinearLayoutManager(this);
          usualplace_linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
          identity_rv_content.setLayoutManager(usualplace_linearLayoutManager);
          identity_rv_content.setAdapter(typeAdapter);

          typeAdapter.setOnItemClickLitener(new IdentityAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                  Intent intent = new Intent(IdentityActivity.this, AccreditDetailActivity.class);
                  // The group id goes out as an Integer extra under "identity", and the group name
                  // under "type".
                  intent.putExtra("identity", Integer.valueOf(CustomApplication.getInstance().memberGroups.get(position).getId()));
                  intent.putExtra("type", CustomApplication.getInstance().memberGroups.get(position).getName());
                  // Reads the "nickName" extra but writes it under "NickName". The keys differ in
                  // case.
                  intent.putExtra("NickName", getIntent().getStringExtra("nickName"));
                  intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                  intent.putExtra("userGroupId", getIntent().getStringExtra("userGroupId") );
                  intent.putExtra("memberId", getIntent().getStringExtra("memberId"));
                  startActivity(intent);
            }
          });
          }
    }

  @Override
    protected void onDestroy() {
      if (null != mResourceApi) {
        mResourceApi.cancelRequest();
        mResourceApi = null;
      }
      // Clears the static pointer only if it is this instance and the activity is finishing. A
      // destroy that is not a finish leaves the pointer set.
      if (context == this && isFinishing()) {
        context = null;
      }
        super.onDestroy();
    }
}
