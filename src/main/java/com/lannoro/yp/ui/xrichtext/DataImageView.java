package com.lannoro.yp.ui.xrichtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image in a {@link RichTextEditor} that remembers where its picture came from (its path or
 * URL) and, when inserted from memory, the bitmap itself, so the editor can give them back.
 */
public class DataImageView extends AppCompatImageView {

    private String absolutePath;
    private Bitmap bitmap;

    public DataImageView(Context context) {
        super(context);
    }

    public DataImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    String getAbsolutePath() {
        return absolutePath;
    }

    void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
