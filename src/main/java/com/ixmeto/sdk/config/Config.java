package com.ixmeto.sdk.config;

/**
 * SDK-wide settings: the language of the pay views ("ZH" or "EN") and the acquiring server's base
 * address, which BocAasPayManager.setEnvironment replaces.
 */
public class Config {

    public static String LOCALES = "ZH";

    public static String CONFIG_WEB_URL = "https://aas.bocmacau.com/w/";
}
