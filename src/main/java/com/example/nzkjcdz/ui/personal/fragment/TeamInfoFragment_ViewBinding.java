/*
 * Fills TeamInfoFragment's title bar and four info text views from the given root view and clears
 * them again in unbind. No listeners are attached here, and unbind may run only once.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class TeamInfoFragment_ViewBinding implements Unbinder {
  private TeamInfoFragment target;

  @UiThread
  public TeamInfoFragment_ViewBinding(TeamInfoFragment target, View source) {
    this.target = target;

    // Each lookup requires its view to exist in the root and to have the stated type; the string
    // names the field in the error message when it does not.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mTvTeamService = Utils.findRequiredViewAsType(source, R.id.tv_team_service, "field 'mTvTeamService'", TextView.class);
    target.mTvTeamNick = Utils.findRequiredViewAsType(source, R.id.tv_team_nick, "field 'mTvTeamNick'", TextView.class);
    target.mTvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'mTvTeamNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTvTeamName = null;
    target.mTvTeamService = null;
    target.mTvTeamNick = null;
    target.mTvTeamNum = null;
  }
}
