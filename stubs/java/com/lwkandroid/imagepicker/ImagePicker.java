// Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker.ImagePicker): the settings
// of one pick. start() opens ImagePickerActivity, which takes a photo or lets the user choose an
// image, crops it if asked, saves it under cachePath and returns it to the caller's
// onActivityResult as the "ImageBeans" extra (an ArrayList of ImageBean).
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

public class ImagePicker {
    public static final String INTENT_RESULT_DATA = "ImageBeans";

    private ImagePickType pickType = ImagePickType.SINGLE;
    private int maxNum = 1;
    private boolean needCamera = true;
    private String cachePath;
    private ImagePickerCropParams cropParams;
    private IImagePickerDisplayer displayer;

    public ImagePicker pickType(ImagePickType pickType) {
        this.pickType = pickType;
        return this;
    }

    /** At most this many images; a single pick and a photo are always one. */
    public ImagePicker maxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    /** Whether a single pick also offers the camera. */
    public ImagePicker needCamera(boolean needCamera) {
        this.needCamera = needCamera;
        return this;
    }

    /** The directory that photos and crops are saved in. */
    public ImagePicker cachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public ImagePicker doCrop(ImagePickerCropParams cropParams) {
        this.cropParams = cropParams;
        return this;
    }

    /** The loader of thumbnails; the system chooser shows its own, so it is only kept. */
    public ImagePicker displayer(IImagePickerDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getContext()), requestCode);
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_CAMERA_ONLY, pickType == ImagePickType.ONLY_CAMERA);
        intent.putExtra(ImagePickerActivity.EXTRA_NEED_CAMERA, needCamera);
        intent.putExtra(ImagePickerActivity.EXTRA_CACHE_PATH, cachePath);
        if (cropParams != null) {
            intent.putExtra(ImagePickerActivity.EXTRA_CROP, new int[]{cropParams.aspectX, cropParams.aspectY,
                    cropParams.outputX, cropParams.outputY});
        }
        return intent;
    }
}
