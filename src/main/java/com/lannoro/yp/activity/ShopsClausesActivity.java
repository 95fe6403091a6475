/*
 * Screen that adds, edits or deletes one shop clause, with its title and content entered in one of
 * two languages. When the launching Intent carries a serializable "item", the screen is in edit
 * mode: the fields are prefilled and the delete button is shown. Otherwise it adds a new clause.
 * Saving and deleting both go through ShopsAdminClause, which sends the operation type, the
 * Intent's businessAdminId and shopsId, and texts placed in the Chinese or English slots. On
 * success it broadcasts "STORE_INFO_UPDATE" and closes; any pending request is cancelled in
 * onDestroy.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 条款及政策 添加/编辑/删除
 */
public class ShopsClausesActivity extends CustomActivity {
    @BindView(R.id.clauses_title)
    ClearEditText clauses_title;// 标题
    @BindView(R.id.clauses_content)
    ClearEditText clauses_content;// 内容
    @BindView(R.id.btn_tv_name)
    TextView btn_tv_name;//保存
    @BindView(R.id.clauses_title_tv)
    TextView clauses_title_tv;//标题:
    @BindView(R.id.clauses_content_tv)
    TextView clauses_content_tv;//正文:
    @BindView(R.id.clauses_language)
    TextView clauses_language;//繁體中文
    @BindView(R.id.clauses_language2)
    TextView clauses_language2;//Chinese
    @BindView(R.id.btn_delete)
    Button btn_delete;

    /**
     * Entries for the language picker, added in initViews: Chinese first, then English.
     */
    private List<String> languageList = new ArrayList<>();//语言列表
    /**
     * Chooses which pair of request parameters gets the typed text: 0 fills nameCh/detailCh, 1
     * fills nameEn/detailEn.
     */
    private int language = 0;//0 中文 1 english
    /**
     * Set only in edit mode. It stays null when adding, and btn_delete, which reads its id, is
     * shown only in edit mode.
     */
    private BeanTag item;//标签

    /**
     * Created in setContentView; cancelled and released in onDestroy.
     */
    private ResourceApi mResourceApi;//业务管理员 条款添加 删除 修改

    /**
     * type 0 adds, 1 edits and 2 deletes, as the success toasts show. Adding passes id 0. shopsId
     * falls back to 0 when the Intent lacks it, and token is the inherited login token.
     */
    public void ShopsAdminClause(final int type, long id, String nameCh, String nameEn, String detailCh, String detailEn) {
        // The dialog shown here is hidden in onFinish, not in onError or onResponse.
        showProgressDialog();
        mResourceApi.ShopsAdminClause(type, token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("shopsId", 0), id, nameCh, nameEn, detailCh, detailEn, new JSONObjectCallback() {
                    // Errors are reported to the user with a toast. The progress dialog is only hidden
                    // in onFinish.
                    @Override
                    public void onError(Throwable e) {
                        MyLog.e("ShopsAdminClause", "======" + e);
                        showToast(R.string.message_network_error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("ShopsAdminClause", "======" + response);
                        // A response without resultCode defaults to 99999, so it counts as a
                        // failure and goes to showCodeMessing together with "messing".
                        int resultCode = response.optInt("resultCode", 99999);
                        String messing = response.optString("messing");
                        if (resultCode == 0) {
                            // The toast depends on type. Any other type shows no toast but still
                            // broadcasts and finishes.
                            if (type == 0) {
                                showToast("保存成功");
                            } else if (type == 1) {
                                showToast("編輯成功");
                            } else if (type == 2) {
                                showToast("刪除成功");
                            }
                            // Screens listening for "STORE_INFO_UPDATE" are told the store data
                            // changed, and only then does this screen close.
                            Intent intent = new Intent("STORE_INFO_UPDATE");
                            sendBroadcast(intent);
                            finish();
                        } else {
                            showCodeMessing(resultCode, messing);
                        }
                    }
                });
    }

    @OnClick(R.id.btn_delete)
    public void btn_delete() {  // 删除
        // Sends the item's id with all four texts empty. item is non-null here because this button
        // is visible only in edit mode.
        ShopsAdminClause(2, item.getId(), "", "", "", "");
    }

    @OnClick(R.id.clauses_language2)
    public void clauses_language2() {//语言
        // Bottom sheet listing languageList; it can be dismissed with back or with a tap outside
        // it.
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(languageList, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // which == 1 selects the Chinese labels, hints and language 0; any
                                // other value selects English and language 1. Text already typed
                                // in the fields is kept.
                                if (which == 1) {
                                    // 中文
                                    language = 0;
                                    clauses_language.setText("繁體中文");
                                    clauses_language2.setText("Chinese");
                                    clauses_title_tv.setText("標題:");
                                    clauses_content_tv.setText("正文:");
                                    clauses_title.setHint("請輸入標題");
                                    clauses_content.setHint("請輸入内容");
                                } else {
                                    //英文
                                    language = 1;
                                    clauses_language.setText("英文");
                                    clauses_language2.setText("English");
                                    clauses_title_tv.setText("TITLE:");
                                    clauses_content_tv.setText("TEXT:");
                                    clauses_title.setHint("Please enter a title");
                                    clauses_content.setHint("Please enter content");
                                }
                            }
                        }).show();
    }

    @Override
    protected void setContentView() {
        // Sets up the layout, toolbar and API client before initLogin, so the client exists by the
        // time any later step sends a request.
        setContentView(R.layout.activity_shops_clauses);
        supportToolbar();
        setToolbarTitle("條款及政策");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        languageList.add("繁體中文(Chinese)");
        languageList.add("英文(English)");

        // The generic toolbar text button becomes the Save button. Its listener is set here rather
        // than through a binding annotation.
        btn_tv_name.setVisibility(View.VISIBLE);
        btn_tv_name.setText(getString(R.string.save2));
        btn_tv_name.setOnClickListener(new View.OnClickListener() {//保存
            @Override
            public void onClick(View v) {
                // Only the title is required; empty content is sent as an empty string.
                if (TextUtils.isEmpty(clauses_title.getText().toString())) {
                    showAlertDialog("請輸入標題");
                    return;
                } else {
                    // Edit mode is decided by the same "item" extra check used below, so item is
                    // already set whenever this branch runs.
                    if (getIntent().getSerializableExtra("item") != null) {//编辑
                        if (language == 0) {
                            ShopsAdminClause(1, item.getId(), clauses_title.getText().toString(), "",
                                    clauses_content.getText().toString(), "");
                        } else {
                            // Example: editing in English with title "Refund" calls
                            // ShopsAdminClause(1, item id, "", "Refund", "", content).
                            ShopsAdminClause(1, item.getId(), "", clauses_title.getText().toString(),
                                    "", clauses_content.getText().toString());
                        }
                    } else {//添加
                        if (language == 0) {
                            ShopsAdminClause(0, 0, clauses_title.getText().toString(), "",
                                    clauses_content.getText().toString(), "");
                        } else {
                            ShopsAdminClause(0, 0, "", clauses_title.getText().toString(),
                                    "", clauses_content.getText().toString());
                        }
                    }
                }
            }
        });

        // Edit mode: shows delete and prefills the fields from the passed BeanTag's name and
        // detail. language stays 0, so saving without switching fills the Chinese slots.
        if (getIntent().getSerializableExtra("item") != null) {
            btn_delete.setVisibility(View.VISIBLE);//编辑
            item = (BeanTag) getIntent().getSerializableExtra("item");
            clauses_title.setText(item.getName());
            clauses_content.setText(item.getDetail());
        }

    }

    @Override
    protected void onDestroy() {
        // Cancels any request still pending and drops the client before the base teardown runs.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
}
