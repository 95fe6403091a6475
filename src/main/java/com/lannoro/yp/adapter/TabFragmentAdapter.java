package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list of fragments in a ViewPager, taking titles from a string array and building custom
 * tab views with either a fixed icon or a circular image. getCount uses the titles array, so
 * titles and fragments must have the same length. setFragments removes the old fragments through
 * the FragmentManager before swapping the list.
 */
public class TabFragmentAdapter extends FragmentStatePagerAdapter {

    private String[] mTitles;
    private List<Fragment> mFragments;
    private Context mContext;
    private FragmentManager fm;


    private List<String> images;


    public TabFragmentAdapter(List<Fragment> fragments, String[] titles,List<String> images, FragmentManager fm, Context context) {
        super(fm);
        this.mContext=context;
        this.mFragments = fragments;
        this.mTitles = titles;
        this.images=images;
        this.fm = fm;
    }


    @Override
    public int getCount() {
        return mTitles.length;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position
     */
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces the pager to drop and recreate all pages on
        // notifyDataSetChanged, which is what lets setFragments show the new list.
        return POSITION_NONE;
    }

    /**
     * 自定义每个Tab的View
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic_header, null);
        ImageView img_title = (ImageView) view.findViewById(R.id.topic_iv_icon);
        TextView textView = (TextView) view.findViewById(R.id.topic_tv_name);
        textView.setText(mTitles[position]);

        // With five or more tabs, each tab is sized to a sixth of the screen width minus 15 px: on
        // a 1080 px wide screen that is 180 - 15 = 165 px.
        if (getCount() >= 5){
            int screenW = ScreenUtils.getScreenWidth(mContext);
            int width = screenW/6;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = width - 15;
            view.setLayoutParams(params);
        }

        // Tab 0 always uses the bundled topic_all_icon drawable, so images is offset by one: tab 1
        // loads images[0] and tab 2 loads images[1]. An empty images list leaves the icon unset.
        if(position == 0){
            img_title.setImageResource(R.drawable.topic_all_icon);
        }else {
            if(images.size()>0){
                Glide.with(mContext)
                        .load(images.get(position-1))
                        .asBitmap()
                        .transform(new GlideCircleTransform(mContext))
                        .into(img_title);
            }
        }
        return view;
    }

    /**
     * 自定义每个Tab的View
     */
    public View getTabItemView(int position) {
        // Inflated with no parent, so the caller must attach the returned view and its layout
        // params apply only once attached.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_title_tab, null);
        TextView textView = (TextView) view.findViewById(R.id.text_4);
        //文本内容
        textView.setText(mTitles[position]);
        return view;
    }

    /**
     * 替换Fragment列表，先移除旧的Fragment
     * @param fragments
     */
    public void setFragments(ArrayList fragments){
        if(this.mFragments != null){
            // All old fragments are removed in one transaction, and executePendingTransactions
            // runs it at once so the removal finishes before the new list is set and the pager
            // rebuilds.
            FragmentTransaction ft = fm.beginTransaction();
            for(Fragment f:this.mFragments){
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        this.mFragments = fragments;
        notifyDataSetChanged();
    }


}
