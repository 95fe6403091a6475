/*
 * Inherits Glide's OkHttp integration module and declares two byte-size constants, 10 MiB and 5
 * MiB.
 */
package com.lannoro.lib.imageloader;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

public class ConfigurationGlide extends OkHttpGlideModule {
    static final int MAX_POOL_SIZE = 10 * 1024 * 1024; // 10M
    static final int MAX_CACHE_SIZE = 5 * 1024 * 1024; // 5M
}
