/*
 * Binds a list of BeanBooths records to a RecyclerView, where each record's getTypeView value from
 * 0 to 10 picks one of eleven row layouts. getItemViewType reads that value from the record.
 * onCreateViewHolder inflates the matching layout into a holder that looks up its child views
 * once. onBindViewHolder reads the type again, casts the holder back and fills it from the same
 * record, loading images with Glide. A click listener set through setOnItemClickLitener is
 * attached at bind time, and udapteDatas swaps in a new list and rebinds every row.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.ui.SwipeMenuLayout;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 展会介绍 数据适配器
 */

public class ConventionAdapter extends RecyclerView.Adapter {

    /**
     * Used for every inflation, Glide request, string lookup and color lookup in this adapter, and
     * held for the adapter's whole lifetime.
     */
    private Context context;
    /**
     * Backing rows for the adapter. Both the view type and the bound data at a position are read
     * from this list, so the same index must mean the same record across getItemViewType,
     * onCreateViewHolder and onBindViewHolder.
     */
    public List<BeanBooths> list;
    /**
     * While this is null, onBindViewHolder attaches no click listeners at all, neither on rows nor
     * on the delete area of type 10.
     */
    private StrategyAdapter.OnItemClickLitener mOnItemClickLitener;

    /**
     * Keeps the list reference as given, with no copy made, so later edits to that same list show
     * only after a notify call.
     */
    public ConventionAdapter(Context context, List<BeanBooths> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The row count is the size of the backing list, so the list must be non-null whenever
     * RecyclerView asks for it.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The row type comes from the record itself. For example, a record whose getTypeView returns 6
     * gets the promotion layout with an EventsHolder. onBindViewHolder calls this again to choose
     * its branch, so the branch always matches the holder created for that type.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getTypeView();
    }

    /**
     * Branches on the row type and casts holder to the class that onCreateViewHolder built for
     * that type. The two mappings must stay in step, or the cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The listener is attached on every bind, so a recycled holder reports the position it was
        // last bound to. That position is captured at bind time and is not looked up again when
        // the click happens.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        // One record feeds the whole row. Every branch below reads only from this object and from
        // context.
        BeanBooths beanBooths = list.get(position);
        // Type 0, the event introduction. Logo, title, time, organizers and address are filled in,
        // and each text begins with " : ".
        if (getItemViewType(position) == 0) {//展会介绍
            ConventionHolder conventionHolder = (ConventionHolder) holder;
            // Loads the logo as a bitmap, center-cropped, and shows ic_image_logo_ until the image
            // arrives.
            Glide.with(context)
                    .load(beanBooths.getLogo())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.ic_image_logo_)
                    .into(conventionHolder.logo);
            conventionHolder.convention_tv_title.setText(" : " + beanBooths.getTitle());//标题
            // The time text is written only when getBoothStartTime is positive. The range itself
            // is formatted from the valid start and end dates, joined by "-".
            if (beanBooths.getBoothStartTime() > 0) {
                Date date = new Date();
                date.setTime(beanBooths.getValidStartDate());
                Date date2 = new Date();
                date2.setTime(beanBooths.getValidEndDate());
                conventionHolder.convention_tv_time.setText(" : " + TimeUtils.formatTimePoint(date) + "-" + TimeUtils.formatTimePoint(date2));//时间
            }
            conventionHolder.convention_tv_organizers.setText(" : " + beanBooths.getOrganizers());//主办
            conventionHolder.convention_tv_address.setText(" : " + beanBooths.getAddress());//地址
        } else if (getItemViewType(position) == 1) {//展商活动
            ExhlbitortHolder exhlbitorHolder = (ExhlbitortHolder) holder;
            // Type 1, exhibitor activity. The booth badge shows only when the record has a number,
            // and its text prefers the joined booth positions of the business map over the plain
            // number.
            if (!TextUtils.isEmpty(beanBooths.getNumber())) {
                exhlbitorHolder.content_tv_index.setVisibility(View.VISIBLE);
                if (beanBooths.getBoothMapBusiness() != null && beanBooths.getBoothMapBusiness().getBoothPositions().size() > 0) {
                    String number = "";
                    // Joins every position number with "-". Positions "A1", "A2" and "A3" give
                    // "A1-A2-A3", and a single position gives just its own number.
                    for (int i = 0; i < beanBooths.getBoothMapBusiness().getBoothPositions().size(); i++) {
                        if (number.equals("")) {
                            number = beanBooths.getBoothMapBusiness().getBoothPositions().get(i).getNumber();
                        } else {
                            number += "-" + beanBooths.getBoothMapBusiness().getBoothPositions().get(i).getNumber();
                        }
                    }
                    exhlbitorHolder.content_tv_index.setText(number);//展位
                } else {
                    exhlbitorHolder.content_tv_index.setText(beanBooths.getNumber());//展位
                }
                if (!TextUtils.isEmpty(beanBooths.getAreaColour())) {
                    // mutate gives this view its own copy of the drawable state, so recoloring
                    // does not reach other views that share the same background resource. The cast
                    // requires the badge background to be a GradientDrawable.
                    GradientDrawable drawable = (GradientDrawable) exhlbitorHolder.content_tv_index.getBackground().mutate();//获取原生shap背景
                    // Color.parseColor accepts forms such as "#RRGGBB" and throws
                    // IllegalArgumentException on a string it cannot parse.
                    drawable.setColor(Color.parseColor(beanBooths.getAreaColour()));
                }
            } else {
                exhlbitorHolder.content_tv_index.setVisibility(View.GONE);
            }
            // The logo is cropped to a circle by GlideCircleTransform. Both the logo and the name
            // come from the business view nested in the booth map business, and both are skipped
            // when either level is null.
            if (beanBooths.getBoothMapBusiness() != null && beanBooths.getBoothMapBusiness().getBusinessListView() != null) {
                Glide.with(context)
                        .load(beanBooths.getBoothMapBusiness().getBusinessListView().getLogo())
                        .asBitmap()
                        .centerCrop()
                        .transform(new GlideCircleTransform(context))
                        .into(exhlbitorHolder.exhlbitor_logo);
                exhlbitorHolder.exhlbitor_title.setText(beanBooths.getBoothMapBusiness().getBusinessListView().getSignName());//名称
            }
            if (beanBooths.getPromotions().size() > 0) {//展商活动
                exhlbitorHolder.exhlbitor_simpleDescription.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(beanBooths.getPromotions().get(0).getFullTitle())) {
                    exhlbitorHolder.exhlbitor_simpleDescription.setText(beanBooths.getPromotions().get(0).getFullTitle());//描述
                } else {
                    exhlbitorHolder.exhlbitor_simpleDescription.setText(beanBooths.getPromotions().get(0).getShortTitle());//描述
                }
                if (beanBooths.getPromotions().size() > 1) {
                    exhlbitorHolder.exhlbitor_simpleDescription2.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(beanBooths.getPromotions().get(1).getFullTitle())) {
                        exhlbitorHolder.exhlbitor_simpleDescription2.setText(beanBooths.getPromotions().get(1).getFullTitle());//描述2
                    } else {
                        exhlbitorHolder.exhlbitor_simpleDescription2.setText(beanBooths.getPromotions().get(1).getShortTitle());//描述2
                    }
                } else {
                    exhlbitorHolder.exhlbitor_simpleDescription2.setVisibility(View.GONE);
                }
                if (beanBooths.getPromotions().size() > 2) {
                    exhlbitorHolder.exhlbitor_simpleDescription3.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(beanBooths.getPromotions().get(2).getFullTitle())) {
                        exhlbitorHolder.exhlbitor_simpleDescription3.setText(beanBooths.getPromotions().get(2).getFullTitle());//描述3
                    } else {
                        exhlbitorHolder.exhlbitor_simpleDescription3.setText(beanBooths.getPromotions().get(2).getShortTitle());//描述3
                    }
                } else {
                    exhlbitorHolder.exhlbitor_simpleDescription3.setVisibility(View.GONE);
                }
            } else {
                exhlbitorHolder.exhlbitor_simpleDescription.setVisibility(View.GONE);
                exhlbitorHolder.exhlbitor_simpleDescription2.setVisibility(View.GONE);
                exhlbitorHolder.exhlbitor_simpleDescription3.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 2) {//节目表
            // Type 2, the schedule. Detail rows are rebuilt on each bind.
            ScheduleHolder scheduleHolder = (ScheduleHolder) holder;
            // Clearing first keeps a recycled holder from piling the new record's rows on top of
            // those from its previous record.
            scheduleHolder.schedule_content.removeAllViews();
            Date date = new Date();
            date.setTime(beanBooths.getScheduleTime());
            // The block date uses formatTimePoint, while each detail row below uses
            // formatTimePoint_ for its start and end.
            scheduleHolder.schedule_Time.setText("" + TimeUtils.formatTimePoint(date));
            if (beanBooths.getBoothScheduleDetails().size() > 0) {
                for (int i = 0; i < beanBooths.getBoothScheduleDetails().size(); i++) {
                    // Inflated with a null parent, so the layout root's own layout params are not
                    // resolved against schedule_content. The row gets default params when it is
                    // added.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_schedule_content_layout, null);
                    LinearLayout point = (LinearLayout) view.findViewById(R.id.schedule_Point);
                    TextView scheduleTime = (TextView) view.findViewById(R.id.schedulbe_time);
                    TextView schedulbe_title = (TextView) view.findViewById(R.id.schedulbe_title);
                    TextView details = (TextView) view.findViewById(R.id.schedulbe_details);
                    View view_bottom = view.findViewById(R.id.schedulbe_view);
                    // The row's time range is written only when its start time is positive.
                    if (beanBooths.getBoothScheduleDetails().get(i).getTime() > 0) {
                        Date date_ = new Date();
                        date_.setTime(beanBooths.getBoothScheduleDetails().get(i).getTime());
                        Date date2_ = new Date();
                        date2_.setTime(beanBooths.getBoothScheduleDetails().get(i).getEndTime());
                        scheduleTime.setText(TimeUtils.formatTimePoint_(date_) + "-" + TimeUtils.formatTimePoint_(date2_));
                    }
                    schedulbe_title.setText(beanBooths.getBoothScheduleDetails().get(i).getTitle());
                    details.setText(beanBooths.getBoothScheduleDetails().get(i).getDetail());
                    // Only the last detail row hides its bottom divider. With three rows, only the
                    // row at index 2 loses it.
                    if (beanBooths.getBoothScheduleDetails().size() == i + 1) {
                        view_bottom.setVisibility(View.GONE);
                    }
                    // Adds one colored dot per label to the row's point container, in label order,
                    // each built by createTextView from the label's color string.
                    if (beanBooths.getBoothScheduleDetails().get(i).getBoothScheduleLabels().size() > 0) {
                        for (int j = 0; j < beanBooths.getBoothScheduleDetails().get(i).getBoothScheduleLabels().size(); j++) {
                            point.addView(createTextView(context, beanBooths.getBoothScheduleDetails().get(i).getBoothScheduleLabels().get(j).getColor()));//动态创建点
                        }
                    }
                    scheduleHolder.schedule_content.addView(view);
                }
            }
        } else if (getItemViewType(position) == 3) {//description
            // Type 3, a legend entry. The dot glyph is recolored from the record color only when
            // one is present, and the label name is shown beside it.
            ExplainHolder explainHolder = (ExplainHolder) holder;
            if (!TextUtils.isEmpty(beanBooths.getColor())) {
                explainHolder.point.setTextColor(Color.parseColor(beanBooths.getColor()));
            }
            explainHolder.schedule_name.setText(beanBooths.getLabel());
        } else if (getItemViewType(position) == 4) {//展会活动
            // Type 4, a map position label.
            EventsHolder eventsHolderHolder = (EventsHolder) holder;
            // The background is item_pre when the record's selection flag is set and white
            // otherwise. It is set on every bind, so a recycled row takes the current record's
            // highlight.
            eventsHolderHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, beanBooths.selection ? R.color.item_pre : R.color.white));
            // Logo and title come from the map position label. Without a logo the image view is
            // GONE, so it takes no space.
            if (beanBooths.getMapPositionLabel() != null) {
                if (TextUtils.isEmpty(beanBooths.getMapPositionLabel().getLogo())) {
                    eventsHolderHolder.events_logo.setVisibility(View.GONE);
                } else {
                    eventsHolderHolder.events_logo.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(beanBooths.getMapPositionLabel().getLogo())
                            .asBitmap()
                            .placeholder(R.drawable.ic_image_logo_)
                            .into(eventsHolderHolder.events_logo);
                }
                eventsHolderHolder.events_tv_title.setText(beanBooths.getMapPositionLabel().getName());//标题
            }
            // The number badge is always hidden for type 4. The record's number fills the
            // description line instead.
            eventsHolderHolder.events_tv_number.setVisibility(View.GONE);
            eventsHolderHolder.events_tv_simpleDescription.setText(beanBooths.getNumber());//描述
        } else if (getItemViewType(position) == 5) {//展会帖子
            // Type 5, a feature entry. The title and the English title fill the two text lines,
            // and the icon is chosen from built-in drawables by code.
            ConventionContentHolder contentHolder = (ConventionContentHolder) holder;
            contentHolder.convention_title.setText(beanBooths.getTitle());
            contentHolder.convention_Description.setText(beanBooths.getTitleEn());
            // A code that matches no case leaves the image view untouched. The three codes that
            // fall through to the last case share convention_ar_icon.
            switch (beanBooths.getCode()) {
                case "boothScheduleStatus"://节目表
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_schedule_icon);
                    break;
                case "boothInfoStatus"://展会资讯
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_information_icon);
                    break;
                case "boothVenueStatus"://场馆介绍
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_venues_icon);
                    break;
                case "boothBusinessStatus"://展商企业
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_enterprise_icon);
                    break;
                case "boothBusinessLoginStatus"://展商登录
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_exhibitor_log_icon);
                    break;
                case "boothBusinessEventStatus"://展商活动
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_events_icon);
                    break;
                case "boothBusinessManagerStatus"://展商名录
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_management_icon);
                    break;
                case "boothMapStatus"://参观展会
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_map_icon);
                    break;
                case "boothPromotionStatus"://优惠详情
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_promotion_list_icon);
                    break;
                case "boothARRedPackStatus"://抢红包游戏
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_red_ar_icon);
                    break;
                case "boothARgameStatus"://AR游戏
                case "boothOtherPromotionStatus"://其他优惠
                case "boothARSceneMapStatus"://地图扫描游戏
                    contentHolder.convention_logo.setImageResource(R.drawable.convention_ar_icon);
                    break;
            }
            // A non-empty remote logo replaces the built-in icon once Glide finishes loading.
            if (!TextUtils.isEmpty(beanBooths.getLogo()))
                Glide.with(context).load(beanBooths.getLogo()).asBitmap().into(contentHolder.convention_logo);
        } else if (getItemViewType(position) == 6) {//优惠活动
            // Type 6, a promotion row. It uses the same holder class as type 4 but the promotion
            // layout.
            EventsHolder eventsHolderHolder = (EventsHolder) holder;
            eventsHolderHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, beanBooths.selection ? R.color.item_pre : R.color.white));
            // Badge sources are tried in order: the record's own number, then the joined map
            // positions, and otherwise the badge is hidden.
            if (!TextUtils.isEmpty(beanBooths.getNumber())) {
                eventsHolderHolder.events_tv_number.setVisibility(View.VISIBLE);
                eventsHolderHolder.events_tv_number.setText(beanBooths.getNumber());
                // num == 1 selects the full-border background and any other value selects the
                // purple one.
                eventsHolderHolder.events_tv_number.setBackgroundResource(beanBooths.num==1?R.drawable.boder_recruitment_full:R.drawable.exhlbitor_purple_bg);
            } else if (beanBooths.getBoothMapPositions().size() > 0) {
                eventsHolderHolder.events_tv_number.setVisibility(View.VISIBLE);
                String numer = "";
                // Uses the same "-" joining as type 1, so "B2" and "B3" give "B2-B3". The badge
                // color is taken from the first position's area colour only.
                for (int i = 0; i < beanBooths.getBoothMapPositions().size(); i++) {
                    if (numer.equals("")) {
                        numer = beanBooths.getBoothMapPositions().get(i).getNumber();
                    } else {
                        numer += "-" + beanBooths.getBoothMapPositions().get(i).getNumber();
                    }
                }
                eventsHolderHolder.events_tv_number.setText(numer);//展位
                if (!TextUtils.isEmpty(beanBooths.getBoothMapPositions().get(0).getAreaColour())) {
                    GradientDrawable drawable = (GradientDrawable) eventsHolderHolder.events_tv_number.getBackground().mutate();//获取原生shap背景
                    drawable.setColor(Color.parseColor(beanBooths.getBoothMapPositions().get(0).getAreaColour()));
                }
            } else {
                eventsHolderHolder.events_tv_number.setVisibility(View.GONE);
            }
            // When promotions exist, the logo, title and description come from the first
            // promotion. Otherwise they come from the record's own logo, its full or short title,
            // and its business sign name.
            if (beanBooths.getPromotions().size() > 0) {
                if (TextUtils.isEmpty(beanBooths.getPromotions().get(0).getLogo())) {
                    eventsHolderHolder.events_logo.setVisibility(View.GONE);
                } else {
                    eventsHolderHolder.events_logo.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(beanBooths.getPromotions().get(0).getLogo())
                            .asBitmap()
                            .placeholder(R.drawable.ic_image_logo_)
                            .into(eventsHolderHolder.events_logo);
                }
                if (!TextUtils.isEmpty(beanBooths.getPromotions().get(0).getFullTitle())) {
                    eventsHolderHolder.events_tv_title.setText(beanBooths.getPromotions().get(0).getFullTitle());//标题
                } else {
                    eventsHolderHolder.events_tv_title.setText(beanBooths.getPromotions().get(0).getShortTitle());//标题
                }
                eventsHolderHolder.events_tv_simpleDescription.setText(beanBooths.getPromotions().get(0).getSimpleDescription());//描述
            } else {
                if (TextUtils.isEmpty(beanBooths.getLogo())) {
                    eventsHolderHolder.events_logo.setVisibility(View.GONE);
                } else {
                    eventsHolderHolder.events_logo.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(beanBooths.getLogo())
                            .asBitmap()
                            .placeholder(R.drawable.ic_image_logo_)
                            .into(eventsHolderHolder.events_logo);
                }
                if (!TextUtils.isEmpty(beanBooths.getFullTitle())) {
                    eventsHolderHolder.events_tv_title.setText(beanBooths.getFullTitle());//标题
                } else {
                    eventsHolderHolder.events_tv_title.setText(beanBooths.getShortTitle());//标题
                }
                eventsHolderHolder.events_tv_simpleDescription.setText(beanBooths.getBusinessSignName());//描述
            }
        } else if (getItemViewType(position) == 7) {//参展企业
            // Type 7, a participating exhibitor.
            ConventionAccountHolder accountHolder = (ConventionAccountHolder) holder;
            // Without a business view the bind returns here, and neither logo nor name is set for
            // this row.
            if (beanBooths.getBusinessListView() == null) {
                return;
            }
            Glide.with(context)
                    .load(beanBooths.getBusinessListView().getLogo())
                    .asBitmap()
                    .placeholder(R.drawable.ic_image_logo_)
                    .into(accountHolder.account_logo);
            accountHolder.account_name.setText(beanBooths.getBusinessListView().getSignName());
        } else if (getItemViewType(position) == 8) {//展商名录
            ConventionManagementAccountHolder accountHolder = (ConventionManagementAccountHolder) holder;
            // Rows are striped by adapter position. Even positions such as 0 and 2 get #F2F2F2,
            // and odd positions get the white color resource.
            if (position % 2 == 0) {
                accountHolder.account_item_layout.setBackgroundColor(Color.parseColor("#F2F2F2"));
            } else {
                accountHolder.account_item_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // The booth column shows only the first booth position's number, and it is set only
            // when at least one position exists.
            if (beanBooths.getBoothPositions().size() > 0)
                accountHolder.account_tv_booth.setText(beanBooths.getBoothPositions().get(0).getNumber());
            if (beanBooths.getBusinessListView() != null)
                accountHolder.account_tv_Business.setText(beanBooths.getBusinessListView().getSignName());
            // The name column is filled from getCode.
            accountHolder.account_tv_name.setText(beanBooths.getCode());
        } else if (getItemViewType(position) == 9) {//展会活动
            // Type 9, an event. The logo is GONE when empty, and the title and booth number come
            // from the record and its position view.
            EvetsHolder evetsHolder = (EvetsHolder) holder;
            if (TextUtils.isEmpty(beanBooths.getLogo())) {
                evetsHolder.events_logo.setVisibility(View.GONE);
            } else {
                evetsHolder.events_logo.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(beanBooths.getLogo())
                        .asBitmap()
                        .placeholder(R.drawable.ic_image_logo_)
                        .into(evetsHolder.events_logo);
            }
            evetsHolder.events_tv_title.setText(beanBooths.getTitle());

            if (beanBooths.getPositionView() != null) {
                evetsHolder.events_tv_boothArea.setText("展位 : " + beanBooths.getPositionView().getNumber());
            }
            // The time is written only when both dates are positive. It shows the time label and "
            // : ", then the start date, then the weekday in parentheses from formatDate of the
            // start, then the start and end times joined by "-".
            if (beanBooths.getStartDate() > 0 && beanBooths.getEndDate() > 0) {
                Date date = new Date();
                date.setTime(beanBooths.getStartDate());
                Date date2 = new Date();
                date2.setTime(beanBooths.getEndDate());
                evetsHolder.events_tv_time.setText(context.getString(R.string.time) + " : " + TimeUtils.formatTimePoint(date) + "(" + TimeUtils.getDayWeek(context, TimeUtils.formatDate(date)) + ")" + TimeUtils.formatTimePoint_(date) + "-" + TimeUtils.formatTimePoint_(date2));//展会时间
            }
        } else if (getItemViewType(position) == 10) {//电子红包
            // Type 10, a coupon or red envelope row with a swipe-to-reveal delete area.
            EnvelopeHolder enevelopeHolder = (EnvelopeHolder) holder;
            // The delete area reports delete_layout rather than the row's itemView. One listener
            // can therefore tell a delete tap from a row tap by the view it receives.
            if (mOnItemClickLitener != null) {
                enevelopeHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(enevelopeHolder.delete_layout, position);
                    }
                });
            }
            if (TextUtils.isEmpty(beanBooths.getLogo())) {
                enevelopeHolder.envelope_iv_logo.setVisibility(View.GONE);
            } else {
                enevelopeHolder.envelope_iv_logo.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(beanBooths.getLogo())
                        .asBitmap()
                        .placeholder(R.drawable.ic_image_logo_)
                        .into(enevelopeHolder.envelope_iv_logo);
            }
            // The title is built from the coupon only when the record's own title is empty and a
            // coupon view exists. Otherwise the record's title is set as it is.
            if (TextUtils.isEmpty(beanBooths.getTitle()) && beanBooths.getCouponView() != null) {
                String faceValue = beanBooths.getCouponView().getFaceValue();
                // Each coupon type adds its own suffix or string resource to the face value. A
                // type matching no case leaves the title text unchanged.
                switch (beanBooths.getCouponView().getType()) {
                    case "REDENVE":
                        enevelopeHolder.envelope_tv_title.setText(faceValue + context.getString(R.string.MOP));//现汇红包或者现金红包
                        break;
                    case "SCPRE":
                        enevelopeHolder.envelope_tv_title.setText(faceValue + "分積分券");//积分券
                        break;
                    case "DISCOUNT":
                        if (CustomApplication.getLanguage().equals("TC")) {
                            // With the TC language, the shown discount is (100 - faceValue) / 10,
                            // so a faceValue of "20" passes 8.0 to discount_voucher. Other
                            // languages append "off" to the raw value.
                            Double discount = Double.valueOf((100 - Double.valueOf(faceValue)) / 10);
                            enevelopeHolder.envelope_tv_title.setText(context.getString(R.string.discount_voucher, discount + ""));//折扣劵
                        } else {
                            enevelopeHolder.envelope_tv_title.setText(faceValue + "off");//折扣劵
                        }
                        break;
                    case "GIFT":
                        enevelopeHolder.envelope_tv_title.setText(faceValue + "券");//礼券
                        break;
                    case "CASH":
                        // A face value of "0" leaves out the amount, so only the face description
                        // goes into MOP_Voucher.
                        if (!faceValue.equals("0")) {
                            enevelopeHolder.envelope_tv_title.setText(context.getString(R.string.MOP_Voucher, beanBooths.getCouponView().getFaceDesc() + " " + faceValue));//带现金价值的券
                        } else {
                            enevelopeHolder.envelope_tv_title.setText(context.getString(R.string.MOP_Voucher, beanBooths.getCouponView().getFaceDesc()));
                        }
                        break;
                }
            } else {
                enevelopeHolder.envelope_tv_title.setText(beanBooths.getTitle());
            }

            if (beanBooths.getCouponView() != null) {
                // The total and unclaimed lines show the coupon's total quantity and limit
                // quantity as raw strings.
                enevelopeHolder.envelope_tv_totalQuantity.setText(context.getString(R.string.Total) + " : " + beanBooths.getCouponView().getTotalQuantity());//总数量
                enevelopeHolder.envelope_tv_ungenerateQuantity.setText(context.getString(R.string.Unclaimed) + " : " + beanBooths.getCouponView().getLimitQuantity());//未领取数量
                if (!TextUtils.isEmpty(beanBooths.getCouponView().getTotalQuantity()) && !TextUtils.isEmpty(beanBooths.getCouponView().getLimitQuantity())) {
                    // Claimed is total minus limit, so a total of "100" and a limit of "30" give
                    // 70. It is computed only when both strings are non-empty, and both must parse
                    // as integers.
                    int i = Integer.valueOf(beanBooths.getCouponView().getTotalQuantity()) - Integer.valueOf(beanBooths.getCouponView().getLimitQuantity());
                    enevelopeHolder.envelope_tv_limitQuantity.setText(context.getString(R.string.Claimed) + " : " + i);//已领取数量
                }
                // The purchase condition string is formatted with the coupon's minimum.
                enevelopeHolder.envelope_tv_description.setText(context.getString(R.string.purchases, beanBooths.getCouponView().getMinimum()));//满足条件
            }
            // When num is 1, the swipe menu is enabled and envelope_layout is hidden. Any other
            // value disables swiping and shows envelope_layout.
            if (beanBooths.num == 1) {
                enevelopeHolder.envelope_swipe_layout.setSwipeEnable(true);
                enevelopeHolder.envelope_layout.setVisibility(View.GONE);
            } else {
                enevelopeHolder.envelope_swipe_layout.setSwipeEnable(false);
                enevelopeHolder.envelope_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps each view type to its layout and holder class. Inflating with parent and attachToRoot
     * false lets the parent resolve layout params while RecyclerView itself attaches the view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType outside 0 to 10, and that null is what gets returned.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0://展会内容
                holder = new ConventionHolder(LayoutInflater.from(context).inflate(R.layout.item_convention_layout, parent, false));
                break;
            case 1://展商活动
                holder = new ExhlbitortHolder(LayoutInflater.from(context).inflate(R.layout.item_exhlbitor_layout, parent, false));
                break;
            case 2://节目表
                holder = new ScheduleHolder(LayoutInflater.from(context).inflate(R.layout.item_schedule_layout, parent, false));
                break;
            case 3://description
                holder = new ExplainHolder(LayoutInflater.from(context).inflate(R.layout.item_schedule_point_layout, parent, false));
                break;
            case 4://展会活动
                holder = new EventsHolder(LayoutInflater.from(context).inflate(R.layout.item_convention_events_layout, parent, false));
                break;
            case 5://展会帖子
                holder = new ConventionContentHolder(LayoutInflater.from(context).inflate(R.layout.item_convention_content_layout, parent, false));
                break;
            case 6://优惠活动
                holder = new EventsHolder(LayoutInflater.from(context).inflate(R.layout.item_promotion_content_layout, parent, false));
                break;
            case 7://参展企业
                holder = new ConventionAccountHolder(LayoutInflater.from(context).inflate(R.layout.item_account_layout, parent, false));
                break;
            case 8://展商名录
                holder = new ConventionManagementAccountHolder(LayoutInflater.from(context).inflate(R.layout.item_management_account_layout, parent, false));
                break;
            case 9://展会活动
                holder = new EvetsHolder(LayoutInflater.from(context).inflate(R.layout.item_events_layout, parent, false));
                break;
            case 10://电子红包
                holder = new EnvelopeHolder(LayoutInflater.from(context).inflate(R.layout.item_envelope_layout, parent, false));
        }
        return holder;
    }

    /**
     * 展会介绍
     */
    public class ConventionHolder extends RecyclerView.ViewHolder {
        /**
         * Views filled by the type 0 branch of onBindViewHolder.
         */
        public TextView convention_tv_title, convention_tv_time, convention_tv_organizers, convention_tv_address;
        public ImageView logo;

        /**
         * Each holder constructor finds its child views once, so later binds reuse these
         * references and skip the lookups.
         */
        public ConventionHolder(View itemview) {
            super(itemview);
            logo = (ImageView) itemview.findViewById(R.id.convention_logo);
            convention_tv_title = (TextView) itemview.findViewById(R.id.convention_tv_title);//标题
            convention_tv_time = (TextView) itemview.findViewById(R.id.convention_tv_time);//时间
            convention_tv_organizers = (TextView) itemview.findViewById(R.id.convention_tv_organizers);//主办
            convention_tv_address = (TextView) itemview.findViewById(R.id.convention_tv_address);//地址
        }
    }

    /**
     * 展商活动
     */
    public class ExhlbitortHolder extends RecyclerView.ViewHolder {
        /**
         * Views for type 1. The three description lines are shown or hidden by how many promotions
         * the record has.
         */
        public TextView exhlbitor_title, exhlbitor_simpleDescription, content_tv_index, exhlbitor_simpleDescription2, exhlbitor_simpleDescription3;
        public ImageView exhlbitor_logo;

        public ExhlbitortHolder(View itemview) {
            super(itemview);
            exhlbitor_logo = (ImageView) itemview.findViewById(R.id.exhlbitor_logo);//头像
            content_tv_index = (TextView) itemview.findViewById(R.id.content_tv_index);//位置
            exhlbitor_title = (TextView) itemview.findViewById(R.id.exhlbitor_title);//名称
            exhlbitor_simpleDescription = (TextView) itemview.findViewById(R.id.exhlbitor_simpleDescription);//描述
            exhlbitor_simpleDescription2 = (TextView) itemview.findViewById(R.id.exhlbitor_simpleDescription_2);//描述2
            exhlbitor_simpleDescription3 = (TextView) itemview.findViewById(R.id.exhlbitor_simpleDescription_3);//描述3
        }
    }

    /**
     * 节目表
     */
    public class ScheduleHolder extends RecyclerView.ViewHolder {
        /**
         * schedule_content receives freshly inflated detail rows on every bind.
         */
        public TextView schedule_Time;
        public LinearLayout schedule_content;

        public ScheduleHolder(View itemview) {
            super(itemview);
            schedule_Time = (TextView) itemview.findViewById(R.id.schedule_Time);//时间
            schedule_content = (LinearLayout) itemview.findViewById(R.id.schedule_content);//内容
        }
    }

    /**
     * description
     */
    public class ExplainHolder extends RecyclerView.ViewHolder {
        /**
         * point is a text glyph whose text color marks the legend entry.
         */
        public TextView point, schedule_name;

        public ExplainHolder(View itemview) {
            super(itemview);
            point = (TextView) itemview.findViewById(R.id.point);//点
            schedule_name = (TextView) itemview.findViewById(R.id.schedule_name);//名称
        }
    }

    /**
     * 展会活动
     */
    public class EventsHolder extends RecyclerView.ViewHolder {
        /**
         * Shared by types 4 and 6, so both layouts must contain these four ids, or the matching
         * fields are null after findViewById.
         */
        public TextView events_tv_title, events_tv_simpleDescription, events_tv_number;
        public ImageView events_logo;

        public EventsHolder(View itemview) {
            super(itemview);
            events_logo = (ImageView) itemview.findViewById(R.id.events_logo);
            events_tv_title = (TextView) itemview.findViewById(R.id.events_tv_title);
            events_tv_simpleDescription = (TextView) itemview.findViewById(R.id.events_tv_simpleDescription);
            events_tv_number = (TextView) itemview.findViewById(R.id.events_tv_number);
        }
    }

    /**
     * 展会帖子
     */
    public class ConventionContentHolder extends RecyclerView.ViewHolder {
        /**
         * Views for type 5. The icon set by code can later be replaced by a Glide load.
         */
        public TextView convention_title, convention_Description;
        public ImageView convention_logo;

        public ConventionContentHolder(View itemview) {
            super(itemview);
            convention_logo = (ImageView) itemview.findViewById(R.id.convention_logo);//LOGO图片
            convention_title = (TextView) itemview.findViewById(R.id.convention_title);//标题
            convention_Description = (TextView) itemview.findViewById(R.id.convention_Description);//描述
        }
    }

    /**
     * 帐号
     */
    public class ConventionAccountHolder extends RecyclerView.ViewHolder {
        /**
         * Views for type 7: only a logo and a name.
         */
        public TextView account_name;
        public ImageView account_logo;

        public ConventionAccountHolder(View itemview) {
            super(itemview);
            account_logo = (ImageView) itemview.findViewById(R.id.account_logo);//LOGO图片
            account_name = (TextView) itemview.findViewById(R.id.account_name);//名称
        }
    }

    /**
     * 展商名录
     */
    public class ConventionManagementAccountHolder extends RecyclerView.ViewHolder {
        /**
         * account_item_layout carries the alternating stripe background for type 8.
         */
        public TextView account_tv_booth, account_tv_Business, account_tv_name;
        public LinearLayout account_item_layout;

        public ConventionManagementAccountHolder(View itemview) {
            super(itemview);
            account_item_layout = (LinearLayout) itemview.findViewById(R.id.account_item_layout);//item
            account_tv_booth = (TextView) itemview.findViewById(R.id.account_tv_booth);//展位
            account_tv_Business = (TextView) itemview.findViewById(R.id.account_tv_Business);//业务
            account_tv_name = (TextView) itemview.findViewById(R.id.account_tv_name);//名称
        }
    }


    /**
     * 展会活动
     */
    public class EvetsHolder extends RecyclerView.ViewHolder {
        /**
         * Views for type 9: the logo, title, booth line and time line.
         */
        public TextView events_tv_title, events_tv_boothArea, events_tv_time;
        public ImageView events_logo;

        public EvetsHolder(View itemview) {
            super(itemview);
            events_logo = (ImageView) itemview.findViewById(R.id.events_logo);//头像
            events_tv_title = (TextView) itemview.findViewById(R.id.events_tv_title);//标题
            events_tv_boothArea = (TextView) itemview.findViewById(R.id.events_tv_boothArea);//展位
            events_tv_time = (TextView) itemview.findViewById(R.id.events_tv_time);//时间
        }
    }

    /**
     * 电子红包
     */
    public class EnvelopeHolder extends RecyclerView.ViewHolder {
        /**
         * Views for type 10, including the quantity lines.
         */
        public TextView envelope_tv_title, envelope_tv_description, envelope_tv_totalQuantity, envelope_tv_limitQuantity, envelope_tv_ungenerateQuantity;
        public ImageView envelope_iv_logo;
        /**
         * Gets its own click listener, separate from the row's.
         */
        public RelativeLayout delete_layout;
        public LinearLayout envelope_layout;
        /**
         * Swiping is switched on or off per record by num in onBindViewHolder.
         */
        public SwipeMenuLayout envelope_swipe_layout;


        public EnvelopeHolder(View itemview) {
            super(itemview);
            envelope_iv_logo = (ImageView) itemview.findViewById(R.id.envelope_iv_logo);//头像
            envelope_tv_title = (TextView) itemview.findViewById(R.id.envelope_tv_title);//标题
            envelope_tv_description = (TextView) itemview.findViewById(R.id.envelope_tv_description);//描述
            envelope_tv_totalQuantity = (TextView) itemview.findViewById(R.id.envelope_tv_totalQuantity);//总共
            envelope_tv_limitQuantity = (TextView) itemview.findViewById(R.id.envelope_tv_limitQuantity);//已领取数量
            envelope_tv_ungenerateQuantity = (TextView) itemview.findViewById(R.id.envelope_tv_ungenerateQuantity);//未领取数量
            envelope_layout = (LinearLayout) itemview.findViewById(R.id.envelope_layout);
            delete_layout = (RelativeLayout) itemview.findViewById(R.id.delete_layout);
            envelope_swipe_layout = (SwipeMenuLayout) itemview.findViewById(R.id.envelope_swipe_layout);
        }
    }

    //动态创建TextView
    private TextView createTextView(Context context, String color) {
        // Builds one label dot: a TextView sized DisplayUtil.dip2px(context, 15f) on each side,
        // holding "●" at 13sp, centered and single-line.
        TextView textView = new TextView(context);
        textView.setWidth(DisplayUtil.dip2px(context, 15f));
        textView.setHeight(DisplayUtil.dip2px(context, 15f));
        textView.setText("●");
        textView.setTextSize(13.0f);
        // The color string must be one Color.parseColor accepts, or this line throws
        // IllegalArgumentException and the bind fails.
        textView.setTextColor(Color.parseColor(color));
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    //Item点击事件监听器
    public interface OnItemClickLitener {
        /**
         * Receives the tapped view, either the row or the delete area, and the position captured
         * when that row was bound.
         */
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(StrategyAdapter.OnItemClickLitener mOnItemClickLitener) {
        // Rows bound while this field was null get no click listener until they are bound again.
        // Rows bound earlier call whichever listener is current when clicked, because each click
        // reads this field.
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    //更新数据
    public void udapteDatas(List<BeanBooths> list) {
        // Replaces the list reference and calls notifyDataSetChanged, so every row's type is read
        // again and every row is rebound.
        this.list = list;
        this.notifyDataSetChanged();
    }
}
