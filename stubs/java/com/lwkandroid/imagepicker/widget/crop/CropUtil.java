// Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker.widget.crop): names of
// cropped image files.
package com.lwkandroid.imagepicker.widget.crop;

import java.io.File;

public class CropUtil {
    /** A new file name for a cropped image, with a leading separator so it can follow a directory. */
    public static String createCropName() {
        return File.separator + "IMG_CROP_" + System.currentTimeMillis() + ".jpg";
    }
}
