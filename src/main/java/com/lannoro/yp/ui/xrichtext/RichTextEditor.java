package com.lannoro.yp.ui.xrichtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A rich text editor: a scrolling column of text blocks and images. Text is typed into the
 * blocks; insertImage puts an image at the cursor, splitting the block there. Each image has a
 * close button, and deleting at the very start of a block removes the image before it; either way
 * the image's path is reported to the OnDeleteImageListener, which is the context (the screen)
 * when it implements that interface. buildEditData gives the content back in order.
 */
public class RichTextEditor extends ScrollView {

    public interface OnDeleteImageListener {
        void onDeleteImage(String imagePath);
    }

    /**
     * One element of the content: either text (inputStr) or an image (imagePath, plus the bitmap
     * if it was inserted from memory).
     */
    public static class EditData {
        public String inputStr;
        public String imagePath;
        public Bitmap bitmap;
    }

    private final LinearLayout allLayout;
    private EditText lastFocusEdit;
    private final OnKeyListener keyListener;
    private final OnFocusChangeListener focusListener;
    private final int imageHeight;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        imageHeight = (int) (200 * getResources().getDisplayMetrics().density);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        int padding = dip2px(10);
        allLayout.setPadding(padding, padding, padding, padding);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        keyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    return onBackspacePress((EditText) v);
                }
                return false;
            }
        };
        focusListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastFocusEdit = (EditText) v;
                }
            }
        };

        // A fresh editor starts with one empty text block.
        EditText first = createEditText();
        allLayout.addView(first, editParams());
        lastFocusEdit = first;
    }

    private int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private LinearLayout.LayoutParams editParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private EditText createEditText() {
        DeletableEditText editText = new DeletableEditText(getContext());
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        editText.setPadding(0, dip2px(4), 0, dip2px(4));
        editText.setOnKeyListener(keyListener);
        editText.setOnFocusChangeListener(focusListener);
        return editText;
    }

    private FrameLayout createImageLayout() {
        FrameLayout layout = new FrameLayout(getContext());
        DataImageView imageView = new DataImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight));

        TextView close = new TextView(getContext());
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x99000000);
        close.setBackground(circle);
        int size = dip2px(24);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        closeParams.setMargins(0, dip2px(6), dip2px(6), 0);
        layout.addView(close, closeParams);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageCloseClick((View) v.getParent());
            }
        });
        return layout;
    }

    private static DataImageView imageOf(View imageLayout) {
        return (DataImageView) ((ViewGroup) imageLayout).getChildAt(0);
    }

    /**
     * @return the index after the last element, where the next element is appended
     */
    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    /**
     * Removes every block and image, leaving the editor empty.
     */
    public void clearAllLayout() {
        allLayout.removeAllViews();
        lastFocusEdit = null;
    }

    public void addEditTextAtIndex(int index, CharSequence editStr) {
        EditText editText = createEditText();
        if (!TextUtils.isEmpty(editStr)) {
            editText.setText(editStr);
            // Until the user moves it, the cursor (and so the next inserted image) is after the text.
            editText.setSelection(editText.getText().length());
        }
        allLayout.addView(editText, Math.min(index, allLayout.getChildCount()), editParams());
        lastFocusEdit = editText;
    }

    /**
     * Adds an image loaded from a path or URL.
     */
    public void addImageViewAtIndex(int index, String imagePath) {
        FrameLayout imageLayout = createImageLayout();
        DataImageView imageView = imageOf(imageLayout);
        imageView.setAbsolutePath(imagePath);
        Glide.with(getContext()).load(imagePath).centerCrop().into(imageView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dip2px(10);
        allLayout.addView(imageLayout, Math.min(index, allLayout.getChildCount()), params);
    }

    /**
     * Puts the image at the cursor of the block last typed in: the text after the cursor moves
     * to a new block below the image.
     */
    public void insertImage(Bitmap bitmap, String imagePath) {
        if (lastFocusEdit == null || allLayout.indexOfChild(lastFocusEdit) < 0) {
            addEditTextAtIndex(getLastIndex(), "");
        }
        String text = lastFocusEdit.getText().toString();
        int cursor = Math.max(0, lastFocusEdit.getSelectionStart());
        String before = text.substring(0, Math.min(cursor, text.length()));
        String after = text.substring(Math.min(cursor, text.length()));
        int editIndex = allLayout.indexOfChild(lastFocusEdit);

        lastFocusEdit.setText(before);
        addImageViewAtIndex(editIndex + 1, imagePath);
        DataImageView imageView = imageOf(allLayout.getChildAt(editIndex + 1));
        imageView.setBitmap(bitmap);
        imageView.setImageBitmap(bitmap);
        addEditTextAtIndex(editIndex + 2, after);
        lastFocusEdit.requestFocus();
        lastFocusEdit.setSelection(0);
    }

    /**
     * @return the content in order: a text element per non-empty block, an image element per
     * image
     */
    public List<EditData> buildEditData() {
        List<EditData> dataList = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (text.isEmpty()) {
                    continue;
                }
                data.inputStr = text;
            } else if (child instanceof FrameLayout) {
                DataImageView imageView = imageOf(child);
                data.imagePath = imageView.getAbsolutePath();
                data.bitmap = imageView.getBitmap();
            } else {
                continue;
            }
            dataList.add(data);
        }
        return dataList;
    }

    private void onImageCloseClick(View imageLayout) {
        String path = imageOf(imageLayout).getAbsolutePath();
        int index = allLayout.indexOfChild(imageLayout);
        allLayout.removeView(imageLayout);
        mergeEditText(index);
        notifyDeleted(path);
    }

    /**
     * A delete at the start of a block removes the image above it, or joins the block with the
     * text block above it.
     */
    private boolean onBackspacePress(EditText editText) {
        if (editText.getSelectionStart() != 0 || editText.getSelectionEnd() != 0) {
            return false;
        }
        int index = allLayout.indexOfChild(editText);
        if (index <= 0) {
            return false;
        }
        View previous = allLayout.getChildAt(index - 1);
        if (previous instanceof FrameLayout) {
            onImageCloseClick(previous);
            return true;
        } else if (previous instanceof EditText) {
            EditText previousEdit = (EditText) previous;
            String previousText = previousEdit.getText().toString();
            allLayout.removeView(editText);
            previousEdit.setText(previousText + editText.getText().toString());
            previousEdit.requestFocus();
            previousEdit.setSelection(previousText.length());
            lastFocusEdit = previousEdit;
            return true;
        }
        return false;
    }

    /**
     * After an image at index is removed, the text blocks that met there become one.
     */
    private void mergeEditText(int index) {
        View before = allLayout.getChildAt(index - 1);
        View after = allLayout.getChildAt(index);
        if (before instanceof EditText && after instanceof EditText) {
            EditText first = (EditText) before;
            String firstText = first.getText().toString();
            String secondText = ((EditText) after).getText().toString();
            allLayout.removeView(after);
            first.setText(firstText + secondText);
            first.requestFocus();
            first.setSelection(firstText.length());
            lastFocusEdit = first;
        }
    }

    private void notifyDeleted(String imagePath) {
        if (getContext() instanceof OnDeleteImageListener) {
            ((OnDeleteImageListener) getContext()).onDeleteImage(imagePath);
        }
    }
}
