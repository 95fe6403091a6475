/*
 * Backs the payment list with three parallel lists kept in the same order: payment type, marketing
 * text and marketing amount. setData copies in only the entries named BOCPAY, WECHATPAY and
 * ALIPAY, in that fixed order. getItem returns the three values at one index as a String array.
 * getView draws each row in Chinese or English according to Config.LOCALES, and selectPosition
 * drives the check mark and the dimming of rows.
 */
package com.ixmeto.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixmeto.sdk.config.Config;
import com.ixmeto.sdk.databinding.BocMacauItemPaymentBinding;
import com.ixmeto.sdk.databinding.BocMacauItemPaymentEnBinding;
import com.ixmeto.sdk.util.AmountUtils;

import java.util.ArrayList;

public class BocmacauPaymentAdapter extends BaseAdapter {
    private ArrayList<String> paymentTypes = new ArrayList<>();
    private ArrayList<String> paymentpaymentMarketing = new ArrayList<>();
    private ArrayList<String> paymentMarketingAmount = new ArrayList<>();
    private Context context;
    /**
     * -1 means no selection: every row is at full opacity and no check mark shows.
     */
    private int selectPosition = -1;

    public BocmacauPaymentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return paymentTypes.size();
    }

    @Override
    public String[] getItem(int position) {
        // soft fills the three lists together, so one index is valid in all of them; an index at
        // or beyond getCount throws from the list.
        return new String[]{paymentTypes.get(position), paymentpaymentMarketing.get(position), paymentMarketingAmount.get(position)};
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only an exact "ZH" picks the Chinese rows; any other value, null included, gives the
        // English rows.
        if (TextUtils.equals(Config.LOCALES, "ZH")) {
            return setZh(position, convertView, parent);
        } else {
            return setEn(position, convertView, parent);
        }
    }

    @NonNull
    private View setZh(int position, View convertView, ViewGroup parent) {
        final BocMacauItemPaymentBinding binding;
        final View view;
        // Reuses the recycled row and the binding stored in its tag; the tag is cast to the
        // Chinese binding type, so convertView must have been built by this same method.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.boc_macau_item_payment, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (BocMacauItemPaymentBinding) view.getTag();
        }
        String[] objects = getItem(position);
        // A type outside the three cases leaves the logo and texts untouched, and on a recycled
        // row those are the values from an earlier row.
        switch (objects[0]) {
            case "BOCPAY":
                binding.ivLogo.setImageResource(R.drawable.cashier_boc);
                binding.tvPayment.setText("澳門中銀手機銀行");
                binding.tvHint.setText("推薦中銀用戶使用");
                break;
            case "WECHATPAY":
                binding.ivLogo.setImageResource(R.drawable.cashier_wechat);
                binding.tvPayment.setText("微信支付");
                binding.tvHint.setText("推薦中國大陸實名用戶使用");
                break;
            case "ALIPAY":
                binding.ivLogo.setImageResource(R.drawable.cashier_alipay);
                binding.tvPayment.setText("支付寶");
                binding.tvHint.setText("支付寶大陸實名用戶使用");
                break;
        }
        // The marketing text and amount share tvMarketing: the text sets the prefix, and the
        // amount, if present, is appended to it below.
        if (TextUtils.isEmpty(objects[1])) {
            binding.tvMarketing.setText("");
            binding.tvMarketing.setVisibility(View.GONE);
        } else {
            binding.tvMarketing.setText("優惠:" + objects[1]);
            binding.tvMarketing.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(objects[2])) {
            try {
                // Example: marketing "" with amount "100" gives "  -MOP " followed by
                // AmountUtils.defChangeF2Y("100"); if that call throws, the prefix alone stays,
                // yet the view is still made visible.
                binding.tvMarketing.setText(String.format("%s  -MOP %s", binding.tvMarketing.getText().toString(), AmountUtils.defChangeF2Y(objects[2])));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvMarketing.setVisibility(View.VISIBLE);
        }
        if (position == selectPosition) {
            binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelect.setVisibility(View.INVISIBLE);
        }
        // With a selection, only the chosen row keeps alpha 1.0 and the rest drop to 0.4.
        if (position == selectPosition || selectPosition == -1) {
            binding.llContent.setAlpha(1.0f);
        } else {
            binding.llContent.setAlpha(0.4f);
        }
        return view;
    }

    @NonNull
    private View setEn(int position, View convertView, ViewGroup parent) {
        // Same flow as setZh but with the English row layout and no hint text; the tag cast
        // expects the English binding type.
        final BocMacauItemPaymentEnBinding binding;
        final View view;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.boc_macau_item_payment_en, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (BocMacauItemPaymentEnBinding) view.getTag();
        }
        String[] objects = getItem(position);
        switch (objects[0]) {
            case "BOCPAY":
                binding.ivLogo.setImageResource(R.drawable.cashier_boc);
                binding.tvPayment.setText("BOC Pay");
                break;
            case "WECHATPAY":
                binding.ivLogo.setImageResource(R.drawable.cashier_wechat);
                binding.tvPayment.setText("Wechat Pay");
                break;
            case "ALIPAY":
                binding.ivLogo.setImageResource(R.drawable.cashier_alipay);
                binding.tvPayment.setText("Ali Pay");
                break;
        }
        if (TextUtils.isEmpty(objects[1])) {
            binding.tvMarketing.setText("");
            binding.tvMarketing.setVisibility(View.GONE);
        } else {
            binding.tvMarketing.setText("Discount:" + objects[1]);
            binding.tvMarketing.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(objects[2])) {
            try {
                binding.tvMarketing.setText(String.format("%s  -MOP %s", binding.tvMarketing.getText().toString(), AmountUtils.defChangeF2Y(objects[2])));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvMarketing.setVisibility(View.VISIBLE);
        }
        if (position == selectPosition) {
            binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelect.setVisibility(View.INVISIBLE);
        }
        if (position == selectPosition || selectPosition == -1) {
            binding.llContent.setAlpha(1.0f);
        } else {
            binding.llContent.setAlpha(0.4f);
        }
        return view;
    }


    public void setData(ArrayList<String> payments, ArrayList<String> paymentMarketing, ArrayList<String> paymentMarketingAmount) {
        // Clearing first makes each call replace the data rather than add to it;
        // notifyDataSetChanged is not called here.
        paymentTypes.clear();
        paymentpaymentMarketing.clear();
        this.paymentMarketingAmount.clear();
        soft(payments, paymentMarketing, paymentMarketingAmount);
    }

    public void setSelected(int position) {
        // notifyDataSetChanged makes every visible row redraw with its new check mark and alpha.
        selectPosition = position;
        notifyDataSetChanged();
    }

    public void soft(String payment, ArrayList<String> payments, ArrayList<String> paymentMarketing, ArrayList<String> paymentMarketingAmount) {
        // Only the first occurrence of the type is taken, and that same index is read from the
        // other two lists, so all three must be non-null and the two others at least as long as
        // payments.
        if (payments.contains(payment)) {
            int i = payments.indexOf(payment);
            paymentTypes.add(payments.get(i));
            paymentpaymentMarketing.add(paymentMarketing.get(i));
            this.paymentMarketingAmount.add(paymentMarketingAmount.get(i));
        }
    }

    /**
     * Example: payments [ALIPAY, BOCPAY, OTHER] give paymentTypes [BOCPAY, ALIPAY], each carrying
     * its own marketing text and amount along; OTHER, and any type not named here, is dropped.
     */
    public void soft(ArrayList<String> payments, ArrayList<String> paymentMarketing, ArrayList<String> paymentMarketingAmount) {
        //按 BOCPAY、WECHATPAY、ALIPAY 排序
        soft("BOCPAY", payments, paymentMarketing, paymentMarketingAmount);
        soft("WECHATPAY", payments, paymentMarketing, paymentMarketingAmount);
        soft("ALIPAY", payments, paymentMarketing, paymentMarketingAmount);
    }
}
