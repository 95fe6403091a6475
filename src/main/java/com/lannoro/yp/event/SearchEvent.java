package com.lannoro.yp.event;

/**
 * EventBus 事件: a new search keyword, or a label to filter by. An empty keyword clears the
 * search.
 */
public class SearchEvent {

    public String keyword;
    public String lable;

    public SearchEvent() {
    }

    public SearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
