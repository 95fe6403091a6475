/*
 * Shows a block of text cut to a set number of lines, with a tappable row below it that switches
 * between the cut and the full text. setText decides, just before the next draw, whether that row
 * is needed and applies the stored expanded state. A tap on the row flips the state, swaps the
 * label and icon, and reports the new state to the optional listener.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannoro.yp.R;

public class ExpandTextview extends LinearLayout{
	private TextView contenttext;
	private RelativeLayout folding_layout;
	private Context context;
	private TextView textplus;
	/**
	 * Expanded state, kept across setText calls so new content opens in the same state.
	 */
	private boolean isexpand;
	public static final int default_max_lines = 3;
	/**
	 * Collapsed line limit, read from the first styleable attribute with a default of 3. It stays
	 * 0 with the context-only constructor, and then no limit is set and collapsing leaves the text
	 * unlimited.
	 */
	private int showlines;
	private expandstatuslistener expandstatuslistener;
	public interface expandstatuslistener{
		void statuschange(boolean isexpand);
	}
	public ExpandTextview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initattrs(attrs);
		initview();
	}
	public ExpandTextview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initattrs(attrs);
		initview();
	}

	public ExpandTextview(Context context) {
		super(context);
		this.context = context;
		initview();
	}
	private void initattrs(AttributeSet attrs){
		TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.expandtextview, 0, 0);
		try {
			showlines = a.getInt(0, default_max_lines);
		}finally{
			// Recycled in finally, so the TypedArray is released even if reading fails.
			a.recycle();
		}
	}
	private void initview(){
		//设置垂直布局，将子view纵向显示
		setOrientation(LinearLayout.VERTICAL);
		//加载布局资源
		LayoutInflater.from(this.getContext()).inflate(R.layout.layout_folding_text, this);
		//初始化子控件
		contenttext = (TextView) findViewById(R.id.folding_content_layout);
		if(showlines>0){
			contenttext.setMaxLines(showlines);
		}
		folding_layout = (RelativeLayout) findViewById(R.id.folding_layout);
		textplus = (TextView) findViewById(R.id.folding_tv);
		//设置相关文字效果及状态
		folding_layout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {//视图的相关点击事件，点击展开或收起的文字和图片都会响应
	            // The direction is chosen by the label, not by isexpand. A label equal to the
	            // Expand string means the text is collapsed, so this branch lifts the limit and
	            // shows Fold.
	            if(context.getString(R.string.Expand).equals(textplus.getText().toString().trim())){
	            	contenttext.setMaxLines(Integer.MAX_VALUE);
	            	textplus.setText(context.getString(R.string.Fold));
	            	textplus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bus_an_icon, 0);
	            	setExpand(true);
	            }else{
					contenttext.setMaxLines(showlines>0?showlines:Integer.MAX_VALUE);
					textplus.setText(context.getString(R.string.Expand));
					textplus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bus_up_icon, 0);
					setExpand(false);
	            }
				// Runs after setExpand, so the listener receives the new state.
				if(expandstatuslistener!=null){
					expandstatuslistener.statuschange(isexpand());
				}
			}
		});
		
	}
	public boolean isexpand() {
		return isexpand;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {//连接viewgroup和子view的桥梁
		// Touches reaching this layout are handed to the toggle label, and its answer decides
		// whether the event counts as consumed.
		return textplus.dispatchTouchEvent(event);
	}

	public void setExpand(boolean isexpand) {
		this.isexpand = isexpand;
	}
	public void setText(CharSequence content){//提供一个方法给外部对内容赋值
		// Registered before the text is set, so the line count is read after the new text is laid
		// out, and it removes itself so it runs once per call. Example: with showlines 3, text
		// wrapping to 5 lines shows the toggle and 3 lines while collapsed, while 2 lines hides
		// it.
		contenttext.getViewTreeObserver().addOnPreDrawListener(
			new ViewTreeObserver.OnPreDrawListener() {
	
				@Override
				public boolean onPreDraw() {//控件渲染前调用
					contenttext.getViewTreeObserver().removeOnPreDrawListener(this);//移除观察者
					if(contenttext.getLineCount()>showlines){//判断内容的行数是否超过初始位置的行数，只有大于才显示下方的展开或收起
						if(isexpand){
							contenttext.setMaxLines(Integer.MAX_VALUE);
							textplus.setText(context.getString(R.string.Fold));
						}else{
							contenttext.setMaxLines(showlines>0?showlines:Integer.MAX_VALUE);
							textplus.setText(context.getString(R.string.Expand));
						}
						textplus.setVisibility(View.VISIBLE);
					}else{
						textplus.setVisibility(View.GONE);
					}
					return true;//返回true,继续绘制
				}
			}
		);
		contenttext.setText(content);
	}
	public void setexpandstatuslistener(expandstatuslistener expandstatuslistener) {
		this.expandstatuslistener = expandstatuslistener;
	}
}
