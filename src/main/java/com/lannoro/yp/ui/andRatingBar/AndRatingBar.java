package com.lannoro.yp.ui.andRatingBar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The star rating bar of reviews: it shows a rating in whole or half stars and, unless set as an
 * indicator, lets the user set it, reporting changes to its OnRatingBarChangeListener. Its size
 * follows its content, so it is as wide as its stars.
 */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepSize(0.5f);
    }
}
