/*
 * Attribute entry, such as a spec or detail view, tagged with a type when constructed, then filled
 * from JSON and ordered by index.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import org.json.JSONObject;

/** 实体,商品等的属性 如产品规格,详情视图 */
public class AttributeView implements Comparable<AttributeView> {
	public long id;
	public String name;
	public String icon;
	public int index;
	public String type;
	public int statCount;

	public AttributeView(String type) {
		this.type = type;
	}

	/**
	 * type is not read from JSON, so it keeps the value given to the constructor.
	 */
	public void decoding(final JSONObject jsonObject) {
		this.id = jsonObject.optLong("id");
		this.index = jsonObject.optInt("index");
		this.name = JSONUtils.getString(jsonObject, "name");
		this.icon = JSONUtils.getString(jsonObject, "icon");
	}

	@Override
	public int compareTo(AttributeView another) {
		return this.index - another.index;
	}
}
