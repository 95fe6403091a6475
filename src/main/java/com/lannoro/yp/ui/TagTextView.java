/*
 * Builds a tag chip from the tag_tv_content layout inflated into this LinearLayout, and restyles
 * it by tag type. init inflates the layout and looks up the frame, text and delete icon once.
 * Those three fields are public, so callers can reach them directly. setSelcet swaps text colour
 * and backgrounds: type 1 switches between selected and unselected styles, 99 reshapes the frame
 * into a full-width row with a delete icon, and any other value uses the recommendation style.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannoro.yp.R;
import com.lannoro.yp.map.util.DisplayUtil;

public class TagTextView extends LinearLayout {
    /**
     * Kept so setSelcet can convert dp values.
     */
    private Context context;
    public FrameLayout tag_layout;
    public TextView tag_tv_content;
    public ImageView tag_iv_delete;

    public TagTextView(Context context) {
        super(context);
        this.context=context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated views as children, which findViewById then
        // finds.
        inflater.inflate(R.layout.tag_tv_content, this);

        tag_layout = (FrameLayout)findViewById(R.id.tag_layout);
        tag_tv_content = (TextView)findViewById(R.id.tag_tv_content);
        tag_iv_delete = (ImageView)findViewById(R.id.tag_iv_delete);
    }

    /**
     *
     * @param type 1为分类选择   99 可删除标签   其他 商户推荐标签
     * @param selcet 是否选中
     */
    public void setSelcet(int type,boolean selcet) {
        // selcet is read only for type 1; type 99 and every other type style the same whatever its
        // value.
        if(type == 1) {
            if (selcet) {
                tag_tv_content.setTextColor(Color.parseColor("#FFFFFF"));
                tag_tv_content.setBackgroundResource(R.drawable.boder_goods_select);
            } else {
                tag_tv_content.setTextColor(Color.parseColor("#33BC92"));
                tag_tv_content.setBackgroundResource(R.drawable.boder_goods_unselected);
            }
        } else if(type==99){
            // MATCH_PARENT gives full width, with 50dp height and a 10dp top margin. These
            // changes to tag_layout and the delete icon stay if setSelcet is later called with
            // another type.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context,50f));// 创建布局管理
            lp.topMargin=DisplayUtil.dip2px(context,10f);
            tag_layout.setLayoutParams(lp);
            tag_tv_content.setBackgroundResource(0);
            tag_tv_content.setTextColor(Color.parseColor("#313237"));
            tag_layout.setBackgroundResource(R.drawable.boder_about_btn_bg);
            tag_iv_delete.setImageResource(R.drawable.goods_class_delete_icon);
        }else {
            tag_tv_content.setTextColor(Color.parseColor("#F47064"));
            tag_tv_content.setBackgroundResource(R.drawable.boder_goods_recommended);
        }
    }
}
