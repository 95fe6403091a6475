/*
 * Lists the saved booth accounts for the entry whose ID comes in the launching intent, and lets
 * the user pick one or open ScanActivity to add another. The list is read as JSON from the disk
 * cache under a key built from that ID and shown through ConventionAdapter. When a different entry
 * is tapped, it becomes the application's current booth user, the status flags are rewritten so
 * only that entry is set, and the list is saved back under the same key before the screen closes.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ConventionAdapter;
import com.lannoro.yp.adapter.StrategyAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.model.BeanBooths;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SwitchAccountActivity extends CustomActivity {

    @BindView(R.id.account_content)
    RecyclerView account_content;

    private List<BeanBooths> boothsUser;
    /**
     * Static, so it is shared across the process. It points at the running instance from initViews
     * until that instance's onDestroy.
     */
    public static Context context;

    private ConventionAdapter mConventionAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_switch_account);
        supportToolbar();
        setToolbarTitle(getString(R.string.Switch_account));
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        context = SwitchAccountActivity.this;
        account_content.setLayoutManager(new LinearLayoutManager(this));

        // The key is "boothsUser-" plus the ID extra; for example, ID 7 reads boothsUser-7. The
        // same key is written back when a selection is made.
        DiskCacheHelper.getString(this, "boothsUser-" + getIntent().getStringExtra("ID"), new RxSubscriber<String>() {
            @Override
            public void onValue(String s) {
                // When the cache entry is empty or missing, no adapter is set and the list stays
                // blank.
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<BeanBooths>>() {
                    }.getType();
                    boothsUser = gson.fromJson(s, type);
                    mConventionAdapter = new ConventionAdapter(SwitchAccountActivity.this, boothsUser);
                    account_content.setAdapter(mConventionAdapter);
                    mConventionAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Tapping the entry that is already active only closes the screen and
                            // saves nothing.
                            if (!boothsUser.get(position).status) {
                                List<BeanBooths> boothslist = new ArrayList<>();
                                // The loop changes the shared objects in place and marks every
                                // entry false except the tapped one. For example, tapping position
                                // 1 of three entries gives false, true, false.
                                for (int i = 0; i < boothsUser.size(); i++) {
                                    BeanBooths mBeanBooths = boothsUser.get(i);
                                    if (position == i) {
                                        mBeanBooths.setStatus(true);
                                    } else {
                                        mBeanBooths.setStatus(false);
                                    }
                                    boothslist.add(mBeanBooths);
                                }
                                // The same object that was just marked active becomes the
                                // application's current booth user.
                                CustomApplication.getInstance().boothsUser = boothsUser.get(position);
                                Gson gson = new Gson();
                                String cartInfo = gson.toJson(boothslist);
                                DiskCacheHelper.putString(SwitchAccountActivity.this, "boothsUser-" + getIntent().getStringExtra("ID"), cartInfo);
                            }
                            SwitchAccountActivity.this.finish();
                        }
                    });
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points to this instance, so a reference held by a newer
        // instance is kept.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.other_account)
    public void other_account() {
        // ScanActivity gets the same ID and Phone extras and loginStatus "2". ArEnvelope is passed
        // only when the launching intent carried it.
        Intent intent = new Intent(this, ScanActivity.class);
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        intent.putExtra("Phone", getIntent().getStringExtra("Phone"));
        intent.putExtra("loginStatus", "2");
        if(getIntent().getStringExtra("ArEnvelope") != null){
            intent.putExtra("ArEnvelope", getIntent().getStringExtra("ArEnvelope"));
        }
        startActivity(intent);
    }
}
