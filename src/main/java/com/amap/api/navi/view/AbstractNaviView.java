/*
 * Hosts a TextureMapView inside a FrameLayout as the base for navigation screens, registers itself
 * with the map for load, camera, touch, marker, polyline, app-resource and single-click events,
 * and forwards activity lifecycle calls to that map view. init must run before any lifecycle or
 * map-dependent method, because it is what creates mapView, aMap, the event handler and the time
 * receiver. mAMapNaviViewOptions is the shared state read by day/night map type selection, the
 * lock camera tilt and zoom, and lane view visibility. Many layout and widget hooks have empty
 * bodies here and do nothing unless overridden; EventHandler delivers the lock-car message back to
 * the view on the main thread.
 */
package com.amap.api.navi.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.col._3nl.hd;
import com.amap.api.col._3nl.hf;
import com.amap.api.col._3nl.hs;
import com.amap.api.col._3nl.hw;
import com.amap.api.col._3nl.hy;
import com.amap.api.col._3nl.ky;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.view.statusbar.TimeChangeBroadcastReceiver;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.base.ae.gmap.AMapAppRequestParam;
import com.autonavi.base.ae.gmap.AMapAppResourceItem;
import com.autonavi.base.ae.gmap.ResourceCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义view基类
 */
public class AbstractNaviView extends FrameLayout implements View.OnClickListener,
		AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, AMap.OnMapTouchListener,
		AMap.OnMarkerClickListener, AMap.OnPolylineClickListener,
		AMap.AMapAppResourceRequestListener, TimeChangeBroadcastReceiver.OnTimeChangeCallBack,
		AMap.SignleClickInterceptorListener, View.OnLongClickListener {

	protected static final String CLASS_NAME = AbstractNaviView.class.getSimpleName();
	protected AMap aMap;// 主图
	protected int mLockTilt = Integer.MAX_VALUE;// 锁车的状态下地图倾斜角度
	protected int mLockZoom = Integer.MAX_VALUE;// 锁车的状态下地图放大级别
	/**
	 * Message code handled by EventHandler, which switches the view to NORTH_UP_MODE; it shares
	 * the value 0 with CAR_UP_MODE but is only compared against Message.what.
	 */
	public final static int EVENT_LOCK_CAR = 0;// 发送消息切换到锁车状态
	public final static int CAR_UP_MODE = 0;//车头向上
	public final static int NORTH_UP_MODE = 1;//正北朝上
	public final static double DEFAULT_X = 0.5;
	public final static double DEFAULT_X_LANDSCAPE = 0.65;
	public final static double DEFAULT_X_LANDSCAPE_CROSS = 0.75;
	public final static double DEFAULT_Y = 0.75;
	/**
	 * The anchor starts at the portrait defaults, X 0.5 and Y 0.75, as fractions of the view.
	 */
	protected float mAnchorX = (float) DEFAULT_X;
	protected float mAnchorY = (float) DEFAULT_Y;
	protected EventHandler mEventHandler;// eventHandler
	protected TextureMapView mapView = null;// 底图容器
	protected AMapNaviViewOptions mAMapNaviViewOptions = new AMapNaviViewOptions();// 界面控件和底图属性
	protected AMap.OnCameraChangeListener onCameraChangeListener;
	protected AMap.OnMapLoadedListener onMapLoadedListener;
	protected AMap.OnMapTouchListener onMapTouchListener;
	protected AMap.OnMarkerClickListener onMarkerClickListener;
	protected AMap.OnPolylineClickListener onPolylineClickListener;
	/**
	 * Filled through addAMapNaviViewListener, which rejects null and duplicates; checkDayAndNight
	 * notifies every entry in insertion order.
	 */
	protected List<AMapNaviViewListener> viewListenerList = new ArrayList<AMapNaviViewListener>();
	protected boolean isDayMode = true;
	protected boolean isArrivedEnd = false;// 是否已到达终点
	/**
	 * Starts as NORTH_UP_MODE, which gives the 10 fps render rate chosen in init and is one of the
	 * conditions for showing the default lane view.
	 */
	protected int currentShowMode = NORTH_UP_MODE;// 当前地图显示模式
	protected int currentNaviMode = CAR_UP_MODE;// 当前导航模式--车头向上，正北朝上
	protected boolean isResume = false;// onResume是否已走
	protected AMapNavi mAMapNavi;
	protected TimeChangeBroadcastReceiver mTimeChangeReceiver;
	protected Context mContext;
	protected Activity mActivity;
	/**
	 * Receives lane bitmaps in showLaneInfo, but its visibility is set only by
	 * updateDriveWayVisibility.
	 */
	private DriveWayView mDefaultDriveWayView;// 默认车道线view
	/**
	 * Unlike the default view, this one is shown and hidden directly by showLaneInfo and
	 * hideLaneInfo.
	 */
	private DriveWayView mLazyDriveWayView;// 非默认车道线view, setDriveWayView时设值
	/**
	 * Set by showLaneInfo and cleared by hideLaneInfo; one of the conditions
	 * updateDriveWayVisibility checks.
	 */
	private boolean mHasLaneInfo = false;// 是否有车道线信息
	/**
	 * Read only in onDestroy, where it decides whether an hd instance destroys its map view.
	 */
	protected boolean isCustomViewModel = false;//true为用户使用自己的view

	public AbstractNaviView(Context context) {
		super(context);
	}

	public AbstractNaviView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AbstractNaviView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 添加AMapNaviViewListener
	 *
	 * @param naviViewListener
	 */
	public void addAMapNaviViewListener(AMapNaviViewListener naviViewListener) {
		// contains uses equals, so a listener equal to one already in the list is not added a
		// second time.
		if (naviViewListener != null && !viewListenerList.contains(naviViewListener)) {
			viewListenerList.add(naviViewListener);
		}
	}

	/**
	 * 锁车的状态下修改地图倾斜角度和放大级别
	 */
	public void changeLockCamera() {

	}

	/**
	 * 检测是否需要切换白天和黑夜模式
	 */
	public void checkDayAndNight() {
		// Chooses map type 6 when the options force night, type 6 or 4 from hs.a() when automatic
		// night mode is on, and type 4 otherwise; setMapType is called only when the type would
		// change. Any exception, such as aMap still being null before init, is printed and
		// swallowed, so listeners are then not notified.
		try {
			if (this.mAMapNaviViewOptions.isNaviNight()) { //导航页面仅黑夜模式
				if (this.aMap.getMapType() != 6) {
					this.aMap.setMapType(6);
				}
			} else if (this.mAMapNaviViewOptions.isAutoNaviViewNightMode()) {
				if (hs.a()) {
					if (this.aMap.getMapType() != 6) {
						this.aMap.setMapType(6);
					}
				} else {
					if (this.aMap.getMapType() != 4) {
						this.aMap.setMapType(4);
					}
				}
			} else {
				if (this.aMap.getMapType() != 4) {
					this.aMap.setMapType(4);
				}
			}
			// Listeners are notified on every call, even when the map type was already correct and
			// nothing changed.
			for (AMapNaviViewListener listener : this.viewListenerList) {
				listener.onMapTypeChanged(this.aMap.getMapType());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 检测构造方法以外配置信息是否更改
	 */
	public void checkViewOptions() {

	}

	/**
	 * 进入非锁车状态
	 */
	public void enterUnlock() {
		// Any show mode other than 2 becomes 3, and 2 stays 2; for example the default
		// NORTH_UP_MODE (1) is passed on as 3. updateMapShowMode is empty in this class.
		updateMapShowMode(currentShowMode != 2 ? 3 : 2);
	}

	/**
	 * 获取锁车的状态下地图倾斜角度
	 *
	 * @return 锁车的状态下地图倾斜角度
	 */
	public int getLockTilt() {
		// Reads the tilt from the options object, which setLockTilt writes, rather than from
		// mLockTilt.
		return this.mAMapNaviViewOptions.getTilt();
	}

	/**
	 * 获取锁车的状态下地图放大级别
	 *
	 * @return 锁车的状态下地图放大级别
	 */
	public int getLockZoom() {
		return this.mAMapNaviViewOptions.getZoom();
	}

	/**
	 * 获取地图对象
	 *
	 * @return 地图对象
	 */
	public AMap getMap() {
		return this.aMap;
	}

	/**
	 * 获取当前地图的模式
	 *
	 * @return 地图状态码
	 */
	public int getMapShowMode() {
		return this.currentShowMode;
	}

	/**
	 * 获取当前导航的模式
	 *
	 * @return 地图导航模式
	 */
	public int getNaviMode() {
		return this.currentNaviMode;
	}

	/**
	 * 获取导航界面显示配置
	 *
	 * @return AMapNaviViewOptions 导航界面显示配置
	 */
	public AMapNaviViewOptions getViewOptions() {
		return this.mAMapNaviViewOptions;
	}

	/**
	 * 隐藏车道线信息
	 */
	public void hideLaneInfo() {
		try {
			// The lazy view is hidden directly; clearing mHasLaneInfo then makes
			// updateDriveWayVisibility hide the default view whatever the other conditions are.
			if (mLazyDriveWayView != null) {
				mLazyDriveWayView.setVisibility(View.GONE);
			}
			mHasLaneInfo = false;
			updateDriveWayVisibility();
		} catch (Throwable e) {
			e.printStackTrace();
			ky.c(e, CLASS_NAME, "hideLaneInfo");
		}
	}

	public void init(Context context) {
		try {
			// An hy context is unwrapped to its base context first, so the Activity lookup, the
			// navigation instance and the receiver all work from that base context.
			this.mContext = context instanceof hy ? ((hy) context).getBaseContext() : context;
			this.mActivity = hw.c(this.mContext);
			this.mAMapNavi = AMapNavi.getInstance(this.mContext);
			this.mEventHandler = new EventHandler(this);
			this.mTimeChangeReceiver = TimeChangeBroadcastReceiver.getInstance();
			// The map view is built from the application context, so only the other fields derived
			// here use mContext directly.
			this.mapView = new TextureMapView(this.mContext.getApplicationContext());
			this.addView(this.mapView);
			// 初始化地图控制器对象
			this.aMap = this.mapView.getMap();
			// 设置地图加载完毕监听器
			this.aMap.addOnMapLoadedListener(this);
			this.aMap.addOnCameraChangeListener(this);
			this.aMap.addOnMapTouchListener(this);
			this.aMap.addOnMarkerClickListener(this);
			this.aMap.addOnPolylineClickListener(this);
			//锁车北上时候设置地图渲染帧率
			this.aMap.setRenderFps(NORTH_UP_MODE == this.currentShowMode ? 10 : -1);
			this.aMap.addAMapAppResourceListener(this);
			this.aMap.addSignleClickInterceptorListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isArrivedEnd() {
		return isArrivedEnd;
	}

	@Override
	public boolean isInterceptorSignleClick(MotionEvent motionEvent) {
		return false;
	}

	/**
	 * 当前是否为横屏
	 */
	public boolean isOrientationLandscape() {
		// Checks in order: an exact SCREEN_ORIENTATION_LANDSCAPE request on the Activity, then the
		// Activity configuration, then the context configuration; any Throwable, or neither being
		// set, yields false.
		try {
			if (mActivity != null) {
				if (mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
					return true;
				} else if (mActivity.getResources().getConfiguration().orientation ==
						Configuration.ORIENTATION_LANDSCAPE) {
					return true;
				}
			}
			if (mContext != null) {
				if (mContext.getResources().getConfiguration().orientation ==
						Configuration.ORIENTATION_LANDSCAPE) {
					return true;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 当前路况条是否打开
	 *
	 * @return true：打开，false：关闭
	 */
	public boolean isTrafficLine() {
		// Returns false instead of failing when init has not created the map yet.
		return this.aMap != null && this.aMap.isTrafficEnabled();
	}

	public void layoutIntersectionView(boolean isPortrait, int w, int h) {

	}

	public void layoutSpeed(boolean isPortrait, boolean isGuiding, int w, int h) {

	}

	public void layoutTMC(boolean isPortrait, int w, int h) {

	}

	public void onArrivedEnd() {
		// Cleared again by onNaviStart, so the flag only covers the time between arrival and the
		// next start.
		isArrivedEnd = true;
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {

	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {

	}

	@Override
	public void onClick(View view) {

	}

	public void onCreate(Bundle bundle) {
		try {
			this.mapView.onCreate(bundle);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pending handler messages are dropped first so a queued lock-car message cannot call
	 * updateMapShowMode after teardown; then the time and map listeners are removed and child
	 * views detached before the map view is destroyed.
	 */
	public void onDestroy() {
		try {

			if (this.mEventHandler != null) {
				this.mEventHandler.removeCallbacksAndMessages(null);
			}
			if (this.mTimeChangeReceiver != null) {
				this.mTimeChangeReceiver.removeOnTimeChangeCallBack(this.mContext, this);
			}
			if (this.aMap != null) {
				this.aMap.removeAMapAppResourceListener(this);
				this.aMap.removeSignleClickInterceptorListener(this);
			}
			this.removeAllViews();

			// An hd instance destroys its map view only in custom view mode; any other instance
			// always destroys it.
			if (this instanceof hd) {
				if (this.isCustomViewModel) {
					this.mapView.onDestroy();
				}
			} else {
				this.mapView.onDestroy();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onLongClick(View view) {
		return false;
	}

	@Override
	public void onMapLoaded() {
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}

	public void onNaviStart() {
		try {
			isArrivedEnd = false;
			// Resets the arrival flag and pushes a speed of "0" through setSpeed, which is empty
			// here unless overridden.
			setSpeed("0");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onPause() {
		try {
			// Pauses the map and then reports the app as background to the navigation core;
			// onResume does the reverse, and isResume tracks which ran last.
			mapView.onPause();
			isResume = false;
			AMapNaviCoreManager.setTheAppInForeground(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPolylineClick(Polyline polyline) {

	}

	@Override
	public void onRequest(final AMapAppRequestParam requestParam) {
		// Resolves the resource synchronously through hf.a; success requires a non-null item with
		// size above zero, for example size 0 reports failure with the request URL. A null request
		// or callback is ignored without any callback.
		if (requestParam != null) {
			final ResourceCallback callback = requestParam.getCallback();
			if (callback != null) {
				AMapAppResourceItem imageItem = hf.a(mContext, requestParam);
				if (imageItem != null && imageItem.getSize() > 0) {
					callback.callSuccess(imageItem);
				} else {
					callback.callFailed(requestParam.getUrl());
				}
			}
		}
	}

	public void onResume() {
		try {
			mapView.onResume();
			isResume = true;
			AMapNaviCoreManager.setTheAppInForeground(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onSaveInstanceState(Bundle bundle) {
		try {
			this.mapView.onSaveInstanceState(bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTouch(MotionEvent motionEvent) {

	}

	@Override
	public void onUpdate() {
		// Called by the time receiver, which updateDayNightMode registers only when automatic
		// night mode is on and no custom style is set.
		this.checkDayAndNight();
	}

	public void resetLaneInfoLocation(boolean isOrientationPortrait, boolean isTrafficLineOn, int width, int height) {

	}

	/**
	 * 设置小车图标可见性
	 *
	 * @param visible true为显示，false为不显示
	 */
	public void setCarOverlayVisible(boolean visible) {

	}

	/**
	 * 设置通用覆盖物数据
	 *
	 * @param json
	 */
	public boolean setCommonOverlayData(String json) {
		return false;
	}

	/**
	 * 更改自定义锁车中心,以左下角为原点(0.0, 0.0)，右上角为点(1.0, 1.0)
	 */
	public void setCustomizedLockCenter(double mapCenterOffsetX, double mapCenterOffsetY) {

	}

	/**
	 * 为导航界面设置下一路转向view
	 */
	public void setDirectionView(DirectionView directionView, boolean isDefault) {

	}

	/**
	 * 为导航界面设置车道线
	 *
	 * @param view  车道线view
	 * @param isDefault 此view是否为默认view
	 */
	public void setDriveWayView(DriveWayView view, boolean isDefault) {
		// A null view is ignored, so the previously stored view of that kind stays in place.
		if (view == null) {
			return;
		}
		try {

			if (isDefault) {
				mDefaultDriveWayView = view;
			} else {
				mLazyDriveWayView = view;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ky.c(e, CLASS_NAME, "setDriveWayView");
		}
	}

	public void setIsLandscapeScreen(boolean isLandscape) {

	}

	public void setLockTilt(int lockTilt) {
		// Unchanged tilt returns early so changeLockCamera is not invoked for a no-op; setLockZoom
		// follows the same rule for zoom.
		if (lockTilt == this.mAMapNaviViewOptions.getTilt()) return;

		this.mAMapNaviViewOptions.setTilt(lockTilt);
		this.changeLockCamera();
	}

	public void setLockZoom(int lockZoom) {
		if (lockZoom == this.mAMapNaviViewOptions.getZoom()) return;

		this.mAMapNaviViewOptions.setZoom(lockZoom);
		this.changeLockCamera();
	}

	/**
	 * 设置地图的Padding
	 */
	public void setMapViewPadding(Rect normalRect, int width, int height) {

	}

	public void setNaviMode(int mode) {

	}

	/**
	 * 为导航界面设置当前导航的车速view
	 *
	 * @param currentSpeedView 小车速度的view
	 */
	public void setNaviSpeedView(TextView currentSpeedView) {

	}

	/**
	 * 切换横竖屏View切换监听器
	 */
	public void setNaviViewChangeListener(OnViewChangeListener onViewChangeListener) {

	}

	/**
	 * 设置是否为用户自定义，true用户使用自己的view
	 *
	 * @param isCustom
	 */
	public void setNaviViewModel(boolean isCustom) {
		this.isCustomViewModel = isCustom;
	}

	/**
	 * 设置地图OnCameraChangeListener监听
	 *
	 * @param onCameraChangeListener
	 */
	public void setOnCameraChangeListener(AMap.OnCameraChangeListener onCameraChangeListener) {
		this.onCameraChangeListener = onCameraChangeListener;
	}

	/**
	 * 设置地图OnMapLoadedListener监听
	 *
	 * @param onMapLoadedListener
	 */
	public void setOnMapLoadedListener(AMap.OnMapLoadedListener onMapLoadedListener) {
		this.onMapLoadedListener = onMapLoadedListener;
	}

	/**
	 * 设置地图OnMapTouchListener监听
	 *
	 * @param onMapTouchListener
	 */
	public void setOnMapTouchListener(AMap.OnMapTouchListener onMapTouchListener) {
		this.onMapTouchListener = onMapTouchListener;
	}

	/**
	 * 设置地图OnMarkerClickListener监听
	 *
	 * @param onMarkerClickListener
	 */
	public void setOnMarkerClickListener(AMap.OnMarkerClickListener onMarkerClickListener) {
		this.onMarkerClickListener = onMarkerClickListener;
	}

	/**
	 * 设置地图OnPolylineClickListener监听
	 *
	 * @param onPolylineClickListener
	 */
	public void setOnPolylineClickListener(AMap.OnPolylineClickListener onPolylineClickListener) {
		this.onPolylineClickListener = onPolylineClickListener;
	}

	/**
	 * 设置全览界面按钮位置
	 */
	public void setOverviewButtonView(OverviewButtonView overviewButtonView, boolean isDefault) {

	}

	/**
	 * 设置路线的marker
	 */
	public void setRouteMarkerVisible(boolean nedShowSenic, boolean needShowStart, boolean needShowMidStart,
	                                  boolean needShowEnd, boolean needShowGpsStart) {

	}

	/**
	 * 配置是否显示蓝色的路拥堵效果
	 *
	 * @param enabled true:显示;false:不显示;
	 */
	public void setShowDriveCongestion(boolean enabled) {

	}

	/**
	 * 设置是否显示红绿灯
	 *
	 * @param enabled
	 */
	public void setShowTrafficLightView(boolean enabled) {

	}

	public void setSpeed(String currentSpeed) {

	}

	public void setSpeedViewVisibility(int visible) {

	}

	/**
	 * 设置TMC全程的颜色
	 *
	 * @param color1
	 * @param color2
	 * @param color3
	 * @param color4
	 * @param color5
	 * @param color6
	 */
	public void setTMCRouteColor(int color1, int color2, int color3, int color4, int color5, int color6) {
	}

	/**
	 * 设置TMC全程的layout
	 *
	 * @param paddingStart
	 * @param paddingTop
	 * @param paddingEnd
	 * @param paddingBottom
	 */
	public void setTMCRouteLayout(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {

	}

	/**
	 * 为导航界面设置路况按钮view
	 *
	 * @param isDefault  此view是否为默认view
	 * @param overviewButtonView 路况按钮view
	 */
	public void setTrafficButtonView(TrafficButtonView overviewButtonView, boolean isDefault) {

	}

	/**
	 * 设置红绿灯路况是否可见，true为可见，false为不可见
	 *
	 * @param visible true为可见，false为不可见
	 */
	public void setTrafficLightsVisible(boolean visible) {

	}

	/**
	 * 设置路况条开关
	 *
	 * @param enabled true：打开，false：关闭
	 */
	public void setTrafficLine(boolean enabled) {
		// Stores the switch in the options and applies it to the map; requires init to have set
		// aMap.
		this.mAMapNaviViewOptions.setTrafficLine(enabled);
		this.aMap.setTrafficEnabled(enabled);
	}

	/**
	 * 为导航界面设置路况进度条view
	 *
	 * @param trafficProgressBar 路况进度条view
	 * @param isDefault          此view是否为默认view
	 */
	public void setTrafficProgressBar(TrafficProgressBar trafficProgressBar, boolean isDefault) {

	}

	/**
	 * 设置导航界面显示配置
	 *
	 * @param naviViewOptions 导航界面显示配置
	 */
	public void setViewOptions(AMapNaviViewOptions naviViewOptions) {
		// A null argument leaves the current options in place; otherwise the view keeps the
		// caller's object itself and rechecks it through checkViewOptions.
		if (naviViewOptions == null) {
			return;
		}
		this.mAMapNaviViewOptions = naviViewOptions;
		this.checkViewOptions();
	}

	public void setZoomButtonView(ZoomButtonView zoomButtonView, boolean isDefault) {

	}

	/**
	 * 为导航界面设置路口显示view
	 *
	 * @param isDefault            此view是否为默认view
	 * @param zoomInIntersectionView 路口显示view
	 */
	public void setZoomInIntersectionView(ZoomInIntersectionView zoomInIntersectionView, boolean isDefault) {

	}

	/**
	 * 设置路线上的箭头
	 */
	public void showArrowOnRoute(boolean isShow) {

	}

	/**
	 * 显示车道解析线路信息
	 *
	 * @param laneInfo
	 */
	public void showLaneInfo(AMapLaneInfo laneInfo) {
		// Both lane views load the bitmap, but only the lazy one is made visible here; the default
		// one is shown or hidden by updateDriveWayVisibility after mHasLaneInfo is set.
		if (laneInfo == null) {
			return;
		}
		try {
			if (mLazyDriveWayView != null) {
				mLazyDriveWayView.loadDriveWayBitmap(laneInfo);
				mLazyDriveWayView.setVisibility(View.VISIBLE);
			}
			if (mDefaultDriveWayView != null) {
				mDefaultDriveWayView.loadDriveWayBitmap(laneInfo);
			}
			mHasLaneInfo = true;
			updateDriveWayVisibility();
		} catch (Throwable e) {
			e.printStackTrace();
			ky.c(e, CLASS_NAME, "setMonitorBitmap");
		}
	}

	public void updateAutoChangeZoom() {

	}

	/**
	 * 设置日夜模式
	 */
	public void updateDayNightMode() {

		// Without a custom style path the map type is picked by checkDayAndNight; with one, the
		// custom style is enabled and the map type is left alone.
		String customMapStylePath = this.mAMapNaviViewOptions.getCustomMapStylePath();
		if (TextUtils.isEmpty(customMapStylePath)) {
			this.checkDayAndNight();
		} else {
			// 设置自定义地图样式
			this.aMap.setCustomMapStyle(new CustomMapStyleOptions()
					.setEnable(true)
					.setStyleDataPath(customMapStylePath));
		}

		// The time callback stays registered only for automatic night mode without a custom style;
		// in every other case it is removed so onUpdate stops re-running checkDayAndNight.
		if (TextUtils.isEmpty(customMapStylePath)
				&& this.mAMapNaviViewOptions.isAutoNaviViewNightMode()) {
			this.mTimeChangeReceiver.addOnTimeChangeCallBack(this.mContext, this);
		} else {
			this.mTimeChangeReceiver.removeOnTimeChangeCallBack(this.mContext, this);
		}
	}

	/**
	 * 根据显示模式，车道线view 显隐状态
	 */
	protected void updateDriveWayVisibility() {
		// The default lane view is visible only when the layout is visible, lane info display is
		// on, lane info exists and the show mode is NORTH_UP_MODE; in CAR_UP_MODE (0) it stays
		// GONE even with lane info loaded.
		if (mDefaultDriveWayView != null) {
			mDefaultDriveWayView.setVisibility(mAMapNaviViewOptions.isLayoutVisible() &&
					mAMapNaviViewOptions.isLaneInfoShow()
					&& mHasLaneInfo
					&& NORTH_UP_MODE == currentShowMode ? View.VISIBLE :
					View.GONE);
		}
	}

	public void updateMapShowMode(int showMode) {

	}

	/**
	 * 地图放大级别加1
	 */
	public void zoomIn() {
		try {
			// Leaves the lock state before animating, so the one-level zoom change is not tied to
			// the locked camera; zoomOut does the same.
			this.enterUnlock();
			this.aMap.animateCamera(CameraUpdateFactory.zoomIn());
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 地图放大级别减1
	 */
	public void zoomOut() {
		try {
			this.enterUnlock();
			this.aMap.animateCamera(CameraUpdateFactory.zoomOut());
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}


	/**
	 * Runs on the main looper and holds the view weakly, so queued messages do not keep a
	 * discarded view alive and are dropped once it is collected.
	 */
	public static class EventHandler extends Handler {
		private WeakReference<AbstractNaviView> mViewRef;

		public EventHandler(AbstractNaviView host) {
			super(Looper.getMainLooper());
			mViewRef = new WeakReference<>(host);
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				AbstractNaviView view = mViewRef.get();
				if (view == null) {
					return;
				}

				// Only EVENT_LOCK_CAR is acted on; every other message code is ignored.
				if (msg.what == EVENT_LOCK_CAR) {
					// 切换到锁车状态
					view.updateMapShowMode(NORTH_UP_MODE);
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Callbacks for showing or hiding the cross image and the interval speed segment;
	 * setNaviViewChangeListener is empty in this class, so nothing here calls them.
	 */
	public interface OnViewChangeListener {
		/**
		 * 是否隐藏显示路口
		 *
		 * @param isShow false为不显示true为显示
		 */
		void showOrHideCrossImage(boolean isShow);

		/**
		 * 区间测速显隐
		 *
		 * @param isShow    是否显示
		 * @param remainLen 剩余长度
		 */
		void speedViewShowOrHideIntervalSegment(boolean isShow, float remainLen);
	}
}
