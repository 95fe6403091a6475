/*
 * Feeds a two-level expandable list of categories. Each parent row shows a title, an optional
 * remote icon and an arrow, and each child row lays out clickable tags for its category's
 * subcategories. The base ExpandableRecyclerAdapter calls the onCreate and onBind parent and child
 * hooks, which delegate to the two holders' bind methods. Clicks on a parent with no children go
 * to onParentClick, and tag clicks go to onCategoryClick. The listener and ImageLoader are shared
 * by all rows and read at bind time.
 */
package com.lannoro.yp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.imageloader.BaseImageLoadingListener;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.CategoryChildItem;
import com.lannoro.yp.recyclerview.expandable.ChildListItem;
import com.lannoro.yp.recyclerview.expandable.ChildViewHolder;
import com.lannoro.yp.recyclerview.expandable.ExpandableRecyclerAdapter;
import com.lannoro.yp.recyclerview.expandable.ParentListItem;
import com.lannoro.yp.recyclerview.expandable.ParentViewHolder;

import java.util.List;

/**
 * 分类列表适配器
 */
public class CategoryAdapter extends ExpandableRecyclerAdapter<CategoryAdapter.MenuGroupViewHolder, CategoryAdapter.MenuItemViewHolder> {

    private LayoutInflater mInflator;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Passed to each parent holder's bind to load the category icons.
     */
    private ImageLoader mImageLoader;

    public interface OnItemClickListener {
        void onParentClick(ParentListItem parentItem);

        void onCategoryClick(Category parent, Category child);

        void onChildClick(ChildListItem childItem);
    }

    public CategoryAdapter(Context context, @NonNull List<? extends ParentListItem> itemList, ImageLoader imageLoader) {
        super(itemList);
        this.mContext = context;
        mInflator = LayoutInflater.from(context);
        mImageLoader = imageLoader;
    }

    /**
     * Returns the position unchanged, so no offset is applied to positions passed through this
     * hook.
     */
    @Override
    public int getAdjustPosition(int position) {
        return position;
    }

    @Override
    public void onBindChildViewHolder(MenuItemViewHolder childViewHolder, int position, Object childListItem) {
        // Every child item must be a CategoryChildItem, or this cast throws ClassCastException.
        final CategoryChildItem child = (CategoryChildItem) childListItem;
        childViewHolder.bind(mContext, child, mOnItemClickListener);
    }

    @Override
    public void onBindParentViewHolder(MenuGroupViewHolder parentViewHolder, final int parentPosition, final ParentListItem parentListItem) {
        parentViewHolder.bind(mImageLoader, parentListItem, parentPosition);

        // A parent whose child list is null or empty gets a click handler that reports it
        // directly. Otherwise, or when no listener is set yet, the row is handed to
        // setMainItemClickToExpand instead.
        if (mOnItemClickListener != null && (parentListItem.getChildItemList() == null || parentListItem.getChildItemList().isEmpty())) {
            parentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onParentClick(parentListItem);
                }
            });
        } else {
            parentViewHolder.setMainItemClickToExpand();
        }
    }

    @Override
    public MenuItemViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View childView = mInflator.inflate(R.layout.category_list_child, childViewGroup, false);
        return new MenuItemViewHolder(childView);
    }

    @Override
    public MenuGroupViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View groupView = mInflator.inflate(R.layout.category_list_group, parentViewGroup, false);
        return new MenuGroupViewHolder(groupView);
    }

    public static class MenuItemViewHolder extends ChildViewHolder {

        /**
         * Container that receives the tag views built in bind.
         */
        private RowLayout rowLayout;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            rowLayout = (RowLayout) itemView.findViewById(R.id.rowLayout);
        }

        /**
         * Builds one tag view that stores its Category in the view tag, so a click handler can
         * read back which category was pressed.
         */
        private TextView createTextView(Context context, Category category, int textColor, int paddingLeftRight, int paddingTopBottom) {
            TextView tv = new TextView(context);
            tv.setTag(category);
            tv.setText(category.name);
            tv.setBackgroundResource(R.drawable.category_selector_style);
            tv.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            tv.setTextColor(textColor);
            tv.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
            tv.setClickable(true);
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        public void bind(Context context, final CategoryChildItem item, final OnItemClickListener itemClickListener) {

            // Clearing first is needed because holders are recycled; without it, tags from an
            // earlier row would stay. A null data leaves the row empty.
            rowLayout.removeAllViews();
            if (item.data == null) {
                return;
            }

            // Sizes are given in dp and converted to pixels for this screen: a 50 dp minimum width
            // for subcategory tags, 15 dp side padding, and 5 dp top and bottom padding.
            final int min = DensityUtils.dip2px(context, 50);
            final int paddingLeftRight = DensityUtils.dip2px(context, 15);
            final int paddingTopBottom = DensityUtils.dip2px(context, 5);
            final int textColor = ContextCompat.getColor(context, R.color.normal_textcolor);

            // A synthetic leading tag stands for the whole category. Its click passes null as the
            // child, which lets a listener tell this choice apart from a specific subcategory.
            Category all = new Category(0, context.getString(R.string.category_all), true);

            TextView tv = createTextView(context, all, textColor, paddingLeftRight, paddingTopBottom);

            if (itemClickListener != null) {
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onCategoryClick(item.data, null);
                    }
                });
            }

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            rowLayout.addView(tv, params);

            List<Category> subCategories = item.data.subCategories;
            if (subCategories != null) {
                // Subcategory tags always get a click handler, which checks the listener and the
                // view tag at click time. The leading tag gets one only if a listener was present
                // when the row was bound.
                for (Category cate : subCategories) {
                    tv = createTextView(context, cate, textColor, paddingLeftRight, paddingTopBottom);
                    tv.setMinWidth(min);

                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getTag() == null || itemClickListener == null) {
                                return;
                            }

                            itemClickListener.onCategoryClick(item.data, (Category) v.getTag());
                        }
                    });

                    rowLayout.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }

        }

    }

    /**
     * Parent row holder that shows the title, separator lines, icon and arrow, and animates the
     * arrow when expansion toggles.
     */
    public static class MenuGroupViewHolder extends ParentViewHolder {

        private static final float INITIAL_POSITION = 0.0f;
        private static final float ROTATED_POSITION = 180f;

        private TextView mTextView;
        private ImageView mArrowImageView;
        private ImageView iconImageView;
        private View line1;
        private View line2;

        public MenuGroupViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.title_textview);
            mArrowImageView = (ImageView) itemView.findViewById(R.id.arrow_imageview);
            iconImageView = (ImageView) itemView.findViewById(R.id.category_icon);
            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
        }

        public void bind(ImageLoader imageLoader, ParentListItem parentListItem, int position) {
            mTextView.setText(parentListItem.getText());

            // Only the first row shows line1 and every other row shows line2, so the top row gets
            // a different separator from the rest.
            line1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            line2.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            // The arrow appears only when there are children to expand.
            if (parentListItem.getChildItemList() != null && !parentListItem.getChildItemList().isEmpty()) {
                mArrowImageView.setVisibility(View.VISIBLE);
            } else {
                mArrowImageView.setVisibility(View.GONE);
            }

            // An empty icon URL hides the image while keeping its space (INVISIBLE rather than
            // GONE). Otherwise the view is hidden when loading starts and shown only once
            // onComplete fires.
            if (TextUtils.isEmpty(parentListItem.getIcon())) {
                iconImageView.setVisibility(View.INVISIBLE);
            } else {
                imageLoader.loadImage(parentListItem.getIcon(), iconImageView, new BaseImageLoadingListener() {
                    @Override
                    public void onStarted(String imageUrl, ImageView view) {
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onComplete(String imageUrl, ImageView view) {
                        view.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);

            Animation rotateAnimation;
            // Both cases rotate about the arrow's centre back to 0 degrees: from 180 when expanded
            // is true, and from -180 when it is false, so the arrow turns in opposite directions.
            // fillAfter keeps the final frame after the 200 ms run.
            if (expanded) {
                rotateAnimation = new RotateAnimation(ROTATED_POSITION, INITIAL_POSITION, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else {
                rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION, INITIAL_POSITION, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }

            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            mArrowImageView.startAnimation(rotateAnimation);
        }

        @Override
        @SuppressLint("NewApi")
        public void setExpanded(boolean expanded) {
            super.setExpanded(expanded);
            // Swaps the arrow image to match the state, so a rebound row shows the right arrow
            // without running the animation.
            int resId = expanded ? R.drawable.ic_cate_collapse : R.drawable.ic_cate_expand;
            mArrowImageView.setImageResource(resId);
        }

        /**
         * Exposes the base class's expandView to callers outside the holder.
         */
        public void setExpandView() {
            super.expandView();
        }
    }

    /**
     * Must be set before rows are bound, because checks made at bind time decide whether parents
     * report clicks and whether the leading tag responds.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        mOnItemClickListener = clickListener;
    }
}
