/*
 * Maps a file name to a drawable id for its icon, using a static table filled once when the class
 * loads. Extensions are stored in lower case and looked up in lower case, so case does not matter.
 * For example, "Report.PDF" gives "pdf" and ic_file_pdf; "archive.tar.gz" gives "gz" and
 * ic_file_unknown.
 */
package com.lannoro.yp.activity;

import com.lannoro.yp.R;

import java.util.HashMap;

/**
 * 通过文件后缀名获取文件形象图标
 */
public class FileIconHelper {

    /**
     * Extension to drawable id, filled only by the static block; a later addItem with the same
     * extension replaces the earlier icon.
     */
    private static HashMap<String, Integer> fileExtToIcons = new HashMap<>();

    static {
        // images
        addItem(new String[]{"image", "jpg", "jpeg", "gif", "png", "bmp", "wbmp"},
                R.drawable.ic_file_image);
        // text
        addItem(new String[]{"txt", "rtf"}, R.drawable.ic_file_txt);
        // pdf
        addItem(new String[]{"pdf"}, R.drawable.ic_file_pdf);
        // word
        addItem(new String[]{"doc", "docx", "dot", "dotx", "docm", "dotm"}, R.drawable.ic_file_word);
        // excel
        addItem(new String[]{"xlsm", "xls", "xlsx"}, R.drawable.ic_file_excel);
        // ppt
        addItem(new String[]{"ppt", "pptx", "pps"}, R.drawable.ic_file_ppt);
    }

    /**
     * 添加后缀对应的图标。
     */
    private static void addItem(String[] exts, int resId) {
        if (exts != null) {
            for (String ext : exts) {
                fileExtToIcons.put(ext.toLowerCase(), resId);
            }
        }
    }

    private FileIconHelper() {
    }

    /**
     * 获取文件名的后缀名，没有后缀时返回空字符串。
     */
    private static String getExtFromFilename(String filename) {
        // Only the text after the last dot counts. A name without a dot, or ending in a dot such
        // as "a.", gives an empty extension and so the unknown icon. A null name throws from
        // lastIndexOf.
        int dotPosition = filename.lastIndexOf('.');
        if (dotPosition != -1) {
            return filename.substring(dotPosition + 1, filename.length());
        }
        return "";
    }

    /**
     * 根据文件名加载对应图标
     */
    public static int getFileIcon(String filename) {
        String ext = getExtFromFilename(filename);
        Integer value = fileExtToIcons.get(ext.toLowerCase());
        if (value != null) {
            return value;
        } else {
            // Fallback for any extension not in the table.
            return R.drawable.ic_file_unknown;
        }
    }
}
