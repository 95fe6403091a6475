package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.util.StringUtils;

import java.util.List;

/**
 * Renders suggestion strings through CustomAdapter, with the constructor choosing the item layout
 * and setting the flags that convert reads. Grid mode shows each string as is. List mode can cut a
 * hyphen prefix, add vertical padding and highlight part of the text as HTML. The init methods
 * replace the string list and store an optional list of beans in a public field.
 */
public class SuggestAdapter extends CustomAdapter<String> {

	private boolean mIsGrid;
	/**
	 * Starts at 1 and only the int constructor changes it, so every other constructor leaves the
	 * hyphen-prefix cutting in renderListItem switched on.
	 */
	private int isGrid=1;

	/**
	 * A non-zero value adds 5dp of top and bottom padding to list items.
	 */
	public int status=0;

	public List<BeanHouses> houseData;
	public List<BeanSearch> data;
	public List<Event> even_data;

	public SuggestAdapter(Context context, int isGrid, List<String> datas) {
		super(context, R.layout.bus_key_item, datas);
		this.isGrid = isGrid;
	}

	public SuggestAdapter(Context context, boolean isGrid, List<String> datas) {
		super(context, isGrid ? R.layout.search_grid_item : R.layout.search_key_item, datas);
        this.mIsGrid = isGrid;
	}

	public SuggestAdapter(Context context, List<String> datas,int status) {
		super(context, R.layout.promotion_sarch_key_item, datas);
		this.status = status;
		this.mIsGrid = false;
	}

	public SuggestAdapter(Context context, String key, List<String> datas) {
		super(context, R.layout.merchants_sarch_key_item, datas);
		this.mIsGrid = false;
	}

	public SuggestAdapter(Context context, List<BeanSearch> data, List<String> datas) {
		super(context, R.layout.promotion_sarch_key_item, datas);
		this.data = data;
		this.mIsGrid = false;
	}

	public SuggestAdapter(Context context, List<String> datas) {
		super(context, R.layout.promotion_sarch_key_item, datas);
		this.mIsGrid = false;
	}

	@Override
	public void convert(ViewHolder holder, int position, String item) {
		if (mIsGrid)
			renderGridItem(holder, item);
		else
			renderListItem(holder, item);
	}

	private void renderGridItem(ViewHolder holder, String item) {
		((TextView) holder.getView(R.id.textview)).setText(item);
	}

	private void renderListItem(ViewHolder holder, String item) {
		TextView textView = (TextView) holder.getView(R.id.textView);
		if (status!=0){
			textView.setPadding(0,DisplayUtil.dip2px(mContext,5),0,DisplayUtil.dip2px(mContext,5));
		}
		String itemText;
		if (isGrid != 0){
			// Keeps only the text between the first and second hyphen: "12-Bus-Stop" shows "Bus"
			// and "12-Stop" shows "Stop".
			if (item.indexOf("-") != -1){
				itemText = item.split("-", -1)[1];
			}else {
				itemText = item;
			}
		}else {
			itemText = item;
		}
		// When StringUtils.regexB returns more than one part, the first part is replaced in the
		// text by the search_color_text string formatted with the second part, and the result is
		// rendered as HTML; otherwise the first part is shown as plain text.
		String[] dd= StringUtils.regexB(itemText);
		if(dd.length > 1) {
			textView.setText(Html.fromHtml(itemText.replace(dd[0], mContext.getString(R.string.search_color_text, dd[1]))));
		}else{
			textView.setText(dd[0]);
		}
	}

	/**
	 * These init methods change mDatas in place and call no notify method, so callers refresh the
	 * list view themselves.
	 */
	public void initDatas(List<String> list) {
		mDatas.clear();
		mDatas.addAll(list);
	}

	public void initDatas(List<String> list, List<BeanSearch> data) {
		mDatas.clear();
		mDatas.addAll(list);
		this.data = data;
	}

	public void initHouseDatas(List<String> list, List<BeanHouses> data) {
		mDatas.clear();
		mDatas.addAll(list);
		this.houseData = data;
	}

	public void initEventDatas(List<String> list, List<Event> data) {
		mDatas.clear();
		mDatas.addAll(list);
		this.even_data = data;
	}

	public void clear(){
		mDatas.clear();
	}
}
