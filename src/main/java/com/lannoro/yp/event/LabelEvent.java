package com.lannoro.yp.event;

/**
 * EventBus 事件: the labels of a bookmarked business were changed.
 */
public class LabelEvent {

    public long businessId;
    /**
     * The labels joined into one text (StringUtils.lableToString).
     */
    public String lable;

    public LabelEvent(long businessId, String lable) {
        this.businessId = businessId;
        this.lable = lable;
    }
}
