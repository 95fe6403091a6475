/*
 * Holds typed references to the root of the activity_merchants_main layout and to the FrameLayout
 * with id main_frame beneath it. Either inflate overload builds the tree without attaching, adds
 * it to the parent only when asked, and passes it to bind, which throws if main_frame is absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityMerchantsMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout idDrawerLayout;

    @NonNull
    public final FrameLayout mainFrame;

    private ActivityMerchantsMainBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout idDrawerLayout, @NonNull FrameLayout mainFrame) {
        this.rootView = rootView;
        this.idDrawerLayout = idDrawerLayout;
        this.mainFrame = mainFrame;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_merchants_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantsMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is made for idDrawerLayout: it is the root itself, so idDrawerLayout and
            // rootView always refer to the same RelativeLayout, and a root of another class fails
            // this cast before main_frame is searched.
            RelativeLayout idDrawerLayout = (RelativeLayout) rootView;

            id = R.id.main_frame;
            FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainFrame == null) {
                break missingId;
            }

            return new ActivityMerchantsMainBinding((RelativeLayout) rootView, idDrawerLayout,
                    mainFrame);
        }
        // Only main_frame can be missing, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
