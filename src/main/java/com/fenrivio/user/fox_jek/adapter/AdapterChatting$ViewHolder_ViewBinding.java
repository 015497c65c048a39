/*
 * Connects an AdapterChatting.ViewHolder to the views in its row layout: the constructor looks up
 * both bubbles by id and stores them in the holder's fields, and unbind later clears those fields
 * along with its own reference to the holder.
 */
package com.fenrivio.user.fox_jek.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class AdapterChatting$ViewHolder_ViewBinding implements Unbinder {
  private AdapterChatting.ViewHolder target;

  @UiThread
  public AdapterChatting$ViewHolder_ViewBinding(AdapterChatting.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // the view is not a TextView, so a layout change shows up when the holder is built.
    target.tvChatWith = Utils.findRequiredViewAsType(source, R.id.tv_chat_with, "field 'tvChatWith'", TextView.class);
    target.tvUserChat = Utils.findRequiredViewAsType(source, R.id.tv_user_chat, "field 'tvUserChat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterChatting.ViewHolder target = this.target;
    // The stored holder is cleared first, so a second call to unbind fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatWith = null;
    target.tvUserChat = null;
  }
}
