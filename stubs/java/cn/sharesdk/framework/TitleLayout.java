package cn.sharesdk.framework;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the title bar of ShareSDK's authorization page: child 0 the title, child 1 the
 * back button.
 */
public class TitleLayout extends LinearLayout {
    private final TextView tvTitle;

    public TitleLayout(Context context) {
        super(context);
        tvTitle = new TextView(context);
        addView(tvTitle);
        addView(new ImageView(context));
    }

    public TextView getTvTitle() {
        return tvTitle;
    }
}
