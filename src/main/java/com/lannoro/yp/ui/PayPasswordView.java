/*
 * Builds the payment sheet in code as a vertical LinearLayout: a close text, the amount text and a
 * PayPasswordEditText. A TextWatcher on the edit calls onPasswordComplete once the text reaches
 * six characters. A match with the stored password, or no stored password, hides the keyboard and
 * notifies the listener with the edit view. Any other input clears the field. The close text hides
 * the keyboard and notifies the same listener with itself, so the caller tells the two events
 * apart by the view it receives.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The payment password sheet: a close button, the amount to pay and a six-box
 * {@link PayPasswordEditText}. The listener hears a tap on the close button, and also hears when
 * six digits matching the password given to setPassword (or any six digits, when none was
 * given) have been entered. A wrong password is cleared so it can be typed again.
 */
public class PayPasswordView extends LinearLayout {

    /**
     * Receives either the close text view or the password edit, depending on which event fired.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view);
    }

    /**
     * Must match the length PayPasswordEditText accepts, or completion would never be reached.
     */
    private static final int PASSWORD_LENGTH = 6;

    private final TextView mPriceView;
    private final PayPasswordEditText mPasswordEdit;
    /**
     * Null means any six digits are accepted.
     */
    private String mPassword;
    private OnItemClickLitener mOnItemClickLitener;

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = dip2px(16);
        setPadding(padding, dip2px(8), padding, padding);

        TextView dismissView = new TextView(context);
        dismissView.setText("\u2715");
        dismissView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        dismissView.setTextColor(Color.GRAY);
        dismissView.setPadding(dip2px(4), dip2px(4), dip2px(4), dip2px(4));
        dismissView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v);
                }
            }
        });
        addView(dismissView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mPriceView = new TextView(context);
        mPriceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        mPriceView.setTextColor(Color.BLACK);
        mPriceView.setGravity(Gravity.CENTER);
        LayoutParams priceParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        priceParams.bottomMargin = dip2px(16);
        addView(mPriceView, priceParams);

        mPasswordEdit = new PayPasswordEditText(context);
        addView(mPasswordEdit, new LayoutParams(LayoutParams.MATCH_PARENT, dip2px(48)));
        mPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; only a length of exactly six is checked, so clearing the
                // field after a wrong entry fires this with length 0 and does nothing.
                if (s.length() == PASSWORD_LENGTH) {
                    onPasswordComplete(s.toString());
                }
            }
        });
        // Focus goes to the field at construction, so typed digits land there.
        mPasswordEdit.requestFocus();
    }

    /**
     * Shows the amount to pay.
     */
    public void setText(String text) {
        mPriceView.setText(text);
    }

    /**
     * The password the six digits are checked against.
     */
    public void setPassword(String password) {
        mPassword = password;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    private void onPasswordComplete(String input) {
        // A null stored password skips the comparison, so any six digits pass.
        if (mPassword == null || mPassword.equals(input)) {
            // The keyboard is hidden before the listener runs, which may close the sheet.
            hideKeyboard();
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemClick(mPasswordEdit);
            }
        } else {
            // Clearing lets the six digits be typed again; the resulting text change has length 0
            // and does not call this method again.
            mPasswordEdit.setText("");
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the edit's window token; before the view is attached that token may be null.
            imm.hideSoftInputFromWindow(mPasswordEdit.getWindowToken(), 0);
        }
    }

    private int dip2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 4dp at density 2.625 gives 10.5 + 0.5, which
        // truncates to 11.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
