package com.lannoro.lib.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * SD 卡相关工具 (the app's one SD-card helper; com.lannoro.yp.util.SDCardUtil meant the same).
 */
public final class SDCardUtils {

    private SDCardUtils() {
    }

    /**
     * True when the primary external storage is mounted read-write.
     */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Mount points of removable cards (vfat/exfat/fuse/sdcardfs mounts other than the primary
     * storage), read from /proc/mounts. Empty when there is none.
     */
    public static String[] getExtSDCardPaths() {
        List<String> paths = new ArrayList<>();
        String primary = Environment.getExternalStorageDirectory().getAbsolutePath();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/mounts"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\\s+");
                if (parts.length < 3) {
                    continue;
                }
                String path = parts[1];
                String type = parts[2];
                if (line.contains("secure") || line.contains("asec") || path.equals(primary)) {
                    continue;
                }
                if ((type.equals("vfat") || type.equals("exfat") || type.equals("fuse") || type.equals("sdcardfs"))
                        && (path.startsWith("/storage/") || path.startsWith("/mnt/"))
                        && !path.startsWith("/storage/emulated") && !path.equals("/storage/self")
                        && new File(path).canWrite() && !paths.contains(path)) {
                    paths.add(path);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return paths.toArray(new String[0]);
    }

    /**
     * Deletes one file. True only when a file was there and is gone now.
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.isFile() && file.delete();
    }
}
