package com.lannoro.yp.ui.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The read-only counterpart of {@link RichTextEditor}: a scrolling column of HTML text blocks and
 * images, shown in the order they are added.
 */
public class RichTextView extends ScrollView {

    private final LinearLayout allLayout;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * @return the index after the last element, where the next element is appended
     */
    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    public void clearAllLayout() {
        allLayout.removeAllViews();
    }

    /**
     * Adds a text block; the text is HTML.
     */
    public void addTextViewAtIndex(int index, CharSequence text) {
        HtmlTextView textView = new HtmlTextView(getContext(), null);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setHtml(text == null ? "" : text.toString());
        allLayout.addView(textView, Math.min(index, allLayout.getChildCount()),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds an image loaded from a path or URL, as wide as the view with its own aspect ratio.
     */
    public void addImageViewAtIndex(int index, String imagePath) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(getContext()).load(imagePath).into(imageView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        params.setMargins(0, margin, 0, margin);
        allLayout.addView(imageView, Math.min(index, allLayout.getChildCount()), params);
    }
}
