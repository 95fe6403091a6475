/*
 * Binds BeanCategories as category rows with a name, an icon and a horizontal strip of promotions
 * parsed from the category's JSON promotions string. A tapped promotion is routed by kind: GROUPON
 * opens GroupPurchaseDetailActivity, advertisements go through clickAdvertise, and others open the
 * promotion detail screen. Tapping a row's header area opens MerchantsListActivity for that
 * category, using the debtor id given to the constructor. clickAdvertise opens a screen chosen by
 * target type, reports the click through ResourceApi and tracks it with GAUtils.
 */
package com.lannoro.yp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.GroupPurchaseDetailActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.MerchantsListActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BeanCategories;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AdvertisingDetailAdapter extends RecyclerView.Adapter<AdvertisingDetailAdapter.ViewHolderItem> {
    private final LayoutInflater inflater;
    private final List<BeanCategories> events;
    private Context mContext;
    private ResourceApi mResourceApi;
    /**
     * Sent unchanged with every merchants-list intent this adapter starts.
     */
    private String DEBTOR_ID;
    protected ImageLoader mImageLoader;
    /**
     * Overwritten on each bind that has promotions, so it refers only to the most recently built
     * strip adapter.
     */
    private AdvertisingListAdapter advertisingListAdapter;
    private List<BeanCategories> contentLists;

    /**
     * Used for advertisement clicks, because the IntentBuilder calls made there receive an
     * Activity.
     */
    private Activity mActivity;

    private OnItemClickLitener mOnItemClickLitener;

    public AdvertisingDetailAdapter(Activity activity,Context context, List<BeanCategories> events,String debtorId) {
        mImageLoader = new ImageLoader(context, R.drawable.ic_image_logo_);
        mResourceApi = new ResourceApi("BaseActivity");
        this.mActivity=activity;
        inflater = LayoutInflater.from(context);
        this.events = events;
        this.mContext = context;
        this.DEBTOR_ID=debtorId;
    }

    /**
     * targetType must be non-null because equals is called on it. A type that matches none of the
     * four branches opens no screen, but the click is still reported and tracked. Both report
     * callbacks are empty, so the server's response and any error are ignored.
     */
    private void clickAdvertise(Activity activity,long id, String group, String name, String targetType, String targetLocation) {
        if (targetType.equals("WEBSITE")) {
            IntentBuilder.startWebViewActivity(activity, name, targetLocation);
        }else if(targetType.equals("BUSINESS")){
            IntentBuilder.startBusinessDetailActivity(activity, null, new ResourceBundle(targetLocation, true));
        }else if(targetType.equals("EVENT")){
            IntentBuilder.startEventDetailActivity(activity, new ResourceBundle(targetLocation, true));
        }else if(targetType.equals("PROMOTION")){
            IntentBuilder.startPromotionDetailActivity(activity, null, new ResourceBundle(targetLocation, true));
        }

        mResourceApi.clickAdvertise(group, id, new StringCallback() {
            @Override
            public void onResponse(String response) {
            }

            @Override
            public void onError(Throwable error) {
            }
        });

        GAUtils.trackClickAdvertise(name);
    }

    public void clickAdvertise(Activity activity,Advertise detail) {
        // A promotion with no advertise object opens nothing and reports nothing.
        if (detail == null) return;
        clickAdvertise(activity,
                detail.id, detail.group, detail.name, detail.targetType, detail.targetLocation);
    }
    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolderItem holder, final int position) {
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        final BeanCategories event = events.get(position);
        holder.detail_tv_name.setText(event.getName());
        mImageLoader.loadImage(event.getIcon(), holder.detail_iv_icon,
                new CustomImageLoadingListener(true));
        // Clearing the strip first stops a recycled holder from showing the previous category's
        // promotions when this category has none, has an empty array or fails to parse.
        holder.detail_rv_.setAdapter(null);
        if (event.getPromotions() != null) {
            try {
                // Malformed JSON throws JSONException, which is only printed, so the row shows its
                // name and icon with an empty strip.
                JSONArray contentArray = new JSONArray(event.getPromotions());
                final ArrayList<Promotion> promotions= Promotion.decoding(contentArray);
                // An empty array leaves the nested RecyclerView with no adapter.
                if (promotions.size() > 0) {
                    advertisingListAdapter = new AdvertisingListAdapter(mContext, promotions);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.detail_rv_.setLayoutManager(manager);
                    holder.detail_rv_.setAdapter(advertisingListAdapter);
                    advertisingListAdapter.setOnItemClickLitener(new AdvertisingListAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The promotion type is null-checked before comparing. GROUPON is
                            // tested first, so it wins even when the promotion is also an
                            // advertisement.
                            if(promotions.get(position).promotionType!=null&&promotions.get(position).promotionType.equals("GROUPON")){
                                Intent intent=new Intent(mContext,GroupPurchaseDetailActivity.class);
                                // The numeric id is sent as a string extra under "PurchaseId".
                                intent.putExtra("PurchaseId",String.valueOf(promotions.get(position).id));
                                mContext.startActivity(intent);
                            }else if (promotions.get(position).isAds()) {
                                clickAdvertise(mActivity,promotions.get(position).advertise);
                            } else {
                                IntentBuilder.startPromotionDetailActivity(mContext,
                                        new ResourceBundle(promotions.get(position)));
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Set on every bind, whether or not a row listener exists. It captures this row's event,
        // so a recycled holder gets the new category each time.
        holder.detail_rl_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,MerchantsListActivity.class);
                // The merchants screen reads the debtor id, the category id and the name under
                // these three keys.
                intent.putExtra("com.lannoro.yp.debtorId",DEBTOR_ID);
                intent.putExtra("com.lannoro.yp.categorieId",event.getId());
                intent.putExtra("name",event.getName());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.advertising_detail_item, parent, false));
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        RecyclerView detail_rv_;
        RelativeLayout detail_rl_;
        TextView detail_tv_name;
        ImageView detail_iv_icon;
        ViewHolderItem(View view) {
            super(view);
            detail_rv_ = (RecyclerView) view.findViewById(R.id.detail_rv_);
            detail_rl_ = (RelativeLayout) view.findViewById(R.id.detail_rl_);
            detail_tv_name = (TextView) view.findViewById(R.id.detail_tv_name);
            detail_iv_icon = (ImageView) view.findViewById(R.id.detail_iv_icon);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    public interface OnItemClickLitener {
        void onItemClick(View view,int position);
    }
}
