/*
 * Shows a flat list of categories as a grid with two per row. Each category shows an icon, a name
 * and its subcategories, which are laid out two per row beneath it. notifyChanged groups the
 * incoming list into two-slot arrays and replaces the adapter data. convert splits each pair into
 * two slots, and updateCategoryView fills or blanks one slot, building the subcategory rows
 * through addRowLayout and setTextView. Tapping a category or subcategory opens its business list
 * and records a tracking event.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.imageloader.BaseImageLoadingListener;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.util.GAUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each data item is one grid row held as a Category pair; the second slot is null when the
 * category count is odd.
 */
public class CategoryGridAdapter extends CustomAdapter<Category[]> {

    private LayoutInflater mLayoutInflater;
    private ImageLoader mImageLoader;

    /**
     * An empty list goes to the superclass so that notifyChanged, called last, can fill the
     * inherited mDatas. The inflater is built from the inherited mContext, so it has to come after
     * the super call.
     */
    public CategoryGridAdapter(Context context, List<Category> categoryList, ImageLoader imageLoader) {
        super(context, R.layout.home_category, new ArrayList<Category[]>());
        mImageLoader = imageLoader;
        mLayoutInflater = LayoutInflater.from(mContext);
        notifyChanged(categoryList);
    }

    @Override
    public void convert(ViewHolder holder, int position, Category[] category) {

        // A null or empty row binds nothing and leaves the recycled views as they were.
        if (category == null || category.length == 0) {
            return;
        }

        TextView textView1 = (TextView)holder.getView(R.id.category_textview1);
        ImageView imageView1 = holder.getImageView(R.id.category_icon1);
        View categoryLayout1 = holder.getView(R.id.categoryLayout1);
        LinearLayout rowLayout1 = (LinearLayout)holder.getView(R.id.rowLayout1);

        TextView textView2 = (TextView)holder.getView(R.id.category_textview2);
        ImageView imageView2 = holder.getImageView(R.id.category_icon2);
        View categoryLayout2 = holder.getView(R.id.categoryLayout2);
        LinearLayout rowLayout2 = (LinearLayout)holder.getView(R.id.rowLayout2);

        Category category1 = null;
        Category category2 = null;
        // notifyChanged always builds arrays of length 2, so for its data the first branch runs.
        // An odd tail such as [c2, null] then passes null for the second slot.
        if (category.length == 2) {
            category1 = category[0];
            category2 = category[1];
        } else {
            category1 = category[0];
        }

        // Both slots are always bound, so a recycled row that had two categories loses its second
        // cell when the new row has only one.
        updateCategoryView(category1, textView1, imageView1, categoryLayout1, rowLayout1);
        updateCategoryView(category2, textView2, imageView2, categoryLayout2, rowLayout2);

    }


    /**
     * Binds one grid cell. A null item blanks every part of the cell: text hidden, transparent
     * image, no click handler, no subcategory rows. Recycled rows would otherwise keep the
     * previous category's content.
     */
    private void updateCategoryView(final Category item, TextView textView, ImageView imageView, View categoryLayout, LinearLayout rowLayout) {
        if (item == null) {

            textView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.transparent_bg);
            categoryLayout.setOnClickListener(null);
            rowLayout.removeAllViews();

            return;
        }

        textView.setText(item.name);
        textView.setVisibility(View.VISIBLE);
        // The top-level click passes 0 as the subcategory id, while a subcategory click passes the
        // parent id plus its own id.
        categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBuilder.startBusinessListActivity(mContext, item.name, item.id, 0L);
                GAUtils.trackIndexCategory(item.name);
            }
        });

        // The icon stays hidden while loading and is shown only once loading completes, so a
        // recycled cell does not flash its old icon.
        mImageLoader.loadImage(item.icon, imageView, new BaseImageLoadingListener() {
            @Override
            public void onStarted(String imageUri, ImageView view) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(String imageUri, ImageView view) {
                view.setVisibility(View.VISIBLE);
            }
        });

        // Old rows are cleared first, otherwise every rebind would append another copy of the
        // subcategory rows.
        rowLayout.removeAllViews();
        int size = item.subCategories.size();
        // two subcategories per row
        for (int i = 0; i < size; i++) {
            Category category1 = item.subCategories.get(i);
            Category category2 = null;
            if (++i < size) {
                category2 = item.subCategories.get(i);
            }

            addRowLayout(item,category1, category2, rowLayout);
        }

    }

    /**
     * Inflates a fresh row for each pair and fills both text slots. The row goes to the end of
     * rootLayout, so rows appear in subcategory order.
     */
    private void addRowLayout(final Category cate, final Category category1, final Category category2, LinearLayout rootLayout) {
        View rowView = mLayoutInflater.inflate(R.layout.home_subcategory_layout, null);
        setTextView((TextView)rowView.findViewById(R.id.textview1), cate,category1);
        setTextView((TextView)rowView.findViewById(R.id.textview2), cate ,category2);
        rootLayout.addView(rowView);
    }

    /**
     * Builds a clickable TextView tagged with its category, with the selector background and equal
     * padding on opposite sides.
     */
    private TextView createTextView(Context context, Category category, int textColor, int horizontalPadding, int verticalPadding) {
        TextView textView = new TextView(context);
        textView.setTag(category);

        textView.setText(category.name);
        textView.setBackgroundResource(R.drawable.cate_selector_style);

        textView.setTextColor(textColor);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        textView.setClickable(true);


        return textView;
    }


    /**
     * An empty second slot only gets a transparent background. This is enough because each row is
     * newly inflated and carries no earlier text or listener.
     */
    private void setTextView(TextView textView, final Category item,final Category category) {
        if (category == null) {
            textView.setBackgroundResource(R.drawable.transparent_bg);
            return;
        }

        textView.setTag(category);
        textView.setText(category.name);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is set just above to the non-null category, so the click goes through.
                // It passes the parent's id together with the subcategory's own id.
                if (view.getTag() == null) {
                    return;
                }
                IntentBuilder.startBusinessListActivity(mContext, category.name, item.id, category.id);
                GAUtils.trackIndexCategory(category.name);
            }
        });
    }
    /**
     * Replaces the whole data set. For example, 3 categories become [c0,c1] and [c2,null], and an
     * empty list gives no rows. The old data is cleared before notifyDataSetChanged so the grid
     * redraws from the new pairs only.
     */
    public void notifyChanged(List<Category> categoryList) {
        List<Category[]> dataList = new ArrayList<>();
        // pair the categories, two per grid row
        for (int i = 0, size = categoryList.size(); i < size; i++) {
            Category[] newCategory = new Category[2];
            dataList.add(newCategory);
            newCategory[0] = categoryList.get(i);
            // With an odd count the loop stops here, leaving slot 1 of the last pair null.
            if (++i >= size) {
                break;
            }
            newCategory[1] = categoryList.get(i);
        }

        mDatas.clear();
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }
}
