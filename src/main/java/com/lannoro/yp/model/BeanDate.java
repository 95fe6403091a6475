/*
 * Plain holder for three strings, ID, Date and Type, each read and written through its own getter
 * and setter, with no parsing.
 */
package com.lannoro.yp.model;

public class BeanDate {
	private String ID;
	private String Date;
	private String Type;
	public String getDate() {
		return Date;
	}
	public String getID() {
		return ID;
	}
	public String getType() {
		return Type;
	}
	public void setDate(String date) {
		Date = date;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public void setType(String type) {
		Type = type;
	}
	
}
