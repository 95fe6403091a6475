/*
 * Builder-style flags that a screen can set by chaining calls from build(); each setter overwrites
 * one flag and returns the same instance.
 */
package com.lannoro.yp.activity.lib;

/**
 * Activity配置选项
 */
public final class ActivityOptions {

    public boolean isSupportButterKnife;
    public boolean isSupportEventBus;

    /**
     * ButterKnife support starts on, and EventBus support stays false by default.
     */
    private ActivityOptions() {
        isSupportButterKnife = true;
    }

    public static ActivityOptions build() {
        return new ActivityOptions();
    }

    public ActivityOptions supportButterKnife(boolean isSupport) {
        isSupportButterKnife = isSupport;
        return this;
    }

    public ActivityOptions supportEventBus(boolean isSupport) {
        isSupportEventBus = isSupport;
        return this;
    }
}
