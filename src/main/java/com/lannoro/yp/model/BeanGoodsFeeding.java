/*
 * Mutable data holder for a named, priced, typed entry that can nest further entries of the same
 * type, with two independent selection flags and two public int fields.
 */
package com.lannoro.yp.model;

import java.util.ArrayList;
import java.util.List;

public class BeanGoodsFeeding {
    private long id;
    private String name;
    private double price;
    private String type;
    private boolean operationSelect;
    /**
     * Starts as an empty list, so the getter returns a non-null list until the setter supplies
     * null; each element can hold its own nested list.
     */
    private List<BeanGoodsFeeding> goodsFeedings = new ArrayList<>();
    /**
     * Nothing here links select to operationSelect; each changes only through its own setter.
     */
    private boolean select = false;

    /**
     * Public and without accessors, so callers read and write it directly.
     */
    public int number;

    public int viewType;

    public List<BeanGoodsFeeding> getGoodsFeedings() {
        return goodsFeedings;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public boolean isOperationSelect() {
        return operationSelect;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setGoodsFeedings(List<BeanGoodsFeeding> goodsFeedings) {
        this.goodsFeedings = goodsFeedings;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationSelect(boolean operationSelect) {
        this.operationSelect = operationSelect;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(String type) {
        this.type = type;
    }
}
