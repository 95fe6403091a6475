/*
 * Static helpers for building and styling small text views, for collecting shared-element
 * transition pairs, and for scrolling a ScrollView or NestedScrollView to a nested child. Filter
 * views use updateFilterView for both creation and later toggling. The scroll helpers add up the
 * child's position through each parent until they reach the scroll view, then scroll to that y
 * minus an optional offset.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import com.lannoro.yp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WidgetHelper {
    public static TextView createFilterView(Context context, String text, int padding, boolean selected) {
        TextView filterView = new TextView(context);
        filterView.setText(text);
        // Horizontal padding is three times the vertical: a padding of 10 gives 30 on the left and
        // right and 10 on the top and bottom.
        filterView.setPadding(padding * 3, padding, padding * 3, padding);
        filterView.setClickable(true);
        filterView.setGravity(Gravity.CENTER);
        filterView.setSingleLine(true);
        updateFilterView(context, filterView, selected);
        return filterView;
    }

    /**
     * Skips null views so that a system bar missing from the decor view adds no entry.
     */
    private static void addNonNullViewToTransitionParticipants(View view, List<Pair> pairs) {
        if (view == null) {
            return;
        }
        pairs.add(new Pair<>(view, view.getTransitionName()));
    }

    /**
     * Gathers the navigation bar background, the status bar background (only when includeStatusBar
     * is true) and any extra pairs into one array; bars not present in the decor view are left
     * out.
     */
    public static Pair<View, String>[] createSafeTransitionParticipants(@NonNull Activity activity, boolean includeStatusBar, @Nullable Pair... otherParticipants) {

        View decor = activity.getWindow().getDecorView();
        View statusBar = null;
        if (includeStatusBar) {
            statusBar = decor.findViewById(android.R.id.statusBarBackground);
        }
        View navigationBar = decor.findViewById(android.R.id.navigationBarBackground);

        List<Pair> participants = new ArrayList<>(3);
        addNonNullViewToTransitionParticipants(statusBar, participants);
        addNonNullViewToTransitionParticipants(navigationBar, participants);
        // A call that passes a lone null as the varargs gives a one-element array holding null,
        // and that case is treated the same as passing no extra pairs.
        if (otherParticipants != null && !(otherParticipants.length == 1 && otherParticipants[0] == null)) {
            participants.addAll(Arrays.asList(otherParticipants));
        }
        return participants.toArray(new Pair[participants.size()]);
    }

    public static TextView createTagView(Context context, String tagName) {
        return createTagView(context, tagName, false);
    }

    /**
     * Checked tags get white text and a filled background; unchecked tags keep the default text
     * color and get the border background.
     */
    public static TextView createTagView(Context context, String tagName, boolean isChecked) {
        TextView attrTagView = new TextView(context);
        attrTagView.setText(tagName);
        int background;
        if (isChecked) {
            attrTagView.setTextColor(ContextCompat.getColor(context, R.color.white));
            background = R.drawable.tag_yellow_fill_bg;
        }
        else {
            background = R.drawable.tag_yellow_border_bg;
        }
        attrTagView.setBackgroundResource(background);
        // These padding values are raw pixels, as setPadding takes them.
        attrTagView.setPadding(16, 8, 16, 8);
        return attrTagView;
    }

    /** 获取子View childView在祖先一级view中的深度偏移. */
    private static void getDeepChildOffset(final ViewGroup rootView, final ViewParent parent, final View child, final Point accumulatedOffset) {
        // Adds the child's left and top to the total, then moves up one level until the parent is
        // rootView. For example, a child at top 40 inside a group at top 100 inside the scroll
        // view gives y = 140. The child must sit inside rootView.
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(rootView)) {
            return;
        }
        getDeepChildOffset(rootView, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    public static void scrollToView(ScrollView scrollView, View child) {
        scrollToView(scrollView, child, 0);
    }

    /**
     * Scrolls vertically so that the child lands offset pixels below the top edge; with y = 140
     * and offset 20 it scrolls to 120. A null scroll view or a null child does nothing.
     */
    public static void scrollToView(ScrollView scrollView, View child, int offset) {
        if (scrollView == null || child == null) {
            return;
        }
        Point offsetPoint = new Point();
        getDeepChildOffset(scrollView, child.getParent(), child, offsetPoint);
        scrollView.smoothScrollTo(0, offsetPoint.y - offset);
    }

    public static void scrollToView(NestedScrollView nestedScrollView, View child) {
        scrollToView(nestedScrollView, child, 0);
    }

    /**
     * Same steps as the ScrollView version, for a NestedScrollView.
     */
    public static void scrollToView(NestedScrollView nestedScrollView, View child, int offset) {
        if (nestedScrollView == null || child == null) {
            return;
        }
        Point offsetPoint = new Point();
        getDeepChildOffset(nestedScrollView, child.getParent(), child, offsetPoint);
        nestedScrollView.smoothScrollTo(0, offsetPoint.y - offset);
    }

    /**
     * Sets both the text color and the background in each branch, so calling it again with the
     * opposite state fully restyles the view.
     */
    public static void updateFilterView(Context context, TextView filterView, boolean selected) {
        int background;
        if (selected) {
            filterView.setTextColor(ContextCompat.getColor(context, R.color.white));
            background = R.drawable.filter_fill_bg;
        }
        else {
            filterView.setTextColor(ContextCompat.getColor(context, R.color.normal_textcolor));
            background = R.drawable.filter_border_bg;
        }
        filterView.setBackgroundResource(background);
    }
}
