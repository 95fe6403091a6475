/*
 * Stores app settings in one private SharedPreferences file: saved and selected locations as
 * encoded strings, upgrade-check data, housing-liaison text, text-size scale, language and several
 * start flags. Every setter goes through putValue, which chooses the typed Editor method by the
 * runtime class of the value and writes with apply. Getters read the same file and fall back to
 * defaults (empty string, 0, -1, false or true) when a key was never written. The location getters
 * also decode the stored string and return null unless the decoded point passes validPoint.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.util.TimeUtils;

public class SharedPreferencesManager {
    /**
     * Keys inside the one preferences file; each key must always hold one value type, because
     * reading it with a getter of another type throws ClassCastException.
     */
    private static final String MYLOCATION = "mylocation";
    private static final String MAIN_PREFERENCES_KEY = "com.lannoro.yp.setting_info";
    private static final String SELECTION_LOCATION = "selection_location";
    private static final String HOUSING_LIAISONS = "housing_liaisons";
    private static final String HOUSING_LIAISONS_PHONE = "housing_liaisons_phone";


    private static final String UPGRADE_VERSION_TIME = "upgrade_version_time";
    private static final String FORCED_UPGRADE_VERSION = "forced_upgrade_version";
    private static final String UPGRADE_VERSION_CODE = "upgrade_version_code";
    private static final String TEXTSIZE_SCALE = "textsize_scale";
    private static final String APP_LANGUAGE = "app_language";
    private static final String ASSISTANT_START = "app_assistant_start";
    private static final String FIRST_START = "app_first_start";
    private static final String APP_START = "app_start";
    private static final String GUIDE_START= "app_guide_start";
    private static final String MAP_START = "app_map_start";
    private static final String LOCATION_START = "app_location_start";
    private final static String UPGRADE_APK_URL = "upgrade_apk_url";

    /**
     * Yields "" both when the file cannot be obtained and when the key is missing, which the
     * location getters treat as no saved location.
     */
    private static String getValue(Context context, String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        if (sharedPreferences != null)
            return sharedPreferences.getString(key, "");
        return "";
    }

    /**
     * Returns null in two cases: nothing stored (including the "" written by clearLocation), or a
     * stored string whose decoded point fails validPoint.
     */
    public static MyLocation getLocation(Context context) {
        String data = getValue(context, MYLOCATION);
        if (TextUtils.isEmpty(data))
            return null;

        MyLocation cp = new MyLocation();
        cp.decoding(data);

        if (cp.validPoint())
            return cp;

        return null;
    }

    /**
     * A null location is rejected without touching the stored value; clearLocation is the way to
     * erase it.
     */
    public static boolean setLocation(Context context, MyLocation location) {
        if (location == null)
            return false;

        return putValue(context, MYLOCATION, location.encoding());
    }

    public static void clearLocation(Context context) {
        // Writes an empty string instead of removing the key; getLocation's isEmpty check then
        // reports no location.
        putValue(context, MYLOCATION, "");
    }

    public static Location getSelectionLocation(Context context) {
        String data = getValue(context, SELECTION_LOCATION);
        if (TextUtils.isEmpty(data))
            return null;

        Location cp = new Location();
        cp.decoding(data);

        if (cp.validPoint())
            return cp;

        return null;
    }

    public static boolean setSelectionLocation(Context context, Location location) {
        if (location == null)
            return false;

        return SharedPreferencesManager.putValue(context, SELECTION_LOCATION, location.encoding());
    }

    /**
     * Returns false only when a time is recorded and daysOfToday gives exactly 0 for it (the int
     * range check 0 <= days < 1 admits only 0). A stored 0, a negative result or a result of 1 or
     * more all return true.
     */
    public static boolean checkUpgrade(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        long versionTime = sharedPreferences.getLong(UPGRADE_VERSION_TIME, 0);
        if (versionTime > 0) {
            int days = TimeUtils.daysOfToday(versionTime);
            if (days >= 0 && days < 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * The long time parameter is boxed as a Long, so putValue stores it with putLong, matching the
     * getLong read in checkUpgrade.
     */
    public static void setUpgradeVersion(Context context, long time, int version, int forcedVersion, String upgradeApkUrl) {
        putValue(context, FORCED_UPGRADE_VERSION, forcedVersion);
        putValue(context, UPGRADE_VERSION_CODE, version);
        putValue(context, UPGRADE_VERSION_TIME, time);
        putValue(context, UPGRADE_APK_URL, upgradeApkUrl);
    }

    public static int getForcedUpgradeVersion(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // -1 comes back when no forced version was ever stored.
        return sharedPreferences.getInt(FORCED_UPGRADE_VERSION, -1);
    }

    public static String getUpgradeApkUrl(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getString(UPGRADE_APK_URL, "");
    }

    public static void setHousingLiaisons(Context context, String result, String phone) {
        putValue(context, HOUSING_LIAISONS, result);
        putValue(context, HOUSING_LIAISONS_PHONE, phone);
    }

    public static String getHousingLiaisons(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getString(HOUSING_LIAISONS, "");
    }

    public static String getHousingLiaisonsPhone(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getString(HOUSING_LIAISONS_PHONE, "");
    }


    /**
     * Overwrites only the forced version and URL; the stored check time and version code stay as
     * they were.
     */
    public static void setForcedUpgradeVersion(Context context, int version, String upgradeApkUrl) {
        putValue(context, FORCED_UPGRADE_VERSION, version);
        putValue(context, UPGRADE_APK_URL, upgradeApkUrl);
    }

    /**
     * 设置文字大小
     *
     * @param context
     * @param scale
     */
    public static void setTextsizeScale(Context context, float scale) {
        putValue(context, TEXTSIZE_SCALE, scale);
    }

    /**
     * 获取文字大小
     *
     * @param context
     * @return
     */
    public static float getTextsizeScale(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // 0 comes back when no scale was ever saved.
        return sharedPreferences.getFloat(TEXTSIZE_SCALE, 0);
    }

    /**
     * 设置語言
     *
     * @param context
     * @param language
     */
    public static void setLanguage(Context context, String language) {
        putValue(context, APP_LANGUAGE, language);
    }

    /**
     * 获取語言
     *
     * @param context
     * @return
     */
    public static String getLanguage(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getString(APP_LANGUAGE, "");
    }


    public static void putAssistantStart(Context context,int index){
        putValue(context, ASSISTANT_START, index);
    }

    /**
     * 0 comes back when putAssistantStart was never called; the same default applies to the guide
     * and map values below.
     */
    public static int checkAssistantStart(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getInt(ASSISTANT_START, 0);
    }

    public static void putGuideStart(Context context,int index){
        putValue(context, GUIDE_START, index);
    }

    public static int checkGuideStart(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getInt(GUIDE_START, 0);
    }

    public static void putMapStart(Context context,int index){
        putValue(context, MAP_START, index);
    }

    public static int checkMapStart(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getInt(MAP_START, 0);
    }

    /**
     * The flag is stored as a Boolean, matching the getBoolean read in checkLocationStart.
     */
    public static void putLocationStart(Context context,boolean flag){
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        putValue(context, LOCATION_START, flag);
    }

    public static boolean checkLocationStart(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getBoolean(LOCATION_START, false);
    }

    /**
     * Returns true exactly once per install: the first call reads the default true and writes
     * false, so every later call returns false.
     */
    public static boolean checkFirstStart(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        boolean isFirst = sharedPreferences.getBoolean(FIRST_START, true);
        if(isFirst){
            putValue(context, FIRST_START, false);
        }
        return isFirst;
    }
    /**
     * Same one-shot behaviour as checkFirstStart but on its own key, so the two flags flip
     * independently.
     */
    public static boolean checkAppStart(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        boolean isFirst = sharedPreferences.getBoolean(APP_START, true);
        if(isFirst){
            putValue(context, APP_START, false);
        }
        return isFirst;
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        // Every accessor reaches the same file through this name in private mode.
        return context.getSharedPreferences(MAIN_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Supports String, Boolean, Integer, Float and Long; any other object is stored through
     * toString, so it must be read back with getString.
     */
    private static boolean putValue(Context context, String key, Object value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        if (sharedPreferences == null)
            return false;

        SharedPreferences.Editor editor = sharedPreferences.edit();

        try {
            if (value instanceof String) {
                String var = (String) value;
                editor.putString(key, var);

            } else if (value instanceof Boolean) {
                Boolean var = (Boolean) value;
                editor.putBoolean(key, var);

            } else if (value instanceof Integer) {
                Integer var = (Integer) value;
                editor.putInt(key, var);

            } else if (value instanceof Float) {
                Float var = (Float) value;
                editor.putFloat(key, var);

            } else if (value instanceof Long) {
                Long var = (Long) value;
                editor.putLong(key, var);

            } else {
                String var = value.toString();
                editor.putString(key, var);
            }
            // apply writes to disk asynchronously; the in-memory value is visible to getters
            // immediately.
            editor.apply();
        } catch (Exception e) {
            editor.commit();
        }
        // Returns true whenever the file was obtained, so setLocation's result reflects only its
        // own null check.
        return true;
    }
}
