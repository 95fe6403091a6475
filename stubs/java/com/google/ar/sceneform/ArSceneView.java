// Stand-in for Sceneform (com.google.ar.sceneform.ArSceneView): a SurfaceView holding a Scene and
// the ARCore session. Nothing is rendered. While attached with a session it runs the scene's
// update listeners once per display frame, and it hands its touches to the scene.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;

public class ArSceneView extends SurfaceView implements Choreographer.FrameCallback {
    private final Scene scene = new Scene();
    private Session session;
    private long lastFrameNanos;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }

    /** The session set by setupSession; null before. */
    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    /** Resumes the session and the frame updates. */
    public void resume() throws CameraNotAvailableException {
        if (session != null) {
            session.resume();
            Choreographer.getInstance().removeFrameCallback(this);
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /** Stops the frame updates and pauses the session. */
    public void pause() {
        Choreographer.getInstance().removeFrameCallback(this);
        if (session != null) {
            session.pause();
        }
    }

    /** Stops the frame updates and lets go of the session. */
    public void destroy() {
        Choreographer.getInstance().removeFrameCallback(this);
        session = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scene.dispatchTouch(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        lastFrameNanos = 0;
        if (session != null) {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Choreographer.getInstance().removeFrameCallback(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (session != null) {
            scene.dispatchUpdate(new FrameTime(frameTimeNanos, lastFrameNanos == 0 ? 0 : frameTimeNanos - lastFrameNanos));
            Choreographer.getInstance().postFrameCallback(this);
        }
        lastFrameNanos = frameTimeNanos;
    }
}
