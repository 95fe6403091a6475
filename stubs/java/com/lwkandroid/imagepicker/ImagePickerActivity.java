// Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker): the screen-less activity
// behind ImagePicker.start. It asks the camera for a photo (ACTION_IMAGE_CAPTURE, whose small
// result bitmap it keeps) or lets the user choose an image (ACTION_GET_CONTENT, offering the
// camera too when asked), crops the centre to the aspect ratio and scales it to the output size
// when a crop is set, saves a JPEG under the cache path and returns it as "ImageBeans".
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.widget.crop.CropUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagePickerActivity extends Activity {
    static final String EXTRA_CAMERA_ONLY = "cameraOnly";
    static final String EXTRA_NEED_CAMERA = "needCamera";
    static final String EXTRA_CACHE_PATH = "cachePath";
    static final String EXTRA_CROP = "crop";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent request;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA_ONLY, false)) {
            request = camera;
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            request = Intent.createChooser(pick, null);
            if (getIntent().getBooleanExtra(EXTRA_NEED_CAMERA, false)) {
                request.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        try {
            startActivityForResult(request, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImageBean bean = null;
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            try {
                bean = save(data);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bean == null) {
            setResult(RESULT_CANCELED);
        } else {
            // The list always holds a single image in this stub, unlike the lwkandroid picker,
            // whose multi pick type can return up to maxNum images.
            ArrayList<ImageBean> list = new ArrayList<>();
            list.add(bean);
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, list));
        }
        finish();
    }

    private ImageBean save(Intent data) throws IOException {
        String cachePath = getIntent().getStringExtra(EXTRA_CACHE_PATH);
        File dir = cachePath != null ? new File(cachePath) : getCacheDir();
        dir.mkdirs();
        int[] crop = getIntent().getIntArrayExtra(EXTRA_CROP);
        Uri uri = data.getData();
        Bitmap bitmap = uri == null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (uri == null && bitmap == null) return null;
        File file = new File(dir, crop != null ? CropUtil.createCropName() : "IMG_" + System.currentTimeMillis() + ".jpg");
        if (bitmap == null && crop == null) {
            // A chosen image is copied as it is.
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            return new ImageBean(file.getPath(), options.outWidth, options.outHeight);
        }
        if (bitmap == null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) return null;
        }
        if (crop != null) bitmap = crop(bitmap, crop[0], crop[1], crop[2], crop[3]);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new ImageBean(file.getPath(), bitmap.getWidth(), bitmap.getHeight());
    }

    /** The largest centred part of the given aspect ratio, scaled to outputX by outputY. */
    private static Bitmap crop(Bitmap source, int aspectX, int aspectY, int outputX, int outputY) {
        int w = source.getWidth();
        int h = source.getHeight();
        int cw = w;
        int ch = (int) ((long) w * aspectY / aspectX);
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * aspectX / aspectY);
        }
        // The crop is always the centred part here, unlike the lwkandroid picker, which shows a
        // crop screen where the user places the crop box.
        Bitmap part = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
        return Bitmap.createScaledBitmap(part, outputX, outputY, true);
    }
}
