// Stand-in for Sceneform (com.google.ar.sceneform.Scene): the node tree of an ArSceneView, its
// camera, and the touch and per-frame listeners.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene extends NodeParent {
    public interface OnTouchListener {
        boolean onSceneTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final Camera camera = new Camera();
    private OnTouchListener onTouchListener;
    private final List<OnUpdateListener> onUpdateListeners = new ArrayList<>();

    public Camera getCamera() {
        return camera;
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    public void addOnUpdateListener(OnUpdateListener onUpdateListener) {
        onUpdateListeners.add(onUpdateListener);
    }

    boolean dispatchTouch(MotionEvent event) {
        // Listeners get a new, empty HitTestResult here, unlike Sceneform, which passes the node
        // and point the touch hit.
        return onTouchListener != null && onTouchListener.onSceneTouch(new HitTestResult(), event);
    }

    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(onUpdateListeners)) {
            listener.onUpdate(frameTime);
        }
    }
}
