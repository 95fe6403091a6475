package com.lannoro.yp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import java.util.List;

public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {

    //发布商品规格的集合适配器
    private List<BeanPurchaseServices> goodsSpecificationsVals;
    //商品规格的layout
    @BindView(R.id.goods_goodsSpecifications_layout)
    RowLayout goods_goodsSpecifications_layout;
    //商品库存的规格集合
    private List<TagTextView> Inventorys_li2;
    private List<TagTextView> Inventorys_li;
    private RowLayout existing_row_Inventory;
    @BindView(R.id.goods_deliveryHour_content)
    LinearLayout goods_deliveryHour_content;
    private OpenHour openHourMuiltes2;
    private TextView content_hours;
    private int index;
    private OpenHour openHourMuiltes;
    private View autoView;
    private List<View> AutoView_list;
    private int auto_index;
    private List<View> AutoContent_list;
    private LinearLayout goods_inventory_layout;

    public AlertDialog builder;
    private ShoppingCartForm goodsAdminInventoryForm;
    private ClearEditText inventory_edtx_;
    private ClearEditText inventory_edtx_price;
    private ClearEditText inventory_edtx_vipPrice;
    int i;


    public void initAutoHourData() {

        // Everything built by an earlier call is cleared first, so calling this again replaces the
        // day rows instead of adding to them.
        auto_index = -1;
        AutoView_list.clear();
        AutoContent_list.clear();
        goods_deliveryHour_content.removeAllViews();
        // A row is added only for days present in openHourMuiltes. A day set only in
        // openHourMuiltes2 shows nothing. Rows follow the order Sunday to Saturday.
        if (openHourMuiltes.sunRange != null) {
            String text = getString(R.string.business_openhour_sunday);
            text += "    ";
            String openHourText = "";
            // If the range text is null, the business_openhour_sell_ text is shown. Only the hour
            // fields are compared, so a range with hour 0 at both ends shows the
            // business_openhour_sell text whatever its minutes are.
            if (openHourMuiltes.sunRange.toString_2() != null)
                if (openHourMuiltes.sunRange.startTime.hour.intValue() == 0 && openHourMuiltes.sunRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.sunRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            // The second schedule is added after two spaces, and only when its range and range
            // text are both non-null. With both schedules the row reads "label    first  second".
            if (openHourMuiltes2 != null && openHourMuiltes2.sunRange != null)
                if (openHourMuiltes2.sunRange.toString_2() != null) {
                    if (openHourMuiltes2.sunRange.startTime.hour.intValue() == 0 && openHourMuiltes2.sunRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.sunRange.toString_2();
                }
            text = text + openHourText;
            // This log line is written for Sunday only.
            MyLog.e("text", (openHourMuiltes2 != null && openHourMuiltes2.sunRange != null ? "====openHourMuiltes======" : "==========") + text);

            // content_hours and autoView are used after autoOuterView() has run, so this call must
            // stay before setText and addView.
            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);
        }

        if (openHourMuiltes.monRange != null) {
            String text = getString(R.string.business_openhour_monday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.monRange.toString_2() != null)
                if (openHourMuiltes.monRange.startTime.hour.intValue() == 0 && openHourMuiltes.monRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.monRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.monRange != null)
                if (openHourMuiltes2.monRange.toString_2() != null) {
                    if (openHourMuiltes2.monRange.startTime.hour.intValue() == 0 && openHourMuiltes2.monRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.monRange.toString_2();
                }
            text = text + openHourText;

            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);

        }
        if (openHourMuiltes.tueRange != null) {
            String text = getString(R.string.business_openhour_tuesday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.tueRange.toString_2() != null)
                if (openHourMuiltes.tueRange.startTime.hour.intValue() == 0 && openHourMuiltes.tueRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.tueRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);

            if (openHourMuiltes2 != null && openHourMuiltes2.tueRange != null)
                if (openHourMuiltes2.tueRange.toString_2() != null) {
                    if (openHourMuiltes2.tueRange.startTime.hour.intValue() == 0 && openHourMuiltes2.tueRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.tueRange.toString_2();
                }
            text = text + openHourText;


            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);

        }
        if (openHourMuiltes.wedRange != null) {
            String text = getString(R.string.business_openhour_wednesday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.wedRange.toString_2() != null)
                if (openHourMuiltes.wedRange.startTime.hour.intValue() == 0 && openHourMuiltes.wedRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.wedRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.wedRange != null)
                if (openHourMuiltes2.wedRange.toString_2() != null) {
                    if (openHourMuiltes2.wedRange.startTime.hour.intValue() == 0 && openHourMuiltes2.wedRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.wedRange.toString_2();
                }
            text = text + openHourText;


            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);
        }
        if (openHourMuiltes.thuRange != null) {
            String text = getString(R.string.business_openhour_thursday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.thuRange.toString_2() != null)
                if (openHourMuiltes.thuRange.startTime.hour.intValue() == 0 && openHourMuiltes.thuRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.thuRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.thuRange != null)
                if (openHourMuiltes2.thuRange.toString_2() != null) {
                    if (openHourMuiltes2.thuRange.startTime.hour.intValue() == 0 && openHourMuiltes2.thuRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.thuRange.toString_2();
                }
            text = text + openHourText;

            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);
        }
        if (openHourMuiltes.friRange != null) {
            String text = getString(R.string.business_openhour_friday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.friRange.toString_2() != null)
                if (openHourMuiltes.friRange.startTime.hour.intValue() == 0 && openHourMuiltes.friRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.friRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.friRange != null)
                if (openHourMuiltes2.friRange.toString_2() != null) {
                    if (openHourMuiltes2.friRange.startTime.hour.intValue() == 0 && openHourMuiltes2.friRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.friRange.toString_2();
                }
            text = text + openHourText;


            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);
        }
        if (openHourMuiltes.satRange != null) {
            String text = getString(R.string.business_openhour_saturday);
            text += "    ";
            String openHourText = "";
            if (openHourMuiltes.satRange.toString_2() != null)
                if (openHourMuiltes.satRange.startTime.hour.intValue() == 0 && openHourMuiltes.satRange.endTime.hour.intValue() == 0) {
                    openHourText = getString(R.string.business_openhour_sell);
                } else
                    openHourText = openHourMuiltes.satRange.toString_2();
            else
                openHourText = getString(R.string.business_openhour_sell_);
            if (openHourMuiltes2 != null && openHourMuiltes2.satRange != null) {
                if (openHourMuiltes2.satRange.toString_2() != null) {
                    if (openHourMuiltes2.satRange.startTime.hour.intValue() == 0 && openHourMuiltes2.satRange.endTime.hour.intValue() == 0)
                        openHourText = openHourText + "  " + getString(R.string.business_openhour_sell);
                    else
                        openHourText = openHourText + "  " + openHourMuiltes2.satRange.toString_2();
                }
            }
            text = text + openHourText;

            autoOuterView();
            content_hours.setText(text);
            goods_deliveryHour_content.addView(autoView);
        }
    }

    //第二种布局--商品的规格
    public void initGoodsInventorysTextView(final TagTextView textView) {
        // The list is cleared first so it holds only the ids of the tag chosen now, not those of
        // an earlier choice.
        goodsAdminInventoryForm.specificationsValIds.clear();
        if (existing_row_Inventory != null) {
            // Both rows are emptied before the tags are added again, so repeated calls do not
            // stack duplicate tags.
            existing_row_Inventory.removeAllViews();
        }
        goods_goodsSpecifications_layout.removeAllViews();
        // The tag is read as "ids-stock-price-vipPrice", with ids joined by commas. For example,
        // "12,34-5-9.9-8.8" gives ids [12, 34], stock "5", price "9.9" and VIP price "8.8".
        // Indexes 1 to 3 are read below without a length check, so a tag with fewer than four
        // parts, or a field that itself holds "-", fails or shifts the fields. The tag must be a
        // String, or the cast throws.
        final String[] inventorysArray = ((String) textView.tag_tv_content.getTag()).split("-");
        if (inventorysArray.length > 0) {
            if (inventorysArray[0].indexOf(",") != -1) {
                String[] inventorysIds = inventorysArray[0].split(",");
                if (inventorysIds.length > 0) {
                    for (int i = 0; i < inventorysIds.length; i++) {
                        // Long.valueOf throws NumberFormatException on any id that is not a whole
                        // number, and this happens before any view is rebuilt.
                        goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(inventorysIds[i]));
                    }
                }
            } else {
                goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(inventorysArray[0]));
            }
        }

        if (goodsSpecificationsVals.size() > 0) {
            if (goods_inventory_layout != null) {
                goods_inventory_layout.removeAllViews();
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    // Every specification value is set back to unselected, and each group gets its
                    // position as its index, before InventoryView rebuilds it. None of this runs
                    // when goods_inventory_layout is still null.
                    for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).setSelect(false);
                    }
                    goodsSpecificationsVals.get(i).index = i;
                    InventoryView(goodsSpecificationsVals.get(i));
                }
            }
        }

        inventory_edtx_.setText(inventorysArray[1]);
        inventory_edtx_price.setText(inventorysArray[2]);
        inventory_edtx_vipPrice.setText(inventorysArray[3]);


        // Without the existing row only the second row is rebuilt, although Inventorys_li is still
        // read for the loop bounds below.
        if (existing_row_Inventory != null)
            for (int i = 0; i < Inventorys_li.size(); i++) {
                TagTextView tagTextView = Inventorys_li.get(i);
                // A tag is matched by its shown text, not its id. Every tag whose text equals the
                // clicked one is drawn as selected.
                if (textView.tag_tv_content.getText().toString().equals(tagTextView.tag_tv_content.getText().toString())) {
                    // Each tag is replaced with a new view, so listeners are set on the new view.
                    // The set(i, ...) call below keeps the list in step with what is on screen.
                    tagTextView = createTextView(mContext, String.valueOf(tagTextView.tag_tv_content.getTag()), tagTextView.tag_tv_content.getText().toString(), true);
                } else {
                    tagTextView = createTextView(mContext, String.valueOf(tagTextView.tag_tv_content.getTag()), tagTextView.tag_tv_content.getText().toString(), false);
                }
                final TagTextView textView_tv = tagTextView;
                tagTextView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The new view is captured, so a later click rebuilds both rows again
                        // around that tag.
                        initGoodsInventorysTextView(textView_tv);
                    }
                });
                tagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is dropped from the list before the DELETE request is sent. The
                        // ids come from the delete icon's own tag, not the content tag, and they
                        // replace the ids chosen above.
                        Inventorys_li.remove(textView_tv);
                        String[] deleteGuigCont = ((String) v.getTag()).split("-");
                        goodsAdminInventoryForm.specificationsValIds.clear();
                        if (deleteGuigCont.length > 0) {
                            if (deleteGuigCont[0].indexOf(",") != -1) {
                                String[] ids = deleteGuigCont[0].split(",");
                                if (ids.length > 0) {
                                    for (int i = 0; i < ids.length; i++) {
                                        goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(ids[i]));
                                    }
                                }
                            } else {
                                goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(deleteGuigCont[0]));
                            }
                        }

                        goodsAdminInventoryForm.operation = "DELETE";
                        getGoodsAdminInventoryApply(0);
                    }
                });
                Inventorys_li.set(i, tagTextView);
                existing_row_Inventory.addView(Inventorys_li.get(i), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        // This loop runs over the size of Inventorys_li but reads Inventorys_li2, so
        // Inventorys_li2 must hold at least as many entries as Inventorys_li.
        for (int i = 0; i < Inventorys_li.size(); i++) {
            TagTextView tagTextView = Inventorys_li2.get(i);
            if (textView.tag_tv_content.getText().toString().equals(tagTextView.tag_tv_content.getText().toString())) {
                tagTextView = createTextView(mContext, String.valueOf(tagTextView.tag_tv_content.getTag()), tagTextView.tag_tv_content.getText().toString(), true);
            } else {
                tagTextView = createTextView(mContext, String.valueOf(tagTextView.tag_tv_content.getTag()), tagTextView.tag_tv_content.getText().toString(), false);
            }
            final TagTextView textView_tv = tagTextView;
            tagTextView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In this second row a click opens the specifications dialog instead of
                    // changing the selection.
                    SpecificationsDialog();
                }
            });
            tagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Inventorys_li.remove(textView_tv);
                    String[] deleteGuigCont = ((String) v.getTag()).split("-");
                    goodsAdminInventoryForm.specificationsValIds.clear();
                    if (deleteGuigCont.length > 0) {
                        if (deleteGuigCont[0].indexOf(",") != -1) {
                            String[] ids = deleteGuigCont[0].split(",");
                            if (ids.length > 0) {
                                for (int i = 0; i < ids.length; i++) {
                                    goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(ids[i]));
                                }
                            }
                        } else {
                            goodsAdminInventoryForm.specificationsValIds.add(Long.valueOf(deleteGuigCont[0]));
                        }
                    }
                    goodsAdminInventoryForm.operation = "DELETE";
                    getGoodsAdminInventoryApply(0);
                }
            });
            Inventorys_li2.set(i, tagTextView);
            goods_goodsSpecifications_layout.addView(Inventorys_li2.get(i), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
    }
}
