/*
 * One quick-check entry: the first constructor makes a station item with a stationType, the second
 * a category item with station left false.
 */
package com.lannoro.yp.model;

public class QuickcheckItem {

	public String name;
	
	public boolean station;
	
	public int stationType;
	
	public Category category;
	
	public QuickcheckItem(String name, int stationType) {
		super();
		this.name = name;
		this.stationType = stationType;
		this.station = true;
	}

	public QuickcheckItem(String name, Category category) {
		super();
		this.name = name;
		this.category = category;
	}
	
}
