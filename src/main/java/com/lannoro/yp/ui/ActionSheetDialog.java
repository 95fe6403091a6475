/*
 * Builds a bottom-anchored choice dialog entirely in code. builder() creates the layout and the
 * Dialog. The add methods only append SheetItem records to sheetItemList, and show() or
 * show_color() turns that list into rows just before displaying. builder() must run before
 * setCancelable, setCanceledOnTouchOutside, show and show_color, since they all use the dialog it
 * creates. Items from separate add calls share one numbering, and each keeps its own listener.
 */
package com.lannoro.yp.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.model.BeanTag;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices that slides up from the bottom of the screen, with a cancel button under
 * it. Use: new ActionSheetDialog(context).builder(), then the add methods, then show(). A tap on
 * an item closes the sheet and reports the item's number, counted from 1 in the order added.
 */
public class ActionSheetDialog {

    /**
     * which is the position across all add calls combined, not within one call, or 0 for the
     * cancel button.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Only Black is defined; it is also used for items added with a null colour.
     */
    public enum SheetItemColor {
        Black("#333333");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        /**
         * Parses the hex string on each call; Color.parseColor accepts the #RRGGBB and #AARRGGBB
         * forms.
         */
        int getColor() {
            return Color.parseColor(color);
        }
    }

    /**
     * One row to draw: its label (a colour string under show_color), its text colour and the
     * listener that hears its tap.
     */
    private static final class SheetItem {
        final String name;
        final OnSheetItemClickListener itemClickListener;
        final SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    private final Context context;
    /**
     * Created by builder() and null until then; only dismiss checks for that.
     */
    private Dialog dialog;
    /**
     * Holds the item rows and dividers and is refilled on each show; sLayout_content wraps it so
     * long lists scroll.
     */
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    /**
     * Items are appended and never removed, so items added after a show join the earlier ones on
     * the next show.
     */
    private final List<SheetItem> sheetItemList = new ArrayList<>();
    /**
     * Set only by the four-argument addSheetItem; a later call replaces it, even with null.
     */
    private OnSheetItemClickListener cancelListener;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 45 dp gives 123.75 + 0.5 = 124.25, truncated
     * to 124.
     */
    private int dip2px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns a new drawable on each call, so each view gets its own instance and changing one
     * leaves the others alone.
     */
    private static GradientDrawable roundBackground(float radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(radius);
        return background;
    }

    /**
     * Builds a padded vertical root holding the rounded item box and, 8 dp below it, the 45 dp
     * cancel button, then wraps it in a Dialog. Calling it again replaces the dialog and layout
     * but keeps sheetItemList and cancelListener.
     */
    public ActionSheetDialog builder() {
        int margin = dip2px(8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, margin, margin, margin);
        // Minimum width is the full screen width, so the sheet does not shrink to its content; the
        // window is also set to MATCH_PARENT below.
        root.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);

        sLayout_content = new ScrollView(context);
        // The ScrollView carries the rounded white background, and the rows, which have none of
        // their own, show on it.
        sLayout_content.setBackground(roundBackground(dip2px(8)));
        lLayout_content = new LinearLayout(context);
        lLayout_content.setOrientation(LinearLayout.VERTICAL);
        // WRAP_CONTENT lets the box grow with its rows until setSheetItems sets a height of half
        // the screen for long lists.
        sLayout_content.addView(lLayout_content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(sLayout_content, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView txt_cancel = new TextView(context);
        txt_cancel.setText(R.string.cancel);
        txt_cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txt_cancel.setTextColor(Color.parseColor("#037BFF"));
        txt_cancel.setGravity(Gravity.CENTER);
        txt_cancel.setBackground(roundBackground(dip2px(8)));
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dip2px(45));
        cancelParams.topMargin = margin;
        root.addView(txt_cancel, cancelParams);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports 0. The dialog field is read at click time, so this
                // is the dialog from the latest builder() call.
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(0);
                }
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Must come before setContentView; requestWindowFeature throws once content has been
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // A transparent window, so only the root's two rounded white children show against the
            // dimmed screen.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With x and y at 0 and full width, the window spans the bottom edge of the screen.
            dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        return this;
    }

    /**
     * Needs builder() first. With false, neither the back key nor an outside tap closes the sheet.
     */
    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds one item per string.
     */
    public ActionSheetDialog addSheetItem(List<String> strItems, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        // Every string becomes its own SheetItem with the same colour and listener. A null
        // listener means a tap only closes the sheet.
        for (String item : strItems) {
            sheetItemList.add(new SheetItem(item, color, listener));
        }
        return this;
    }

    /**
     * Adds one item per string; cancelListener hears a tap on the cancel button (with 0).
     */
    public ActionSheetDialog addSheetItem(List<String> strItems, SheetItemColor color,
                                          OnSheetItemClickListener listener,
                                          OnSheetItemClickListener cancelListener) {
        // Replaces any cancel listener set earlier, then adds the items as the three-argument form
        // does.
        this.cancelListener = cancelListener;
        return addSheetItem(strItems, color, listener);
    }

    /**
     * Adds one item per string.
     */
    public ActionSheetDialog addSheetItem(String[] strItems, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        for (String item : strItems) {
            sheetItemList.add(new SheetItem(item, color, listener));
        }
        return this;
    }

    /**
     * Adds one item per purchase option, shown by its title.
     */
    public ActionSheetDialog addSheetItem_Purchase(List<BeanPurchaseServices> items, SheetItemColor color,
                                                   OnSheetItemClickListener listener) {
        // Only the title is kept. The listener receives just a position, so the caller needs its
        // own list to find the chosen object.
        for (BeanPurchaseServices item : items) {
            sheetItemList.add(new SheetItem(item.getTitle(), color, listener));
        }
        return this;
    }

    /**
     * Adds one item per area (or tag), shown by its name.
     */
    public ActionSheetDialog addSheetItemArea(List<BeanTag> items, SheetItemColor color,
                                              OnSheetItemClickListener listener) {
        for (BeanTag item : items) {
            sheetItemList.add(new SheetItem(item.getName(), color, listener));
        }
        return this;
    }

    /**
     * Adds one item per shop type or group, shown by its name.
     */
    public ActionSheetDialog addSheetItemShopsType(List<BeanPorcelainsGroups> items, SheetItemColor color,
                                                   OnSheetItemClickListener listener) {
        for (BeanPorcelainsGroups item : items) {
            sheetItemList.add(new SheetItem(item.getName(), color, listener));
        }
        return this;
    }

    /**
     * Adds one item per booth event, shown by its title.
     */
    public ActionSheetDialog addSheetItemBooths(List<BeanBooths> items, SheetItemColor color,
                                                OnSheetItemClickListener listener) {
        for (BeanBooths item : items) {
            sheetItemList.add(new SheetItem(item.getTitle(), color, listener));
        }
        return this;
    }

    /**
     * Adds one item per job position, shown by its title.
     */
    public ActionSheetDialog addSheetItem_work(List<BeanRecruitment> items, SheetItemColor color,
                                               OnSheetItemClickListener listener) {
        for (BeanRecruitment item : items) {
            sheetItemList.add(new SheetItem(item.getTitle(), color, listener));
        }
        return this;
    }

    /**
     * Adds one item per merchant account, shown by the shop's sign name.
     */
    public ActionSheetDialog addSheetItem_Merchants(List<BeanMerchants> items, SheetItemColor color,
                                                    OnSheetItemClickListener listener) {
        for (BeanMerchants item : items) {
            sheetItemList.add(new SheetItem(item.getBusinessSignName(), color, listener));
        }
        return this;
    }

    /**
     * Builds the item rows; more than about seven items scroll inside a box of half the screen
     * height.
     */
    private void setSheetItems(boolean colorSwatches) {
        // Removes rows from an earlier show, so showing again does not duplicate them.
        lLayout_content.removeAllViews();
        int size = sheetItemList.size();
        int itemHeight = dip2px(45);
        // Counts items, not measured height. From the 8th item on (8 × 45 dp = 360 dp plus
        // dividers), the box gets a height of half the screen, even where half the screen is
        // taller than the rows.
        if (size > 7) {
            // The cast holds because builder() added the ScrollView to a LinearLayout with
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content.getLayoutParams();
            params.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            sLayout_content.setLayoutParams(params);
        }
        // Counts from 1 so the number can go to the listener as is; i - 1 is the list slot.
        for (int i = 1; i <= size; i++) {
            // Final copies, so each click listener keeps its own row's number and item.
            final int index = i;
            final SheetItem sheetItem = sheetItemList.get(i - 1);
            // A 1 px divider goes before each row except the first, so n rows get n - 1 lines.
            if (i > 1) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                lLayout_content.addView(line, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
            TextView textView = new TextView(context);
            // colorSwatches is true only under show_color. There Color.parseColor throws
            // IllegalArgumentException for a name that is not a colour string.
            if (colorSwatches) {
                // The item is a colour such as "#8CC4E0", shown as a bar of that colour.
                textView.setBackgroundColor(Color.parseColor(sheetItem.name));
            } else {
                textView.setText(sheetItem.name);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setPadding(dip2px(12), 0, dip2px(12), 0);
            // A null colour falls back to Black.
            textView.setTextColor(sheetItem.color == null ? SheetItemColor.Black.getColor()
                    : sheetItem.color.getColor());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, so it sees the sheet still showing.
                    if (sheetItem.itemClickListener != null) {
                        sheetItem.itemClickListener.onClick(index);
                    }
                    dialog.dismiss();
                }
            });
            lLayout_content.addView(textView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    /**
     * Rows are built at show time from everything added so far.
     */
    public void show() {
        setSheetItems(false);
        dialog.show();
    }

    /**
     * Shows the sheet with each item, a colour string, drawn as a bar of that colour.
     */
    public void show_color() {
        setSheetItems(true);
        dialog.show();
    }

    /**
     * Does nothing before builder(); dismissing a dialog that is not showing has no effect.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
