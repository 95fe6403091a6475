package com.selbelix.taifung.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.selbelix.taifung.net.HttpEngine;

/**
 * Base of the payment SDK screens. onCreate runs initData (read the intent), initView (build the
 * views) and loadData (start the work) in that order.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    /** Requests to the payment server. */
    protected HttpEngine apiAction = HttpEngine.getInstance();

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView(savedInstanceState);
        loadData();
    }

    public abstract void initData();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void loadData();

    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
