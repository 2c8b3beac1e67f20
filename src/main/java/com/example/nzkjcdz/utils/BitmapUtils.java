/*
 * Two static image helpers. getRealPathFromURI turns a file or content Uri into a path.
 * compressImageWithFixRotaingAndSave decodes a downsampled image, rotates it by its EXIF
 * orientation, lowers JPEG quality until it fits the size limit and writes it to the destination.
 */
package com.example.nzkjcdz.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片路径与压缩
 */
public class BitmapUtils {

    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // file Uris carry the path themselves and need no query.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            // No cursor falls back to the Uri's own path.
            return uri.getPath();
        }
        try {
            // An empty result gives null; the finally closes the cursor either way.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 按照片的旋转角度摆正, 压缩到size KB以内后保存到dstPath
     */
    public static void compressImageWithFixRotaingAndSave(int size, String srcPath, String dstPath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(srcPath, options);
            int sample = 1;
            // Doubles the sample size until both sides fit 1280: a 4000x3000 photo goes 1, 2, 4,
            // giving about 1000x750.
            while (options.outWidth / sample > 1280 || options.outHeight / sample > 1280) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
            if (bitmap == null) {
                return;
            }
            int degree = 0;
            // Only the three rotation tags change degree; any other orientation, flips included,
            // keeps the bitmap as decoded.
            switch (new ExifInterface(srcPath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // Steps quality down by 10 and stops at 10 even if the image is still too large; with
            // size 200, 205,000 bytes is 200 KB after integer division and passes.
            while (out.size() / 1024 > size && quality > 10) {
                out.reset();
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            File dst = new File(dstPath);
            dst.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(dst);
            fos.write(out.toByteArray());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
