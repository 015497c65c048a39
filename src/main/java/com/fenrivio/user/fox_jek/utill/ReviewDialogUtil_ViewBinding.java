/*
 * Connects ReviewDialogUtil's annotated fields and its click handler to views in the dialog
 * layout, and undoes that on unbind. The constructor looks up each view by id in source, casts it
 * and assigns it into the target, throwing if a required view is missing. It then attaches a
 * debounced listener to the submit button that calls target.onViewClicked. unbind clears every
 * field, the stored target and the listener, and may be called only once.
 */
package com.fenrivio.user.fox_jek.utill;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrivio.user.R;

public class ReviewDialogUtil_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ReviewDialogUtil target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View btnSubmitReview;

  @UiThread
  public ReviewDialogUtil_ViewBinding(ReviewDialogUtil target, View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name_review, "field 'tvStoreName'", TextView.class);
    target.ratingStore = Utils.findRequiredViewAsType(source, R.id.rating_store, "field 'ratingStore'", RatingBar.class);
    target.edtCommentStore = Utils.findRequiredViewAsType(source, R.id.edt_comment_store, "field 'edtCommentStore'", EditText.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_review, "field 'tvDriverName'", TextView.class);
    target.ratingDriver = Utils.findRequiredViewAsType(source, R.id.rating_driver, "field 'ratingDriver'", RatingBar.class);
    target.edtCommentDriver = Utils.findRequiredViewAsType(source, R.id.edt_comment_driver, "field 'edtCommentDriver'", EditText.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main_review, "field 'clMain'", CardView.class);
    target.progressReview = Utils.findRequiredViewAsType(source, R.id.progress_review, "field 'progressReview'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit_review, "method 'onViewClicked'");
    btnSubmitReview = view;
    // Debouncing ignores a second click arriving right after the first, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDialogUtil target = this.target;
    // A second unbind is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.ratingStore = null;
    target.edtCommentStore = null;
    target.tvDriverName = null;
    target.ratingDriver = null;
    target.edtCommentDriver = null;
    target.clMain = null;
    target.progressReview = null;

    btnSubmitReview.setOnClickListener(null);
    btnSubmitReview = null;
  }
}
