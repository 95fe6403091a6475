/*
 * Shows announcement templates as single-text rows, choosing the Chinese or English content of
 * each item from the app-wide language setting at bind time. An optional row-click callback is
 * attached during binding and reports the bound position. initData only replaces the list
 * reference, so the caller must notify the adapter for rows to redraw.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.Announcement;

import java.util.List;

public class AnnouncementTemplateAdapter extends RecyclerView.Adapter<AnnouncementTemplateAdapter.MyHolder> {

    private Context context;
    private List<Announcement> list;

    public AnnouncementTemplateAdapter(Context context, List<Announcement> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * No notify call here; rows keep showing old data until the caller triggers a refresh.
     */
    public void initData(List<Announcement> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // Attached only when a callback is already registered, so the setter must run before
        // binding.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        Announcement item = list.get(position);
        // Only the exact value "TC" selects the Chinese text; any other language value falls back
        // to English.
        boolean languageTC = CustomApplication.getLanguage().equals("TC");
        holder.template_tv_content.setText(languageTC ? item.getContentCn() : item.getContentEn());
    }

    @Override
    public AnnouncementTemplateAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.announ_template_info, parent, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public TextView template_tv_content;

        public MyHolder(View view) {
            super(view);
            template_tv_content = view.findViewById(R.id.template_tv_content);
        }
    }

    //定义接口
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private AnnouncementTemplateAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(AnnouncementTemplateAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
