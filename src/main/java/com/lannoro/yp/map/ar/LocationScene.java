/*
 * Places location-tagged AR markers around the camera from the device's current position and
 * compass heading, and lets a pinch gesture resize them. Callers fill mLocationMarkers, call
 * processFrame each frame, and call refreshAnchors or setBearingAdjustment whenever a rebuild is
 * wanted. The rebuild turns each marker's bearing into a unit direction, puts it 10 units out
 * along that direction, and picks a height starting at -6 that grows in SingleSpace steps when a
 * marker's direction is close to earlier ones. setValue does the actual positioning, turning and
 * attaching, and it shares the scale field with the pinch handler.
 */
package com.lannoro.yp.map.ar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.ar.sensor.DeviceOrientation;
import com.lannoro.yp.map.ar.sensor.LocationManager;
import com.lannoro.yp.util.LocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the marker list, the current anchor node and the settings that drive placement; a rebuild
 * runs only on a frame after the anchorsNeedRefresh flag has been set.
 */
public class LocationScene {

    private String TAG = "LocationScene";
    /**
     * Markers to place, filled by callers. An index p into the direction list below is also used
     * as an index into this list, and each entry's node is what gets moved and attached.
     */
    public ArrayList<LocationMarker> mLocationMarkers = new ArrayList<>();
    private Session mSession;
    public AnchorNode mAnchorNode;
    public Context mContext;
    public Activity mActivity;
    public LocationManager locationManager;
    public DeviceOrientation deviceOrientation;
    public ArSceneView mArSceneView;

    /**
     * Returned and set through getDistanceLimit and setDistanceLimit; changing it does not set
     * anchorsNeedRefresh.
     */
    private int distanceLimit = 10;
    /**
     * Degrees subtracted from each marker's rotation, so a compass offset can be corrected; see
     * setBearingAdjustment.
     */
    private int bearingAdjustment = 0;

    /**
     * Starts true, so the first processFrame after construction attempts a rebuild.
     */
    private boolean anchorsNeedRefresh = true;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Layout mode: 1 doubles the vertical step and selects a separate stacking rule for markers
     * whose x is not positive.
     */
    public int status = 0;

    /**
     * Takes the AR session from the scene view once, makes its own LocationManager, and routes
     * every touch on the scene to a pinch detector that rescales the current anchor's children.
     */
    public LocationScene(Context context, Activity activity, ArSceneView arSceneView, DeviceOrientation deviceOrientation) {
        Log.i(TAG, "Location Scene initiated.");
        this.mContext = context;
        this.mActivity = activity;
        this.mArSceneView = arSceneView;
        this.mSession = arSceneView.getSession();

        locationManager = new LocationManager(context);
        this.deviceOrientation = deviceOrientation;
        // Pinch handling reads and writes the shared scale field, which setValue also overwrites
        // with 2.5 on every placement.
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // The factor is multiplied into the current scale, so repeated pinches compound;
                // for example 2.5 × 1.2 gives 3.0.
                float newScale = scale * scaleFactor;
                if (newScale > scale) {  //放大
                    // The check is made on the old value, so one pinch can go past 4; for example
                    // 3.8 × 1.1 gives 4.18, and after that further enlarging is ignored.
                    if (scale < 4) {
                        scale = newScale;
                    }
                } else { //缩小
                    // Shrinking from below 2.5 snaps to 2.0, but a single shrink from 2.5 or above
                    // is applied as is; for example 2.6 × 0.9 gives 2.34, and the next shrink
                    // snaps it to 2.0.
                    if (scale < 2.5) {
                        scale = 2.0f;
                    } else {
                        scale = newScale;
                    }
                }
                // Only children of the newest anchor node are resized, and each one gets the same
                // uniform world scale.
                if (mAnchorNode != null) {
                    for (int i = 0; i < mAnchorNode.getChildren().size(); i++) {
                        mAnchorNode.getChildren().get(i).setWorldScale(new Vector3(scale, scale, scale));
                    }
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        });
        // The detector's return value is passed back to the scene as the touch result.
        arSceneView.getScene().setOnTouchListener(new Scene.OnTouchListener() {
            @Override
            public boolean onSceneTouch(HitTestResult hitTestResult, MotionEvent event) {
                return scaleGestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Field initializers run before the constructor body, so scale is already 2.0 when the pinch
     * listener is created.
     */
    float scale = 2.0f;
    /**
     * Vertical gap between stacked markers; refreshAnchorsIfRequired resets it to 0.7 or 1.4 from
     * status on every rebuild.
     */
    float SingleSpace = 0.7f;

    /**
     * Unit direction per marker, (sin, 0, cos) of its rotation; placement multiplies it by -10, so
     * every marker lands on a circle of radius 10 around the origin.
     */
    public List<Vector3> vector3List = new ArrayList<>();
    /**
     * The same direction scaled by the rounded negative distance, so it keeps both direction and
     * range for each marker.
     */
    public List<Vector3> vectorList = new ArrayList<>();
    public Map<List<Integer>, List<Vector3>> vector3List_list = new HashMap<>();

    // Places all markers around the camera, stacking markers in similar directions at increasing heights
    @SuppressLint("NewApi")
    private void refreshAnchorsIfRequired(Frame frame, float timeDelta) {
        // Runs once per request: processFrame calls this every frame, but the body continues only
        // after refreshAnchors or setBearingAdjustment has set the flag.
        if (!anchorsNeedRefresh) {
            return;
        }
        // The flag is cleared before the location check, so with no fix yet the method returns and
        // does not retry until the flag is set again.
        anchorsNeedRefresh = false;
        if (locationManager.currentLocation == null) {
            return;
        }
        // Each rebuild makes a fresh anchor node at the scene root, and every marker placed below
        // becomes its child.
        mAnchorNode = new AnchorNode();
        mAnchorNode.setEnabled(true);
        mAnchorNode.setParent(mArSceneView.getScene());
        ArrayList<LocationMarker> markerListScene = new ArrayList<>();
        // Both lists are rebuilt from scratch, so their contents always reflect the latest
        // location and heading.
        vector3List.clear();
        vectorList.clear();
        // A marker whose distance or bearing computation throws adds no entry to either list; the
        // exception is printed and the loop goes on.
        for (int i = 0; i < mLocationMarkers.size(); i++) {
            try {
                //模型距离（范围）
                int distance = (int) Math.round(LocationUtils.distance(mLocationMarkers.get(i).latitude, locationManager.currentLocation.getLatitude(),
                        mLocationMarkers.get(i).longitude, locationManager.currentLocation.getLongitude()));
                //模型角度
                float orientation = (float) LocationUtils.bearing(locationManager.currentLocation.getLatitude(),
                        locationManager.currentLocation.getLongitude(), mLocationMarkers.get(i).latitude, mLocationMarkers.get(i).longitude);
                // Rotation is the device heading minus the marker's bearing and the adjustment,
                // floored to whole degrees. For example, heading 0, bearing 90 and adjustment 0
                // give -90, so the direction is (-1, 0, ~0) and the marker ends up near (10, y,
                // 0).
                float rotation = (float) Math.floor(deviceOrientation.degrees - orientation - bearingAdjustment);
                double angle = Math.toRadians(rotation);
                // The sine feeds x and the cosine feeds z, so a rotation of 0 gives (0, 0, 1) and
                // a placement at (0, y, -10).
                double v = Math.sin(angle);
                vector3List.add(new Vector3((float) v, 0, (float) Math.cos(angle)));
                vectorList.add(new Vector3((float) (v*-distance), 0, (float) (-distance*Math.cos(angle))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // status 1 doubles the step between stacked markers from 0.7 to 1.4.
        if(status ==1){
            SingleSpace = 1.4f;
        }else{
            SingleSpace = 0.7f;
        }
        // x and z remember the direction of the last marker that started or joined a stack. They
        // are compared with each next marker, and only the branches where x changes update them.
        float x = 0.0f;
        float z = 0.0f;
        // -6 is the base height; every reset below returns y to it, and each stacking step adds to
        // it.
        float y = -6.0f;
        // Markers are handled in list order, so a marker's height depends only on markers before
        // it.
        for(int p = 0;p < vector3List.size();p++){
            // The first marker always sits at the base height and becomes the reference for the
            // next one.
            if(p == 0){
                x = vector3List.get(p).x;
                z = vector3List.get(p).z;
                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                setValue(y, p, position);
            }else if(vector3List.get(p).x != x){
                MyLog.e("getName","===2==="+ mLocationMarkers.get(p).node.getName());
                MyLog.e("当前的","===2==="+ vector3List.get(p).x * -10);
                // Despite its name, z_ holds the reference marker's scaled x here.
                float z_ = x *-10;
                MyLog.e("上一个","===2==="+ z_);
                // Cases split on the sign of the current scaled x and then of the reference's,
                // giving four paths with slightly different closeness tests.
                if(vector3List.get(p).x * -10 > 0){
                    if(z_ > 0){
                        Integer number;
                        // The difference of magnitudes is truncated to int, so a gap of 2.9 counts
                        // as 2 and still stacks; for example reference 5 and current 3 give 2, so
                        // the marker goes one step higher.
                        if(vector3List.get(p).x * -10 > z_){
                            number = (int) (Math.abs(vector3List.get(p).x * -10) - Math.abs(z_));
                        }else{
                            number =(int) (Math.abs(z_) - Math.abs(vector3List.get(p).x * -10));
                        }
                        if(number <=2){
                            y = y + SingleSpace;
                            Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                            setValue(y, p, position);
                            x = vector3List.get(p).x;
                            z = vector3List.get(p).z;
                        }else{
                            // The current marker is too far from the reference, so its height is
                            // rebuilt from -6 by checking it against every earlier marker.
                            y = -6.0f;
                            boolean flag = false;
                            for (int i = 0; i < p; i++) {
                                // An earlier marker with exactly the same scaled x always adds a
                                // step; one with a different x adds a step only when the truncated
                                // magnitude gap is at most 2.
                                if (vector3List.get(i).x * -10 != vector3List.get(p).x * -10) {
                                    float cha;
                                    if(Math.abs(vector3List.get(p).x * -10) >Math.abs(vector3List.get(i).x * -10)){
                                        cha =(int) (Math.abs(vector3List.get(p).x * -10) - Math.abs(vector3List.get(i).x * -10));
                                    }else{
                                        cha =(int) (Math.abs(vector3List.get(i).x * -10) - Math.abs(vector3List.get(p).x * -10));
                                    }
                                    if(cha <= 2){
                                        y =y + SingleSpace;
                                        float height = mLocationMarkers.get(i).node.getWorldPosition().y;
                                        // Float equality is exact, so the extra step is taken only
                                        // when an earlier node sits at exactly the height just
                                        // reached.
                                        if(height == y){
                                            y =y + SingleSpace;
                                        }
                                        flag = true;
                                    }
                                }else{
                                    y = y + SingleSpace;
                                    flag = true;
                                }
                            }
                            // If no earlier marker was close, y is still -6 here, so both paths
                            // end at the base height.
                            if(flag){
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(y, p, position);
                            }else{
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(-6.0f, p, position);
                            }
                            x = vector3List.get(p).x;
                            z = vector3List.get(p).z;
                        }

                    }else{//-
                        // Current scaled x is positive and the reference's is zero or negative.
                        float number = z_ ;
                        // Magnitudes alone are compared, so mirror positions count as close; for
                        // example current 3 and reference -3 give 0, which lies in (-1, 2) and
                        // stacks.
                        Float yue =  Math.abs(vector3List.get(p).x * -10) - Math.abs(number);
                        if(yue > -1 && yue < 2){
                            y = y + SingleSpace;
                            Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                            setValue(y, p, position);
                            x = vector3List.get(p).x;
                            z = vector3List.get(p).z;
                        }else{
                            // In this rescan, an earlier marker that is close but not at the same
                            // x adds a fixed 1.4 rather than SingleSpace.
                            y = -6.0f;
                            boolean flag = false;
                            for (int i = 0; i < p; i++) {
                                // Same scaled x always counts as close; a far marker hits continue
                                // and skips the flag line.
                                if (vector3List.get(i).x * -10 == vector3List.get(p).x * -10) {
                                    y = y + SingleSpace;
                                }else{
                                    float cha;
                                    if(Math.abs(vector3List.get(p).x * -10) >Math.abs(vector3List.get(i).x * -10)){
                                        cha =(int) (Math.abs(vector3List.get(p).x * -10) - Math.abs(vector3List.get(i).x * -10));
                                    }else{
                                        cha =(int) (Math.abs(vector3List.get(i).x * -10) - Math.abs(vector3List.get(p).x * -10));
                                    }
                                    if(cha <= 2){
                                        y = y + 1.4f;
                                    }else{
                                        continue;
                                    }
                                }

                                flag = true;
                            }
                            if(flag){
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(y, p, position);
                            }else{
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(-6.0f, p, position);
                            }
                            x = vector3List.get(p).x;
                            z = vector3List.get(p).z;
                        }
                    }
                }else{//-
                    // Both the current and the reference scaled x are zero or negative.
                    if(!(z_ > 0)){
                        MyLog.e("getName","===3==="+ mLocationMarkers.get(p).node.getName());
                        MyLog.e("当前的","===3==="+ vector3List.get(p).x * -10);
                        MyLog.e("上一个","===3==="+ z_);
                        float number;
                        // With both values non-positive, each arm gives the absolute gap; for
                        // example current -3 and reference -5 give 2.
                        if(vector3List.get(p).x * -10 > z_){
                            number = (Math.abs(z_) - Math.abs(vector3List.get(p).x * -10));
                        }else{
                            number = (Math.abs(vector3List.get(p).x * -10) - Math.abs(z_));
                        }
                        MyLog.e("number","===3==="+ number);
                        // A truncated gap of at most 2 means close, and status then picks one of
                        // two stacking rules.
                        if(Integer.valueOf((int) number) <=2){
                            if(status != 1){
                                y = -6.0f;
                                boolean flag = false;
                                // Every earlier marker within a truncated gap of 2 adds a step, so
                                // two close earlier markers with step 0.7 give -6 + 1.4 = -4.6.
                                for (int i = 0; i < p; i++) {
                                    Float cha;
                                    if(Math.abs(vector3List.get(p).x * -10) >Math.abs(vector3List.get(i).x * -10)){
                                        cha =Math.abs(vector3List.get(p).x * -10) - Math.abs(vector3List.get(i).x * -10);
                                    }else{
                                        cha =Math.abs(vector3List.get(i).x * -10) - Math.abs(vector3List.get(p).x * -10);
                                    }
                                    MyLog.e("循环对比","====111=="+cha);
                                    if(Integer.valueOf((int) (cha.floatValue())) <= 2){
                                        y = y + SingleSpace;
                                        float height = mLocationMarkers.get(i).node.getWorldPosition().y;
                                        if(height == y){
                                            MyLog.e("相同高度","====111=="+ y);
                                            y = y + SingleSpace;
                                        }
                                        flag = true;
                                    }
                                }
                                // With no close earlier marker, the current one still goes one
                                // step above the base, since it was close to the reference.
                                if(!flag){
                                    y = y + SingleSpace;
                                }
                                MyLog.e("height","===3==="+ y);
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(y, p, position);
                                x = vector3List.get(p).x;
                                z = vector3List.get(p).z;
                            }else{
                                // With status 1 the rescan also counts an exact x match as close,
                                // and far markers skip the flag line.
                                y = -6.0f;
                                boolean flag = false;
                                for (int i = 0; i < p; i++) {
                                    if(vector3List.get(i).x * -10 == vector3List.get(p).x * -10){
                                        y =y + SingleSpace;
                                    }else{
                                        Float cha;
                                        if(Math.abs(vector3List.get(p).x * -10) >Math.abs(vector3List.get(i).x * -10)){
                                            cha =Math.abs(vector3List.get(p).x * -10) - Math.abs(vector3List.get(i).x * -10);
                                        }else{
                                            cha =Math.abs(vector3List.get(i).x * -10) - Math.abs(vector3List.get(p).x * -10);
                                        }
                                        MyLog.e("循环对比","====111=="+cha);
                                        if(Integer.valueOf((int) (cha.floatValue())) <= 2){
                                            y =y + SingleSpace;
                                            float height = mLocationMarkers.get(i).node.getWorldPosition().y;
                                            if(height == y){
                                                MyLog.e("相同高度","====111=="+ y);
                                                y = y + SingleSpace;
                                            }
                                        }else{
                                            continue;
                                        }
                                    }

                                    flag = true;
                                }
                                if(flag){
                                    Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                    setValue(y, p, position);
                                }else{
                                    Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                    setValue(-6.0f, p, position);
                                }
                                x = vector3List.get(p).x;
                                z = vector3List.get(p).z;
                            }
                        }else{
                            // Too far from the reference, so the height is rebuilt from every
                            // earlier marker using the same close-or-skip rule.
                            y = -6.0f;
                            boolean flag = false;
                            for (int i = 0; i < p; i++) {
                                if(vector3List.get(i).x * -10 == vector3List.get(p).x * -10){
                                    MyLog.e("循环对比","======"+( vector3List.get(i).x * -10));
                                    y = y + SingleSpace;
                                }else{
                                    Float cha;
                                    if(Math.abs(vector3List.get(p).x * -10) >Math.abs(vector3List.get(i).x * -10)){
                                        cha =Math.abs(vector3List.get(p).x * -10) - Math.abs(vector3List.get(i).x * -10);
                                    }else{
                                        cha =Math.abs(vector3List.get(i).x * -10) - Math.abs(vector3List.get(p).x * -10);
                                    }
                                    MyLog.e("循环对比","====222=="+cha);
                                    if(Integer.valueOf((int) (cha.floatValue())) <= 2){
                                        y =y + SingleSpace;
                                        MyLog.e("相同高度1","====222=="+ mLocationMarkers.get(i).node.getWorldPosition().y);

                                        MyLog.e("相同高度2","====222=="+ y);

                                        float height1 = mLocationMarkers.get(i).node.getWorldPosition().y;
                                        if(height1 == y){
                                            MyLog.e("相同高度3","====222=="+ y);
                                            y = y + SingleSpace;
                                        }
                                    }else{
                                        continue;
                                    }
                                }
                                flag = true;
                            }
                            if(flag){
                                MyLog.e("getName","===4==="+ mLocationMarkers.get(p).node.getName());
                                MyLog.e("height","===4==="+ y);
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(y, p, position);
                            }else{
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(-6.0f, p, position);
                            }
                            x = vector3List.get(p).x;
                            z = vector3List.get(p).z;
                        }
                    }else{
                        // Current scaled x is zero or negative and the reference's is positive.
                        MyLog.e("当前X小于0","===上一个X大于0==="+ mLocationMarkers.get(p).node.getName());
                        Float cha =  Math.abs(z_) - Math.abs(vector3List.get(p).x * -10);
                        // Only a magnitude gap strictly inside (-1, 1) stacks directly on the
                        // reference, which is narrower than the other paths.
                        if(cha > -1 && cha < 1){
                            y = y + SingleSpace;
                            Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                            setValue(y, p, position);
                            x = vector3List.get(p).x;
                            z = vector3List.get(p).z;
                        }else{
                            y = -6.0f;
                            boolean flag = false;
                            for (int i = 0; i < p; i++) {
                                // In the rescan, a different x adds a step when the truncated gap
                                // is at most 2, and an exact x match always adds one.
                                if(vector3List.get(i).x * -10 != vector3List.get(p).x * -10){
                                    Float cha1;
                                    if(Math.abs(vector3List.get(p).x * -10) >Math.abs(vector3List.get(i).x * -10)){
                                        cha1 =Math.abs(vector3List.get(p).x * -10) - Math.abs(vector3List.get(i).x * -10);
                                    }else{
                                        cha1 =Math.abs(vector3List.get(i).x * -10) - Math.abs(vector3List.get(p).x * -10);
                                    }
                                    if(Integer.valueOf(cha1.intValue()) <= 2){
                                        y = y + SingleSpace;
                                        float height = mLocationMarkers.get(i).node.getWorldPosition().y;
                                        if(height == y){
                                            MyLog.e("相同高度","====222=="+ y);
                                            y = y + SingleSpace;
                                        }
                                    }else{
                                        continue;
                                    }
                                }else{
                                    y = y + SingleSpace;
                                }
                                flag = true;
                            }

                            if(flag){
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(y, p, position);
                            }else{
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(-6.0f, p, position);
                            }
                            x = vector3List.get(p).x;
                            z = vector3List.get(p).z;
                        }
                    }
                }

            }else{
                // Same x as the reference: one step is added first, then the z direction decides
                // whether the marker keeps that height or drops back to the base.
                y = y + SingleSpace;
                // x and z are not updated in this branch, so later markers are still compared with
                // the last marker that changed x.
                if(vector3List.get(p).z != z){
                    Log.e("getName","===111==="+ mLocationMarkers.get(p).node.getName());
                    Log.e("当前的","===111==="+ vector3List.get(p).z * -10);
                    // Here z_ really is the reference's scaled z.
                    float z_ = z *-10;
                    Log.e("z_","===111==="+ z_);
                    // Cases split on the signs of the current and reference scaled z.
                    if(vector3List.get(p).z * -10 > 0){
                        if(z_ > 0){
                            Integer number;
                            if(vector3List.get(p).z * -10 > z_){
                                number = (int) (Math.abs(vector3List.get(p).z * -10) - Math.abs(z_));
                            }else{
                                number = (int) (Math.abs(z_) - Math.abs(vector3List.get(p).z * -10));
                            }
                            // A truncated z gap of at most 2 keeps the stacked height; a larger
                            // gap places the marker at -6 and resets y for the next marker.
                            if(number <=2){
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(y, p, position);
                            }else{
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(-6.0f, p, position);
                                y = -6.0f;
                            }
                        }else{//-
                            Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                            setValue(y, p, position);
                        }
                    }else{//-
                        // Reference z positive and current not: the marker always drops to the
                        // base height and y resets.
                        if(z_ > 0){
                            Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                            setValue(-6.0f, p, position);
                            y = -6.0f;
                        }else{
                            Integer number;
                            if(vector3List.get(p).z * -10 > z_){
                                number = (int) ( Math.abs(z_) -Math.abs(vector3List.get(p).z * -10));
                            }else{
                                number = (int) (Math.abs(vector3List.get(p).z * -10) - Math.abs(z_));
                            }
                            // Both non-positive, so the same truncated gap of 2 decides between
                            // stacking and a reset.
                            if(number <= 2){
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(y, p, position);
                            }else{
                                Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                                setValue(-6.0f, p, position);
                                y = -6.0f;
                            }
                        }
                    }
                }else {
                    MyLog.e("getName","===1==="+ mLocationMarkers.get(p).node.getName());
                    MyLog.e("vector3List","===1==="+ vector3List.get(p).z * -10);
                    MyLog.e("z_","===1==="+ z * -10);
                    // The direction is identical to the reference, so the marker takes the height
                    // already raised above.
                    Vector3 position = new Vector3(vector3List.get(p).x * -10,0.0f,vector3List.get(p).z * -10);
                    setValue(y, p, position);
                }
            }
        }
        // Asks the runtime for a garbage collection after a rebuild; the JVM is free to ignore the
        // request.
        System.gc();
    }

    public int getBearingAdjustment() {
        return bearingAdjustment;
    }

    public int getDistanceLimit() {
        return distanceLimit;
    }

    /**
     * Only the orientation sensor is paused here.
     */
    public void pause() {
        deviceOrientation.pause();
    }

    /**
     * Meant to be called each frame; it is cheap unless a rebuild is pending, and both parameters
     * are passed on unchanged.
     */
    public void processFrame(Frame frame, float timeDelta) {
        refreshAnchorsIfRequired(frame, timeDelta);
    }

    /**
     * Only sets the flag, so markers move on the next processFrame and not during this call.
     */
    public void refreshAnchors() {
        anchorsNeedRefresh = true;
    }

    public void resume() {
        deviceOrientation.resume();
    }

    /**
     * A new adjustment changes every rotation, so it also requests a rebuild.
     */
    public void setBearingAdjustment(int bearingAdjustment) {
        this.bearingAdjustment = bearingAdjustment;
        anchorsNeedRefresh = true;
    }

    /**
     * Unlike setBearingAdjustment, this does not request a rebuild.
     */
    public void setDistanceLimit(int limit) {
        this.distanceLimit = limit;
    }

    // Moves the marker node to the given position and height, turns it towards the camera and attaches it to the anchor
    public void setValue(float y, int p, Vector3 position){

            // p indexes mLocationMarkers directly, so it must be a valid marker index, and
            // mAnchorNode must already be set by the current rebuild.
            Log.e("vector3List_=="+ mLocationMarkers.get(p).node.getName(),"=======");
            // The given vector is changed in place: its y is replaced by the chosen height before
            // being used as the world position.
            position.y = y;
            mLocationMarkers.get(p).node.setWorldPosition(position);
            Log.e("vector3List_","===getWorldPosition===="+ mLocationMarkers.get(p).node.getWorldPosition());
            Vector3 nodePosition = mLocationMarkers.get(p).node.getWorldPosition();
            // The vector from the node to the camera becomes the forward direction of the look
            // rotation, so each marker faces the camera as placed, with world up kept as its up.
            Vector3 directionToCamera = Vector3.subtract(mArSceneView.getScene().getCamera().getWorldPosition(), nodePosition);
            Quaternion lookRotation = Quaternion.lookRotation(directionToCamera, Vector3.up());
            mLocationMarkers.get(p).node.setWorldRotation(lookRotation);
            // The shared pinch scale is set back to 2.5 on every placement, so after a rebuild the
            // next pinch starts from 2.5.
            scale = 5.0f * 0.5f;
            mLocationMarkers.get(p).node.setWorldScale(new Vector3(scale, scale, scale));
            // Attaching happens after the transform is set; pinch scaling reaches the node only as
            // a child of this anchor.
            mAnchorNode.addChild(mLocationMarkers.get(p).node);
    }
}
