/*
 * Binds a list of Business entries to four row layouts: regular listings, text advertisements,
 * image advertisements and a distribution row. getItemViewType picks the layout from each item's
 * fields, onCreateViewHolder inflates the matching layout, and convert dispatches to one update
 * method per type, which fills text, visibility flags and Glide-loaded images. Free and charged
 * listings share one layout and one binder. Screen width, attribute icon size and the tint for
 * generated icons are read once in the constructor and reused for every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.AttributeView;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;

import java.util.List;

public class BusinessAdapter extends CustomRecyclerAdapter<Business> {

    private Context mContext;
    private ImageLoader mImageLoader;

    /**
     * View type codes returned by getItemViewType; the distribution row uses the literal 4, which
     * must stay distinct from these values.
     */
    static final int FREE_ITEM = 0;
    static final int APP_CHARGE_ITEM = 1;
    static final int AD_TEXT_ITEM = 2;
    static final int AD_IMAGE_ITEM = 3;
    private int drawableColor;
    /**
     * Pixel size of the square attribute icons, truncated from the dimension resource.
     */
    private int imageWidth = 0;
    /**
     * Used to scale image advertisements so they fill the screen width.
     */
    private int screenWidth = 0;

    public BusinessAdapter(Context context, ImageLoader imageLoader, List<Business> list) {
        super(context, R.layout.business_list_free_item, list);
        mContext = context;
        mImageLoader = imageLoader;
        imageWidth = (int)mContext.getResources().getDimension(R.dimen.attributeImageWidth);
        drawableColor = ContextCompat.getColor(mContext, R.color.blue_tint);
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    private void updateAdImageItem(RecyclerViewHolder holder, Advertise ad) {
        if(ad == null)
            return;
        View convertView = holder.getImageView(R.id.image);
        // The cast assumes the ad layout puts this image view in a FrameLayout; any other parent
        // type throws ClassCastException here.
        FrameLayout.LayoutParams ivParams = (FrameLayout.LayoutParams) convertView.getLayoutParams();
        // Height follows the ad's ratio against the full screen width: 1080 px wide with a ratio
        // of 0.5 gives 540 px, and the cast drops any fraction.
        ivParams.height = (int) (screenWidth * ad.getImageRatio());
        ivParams.setMargins(0, 0, 0, 0);
        convertView.setLayoutParams(ivParams);
        Glide.with(mContext).load(ad.getImageUrl()).asBitmap()
                .placeholder(R.drawable.ic_image_logo_)
                .into(holder.getImageView(R.id.image));

    }

    private void updateAdTextItem(RecyclerViewHolder holder, Advertise ad) {
        if(ad == null)
            return;
        holder.setText(R.id.title_textview,ad.name);
        holder.setText(R.id.description_textview,ad.description);

        Glide.with(mContext).load(ad.getImageUrl()).asBitmap()
                .placeholder(R.drawable.ic_image_logo_)
                .into(holder.getImageView(R.id.image));
    }


    /**
     * Fills a charged listing. The description prefers the app advertisement text and falls back
     * to the district and category line. The image frame is hidden when there is no image URL, so
     * the row keeps neither an empty slot nor an earlier row's picture.
     */
    private void updateChargeItem(RecyclerViewHolder holder, Business item) {
        holder.setText(R.id.title_textview, item.signName);
        holder.setText(R.id.description_textview, TextUtils.isEmpty(item.appAdvertisement)?item.getDistrictCategoryInfo():item.appAdvertisement);

        View convertImageFrame = holder.getView(R.id.image_frame);
        if (TextUtils.isEmpty(item.getImage())) {
            convertImageFrame.setVisibility(View.GONE);
        } else {
            convertImageFrame.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImage()).asBitmap()
                    .placeholder(R.drawable.ic_image_logo_)
                    .into(holder.getImageView(R.id.image));
        }
    }

    /**
     * Fills the distribution row: the sign name, an optional distance, the address from the
     * location when present, and the status icon. That icon turns INVISIBLE rather than GONE for
     * unselected items, so the row keeps its space.
     */
    private void updateDistrbutionItem(RecyclerViewHolder holder, Business item) {
        ImageView button = (ImageView) holder.getView(R.id.distribution_status);

        holder.setText(R.id.distribution_sigName, item.signName);
        TextView distanceView = (TextView) holder.getView(R.id.distribution_distance);
        if (TextUtils.isEmpty(item.distance)) {
            distanceView.setVisibility(View.GONE);
        } else {
            distanceView.setVisibility(View.VISIBLE);
            distanceView.setText(item.distance);
        }

        Location location = item.location;

        if (location != null) {
            holder.setText(R.id.distribution_adderss, location.address);
            if (TextUtils.isEmpty(item.location.district)) {
                distanceView.setVisibility(View.GONE);
            } else {
                distanceView.setVisibility(View.VISIBLE);
                distanceView.setText(item.location.district);
            }
        }
        if (item.selection) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.INVISIBLE);
        }
    }



    private void updateFreeItem(RecyclerViewHolder holder, Business item) {
        holder.setText(R.id.title_textview, item.signName);

        holder.setText(R.id.category_textview, item.getDistrictCategoryInfo());
        // Any nonzero status shows the title icon; only status 0 hides it.
        if (!(item.status==0)) {
            holder.setVisibility(R.id.title_iv,View.VISIBLE);
        } else {
            holder.setVisibility(R.id.title_iv,View.GONE);
        }



        View convertImageFrame = holder.getView(R.id.image_frame);
        // An empty image URL hides the whole image frame; otherwise Glide loads the image, showing
        // the logo placeholder while it loads.
        if (TextUtils.isEmpty(item.getImage())) {
            convertImageFrame.setVisibility(View.GONE);
        } else {
            convertImageFrame.setVisibility( View.VISIBLE);
            Glide.with(mContext).load(item.getImage()).asBitmap()
                    .placeholder(R.drawable.ic_image_logo_)
                    .into(holder.getImageView(R.id.image));
        }
        TextView distanceView = (TextView) holder.getView(R.id.distance_textview);
        if (TextUtils.isEmpty(item.distance)) {
            distanceView.setVisibility( View.GONE);
        } else {
            distanceView.setVisibility( View.VISIBLE);
            distanceView.setText(item.distance);
        }
        // The badge reads "團" if any promotion has type GROUPON, and the coupon label otherwise;
        // the loop keeps scanning after a match, which changes nothing since the text is the same.
        if (item.promotionAvaliable) {
            TextView promotionType=(TextView) holder.getView(R.id.promotion_type);
            if (item.promotions.size()>0){
                boolean isGroupon=false;
                for(int i=0;i<item.promotions.size();i++){
                        if (item.promotions.get(i).promotionType.equals("GROUPON")){
                            promotionType.setText("團");
                            isGroupon=true;
                        }
                }
                if (!isGroupon){
                    promotionType.setText(mContext.getString(R.string.business_coupon_label));
                }
            }

            holder.setVisibility( R.id.promotion_layout,View.VISIBLE);
            // The short promotion title is preferred; the full title is used only when the short
            // one is empty.
            holder.setText(R.id.promotion_textview, TextUtils.isEmpty(item.getPromotionShortTitle()) ? item.getPromotionFullTitle() : item.getPromotionShortTitle());
        } else {
            holder.setVisibility( R.id.promotion_layout,View.GONE);
        }
        // Each of these three flags toggles its own marker independently, and both branches set
        // visibility because holders are recycled.
        if (item.shops) {
            holder.setVisibility( R.id.search_shops,View.VISIBLE);
        } else {
            holder.setVisibility( R.id.search_shops,View.GONE);
        }
        if (item.autoMention) {
            holder.setVisibility( R.id.search_autoMention,View.VISIBLE);
        } else {
            holder.setVisibility( R.id.search_autoMention,View.GONE);
        }
        if (item.distribution) {
            holder.setVisibility( R.id.search_distribution,View.VISIBLE);
        } else {
            holder.setVisibility( R.id.search_distribution,View.GONE);
        }
        // clear previous attribute icons before adding the current ones
        RowLayout view = (RowLayout) holder.getView(R.id.attribute_rowlayout);
        view.removeAllViews();
        if (item.attributeViews != null && !item.attributeViews.isEmpty()) {
            for (final AttributeView attributeView : item.attributeViews) {
                // Each attribute gets a new square view of imageWidth, added hidden so the row
                // only shows icons that have something to display.
                final ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageWidth));
                imageView.setVisibility(View.GONE);
                view.addView(imageView);
                if (!TextUtils.isEmpty(attributeView.icon)) {
                    // The view becomes visible only when onResourceReady delivers the bitmap,
                    // decoded at imageWidth square; until then it stays GONE and takes no space in
                    // the row.
                    Glide.with(mContext).load(attributeView.icon).asBitmap()
                            .placeholder(R.drawable.transparent_bg)
                            .error(R.drawable.transparent_bg)
                            .into(new SimpleTarget<Bitmap>(imageWidth, imageWidth) {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                    imageView.setVisibility(View.VISIBLE);
                                    imageView.setImageBitmap(resource);
                                }
                            });

                } else {
                    String name = attributeView.name;
                    // generate rounded corner pic with first char of the name, or "YP" if the name is empty
                    imageView.setImageDrawable(TextDrawable.builder().buildRoundRect(name.length() > 0 ?  name.substring(0, 1) : "YP", drawableColor, imageWidth));
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Free and charged listings are both filled by updateFreeItem, ad rows from the item's
     * advertise object, and the type-4 row by the distribution binder; an unmatched type binds
     * nothing.
     */
    @Override
    public void convert(RecyclerViewHolder holder, int position, Business item) {
            int positionType = getItemViewType(position);
            switch (positionType) {
                case FREE_ITEM:
                case APP_CHARGE_ITEM:
                    updateFreeItem(holder, item);
                    break;
                case AD_TEXT_ITEM:
                    updateAdTextItem(holder, item.advertise);
                    break;
                case AD_IMAGE_ITEM:
                    updateAdImageItem(holder, item.advertise);
                    break;
                case 4:
                    updateDistrbutionItem(holder,item);
                    break;

            }
    }

    @Override
    public int getItemViewType(int position) {
        Business item = getItem(position);
        if (item.ViewType == 1){
            return 4;
        }
        if (item.hasAds()) {
            String name = item.advertise.description;
            if (TextUtils.isEmpty(name))
                return AD_IMAGE_ITEM;
            else
                return AD_TEXT_ITEM;
        }

        if (!item.isAppFreeType()) {
            return APP_CHARGE_ITEM;
        }

        return FREE_ITEM;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Defaults to the listing layout, so a type outside the switch still gets a holder.
        int resource = R.layout.business_list_free_item;
        switch (viewType) {
            case FREE_ITEM:
            case APP_CHARGE_ITEM:
                resource = R.layout.business_list_free_item;
                break;
            case AD_TEXT_ITEM:
                resource = R.layout.business_list_adtext_item;
                break;
            case AD_IMAGE_ITEM:
                resource = R.layout.business_list_adimage_item;
                break;
            case 4:
                resource = R.layout.business_distrbution_item;
                break;
        }
        // mInflater comes from the base adapter; attachToRoot is false because RecyclerView adds
        // the view itself.
        return new RecyclerViewHolder(mInflater.inflate(resource, viewGroup, false));
    }
}
