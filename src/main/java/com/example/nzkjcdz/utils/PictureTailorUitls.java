/*
 * Asks an app handling the crop action to cut the source image to a 1:1 square output of 300 by
 * 300 pixels, writing the result to the output URI instead of returning it in the intent. The
 * answer arrives in the Fragment's onActivityResult under requestCode, and the URI grant flags let
 * the cropping app read the source and write the output.
 */
package com.example.nzkjcdz.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * 图片裁剪
 */
public class PictureTailorUitls {

    public static void takeCameraCropUri(Fragment fragment, Uri source, Uri output, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, requestCode);
    }
}
