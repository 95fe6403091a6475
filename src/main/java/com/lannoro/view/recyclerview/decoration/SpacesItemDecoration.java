/*
 * Puts the same half space on every side of each item and pads the RecyclerView itself by that
 * amount, so neighbouring items end up a full space apart and the outer edges match.
 */
package com.lannoro.view.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int halfSpace;

    @SuppressWarnings("unused")
    public SpacesItemDecoration(int space) {
        // Odd sizes lose a pixel: space 5 gives halfSpace 2 and gaps of 4.
        this.halfSpace = space / 2;
    }

    @SuppressWarnings("unused")
    public SpacesItemDecoration(Context context, int spaceId) {
        this.halfSpace = context.getResources().getDimensionPixelSize(spaceId) / 2;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Only the left padding is compared; when it already equals halfSpace the padding is kept.
        // Turning off clipping lets items draw into the padding while scrolling.
        if (parent.getPaddingLeft() != halfSpace) {
            parent.setPadding(halfSpace, halfSpace, halfSpace, halfSpace);
            parent.setClipToPadding(false);
        }

        outRect.top = halfSpace;
        outRect.bottom = halfSpace;
        outRect.left = halfSpace;
        outRect.right = halfSpace;
    }
}
