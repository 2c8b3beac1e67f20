/*
 * Restyles the authorization screen when it is created: it hides the SDK logo, tints the title bar
 * with the app's main colour, hides the title bar's child at index 1 and centres the title text.
 */
package cn.sharesdk.onekeyshare;

import android.view.Gravity;
import android.view.View;

import cn.sharesdk.framework.TitleLayout;
import cn.sharesdk.framework.authorize.AuthorizeAdapter;

import com.example.nzkjcdz.R;

public class MyAuthorizeAdapter extends AuthorizeAdapter {
    @Override
    public void onCreate() {
        hideShareSDKLogo();

        TitleLayout llTitle = getTitleLayout();
        llTitle.setBackgroundColor(getActivity().getResources().getColor(R.color.main_color));
        llTitle.getChildAt(1).setVisibility(View.INVISIBLE); //隐藏左键
        llTitle.getTvTitle().setGravity(Gravity.CENTER);
        // The right padding of dimen_50_dp moves the centre of the title text left by that amount.
        llTitle.getTvTitle().setPadding(0, 0, (int) getActivity().getResources().getDimension(R.dimen.dimen_50_dp), 0);
    }


}
