package com.lannoro.yp.activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.model.BeanPurchaseServices;

/**
 * Goods details screen. Builds the description rows: a row is inflated for a purchase
 * service, filled with its group name, count, goods name, price and photo, added to the
 * content layout, and the grouped integrations are added recursively.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {

    @BindView(R.id.goods_description_layout)
    LinearLayout goods_description_layout;

    private LinearLayout goods_content_layout;

    /**
     * Any leve other than 2 builds a top-level group row. Children are always built with 2, so
     * nested levels below them also render as item rows.
     */
    public void setDescription(BeanPurchaseServices beans, int leve) {
        // Inflating with a null root drops the XML layout params, so top-level rows set their own
        // params below.
        View view = LayoutInflater.from(this).inflate(R.layout.goods_details_info_layout, null);
        TextView details_groupName_tv = (TextView) view.findViewById(R.id.details_groupName_tv);
        LinearLayout details_group_layput = (LinearLayout) view.findViewById(R.id.details_group_layput);
        LinearLayout details_layout = (LinearLayout) view.findViewById(R.id.details_layout);

        TextView details_GoodsName_tv = (TextView) view.findViewById(R.id.details_GoodsName_tv);
        TextView details_GoodsPrice_tv = (TextView) view.findViewById(R.id.details_GoodsPrice_tv);
        TextView details_Goods_v = (TextView) view.findViewById(R.id.details_Goods_v);
        TextView details_tv = (TextView) view.findViewById(R.id.details_tv);
        ImageView details_Goods_iv = (ImageView) view.findViewById(R.id.details_Goods_iv);
        if (leve == 2) {
            details_group_layput.setVisibility(View.GONE);
            details_layout.setVisibility(View.VISIBLE);
            details_GoodsName_tv.setText(beans.getGoods().getSignName());
            details_GoodsPrice_tv.setText(beans.getGoods().getCurrency() + beans.getGoods().getPrice());
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DensityUtils.dip2px(this, 15), 0, 0);
            view.setLayoutParams(params);
        }
        String s;
        // The group type must not be null, or this call throws.
        if (beans.getGoodsIntegrationGroupType().equals("AUTO")) {
            // A group number of 0 falls back to the integration count, e.g. 3 integrations with
            // select number 2 gives "(3選2)".
            s = beans.getGroupNumber() > 0 ?
                    "(" + beans.getGroupNumber() + "選" + beans.getSelectNumber() + ")" :
                    "(" + beans.getGoodsIntegrations().size() + "選" + beans.getSelectNumber() + ")";

        } else {
            // A group number of 4 gives "(4份)".
            s = beans.getGroupNumber() > 0 ?
                    "(" + beans.getGroupNumber() + "份)" :
                    "(" + beans.getGoodsIntegrations().size() + "份)";
        }
        details_groupName_tv.setText(beans.getName() + s);
        ViewGroup layout = goods_content_layout != null ? goods_content_layout : goods_description_layout;

        if (goods_content_layout != null) {
            details_tv.setVisibility(View.GONE);
            if (leve == 2) {
                details_Goods_v.setVisibility(View.VISIBLE);
                details_Goods_iv.setVisibility(View.VISIBLE);
                // Only the first photo is shown. A null or empty list leaves the image unloaded.
                if (beans.getGoods().getPhotos() != null && beans.getGoods().getPhotos().size() > 0) {
                    Glide.with(this).load((String) beans.getGoods().getPhotos().get(0)).asBitmap()
                            .into(details_Goods_iv);
                }
            }
        }
        // The parent row is added before its integrations, so children follow it in list order.
        layout.addView(view);
        if (beans.getGoodsIntegrations().size() > 0) {
            for (int i = 0; i < beans.getGoodsIntegrations().size(); i++) {
                setDescription((BeanPurchaseServices) beans.getGoodsIntegrations().get(i), 2);
            }
        }
    }

}
