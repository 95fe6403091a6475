/*
 * Supplies the lists of event types, categories and areas; the first two take an isChild flag that
 * selects which list is returned.
 */
package com.lannoro.yp.listener;

import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.EventType;

import java.util.List;

public interface DataProgressListener {

	public List<EventType> getEventTypes(boolean isChild);
	public List<Category> getCategories(boolean isChild);
	public List<Area> getAreas();

}
