// Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker.data): where the picture
// comes from.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    /** Take a photo with the camera. */
    ONLY_CAMERA,
    /** Pick one existing image. */
    SINGLE
}
