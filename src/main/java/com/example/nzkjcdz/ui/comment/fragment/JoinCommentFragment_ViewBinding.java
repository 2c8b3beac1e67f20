/*
 * Wires a second comment-list fragment to the same five view ids used by the other comment
 * fragment: the constructor fills recyclerView, refreshLayout, mViewEmpty, image and prompt from
 * source, and unbind() clears them once.
 */
package com.example.nzkjcdz.ui.comment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nzkjcdz.R;

public class JoinCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so this doubles as the bound/unbound flag.
   */
  private JoinCommentFragment target;

  @UiThread
  public JoinCommentFragment_ViewBinding(JoinCommentFragment target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing from source or has a
    // different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mViewEmpty'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinCommentFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mViewEmpty = null;
    target.image = null;
    target.prompt = null;
  }
}
