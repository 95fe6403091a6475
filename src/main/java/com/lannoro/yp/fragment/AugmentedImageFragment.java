/*
 * Shows an ARCore camera scene and sets one downloaded picture as the image for the session to
 * detect. onCreateView builds the ArSceneView and tries to open and configure a Session. If that
 * fails, session stays null, and resume, pause, destroy and image setup all skip the AR work. Once
 * the view exists, load() fetches the "Arimg" picture with Glide, and its callback replaces the
 * session's augmented-image database with one holding just that picture. onDestroy closes the
 * session.
 */
package com.lannoro.yp.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.sceneform.ArSceneView;
import com.lannoro.yp.log.MyLog;

/**
 * AR camera view that looks for one reference picture. The picture's address comes in the
 * argument "Arimg"; load() fetches it and makes it the only image of the session's augmented-image
 * database, so the frames of getArSceneView() report it as an AugmentedImage once the camera sees
 * it. Without ARCore on the device the view stays without a session.
 */
public class AugmentedImageFragment extends Fragment {

    private static final String TAG = "AugmentedImageFragment";

    private ArSceneView arSceneView;
    private Session session;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A session left from an earlier view of this fragment is closed before a new one is
        // opened, so only one is ever held.
        if (session != null) {
            session.close();
            session = null;
        }
        arSceneView = new ArSceneView(inflater.getContext());
        // Session creation can fail when ARCore is missing or unsupported, and a missing native
        // library shows up as UnsatisfiedLinkError, which is why both are caught.
        try {
            session = new Session(inflater.getContext());
            Config config = new Config(session);
            // LATEST_CAMERA_IMAGE lets frames follow the newest camera image, and autofocus is set
            // so the camera can sharpen on a picture at different distances.
            config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
            config.setFocusMode(Config.FocusMode.AUTO);
            session.configure(config);
            arSceneView.setupSession(session);
        } catch (Exception | UnsatisfiedLinkError e) {
            MyLog.e(TAG, "ARCore session unavailable", e);
            // The view is still returned without a session, so the fragment shows an empty scene
            // instead of failing.
            session = null;
        }
        return arSceneView;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    /**
     * Fetches the "Arimg" picture and sets it as the image to look for.
     */
    public void load() {
        Bundle arguments = getArguments();
        String url = arguments == null ? null : arguments.getString("Arimg");
        // Nothing happens without a context or a non-empty "Arimg" argument.
        if (TextUtils.isEmpty(url) || getContext() == null) {
            return;
        }
        // Glide loads the picture asynchronously, so the image database is set up later on its
        // callback, not within load().
        Glide.with(getContext()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                setupAugmentedImage(bitmap);
            }
        });
    }

    private void setupAugmentedImage(Bitmap bitmap) {
        // The download can finish after setup failed or after onDestroy cleared the session, so a
        // null session or bitmap is ignored.
        if (session == null || bitmap == null) {
            return;
        }
        try {
            // A fresh database is built each time, so a second load replaces the earlier picture
            // instead of adding to it.
            AugmentedImageDatabase database = new AugmentedImageDatabase(session);
            database.addImage("Arimg", bitmap);
            // The current config is reused so the update and focus modes from onCreateView are
            // kept when configuring again.
            Config config = session.getConfig();
            config.setAugmentedImageDatabase(database);
            session.configure(config);
        } catch (RuntimeException e) {
            MyLog.e(TAG, "augmented image", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scene is only resumed when a session exists. A CameraNotAvailableException is
        // logged, and the view stays paused.
        if (session != null) {
            try {
                arSceneView.resume();
            } catch (CameraNotAvailableException e) {
                MyLog.e(TAG, "camera", e);
            }
        }
    }

    @Override
    public void onPause() {
        if (session != null) {
            // Pausing before super.onPause releases the camera while the fragment is still in its
            // resumed state.
            arSceneView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The session is closed once here and cleared, so a later view creation starts a new one.
        if (session != null) {
            session.close();
            session = null;
        }
        super.onDestroy();
    }
}
