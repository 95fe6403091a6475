package com.lannoro.yp.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.ShoppingCartForm;
import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends CustomActivity {

	private List<BeanPorcelainsGroups> goods_contents = new ArrayList<BeanPorcelainsGroups>();// 商品内容；
	private boolean isFacesActiveGovernWineLaw = true;// 商品弹框提醒规则
	private int number = 0;
	private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
	private boolean isSelect = true;// 防止重复点击购物车
	private GoodModulePatternAdapter mGoodModulePatternAdapter;// 二级排版适配器
	private Dialog goodsTypeActiveGovernWineDialog;// notice提醒框

	private int supCount = 0;
	private int count = 0;
	private List<Long> ids = new ArrayList<Long>();

	public void GoodsTypeActiveGovernWineDialog(final int type, // type = 1
																// :模块图形
																// type = 2
																// :模块图形二级排版
			final int position,// 1:模块图形所对应的position
			final int child) {// 2:模块二级图形模式listview的子项id
		LayoutInflater mLayoutInflater = LayoutInflater.from(this);
		View mGoodsTypeView = mLayoutInflater.inflate(
				R.layout.goods_active_govern_wine_layout, null);
		RelativeLayout goodsTypeActiveGovernGiveUp = (RelativeLayout) mGoodsTypeView
				.findViewById(R.id.prompt_ok);
		RelativeLayout goodsTypeActiveGovernWineOK = (RelativeLayout) mGoodsTypeView
				.findViewById(R.id.prompt_no);
		// The prompt_ok view only closes the dialog. The prompt_no view below applies the
		// purchase.
		goodsTypeActiveGovernGiveUp.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				goodsTypeActiveGovernWineDialog.dismiss();
			}
		});
		goodsTypeActiveGovernWineOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Confirming clears the rule flag for any type, even one other than 1 or 2, where
				// the dialog just closes.
				isFacesActiveGovernWineLaw = false;
				if (type == 1) {
					mShoppingCartForm.ids.clear();
					mShoppingCartForm.id = 0L;
					mShoppingCartForm.goodsId = goods_contents.get(position)
							.getId();
					// isSelect blocks repeated taps. It stays false only when a detail page or
					// cart request is started; every other branch sets it back to true so later
					// taps still work.
					if (isSelect) {
						isSelect = false;
						if (goods_contents.get(position).isAllSpecifications()) {
							// 进入商品规格详情
							GoodsDetail(goods_contents, position, 0);
						} else if (goods_contents.get(position).getSupCount() > 0) {
							supCount = goods_contents.get(position).getSupCount();
							// An item is added only while its count is below supCount. For
							// example, with supCount 5 and number 5, nothing is added.
							if (goods_contents.get(position).number < supCount) {
								mShoppingCartForm.opertionType = "ADD";
								mShoppingCartForm.count = 1;
								// 获取商品购物信息
								getShosShoppingCart(0,goods_contents, position);
							} else {
								isSelect = true;
							}
						} else {
							isSelect = true;
						}

					}
				} else if (type == 2) {
					mShoppingCartForm.id = 0L;
					mShoppingCartForm.goodsId = mGoodModulePatternAdapter.list
							.get(position).getGoods_contents().get(child)
							.getId();
					if (isSelect) {
						isSelect = false;
						if (mGoodModulePatternAdapter.list.get(position)
								.getGoods_contents().get(child)
								.isAllSpecifications()) {
							// 进入商品规格详情
							GoodsDetail(mGoodModulePatternAdapter.list.get(
									position).getGoods_contents(), child,
									position);
						} else if (mGoodModulePatternAdapter.list.get(position)
								.getGoods_contents().get(child).getSupCount() > 0) {
							supCount = mGoodModulePatternAdapter.list.get(
									position).getGoods_contents().get(child)
									.getSupCount();
							if (mGoodModulePatternAdapter.list.get(position)
									.getGoods_contents().get(child).number < supCount) {
								// This is a post-increment, so number gets the old count. For
								// example, a count of 2 stores 2 and leaves the item at 3.
								number = mGoodModulePatternAdapter.list
										.get(position).getGoods_contents()
										.get(child).number++;
								mShoppingCartForm.opertionType = "ADD";
								mShoppingCartForm.count = 1;
								getShosShoppingCart(0,null,0);
							} else {
								isSelect = true;
							}
						} else {
							isSelect = true;
						}

					}
				}
				// 确认,取消
				goodsTypeActiveGovernWineDialog.dismiss();

			}

		});
	
		// Only one notice may be open at a time. If it is already showing, the views and listeners
		// built above are discarded and the open dialog keeps its own.
		if (goodsTypeActiveGovernWineDialog != null && goodsTypeActiveGovernWineDialog.isShowing()) {
			return;
		} else {
			goodsTypeActiveGovernWineDialog = new Dialog(this,R.style.Bus_Ann_Dialog);
			goodsTypeActiveGovernWineDialog.setContentView(mGoodsTypeView);
			goodsTypeActiveGovernWineDialog.show();
		}

	}

}
