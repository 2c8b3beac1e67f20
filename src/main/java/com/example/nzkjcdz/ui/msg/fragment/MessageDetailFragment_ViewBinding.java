/*
 * Connects MessageDetailFragment's four view fields to views found by id in the inflated layout.
 * unbind clears them so the fragment no longer holds the views. The fields are valid only between
 * construction and unbind.
 */
package com.example.nzkjcdz.ui.msg.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class MessageDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null by unbind, which marks the bindings as cleared.
     */
    private MessageDetailFragment target;

    @UiThread
    public MessageDetailFragment_ViewBinding(MessageDetailFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not of the given class, and names the field in
        // the message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
        target.mTvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mTvMessageTitle'", TextView.class);
        target.mTvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'mTvMessageTime'", TextView.class);
        target.mTvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mTvMessageContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailFragment target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields the constructor assigned.
        target.mTitleBar = null;
        target.mTvMessageTitle = null;
        target.mTvMessageTime = null;
        target.mTvMessageContent = null;
    }
}
