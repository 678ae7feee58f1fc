/*
 * Writes a bitmap as a PNG into the shared images collection through MediaStore, then reports the
 * outcome with a toast.
 */
package com.callara.infofish.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import com.blankj.utilcode.util.ToastUtils;
import java.io.OutputStream;

/** Saves a picture into the phone's gallery. */
public class SavaViewBitmap {
    public static void saveBitmapToSdCard(Context context, Bitmap bitmap, String name) {
        if (context == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // A null or empty name becomes IMG_ plus the current milliseconds; .png is always
        // appended, so the name catch gives catch.png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, (name == null || name.isEmpty() ? "IMG_" + System.currentTimeMillis() : name) + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // PNG is lossless, so the encoder ignores the quality of 100. Any exception while
            // writing ends in the failure toast.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils.showShort("已保存到相册");
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }
}
