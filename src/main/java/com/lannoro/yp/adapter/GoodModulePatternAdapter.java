/*
 * Renders a page of configurable shop modules in a RecyclerView, where each BeanModulePattern's
 * viewType picks the holder class and, for module rows, its alias (taken from its assembly
 * template when present, else from the module itself) picks which sections of one shared layout
 * are shown. While a module row of type 0 is bound, the adapter stamps every child in its uiData
 * with a child view type and the module's businessAdminId, then hands that child list to a nested
 * GoodModulePatternAdapter, so the same class renders both the module level and the child level.
 * The defaultGoodsListView alias instead fills two ShoppingMallAdapter lists, and the picture
 * aliases feed a SlideShowView. Taps leave through the OnItemClickLitener and
 * OnItemChildClickLitener fields; nested adapters forward their taps upward as (module position,
 * child index) pairs. A non-empty businessAdminId turns rows into an editing form with add and
 * delete controls.
 */
package com.lannoro.yp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanModulePattern;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.ui.BadgeView;
import com.lannoro.yp.ui.ChildRecyclerView;
import com.lannoro.yp.ui.ItemTouchHelpCallback;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The module list is held by reference, not copied, so code that edits the list it passed in must
 * notify this adapter itself; UpdateData swaps in a new list and rebinds everything.
 */
public class GoodModulePatternAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Read directly by getItemCount, getItemViewType and onBindViewHolder, so it must be non-null;
     * an empty list simply gives zero rows.
     */
    public List<BeanModulePattern> list;
    /**
     * Receives the row position for the add-delete button of type 0 and type 2 rows and for the
     * delete area of child rows (types 3 to 10); in child rows it is called without a null check,
     * so a parent adapter sets it before handing out children.
     */
    private OnItemClickLitener mOnItemClickLitenerDelete;
    /**
     * Receives (module position, child index) for deletes raised inside a module, either from a
     * nested adapter's delete or from the slide show's current page; those paths call it without a
     * null check, so it has to be set whenever editable modules are shown.
     */
    private OnItemChildClickLitener mOnItemChildClickLitenerDelete;
    /**
     * Receives (module position, child index) for taps on the type list of defaultGoodsListView,
     * on slide pages (with a null view), on nested child rows and on gallery cells of type 11
     * rows.
     */
    private OnItemChildClickLitener mOnItemChildClickLitener;
    /**
     * Receives (module position, child index) for taps on the content list of
     * defaultGoodsListView.
     */
    private OnItemChildClickLitener mOnItemChildClickLitener_;
    private OnItemChildClickLitener mOnItemVipClickLitener;
    private OnItemClickLitener mOnItemTitleClickLitener;
    /**
     * Only reached when the tapped goods entry has usable purchase opening hours; see the hour
     * listener in defaultGoodsListView.
     */
    private OnItemChildClickLitener mOnItemHourClickLitener;
    /**
     * Attached to the inventory text of type 9 rows whose item has all specifications; checked at
     * bind time.
     */
    private OnItemClickLitener mOnItemNumberClickLitener;
    /**
     * Whole-row tap; also the tap target of bottom-menu (type 4) and button (type 5) children.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Used for the add button of type 0 and type 2 rows and for the plus control of type 9 rows.
     */
    private OnItemClickLitener mOnItemClickLitenerAdd;
    /**
     * Receives (module position, child index) for both the add control and the number control of
     * children in goods lists, so both kinds of tap arrive at the same callback.
     */
    private OnItemChildClickLitener mOnItemClickLitenerAdd_;
    private OnItemClickLitener mOnItemClickLitenerMinus;
    private OnItemChildClickLitener mOnItemClickLitenerMinus_;
    /**
     * Built once per adapter and shared by every SlideAdapter this instance creates.
     */
    private ImageLoader mImageLoader;
    /**
     * Order list that the drag callback reorders; it is separate from the module list that the
     * rows display.
     */
    List<String> li = new ArrayList<>();
    /**
     * Read in onPageSelected to choose how the page counter is written.
     */
    private int Slide_type = 0;
    private OnItemChildClickLitener mOnItemAppointmentClickLitener;
    private OnScrollChangedListener mOnScrollChangedListener;
    /**
     * Drag callback that reorders li and moves the matching row, returning true in every case;
     * swipes leave the data unchanged.
     */
    private ItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new ItemTouchHelpCallback.OnItemTouchCallbackListener() {
        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            if (li != null) {
                // 更换数据源中的数据Item的位置
                Collections.swap(li, srcPosition, targetPosition);
                // 更新UI中的Item的位置，主要是给用户看到交互效果
                notifyItemMoved(srcPosition, targetPosition);
            }
            return true;
        }

        @Override
        public void onSwiped(int position) {
        }
    };

    /**
     * Nested adapters are built through this same constructor with a module's child list, so each
     * level has its own listener fields and image loader.
     */
    public GoodModulePatternAdapter(Context context, List<BeanModulePattern> datas) {
        this.context = context;
        this.list = datas;
        mImageLoader = new ImageLoader(context, R.drawable.ic_image_logo_);
    }

    /**
     * Rebinds every row; because module holders compare their tag by reference, modules that
     * arrive as different objects get fresh nested adapters on this rebind.
     */
    public void UpdateData(List<BeanModulePattern> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Child entries get this value from their parent's bind, which stamps it before the nested
        // adapter is created, so the nested adapter already sees the child view types when it asks
        // for them.
        return list.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mHolder, final int position) {
        // The null check happens at bind time, so a row listener set after a row was bound only
        // takes effect once that row is bound again.
        if (mOnItemClickLitener != null) {
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(mHolder.itemView, position);
                }
            });
        }
        // Every branch below reads this same entry; the view type was already used by
        // onCreateViewHolder to build the matching holder class, so the casts below match.
        final BeanModulePattern item = list.get(position);
        if (getItemViewType(position) == 0) {
            GoodModulePatternHolder holder = (GoodModulePatternHolder) mHolder;
            // A non-empty businessAdminId marks the editing form: the add and delete buttons and a
            // placeholder text appear, and the title falls back to a default string.
            if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                holder.template_btn_layout.setVisibility(View.VISIBLE);
                holder.template_btn_add.setVisibility(View.VISIBLE);
                // Java adds the ints before joining the string, so position 2 gives "3.添加内容", a
                // one-based label.
                holder.template_btn_add.setText(position + 1 + ".添加内容");
                holder.template_btn_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickLitenerAdd != null) {
                            mOnItemClickLitenerAdd.onItemClick(v, position);
                        }
                    }
                });
                holder.template_btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickLitenerDelete != null) {
                            mOnItemClickLitenerDelete.onItemClick(v, position);
                        }
                    }
                });
                // The placeholder shows only when the module has no children yet, naming the
                // template if there is one, otherwise the module itself.
                if (item.getUiData().size() > 0) {
                    holder.template_content.setVisibility(View.GONE);
                } else {
                    holder.template_content.setVisibility(View.VISIBLE);
                    if (item.getShoppingMallAssemblyTemplate() != null) {
                        holder.template_content.setText(item.getShoppingMallAssemblyTemplate().getName());
                    } else {
                        holder.template_content.setText(item.getName());
                    }
                }
                holder.template_name.setVisibility(View.VISIBLE);
                // In editing form the title row is always visible, using R.string.component_title
                // when the module has no title.
                if (!TextUtils.isEmpty(item.getTitle())) {
                    holder.template_name.setText(item.getTitle());
                } else {
                    holder.template_name.setText(context.getString(R.string.component_title));
                }
            } else if (!TextUtils.isEmpty(item.getTitle())) {
                holder.template_name.setText(item.getTitle());
                holder.template_name.setVisibility(View.VISIBLE);
            } else {
                holder.template_name.setVisibility(View.GONE);
            }
            // Title taps are wired on every bind, editing form or not, and only reach a listener
            // if one is set at tap time.
            holder.template_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemTitleClickLitener != null) {
                        mOnItemTitleClickLitener.onItemClick(v, position);
                    }
                }
            });
            // Holders are reused across modules of type 0, so every alias section is hidden first
            // and each case below turns on only its own section; without this a recycled row would
            // keep the previous module's sections.
            holder.goods_delete_layout.setVisibility(View.GONE);
            holder.goods_content_layout.setVisibility(View.GONE);
            holder.goods_child_content.setVisibility(View.GONE);
            holder.goods_picView.setVisibility(View.GONE);
            holder.goods_search_layout.setVisibility(View.GONE);
            holder.goods_addressView.setVisibility(View.GONE);
            holder.goods_type_content.setVisibility(View.GONE);
            holder.goods_child_categoriesView.setVisibility(View.GONE);
            holder.goods_child_discountView.setVisibility(View.GONE);
            holder.goods_child_recommendView.setVisibility(View.GONE);
            holder.goods_child_twoTypeView.setVisibility(View.GONE);
            holder.goods_child_bottom.setVisibility(View.GONE);
            holder.goods_child_discountListView.setVisibility(View.GONE);
            holder.store_original_layout.setVisibility(View.GONE);
            // Adapters kept on the holder belong to one module, so they are dropped when the
            // holder is bound to another one.
            if (holder.itemView.getTag() != item) {
                // The tag check compares references, so rebinding the same module object keeps its
                // cached adapters, while a different object with equal content starts over.
                holder.itemView.setTag(item);
                holder.mShoppingMallAdapter = null;
                holder.mShoppingMallAdapter2 = null;
                holder.mGoodModulePatternActivity = null;
            }
            // The template's alias wins over the module's own alias when a template is attached.
            String getAlias;
            if (item.getShoppingMallAssemblyTemplate() != null) {
                getAlias = item.getShoppingMallAssemblyTemplate().getAlias();
            } else {
                getAlias = item.getAlias();
            }
            MyLog.e("getAlias", "=========" + getAlias);
            // A null alias throws NullPointerException here, since Java cannot switch on a null
            // String. Aliases not listed fall to default and still reach the child-list step after
            // the switch.
            switch (getAlias) {
                case "defaultGoodsListView":
                    // In editing form this module type hides the add button that was turned on
                    // above.
                    if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                        holder.template_btn_add.setVisibility(View.GONE);
                    }
                    // Nothing in this case is shown unless the module has at least one goods type;
                    // the content list additionally needs at least one goods content entry.
                    if (item.getGoods_types().size() > 0) {
                        holder.goods_content_layout.setVisibility(View.VISIBLE);
                        holder.goods_type_content.setVisibility(View.VISIBLE);
                        holder.goods_child_content.setVisibility(View.VISIBLE);
                        // The type and content adapters are created on a holder's first bind for a
                        // module and only refreshed afterwards. The click listeners are set again on every
                        // bind so they carry the current module position.
                        if (holder.mShoppingMallAdapter == null) {
                            holder.mShoppingMallAdapter = new ShoppingMallAdapter(context, item.getGoods_types());
                            holder.goods_type_content.setAdapter(holder.mShoppingMallAdapter);
                        } else {
                            holder.mShoppingMallAdapter.notifyDataSetChanged();
                        }
                        // position_ is the index within the goods types list, paired here with the
                        // module position.
                        holder.mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position_) {
                                if (mOnItemChildClickLitener != null) {
                                    mOnItemChildClickLitener.onItemClick(view, position, position_);
                                }
                            }
                        });
                        if (item.getGoods_contents().size() > 0) {
                            if (holder.mShoppingMallAdapter2 == null) {
                                holder.mShoppingMallAdapter2 = new ShoppingMallAdapter(context, item.getGoods_contents());
                                holder.goods_child_content.setAdapter(holder.mShoppingMallAdapter2);
                            } else {
                                holder.mShoppingMallAdapter2.notifyDataSetChanged();
                            }
                            // Logs the module index; it does not change what is shown.
                            MyLog.e("index", "=====" + item.getIndex());
                            holder.mShoppingMallAdapter2.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position_) {
                                    if (mOnItemChildClickLitener_ != null) {
                                        mOnItemChildClickLitener_.onItemClick(view, position, position_);
                                    }
                                }
                            });
                            // Number taps and add taps on the content list both go to
                            // mOnItemClickLitenerAdd_, so that callback cannot tell them apart by
                            // source.
                            holder.mShoppingMallAdapter2.setOnItemNumberClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position_) {
                                    if (mOnItemClickLitenerAdd_ != null) {
                                        mOnItemClickLitenerAdd_.onItemClick(view, position, position_);
                                    }
                                }
                            });
                            // Appointment taps carry the module position and the index within
                            // goods contents.
                            holder.mShoppingMallAdapter2.setOnItemAppointmentClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position_) {
                                    if (mOnItemAppointmentClickLitener != null) {
                                        mOnItemAppointmentClickLitener.onItemClick(view, position, position_);
                                    }
                                }
                            });
                            holder.mShoppingMallAdapter2.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position_) {
                                    if (mOnItemClickLitenerAdd_ != null) {
                                        mOnItemClickLitenerAdd_.onItemClick(view, position, position_);
                                    }
                                }
                            });
                            // Minus taps reach the child minus callback with the same (module,
                            // child) pair as the add taps.
                            holder.mShoppingMallAdapter2.setOnItemClickLitenerMinus(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position_) {
                                    if (mOnItemClickLitenerMinus_ != null)
                                        mOnItemClickLitenerMinus_.onItemClick(view, position, position_);
                                }
                            });
                            // Forwards only when the tapped entry's purchase opening hours are
                            // non-empty and are neither the text "[]" nor the text "null"; for any
                            // of those three values the tap is dropped.
                            holder.mShoppingMallAdapter2.setOnItemHourClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position_) {
                                    MyLog.e("getPurchaseOpenHours", "======" + item.getGoods_contents().get(position_).getPurchaseOpenHours());
                                    if (!TextUtils.isEmpty(item.getGoods_contents().get(position_).getPurchaseOpenHours())&&
                                            !item.getGoods_contents().get(position_).getPurchaseOpenHours().equals("[]")&&
                                            !item.getGoods_contents().get(position_).getPurchaseOpenHours().equals("null"))                                    {
                                        if (mOnItemHourClickLitener != null)
                                            mOnItemHourClickLitener.onItemClick(view, position, position_);
                                    }
                                }
                            });
                            // VIP taps are forwarded with the module position and the content
                            // index, with no extra check.
                            holder.mShoppingMallAdapter2.setOnItemVipClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position_) {
                                    if (mOnItemVipClickLitener != null)
                                        mOnItemVipClickLitener.onItemClick(view, position, position_);
                                }
                            });
                        }
                    }
                    break;
                // Stamps children as type 10 cards; the step after the switch places them in the
                // two-column twoType grid.
                case "twoTypeView":
                    if (item.getUiData().size() > 0) {
                        for (int i = 0; i < item.getUiData().size(); i++) {
                            item.getUiData().get(i).viewType = 10;
                            item.getUiData().get(i).setBusinessAdminId(item.getBusinessAdminId());
                        }
                    }
                    break;
                // Stamps children as type 6 cards for the two-column discount grid.
                case "discountView"://折扣模块
                    if (item.getUiData().size() > 0) {
                        for (int i = 0; i < item.getUiData().size(); i++) {
                            item.getUiData().get(i).viewType = 6;
                            item.getUiData().get(i).setBusinessAdminId(item.getBusinessAdminId());
                        }
                    }
                    break;
                // Stamps children as type 8 time-limited sale rows for the linear discountList
                // list.
                case "discountListView"://折扣模块
                    if (item.getUiData().size() > 0) {
                        for (int i = 0; i < item.getUiData().size(); i++) {
                            item.getUiData().get(i).viewType = 8;
                            item.getUiData().get(i).setBusinessAdminId(item.getBusinessAdminId());
                        }
                    }
                    break;
                // Stamps children as type 5 buttons; with no dedicated list, the step after the
                // switch shows them in goods_child_content.
                case "buttonView"://按钮
                    if (item.getUiData().size() > 0) {
                        for (int i = 0; i < item.getUiData().size(); i++) {
                            item.getUiData().get(i).viewType = 5;
                            item.getUiData().get(i).setBusinessAdminId(item.getBusinessAdminId());
                        }
                    }
                    break;
                // Both picture aliases share this slide show; only picAndVideoView adds the
                // shop-name caption in editing form.
                case "picAndVideoView":
                case "picView":
                    if (item.getUiData().size() > 0) {
                        holder.goods_picView.setVisibility(View.VISIBLE);
                        // images and pageChildren grow together, so pageChildren.get(page) is the
                        // child index that slide page came from. A child with both a video and an
                        // image adds two pages, video first: children [video+image, image] give
                        // pages [v0, i0, i1] and pageChildren [0, 0, 1].
                        final List<String> images = new ArrayList<>();
                        final List<Integer> pageChildren = new ArrayList<>();
                        if (item.getUiData().size() > 0) {
                            for (int i = 0; i < item.getUiData().size(); i++) {
                                if (!TextUtils.isEmpty(item.getUiData().get(i).getVideoUrl())) {
                                    images.add(item.getUiData().get(i).getVideoUrl());
                                    pageChildren.add(i);
                                }
                                if (!TextUtils.isEmpty(item.getUiData().get(i).getImageUrl())) {
                                    images.add(item.getUiData().get(i).getImageUrl());
                                    pageChildren.add(i);
                                }
                            }
                        }
                        // Leaves onBindViewHolder at once, skipping everything below, when no
                        // child has a video or image URL; the section made visible above stays
                        // visible.
                        if (images.isEmpty()) {
                            return;
                        }
                        holder.title_textview.setVisibility(View.GONE);
                        DisplayUtil.dip2px(context, 13);
                        DisplayUtil.dip2px(context, 2);
                        List<String> li;
                        // At most ten slides are shown; with 13 URLs the slide list is the first
                        // ten and the counter starts at "1/10". subList gives a view backed by
                        // images, not a copy.
                        if (images.size() > 10) {
                            li = images.subList(0, 10);
                        } else {
                            li = images;
                        }
                        holder.number_textview.setText("1/" + li.size());
                        // The SlideAdapter receives the capped list and reports taps by page
                        // index, which pageChildren turns back into a child index.
                        SlideAdapter slideAdapter = new SlideAdapter(context, li, mImageLoader);
                        slideAdapter.setOnClickListener_(new SlideAdapter.OnClickListener_() {
                            @Override
                            public void onClick(int position_) {
                                if (mOnItemChildClickLitener != null) {
                                    // Picture taps pass a null view, with the module position and
                                    // the child that the tapped page came from.
                                    mOnItemChildClickLitener.onItemClick(null, position, pageChildren.get(position_));
                                }
                            }
                        });
                        // Looping is decided on the uncapped URL count, so looping is turned off
                        // only when exactly one URL was found.
                        holder.slideShowView.setCanLoop(images.size() > 1);
                        holder.slideShowView.setAdapter(slideAdapter)
                                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused}, DensityUtils.dip2px(context, 10))
                                .setPageIndicatorAlign(2);
                        // The delete tap reads this pager's current page and reports the child that
                        // page came from.
                        holder.slideShowView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position_, float positionOffset, int positionOffsetPixels) {
                                // positionOffset:当前页面偏移的百分比,positionOffsetPixels:当前页面偏移的像素位置
                            }

                            @Override
                            public void onPageSelected(int position_) {
                                if (Slide_type == 0) {
                                    // position_ is zero-based, so moving to the third of five
                                    // slides shows "3/5".
                                    holder.number_textview.setText(position_ + 1 + "/" + li.size());
                                } else {
                                    holder.number_textview.setText(position_ + 1 + "/" + li.size());
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int position_) {

                            }
                        });
                        // The slide area is sized to 30% of the screen height on every bind, for
                        // example 600 px on a 2000 px screen.
                        ViewGroup.LayoutParams linearParams = holder.slide_layout.getLayoutParams();
                        linearParams.height = (int) (ScreenUtils.getScreenHeight(context) * 0.3);
                        holder.slide_layout.setLayoutParams(linearParams);
                        // In editing form the delete area removes the child behind the page now on
                        // screen: in the example above, page 1 maps back to child 0.
                        if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                            holder.goods_delete_layout.setVisibility(View.VISIBLE);
                            holder.goods_delete_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MyLog.e("index","=============="+holder.slideShowView.getCurrentItem());
                                    mOnItemChildClickLitenerDelete.onItemClick(view, position, pageChildren.get(holder.slideShowView.getCurrentItem()));
                                }
                            });
                            holder.title_textview.setVisibility(View.GONE);
                            // Only picAndVideoView shows the shop name as white text over a
                            // translucent strip; for picView the caption stays hidden.
                            if (getAlias.equals("picAndVideoView")) {
                                holder.title_textview.setGravity(Gravity.CENTER_VERTICAL);
                                holder.title_textview.setTextColor(ContextCompat.getColor(context, R.color.white));
                                holder.title_textview.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent));
                                holder.title_textview.setVisibility(View.VISIBLE);
                                holder.title_textview.setText(item.getShopsName());
                            }
                        } else {
                            holder.goods_delete_layout.setVisibility(View.GONE);
                        }
                    }
                    break;
                // There is no break here, so allGoodsView hides the add button and then falls
                // through into goodsListView's stamping of type 9.
                case "allGoodsView":
                    holder.template_btn_add.setVisibility(View.GONE);
                    MyLog.e("allGoodsView", "=========" + item.getUiData().size());
                // Stamps children as type 9 cart rows; these two aliases keep a cached nested
                // adapter on the holder.
                case "goodsListView":
                    if (item.getUiData().size() > 0) {
                        for (int i = 0; i < item.getUiData().size(); i++) {
                            item.getUiData().get(i).viewType = 9;
                            item.getUiData().get(i).setBusinessAdminId(item.getBusinessAdminId());
                        }
                    }
                    break;
                // Stamps children as type 7 cards for the two-column recommend grid.
                case "recommendView":
                    if (item.getUiData().size() > 0) {
                        for (int i = 0; i < item.getUiData().size(); i++) {
                            item.getUiData().get(i).viewType = 7;
                            item.getUiData().get(i).setBusinessAdminId(item.getBusinessAdminId());
                        }
                    }
                    break;
                // Stamps children as type 3 cells for the five-column category grid.
                case "categoriesView"://分類
                    if (item.getUiData().size() > 0) {
                        for (int i = 0; i < item.getUiData().size(); i++) {
                            item.getUiData().get(i).viewType = 3;
                            item.getUiData().get(i).setBusinessAdminId(item.getBusinessAdminId());
                        }
                    }
                    break;
                // Bottom menu children are stamped and laid out only in editing form; otherwise
                // this case leaves both the children and the bottom list untouched.
                case "menuView"://底部按鈕
                    if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                        if (item.getUiData().size() > 0) {
                            holder.goods_child_bottom.setVisibility(View.VISIBLE);
                            // The layout manager is replaced on each bind so the span count
                            // follows the current number of children: four children give a
                            // four-column single row.
                            holder.goods_child_bottom.setLayoutManager(null);
                            holder.goods_child_bottom.setLayoutManager(new GridLayoutManager(context, item.getUiData().size()));
                            for (int i = 0; i < item.getUiData().size(); i++) {
                                item.getUiData().get(i).viewType = 4;
                                item.getUiData().get(i).setBusinessAdminId(item.getBusinessAdminId());
                            }
                        }
                    }
                    break;
                // The address section reuses one text view, so after the loop it shows the last
                // child's name: children A and B leave "B" on screen.
                case "addressView"://地址
                    holder.template_btn_add.setVisibility(View.GONE);
                    if (item.getUiData().size() > 0) {
                        holder.goods_addressView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < item.getUiData().size(); i++) {
                            item.getUiData().get(i).setBusinessAdminId(item.getBusinessAdminId());
                            holder.addressView_name.setText(item.getUiData().get(i).getName());
                        }
                    }
                    break;
                // The search section is shown for every search module; in editing form the
                // placeholder text is hidden as well.
                case "searchView"://搜尋
                    holder.template_btn_add.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                        holder.template_content.setVisibility(View.GONE);
                    }
                    holder.goods_search_layout.setVisibility(View.VISIBLE);
                    break;
                // Fills the store header from the module's shop data in editing form only; without
                // shop data the placeholder text is shown instead.
                case "headView"://頭部
                    if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                        holder.template_btn_add.setVisibility(View.GONE);
                        if (item.getShops() != null) {
                            final BeanPorcelainsGroups mBeanPorcelainsGroups = item.getShops();
                            holder.template_content.setVisibility(View.GONE);
                            holder.store_original_layout.setVisibility(View.VISIBLE);
                            // Cleared on every bind so a recycled header never keeps an earlier
                            // title.
                            holder.store_title_tv.setText("");
                            holder.store_tv_name.setText(mBeanPorcelainsGroups.getName());
                            // Trims a zero fraction from the freight text: "12.0" splits into "12"
                            // and "0" and becomes "12", while "12.5" stays "12.5". A value with no
                            // dot is left as it is.
                            String basicFreights = mBeanPorcelainsGroups.getBasicFreight() + "";
                            if (String.valueOf(mBeanPorcelainsGroups.getBasicFreight()).indexOf(".") != -1) {
                                String[] currencyEndsWith = String.valueOf(mBeanPorcelainsGroups.getBasicFreight()).split("\\.");
                                if (currencyEndsWith[1].equals("0") || currencyEndsWith[1].equals("00")) {
                                    basicFreights = currencyEndsWith[0];
                                }
                            }
                            // A zero starting price drops that part of the info line, and a zero
                            // freight drops the freight part, giving four layouts. With starting
                            // price 20, freight 5, currency "$" and 30 monthly sales the full line
                            // reads Starting_price text, "20·基礎運費$5·", Monthly_sale text, "30".
                            if (mBeanPorcelainsGroups.getStartDistribution() == 0) {
                                if (mBeanPorcelainsGroups.getBasicFreight() != 0) {
                                    holder.store_tv_info.setText("基礎運費" + mBeanPorcelainsGroups.getCurrency() + basicFreights + "·" + context.getString(R.string.Monthly_sale) + mBeanPorcelainsGroups.getMonthSaleCount());
                                } else {
                                    holder.store_tv_info.setText(context.getString(R.string.Monthly_sale) + mBeanPorcelainsGroups.getMonthSaleCount());
                                }

                            } else {
                                // Same zero-fraction trimming as the freight text, applied to the
                                // starting price.
                                String startings = mBeanPorcelainsGroups.getStartDistribution() + "";
                                if (String.valueOf(mBeanPorcelainsGroups.getStartDistribution()).indexOf(".") != -1) {
                                    String[] currencyEndsWith = String.valueOf(mBeanPorcelainsGroups.getStartDistribution()).split("\\.");
                                    if (currencyEndsWith[1].equals("0") || currencyEndsWith[1].equals("00")) {
                                        startings = currencyEndsWith[0];
                                    }
                                }
                                if (mBeanPorcelainsGroups.getBasicFreight() != 0) {
                                    holder.store_tv_info.setText(context.getString(R.string.Starting_price) + startings + "·基礎運費" + mBeanPorcelainsGroups.getCurrency() + basicFreights + "·" + context.getString(R.string.Monthly_sale) + mBeanPorcelainsGroups.getMonthSaleCount());
                                } else {
                                    holder.store_tv_info.setText(context.getString(R.string.Starting_price) + startings + "·" + context.getString(R.string.Monthly_sale) + mBeanPorcelainsGroups.getMonthSaleCount());
                                }


                            }
                            // Only delivery methods whose view alias is "BUSINESS" and whose
                            // maximum range is positive show the range line.
                            if (mBeanPorcelainsGroups.getGoodsDeliveryMethods() != null && mBeanPorcelainsGroups.getGoodsDeliveryMethods().size() > 0) {
                                List<BeanPromotion> promotions = mBeanPorcelainsGroups.getGoodsDeliveryMethods();
                                for (int i = 0; i < promotions.size(); i++) {
                                    if (promotions.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {

                                        promotions.get(i).getUseDeliveryTime();
                                        if (promotions.get(i).getMaxRange() > 0) {
                                            holder.store_tv_Range.setVisibility(View.VISIBLE);
                                            // The range value is multiplied by 100 before the "m"
                                            // suffix, so a maximum range of 5 shows the value 500.
                                            holder.store_tv_Range.setText("配送範圍" + promotions.get(i).getMaxRange() * 100 + "m");
                                        }

                                    }
                                }
                            }
                            // The same logo is loaded twice: a blurred copy fills the header
                            // background and a plain copy fills the logo view. Neither is loaded
                            // when the logo URL is empty.
                            if (!TextUtils.isEmpty(mBeanPorcelainsGroups.getLogo())) {
                                Glide.with(context).load(mBeanPorcelainsGroups.getLogo()).bitmapTransform(new BlurTransformation(context, 23, 2)).into(holder.store_iv_bg);
                                Glide.with(context).load(mBeanPorcelainsGroups.getLogo()).asBitmap().into(holder.store_iv_logo);
                            }
                            // An empty notice falls back to the fixed welcome text.
                            if (!TextUtils.isEmpty(mBeanPorcelainsGroups.getNotice())) {
                                holder.store_tv_announcement.setText(mBeanPorcelainsGroups.getNotice());
                            } else {
                                holder.store_tv_announcement.setText("歡迎光臨！");
                            }
                            // Tags are cleared before being added again, so each rebind shows one
                            // tag per promotion rather than stacking them.
                            holder.store_rw_preferential.removeAllViews();
                            if (mBeanPorcelainsGroups.getmBusiness() != null && mBeanPorcelainsGroups.getmBusiness().promotions != null && mBeanPorcelainsGroups.getmBusiness().promotions.size() > 0) {
                                for (int i = 0; i < mBeanPorcelainsGroups.getmBusiness().promotions.size(); i++) {
                                    String title;
                                    // Each tag prefers the promotion's short title and falls back
                                    // to its full title.
                                    if (!TextUtils.isEmpty(mBeanPorcelainsGroups.getmBusiness().promotions.get(i).shortTitle)) {
                                        title = mBeanPorcelainsGroups.getmBusiness().promotions.get(i).shortTitle;
                                    } else {
                                        title = mBeanPorcelainsGroups.getmBusiness().promotions.get(i).fullTitle;
                                    }
                                    holder.store_rw_preferential.addView(createTextView(context, title), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                }
                            }
                            holder.store_back_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent));
                        } else {
                            holder.template_content.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                default:

                    break;
            }

            // The child-list step runs for every alias except headView, picAndVideoView,
            // defaultGoodsListView, addressView, searchView and picView, and only when the module
            // has children. It relies on the switch above having already stamped each child's view
            // type and businessAdminId.
            if (!getAlias.equals("headView")) {
                if (!getAlias.equals("picAndVideoView")) {
                    if (!getAlias.equals("defaultGoodsListView")) {
                        if (!getAlias.equals("addressView")) {
                            if (!getAlias.equals("searchView")) {
                                if (!getAlias.equals("picView")) {
                                    if (item.getUiData().size() > 0) {
                                        // allGoodsView and goodsListView keep one nested adapter
                                        // per holder and module and only refresh it on later binds. All other
                                        // aliases build a fresh nested adapter on every bind.
                                        if (!getAlias.equals("allGoodsView") && !getAlias.equals("goodsListView")) {
                                            // Built on every bind with the module's child list;
                                            // its listeners wrap this adapter's callbacks so child
                                            // taps and deletes reach them as (module position,
                                            // child index).
                                            final GoodModulePatternAdapter mGoodModulePatternAdapter = new GoodModulePatternAdapter(context, item.getUiData());
                                            mGoodModulePatternAdapter.setOnItemClickLitenerDelete(new OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position_) {
                                                    // Called without a null check, so
                                                    // mOnItemChildClickLitenerDelete must be set before
                                                    // a child's delete area can be tapped.
                                                    mOnItemChildClickLitenerDelete.onItemClick(view, position, position_);
                                                }
                                            });
                                            mGoodModulePatternAdapter.setOnItemClickLitener(new OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position_) {
                                                    if (mOnItemChildClickLitener != null) {
                                                        mOnItemChildClickLitener.onItemClick(view, position, position_);
                                                    }
                                                }
                                            });
                                            // Each alias owns its own list in the layout; the
                                            // listeners are attached before setAdapter, so they
                                            // are in place before the nested adapter binds.
                                            if (getAlias.equals("categoriesView")) {
                                                holder.goods_child_categoriesView.setVisibility(View.VISIBLE);
                                                holder.goods_child_categoriesView.setAdapter(mGoodModulePatternAdapter);
                                            } else if (getAlias.equals("discountView")) {
                                                holder.goods_child_discountView.setVisibility(View.VISIBLE);
                                                holder.goods_child_discountView.setAdapter(mGoodModulePatternAdapter);
                                            } else if (getAlias.equals("discountListView")) {
                                                holder.goods_child_discountListView.setVisibility(View.VISIBLE);
                                                holder.goods_child_discountListView.setAdapter(mGoodModulePatternAdapter);
                                            } else if (getAlias.equals("recommendView")) {
                                                holder.goods_child_recommendView.setVisibility(View.VISIBLE);
                                                holder.goods_child_recommendView.setAdapter(mGoodModulePatternAdapter);
                                            } else if (getAlias.equals("twoTypeView")) {
                                                holder.goods_child_twoTypeView.setVisibility(View.VISIBLE);
                                                holder.goods_child_twoTypeView.setAdapter(mGoodModulePatternAdapter);
                                            } else if (getAlias.equals("menuView")) {
                                                // The bottom list gets an adapter only in editing
                                                // form, matching the case above that set its layout
                                                // manager only then.
                                                if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                                                    holder.goods_child_bottom.setAdapter(mGoodModulePatternAdapter);
                                                }
                                            } else {
                                                holder.goods_content_layout.setVisibility(View.VISIBLE);
                                                holder.goods_child_content.setVisibility(View.VISIBLE);
                                                holder.goods_child_content.setAdapter(mGoodModulePatternAdapter);
                                            }
                                        } else {
                                            // The cached adapter is created once per holder and
                                            // module and refreshed on later binds; its listeners
                                            // are replaced every time so they carry the current
                                            // module position.
                                            holder.goods_content_layout.setVisibility(View.VISIBLE);
                                            holder.goods_child_content.setVisibility(View.VISIBLE);
                                            if (holder.mGoodModulePatternActivity == null) {
                                                holder.mGoodModulePatternActivity = new GoodModulePatternAdapter(context, item.getUiData());
                                                holder.goods_child_content.setAdapter(holder.mGoodModulePatternActivity);
                                            } else {
                                                holder.mGoodModulePatternActivity.notifyDataSetChanged();
                                            }

                                            // Same forwarding as the fresh adapter's delete:
                                            // called without a null check.
                                            holder.mGoodModulePatternActivity.setOnItemClickLitenerDelete(new OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position_) {
                                                    mOnItemChildClickLitenerDelete.onItemClick(view, position, position_);
                                                }
                                            });
                                            holder.mGoodModulePatternActivity.setOnItemClickLitener(new OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position_) {
                                                    if (mOnItemChildClickLitener != null) {
                                                        mOnItemChildClickLitener.onItemClick(view, position, position_);
                                                    }
                                                }
                                            });
                                            // Number taps from the nested cart rows are forwarded
                                            // to the same add callback as plus taps.
                                            holder.mGoodModulePatternActivity.setOnItemNumberClickLitener(new OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position_) {
                                                    if (mOnItemClickLitenerAdd_ != null) {
                                                        mOnItemClickLitenerAdd_.onItemClick(view, position, position_);
                                                    }
                                                }
                                            });

                                            holder.mGoodModulePatternActivity.setOnItemClickLitenerAdd(new OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position_) {
                                                    if (mOnItemClickLitenerAdd_ != null) {
                                                        mOnItemClickLitenerAdd_.onItemClick(view, position, position_);
                                                    }
                                                }
                                            });
                                            // Minus taps from nested cart rows reach
                                            // mOnItemClickLitenerMinus_ only when it is set at tap
                                            // time.
                                            holder.mGoodModulePatternActivity.setOnItemClickLitenerMinus(new OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position_) {
                                                    if (mOnItemClickLitenerMinus_ != null)
                                                        mOnItemClickLitenerMinus_.onItemClick(view, position, position_);
                                                }
                                            });

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } else if (getItemViewType(position) == 1 || getItemViewType(position) == 2) {
            TemplateHolder holder = (TemplateHolder) mHolder;
            if (!TextUtils.isEmpty(item.getName())) {
                holder.template_name.setVisibility(View.VISIBLE);
                holder.template_name.setText(item.getName());
            } else {
                holder.template_name.setVisibility(View.GONE);
            }
            if (item.getPhotos() != null && item.getPhotos().size() > 0) {
                Glide.with(context).load(item.getPhotos().get(0)).asBitmap().into(holder.template_icon);
            }
            // Only type 2 rows turn on the add and delete buttons; type 1 rows leave the button
            // row as the layout defines it.
            if (getItemViewType(position) == 2) {
                holder.template_btn_layout.setVisibility(View.VISIBLE);
                holder.template_btn_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickLitenerAdd != null) {
                            mOnItemClickLitenerAdd.onItemClick(v, position);
                        }
                    }
                });
                holder.template_btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickLitenerDelete != null) {
                            mOnItemClickLitenerDelete.onItemClick(v, position);
                        }
                    }
                });
            }
        } else if (getItemViewType(position) == 3) {
            // Category cell of a categoriesView module.
            GoodCategoriesHolder holder = (GoodCategoriesHolder) mHolder;
            MyLog.e("name", "=====分類===" + item.getName());
            holder.category_tv_name.setText(item.getName());
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                // Any URL containing "gif" anywhere, such as ".../icon.gif?x=1", is loaded as an
                // animated GIF; all others load as a still bitmap.
                if (item.getImageUrl().indexOf("gif") != -1) {
                    Glide.with(context).load(item.getImageUrl()).asGif().into(holder.category_iv_icon);
                } else {
                    Glide.with(context).load(item.getImageUrl()).asBitmap().into(holder.category_iv_icon);
                }
            }
            // The delete area appears only on children stamped with a businessAdminId; it reports
            // this adapter's position, which the parent adapter forwards as the child index.
            if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                holder.goods_delete_layout.setVisibility(View.VISIBLE);
                holder.goods_delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitenerDelete.onItemClick(view, position);
                    }
                });
            } else {
                holder.goods_delete_layout.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 4) {
            // Bottom-menu cell; inside a module the parent adapter sets mOnItemClickLitener before
            // attaching this adapter, so the tap has a target.
            ButtomHolder holder = (ButtomHolder) mHolder;
            holder.buttom_name.setText(item.getName());
            holder.buttom_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyLog.e("點擊了", "===========");
                    mOnItemClickLitener.onItemClick(v, position);
                }
            });
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Glide.with(context).load(item.getImageUrl()).asBitmap().into(holder.buttom_icon);
            }
            // A positive index shows a badge with that number at the right of the count view, for
            // example 3 gives a badge reading 3; zero or less hides both badge and count view.
            if (item.getIndex() > 0) {
                holder.goods_count_tv.setVisibility(View.VISIBLE);
                //在.viewholder的右上角显示未读提示
                holder.badge.setBadgeGravity(Gravity.RIGHT);
                holder.badge.setBadgeMargin(0, 0, 0, 5);
                holder.badge.setBadgeCount(item.getIndex());
                holder.badge.setVisibility(View.VISIBLE);
            } else {
                holder.badge.setVisibility(View.GONE);
                holder.goods_count_tv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                holder.goods_delete_layout.setVisibility(View.VISIBLE);
                holder.goods_delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitenerDelete.onItemClick(view, position);
                    }
                });
            } else {
                holder.goods_delete_layout.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 5) {
            // Button child; it is the only section this holder shows for type 5, since holders of
            // different view types are pooled separately by RecyclerView.
            GoodModulePatternHolder holder = (GoodModulePatternHolder) mHolder;
            holder.goods_btn_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            });
            holder.goods_btn_layout.setVisibility(View.VISIBLE);
            holder.goods_btn_layout.setText(item.getName());
            if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                holder.goods_delete_layout.setVisibility(View.VISIBLE);
                holder.goods_delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitenerDelete.onItemClick(view, position);
                    }
                });
            } else {
                holder.goods_delete_layout.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 6) {
            // Discount card whose image height is 20% of the screen height, for example 400 px on
            // a 2000 px screen.
            GoodModulePatternHolder holder = (GoodModulePatternHolder) mHolder;
            holder.goods_discountView.setVisibility(View.VISIBLE);
            holder.discountView_name.setText(item.getName());
            ViewGroup.LayoutParams linearParams = holder.discountView_icon.getLayoutParams();
            linearParams.height = (int) (ScreenUtils.getScreenHeight(context) * 0.2);
            holder.discountView_icon.setLayoutParams(linearParams);
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Glide.with(context).load(item.getImageUrl()).asBitmap().into(holder.discountView_icon);
            }
            if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                holder.goods_delete_layout.setVisibility(View.VISIBLE);
                holder.goods_delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitenerDelete.onItemClick(view, position);
                    }
                });
            } else {
                holder.goods_delete_layout.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 7) {
            // Recommend card; prices are shown as the currency text followed directly by the
            // number.
            GoodModulePatternHolder holder = (GoodModulePatternHolder) mHolder;
            holder.goods_recommendView.setVisibility(View.VISIBLE);
            holder.recommendView_name.setText(item.getName());
            holder.recommendView_price.setText(item.getCurrency() + item.getPrice());
            holder.recommendView_oldPrice.setText(item.getCurrency() + item.getOldPrice());
            ViewGroup.LayoutParams linearParams = holder.recommendView_icon.getLayoutParams();
            linearParams.height = (int) (ScreenUtils.getScreenHeight(context) * 0.2);
            holder.recommendView_icon.setLayoutParams(linearParams);
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Glide.with(context).load(item.getImageUrl()).asBitmap().into(holder.recommendView_icon);
            }
            if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                holder.goods_delete_layout.setVisibility(View.VISIBLE);
                holder.goods_delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitenerDelete.onItemClick(view, position);
                    }
                });
            } else {
                holder.goods_delete_layout.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 11) {

            // Gallery row whose grid adapter is rebuilt on each bind when the gallery is
            // non-empty; cell taps go to mOnItemChildClickLitener with this row's position.
            AccreditHolder holder = (AccreditHolder) mHolder;
            holder.accredit_tv_name.setText(item.getTitle());
            if (item.getGallerys().size() > 0) {
                HomeCategoryGridAdapter gallery = new HomeCategoryGridAdapter(context, item.getGallerys(), 4);
                holder.accredit_rv_content.setAdapter(gallery);
                gallery.setOnItemClickLitener(new HomeCategoryGridAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position_) {
                        if (mOnItemChildClickLitener != null) {
                            mOnItemChildClickLitener.onItemClick(view, position, position_);
                        }
                    }
                });
            }
        } else if (getItemViewType(position) == 8) {
            // Time-limited sale row: the button text and background come from the validity window,
            // the remaining count and the current time.
            GoodModulePatternHolder holder = (GoodModulePatternHolder) mHolder;
            holder.goods_goodsListView.setVisibility(View.VISIBLE);
            holder.goodsListView_name.setText(item.getName());
            holder.goodsListView_price.setText(item.getCurrency() + item.getPrice());
            // A zero or negative old price leaves the struck-through old price empty.
            if (item.getOldPrice() > 0) {
                holder.goodsListView_oldPrice.setText(item.getCurrency() + item.getOldPrice());
            } else {
                holder.goodsListView_oldPrice.setText("");
            }
            holder.goodsListView_number.setText("僅剩:" + item.getSupCount());
            // Both window ends must be positive; otherwise the row is shown as ended ("已結束").
            if (item.getValidStartDate() > 0 && item.getValidEndDate() > 0) {
                Date curDate = new Date();
                curDate.setTime(item.getValidEndDate());
                // The current time is passed through TimeUtils format and parse before comparing,
                // so its precision is whatever that round trip keeps.
                Date curDate_ = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));
                // 当前时间是否已过开始时间
                boolean state = curDate_.getTime() > item.getValidStartDate();
                if (state) {
                    // Once started, a non-positive time left means ended; otherwise a non-zero
                    // remaining count shows "馬上搶" and a zero count shows "已搶光".
                    Long endtime = curDate.getTime() - curDate_.getTime();
                    if (endtime <= 0) {
                        holder.goodsListView_btn_.setText("已結束");
                        holder.goodsListView_btn_.setBackgroundResource(R.drawable.boder_mall_sold);
                    } else {
                        if (item.getSupCount() != 0) {
                            holder.goodsListView_btn_.setText("馬上搶");
                            holder.goodsListView_btn_.setBackgroundResource(R.drawable.pay_tone_bg);
                        } else {
                            holder.goodsListView_btn_.setText("已搶光");
                            holder.goodsListView_btn_.setBackgroundResource(R.drawable.boder_mall_sold);
                        }
                    }

                } else {
                    holder.goodsListView_btn_.setText("未開始");
                    holder.goodsListView_btn_.setBackgroundResource(R.drawable.boder_mall_sold);
                    curDate.setTime(item.getValidStartDate());
                    Long endtime = curDate.getTime() - curDate_.getTime();
                    if (endtime > 0) {
                        holder.goodsListView_btn_.setText("未開始");
                        holder.goodsListView_btn_.setBackgroundResource(R.drawable.boder_mall_sold);
                    } else {
                        if (item.getSupCount() != 0) {
                            holder.goodsListView_btn_.setText("馬上搶");
                            holder.goodsListView_btn_.setBackgroundResource(R.drawable.pay_tone_bg);
                        } else {
                            holder.goodsListView_btn_.setText("已搶光");
                            holder.goodsListView_btn_.setBackgroundResource(R.drawable.boder_mall_sold);
                        }
                    }
                }
            } else {
                holder.goodsListView_btn_.setText("已結束");
                holder.goodsListView_btn_.setBackgroundResource(R.drawable.boder_mall_sold);
            }
            // The button padding is 15 dp left and right and 5 dp top and bottom.
            int padding_ = DensityUtils.dip2px(context, 5);
            int padding = DensityUtils.dip2px(context, 15);
            holder.goodsListView_btn_.setPadding(padding, padding_, padding, padding_);

            // The bar's maximum is the total count and its progress the remaining count, so 30
            // left of 100 fills 30%.
            holder.goodsListView_progress.setMax(item.getCount());
            holder.goodsListView_progress.setProgress(item.getSupCount());
            // Paint.setFlags replaces the paint's whole flag set rather than adding the strike
            // flag to it.
            holder.goodsListView_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线
            holder.goodsListView_discount.setVisibility(View.GONE);
            // The discount tag appears only when both prices are positive and the price is below
            // the old price.
            if (item.getPrice() > 0 && item.getOldPrice() > 0 && item.getPrice() < item.getOldPrice()) {
                holder.goodsListView_discount.setVisibility(View.VISIBLE);
                // The price ratio is scaled by ten and the int cast truncates, so a scaled value
                // of 7.9 shows as "7折".
                int discount = (int) (item.getPrice() / item.getOldPrice() * 10);
                holder.goodsListView_discount.setText(discount + "折");
            }
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Glide.with(context).load(item.getImageUrl()).asBitmap().into(holder.goodsListView_icon);
            }
            if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                holder.goods_delete_layout.setVisibility(View.VISIBLE);
                holder.goods_delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitenerDelete.onItemClick(view, position);
                    }
                });
            } else {
                holder.goods_delete_layout.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 9) {
            // Cart row for goodsListView and allGoodsView children: name, prices and image, plus
            // quantity controls.
            GoodModulePatternHolder holder = (GoodModulePatternHolder) mHolder;
            holder.goods_goodsListView.setVisibility(View.VISIBLE);
            holder.goodsListView_name.setText(item.getName());
            holder.goodsListView_price.setText(item.getCurrency() + item.getPrice());
            holder.goodsListView_oldPrice.setText(item.getCurrency() + item.getOldPrice());
            holder.inventory_layout.setVisibility(View.GONE);
            holder.goodsListView_line.setVisibility(View.VISIBLE);
            holder.goods_operation_layout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Glide.with(context).load(item.getImageUrl()).asBitmap().into(holder.goodsListView_icon);
            }
            if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                holder.goods_delete_layout.setVisibility(View.VISIBLE);
                holder.goods_delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitenerDelete.onItemClick(view, position);
                    }
                });
            } else {
                holder.goods_delete_layout.setVisibility(View.GONE);
            }
            // Items with all specifications show a count badge (only when the count is positive)
            // and the inventory text in place of the plus, minus and number controls.
            if (item.isAllSpecifications()) {
                if (item.number > 0) {
                    holder.order_tv_count.setVisibility(View.VISIBLE);
                    holder.order_tv_count.setText(item.number + "");
                } else {
                    holder.order_tv_count.setVisibility(View.GONE);
                }
                holder.goods_tv_number.setVisibility(View.GONE);
                holder.goods_iv_minus.setVisibility(View.GONE);
                holder.goods_iv_add.setVisibility(View.GONE);
                holder.goods_tv_Inventory.setVisibility(View.VISIBLE);
            } else {
                holder.order_tv_count.setVisibility(View.GONE);
                holder.goods_tv_Inventory.setVisibility(View.GONE);
                holder.goods_iv_add.setVisibility(View.VISIBLE);
                if (item.number > 0) {
                    holder.goods_iv_minus.setVisibility(View.VISIBLE);
                    holder.goods_tv_number.setVisibility(View.VISIBLE);
                } else {
                    holder.goods_iv_minus.setVisibility(View.GONE);
                    holder.goods_tv_number.setVisibility(View.GONE);
                }
            }

            // A purchase item shows the overlay and the alternate plus and minus icons and hides
            // the inventory text.
            if (item.isPurchase()) {
                holder.store_iv_bg.setVisibility(View.VISIBLE);
                holder.iv_add.setImageResource(R.drawable.make_order_add_);
                holder.iv_minus.setImageResource(R.drawable.make_order_minus_);
                holder.goods_tv_Inventory.setVisibility(View.GONE);
            } else {
                holder.store_iv_bg.setVisibility(View.GONE);
                // For items that are neither purchase nor inventory items, a non-zero remaining
                // count gives the normal icons, and a zero count gives the overlay and the
                // alternate icons.
                if (!item.isInventory()) {
                    if (item.getSupCount() != 0) {
                        holder.iv_add.setImageResource(R.drawable.make_order_add);
                        holder.iv_minus.setImageResource(R.drawable.make_order_minus);
                    } else {
                        holder.store_iv_bg.setVisibility(View.VISIBLE);
                        holder.iv_add.setImageResource(R.drawable.make_order_add_);
                        holder.iv_minus.setImageResource(R.drawable.make_order_minus_);
                        holder.goods_tv_Inventory.setVisibility(View.GONE);
                    }
                }
            }
            // The number text is refreshed even when hidden, so it is correct as soon as the count
            // becomes positive.
            holder.goods_tv_number.setText(item.number + "");
            // The inventory tap is wired only for items with all specifications and only if the
            // number listener is set at bind time.
            if (item.isAllSpecifications()) {
                if (mOnItemNumberClickLitener != null) {
                    holder.goods_tv_Inventory.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mOnItemNumberClickLitener.onItemClick(holder.goods_tv_Inventory, position);
                        }
                    });
                }
            }
            // Plus and minus are wired only while stock remains; with a remaining count of zero
            // both listeners are removed so taps do nothing.
            if (item.getSupCount() > 0) {
                if (mOnItemClickLitenerMinus != null) {
                    holder.goods_iv_minus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitenerMinus.onItemClick(holder.goods_iv_minus, position);
                        }
                    });
                }
                if (mOnItemClickLitenerAdd != null) {
                    holder.goods_iv_add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitenerAdd.onItemClick(holder.goods_iv_add, position);
                        }
                    });
                }
            } else {
                holder.goods_iv_minus.setOnClickListener(null);
                holder.goods_iv_add.setOnClickListener(null);
            }
        } else if (getItemViewType(position) == 10) {
            // Two-column card with a name and image, used for twoTypeView children.
            GoodModulePatternHolder holder = (GoodModulePatternHolder) mHolder;
            holder.goods_twoTypeView.setVisibility(View.VISIBLE);
            holder.twoTypeView_name.setText(item.getName());
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Glide.with(context).load(item.getImageUrl()).asBitmap().into(holder.twoTypeView_icon);
            }
            if (!TextUtils.isEmpty(item.getBusinessAdminId())) {
                holder.goods_delete_layout.setVisibility(View.VISIBLE);
                holder.goods_delete_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickLitenerDelete.onItemClick(view, position);
                    }
                });
            } else {
                holder.goods_delete_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder = null;
        switch (viewType) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_goods_module_pattern_layout, parent, false);
                mViewHolder = new GoodModulePatternHolder(view1);
                break;
            case 1:
            case 2:
                View view1_ = LayoutInflater.from(context).inflate(R.layout.item_template_layout, parent, false);
                mViewHolder = new TemplateHolder(view1_);
                break;
            case 3:
                View category = LayoutInflater.from(context).inflate(R.layout.home_category_layout, parent, false);
                mViewHolder = new GoodCategoriesHolder(category);
                break;
            case 4:
                View buttom = LayoutInflater.from(context).inflate(R.layout.item_buttom_layout, parent, false);
                mViewHolder = new ButtomHolder(buttom);
                break;
            case 11:
                View accredit = LayoutInflater.from(context).inflate(R.layout.accredit_info, parent, false);
                mViewHolder = new AccreditHolder(accredit);
                break;
        }
        return mViewHolder;
    }

    /**
     * One holder class for the module row and the child types 5 to 10; every section lives in the
     * one layout and each bind turns on only the sections it uses.
     */
    public class GoodModulePatternHolder extends RecyclerView.ViewHolder {
        /**
         * Nested list adapters for defaultGoodsListView, cached per holder and cleared when the
         * holder's tag shows a different module.
         */
        public ShoppingMallAdapter mShoppingMallAdapter, mShoppingMallAdapter2;
        public RecyclerView goods_child_bottom, goods_child_discountView, goods_child_recommendView, goods_child_twoTypeView, goods_child_categoriesView, goods_child_discountListView;
        public LinearLayout goods_content_layout, goods_search_layout, goods_picView, goods_goodsListView, goods_twoTypeView,
                goods_addressView, goods_recommendView;
        public View goodsListView_line;
        public ChildRecyclerView goods_type_content, goods_child_content;
        public RelativeLayout goods_delete_layout;
        public TextView template_name, template_btn_add, template_btn_delete, template_content, store_title_tv, store_tv_name, store_tv_info, store_tv_Range, store_tv_announcement;
        public Button goods_btn_layout;
        public CustomRoundAngleImageView discountView_icon, recommendView_icon, store_iv_logo;
        public TextView discountView_name, recommendView_name, recommendView_price, recommendView_oldPrice, twoTypeView_name,
                goodsListView_name, goodsListView_price, goodsListView_oldPrice, goodsListView_number, goodsListView_discount, goodsListView_description, addressView_name, title_textview, number_textview,
                slide_video, slide_photo, goodsListView_btn_;
        public FrameLayout goods_discountView, goods_operation_layout, slide_layout;
        public ProgressBar goodsListView_progress;
        public FancyButton store_back_bg;
        public ImageView store_iv_bg;
        public ImageView goodsListView_icon,twoTypeView_icon;
        public ImageView iv_add, iv_minus;
        public TextView goods_tv_number, goods_tv_Inventory, order_tv_count;
        public RelativeLayout goods_iv_minus;
        public RelativeLayout goods_iv_add, template_btn_layout, store_original_layout;
        public LinearLayout goods_number_layout, inventory_layout, typeView_layout;
        public RowLayout store_rw_preferential;
        public SlideShowView slideShowView;
        /**
         * Cached nested adapter for allGoodsView and goodsListView, cleared by the same tag check.
         */
        public GoodModulePatternAdapter mGoodModulePatternActivity;

        public GoodModulePatternHolder(View view) {
            super(view);
            goods_operation_layout = (FrameLayout) view.findViewById(R.id.goods_operation_layout);
            goods_number_layout = (LinearLayout) view.findViewById(R.id.goods_number_layout);
            goods_iv_minus = (RelativeLayout) view.findViewById(R.id.goods_iv_minus);
            iv_minus = (ImageView) view.findViewById(R.id.iv_minus);
            goods_tv_number = (TextView) view.findViewById(R.id.goods_tv_number);
            goods_iv_add = (RelativeLayout) view.findViewById(R.id.goods_iv_add);
            iv_add = (ImageView) view.findViewById(R.id.iv_add);
            goods_tv_Inventory = (TextView) view.findViewById(R.id.goods_tv_Inventory);
            order_tv_count = (TextView) view.findViewById(R.id.order_tv_count);
            goods_child_bottom = (RecyclerView) view.findViewById(R.id.goods_child_bottom);
            goods_child_discountView = (RecyclerView) view.findViewById(R.id.goods_child_discountView);
            goods_child_recommendView = (RecyclerView) view.findViewById(R.id.goods_child_recommendView);
            goods_child_twoTypeView = (RecyclerView) view.findViewById(R.id.goods_child_twoTypeView);
            goods_child_categoriesView = (RecyclerView) view.findViewById(R.id.goods_child_categoriesView);
            // Grid sizes are fixed here: five columns for categories and two for discount,
            // recommend and twoType cards.
            goods_child_categoriesView.setLayoutManager(new GridLayoutManager(context, 5));
            goods_child_discountView.setLayoutManager(new GridLayoutManager(context, 2));
            goods_child_recommendView.setLayoutManager(new GridLayoutManager(context, 2));
            goods_child_twoTypeView.setLayoutManager(new GridLayoutManager(context, 2));
            // Spacing decorations are added once per holder here; RecyclerView keeps every
            // decoration added, so adding them on each bind would stack the spacing.
            goods_child_discountView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dip2px(context, 10)));
            goods_child_recommendView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dip2px(context, 10)));
            goods_child_twoTypeView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dip2px(context, 10)));

            goods_type_content = (ChildRecyclerView) view.findViewById(R.id.goods_type_content);
            goods_type_content.setLayoutManager(new LinearLayoutManager(context));
            goods_content_layout = (LinearLayout) view.findViewById(R.id.goods_content_layout);
            goods_child_content = (ChildRecyclerView) view.findViewById(R.id.goods_child_content);
            goods_child_content.setLayoutManager(new LinearLayoutManager(context));
            goods_child_discountListView = (RecyclerView) view.findViewById(R.id.goods_child_discountListView);
            goods_child_discountListView.setLayoutManager(new LinearLayoutManager(context));

            // Both goods lists get a fixed height of half the screen plus 400 px, for example 1400
            // px on a 2000 px screen; the type list has weight 1 and the content list weight 0.35
            // with a 10 dp left margin.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.height = (ScreenUtils.getScreenHeight(context) / 2) + 400;
            linearParams.weight = 1f;
            goods_type_content.setLayoutParams(linearParams);

            LinearLayout.LayoutParams linearParams_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams_.height = (ScreenUtils.getScreenHeight(context) / 2) + 400;
            // Passing through a String turns the double 0.35 into the float 0.35f.
            linearParams_.weight = Float.valueOf(String.valueOf(0.35));
            linearParams_.leftMargin = DisplayUtil.dip2px(context, 10);
            goods_child_content.setLayoutParams(linearParams_);

            // Fires onScrollChangeBottom on each scroll-state change while the content list is at
            // its bottom, so one visit to the bottom can report more than once, for example when a
            // drag and the settle that follows both end there.
            goods_child_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (isSlideToBottom(recyclerView)) {
                        if (mOnScrollChangedListener != null) {
                            mOnScrollChangedListener.onScrollChangeBottom();
                        }
                    }
                }
            });

            goods_search_layout = (LinearLayout) view.findViewById(R.id.goods_search_layout);
            goods_picView = (LinearLayout) view.findViewById(R.id.goods_picView);
            slide_layout = (FrameLayout) view.findViewById(R.id.slide_layout);
            goods_btn_layout = (Button) view.findViewById(R.id.goods_btn_layout);
            goods_discountView = (FrameLayout) view.findViewById(R.id.goods_discountView);
            discountView_icon = (CustomRoundAngleImageView) view.findViewById(R.id.discountView_icon);
            discountView_name = (TextView) view.findViewById(R.id.discountView_name);
            goods_recommendView = (LinearLayout) view.findViewById(R.id.goods_recommendView);
            recommendView_icon = (CustomRoundAngleImageView) view.findViewById(R.id.recommendView_icon);
            recommendView_name = (TextView) view.findViewById(R.id.recommendView_name);
            recommendView_price = (TextView) view.findViewById(R.id.recommendView_price);
            recommendView_oldPrice = (TextView) view.findViewById(R.id.recommendView_oldPrice);
            goods_goodsListView = (LinearLayout) view.findViewById(R.id.goods_goodsListView);
            goodsListView_name = (TextView) view.findViewById(R.id.goodsListView_name);
            goodsListView_description = (TextView) view.findViewById(R.id.goodsListView_description);
            goodsListView_price = (TextView) view.findViewById(R.id.goodsListView_price);
            goodsListView_oldPrice = (TextView) view.findViewById(R.id.goodsListView_oldPrice);
            goodsListView_number = (TextView) view.findViewById(R.id.goodsListView_number);
            goodsListView_progress = (ProgressBar) view.findViewById(R.id.goodsListView_progress);
            goodsListView_icon = (ImageView) view.findViewById(R.id.goodsListView_icon);
            inventory_layout = (LinearLayout) view.findViewById(R.id.inventory_layout);
            goods_twoTypeView = (LinearLayout) view.findViewById(R.id.goods_twoTypeView);
            twoTypeView_name = (TextView) view.findViewById(R.id.twoTypeView_name);
            twoTypeView_icon = (ImageView) view.findViewById(R.id.twoTypeView_icon);
            goods_addressView = (LinearLayout) view.findViewById(R.id.goods_addressView);
            addressView_name = (TextView) view.findViewById(R.id.addressView_name);
            template_name = (TextView) view.findViewById(R.id.template_name);
            goodsListView_line = view.findViewById(R.id.goodsListView_line);
            title_textview = (TextView) view.findViewById(R.id.title_textview);
            typeView_layout = (LinearLayout) view.findViewById(R.id.typeView_layout);
            number_textview = (TextView) view.findViewById(R.id.number_textview);
            slide_video = (TextView) view.findViewById(R.id.slide_video);
            slide_photo = (TextView) view.findViewById(R.id.slide_photo);
            slideShowView = (SlideShowView) view.findViewById(R.id.slide_view);
            template_btn_layout = (RelativeLayout) view.findViewById(R.id.template_btn_layout);
            template_btn_add = (TextView) view.findViewById(R.id.template_btn_add);
            template_btn_delete = (TextView) view.findViewById(R.id.template_btn_delete);
            template_content = (TextView) view.findViewById(R.id.template_content);
            goods_delete_layout = (RelativeLayout) view.findViewById(R.id.goods_delete_layout);
            store_original_layout = (RelativeLayout) view.findViewById(R.id.store_original_layout);
            store_title_tv = (TextView) view.findViewById(R.id.store_title_tv);
            store_tv_name = (TextView) view.findViewById(R.id.store_tv_name);
            store_tv_info = (TextView) view.findViewById(R.id.store_tv_info);
            store_tv_Range = (TextView) view.findViewById(R.id.store_tv_Range);
            store_iv_bg = (ImageView) view.findViewById(R.id.store_iv_bg);
            store_tv_announcement = (TextView) view.findViewById(R.id.store_tv_announcement);
            store_rw_preferential = (RowLayout) view.findViewById(R.id.store_rw_preferential);
            store_back_bg = (FancyButton) view.findViewById(R.id.store_back_bg);
            store_iv_logo = (CustomRoundAngleImageView) view.findViewById(R.id.store_iv_logo);
            goodsListView_discount = (TextView) view.findViewById(R.id.goodsListView_discount);
            goodsListView_btn_ = (TextView) view.findViewById(R.id.goodsListView_btn_);
        }
    }

    /**
     * Holder for template rows of types 1 and 2.
     */
    public class TemplateHolder extends RecyclerView.ViewHolder {
        public TextView template_name, template_btn_add, template_btn_delete;
        public ImageView template_icon;
        public RelativeLayout template_btn_layout;
        public RecyclerView goods_child_content;

        public TemplateHolder(View view) {
            super(view);
            template_name = (TextView) view.findViewById(R.id.template_name);
            template_icon = (ImageView) view.findViewById(R.id.template_icon);
            template_btn_add = (TextView) view.findViewById(R.id.template_btn_add);
            template_btn_delete = (TextView) view.findViewById(R.id.template_btn_delete);
            template_btn_layout = (RelativeLayout) view.findViewById(R.id.template_btn_layout);
            goods_child_content = (RecyclerView) view.findViewById(R.id.goods_child_content);
            // A layout manager is set here because a RecyclerView without one lays out no items.
            goods_child_content.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Holder for category cells (type 3).
     */
    public class GoodCategoriesHolder extends RecyclerView.ViewHolder {
        public ImageView category_iv_icon;
        public RelativeLayout more_icon_layout, goods_delete_layout;
        public ImageView more_iv_icon;
        public TextView category_tv_name, category_tv_tag;

        public GoodCategoriesHolder(View view) {
            super(view);
            more_icon_layout = (RelativeLayout) view.findViewById(R.id.more_icon_layout);
            category_iv_icon = (ImageView) view.findViewById(R.id.category_iv_icon);
            more_iv_icon = (ImageView) view.findViewById(R.id.more_iv_icon);
            category_tv_name = (TextView) view.findViewById(R.id.category_tv_name);
            category_tv_tag = (TextView) view.findViewById(R.id.category_tv_tag);
            goods_delete_layout = (RelativeLayout) view.findViewById(R.id.goods_delete_layout);
        }
    }

    /**
     * Holder for bottom-menu cells (type 4).
     */
    public class ButtomHolder extends RecyclerView.ViewHolder {
        public TextView buttom_name, goods_count_tv;
        public ImageView buttom_icon;
        public RelativeLayout buttom_layout, goods_delete_layout;
        private BadgeView badge;

        public ButtomHolder(View view) {
            super(view);
            buttom_layout = (RelativeLayout) view.findViewById(R.id.buttom_layout);
            buttom_name = (TextView) view.findViewById(R.id.buttom_name);
            buttom_icon = (ImageView) view.findViewById(R.id.buttom_icon);
            goods_delete_layout = (RelativeLayout) view.findViewById(R.id.goods_delete_layout);
            goods_count_tv = (TextView) view.findViewById(R.id.goods_count_tv);
            // The badge is created and attached to the count view once per holder; binds only
            // change its count and visibility.
            badge = new BadgeView(context);
            badge.setTargetView(goods_count_tv);
        }
    }

    /**
     * Holder for gallery rows (type 11), using a five-column grid.
     */
    public class AccreditHolder extends RecyclerView.ViewHolder {
        public TextView accredit_tv_name;
        public RecyclerView accredit_rv_content;

        public AccreditHolder(View view) {
            super(view);
            accredit_tv_name = (TextView) view.findViewById(R.id.accredit_tv_name);
            accredit_rv_content = (RecyclerView) view.findViewById(R.id.accredit_rv_content);
            accredit_rv_content.setLayoutManager(new GridLayoutManager(context, 5));
        }
    }

    /**
     * Checked when a row is bound, so it should be set before the list is laid out.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemClickLitenerDelete(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitenerDelete = mOnItemClickLitener;
    }

    /**
     * Needed for any editable module with children or slides, since those delete paths call it
     * without a null check.
     */
    public void setOnItemChildClickLitenerDelete(OnItemChildClickLitener mOnItemClickLitener) {
        this.mOnItemChildClickLitenerDelete = mOnItemClickLitener;
    }

    public void setOnItemClickLitenerAdd(OnItemClickLitener mOnItemClickLitenerAdd) {
        this.mOnItemClickLitenerAdd = mOnItemClickLitenerAdd;
    }

    /**
     * Also receives number taps from child lists, not only add taps.
     */
    public void setOnItemClickLitenerAdd_(OnItemChildClickLitener mOnItemClickLitenerAdd) {
        this.mOnItemClickLitenerAdd_ = mOnItemClickLitenerAdd;
    }

    public void setOnItemClickLitenerMinus(OnItemClickLitener onItemClickLitenerMinus) {
        this.mOnItemClickLitenerMinus = onItemClickLitenerMinus;
    }

    public void setOnItemClickLitenerMinus_(OnItemChildClickLitener onItemClickLitenerMinus) {
        this.mOnItemClickLitenerMinus_ = onItemClickLitenerMinus;
    }

    public void setOnItemVipClickLitener(OnItemChildClickLitener onItemVipClickLitener) {
        this.mOnItemVipClickLitener = onItemVipClickLitener;
    }

    public void setOnItemAppointmentClickLitener(OnItemChildClickLitener onItemAppointmentClickLitener) {
        this.mOnItemAppointmentClickLitener = onItemAppointmentClickLitener;
    }

    public void setOnItemHourClickLitener(OnItemChildClickLitener onItemHourClickLitener) {
        this.mOnItemHourClickLitener = onItemHourClickLitener;
    }

    public void setOnItemChildClickLitener_(OnItemChildClickLitener onItemClickLitener) {
        this.mOnItemChildClickLitener_ = onItemClickLitener;
    }

    public void setOnItemChildClickLitener(OnItemChildClickLitener onItemClickLitener) {
        this.mOnItemChildClickLitener = onItemClickLitener;
    }

    public void setOnItemTitleClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemTitleClickLitener = onItemClickLitener;
    }

    public void setOnItemNumberClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemNumberClickLitener = onItemClickLitener;
    }

    /**
     * position is the row's adapter position at the time it was bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * position is the module's position in this adapter; position_ is the index in that module's
     * child list, or for slide taps the child the shown page came from.
     */
    public interface OnItemChildClickLitener {
        void onItemClick(View view, int position, int position_);
    }


    /**
     * A null view counts as not at the bottom. At the bottom means the visible extent plus the
     * scroll offset reaches the full range: extent 800 plus offset 1200 against range 2000 is
     * true, and offset 1100 is false.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    public void setScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.mOnScrollChangedListener = onScrollChangedListener;
    }

    /**
     * Fired from the content list's scroll listener when a scroll-state change finds it at the
     * bottom.
     */
    public interface OnScrollChangedListener {
        void onScrollChangeBottom();
    }

    /**
     * Builds one promotion tag: the text is also stored as the tag, shown single-line and centred
     * at 10 sp in a fixed color on the tag background.
     */
    private TextView createTextView(Context context, String text) {
        TextView tvSelect = new TextView(context);
        tvSelect.setTag(text);
        tvSelect.setText(text);
        tvSelect.setBackgroundResource(R.drawable.boder_recruitment_tag_);
        tvSelect.setTextColor(Color.parseColor("#f97d7d"));
        tvSelect.setTextSize(10f);
        tvSelect.setClickable(true);
        tvSelect.setSingleLine(true);
        tvSelect.setGravity(Gravity.CENTER);
        return tvSelect;
    }
}
