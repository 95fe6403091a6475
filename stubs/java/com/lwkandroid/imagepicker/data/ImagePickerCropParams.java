// Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker.data): the crop of a picked
// image, as an aspect ratio and the output size in pixels.
package com.lwkandroid.imagepicker.data;

public class ImagePickerCropParams {
    public final int aspectX;
    public final int aspectY;
    public final int outputX;
    public final int outputY;

    public ImagePickerCropParams(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }
}
