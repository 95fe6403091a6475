package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import org.xml.sax.XMLReader;

/**
 * Renders the tags of a detail description that android.text.Html leaves out: an hr becomes a
 * thin rule across the text, each table row goes on its own line, and the cells of a row are
 * separated by spaces.
 */
public class DetailTagHandler implements Html.TagHandler {

    private final float mRuleHeight;

    public DetailTagHandler(Context context) {
        mRuleHeight = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        String name = tag.toLowerCase();
        if ("hr".equals(name)) {
            if (opening) {
                ensureLineStart(output);
                int start = output.length();
                // The rule replaces one placeholder character that is then ended with a line break.
                output.append('-');
                output.setSpan(new RuleSpan(mRuleHeight), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                output.append('\n');
            }
        } else if ("tr".equals(name) || "table".equals(name)) {
            ensureLineStart(output);
        } else if (("td".equals(name) || "th".equals(name)) && !opening) {
            output.append("  ");
        }
    }

    private static void ensureLineStart(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }

    /**
     * Draws a horizontal line across the whole line width in the text colour.
     */
    private static final class RuleSpan extends ReplacementSpan {
        private final float mHeight;

        RuleSpan(float height) {
            mHeight = height;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return 0;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            float middle = (top + bottom) / 2f;
            canvas.drawRect(x, middle - mHeight / 2, canvas.getClipBounds().right, middle + mHeight / 2, paint);
        }
    }
}
