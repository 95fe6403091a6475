/*
 * Shows each CategoryGroupItem as a row with a title, an optional icon and a nested four-column
 * grid of its subcategories drawn by HomeCategoryChildAdapter. A group with more than eleven
 * subcategories starts collapsed to its first eleven plus a toggle cell. Tapping the toggle
 * rebuilds the child list in its other form. Any other tap reaches the registered listener with
 * both the group position and the child index.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannoro.yp.R;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.CategoryGroupItem;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.MyHolder>{
	private Context context;
	private List<CategoryGroupItem> groups;
	private OnItemClickLitener mOnItemClickLitener;
	/**
	 * One field shared by every row: each bind and each toggle replaces it with a fresh ArrayList,
	 * which the child adapter then holds.
	 */
	private List<Category> list = null;


	public HomeCategoryAdapter(Context context, List<CategoryGroupItem> groups) {
		this.context = context;
		this.groups = groups;
	}
	@Override
	public int getItemCount(){
		return groups.size();
	}
	
	@Override
	public void onBindViewHolder(MyHolder holder, final int position){
		final CategoryGroupItem item = groups.get(position);

		holder.category_iv_title.setText(item.getText());
		if(TextUtils.isEmpty(item.getIcon())){
			// INVISIBLE keeps the icon's space in the layout, so titles stay aligned whether or
			// not a group has an icon.
			holder.category_iv_icon.setVisibility(View.INVISIBLE);
		}else {
			holder.category_iv_icon.setVisibility(View.VISIBLE);
			Glide.with(context)
					.load(item.getIcon())
					.asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(holder.category_iv_icon);
		}

		if(item.category.subCategories != null){
			// For example, 15 subcategories keep indices 0 to 10, and a toggle cell is added right
			// after the eleventh, giving 12 cells, which is three full rows of four; 8
			// subcategories are copied whole with no toggle cell.
			if(item.category.subCategories.size() > 11){
				int count = 0;
				list = new ArrayList<Category>();
				for(Category category : item.category.subCategories){
					if(count<11){
						list.add(category);
						if(count==10){
							list.add(new Category(-1, "", true,false));
						}
					}
					count++;
				}
			}else{
				list = new ArrayList<Category>();
				list.addAll(item.category.subCategories);
			}

			final HomeCategoryChildAdapter mHomeCategoryChildAdapter = new HomeCategoryChildAdapter(context, list);
			GridLayoutManager mLayoutManager;
			mLayoutManager = new GridLayoutManager(context, 4);
			holder.catgory_rv_child.setLayoutManager(mLayoutManager);
			holder.catgory_rv_child.setAdapter(mHomeCategoryChildAdapter);

			mHomeCategoryChildAdapter.setOnItemClickLitener(new HomeCategoryChildAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(View view, int childPosition) {
					// Only a toggle cell switches forms: if it is flagged isSelect, the list
					// collapses back to eleven plus a collapsed toggle; otherwise the full list is
					// shown, followed by a toggle built with true as its last constructor
					// argument.
					if(mHomeCategoryChildAdapter.childs.get(childPosition).isShrinkage){
						if(mHomeCategoryChildAdapter.childs.get(childPosition).isSelect){
							int count = 0;
							list = new ArrayList<Category>();
							for(Category category : item.category.subCategories){
								if(count<11){
									list.add(category);
									if(count==10){
										list.add(new Category(-1, "", true, false));
									}
								}
								count++;
							}
						}else {
							list = new ArrayList<Category>();
							list.addAll(item.category.subCategories);
							list.add(new Category(-1, "", true, true));
						}
						// initDatas only swaps the list, so the explicit notifyDataSetChanged is
						// what redraws the grid.
						mHomeCategoryChildAdapter.initDatas(list);
						mHomeCategoryChildAdapter.notifyDataSetChanged();
					}else {
						// An ordinary cell calls the three-argument callback with the outer
						// position captured at bind time, so a listener is expected to be set
						// before the user taps.
						mOnItemClickLitener.onItemClick(view, position, childPosition);
					}
				}
			});
		}else{
			// Clearing the adapter keeps a recycled row from showing the previous group's grid.
			holder.catgory_rv_child.setAdapter(null);
		}
	}
	
	@Override
	public MyHolder onCreateViewHolder(ViewGroup viewGroup, int position){
		View view = LayoutInflater.from(context).inflate(R.layout.home_category_item, viewGroup, false);
		return new MyHolder(view);
	}
	
	public class MyHolder extends RecyclerView.ViewHolder {
        public TextView category_iv_title;
        public RecyclerView catgory_rv_child;
        public ImageView category_iv_icon;

        public MyHolder(View itemView) {
            super(itemView);
            catgory_rv_child = (RecyclerView) itemView.findViewById(R.id.catgory_rv_child);
            category_iv_icon = (ImageView) itemView.findViewById(R.id.category_iv_icon);
            category_iv_title = (TextView)itemView.findViewById(R.id.category_iv_title);
        }
    }

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
	{
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	/**
	 * This adapter only ever calls the three-argument form; implementers must still provide both
	 * methods.
	 */
	public interface OnItemClickLitener
	{
		void onItemClick(View view, int position);
		void onItemClick(View view, int position, int childPosition);
	}
}
