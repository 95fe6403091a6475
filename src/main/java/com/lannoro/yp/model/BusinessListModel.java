/*
 * A list result of businesses that also carries an advertisement count next to the inherited list
 * data.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.model.lib.BaseListModel;

public class BusinessListModel extends BaseListModel<Business> {

    public int advertiseCount;
}
