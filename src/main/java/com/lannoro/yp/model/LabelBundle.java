/*
 * Serializable pair of a business id and its label text, set at construction or directly.
 */
package com.lannoro.yp.model;

import java.io.Serializable;

public class LabelBundle implements Serializable {
    public LabelBundle() {
    }
    public LabelBundle(long businessId, String lable) {
        this.businessId = businessId;
        this.lable = lable;
    }
    public long businessId;
    public String lable;
}
