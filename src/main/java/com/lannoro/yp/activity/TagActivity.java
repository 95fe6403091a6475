/*
 * Shows a tag picker for a listing. The "typeView" extra picks a tag category, and the server's
 * tags for that category fill use_tags_row as toggles. Each selected or typed tag appears as a
 * removable chip in tags_row. tag_li holds the server tags and their selected status, tv_li the
 * chips that initTag made, and str_li the names handed back. initTag handles server-tag toggles,
 * deletes of its own chips and preselection from the "TagList" extra, and rebuilds use_tags_row
 * from tag_li each time. Leaving by the toolbar back view or the back key returns str_li under
 * "tag" with result code 10002.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TagActivity extends CustomActivity {
	@BindView(R.id.position_edtx_tags)
	EditText position_edtx_tags;
	@BindView(R.id.tags_row)
	RowLayout tags_row;
	@BindView(R.id.use_tags_row)
	RowLayout use_tags_row;
	/**
	 * Built in setContentView, which must run before initViews starts the request; onDestroy
	 * cancels any pending request and clears it.
	 */
	private ResourceApi mResourceApi;

	/**
	 * Server tags in display order; a tag's status is true while it is selected, and that status
	 * picks its style on every rebuild.
	 */
	private List<BeanTag> tag_li = new ArrayList<>();
	/**
	 * Chips that initTag placed in tags_row; its size gates selection, so clicks stop once it
	 * holds more than five.
	 */
	private List<TagTextView> tv_li = new ArrayList<>();
	/**
	 * Tag names returned to the caller; replaced by the "TagList" extra when one is passed.
	 */
	private List<String> str_li = new ArrayList<>();
	/**
	 * Category sent to getHouseTag; it stays HOUSE unless initViews maps typeView to another.
	 */
	private String type = "HOUSE";
	/**
	 * Type 0 builds a chip with its delete icon, tagged with the BeanTag or, when tag is null,
	 * with the raw string. Any other type hides the icon and styles a server tag as pressed or
	 * normal from tag.isStatus(), so tag must not be null there.
	 */
	private TagTextView createTextView(Context context, BeanTag tag, String s, int type) {
		final TagTextView tagTextView = new TagTextView(context);
		if (type == 0) {
			if (tag != null) {
				tagTextView.tag_tv_content.setTag(tag);
			} else {
				tagTextView.tag_tv_content.setTag(s);
			}
			tagTextView.tag_tv_content.setText(s);
		} else {
			tagTextView.tag_iv_delete.setVisibility(View.GONE);
			tagTextView.tag_tv_content.setTag(tag);
			tagTextView.tag_tv_content.setText(s);
			if (tag.isStatus() == true) {
				tagTextView.tag_tv_content.setTextColor(ContextCompat.getColor(TagActivity.this, R.color.black_important));
				tagTextView.tag_tv_content.setBackgroundResource(R.drawable.boder_recruitment_pressed);
			} else {
				tagTextView.tag_tv_content.setTextColor(ContextCompat.getColor(TagActivity.this, R.color.normal_textcolor));
				tagTextView.tag_tv_content.setBackgroundResource(R.drawable.hot_tag);
			}
			// 7dp left and right and 5dp top and bottom, set after the background so the
			// drawable's own padding does not replace it.
			tagTextView.tag_tv_content.setPadding(DensityUtils.dip2px(TagActivity.this, 7), DensityUtils.dip2px(TagActivity.this, 5), DensityUtils.dip2px(TagActivity.this, 7), DensityUtils.dip2px(TagActivity.this, 5));
			tagTextView.tag_tv_content.setClickable(true);
			tagTextView.tag_tv_content.setSingleLine(true);
			tagTextView.tag_tv_content.setGravity(Gravity.CENTER);
		}
		return tagTextView;
	}

	/**
	 * Loads the server tags for type, then replays the incoming names through initTag with method
	 * 3 so they show as selected.
	 */
	public void initDataView() {
		// Taken before the request, so leaving before the response still returns the incoming
		// names.
		if (getIntent().getSerializableExtra("TagList") != null) {
			str_li = (List<String>) getIntent().getSerializableExtra("TagList");
		}
		showProgressDialog();
		mResourceApi.getHouseTag(type, new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onResponse(JSONObject response) {
				// A response without success true, or without a non-empty "tags" array, adds no
				// tags.
				if (response.optBoolean("success", false)) {
					if (response.optJSONArray("tags") != null && response.optString("tags").length()>0) {
						List<BaseBean> jsonArray = JSONUtils.getJSONArray(response.optString("tags"));
						if (jsonArray != null) {
							for (BaseBean bean : jsonArray) {
								BeanTag tag = new BeanTag(bean);
								tag_li.add(tag);
								// Each server tag gets a selectable view whose click calls initTag
								// with method 1.
								TagTextView textView = createTextView(mContext, tag, tag.getName(), 1);
								setOnClick( textView,1);
								use_tags_row.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
							}
							// Example: TagList ["Pool"] with server tags Pool and Garden.
							// initTag(Pool, null, 3) rebuilds the row with Pool's status set true
							// and adds a Pool chip. str_li stays ["Pool"] because method 3 adds no
							// name.
							if (getIntent().getSerializableExtra("TagList") != null) {
								str_li = (List<String>) getIntent().getSerializableExtra("TagList");
								for (int i = 0; i < str_li.size(); i++) {
									BeanTag beanTag = new BeanTag();
									beanTag.setName(str_li.get(i));
									initTag(beanTag,null,3);
								}
							}
						}
					}
				}
			}

			@Override
			public void onFinish() {
				hideProgressDialog();
			}
		});
	}

	/**
	 * Method 1 toggles the clicked server tag and needs tagTextView2 non-null; method 2 comes from
	 * a chip delete and unselects; method 3 preselects. After the redraw, a chip with tag's name
	 * is removed together with its name in str_li; otherwise a chip is added, so the same call
	 * both selects and unselects. Example: clicking an unselected Garden sets its status true and
	 * adds a Garden chip and name, and clicking it again sets it false and removes both.
	 */
	public void initTag(BeanTag tag, TagTextView tagTextView2,int method) {
		// The row is cleared and rebuilt from tag_li, so the views keep tag_li order.
		use_tags_row.removeAllViews();
		for (int i = 0; i < tag_li.size(); i++) {
			if (tag_li.get(i).getName().equals(tag.getName())) {
				if (method == 1) {
					tagTextView2.tag_tv_content.setPadding(DensityUtils.dip2px(TagActivity.this, 7), DensityUtils.dip2px(TagActivity.this, 5), DensityUtils.dip2px(TagActivity.this, 7), DensityUtils.dip2px(TagActivity.this, 5));
					if (tag.isStatus() == true) {
						tagTextView2.tag_tv_content.setBackgroundResource(R.drawable.hot_tag);
						tagTextView2.tag_tv_content.setTextColor(ContextCompat.getColor(TagActivity.this, R.color.normal_textcolor));
						tag_li.get(i).setStatus(false);
					} else {
						tag_li.get(i).setStatus(true);
						tagTextView2.tag_tv_content.setTextColor(ContextCompat.getColor(TagActivity.this, R.color.black_important));
						tagTextView2.tag_tv_content.setBackgroundResource(R.drawable.boder_recruitment_pressed);
					}
					// The clicked view itself is put back, keeping its listener and its BeanTag.
					use_tags_row.addView(tagTextView2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				} else {
					BeanTag tag1 = tag_li.get(i);
				    // A chip delete (method 2) shows the server tag unselected again.
				    if(method == 3)
					{
						tag1.setStatus(true);
					} else {
						tag1.setStatus(false);
					}
			        TagTextView tagTextView = createTextView(mContext, tag_li.get(i), tag_li.get(i).getName(),1);
					setOnClick( tagTextView,1);
					use_tags_row.addView(tagTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				}
			} else {
				TagTextView tagTextView = createTextView(mContext, tag_li.get(i), tag_li.get(i).getName(),1);
				setOnClick( tagTextView,1);
				use_tags_row.addView(tagTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}
		//本地自己存的
		if (tv_li.size()>0) {
			// Set when a chip with the same text was found and removed.
			boolean b =false;
			for (int i = 0; i < tv_li.size(); i++) {
				if (tv_li.get(i).tag_tv_content.getText().toString().equals(tag.getName())) {
					tags_row.removeView(tv_li.get(i));
					tv_li.remove(i);
					str_li.remove(tag.getName());
					b = true;
				}
			}
			if (b ==false) {
				tag.setStatus(true);
				// The chip carries the BeanTag so its delete icon can pass it back through
				// setOnClick type 2.
				final TagTextView textView = createTextView(mContext, tag, tag.getName(),0);
				setOnClick( textView,2);
				tags_row.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				tv_li.add(textView);
				// Names from the "TagList" extra (method 3) are already in str_li.
				if (method !=3) {
					str_li.add(tag.getName());
				}
			}
		}else {
			// With no chips yet there is nothing to match, so the tag is always added.
			final TagTextView textView = createTextView(mContext, tag, tag.getName(),0);
			setOnClick( textView,2);
			if (method != 3) {
				str_li.add(tag.getName());
			}
			tv_li.add(textView);
			tags_row.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		}
		
	}

	/**
	 * typeView 2 gives HOUSEOFFICE, 3 gives HOUSESHOPS, 4 or 5 gives HOUSERENTING, and other
	 * values keep HOUSE; type must be set before initDataView sends it.
	 */
	@Override
	protected void initViews() {
		super.initViews();
		switch (getIntent().getIntExtra("typeView",0)){
			case 2:
				type = "HOUSEOFFICE";
				break;
			case 3:
				type = "HOUSESHOPS";
				break;
			case 4:
			case 5:
				type = "HOUSERENTING";
				break;
			default:
				break;
		}
		initDataView();
		// Same result as the back key, so both exits hand str_li back.
		if (backView != null) {
			backView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(TagActivity.this, NewHousingActivity.class);
					intent.putExtra("tag", (Serializable) str_li);
					setResult(10002, intent);
					TagActivity.this.finish();
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		if (mResourceApi != null) {
			mResourceApi.cancelRequest();
			mResourceApi = null;
		}
		super.onDestroy();
	}

	/**
	 * Back returns str_li with code 10002 and finishes; false is returned for every key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, NewHousingActivity.class);
			intent.putExtra("tag", (Serializable) str_li);
			setResult(10002, intent);
			TagActivity.this.finish();
		}
		return false;
	}

	/**
	 * Adds the typed text as a chip tagged with the plain string. The chip gets its own delete
	 * listener that drops the name and view directly, because setOnClick type 2 casts the tag to
	 * BeanTag. The chip is not put in tv_li.
	 */
	@OnClick(R.id.position_btn_addTag)
	public void position_btn_addTag() {
		// Does nothing once tv_li holds six or more chips.
		if (tv_li.size() >5) {
			return;
		}
		if (!TextUtils.isEmpty(position_edtx_tags.getText().toString())) {
			KeyBoardUtils.hideSoftInput(TagActivity.this, position_edtx_tags);
			final TagTextView textView = createTextView(mContext, null, position_edtx_tags.getText().toString(),0);
			textView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					str_li.remove(textView.tag_tv_content.getText().toString());
					tags_row.removeView(textView);
				}
			});
			str_li.add(position_edtx_tags.getText().toString());
			tags_row.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			position_edtx_tags.setText("");
		}
	}

	/**
	 * Inflates the layout and sets up the toolbar and the API object that initDataView uses.
	 */
	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_tag);
		supportToolbar();
		setToolbarTitle(getString(R.string.Add_tag));
		mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
		initLogin();
	}

	/**
	 * Type 1 wires a server tag's text to initTag with method 1, ignored when the view has no tag
	 * or tv_li holds more than five chips. Any other type wires a chip's delete icon to initTag
	 * with method 2.
	 */
	public void setOnClick(final TagTextView tagTextView,int type){
		if(type == 1) {
			tagTextView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					TextView view = (TextView) v;
					if (view.getTag() == null) {
						return;
					}
					if (tv_li.size() > 5) {
						return;
					}
					BeanTag tag = (BeanTag) view.getTag();
					initTag( tag, tagTextView, 1);
				}
			});
		}else {
			tagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (tagTextView.tag_tv_content.getTag() == null) {
						return;
					}
					BeanTag tag = (BeanTag) tagTextView.tag_tv_content.getTag();
					initTag( tag, tagTextView, 2);
				}
			});
		}
	}
}
