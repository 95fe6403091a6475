/*
 * Builds a discount-card voucher from a BaseBean, copying scalar fields by key and then building
 * up to three nested parts by calling this constructor again. The discountCardClassView and
 * discountCardView strings each become one nested voucher when non-empty and parsed to an object,
 * and the multilevels string is parsed as an array into one voucher per element. The num and
 * istrue fields are never read from the data; they start at 0 and false and change only through
 * their setters.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class BeanMemberCardVoucher extends BaseBean{
	private long id;
	private long index;
	private String name;
	private String nameCN;
	private String nameEN;
	private String icon;
	/**
	 * Public with no getter, so callers read it directly; stays null when discountCardView is
	 * empty or JSONUtils returns no object for it.
	 */
	public BeanMemberCardVoucher mDiscountCardView;
	private String discountType;
	/**
	 * Stays null, not empty, when multilevels is empty or JSONUtils returns no list, so callers
	 * must check for null before iterating.
	 */
	public List<BeanMemberCardVoucher> Multilevels_list;
	private String multilevels;
	private boolean istrue=false;
	private BeanMemberCardVoucher mBeanMemberCardVoucher;
	private int num;
	private boolean select;

	public BeanMemberCardVoucher(BaseBean json) {
		id = json.getLong("id");
		index = json.getLong("index");
		name=json.getString("name");
		nameCN=json.getString("nameCN");
		nameEN=json.getString("nameEN");
		icon=json.getString("icon");
		discountType=json.getString("discountType");
		// Kept as the raw string as well as being parsed into Multilevels_list below, so
		// getMultilevels returns the unparsed text.
		multilevels=json.getString("multilevels");
		select=json.getBoolean("select");

		if(!TextUtils.isEmpty(json.getString("discountCardClassView"))){
			BaseBean mjson=JSONUtils.getJSONObject(json.getString("discountCardClassView"));
			// If JSONUtils returns null for the string, the nested voucher is left unset rather
			// than built.
			if(mjson!=null){
				mBeanMemberCardVoucher=new BeanMemberCardVoucher(mjson);
			}
		}

		if(!TextUtils.isEmpty(json.getString("discountCardView"))){
			BaseBean mjson=JSONUtils.getJSONObject(json.getString("discountCardView"));
			if(mjson!=null){
				mDiscountCardView=new BeanMemberCardVoucher(mjson);
			}
		}
		
		if(!TextUtils.isEmpty(multilevels)){
			List<BaseBean> list=JSONUtils.getJSONArray(multilevels);
			if(list!=null){
				Multilevels_list = new ArrayList<BeanMemberCardVoucher>();
				for (BaseBean mj : list) {
					Multilevels_list.add(new BeanMemberCardVoucher(mj));
				}
			}
		}

	}

	public String getDiscountType() {
		return discountType;
	}

	public String getIcon() {
		return icon;
	}

	public long getId() {
		return id;
	}

	public long getIndex() {
		return index;
	}

	public String getMultilevels() {
		return multilevels;
	}

	public String getName() {
		return name;
	}

	public String getNameCN() {
		return nameCN;
	}

	public String getNameEN() {
		return nameEN;
	}

	public int getNum() {
		return num;
	}

	public BeanMemberCardVoucher getmBeanMemberCardVoucher() {
		return mBeanMemberCardVoucher;
	}

	public boolean isIstrue() {
		return istrue;
	}

	public boolean isSelect() {
		return select;
	}

	public void setDiscountType(String discountType) {
		this.discountType = discountType;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIndex(long index) {
		this.index = index;
	}

	public void setIstrue(boolean istrue) {
		this.istrue = istrue;
	}

	public void setMultilevels(String multilevels) {
		this.multilevels = multilevels;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameCN(String nameCN) {
		this.nameCN = nameCN;
	}

	public void setNameEN(String nameEN) {
		this.nameEN = nameEN;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public void setmBeanMemberCardVoucher(BeanMemberCardVoucher mBeanMemberCardVoucher) {
		this.mBeanMemberCardVoucher = mBeanMemberCardVoucher;
	}


}
