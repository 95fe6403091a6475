package com.lannoro.yp.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lannoro.yp.R;

/**
 * 提示框与 Toast.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * A message with an OK button; tapping outside or Back closes it.
     */
    public static void showAlertDialog(Context context, String message) {
        showAlertDialog(context, message, true, null);
    }

    /**
     * A message with an OK button that runs listener (may be null).
     */
    public static void showAlertDialog(Context context, String message, boolean cancelable,
                                       DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogStyle);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(R.string.ok, listener);
        builder.show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
