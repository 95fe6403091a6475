/*
 * Converts between org.json arrays and objects and Java lists, arrays and BaseBean maps, and loads
 * JSON text from app assets. The decoders share isEmptyArray as a null-or-empty guard, and the
 * encoders build a JSONArray index by index. The getJSONArray and getJSONObject methods copy each
 * object's top-level keys into a BaseBean through put. readAssetRes feeds getJSONObject(Context,
 * String). Most failures are printed and turned into null, empty results or partial lists rather
 * than thrown.
 */
package com.lannoro.yp.util;

import android.content.Context;
import android.text.TextUtils;

import com.lannoro.yp.model.BaseBean;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    public JSONUtils() {
    }

    /**
     * Returns null, not an empty array, for null or empty input; otherwise every element goes
     * through optString, so the lengths match.
     */
    public static String[] decoding(JSONArray jsonArray) {
        if (isEmptyArray(jsonArray)) {
            return null;
        } else {
            String[] list = new String[jsonArray.length()];

            for (int i = 0; i < list.length; ++i) {
                list[i] = jsonArray.optString(i);
            }

            return list;
        }
    }

    /**
     * Null or empty input gives an empty list; unreadable elements become false, so output length
     * equals input length.
     */
    public static ArrayList<Boolean> decodingBooleanList(JSONArray jsonArray) {
        if (isEmptyArray(jsonArray)) {
            return new ArrayList<>();
        } else {
            ArrayList<Boolean> list = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); ++i) {
                list.add(jsonArray.optBoolean(i, false));
            }

            return list;
        }
    }

    /**
     * Non-numeric elements fall back to 0 and are kept, while elements equal to -1 are dropped;
     * [1.5, "x", -1] gives [1.5, 0.0].
     */
    public static ArrayList<Double> decodingDubleList(JSONArray jsonArray) {
        if (isEmptyArray(jsonArray)) {
            return new ArrayList<>();
        } else {
            ArrayList<Double> list = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); ++i) {
                double val = jsonArray.optDouble(i, 0);
                if (val != -1) {
                    list.add(val);
                }
            }

            return list;
        }
    }

    /**
     * Unlike the numeric decoders this returns null for null or empty input, and it drops elements
     * whose string form is empty, so ["a", "", "b"] gives ["a", "b"].
     */
    public static ArrayList<String> decodingList(JSONArray jsonArray) {
        if (isEmptyArray(jsonArray)) {
            return null;
        } else {
            ArrayList<String> list = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); ++i) {
                String val = jsonArray.optString(i);
                if (!TextUtils.isEmpty(val)) {
                    list.add(val);
                }
            }

            return list;
        }
    }

    public static ArrayList<Long> decodingLongList(JSONArray jsonArray) {
        if (isEmptyArray(jsonArray)) {
            return new ArrayList<>();
        } else {
            ArrayList<Long> list = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); ++i) {
                // The -1 fallback marks unreadable elements so they are skipped, and a real -1 is
                // skipped with them; [3, "x", -1] gives [3].
                long val = jsonArray.optLong(i, -1);
                if (val != -1) {
                    list.add(val);
                }
            }

            return list;
        }
    }

    /**
     * Null in gives null out; element i goes to index i, so order and length are kept and an empty
     * list gives an empty array.
     */
    public static JSONArray encoding(List<Long> list) {
        if (list == null) {
            return null;
        } else {
            int size = list.size();
            JSONArray array = new JSONArray();

            for (int i = 0; i < size; ++i) {
                try {
                    array.put(i, list.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return array;
        }
    }

    public static JSONArray encoding(String[] array) {
        if (array == null) {
            return null;
        } else {
            int size = array.length;
            JSONArray jsonArray = new JSONArray();

            for (int i = 0; i < size; ++i) {
                try {
                    jsonArray.put(i, array[i]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return jsonArray;
        }
    }

    public static JSONArray encodingList(List<String> arrays) {
        if (arrays == null) {
            return null;
        } else {
            int size = arrays.size();
            JSONArray jsonArray = new JSONArray();

            for (int i = 0; i < size; ++i) {
                try {
                    jsonArray.put(i, arrays.get(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return jsonArray;
        }
    }

    /**
     * Returns null for null input or unparsable text; a non-object element throws
     * ClassCastException, which is not caught here.
     */
    public static List<BaseBean> getJSONArray(String json) {
        if (json != null) {
            Iterator iterator;
            JSONArray array;
            try {
                List<BaseBean> baseBeans = new ArrayList<>();
                array = new JSONArray(json);

                for (int i = 0; i < array.length(); ++i) {
                    BaseBean base = new BaseBean();
                    JSONObject object = (JSONObject) array.get(i);

                    iterator = object.keys();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        // Values are copied as org.json returns them, so nested objects and arrays
                        // stay JSONObject or JSONArray inside the BaseBean.
                        base.put(key, object.get(key));
                    }
                    baseBeans.add(base);
                }
                return baseBeans;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static ArrayList<BaseBean> getJSONArray(JSONArray array) {
        if (array != null) {
            Iterator iterator;
            try {
                ArrayList<BaseBean> baseBeans = new ArrayList<>();
                for (int i = 0; i < array.length(); ++i) {
                    BaseBean base = new BaseBean();
                    JSONObject object = (JSONObject) array.get(i);

                    iterator = object.keys();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        base.put(key, object.get(key));
                    }
                    baseBeans.add(base);
                }
                return baseBeans;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A missing or non-array name makes getJSONArray throw, which is caught and gives an empty
     * list; a failure partway through returns the beans already added.
     */
    public static List<BaseBean> getJSONArray(JSONObject body, String name) {
        Iterator it;
        List<BaseBean> baseBeans = new ArrayList<>();
        try {
            JSONArray array = body.getJSONArray(name);
            if (array != null) {
                for (int i = 0; i < array.length(); ++i) {
                    BaseBean base = new BaseBean();
                    JSONObject object = (JSONObject) array.get(i);

                    it = object.keys();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        base.put(key, object.get(key));
                    }
                    baseBeans.add(base);
                }
            }
            return baseBeans;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseBeans;
    }

    /**
     * Returns null when the text is not a valid JSON object.
     */
    public static BaseBean getJSONObject(String json) {
        try {
            BaseBean baseBean = new BaseBean();
            JSONObject object = new JSONObject(json);
            Iterator it = object.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                baseBean.put(key, object.get(key));
            }
            return baseBean;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A missing asset makes readAssetRes return an empty string, so it surfaces here as a
     * JSONException rather than an IOException.
     */
    public static JSONObject getJSONObject(Context context, String fileName) throws JSONException {
        return new JSONObject(readAssetRes(context, fileName));
    }

    /**
     * A missing key gives "" through optString, and the literal text "null" is also mapped to "",
     * so callers never receive "null".
     */
    public static String getString(JSONObject param, String key) {
        String string = param.optString(key, "");
        if (string.equals("null"))
            string = "";
        return string;
    }

    public static boolean isEmptyArray(JSONArray jsonArray) {
        return jsonArray == null || jsonArray.length() == 0;
    }

    public static String readAssetRes(Context context, String fileName) {
        InputStream ins = null;
        String jsonString = "";

        try {
            ins = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8.
            int size = ins.available();
            byte[] buffer = new byte[size];
            ins.read(buffer);
            ins.close();
            jsonString = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Runs on both paths, so the stream is released even when open or read throws; on
            // IOException the result stays "".
            closeSilently(ins);
        }

        return jsonString;
    }

    /**
     * Accepts null for a stream that was never opened and swallows any Throwable from close.
     */
    private static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (Throwable t) {
            //ignore
        }
    }
}
