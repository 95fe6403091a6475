package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.ui.CustomEnabledGridLayoutManager;
import com.lannoro.yp.ui.CustomEnabledLayoutManager;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends CustomActivity{
	@BindView(com.lannoro.yp.R.id.store_rl_progress)
	RelativeLayout store_rl_progress;

	@BindView(com.lannoro.yp.R.id.store_goods_subCategories)
	RecyclerView store_goods_subCategories;

	@BindView(com.lannoro.yp.R.id.store_goods_content)
	PinnedHeaderRecyclerView store_goods_content;

	private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();
	private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
	private List<Long> subCategoryIds = new ArrayList<>();
	private List<Long> shopsSubSelfCategoryIds = new ArrayList<>();// 店鋪本地二級分類ID(當選擇二級分類)
	private List<Long> goodsHotTagIds = new ArrayList<>();

	private int page = 0;
	private List<BeanPorcelainsGroups> groups = new ArrayList<>();
	private List<BeanPorcelainsGroups> goods = new ArrayList<>();
	private CustomEnabledLayoutManager layoutManager = new CustomEnabledLayoutManager(this);
	private CustomEnabledGridLayoutManager gridLayoutManager = new CustomEnabledGridLayoutManager(this, 2);
	private int status_index = 3;
	private int index_goods = -1;
	private int index_type = -1;
	private int index_SubCategories = 0;
	private int CurrentCount_ = -1;
	private String TargetType = "";
	private boolean showCompsing = false;

	/**
	 * Syncs the goods list with the first entry of goods_types: it finds that category's header
	 * row, scrolls to it, and fetches more goods when fewer than 10 are loaded. goods_types must
	 * be non-empty whenever goods_contents is, because get(0) is called without a check.
	 */
	public void initGoodsInfo(){
		if(goods_contents.size() > 0){
			// The loop has no break, so every matching header row is handled, and the last match
			// decides index_goods and the scroll position.
			for(int i = 0; i < goods_contents.size(); i++){
				if(goods_contents.get(i).viewType == 0){    // 分類標題

					if(goods_types.get(0).getSubCategories().size() > 0){// 當前一級分類有二級分類

						if(goods_contents.get(i).isOneLevel){
							continue;
						}

						BeanPorcelainsGroups group1 = (BeanPorcelainsGroups) goods_types.get(0).getSubCategories().get(0);

						long id_1_type = group1.getId();
						long id_2_type = goods_contents.get(i).getSelfCategoryId();

						// When the first subcategory's id is -1, the match runs the other way
						// round: its selfCategoryId is compared against the row's id.
						if(group1.getId() == -1){
							id_1_type = group1.getSelfCategoryId();
							id_2_type = goods_contents.get(i).getId();
						}

						if(id_1_type == id_2_type){// 一級分類與二級分類是否屬於同一類型

							MyLog.e("点击當前二級分類=" + group1.getName(), "====CurrentCount====" + group1.getCurrentCount());
							MyLog.e("点击當前二級分類" + group1.getName(), "====getCount=====" + group1.getCount());

							TargetType = "";

							for(int j = 0; j < goods_types.get(0).getSubCategories().size(); j++){// 二級分類
								BeanPorcelainsGroups group2 = (BeanPorcelainsGroups) goods_types.get(0).getSubCategories().get(j);

								// Only the first subcategory is left selected; all the others are
								// cleared.
								if(j == 0){
									group2.setSelect(true);
								}else{
									group2.setSelect(false);
								}
							}

							index_goods = i;
							index_type = 0;
							index_SubCategories = 0;

							// 顯示二級分類
							showSubCategories(goods_types.get(0).getSubCategories(), goods_types.get(0).isActiveGovernWineLaw());
							setHead(true);

							// 滑動到指定位置
							LinearLayoutManager linearLayoutManager = (LinearLayoutManager) store_goods_content.getLayoutManager();
							// This cast needs a LinearLayoutManager or a subclass; any other
							// layout manager throws ClassCastException.
							linearLayoutManager.scrollToPositionWithOffset(i, 0);

							if(group1.getCurrentCount() < group1.getCount()){
								CurrentCount_ = group1.getCurrentCount();
								// A fetch runs only when loaded < total and loaded < 10, and the
								// == 0 test is already covered by < 10. With a total of 25, 4
								// loaded triggers a fetch but 12 loaded does not.
								if(CurrentCount_ == 0 || group1.getCurrentCount() < 10){// 當前二級分類商品未加載或不足10件

									shopsSubSelfCategoryIds.clear();
									subCategoryIds.clear();

									// The filters and page are reset so the request starts at the
									// first page and filters only by this category.
									page = 0;
									goodsHotTagIds.clear();
									goods.clear();

									// For id -1, the selfCategoryId goes into subCategoryIds and
									// the shop sub-category filter is 0.
									if(group1.getId() == -1){
										subCategoryIds.add(group1.getSelfCategoryId());
										shopsSubSelfCategoryIds.add((long) 0);
									}else{
										shopsSubSelfCategoryIds.add(group1.getId());
									}

									if(showCompsing){
										gridLayoutManager.setScrollEnabled(false);
										store_goods_content.setLayoutManager(gridLayoutManager);
									}else{
										layoutManager.setScrollEnabled(false);
										store_goods_content.setLayoutManager(layoutManager);
									}

									// 加載二級分類下的更多商品
									store_rl_progress.setVisibility(View.VISIBLE);
									getShopsGoods(true, goods_types.get(0).isActiveGovernWineLaw());
								}else{// 當前二級分類已有足夠商品
									status_index = 3;
								}
							}else{
								// 當前二級分類下商品已經加載完畢
								status_index = 3;
								// CurrentCount_ goes back to -1 only when everything is loaded;
								// the "enough goods" branch keeps the loaded count.
								CurrentCount_ = -1;
							}
						}
					}else{// 當前一級分類沒有二級分類
						if(goods_contents.get(i).isOneLevel){
							if(goods_types.get(0).getId() == goods_contents.get(i).getSelfCategoryId()){// 一級分類與二級分類是否屬於同一類型

								// 兩者的 TargetType 是否一個為空、一個不為空
								boolean move = !TextUtils.isEmpty(goods_types.get(0).getTargetType()) ? TextUtils.isEmpty(goods_contents.get(i).getTargetType()) : !TextUtils.isEmpty(goods_contents.get(i).getTargetType());
								if(!move){
									index_goods = i;
									index_type = 0;
									index_SubCategories = 0;

									if(!TextUtils.isEmpty(goods_types.get(0).getTargetType()) && goods_types.get(0).getTargetType().equals("goodsHotTag")){
										TargetType = "goodsHotTag";
									}else{
										TargetType = "";
									}

									MyLog.e("initGoodsInfo+点击選擇當前一分類" + goods_types.get(0).getName(), "====CurrentCount=====" + goods_types.get(0).getCurrentCount());
									MyLog.e("initGoodsInfo+点击選擇當前一分類" + goods_types.get(0).getName(), "====getCount=====" + goods_types.get(0).getCount());

									// 滑動到指定位置
									LinearLayoutManager linearLayoutManager = (LinearLayoutManager) store_goods_content.getLayoutManager();
									linearLayoutManager.scrollToPositionWithOffset(i, 0);

									// 隱藏二級分類
									store_goods_subCategories.setAdapter(null);
									store_goods_subCategories.setVisibility(View.GONE);
									setHead(false);

									if(goods_types.get(0).getCurrentCount() < goods_types.get(0).getCount()){
										// 當前一級分類下商品數量是否已經加載完畢
										CurrentCount_ = goods_types.get(0).getCurrentCount();
										if(CurrentCount_ == 0 || goods_types.get(0).getCurrentCount() < 10){// 當前一級分類商品未加載或不足10件

											shopsSubSelfCategoryIds.clear();
											subCategoryIds.clear();

											page = 0;
											goodsHotTagIds.clear();
											goods.clear();

											// Hot-tag categories filter through goodsHotTagIds;
											// otherwise an id of -1 is sent as sub-category 0.
											if(!TextUtils.isEmpty(goods_types.get(0).getTargetType()) && goods_types.get(0).getTargetType().equals("goodsHotTag")){
												goodsHotTagIds.add(goods_types.get(0).getId());
											}else{
												if(goods_types.get(0).getId() == -1){
													subCategoryIds.add((long) 0);
												}else{
													subCategoryIds.add(goods_types.get(0).getId());
												}
											}

											if(showCompsing){
												gridLayoutManager.setScrollEnabled(false);
												store_goods_content.setLayoutManager(gridLayoutManager);
											}else{
												layoutManager.setScrollEnabled(false);
												store_goods_content.setLayoutManager(layoutManager);
											}

											// 加載一級分類下的商品
											store_rl_progress.setVisibility(View.VISIBLE);
											getShopsGoods(true, goods_types.get(0).isActiveGovernWineLaw());

										}else{// 當前一級分類已有足夠商品
											status_index = 3;
										}
									}else{
										// 當前一級分類商品已加載完畢
										status_index = 3;
										CurrentCount_ = -1;
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
