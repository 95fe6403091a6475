/*
 * Full-screen share popup that lists share targets in a grid: WeChat, Moments, Facebook and
 * WhatsApp, plus a WeChat mini program entry in the variant constructor. Tapping a cell passes its
 * list position to the OnItemListener and closes the popup, so the listener must map positions in
 * the same order the items are added. A touch that reaches the root view also closes it. mRootView
 * is assigned only in onCreateView, so both init methods depend on that callback having run before
 * them.
 */
package com.lannoro.yp.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class SharePopupWindow extends PopupMenu implements View.OnClickListener{

    private View mRootView;

    private Context mContext;

    private OnItemListener mOnItemListener;

    public SharePopupWindow(Context act) {
        super(act, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        mContext = act;
        initView();
    }

    // Variant that also offers the mini program entry
    public SharePopupWindow(Context act, int variant) {
        // Builds the five-item grid, with the mini program entry at position 4.
        super(act, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        mContext = act;
        initView_();
    }

    /**
     * Builds the four-item grid: positions 0 to 3 are WeChat, Moments, Facebook and WhatsApp.
     */
    private void initView() {
        GridView gridView = (GridView) mRootView.findViewById(R.id.gridview);
        gridView.setFocusable(false);

        List<ListItem> items = new ArrayList<ListItem>();
        items.add(new ListItem(mContext.getString(R.string.share_wechat), R.drawable.share_icon_wechat));
        items.add(new ListItem(mContext.getString(R.string.share_moments), R.drawable.share_icon_moment));
        items.add(new ListItem(mContext.getString(R.string.share_facebook), R.drawable.share_icon_fb));
        // The label is a literal rather than a string resource, so it is the same in every locale.
        items.add(new ListItem("WhatsApp", R.drawable.share_icon_whatsapp));

        gridView.setAdapter(new CustomAdapter<ListItem>(mContext, R.layout.share_list_item, items) {
            // Fills each share_list_item cell with the item's icon and label.
            @Override
            public void convert(ViewHolder h, int position, ListItem item) {
                h.setImageResource(R.id.image, item.imageRes);
                h.setText(R.id.textview, item.name);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The listener may be unset; it runs before the popup is dismissed.
                if(mOnItemListener!=null) mOnItemListener.onClickedItem(position);
                dismiss();
            }
        });

        mRootView.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so it still passes on to other
                // handlers after the dismissal.
                dismiss();
                return false;
            }
        });
    }

    private void initView_() {
        GridView gridView = (GridView) mRootView.findViewById(R.id.gridview);
        gridView.setFocusable(false);

        List<ListItem> items = new ArrayList<ListItem>();
        items.add(new ListItem(mContext.getString(R.string.share_wechat), R.drawable.share_icon_wechat));
        items.add(new ListItem(mContext.getString(R.string.share_moments), R.drawable.share_icon_moment));
        items.add(new ListItem(mContext.getString(R.string.share_facebook), R.drawable.share_icon_fb));
        items.add(new ListItem("WhatsApp", R.drawable.share_icon_whatsapp));
        // Reuses the WeChat icon; the label is a literal, as with WhatsApp.
        items.add(new ListItem("微信小程序", R.drawable.share_icon_wechat));

        gridView.setAdapter(new CustomAdapter<ListItem>(mContext, R.layout.share_list_item, items) {
            @Override
            public void convert(ViewHolder h, int position, ListItem item) {
                h.setImageResource(R.id.image, item.imageRes);
                h.setText(R.id.textview, item.name);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if(mOnItemListener!=null) mOnItemListener.onClickedItem(position);
                dismiss();
            }
        });

        mRootView.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected View onCreateView(Context act) {
        mRootView = LayoutInflater.from(act).inflate(R.layout.share_window, null);
        return mRootView;
    }

    /**
     * One grid cell: its label and drawable resource id.
     */
    class ListItem {
        public String name;
        public int imageRes;

        public ListItem(String name, int imageRes) {
            this.name = name;
            this.imageRes = imageRes;
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
    }

    public interface OnItemListener{
        void onClickedItem(int position);
    }
}
