package com.selbelix.taifung.util;

/**
 * State of the current payment shared by the SDK screens.
 */
public class Config {

    public static final String VERSION = "1.0.0";

    /** en-US, zh-CN or zh-TW */
    public static String language;
    public static String merCustNo;
    public static String sSecretKey;
    public static String sToken;
    public static String deviceId;
}
