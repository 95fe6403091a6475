// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.adapter.RecyclerSwipeAdapter): a
// RecyclerView adapter whose rows hold a SwipeLayout. mItemManger remembers which positions are
// open across row reuse and, in Mode.Single, closes the other rows when one opens.
package com.daimajia.swipe.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.Attributes;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected ItemManger mItemManger = new ItemManger();

    /** The id of the SwipeLayout inside the row at this position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mItemManger.mode = mode;
    }

    public class ItemManger implements SwipeLayout.SwipeListener {
        Attributes.Mode mode = Attributes.Mode.Single;
        private final Set<Integer> openPositions = new HashSet<>();
        private final Map<SwipeLayout, Integer> layouts = new WeakHashMap<>();

        /** Ties the row's SwipeLayout to the position and shows it open or closed as remembered. */
        public void bind(View view, int position) {
            SwipeLayout layout = (SwipeLayout) view.findViewById(getSwipeLayoutResourceId(position));
            if (layout == null) return;
            if (!layouts.containsKey(layout)) layout.addSwipeListener(this);
            layouts.put(layout, position);
            if (openPositions.contains(position)) layout.open();
            else layout.close();
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            Integer position = layouts.get(layout);
            if (mode == Attributes.Mode.Single) {
                openPositions.clear();
                for (SwipeLayout other : new ArrayList<>(layouts.keySet())) {
                    if (other != layout) other.close();
                }
            }
            if (position != null) openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            Integer position = layouts.get(layout);
            if (position != null) openPositions.remove(position);
        }
    }
}
