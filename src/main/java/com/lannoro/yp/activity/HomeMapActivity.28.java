package com.lannoro.yp.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.HousingTypeAdapter;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.ui.PopupMenu;
import java.util.ArrayList;
import java.util.List;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    public ArrayList<View> views = new ArrayList<View>();
    public Handler mHandler;
    private String currentSearchSuggest = "";

    public static class MoreMenuPopupWindow extends PopupMenu {
        private RecyclerView menu_content;
        private List<BeanHouses> list;
        private View mRootView;
        private Context context;
        private BusinessFilterListActivity.MoreMenuPopupWindow.OnItemListener mOnItemListener;

        public MoreMenuPopupWindow(Context context, List<BeanHouses> list) {
            super(context, DensityUtils.dip2px(context, 150.0F), ViewGroup.LayoutParams.WRAP_CONTENT, 0);
            this.context = context;
            this.list = list;
            initView();
        }

        /**
         * Assumes onCreateView has already set menu_content and mRootView; otherwise these calls
         * throw NullPointerException.
         */
        private void initView() {
            HousingTypeAdapter adapter = new HousingTypeAdapter(context, list);
            adapter.setOnItemClickLitener(new HousingTypeAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // setOnItemListener must be called before an item can be clicked, or this
                    // throws NullPointerException.
                    mOnItemListener.onItemClick(view, position);
                }
            });
            menu_content.setAdapter(adapter);
            mRootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch on the root dismisses the popup; returning false leaves the event
                    // unconsumed.
                    dismiss();
                    return false;
                }
            });
        }

        @Override
        protected View onCreateView(Context context) {
            mRootView = LayoutInflater.from(context).inflate(R.layout.housing_more_window, null);
            menu_content = (RecyclerView) mRootView.findViewById(R.id.menu_content);
            menu_content.setLayoutManager(new LinearLayoutManager(context));
            return mRootView;
        }

        public interface OnItemListener {
            void onItemClick(View view, int position);
        }

        public void setOnItemListener(BusinessFilterListActivity.MoreMenuPopupWindow.OnItemListener mOnItemListener) {
            this.mOnItemListener = mOnItemListener;
        }
    }

    class BusRouteTitleAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // After views changes, call notifyDataSetChanged so the pager sees the new count.
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are the stored View instances themselves. A View can have only one parent, so
            // destroyItem must remove it before it is added again.
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Looks the view up by position, so views must not be reordered while pages are
            // attached.
            container.removeView(views.get(position));
        }

    }

    /**
     * Debounce check: a suggestion is sent only if newText still equals currentSearchSuggest when
     * this runs, so typing in between cancels it. A null newText never sends.
     */
    class SearchSuggestThread implements Runnable {
        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            Message msg;

            if (newText != null && newText.equals(currentSearchSuggest)) {
                // 输入未再变化时才发送搜索建议消息
                msg = mHandler.obtainMessage(101, newText);
                mHandler.sendMessage(msg);
            }
        }

    }
}
