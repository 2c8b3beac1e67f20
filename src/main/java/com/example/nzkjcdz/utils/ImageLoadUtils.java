/*
 * Builds Universal Image Loader display options that cache in memory and on disk and show one
 * placeholder while loading, for an empty URI and on failure.
 */
package com.example.nzkjcdz.utils;

import com.example.nzkjcdz.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 图片加载选项
 */
public class ImageLoadUtils {

    public static DisplayImageOptions getNormalOptions() {
        // Uses ic_image as the placeholder when the caller gives none.
        return getNormalOptions(R.mipmap.ic_image);
    }

    public static DisplayImageOptions getNormalOptions(int resId) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(resId)
                .showImageForEmptyUri(resId)
                .showImageOnFail(resId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    /**
     * Variant for head images: ic_head as placeholder and a RoundedBitmapDisplayer with a 1000
     * pixel corner radius, so the picture is drawn with fully rounded corners.
     */
    public static DisplayImageOptions getRoundnessOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_head)
                .showImageForEmptyUri(R.mipmap.ic_head)
                .showImageOnFail(R.mipmap.ic_head)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(1000))
                .build();
    }
}
