/*
 * Writes text lines to a new error log file named yyyyMMdd-HHmmss-error.txt from the time it was
 * opened. By default the file goes in YP/log on external storage. Output is buffered in 2 KB, so
 * lines reach the file only when the buffer fills or close is called.
 */
package com.lannoro.yp.log;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class ErrorLog {

    private static final SimpleDateFormat TIMESTAMP_FMT = new SimpleDateFormat("[HH:mm:ss]");

    private Writer mWriter;

    private static String getTodayString() {
        // HH is the 24-hour clock.
        return new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
    }

    public ErrorLog() throws IOException {
        super();

        File logDir = Environment.getExternalStorageDirectory();
        logDir = new File(logDir, "YP/log/");
        // The .nomedia marker is created only when the directory is new, not added to an existing
        // one.
        if (!logDir.exists()) {
            logDir.mkdirs();

            File nomedia = new File(logDir, ".nomedia");
            nomedia.createNewFile();
        }
        open(logDir.getAbsolutePath() + "/");
    }

    /**
     * pathname is joined directly to the file name, so it must end with a separator.
     */
    public ErrorLog(String pathname) throws IOException {
        super();

        open(pathname);
    }

    public void close() throws IOException {
        mWriter.close();
    }

    protected void open(String logDir) throws IOException {
        File file = new File(logDir + getTodayString() + "-error.txt");
        mWriter = new BufferedWriter(new FileWriter(file), 2 * 1024);
    }

    public void println(String text) {
        try {
            // Write errors are ignored, so callers need no try block, but a failed line is lost
            // without notice.
            mWriter.write(text + "\n");
        } catch (Exception exception) {
        }
    }

}
