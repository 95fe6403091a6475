/*
 * Shows one promotion in a dialog with a header image, title, time text and description, plus
 * close and detail buttons. init must be called with the image loader, promotion and listener
 * before the dialog is first shown, because onCreate inflates the layout and initViews reads those
 * fields straight away. Both buttons dismiss the dialog; only the detail button then reports to
 * the listener.
 */
package com.lannoro.yp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.util.StringUtils;

public final class RecomendPromotionDialog
        extends Dialog
        implements View.OnClickListener {
    private ImageLoader mImageLoader;
    private Promotion mPromotion;
    private OnOperationListener mOnOperationListener;
    /**
     * Called when the detail button is tapped, after the dialog has already been dismissed.
     */
    public interface OnOperationListener {
        void toDetail();
    }

    public RecomendPromotionDialog(Context context) {
        this(context, R.style.ReccommendDialog);
    }

    public RecomendPromotionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initViews() {
        ImageView header_image = (ImageView) this.findViewById(R.id.header_image);
        TextView title_textview = (TextView) this.findViewById(R.id.title_textview);
        TextView promotionTime_textview = (TextView) this.findViewById(R.id.promotionTime_textview);
        TextView description_textview = (TextView) this.findViewById(R.id.description_textview);
        String imageUrl = mPromotion.getImage();
        mImageLoader.loadImage(imageUrl, header_image, new CustomImageLoadingListener(true));
        promotionTime_textview.setText(mPromotion.getPromotionTime(this.getContext()));
        title_textview.setText(mPromotion.fullTitle);
        String desc = mPromotion.description;
        // Description text that StringUtils.isValidHtml accepts is rendered as HTML markup;
        // anything else is shown as raw text.
        CharSequence descText = StringUtils.isValidHtml(desc)?Html.fromHtml(desc):desc;
        description_textview.setText(descText);

        setupClick(R.id.close_btn);
        setupClick(R.id.detail_btn);
    }

    /**
     * Registers this dialog as the click listener; a layout without the id is skipped instead of
     * failing.
     */
    private void setupClick(int resId) {
        View view = this.findViewById(resId);
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Stores what initViews reads; calling it again after the dialog was first shown does not
     * refresh the views already filled by onCreate.
     */
    public void init(ImageLoader mImageLoader, Promotion mPromotion, OnOperationListener mOnOperationListener) {
        this.mImageLoader = mImageLoader;
        this.mPromotion = mPromotion;
        this.mOnOperationListener = mOnOperationListener;
    }

    public void onClick(View view) {
        this.dismiss();
        // Dismissal happens first for every click, so the listener runs with the dialog already
        // closed; a null listener is allowed.
        if (view.getId() == R.id.detail_btn && this.mOnOperationListener != null) {
            this.mOnOperationListener.toDetail();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.promotion_recomend);
        this.initViews();
    }
}
