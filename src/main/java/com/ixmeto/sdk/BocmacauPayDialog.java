/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists payment methods, lets
 * the user pick one and then opens AdActivity. The caller passes three parallel lists with setData
 * and sets the listeners before showing. onCreateView hands the lists to BocmacauPaymentAdapter
 * and sets the title language from lun. A tap disables the list, marks the row and calls payFrom,
 * which starts AdActivity and later reports the chosen type to OnSelectPayTypeListener.
 * onClearSelect undoes both the selection and the lock so that another choice is possible.
 */
package com.ixmeto.sdk;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixmeto.sdk.databinding.BocMacauPayDialogBinding;
import com.ixmeto.sdk.util.ActivityCollector;
import com.ixmeto.sdk.util.RxTimer;

import java.util.ArrayList;

public class BocmacauPayDialog extends DialogFragment {
    private BocMacauPayDialogBinding content;
    private BocmacauPaymentAdapter adapter;
    private OnSelectPayTypeListener onSelectPayTypeListener;
    private ArrayList<String> payments;
    private ArrayList<String> paymentMarketing;
    private ArrayList<String> paymentMarketingAmount;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Language code for the title only; the default empty string falls through to the Chinese
     * branch in onCreateView.
     */
    private String lun = "";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Attributes are set before super so the dialog is full width, sized to its content,
        // pinned to the bottom and animated with dialogWindowAnim; getDialog() must be non-null at
        // this point.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            getDialog().setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.BOTTOM;
            wlp.windowAnimations = R.style.dialogWindowAnim;
            window.setAttributes(wlp);
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 释放选项
     */
    public void onClearSelect() {
        // Both null checks let this run before onCreateView has built the adapter and binding, in
        // which case it does nothing.
        if (adapter != null) {
            adapter.setSelected(-1);
        }
        if (content != null && content.lvPayment != null) {
            content.lvPayment.setEnabled(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = DataBindingUtil.inflate(inflater, R.layout.boc_macau_pay_dialog, null, false);
        //支付列表选项
        adapter = new BocmacauPaymentAdapter(getContext());
        // The lists stored by setData are read only here, so setData must be called before the
        // view is created; later calls never reach the adapter.
        adapter.setData(payments, paymentMarketing, paymentMarketingAmount);
        content.lvPayment.setAdapter(adapter);
        content.lvPayment.setOnItemClickListener((adapterView, view, position, id) -> {
            //点击选取支付方式
            content.lvPayment.setEnabled(false);//这里让LIST无效
            // The chosen row gets the check mark and the other rows dim to 0.4 alpha; element 0 of
            // the item is the payment type string passed on.
            adapter.setSelected(position);
            payFrom(adapter.getItem(position)[0]);
        });
        // Only "EN" gives the English title with the hint hidden; "ZH", the empty default or any
        // other value gives the Chinese title with the hint shown. The row text follows
        // Config.LOCALES in the adapter, not this value.
        switch (lun) {
            case "EN":
                content.tvTitle.setText("Choose a payment method");
                content.tvHint.setVisibility(View.GONE);
                break;
            case "ZH":
            default:
                content.tvTitle.setText("選擇支付方式");
                content.tvHint.setVisibility(View.VISIBLE);
                break;
        }
        return content.getRoot();
    }

    void setData(ArrayList<String> payments, ArrayList<String> paymentMarketing, ArrayList<String> paymentMarketingAmount) {
        this.payments = payments;
        this.paymentMarketing = paymentMarketing;
        this.paymentMarketingAmount = paymentMarketingAmount;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded after the fragment's own dismiss handling; with no listener set, only the
        // fragment reacts.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 选择支付方式后进入广告
     */
    private void payFrom(String payType) {
        // Starts AdActivity from the root view's context, then waits on RxTimer with 1000L before
        // reporting the choice.
        content.getRoot().getContext().startActivity(new Intent(content.getRoot().getContext(), AdActivity.class));
        new RxTimer().timer(1000L, number -> {
            // The choice reaches the listener only if ActivityCollector still tracks AdActivity
            // when the timer fires, so closing it before then drops the selection.
            if (onSelectPayTypeListener != null&&ActivityCollector.isActivityExist(AdActivity.class)) {
                onSelectPayTypeListener.selectedPayment(payType);
            }
        });
    }

    public void setOnSelectPayTypeListener(OnSelectPayTypeListener onSelectPayTypeListener) {
        this.onSelectPayTypeListener = onSelectPayTypeListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag, @NonNull String lun) {
        // show() commits a fragment transaction, so onCreateView normally runs after this method
        // returns and still reads the lun set on the next line.
        show(manager, tag);
        this.lun = lun;
    }

    interface OnSelectPayTypeListener {
        void selectedPayment(String payType);
    }
}
