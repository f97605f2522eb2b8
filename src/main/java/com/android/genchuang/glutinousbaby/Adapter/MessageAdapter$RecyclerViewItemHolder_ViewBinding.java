/*
 * Connects a MessageAdapter row holder to its views. The constructor finds the title, content,
 * time and container views by id and stores them in the holder, and unbind clears them. The
 * constructor is marked for the UI thread, and each binding can be unbound only once.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class MessageAdapter$RecyclerViewItemHolder_ViewBinding implements Unbinder {
  private MessageAdapter.RecyclerViewItemHolder target;

  @UiThread
  public MessageAdapter$RecyclerViewItemHolder_ViewBinding(MessageAdapter.RecyclerViewItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the row or the view has
    // another type.
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.RecyclerViewItemHolder target = this.target;
    // After the first unbind the target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTitle = null;
    target.tvMessageContent = null;
    target.tvMessageTime = null;
    target.rlMessage = null;
  }
}
