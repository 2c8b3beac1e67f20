package cn.sharesdk.framework.authorize;

import android.app.Activity;

import cn.sharesdk.framework.TitleLayout;

/**
 * Stand-in for ShareSDK's hook that lets the app style the authorization page (its activity and
 * title bar). The sign-in stand-in shows no page, so nothing calls onCreate here.
 */
public class AuthorizeAdapter {
    private Activity activity;
    private TitleLayout titleLayout;

    public void onCreate() {
    }

    public Activity getActivity() {
        return activity;
    }

    public TitleLayout getTitleLayout() {
        if (titleLayout == null) {
            titleLayout = new TitleLayout(activity);
        }
        return titleLayout;
    }

    public void hideShareSDKLogo() {
    }
}
