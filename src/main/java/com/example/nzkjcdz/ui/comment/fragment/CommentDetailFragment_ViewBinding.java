/*
 * Binds CommentDetailFragment's title bar and list view by id when constructed, and nulls both
 * fields on unbind so that the fragment holds no stale views.
 */
package com.example.nzkjcdz.ui.comment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class CommentDetailFragment_ViewBinding implements Unbinder {
  private CommentDetailFragment target;

  @UiThread
  public CommentDetailFragment_ViewBinding(CommentDetailFragment target, View source) {
    this.target = target;

    // Construction fails if either id is missing from the layout or belongs to a view of another
    // type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailFragment target = this.target;
    // Each instance unbinds once; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mListView = null;
  }
}
