/*
 * Connects the add-location activity to its layout. The search box, toolbar title and places list
 * are found by id and stored in the activity's fields. The back and confirm buttons both route
 * clicks to onViewClicked, which switches on the view id. unbind clears the fields and the
 * listeners, and throws if it is called again.
 */
package com.fenrivio.user.rider.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;
import com.fenrivio.user.rider.CustomView.EditTextField;

public class Rider_AddLocationActivity_ViewBinding implements Unbinder {
  private Rider_AddLocationActivity target;

  /**
   * The button views are held only here so that unbind can remove their listeners.
   */
  private View btnToolbarBackView;

  private View btnAddLocationRiderConfirmPlaceView;

  @UiThread
  public Rider_AddLocationActivity_ViewBinding(Rider_AddLocationActivity target) {
    // The decor view is the search root, so the content view must be set first. The activity's
    // onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Rider_AddLocationActivity_ViewBinding(final Rider_AddLocationActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing or the view has another
    // class.
    target.edtAddLocationRiderSearch = Utils.findRequiredViewAsType(source, R.id.edt_addLocationRider_search, "field 'edtAddLocationRiderSearch'", EditTextField.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rvAddLocationRiderPlaces = Utils.findRequiredViewAsType(source, R.id.rv_addLocationRider_Places, "field 'rvAddLocationRiderPlaces'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    btnToolbarBackView = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables it, so one
    // quick double tap on confirm finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_AddLocationRider_ConfirmPlace, "method 'onViewClicked'");
    btnAddLocationRiderConfirmPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Rider_AddLocationActivity target = this.target;
    // Clearing the target first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAddLocationRiderSearch = null;
    target.tvToolbarTitle = null;
    target.rvAddLocationRiderPlaces = null;

    btnToolbarBackView.setOnClickListener(null);
    btnToolbarBackView = null;
    btnAddLocationRiderConfirmPlaceView.setOnClickListener(null);
    btnAddLocationRiderConfirmPlaceView = null;
  }
}
