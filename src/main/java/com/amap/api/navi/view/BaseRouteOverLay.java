/*
 * Draws and tracks the overlays of one navigation route on an AMap: start, end, via and foot
 * markers, traffic-light markers, a 3D turn arrow, a clickable bubble marker, and limit/forbidden
 * markers handled by NaviLimitOverlay. init must run first, because it stores the map and path and
 * loads the bitmaps and textures that the drawing methods read. Each show flag is kept as a field,
 * so markers created later use the current setting, while the matching setter also updates any
 * marker already on the map. getArrowPoints and getBubbleInfo compute geometry from the path's
 * steps, links and coordinates, and clearMarkers removes what the drawing methods added. Several
 * public hooks, such as addToMap, destroy and updatePolyline, have empty bodies in this class.
 */
package com.amap.api.navi.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.amap.api.col.internal.DefaultPolyline;
import com.amap.api.col.internal.ErrorLogger;
import com.amap.api.col.internal.LayoutInflaterHelper;
import com.amap.api.col.internal.NaviUtil;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.NavigateArrow;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.R;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNotAvoidInfo;
import com.amap.api.navi.model.BubbleInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Keeps a handle to each map object it creates, so that clearMarkers and the show setters can
 * reach those objects later.
 */
public class BaseRouteOverLay {
    protected Context mContext;
    protected Resources mResources;
    protected AMap mAMap;
    protected Marker startMarker;
    /**
     * Via-point markers in the order of the path's way points; drawPoi refills the list and
     * clearMarkers removes them from the map.
     */
    protected List<Marker> wayMarkers = new ArrayList();
    protected Marker endMarker;
    protected Marker footMarker;
    protected NavigateArrow mTurnArrow;
    protected Marker bubbleMarker;
    protected Marker routeStart;
    protected Marker routeEnd;
    /**
     * Markers made by addLightMarkers; setLightsVisible treats an empty list as "lights not yet
     * added".
     */
    protected List<Marker> mTrafficLights = new ArrayList();
    protected Polyline mTrafficColorfulPolyline;
    protected PolylineOptions mTrafficColorfulPolylineOptions = null;
    protected List<Polyline> mCustomPolyLines = new ArrayList();
    /**
     * The last list passed to drawArrow, stored even when no arrow gets drawn for it.
     */
    protected List<NaviLatLng> arrowPoints = null;
    protected BitmapDescriptor arrowOnRoute;
    protected BitmapDescriptor smoothTraffic;
    protected BitmapDescriptor unknownTraffic;
    protected BitmapDescriptor slowTraffic;
    protected BitmapDescriptor jamTraffic;
    protected BitmapDescriptor veryJamTraffic;
    protected BitmapDescriptor fairWayRes;
    protected BitmapDescriptor passRoute;
    protected BitmapDescriptor trafficLightRes;
    /**
     * Numbered icons for the first, second and third via point; drawPoi indexes the array by via
     * position, and setWayPointBitmap overwrites all three slots with one icon.
     */
    protected BitmapDescriptor[] wayPoisRes = new BitmapDescriptor[3];
    protected BitmapDescriptor routeStartIcon;
    protected BitmapDescriptor routeEndIcon;
    /**
     * These four lists are read in parallel by getBubbleInfo at the same index i: start step, end
     * step, start link within the start step, and end link within the end step. They must all be
     * non-null and at least as long as this one.
     */
    public List<Integer> independentStepStartIndexList = null;
    public List<Integer> independentStepEndIndexList = null;
    public List<Integer> independentLinkStartIndexList = null;
    public List<Integer> independentLinkEndIndexList = null;
    protected Bitmap startBitmap;
    protected Bitmap wayBitmap;
    protected Bitmap endBitmap;
    protected Bitmap footBitmap;
    /**
     * Only shown or hidden by showFootFerryMarker; nothing in this class adds to it.
     */
    protected List<Marker> ferryMarkers = new ArrayList();
    public DefaultPolyline mDefaultPolyline;
    protected AMapNaviPath mAMapNaviPath;
    protected AMapNaviLocation mCurrentLocation;
    /**
     * 28 dp in pixels, set by init; the turn arrow uses 70% of it.
     */
    protected float mWidth;
    /**
     * Read only by drawArrow in this class, so changing it hides or shows nothing that is already
     * drawn.
     */
    protected boolean isAllOverlayVisible = true;
    /**
     * -1 is the ARGB int 0xFFFFFFFF, opaque white.
     */
    protected int arrowColor = -1;
    protected int arrowSideColor = 1990523135;
    protected boolean turnArrowIs3D = true;
    protected boolean showTurnArrow = true;
    protected boolean showTrafficLights = true;
    protected boolean showStartMarker = true;
    protected boolean showEndMarker = true;
    protected boolean showViaMarker = true;
    protected boolean showFootFerryMarker = true;
    protected boolean showForbiddenMarker = true;
    protected boolean showPassRoute = true;
    /**
     * setTrafficLine compares against this and acts only when the value actually changes.
     */
    protected boolean isTrafficLine = true;
    protected boolean showArrowOnRoute = false;
    protected boolean showRouteStart = true;
    protected boolean showRouteEnd = true;
    protected boolean showTrafficRedLight = true;
    protected NaviLimitOverlay naviLimitOverlay;
    protected RouteOverlayOptions mRouteOverlayOptions;

    /**
     * Must run before any drawing. Any exception is printed and swallowed, so the fields after the
     * failing step stay null; drawPoi skips each marker whose bitmap or icon is null.
     */
    protected void init(Context context, AMap aMap, AMapNaviPath aMapNaviPath) {
        try {
            LayoutInflaterHelper.init(context);
            this.mContext = context;
            this.mResources = LayoutInflaterHelper.getResources(this.mContext);
            this.mAMap = aMap;
            this.mAMapNaviPath = aMapNaviPath;
            // Example: on a screen with a density of 3, 28 dp becomes 84 px.
            this.mWidth = NaviUtil.dipToPixel(this.mContext, 28);
            this.naviLimitOverlay = new NaviLimitOverlay(this.mContext, aMap);
            this.arrowOnRoute = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_custtexture_aolr));
            this.smoothTraffic = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_lbs_custtexture_green));
            this.unknownTraffic = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_lbs_custtexture));
            this.slowTraffic = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_lbs_custtexture_slow));
            this.jamTraffic = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_lbs_custtexture_bad));
            this.veryJamTraffic = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_lbs_custtexture_grayred));
            this.fairWayRes = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_lbs_custtexture_dott_gray));
            this.passRoute = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_lbs_pass_custtexture));
            this.endBitmap = BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_bubble_end);
            this.startBitmap = BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_bubble_start);
            this.footBitmap = BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_foot_turnpoint);
            this.wayBitmap = BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_bubble_midd);
            this.wayPoisRes[0] = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_bubble_midd1));
            this.wayPoisRes[1] = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_bubble_midd2));
            this.wayPoisRes[2] = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_bubble_midd3));
            this.trafficLightRes = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.amap_navi_autonavi_light_day));
            this.routeStartIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.default_navi_startpoint));
            this.routeEndIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mResources, R.drawable.overlay_point_end));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty at this level; setTrafficLine calls it after isTrafficLine changes.
     */
    public void addToMap() {
    }

    public void addToMap(BitmapDescriptor[] texs, int[] indexs) {
    }

    public void addToMap(int[] colors, int[] indexs) {
    }

    /**
     * Clears the old light markers first, so repeated calls don't stack duplicates; it re-adds
     * them only while the flag is on.
     */
    protected void drawLights() {
        this.clearTrafficLights();
        if (this.showTrafficLights) {
            this.addLightMarkers();
        }

    }

    /**
     * Adds one centred marker per light in the path at zIndex -1, each visible according to the
     * flag at creation time. It does nothing for a null path or a null or empty light list, and it
     * does not clear first, so callers must make sure the list is empty.
     */
    private void addLightMarkers() {
        if (this.mAMapNaviPath != null) {
            List<NaviLatLng> lights = this.mAMapNaviPath.getLightList();
            if (lights != null && lights.size() > 0) {
                Iterator iterator = lights.iterator();

                while(iterator.hasNext()) {
                    NaviLatLng coord = (NaviLatLng)iterator.next();
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.zIndex(-1.0F).anchor(0.5F, 0.5F).position(NaviUtil.toLatLng(coord, true)).icon(this.trafficLightRes).visible(this.showTrafficLights);
                    Marker aMarker = this.mAMap.addMarker(markerOptions);
                    this.mTrafficLights.add(aMarker);
                }
            }
        }

    }

    /**
     * Removes any old arrow, records the points, and then draws a new arrow only if overlays are
     * visible and there are at least two points. A null or one-point list therefore leaves no
     * arrow on the map. Errors are logged and swallowed.
     */
    public void drawArrow(List<NaviLatLng> naviLatLngLst) {
        try {
            if (this.mTurnArrow != null) {
                this.mTurnArrow.remove();
                this.mTurnArrow = null;
            }

            // Stored before the visibility check, so the latest points are kept even while
            // overlays are hidden.
            this.arrowPoints = naviLatLngLst;
            if (!this.isAllOverlayVisible) {
                return;
            }

            if (naviLatLngLst != null && naviLatLngLst.size() >= 2) {
                List<LatLng> latLngList = new ArrayList();

                for (NaviLatLng item : naviLatLngLst) {
                    latLngList.add(NaviUtil.toLatLng(item, false));
                }

                if (this.mTurnArrow == null) {
                    // Example: with mWidth at 84 px, the arrow is 84 × 0.7 = 58.8 px wide.
                    NavigateArrowOptions options = (new NavigateArrowOptions()).topColor(this.arrowColor).sideColor(this.arrowSideColor).width(this.mWidth * 0.7F).set3DModel(this.turnArrowIs3D).visible(this.showTurnArrow);
                    this.mTurnArrow = this.mAMap.addNavigateArrow(options);
                }

                this.mTurnArrow.setPoints(latLngList);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLogger.log(e, "RouteOverLay", "drawArrow(List<NaviLatLng> list) ");
        }

    }

    /**
     * The path must be non-null and have a non-empty coordinate list: the get(0) below sits
     * outside any try. The route-start and route-end markers use the first and last path
     * coordinates, while the start and end bubbles use getStartPoint and getEndPoint.
     */
    protected void drawPoi() {
        if (this.routeStartIcon != null) {
            NaviLatLng coord = (NaviLatLng)this.mAMapNaviPath.getCoordList().get(0);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(NaviUtil.toLatLng(coord, true)).anchor(0.5F, 0.5F).icon(this.routeStartIcon).visible(this.showRouteStart);
            this.routeStart = this.mAMap.addMarker(markerOption);
        }

        if (this.routeEndIcon != null) {
            NaviLatLng coord = (NaviLatLng)this.mAMapNaviPath.getCoordList().get(this.mAMapNaviPath.getCoordList().size() - 1);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(NaviUtil.toLatLng(coord, true)).anchor(0.5F, 0.5F).icon(this.routeEndIcon).visible(this.showRouteEnd);
            this.routeEnd = this.mAMap.addMarker(markerOption);
        }

        LatLng start = NaviUtil.toLatLng(this.mAMapNaviPath.getStartPoint(), true);
        LatLng end = NaviUtil.toLatLng(this.mAMapNaviPath.getEndPoint(), true);
        List<LatLng> viaPointList = new ArrayList();
        List<NaviLatLng> viaPoints = this.mAMapNaviPath.getWayPoint();
        if (viaPoints != null) {
            Iterator viaIterator = viaPoints.iterator();

            while(viaIterator.hasNext()) {
                NaviLatLng coord = (NaviLatLng)viaIterator.next();
                viaPointList.add(NaviUtil.toLatLng(coord, true));
            }
        }

        int i;
        if (this.startBitmap != null) {
            this.startMarker = this.mAMap.addMarker((new MarkerOptions()).position(start).visible(this.showStartMarker).icon(BitmapDescriptorFactory.fromBitmap(this.startBitmap)));
        }

        // A null wayBitmap suppresses all via markers, even the numbered ones. Only the list is
        // cleared here; markers still on the map are removed by clearMarkers, not by this call.
        if (viaPointList.size() > 0 && this.wayBitmap != null) {
            this.wayMarkers.clear();
            // Two or three via points get numbered icons, otherwise the shared way icon is used
            if (viaPointList.size() != 1 && viaPointList.size() <= 3) {
                i = 0;

                while(i < viaPointList.size()) {
                    // This branch runs only for 2 or 3 via points, so i stays within the three
                    // slots of wayPoisRes. Example: three via points get slots 0, 1 and 2 in
                    // way-point order.
                    Marker viaMarker = this.mAMap.addMarker((new MarkerOptions()).position((LatLng)viaPointList.get(i)).visible(this.showViaMarker).icon(this.wayPoisRes[i]));
                    this.wayMarkers.add(viaMarker);
                    ++i;
                }
            } else {
                // A single descriptor is built once and shared by every marker; this branch covers
                // exactly one via point and four or more.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this.wayBitmap);
                Iterator posIterator = viaPointList.iterator();

                while(posIterator.hasNext()) {
                    LatLng pos = (LatLng)posIterator.next();
                    Marker viaMarker = this.mAMap.addMarker((new MarkerOptions()).position(pos).visible(this.showViaMarker).icon(bitmapDescriptor));
                    this.wayMarkers.add(viaMarker);
                }
            }
        }

        if (this.endBitmap != null) {
            this.endMarker = this.mAMap.addMarker((new MarkerOptions()).position(end).visible(this.showEndMarker).icon(BitmapDescriptorFactory.fromBitmap(this.endBitmap)));
        }

        // Added only when the path reports a car-to-foot point. Its zIndex of -1 keeps it below
        // markers that have a higher zIndex.
        NaviLatLng cart2FootPoint = this.mAMapNaviPath.getCarToFootPoint();
        if (cart2FootPoint != null && this.footBitmap != null) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(NaviUtil.toLatLng(cart2FootPoint, true)).anchor(0.5F, 0.5F).visible(this.showFootFerryMarker).zIndex(-1.0F).icon(BitmapDescriptorFactory.fromBitmap(this.footBitmap));
            this.footMarker = this.mAMap.addMarker(markerOption);
        }

    }

    /**
     * Returns null unless the projected point lies strictly inside the screen horizontally and its
     * y is above 100 and below the height. Quadrant codes are 4 for small x and small y, 2 for
     * large x and small y, 3 for small x and large y, and 1 for large x and large y. x is compared
     * with half the screen width and y with half the screen height. A point lying exactly on
     * either midpoint gets no quadrant code.
     */
    private BubbleInfo isInsideScreen(LatLng p, int screenWidth, int screeHeight) {
        try {
            // Screen position is in pixels of the map view, so screenWidth and screeHeight should
            // match that view.
            Point screenPosition = this.mAMap.getProjection().toScreenLocation(p);
            int screenX = screenPosition.x;
            // Example on a 1080×1920 view: (540, 500) passes this check, but since x equals baseX
            // 540 it gets a BubbleInfo with only a position and no quadrant code; (300, 100) is
            // rejected.
            if (screenX <= 0 || screenX >= screenWidth || screenPosition.y <= 100 || screenPosition.y >= screeHeight) {
                return null;
            }

            int baseX = screenWidth / 2;
            int baseY = screeHeight / 2;
            BubbleInfo bubbleInfo = new BubbleInfo();
            bubbleInfo.setBubblePosition(p);
            if (screenPosition.x < baseX && screenPosition.y < baseY) {
                bubbleInfo.setBubblePositionScreen(4);
            }

            if (screenPosition.x > baseX && screenPosition.y < baseY) {
                bubbleInfo.setBubblePositionScreen(2);
            }

            if (screenPosition.x < baseX && screenPosition.y > baseY) {
                bubbleInfo.setBubblePositionScreen(3);
            }

            if (screenPosition.x > baseX && screenPosition.y > baseY) {
                bubbleInfo.setBubblePositionScreen(1);
            }

            return bubbleInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For each segment i in list order, tries three tiers of candidate points and returns the
     * middle visible one at the first tier that finds any. Tier one uses the end points of steps
     * strictly inside the segment, tier two the end point of each link, and tier three every link
     * coordinate. Because a non-empty list returns at once, bubbles is always empty when a segment
     * starts. The method returns null if the path or any of the four lists is null, if nothing is
     * on screen, or if any exception occurs.
     */
    public BubbleInfo getBubbleInfo(int screenWidth, int screenHeight) {
        try {
            if (this.mAMapNaviPath == null) {
                return null;
            }

            if (this.independentStepStartIndexList != null && this.independentStepEndIndexList != null && this.independentLinkStartIndexList != null && this.independentLinkEndIndexList != null) {
                List<BubbleInfo> bubbles = new ArrayList();

                int i;
                int j;
                for(i = 0; i < this.independentStepStartIndexList.size(); ++i) {
                    j = (Integer)this.independentStepStartIndexList.get(i);
                    int stepEnd = (Integer)this.independentStepEndIndexList.get(i);
                    int start = (Integer)this.independentLinkStartIndexList.get(i);
                    int end = (Integer)this.independentLinkEndIndexList.get(i);

                    int l;
                    // Covers steps j+1 to stepEnd-1. Example: j = 2, stepEnd = 5 checks steps 3
                    // and 4; stepEnd ≤ j+1 gives no candidates.
                    for(l = j + 1; l < stepEnd && l < this.mAMapNaviPath.getSteps().size(); ++l) {
                        AMapNaviStep step = (AMapNaviStep)this.mAMapNaviPath.getSteps().get(l);
                        // Each step contributes only its last coordinate.
                        LatLng p = NaviUtil.toLatLng((NaviLatLng)step.getCoords().get(step.getCoords().size() - 1), true);
                        BubbleInfo bubbleInfo = this.isInsideScreen(p, screenWidth, screenHeight);
                        if (bubbleInfo != null) {
                            bubbles.add(bubbleInfo);
                        }
                    }

                    if (bubbles.size() > 0) {
                        // (n-1)/2 picks the middle candidate: 5 candidates give index 2, and 4
                        // give index 1, the earlier of the two middles.
                        return (BubbleInfo)bubbles.get((bubbles.size() - 1) / 2);
                    }

                    linkEndLoop:
                    for(l = j; l <= stepEnd && l < this.mAMapNaviPath.getSteps().size(); ++l) {
                        List<AMapNaviLink> links = ((AMapNaviStep)this.mAMapNaviPath.getSteps().get(l)).getLinks();
                        // A negative start is clamped to link 0, but only in the first step.
                        int s = l == j ? Math.max(0, start) : 0;
                        int e = links.size();
                        if (l == stepEnd) {
                            // end + 1 makes the end link inclusive; a negative end leaves e ≤ 0,
                            // so no link of the last step is scanned.
                            e = Math.min(links.size(), end + 1);
                        }

                        while(true) {
                            if (s >= e) {
                                // When the links of this step run out, control moves on to the
                                // next step.
                                continue linkEndLoop;
                            }

                            AMapNaviLink link = (AMapNaviLink)links.get(s);
                            LatLng p = NaviUtil.toLatLng((NaviLatLng)link.getCoords().get(link.getCoords().size() - 1), true);
                            BubbleInfo bubbleInfo = this.isInsideScreen(p, screenWidth, screenHeight);
                            // Leaves out only one point: the end of the start link, when that link
                            // is the last link of the start step.
                            if (bubbleInfo != null && (l != j || s != start || start != links.size() - 1)) {
                                bubbles.add(bubbleInfo);
                            }

                            ++s;
                        }
                    }

                    if (bubbles.size() > 0) {
                        return (BubbleInfo)bubbles.get((bubbles.size() - 1) / 2);
                    }

                    // Tier three swaps the variable roles: e walks link indexes, starting at the
                    // clamped start link in step j and at 0 elsewhere, while s stays 0 as the
                    // first coordinate index. Every coordinate of each link is tested, both ends
                    // included.
                    linkCoordLoop:
                    for(l = j; l <= stepEnd && l < this.mAMapNaviPath.getSteps().size(); ++l) {
                        List<AMapNaviLink> links = ((AMapNaviStep)this.mAMapNaviPath.getSteps().get(l)).getLinks();
                        int s = 0;
                        int e = l == j ? Math.max(0, start) : s;
                        int linkCount = links.size();
                        if (l == stepEnd) {
                            // As in tier two, the end link of the last step is inclusive.
                            linkCount = Math.min(links.size(), end + 1);
                        }

                        while(true) {
                            if (e >= linkCount) {
                                continue linkCoordLoop;
                            }

                            AMapNaviLink link = (AMapNaviLink)links.get(e);
                            int coordIndex = s;

                            while(coordIndex < link.getCoords().size()) {
                                LatLng p = NaviUtil.toLatLng((NaviLatLng)link.getCoords().get(coordIndex), true);
                                BubbleInfo bubbleInfo = this.isInsideScreen(p, screenWidth, screenHeight);
                                if (bubbleInfo != null) {
                                    bubbles.add(bubbleInfo);
                                }

                                ++coordIndex;
                            }

                            ++e;
                        }
                    }

                    if (bubbles.size() > 0) {
                        return (BubbleInfo)bubbles.get((bubbles.size() - 1) / 2);
                    }
                }
            }

            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Marker getBubbleMarker() {
        return this.bubbleMarker;
    }

    /**
     * Creates the marker once, at zIndex 1 and clickable, then repositions it and resets its
     * anchor and icon on every call. It is shown only when the zoom is strictly above 8.5 at call
     * time, and this call does not track later zoom changes. The path id is attached as the marker
     * object, so a null path throws after the marker is moved, and the error is caught.
     */
    public void drawBubbleMarker(LatLng p, float anchorU, float anchorV, BitmapDescriptor anchorIcon) {
        try {
            if (this.bubbleMarker == null) {
                this.bubbleMarker = this.mAMap.addMarker((new MarkerOptions()).zIndex(1.0F));
                this.bubbleMarker.setClickable(true);
            }

            this.bubbleMarker.setVisible(this.mAMap.getCameraPosition().zoom > 8.5D);
            this.bubbleMarker.setPosition(p);
            this.bubbleMarker.setAnchor(anchorU, anchorV);
            this.bubbleMarker.setIcon(anchorIcon);
            this.bubbleMarker.setObject(this.mAMapNaviPath.getPathid());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void destroy() {
    }

    /**
     * Removes only the turn arrow; all markers stay on the map.
     */
    public void onArriveDestination() {
        if (this.mTurnArrow != null) {
            this.mTurnArrow.remove();
            this.mTurnArrow = null;
        }

    }

    public void setPassRouteVisible(boolean visable) {
    }

    /**
     * The flag also sets the visibility that the next drawArrow gives a new arrow.
     */
    public void setNaviArrowVisible(boolean visable) {
        try {
            this.showTurnArrow = visable;
            if (this.mTurnArrow != null) {
                this.mTurnArrow.setVisible(visable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing when the value is unchanged. Otherwise it stores the value and calls addToMap,
     * which is empty in this class.
     */
    public void setTrafficLine(boolean visibility) {
        try {
            if (this.isTrafficLine == visibility) {
                return;
            }

            this.isTrafficLine = visibility;
            this.addToMap();
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLogger.log(e, "RouteOverLay", "setTrafficLine(Boolean enabled)");
        }

    }

    /**
     * Skips null entries, then empties the list so that addLightMarkers can add afresh.
     */
    public void clearTrafficLights() {
        Iterator iterator = this.mTrafficLights.iterator();

        while(iterator.hasNext()) {
            Marker item = (Marker)iterator.next();
            if (item != null) {
                item.remove();
            }
        }

        this.mTrafficLights.clear();
    }

    /**
     * These bitmap setters only store the bitmap; the change appears on the next drawPoi, and
     * markers already drawn keep their icons.
     */
    public void setStartPointBitmap(Bitmap startPointBitmap) {
        this.startBitmap = startPointBitmap;
    }

    public void setEndPointBitmap(Bitmap endPointBitmap) {
        this.endBitmap = endPointBitmap;
    }

    public void setCartoFootBitmap(Bitmap bitmap) {
        this.footBitmap = bitmap;
    }

    /**
     * A non-null bitmap replaces all three numbered slots, so two or three via points then look
     * like any other via point. A null bitmap clears wayBitmap, which makes drawPoi skip via
     * markers, and leaves wayPoisRes unchanged.
     */
    public void setWayPointBitmap(Bitmap bitmap) {
        try {
            this.wayBitmap = bitmap;
            if (this.wayBitmap != null) {
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
                this.wayPoisRes[0] = icon;
                this.wayPoisRes[1] = icon;
                this.wayPoisRes[2] = icon;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns early if nothing changes. Turning on with no markers yet creates them already
     * visible; otherwise the existing markers are toggled, and turning off with an empty list
     * changes nothing on the map.
     */
    public void setLightsVisible(boolean visible) {
        try {
            if (this.showTrafficLights == visible) {
                return;
            }

            this.showTrafficLights = visible;
            if (this.showTrafficLights && (this.mTrafficLights == null || this.mTrafficLights.size() <= 0)) {
                this.addLightMarkers();
                return;
            }

            Iterator iterator = this.mTrafficLights.iterator();

            while(iterator.hasNext()) {
                Marker marker = (Marker)iterator.next();
                if (marker != null) {
                    marker.setVisible(this.showTrafficLights);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses a padding of 100 px on every side.
     */
    public void zoomToSpan() {
        this.zoomToSpan(100);
    }

    /**
     * Animates for 1000 ms to the bounds of the stored path; a null path is ignored.
     */
    public void zoomToSpan(int padding) {
        try {
            if (this.mAMapNaviPath == null) {
                return;
            }

            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(this.mAMapNaviPath.getBoundsForPath(), padding);
            this.mAMap.animateCamera(cu, 1000L, null);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLogger.log(e, "RouteOverLay", "zoomToSpan()");
        }

    }

    /**
     * Fits the given path, not the stored one, with equal padding on all four sides.
     */
    public void zoomToSpan(int padding, AMapNaviPath path) {
        try {
            this.zoomToSpan(padding, padding, padding, padding, path);
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLogger.log(e, "RouteOverLay", "zoomToSpan()");
        }

    }

    /**
     * A null path is ignored. The paddings are passed to newLatLngBoundsRect in left, right, top,
     * bottom order.
     */
    public void zoomToSpan(int left, int right, int top, int bottom, AMapNaviPath path) {
        if (path != null) {
            try {
                CameraUpdate cu = CameraUpdateFactory.newLatLngBoundsRect(path.getBoundsForPath(), left, right, top, bottom);
                this.mAMap.animateCamera(cu, 1000L, null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    public void setTransparency(float transparency) {
    }

    public void setZindex(int index) {
    }

    public void setRouteOverlayOptions(RouteOverlayOptions mRouteOverlayOptions) {
    }

    /**
     * Zero until init has run.
     */
    public float getWidth() {
        return this.mWidth;
    }

    public RouteOverlayOptions getRouteOverlayOptions() {
        return this.mRouteOverlayOptions;
    }

    /**
     * Builds the points for a turn arrow: up to 50 m of route before the end coordinate of the
     * step, then that coordinate, then up to 50 m after it. When a segment crosses the 50 m mark,
     * the walk adds a point inside it and stops. Returns null for a null path, a step outside 0 to
     * stepsCount-1, any exception, or a result with two points or fewer.
     */
    public List<NaviLatLng> getArrowPoints(int step) {
        try {
            if (this.mAMapNaviPath == null) {
                return null;
            }

            if (step >= this.mAMapNaviPath.getStepsCount() || step < 0) {
                return null;
            }

            List<NaviLatLng> naviLatLngs = this.mAMapNaviPath.getCoordList();
            int coorSize = naviLatLngs.size();
            int endIndex = ((AMapNaviStep)this.mAMapNaviPath.getSteps().get(step)).getEndIndex();
            NaviLatLng endPoint = (NaviLatLng)naviLatLngs.get(endIndex);
            Vector<NaviLatLng> points = new Vector();
            NaviLatLng old = endPoint;
            int i = endIndex - 1;

            // Collect up to 50 meters of the route before the step end
            float distance;
            int distanceBetweenPoints = 0;
            for(; i >= 0; --i) {
                NaviLatLng current = (NaviLatLng)naviLatLngs.get(i);
                distance = NaviUtil.getDistance(old, current);
                // The running total is truncated to whole meters at every step, so fractions are
                // dropped as they accumulate.
                distanceBetweenPoints = (int)(distanceBetweenPoints + distance);
                if (distanceBetweenPoints >= 50) {
                    // The last argument is the length still missing within this segment. Example:
                    // segments of 30 m then 40 m give a total of 70, so 50 + 40 - 70 = 20 m along
                    // the second segment.
                    points.add(NaviUtil.getPointForDistance(old, current, 50.0F + distance - distanceBetweenPoints));
                    break;
                }

                points.add(current);
                old = current;
            }

            // The backward walk added points farthest-last, so reversing them puts them in route
            // order ahead of endPoint.
            Collections.reverse(points);
            points.add(endPoint);
            distanceBetweenPoints = 0;

            // Collect up to 50 meters of the route after the step end
            for(old = endPoint; endIndex + 1 < coorSize; ) {
                NaviLatLng current = (NaviLatLng)naviLatLngs.get(endIndex + 1);
                distance = NaviUtil.getDistance(old, current);
                distanceBetweenPoints = (int)(distanceBetweenPoints + distance);
                if (distanceBetweenPoints >= 50) {
                    points.add(NaviUtil.getPointForDistance(old, current, 50.0F + distance - distanceBetweenPoints));
                    break;
                }

                points.add(current);
                ++endIndex;
                old = current;
            }

            // Example: a step ending at coordinate 0 with one 10 m coordinate after it yields only
            // [end, next], which is 2 points, so null.
            return points.size() > 2 ? points : null;
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorLogger.log(e, "RouteOverLay", "getArrowPoints(int stepIndex)");
            return null;
        }
    }

    /**
     * Always null in this class.
     */
    public List<String> getPolylineIdList() {
        return null;
    }

    public AMapNaviPath getAMapNaviPath() {
        return this.mAMapNaviPath;
    }

    public void setAMapNaviPath(AMapNaviPath aMapNaviPath) {
        this.mAMapNaviPath = aMapNaviPath;
    }

    public void updatePolyline(AMapNaviLocation naviLocation) {
    }

    /**
     * Removes every tracked marker and the arrow, the limit overlay's markers, and the traffic
     * lights. routeStart and routeEnd are removed from the map, but their fields stay set.
     */
    protected void clearMarkers() {
        if (this.startMarker != null) {
            this.startMarker.remove();
            this.startMarker = null;
        }

        Iterator iterator = this.wayMarkers.iterator();

        while(iterator.hasNext()) {
            Marker routeOverlay = (Marker)iterator.next();
            routeOverlay.remove();
        }

        this.wayMarkers.clear();
        if (this.endMarker != null) {
            this.endMarker.remove();
            this.endMarker = null;
        }

        if (this.mTurnArrow != null) {
            this.mTurnArrow.remove();
            this.mTurnArrow = null;
        }

        if (this.footMarker != null) {
            this.footMarker.remove();
            this.footMarker = null;
        }

        if (this.bubbleMarker != null) {
            this.bubbleMarker.remove();
            this.bubbleMarker = null;
        }

        if (this.naviLimitOverlay != null) {
            this.naviLimitOverlay.removeAllMarker();
        }

        if (this.routeStart != null) {
            this.routeStart.remove();
        }

        if (this.routeEnd != null) {
            this.routeEnd.remove();
        }

        this.clearTrafficLights();
    }

    public boolean isTrafficLine() {
        return this.isTrafficLine;
    }

    /**
     * Only stores the flag; in this class it affects only later drawArrow calls, and markers
     * already drawn stay as they are.
     */
    public void setRouteOverlayVisible(boolean visibility) {
        this.isAllOverlayVisible = visibility;
    }

    public void setArrowOnRoute(boolean visible) {
    }

    /**
     * A null info is ignored; otherwise the work goes to the limit overlay, and any exception is
     * printed.
     */
    public void handlePassLimitAndForbidden(AMapNotAvoidInfo avoidInfo) {
        if (avoidInfo != null) {
            try {
                if (this.naviLimitOverlay != null) {
                    this.naviLimitOverlay.handlePassLimitAndForbidden(avoidInfo);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the flag to the foot marker and to every ferry marker.
     */
    public void showFootFerryMarker(boolean visible) {
        try {
            this.showFootFerryMarker = visible;
            if (this.footMarker != null) {
                this.footMarker.setVisible(this.showFootFerryMarker);
            }

            Iterator iterator = this.ferryMarkers.iterator();

            while(iterator.hasNext()) {
                Marker marker = (Marker)iterator.next();
                marker.setVisible(this.showFootFerryMarker);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates visibility to the limit overlay; the stored flag is not read elsewhere in this
     * class.
     */
    public void showForbiddenMarker(boolean visible) {
        try {
            this.showForbiddenMarker = visible;
            if (this.naviLimitOverlay != null) {
                this.naviLimitOverlay.setVisible(visible);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the other show setters: stores the flag for markers created later and updates the
     * marker if it exists.
     */
    public void showStartMarker(boolean visible) {
        try {
            this.showStartMarker = visible;
            if (this.startMarker != null) {
                this.startMarker.setVisible(visible);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEndMarker(boolean bShow) {
        try {
            this.showEndMarker = bShow;
            if (this.endMarker != null) {
                this.endMarker.setVisible(bShow);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the flag to every via marker currently in the list.
     */
    public void showViaMarker(boolean visible) {
        try {
            this.showViaMarker = visible;
            Iterator iterator = this.wayMarkers.iterator();

            while(iterator.hasNext()) {
                Marker marker = (Marker)iterator.next();
                marker.setVisible(visible);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * routeStart stays set after clearMarkers, so this can still reach a marker that has already
     * been removed.
     */
    public void showRouteStart(boolean bShow) {
        try {
            this.showRouteStart = bShow;
            if (this.routeStart != null) {
                this.routeStart.setVisible(bShow);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showRouteEnd(boolean bShow) {
        try {
            this.showRouteEnd = bShow;
            if (this.routeEnd != null) {
                this.routeEnd.setVisible(bShow);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
