package com.ixmeto.sdk.model;

import com.ixmeto.sdk.config.BaseModel;

/**
 * Query for the download address of the BOC Pay app, asked when the app is not installed.
 */
public class getInstallUrl extends BaseModel {

    public Response response = new Response();

    public static class Response {
        /** Download page of the BOC Pay app; empty when the server has none. */
        public String install_url;
    }
}
