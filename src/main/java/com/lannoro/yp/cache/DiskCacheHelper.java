/*
 * Put methods write, or for a null value delete, the entry straight away, while get methods pass a
 * Converter to read, which loads and converts the text off the main thread before handing the
 * result on. write and readText are static synchronized methods, so they share the class lock: a
 * read made through this class never overlaps a write made through it. Any failure is logged, and
 * the entry then reaches the subscriber as null, so callers only need to check for null and never
 * need onError for a missing or bad entry.
 */
package com.lannoro.yp.cache;

import android.content.Context;
import android.text.TextUtils;

import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.MD5;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 磁盘缓存: one file per key under the app's cache directory (the key's MD5 is the file name).
 * Writes happen at once on the calling thread; reads run on an IO thread and hand the value to
 * the subscriber on the main thread, null when nothing (or nothing readable) is stored.
 */
public final class DiskCacheHelper {

    private static final String TAG = "DiskCacheHelper";
    private static final String DIR_NAME = "disk_cache";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private DiskCacheHelper() {
    }

    /**
     * A null value deletes the file, so a later getString delivers null, the same as a key that
     * was never stored.
     */
    public static void putString(Context context, String key, String value) {
        if (value == null) {
            remove(context, key);
            return;
        }
        write(context, key, value);
    }

    public static void putJSONObject(Context context, String key, JSONObject value) {
        if (value == null) {
            remove(context, key);
            return;
        }
        write(context, key, value.toString());
    }

    /**
     * A missing file needs no work; only a failed delete of an existing file is logged, and the
     * old value then stays readable.
     */
    public static void remove(Context context, String key) {
        File file = getFile(context, key);
        if (file.exists() && !file.delete()) {
            MyLog.e(TAG, "remove failed: " + key);
        }
    }

    public static void getString(Context context, String key, RxSubscriber<String> subscriber) {
        read(context, key, new Converter<String>() {
            @Override
            public String convert(String text) {
                return text;
            }
        }, subscriber);
    }

    /**
     * Empty text and text that is not a JSON object both give null instead of an error; for
     * example, stored "[1,2]" makes the JSONObject constructor throw, and onValue receives null.
     */
    public static void getJSONObject(Context context, String key, RxSubscriber<JSONObject> subscriber) {
        read(context, key, new Converter<JSONObject>() {
            @Override
            public JSONObject convert(String text) {
                if (TextUtils.isEmpty(text)) {
                    return null;
                }
                try {
                    return new JSONObject(text);
                } catch (JSONException e) {
                    MyLog.e(TAG, "not a JSON object", e);
                    return null;
                }
            }
        }, subscriber);
    }

    private interface Converter<T> {
        T convert(String text);
    }

    private static <T> void read(Context context, final String key, final Converter<T> converter,
                                 final RxSubscriber<T> subscriber) {
        // The application context, when there is one, is what the background job captures, so it
        // does not reference the caller's own context.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // RxJava does not carry null, so the value travels in a one-element array.
        Observable.create(new ObservableOnSubscribe<Object[]>() {
            @Override
            public void subscribe(ObservableEmitter<Object[]> emitter) {
                // The conversion also runs on the IO thread, so JSON parsing stays off the main
                // thread.
                emitter.onNext(new Object[]{converter.convert(readText(appContext, key))});
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(new Observer<Object[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscriber.onSubscribe(d);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object[] holder) {
                        // The unchecked cast only restores the type the Converter returned;
                        // holder[0] may be null.
                        subscriber.onValue((T) holder[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        subscriber.onComplete();
                    }
                });
    }

    /**
     * The same key always maps to the same file name, so putting a key again overwrites its
     * earlier value.
     */
    private static File getFile(Context context, String key) {
        File dir = new File(context.getCacheDir(), DIR_NAME);
        return new File(dir, MD5.getMD5(key));
    }

    /**
     * FileOutputStream truncates an existing file. If the directory cannot be created, or the
     * write fails, the value is dropped with only a log entry.
     */
    private static synchronized void write(Context context, String key, String value) {
        File file = getFile(context, key);
        File dir = file.getParentFile();
        if (!dir.exists() && !dir.mkdirs()) {
            MyLog.e(TAG, "cannot create " + dir);
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(value.getBytes(UTF_8));
        } catch (IOException e) {
            MyLog.e(TAG, "write failed: " + key, e);
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * The whole file is read into memory in 4096-byte chunks and decoded as UTF-8; a missing file
     * or an IOException gives null.
     */
    private static synchronized String readText(Context context, String key) {
        File file = getFile(context, key);
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), UTF_8);
        } catch (IOException e) {
            MyLog.e(TAG, "read failed: " + key, e);
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Errors from close are ignored, so they cannot replace the result that write or readText has
     * already decided on.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
