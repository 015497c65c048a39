/*
 * Looks up nine views under a root view into ChattingActivity's fields. It gives the toolbar back
 * button and the send icon each a debounced listener that calls the same onClick, so onClick must
 * tell them apart by the clicked view. The one-argument constructor roots the search at the
 * window's decor view, which holds the layout only after setContentView. unbind reverses the
 * constructor and leaves the binding unusable.
 */
package com.fenrivio.user.fox_jek.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

/**
 * Binds ChattingActivity's views and sends back and send clicks to onClick; unbind() undoes both.
 */
public class ChattingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private ChattingActivity target;

  /**
   * Both clickable views are stored only so unbind can take their listeners off again.
   */
  private View btnToolbarBackView;

  private View ivSendMsgBtnView;

  @UiThread
  public ChattingActivity_ViewBinding(ChattingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChattingActivity_ViewBinding(final ChattingActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view class throws IllegalStateException
    // with the quoted field name.
    target.ivChattingUserProfile = Utils.findRequiredViewAsType(source, R.id.iv_chattingUserProfile, "field 'ivChattingUserProfile'", ImageView.class);
    target.tvChatWithName = Utils.findRequiredViewAsType(source, R.id.tv_chat_with_name_chatting, "field 'tvChatWithName'", TextView.class);
    target.tvChatWithServicesName = Utils.findRequiredViewAsType(source, R.id.tv_chat_with_services_name, "field 'tvChatWithServicesName'", TextView.class);
    target.rvMainChatting = Utils.findRequiredViewAsType(source, R.id.rv_main_chatting, "field 'rvMainChatting'", RecyclerView.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edt_msg_chatting, "field 'edtMsg'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvNotDataMessage = Utils.findRequiredViewAsType(source, R.id.tv_notDataMessage, "field 'tvNotDataMessage'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    btnToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view is reused for the send icon only after the back button has been saved in its own field.
    view = Utils.findRequiredView(source, R.id.iv_send_msg_btn, "method 'onClick'");
    ivSendMsgBtnView = view;
    // Each listener drops a repeat click that arrives before the main thread re-enables clicks, so
    // two taps in the same main-thread turn reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChattingActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChattingUserProfile = null;
    target.tvChatWithName = null;
    target.tvChatWithServicesName = null;
    target.rvMainChatting = null;
    target.edtMsg = null;
    target.progressBar = null;
    target.tvNotDataMessage = null;
    target.llNoData = null;
    target.tvToolbarTitle = null;

    // Detaching the listeners releases the activity that each anonymous listener captured.
    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    ivSendMsgBtnView.setOnClickListener(null);
    ivSendMsgBtnView = null;
  }
}
