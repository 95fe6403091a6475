/*
 * Centered progress dialog with an optional message line that reports back-button dismissal to a
 * listener.
 */
package com.lannoro.yp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannoro.yp.R;

/**
 * 自定义ProgressDialog
 */
public class CustomProgressDialog extends Dialog {

    public interface OnDialogCancelListener {
        void cancel(Dialog dialog);
    }

    private OnDialogCancelListener cancelListener;

    private TextView messText;

    public CustomProgressDialog(Context context) {
        this(context, R.style.ProgressDialogStyle);
    }

    /**
     * The layout is set here rather than in onCreate, so messText exists and setMessage works
     * before the dialog is shown.
     */
    public CustomProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.ui_custom_progress_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        messText = findViewById(R.id.message);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the listener is told; with no listener only
        // the default applies.
        super.onBackPressed();
        if (cancelListener != null) {
            cancelListener.cancel(this);
        }
    }

    public void setMessage(String message) {
        // A null or empty message hides the text view instead of leaving a blank line.
        if (TextUtils.isEmpty(message)) {
            messText.setVisibility(View.GONE);
        } else {
            messText.setText(message);
            messText.setVisibility(View.VISIBLE);
        }
    }

    public void setOnDialogCancelListener(OnDialogCancelListener listener) {
        cancelListener = listener;
    }
}
