/*
 * Shows a paged list of discussion entries fetched from the server, each with author, star rating,
 * time, text, photo grids, an optional follow-up entry and up to three merchant replies. init
 * reads the fragment arguments into the id fields, which choose the endpoint. loadNetworkData then
 * calls either getShopsDiscuss or getBusinessDiscuss, wraps each parsed BaseBean in a
 * BeanStrategys with a viewType, and passes the page to updateListData from the base class.
 * convertHolder binds each item and branches on that viewType to show either a tappable order name
 * or a circular avatar. onDestroyView cancels requests through the same ResourceApi that init
 * created.
 */
package com.lannoro.yp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.CustomWrapRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.GroupPurchaseDetailActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class CommentsUserFragment extends CustomRecyclerFragment<BeanStrategys> {
    /**
     * Created in init and shared by loadNetworkData and onDestroyView, so init has to run before
     * the first load.
     */
    private ResourceApi mResourceApi;
    /**
     * Order type read from the "com.lannoro.yp.orderType" argument and passed to both endpoints;
     * it stays "" when that key is absent.
     */
    private String Type = "";
    /**
     * Set only when neither a ShopsID nor a businessId argument is non-empty. loadNetworkData
     * parses it with Long.valueOf, so a non-numeric value throws NumberFormatException there.
     */
    private String PurchaseId = "";
    /**
     * When non-empty, it overrides PurchaseId as the request id, switches courseType to 2, and
     * makes rows use viewType 3.
     */
    private String businessId = "";
    /**
     * When non-empty, it selects the shop endpoint, and the business endpoint is not called at
     * all.
     */
    private String ShopsID = "";
    /**
     * Rebuilt from scratch on each parsed response, so it holds only the most recent page. The
     * base class receives the accumulated list through updateListData.
     */
    private ArrayList<BeanStrategys> strategys;

    /**
     * Every row inflates R.layout.evaluation_item; convertHolder looks its child views up by id.
     */
    public CommentsUserFragment() {
        super(R.layout.evaluation_item);
    }

    /**
     * Binds one item to a recycled row. Each optional block (photos, follow-up, replies) is set to
     * VISIBLE or GONE on every bind, so a row reused from a richer item does not keep its old
     * content.
     */
    @Override
    protected void convertHolder(RecyclerViewHolder holder, final int position, final BeanStrategys item) {

        RecyclerView picRecyclerView = (RecyclerView) holder.getView(R.id.evaluation_photo_layout);
        final ImageView iv_logo = (ImageView) holder.getView(R.id.evaluation_iv_logo);
        final TextView tv_user = (TextView) holder.getView(R.id.evaluation_tv_user);//用户名
        final TextView tv_content = (TextView) holder.getView(R.id.evaluation_tv_content);//评论
        final TextView tv_time = (TextView) holder.getView(R.id.evaluation_tv_time);//评论时间
        final TextView tv_singName = (TextView) holder.getView(R.id.evaluation_singName);//订单名称
        final LinearLayout status_layout = (LinearLayout) holder.getView(R.id.evaluation_status_layout);//店铺回复布局
        final RatingBar ratingBar = (RatingBar) holder.getView(R.id.evaluation_ratingbar);//评价星级

        final TextView tv_reply1 = (TextView) holder.getView(R.id.evaluation_tv_reply1);//商家回复
        final TextView tv_reply2 = (TextView) holder.getView(R.id.evaluation_tv_reply2);//商家回复
        final TextView tv_reply3 = (TextView) holder.getView(R.id.evaluation_tv_reply3);//商家回复
        final TextView tv_size = (TextView) holder.getView(R.id.evaluation_tv_size); //回复总条数

        TextView tip_btn = (TextView) holder.getView(R.id.evaluation_tip_btn);//回复withico
        TextView reply_btn = (TextView) holder.getView(R.id.evaluation_reply_btn); //回复
        final LinearLayout content_layout = (LinearLayout) holder.getView(R.id.evaluation_content_layout);
        final LinearLayout additional_layout = (LinearLayout) holder.getView(R.id.evaluation_additional_layout);
        final TextView tv_addContent = (TextView) holder.getView(R.id.evaluation_tv_addContent);

        final RecyclerView addPhotoLayout = (RecyclerView) holder.getView(R.id.evaluation_additionalPhoto_layout);
        final RecyclerView rv_reply1 = (RecyclerView) holder.getView(R.id.evaluation_reply1_layout);
        final RecyclerView rv_reply2 = (RecyclerView) holder.getView(R.id.evaluation_reply2_layout);
        final RecyclerView rv_reply3 = (RecyclerView) holder.getView(R.id.evaluation_reply3_layout);

        // loadNetworkData in this class assigns only 2 or 3. Value 3 shows the order name, value 1
        // leaves both the name and the avatar untouched, and any other value (2 included) loads
        // the avatar.
        switch (item.viewType) {
            case 1:
                break;
            case 3:
                tv_singName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right, 0);
                tv_singName.setVisibility(View.VISIBLE);
                tv_singName.setText(item.getOrderName());
                tv_singName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The two marker extras carry their own names as values. The
                        // "SpellGroupActivity" extra is added only when the order purchase type
                        // equals "PROMOTIONASSEMBLE".
                        Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
                        intent.putExtra("PurchaseId", item.getTargetId());
                        intent.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                        if (item.getOrderPurchaseType().equals("PROMOTIONASSEMBLE")) {
                            intent.putExtra("SpellGroupActivity", "SpellGroupActivity");
                        }
                        startActivity(intent);
                    }
                });
                break;
            default:
                // Loads the avatar as a bitmap through Glide and crops it to a circle with
                // GlideCircleTransform. The placeholder is shown until the load completes.
                Glide.with(getActivity()).load(item.getUser_logo()).asBitmap()
                        .placeholder(R.drawable.comments_df_head_icon)
                        .transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())}).into(iv_logo);
                break;
        }


        tv_user.setText(item.getUserName());
        // The rating comes from getScope cast to float, and the number of stars drawn comes from
        // getScopeCount.
        ratingBar.setRating((float) item.getScope());
        ratingBar.setNumStars(item.getScopeCount());
        Date data = new Date();
        // A positive publish time wins; otherwise the reply time is used. For example, publishTime
        // 0 and relpyTime 1500 give a Date 1500 ms after the epoch, since setTime takes epoch
        // milliseconds.
        data.setTime(item.getPublishTime() > 0 ? item.getPublishTime() : item.getRelpyTime());
        tv_time.setText(TimeUtils.formatTime_2(data));
        tv_content.setText(item.getContent());
        // A null or empty photo list hides the grid entirely instead of showing an empty
        // RecyclerView.
        if (item.getPhotos() != null && item.getPhotos().size() > 0) {
            picRecyclerView.setVisibility(View.VISIBLE);
            CustomRecyclerAdapter<String> adapter = new CustomWrapRecyclerAdapter<String>(getActivity(), R.layout.photo_album_list_item, item.getPhotos()) {
                @Override
                public void convert(RecyclerViewHolder holder, int position, String t) {
                    // Each cell loads its URL into R.id.image and passes R.id.image_progress to
                    // the loading listener.
                    mImageLoader.loadImage(t, holder.getImageView(R.id.image),
                            new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
                }
            };
            adapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerViewHolder holder, int position) {
                    // Copies the photo URLs into a String array because startImagePagerActivity
                    // takes an array. The tapped position is the start index, so tapping the third
                    // cell opens the pager at index 2.
                    List<String> Url = new ArrayList<String>();
                    for (int j = 0; j < item.getPhotos().size(); j++) {
                        Url.add(item.getPhotos().get(j));
                    }
                    String[] s = new String[Url.size()];
                    for (int i = 0; i < s.length; i++) {
                        s[i] = Url.get(i);
                    }
                    IntentBuilder.startImagePagerActivity(getActivity(), s, position);
                }
            });
            // Four columns; with 6 photos the grid lays out as one row of 4 and one row of 2.
            picRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            // A recycled row keeps the decorations it already has, so adding one on every bind
            // would stack the 5dp spacing repeatedly. The count check adds it only once.
            if (picRecyclerView.getItemDecorationCount() == 0) picRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(getActivity(), 5f)));
            picRecyclerView.setAdapter(adapter);
        } else {
            picRecyclerView.setVisibility(View.GONE);
        }
        // A null additional hides the whole follow-up block, including its photo grid.
        if (item.additional != null) {
            additional_layout.setVisibility(View.VISIBLE);
            tv_addContent.setText(item.additional.getContent());
            if (item.additional.getPhotos() != null && item.additional.getPhotos().size() > 0) {
                addPhotoLayout.setVisibility(View.VISIBLE);
                // Same grid and pager setup as the main photos, but built from the follow-up's own
                // photo list.
                CustomRecyclerAdapter<String> adapter = new CustomWrapRecyclerAdapter<String>(getActivity(), R.layout.photo_album_list_item, item.additional.getPhotos()) {
                    @Override
                    public void convert(RecyclerViewHolder holder, int position, String t) {
                        mImageLoader.loadImage(t, holder.getImageView(R.id.image),
                                new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
                    }
                };
                adapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerViewHolder holder, int position) {
                        List<String> Url = new ArrayList<String>();
                        // Reads item.additional again at tap time rather than capturing the list,
                        // so the pager gets whatever the item holds when tapped.
                        for (int j = 0; j < item.additional.getPhotos().size(); j++) {
                            Url.add(item.additional.getPhotos().get(j));
                        }
                        String[] s = new String[Url.size()];
                        for (int i = 0; i < s.length; i++) {
                            s[i] = Url.get(i);
                        }
                        IntentBuilder.startImagePagerActivity(getActivity(), s, position);
                    }
                });
                addPhotoLayout.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                addPhotoLayout.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(getActivity(), 5f)));
                addPhotoLayout.setAdapter(adapter);
            } else {
                addPhotoLayout.setVisibility(View.GONE);
            }
        } else {
            additional_layout.setVisibility(View.GONE);
        }
        // A null reply list is not checked here, so getReplies must return a non-null list. At
        // most three replies are rendered, one slot each.
        if (item.getReplies().size() > 0) {
            // With more than three replies, the total is shown as a hint. For example, 5 replies
            // display "共5條回復 >" while only the first three are drawn.
            if (item.getReplies().size() > 3) {
                tv_size.setVisibility(View.VISIBLE);
                tv_size.setText("共"+item.getReplies().size() +"條回復 >");
            } else {
                tv_size.setVisibility(View.GONE);

            }
            // A new builder is created for each reply, so spans from one reply cannot leak into
            // the next.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.clear();
            content_layout.setVisibility(View.VISIBLE);
            tv_reply1.setVisibility(View.VISIBLE);
            builder.append("商家 : " + item.getReplies().get(0).getContent());
            // The range 0 to 5 covers exactly the five characters of the "商家 : " prefix (two
            // characters, space, colon, space). Only that label takes the color, and the reply
            // text keeps the default color.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#61C1D9")), 0, 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod lets any clickable spans inside the reply text respond to taps.
            tv_reply1.setMovementMethod(LinkMovementMethod.getInstance());
            tv_reply1.setText(builder);


            // Photos belong to each reply individually, so reply 1 can have a grid while reply 2
            // has none.
            if (item.getReplies().get(0).getPhotos() != null && item.getReplies().get(0).getPhotos().size() > 0) {
                rv_reply1.setVisibility(View.VISIBLE);
                CustomRecyclerAdapter<String> adapter = new CustomWrapRecyclerAdapter<String>(getActivity(), R.layout.photo_album_list_item, item.getReplies().get(0).getPhotos()) {
                    @Override
                    public void convert(RecyclerViewHolder holder, int position, String t) {
                        mImageLoader.loadImage(t, holder.getImageView(R.id.image),
                                new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
                    }
                };
                adapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerViewHolder holder, int position) {
                        List<String> Url = new ArrayList<String>();
                        for (int j = 0; j < item.getReplies().get(0).getPhotos().size(); j++) {
                            Url.add(item.getReplies().get(0).getPhotos().get(j));
                        }
                        String[] s = new String[Url.size()];
                        for (int i = 0; i < s.length; i++) {
                            s[i] = Url.get(i);
                        }
                        IntentBuilder.startImagePagerActivity(getActivity(), s, position);
                    }
                });
                rv_reply1.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                if (rv_reply1.getItemDecorationCount() == 0) rv_reply1.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(getActivity(), 5f)));
                rv_reply1.setAdapter(adapter);
            } else {
                rv_reply1.setVisibility(View.GONE);
            }

        } else {
            // Hiding content_layout removes the whole reply area. tv_reply1 and rv_reply1 are left
            // as they were, since they are not shown in this case.
            content_layout.setVisibility(View.GONE);
        }

        // The second-reply slot is filled only when at least two replies exist; otherwise it and
        // the third slot are hidden.
        if (item.getReplies().size() > 1) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.clear();
            tv_reply2.setVisibility(View.VISIBLE);
            builder.append("商家 : " + item.getReplies().get(1).getContent());
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#61C1D9")), 0, 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_reply2.setMovementMethod(LinkMovementMethod.getInstance());
            tv_reply2.setText(builder);
            // Same photo grid setup as the first reply, using the replies.get(1) photo list and
            // its own RecyclerView.
            if (item.getReplies().get(1).getPhotos() != null && item.getReplies().get(1).getPhotos().size() > 0) {
                rv_reply2.setVisibility(View.VISIBLE);
                CustomRecyclerAdapter<String> adapter = new CustomWrapRecyclerAdapter<String>(getActivity(), R.layout.photo_album_list_item, item.getReplies().get(1).getPhotos()) {
                    @Override
                    public void convert(RecyclerViewHolder holder, int position, String t) {
                        mImageLoader.loadImage(t, holder.getImageView(R.id.image),
                                new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
                    }
                };
                adapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerViewHolder holder, int position) {
                        List<String> Url = new ArrayList<String>();
                        for (int j = 0; j < item.getReplies().get(1).getPhotos().size(); j++) {
                            Url.add(item.getReplies().get(1).getPhotos().get(j));
                        }
                        String[] s = new String[Url.size()];
                        for (int i = 0; i < s.length; i++) {
                            s[i] = Url.get(i);
                        }
                        IntentBuilder.startImagePagerActivity(getActivity(), s, position);
                    }
                });
                rv_reply2.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                if (rv_reply2.getItemDecorationCount() == 0) rv_reply2.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(getActivity(), 5f)));
                rv_reply2.setAdapter(adapter);
            } else {
                rv_reply2.setVisibility(View.GONE);
            }


        } else {
            // tv_reply3 is hidden here as well, because fewer than two replies also means there is
            // no third.
            tv_reply2.setVisibility(View.GONE);
            rv_reply2.setVisibility(View.GONE);
            tv_reply3.setVisibility(View.GONE);
        }

        // The third slot is filled only when at least three replies exist; any fourth or later
        // reply is counted only in tv_size.
        if (item.getReplies().size() > 2) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.clear();
            tv_reply3.setVisibility(View.VISIBLE);
            builder.append("商家 : " + item.getReplies().get(2).getContent());
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#61C1D9")), 0, 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_reply3.setMovementMethod(LinkMovementMethod.getInstance());
            tv_reply3.setText(builder);
            // Same grid setup again, for the replies.get(2) photo list and rv_reply3.
            if (item.getReplies().get(2).getPhotos() != null && item.getReplies().get(2).getPhotos().size() > 0) {
                rv_reply3.setVisibility(View.VISIBLE);
                CustomRecyclerAdapter<String> adapter = new CustomWrapRecyclerAdapter<String>(getActivity(), R.layout.photo_album_list_item, item.getReplies().get(2).getPhotos()) {
                    @Override
                    public void convert(RecyclerViewHolder holder, int position, String t) {
                        mImageLoader.loadImage(t, holder.getImageView(R.id.image),
                                new CustomImageLoadingListener(holder.getView(R.id.image_progress), true));
                    }
                };
                adapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerViewHolder holder, int position) {
                        List<String> Url = new ArrayList<String>();
                        for (int j = 0; j < item.getReplies().get(2).getPhotos().size(); j++) {
                            Url.add(item.getReplies().get(2).getPhotos().get(j));
                        }
                        String[] s = new String[Url.size()];
                        for (int i = 0; i < s.length; i++) {
                            s[i] = Url.get(i);
                        }
                        IntentBuilder.startImagePagerActivity(getActivity(), s, position);
                    }
                });
                rv_reply3.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                if (rv_reply3.getItemDecorationCount() == 0) rv_reply3.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(getActivity(), 5f)));
                rv_reply3.setAdapter(adapter);
            } else {
                rv_reply3.setVisibility(View.GONE);
            }

        } else {
            // Hides both the text and the grid of the third slot, so a recycled row that once
            // showed three replies clears it.
            tv_reply3.setVisibility(View.GONE);
            rv_reply3.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the arguments in a fixed order. A non-empty ShopsID is stored, and businessId is still
     * copied afterwards. An empty ShopsID with an empty businessId stores PurchaseId and returns
     * early. Otherwise businessId alone is stored. Without arguments, all ids stay "".
     */
    @Override
    protected void init() {
        super.init();
        initLogin();
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Type is overwritten only when the key is present, so it keeps "" instead of becoming
            // null.
            if (bundle.getString("com.lannoro.yp.orderType") != null) {
                Type = bundle.getString("com.lannoro.yp.orderType");
            }
            if (!TextUtils.isEmpty(bundle.getString("ShopsID"))) {
                ShopsID = bundle.getString("ShopsID");
            } else if (TextUtils.isEmpty(bundle.getString("businessId"))) {
                PurchaseId = bundle.getString("PurchaseId");
                return;
            }
            // Reached when ShopsID is set or businessId is non-empty. With ShopsID set, the value
            // copied here may be null, but loadNetworkData takes the shop branch first anyway.
            businessId = bundle.getString("businessId");
        }
    }


    @Override
    protected void initRecyclerView(CustomRecyclerView recyclerView) {
        // A vertical single-column list; each row sizes its own nested photo grids.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * The shop request receives no page size, and the business request always asks for 20 per
     * page. Parameter pageSize is not passed to either request.
     */
    @Override
    protected void loadNetworkData(int pageStartIndex, int pageSize, final boolean update) {
        if (!TextUtils.isEmpty(ShopsID)) {
            // The shop endpoint gets the page start, Type, ShopsID and the fixed category string
            // "GOODS".
            mResourceApi.getShopsDiscuss(pageStartIndex, Type, ShopsID, "GOODS", new JSONObjectCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "===========" + response);
                    // Both endpoints answer with a "discusses" object carrying "totalElements" and
                    // a "content" array. The array is passed to JSONUtils.getJSONArray as its
                    // string form.
                    JSONObject jsonObject = response.optJSONObject("discusses");
                    // A missing "discusses" object is reported as an empty page with total 0. A
                    // missing "content" array or a null bean list makes no updateListData call.
                    if(jsonObject!=null) {
                        int total = jsonObject.optInt("totalElements");
                        if (jsonObject.optJSONArray("content") != null) {
                            List<BaseBean> beanlist = JSONUtils.getJSONArray(jsonObject.optString("content"));
                            if (beanlist != null) {
                                strategys = new ArrayList<>();
                                for (BaseBean bean : beanlist) {
                                    BeanStrategys strategys1 = new BeanStrategys(bean);
                                    // Shop rows always use viewType 2, so convertHolder shows the
                                    // avatar for them.
                                    strategys1.viewType = 2;
                                    strategys.add(strategys1);

                                }
                                updateListData(total, strategys, update);

                            }
                        }
                    }
                    else{
                        updateListData(0, new ArrayList<>(), update);

                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request is reported as an empty page with total 0, so the list
                    // shows no items instead of keeping the request pending.
                    updateListData(0, new ArrayList<>(), update);
                }
            });
        } else {
            // PurchaseId sets the id with courseType 1, and a non-empty businessId overrides it
            // with courseType 2. With both empty, the request goes out with id 0 and courseType 1.
            long id = 0;
            int courseType = 1;
            if (!TextUtils.isEmpty(PurchaseId)) {
                id = Long.valueOf(PurchaseId).longValue();
            }
            if (!TextUtils.isEmpty(businessId)) {
                id = Long.valueOf(businessId).longValue();
                courseType = 2;
            }

            mResourceApi.getBusinessDiscuss(pageStartIndex, 20, courseType, Type, id, new JSONObjectCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "===========" + response);
                    JSONObject jsonObject = response.optJSONObject("discusses");
                    if(jsonObject!=null) {
                        int total = jsonObject.optInt("totalElements");
                        if (jsonObject.optJSONArray("content") != null) {
                            List<BaseBean> beanlist = JSONUtils.getJSONArray(jsonObject.optString("content"));
                            if (beanlist != null) {
                                strategys = new ArrayList<>();
                                for (BaseBean bean : beanlist) {
                                    BeanStrategys strategys1 = new BeanStrategys(bean);
                                    // With a businessId, rows get viewType 3 and show the order
                                    // name; without one they get 2 and show the avatar.
                                    strategys1.viewType = TextUtils.isEmpty(businessId) ? 2 : 3;
                                    strategys.add(strategys1);

                                }
                                updateListData(total, strategys, update);

                            }
                        }
                    }
                    else{
                        updateListData(0, new ArrayList<>(), update);

                    }
                }

                // Hands completion to the base class's onRefreshComplete; this callback exists
                // only on the business request.
                @Override
                public void onFinish() {
                    onRefreshComplete();
                }

                @Override
                public void onError(Throwable e) {
                    // Same fallback as the shop branch: an error becomes an empty page with total
                    // 0.
                    updateListData(0, new ArrayList<>(), update);
                }
            });
        }


    }





    @Override
    protected void onClickItem(RecyclerViewHolder holder, BeanStrategys item) {

    }

    /**
     * Replaces the fragment's arguments with a bundle that holds only the tapped position. The ids
     * that init read are already copied into fields, so the current loads are unaffected.
     */
    @Override
    protected void onClickItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        setArguments(bundle);

    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before init created the API. Requests are
        // cancelled before super.onDestroyView runs.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroyView();
    }
}
