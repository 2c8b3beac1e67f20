// Stand-in for the Banner library's image loader hook (com.youth.banner, not served):
// the app decides how a page's image is put into the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
