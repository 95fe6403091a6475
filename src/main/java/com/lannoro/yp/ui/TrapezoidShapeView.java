/*
 * Draws a TextView on a filled trapezoid coloured by R.color.other_yellowColorPre. The top edge
 * starts a quarter of the way across, the right and bottom edges follow the view's bounds, and the
 * closing line slants from bottom left back to the start, leaving the top-left corner empty.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannoro.yp.R;

public class TrapezoidShapeView extends TextView {

    public TrapezoidShapeView(Context context) {
        super(context);
    }

    public TrapezoidShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrapezoidShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 获取TextView的宽度和高度
        int width = getWidth();
        int height = getHeight();

        Path path = new Path();
        // For a 200 by 40 view the corners are (50,0), (200,0), (200,40) and (0,40).
        path.moveTo((float) (width*0.25), 0);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.close(); // 闭合路径

        // A new Paint uses FILL style, so the inside of the path is painted.
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.other_yellowColorPre));

        canvas.drawPath(path, paint);
        // The text is drawn after the shape, so it shows on top of it.
        super.onDraw(canvas);
    }
}
