/*
 * Shows one housing_rental_item row per BeanHouses in a RecyclerView and turns each house's coded
 * sharing type, headcount and gender strings into localized text. onCreateViewHolder inflates a
 * row, and ViewHolderItem caches its four TextViews. onBindViewHolder maps the codes through three
 * switches and writes the results. Clicks reach the listener from setOnItemClickLitener if it was
 * set before binding, and update swaps in a new list and redraws all rows.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanHouses;

import java.util.List;

public class RentalAdapter extends RecyclerView.Adapter<RentalAdapter.ViewHolderItem> {

    private final LayoutInflater inflater;
    /**
     * Not final, because update replaces it; every count and bind reads the current list.
     */
    private List<BeanHouses> list;
    private Context context;

    public RentalAdapter(Context context, List<BeanHouses> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(ViewHolderItem holder, final int position) {
        BeanHouses beanHouses = list.get(position);
        // Read at bind time, so a listener set later only applies to rows bound after it; the
        // position captured here is what onItemClick receives.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

        // The Bedroom string is directly followed by getIndex(), with no separator added here.
        String rental_index = context.getString(R.string.Bedroom) + beanHouses.getIndex();
        // Each label starts empty, so a null, empty or unmatched code leaves its TextView blank.
        // The isEmpty check also keeps switch from throwing a NullPointerException on a null
        // string.
        String rental_sharingType = "";
        if (!TextUtils.isEmpty(beanHouses.getSharingType())) {
            switch (beanHouses.getSharingType()) {
                case "CHECKEDIN": // 已入住
                    rental_sharingType = context.getString(R.string.Rented);
                    break;
                case "NULLBACK": // 空
                    rental_sharingType = context.getString(R.string.Housing_Empty);
                    break;
                case "THISHOUSE": //此室友
                    rental_sharingType = context.getString(R.string.This_room);
                    break;
            }
        }

        String rental_peopleNumber = "";
        if (!TextUtils.isEmpty(beanHouses.getPeopleNumber())) {
            // Codes are matched exactly and case-sensitively; THREEOTHER maps to the people_More
            // string instead of a digit.
            switch (beanHouses.getPeopleNumber()) {
                case "ONE": // 1
                    rental_peopleNumber = "1";
                    break;
                case "TOW": // 2
                    rental_peopleNumber = "2";
                    break;
                case "THREE": // 3
                    rental_peopleNumber = "3";
                    break;
                case "THREEOTHER": // more...
                    rental_peopleNumber = context.getString(R.string.people_More);
                    break;
            }
        }

        String rental_gender = "";
        // Only MALE and FEMALE are recognised; any other gender code shows as empty text.
        if (!TextUtils.isEmpty(beanHouses.getGender())) {
            switch (beanHouses.getGender()) {
                case "MALE": // 男
                    rental_gender = context.getString(R.string.Male);
                    break;
                case "FEMALE": // 女
                    rental_gender = context.getString(R.string.Female);
                    break;
            }
        }

        holder.rental_index.setText(rental_index);
        holder.rental_sharingType.setText(rental_sharingType);
        // The people suffix is always appended: ONE gives "1" followed by that string, and an
        // unmatched code shows the suffix alone.
        holder.rental_peopleNumber.setText(rental_peopleNumber+context.getString(R.string.people));
        holder.rental_gender.setText(rental_gender);
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.housing_rental_item, parent, false));
    }


    /**
     * Looks up the four TextViews once per inflated row, so binding does not search the layout
     * again.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        TextView rental_index;
        TextView rental_sharingType;
        TextView rental_peopleNumber;
        TextView rental_gender;

        ViewHolderItem(View view) {
            super(view);
            rental_index = (TextView) view.findViewById(R.id.rental_index);
            rental_sharingType = (TextView) view.findViewById(R.id.rental_sharingType);
            rental_peopleNumber = (TextView) view.findViewById(R.id.rental_peopleNumber);
            rental_gender = (TextView) view.findViewById(R.id.rental_gender);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Stores the new reference without copying and redraws every row; positions captured by
     * earlier click listeners refer to the old list until rows are rebound.
     */
    public void update(List<BeanHouses> list) {
        this.list = list;
        notifyDataSetChanged();
    }


}
