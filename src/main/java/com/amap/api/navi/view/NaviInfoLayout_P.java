/*
 * Shows turn-by-turn guidance for a portrait screen, keeping a collapsed and an expanded panel
 * filled with the same data so that expandNaviInfo only has to swap which one is visible.
 * updateNaviInfo is the main entry point. It writes the distance, road name and turn icon into
 * both panels, looks up a second-turn icon when next-road info is on, refreshes the second-turn
 * visibility, and then lets exit direction data replace the road and entrance text.
 * isOpenNextRoadInfo and secondCrossBitmap are shared by setSecondActionVisible and
 * updateNaviInfo, and both decide through updateSecondActionVisibility. init runs in each
 * constructor and must finish before any update, because every view field comes from it.
 */
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.col.core.DistanceTextBuilder;
import com.amap.api.col.core.GpsSignalLevel;
import com.amap.api.col.core.LayoutInflaterHelper;
import com.amap.api.navi.R;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.view.statusbar.StatusBarGpsItemView;

/**
 * 导航面板-竖屏导航面板
 *
 */

public class NaviInfoLayout_P extends BaseNaviInfoLayout {

    /**
     * GPS控件
     */
    private StatusBarGpsItemView    mGPSView;
    /**
     * 转弯图标
     */
    private ImageView expandNextTurnTipView;
    /**
     * 路口名称
     */
    private TextView expandNextRoadName;
    /**
     * 高速出口
     */
    private TextView expandExit;
    /**
     * 距进入路口的距离视图
     */
    private TextView expandRetainDis;
    /**
     * 高速入口
     */
    private TextView expandEnter;
    /**
     * 第二个转弯
     */
    private ImageView expandSecondTurnTipView;
    /**
     * 第二个转弯距离
     */
    private TextView expandSecondTurnTip;
    private ImageView collapsedNextTurnTipView;
    private TextView collapsedREnter;
    private TextView collapsedRExit;
    private TextView collapsedRetainDis;
    private TextView collapsedNextRoadName;
    private RelativeLayout collapsedView;
    private RelativeLayout expandView;
    /**
     * Set only by setSecondActionVisible; starting false keeps the second-turn views hidden and
     * skips the cross icon lookup until it is enabled.
     */
    private boolean isOpenNextRoadInfo = false;
    /**
     * Cross icon placed by the latest updateNaviInfo, or null if that update supplied none; it is
     * one of the two conditions for showing the second-turn views.
     */
    private Bitmap secondCrossBitmap;

    /**
     * 构造函数<br>
     * Constructor
     *
     * @param context
     */
    public NaviInfoLayout_P(Context context) {
        super(context);
        init(context);
    }

    /**
     * 构造函数<br>
     * Constructor
     *
     * @param context
     * @param attrs
     */
    public NaviInfoLayout_P(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the portrait layout into this view and then binds every field by id; the other
     * methods use these fields without null checks.
     */
    private void init(Context context) {
        LayoutInflaterHelper.inflate(context, R.layout.amap_navi_lbs_naviinfo_por, this);
        collapsedView = (RelativeLayout) findViewById(R.id.navi_sdk_lbs_por_naviinfo_collapsed);
        expandView = (RelativeLayout) findViewById(R.id.navi_sdk_lbs_por_naviinfo_expand);
        expandNextTurnTipView = (ImageView) findViewById(R.id.navi_sdk_lbs_por_naviinfo_nextturn_expand);
        expandRetainDis = (TextView) findViewById(R.id.navi_sdk_lbs_por_naviinfo_disText_expand);
        expandEnter = (TextView) findViewById(R.id.navi_sdk_lbs_por_nextRoad_enter_expand);
        expandExit = (TextView) findViewById(R.id.navi_sdk_lbs_por_nextRoad_exit_expand);
        expandNextRoadName = (TextView) findViewById(R.id.navi_sdk_lbs_por_naviinfo_nextRoadText_expand);
        expandSecondTurnTipView = (ImageView) findViewById(R.id.navi_sdk_lbs_por_naviinfo_secondturn_expand);
        expandSecondTurnTip = (TextView) findViewById(R.id.navi_sdk_lbs_por_naviinfo_secondturn_text);

        collapsedNextTurnTipView = (ImageView) findViewById(R.id.navi_sdk_lbs_por_naviinfo_nextturn_collapsed);
        collapsedREnter = (TextView) findViewById(R.id.navi_sdk_lbs_por_nextRoad_enter_collapsed);
        collapsedRExit = (TextView) findViewById(R.id.navi_sdk_lbs_por_newRoad_exit_collapsed);
        collapsedRetainDis = (TextView) findViewById(R.id.navi_sdk_lbs_por_naviinfo_disText_collapsed);
        collapsedNextRoadName = (TextView) findViewById(R.id.navi_sdk_lbs_por_naviinfo_nextRoadText_collapsed);
        mGPSView = (StatusBarGpsItemView) findViewById(R.id.navi_gps_view);
    }

    /**
     * Runs after updateNaviInfo has set the road name, so the first direction entry replaces it.
     * The label is reset to "进入" on each call and becomes "去往" only when exit names exist.
     * Example: direction info present but with an empty name array, so the road name becomes the
     * first direction, the label stays "进入" and both exit views are gone.
     */
    private void updateExitDirectionInfo(final InnerNaviInfo naviinfo) {
        expandEnter.setText("进入");
        collapsedREnter.setText("进入");
        if (naviinfo != null && naviinfo.getExitDirectionInfo() != null) {
            String[] directioninfo = naviinfo.getExitDirectionInfo().getDirectionInfo();
            String[] nameinfo = naviinfo.getExitDirectionInfo().getExitNameInfo();
            if (directioninfo != null && directioninfo.length > 0) {
                expandNextRoadName.setText(directioninfo[0]);
                collapsedNextRoadName.setText(directioninfo[0]);
            }
            if (nameinfo != null && nameinfo.length > 0) {
                expandEnter.setText("去往");
                collapsedREnter.setText("去往");
                expandExit.setVisibility(View.VISIBLE);
                expandExit.setText(nameinfo[0]);
                collapsedRExit.setVisibility(View.VISIBLE);
                collapsedRExit.setText(nameinfo[0]);
            } else {
                expandExit.setVisibility(View.GONE);
                collapsedRExit.setVisibility(View.GONE);
            }

        } else {
            expandExit.setVisibility(View.GONE);
            collapsedRExit.setVisibility(View.GONE);
        }

    }

    /**
     * Both conditions must hold. Example: the flag is on but this step has no cross icon, so both
     * second-turn views are GONE.
     */
    private void updateSecondActionVisibility() {
        boolean isShowSecond = isOpenNextRoadInfo && secondCrossBitmap != null;
        expandSecondTurnTipView.setVisibility(isShowSecond ? View.VISIBLE : View.GONE);
        expandSecondTurnTip.setVisibility(isShowSecond ? View.VISIBLE : View.GONE);
    }

    /**
     * Exactly one of the two panels is visible after either branch.
     */
    @Override
    public void expandNaviInfo(boolean expand) {
        if (expand) {
            collapsedView.setVisibility(View.GONE);
            expandView.setVisibility(View.VISIBLE);
        } else {
            collapsedView.setVisibility(View.VISIBLE);
            expandView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGPSViewVisible(boolean visible) {
        mGPSView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Reapplies visibility at once using the bitmap kept from the last update; turning the flag on
     * fetches no icon until the next updateNaviInfo.
     */
    public void setSecondActionVisible(boolean visible) {
        isOpenNextRoadInfo = visible;
        updateSecondActionVisibility();
    }

    public void updateGpsStatus(GpsSignalLevel level) {
        mGPSView.updateGpsStatus(level);
    }

    @Override
    public void updateNaviInfo(InnerNaviInfo naviInfo) {
        // Under 10 meters the panels show "现在" instead of a number. Example: 8 gives "现在" and 120
        // gives built distance text. The expanded panel uses sizes 40/25 and the collapsed panel
        // uses 25/15.
        int retainDis = naviInfo.getCurStepRetainDistance();
        SpannableStringBuilder dis = (retainDis >= 10) ? DistanceTextBuilder.buildDistanceText(retainDis, 40, 25) : DistanceTextBuilder
                .buildText("现在", 40, "", 25);
        expandRetainDis.setText(dis);
        SpannableStringBuilder secondDis = (retainDis >= 10) ? DistanceTextBuilder.buildDistanceText(retainDis, 25, 15) : DistanceTextBuilder
                .buildText("现在", 25, "", 15);
        collapsedRetainDis.setText(secondDis);
        expandNextRoadName.setText(naviInfo.getNextRoadName());
        collapsedNextRoadName.setText(naviInfo.getNextRoadName());

        // Falls back to a bundled icon indexed by the icon type, so that type must be a valid
        // index into defaultIconTypes.
        Bitmap defaultMap = naviInfo.getIconBitmap();
        if (defaultMap == null) {
            defaultMap = BitmapFactory.decodeResource(LayoutInflaterHelper.getResources(getContext()),
                    NextTurnTipView.defaultIconTypes[naviInfo.getIconType()]);
        }

        collapsedNextTurnTipView.setImageBitmap(defaultMap);
        expandNextTurnTipView.setImageBitmap(defaultMap);
        // Cleared before the lookup so an icon from an earlier step cannot keep the second-turn
        // views visible.
        secondCrossBitmap = null;
        if (isOpenNextRoadInfo) {
            Bitmap drawable = naviInfo.getCrossIconBitmap();
            if (drawable == null) {
                // A cross icon type of 0 skips the bundled lookup, leaving drawable null and the
                // second-turn views hidden.
                if (naviInfo.getCrossIconType() != 0) {
                    drawable = BitmapFactory.decodeResource(LayoutInflaterHelper.getResources(getContext()),
                            NextTurnTipView.defaultIconTypes[naviInfo.getCrossIconType()]);
                }
            }
            if (drawable != null) {
                expandSecondTurnTipView.setImageBitmap(drawable);
                secondCrossBitmap = drawable;
            }
        }
        // Visibility is applied after secondCrossBitmap is settled. Exit info is applied last so
        // its direction text overrides the road names set above.
        updateSecondActionVisibility();
        updateExitDirectionInfo(naviInfo);

    }

}
