package com.selbelix.taifung.util;

import android.content.Context;

/**
 * Looks resources up by name in the host app, because the SDK has no R class of its own.
 */
public class ResUtil {

    /**
     * type is "layout", "id", "string" and so on; 0 when the host has no such resource.
     */
    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
