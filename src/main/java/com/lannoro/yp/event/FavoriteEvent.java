package com.lannoro.yp.event;

/**
 * EventBus 事件: an item was added to or removed from the bookmarks.
 */
public class FavoriteEvent {

    public long businessId;
    public boolean favorited;

    public FavoriteEvent(long businessId, boolean favorited) {
        this.businessId = businessId;
        this.favorited = favorited;
    }
}
