package com.ixmeto.sdk;

/**
 * Sticky EventBus message that tells AdActivity where the BOC Pay app can be downloaded.
 */
public class BocEvent {

    private String install_url;

    public String getInstall_url() {
        return install_url;
    }

    public BocEvent setInstall_url(String install_url) {
        this.install_url = install_url;
        return this;
    }
}
