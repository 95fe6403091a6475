/*
 * Full-screen dialog that lists text menu items and reports the tapped item's position. Items are
 * added with the chainable addItem calls before the dialog is created, since onCreate builds the
 * list adapter around mItemList. Tapping an item or the background closes the dialog, and an item
 * tap then calls the OnItemSelectedListener.
 */
package com.lannoro.yp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.R;

import java.util.ArrayList;

public class MoreMenuDialog extends Dialog implements View.OnClickListener {
    private ListView mListView;

    private View mRootView;

    private Context mContext;

    private ArrayList<Item> mItemList;
    private OnItemSelectedListener mListener;
    private CustomAdapter<Item> mAdapter;

    public MoreMenuDialog(Context context) {
        super(context);
        mContext = context;
    }

    private void initViews() {
        mListView = mRootView.findViewById(R.id.listview);
        if (mItemList == null) {
            mItemList = new ArrayList<>();
        }

        // Each row shows the item's title.
        mAdapter = new CustomAdapter<Item>(mContext,
                R.layout.text_list_item, mItemList) {

            @Override
            public void convert(ViewHolder holder, int position, Item item) {
                holder.setText(R.id.textview, item.title);
            }
        };

        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The position is the item's index in addItem order.
                dismiss();

                if (mListener != null) {
                    mListener.selected(position);
                }
            }
        });
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    public MoreMenuDialog addItem(int title, int img) {
        // Resolves the string resource and keeps the image id.
        return addItem(mContext.getString(title), img);
    }

    public MoreMenuDialog addItem(String title) {
        // -1 stands for no image.
        return addItem(title, -1);
    }

    public MoreMenuDialog addItem(String title, int img) {
        if (mItemList == null) {
            mItemList = new ArrayList<>();
        }
        mItemList.add(new Item(title, img));

        return this;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_more_menu);

        mRootView = findViewById(R.id.layout);

        initViews();

        // Transparent background, a light 0.2 dim and a full-screen window, so the root layout
        // covers the screen.
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.transparent_bg);
        dialogWindow.setDimAmount(0.2f);

        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Only valid after onCreate, which assigns mListView.
     */
    public void showBlack() {
        mListView.setBackgroundResource(R.drawable.ic_nav_more_bg_);
    }

    public interface OnItemSelectedListener {
        void selected(int position);
    }

    /**
     * Holds a title and an image resource id, where -1 means none.
     */
    static class Item {
        public String title;
        public int imageRes;

        public Item(String title, int res) {
            this.title = title;
            this.imageRes = res;
        }
    }
}
