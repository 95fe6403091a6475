// Stand-in for FancyButtons (mehdi.sakout.fancybuttons.FancyButton): a horizontal LinearLayout
// button showing an optional icon left of its text (android:src and android:text in a layout set them), with its own text colour and background
// colour (a rounded rectangle); a layout's android:textColor and android:background stand in for the library's own.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class FancyButton extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, 0, pad, 0);
        textView.setVisibility(GONE);
        Drawable given = getBackground(); // a ground that the layout gives stays
        background.setColor(Color.TRANSPARENT);
        background.setCornerRadius(pad);
        setBackground(given != null ? given : background);
        initView();
        if (attrs != null) { // the layout's text colour, icon (android:src, in place of the library's fb_iconResource) and text
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor, android.R.attr.src, android.R.attr.text});
            if (a.hasValue(0)) {
                textView.setTextColor(a.getColorStateList(0));
            }
            if (a.getResourceId(1, 0) != 0) {
                setIconResource(a.getResourceId(1, 0));
            }
            setText(a.getText(2));
            a.recycle();
        }
    }

    /** Puts the icon and the text into the button, in that order. */
    private void initView() {
        removeAllViews();
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        textView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    public void setIconResource(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        iconView.setImageDrawable(drawable);
        iconView.setVisibility(drawable == null ? GONE : VISIBLE);
    }
}
