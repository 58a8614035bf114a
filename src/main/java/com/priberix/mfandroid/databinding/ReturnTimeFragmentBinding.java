/*
 * Binds the return_time_fragment layout, rooted in a CoordinatorLayout, to a continue button, a
 * warning frame and its text, a time-list container and an included toolbar. The toolbar is not a
 * plain view field: bind finds its root view and wraps it in a nested ToolbarBinding, so callers
 * reach toolbar views through toolbarReturnTime. Every lookup happens in bind, which either
 * returns a complete object or throws naming the first missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class ReturnTimeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button btnContinue;

  @NonNull
  public final FrameLayout flWarning;

  @NonNull
  public final LinearLayout llTimeList;

  /**
   * This is a nested binding object, not a view; its own fields give access to the toolbar's
   * children.
   */
  @NonNull
  public final ToolbarBinding toolbarReturnTime;

  @NonNull
  public final OSTextView tvWarning;

  private ReturnTimeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button btnContinue, @NonNull FrameLayout flWarning,
      @NonNull LinearLayout llTimeList, @NonNull ToolbarBinding toolbarReturnTime,
      @NonNull OSTextView tvWarning) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.flWarning = flWarning;
    this.llTimeList = llTimeList;
    this.toolbarReturnTime = toolbarReturnTime;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.return_time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnTimeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can report the first absent view by
    // name.
    missingId: {
      id = R.id.btnContinue;
      N11Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.flWarning;
      FrameLayout flWarning = ViewBindings.findChildViewById(rootView, id);
      if (flWarning == null) {
        break missingId;
      }

      id = R.id.llTimeList;
      LinearLayout llTimeList = ViewBindings.findChildViewById(rootView, id);
      if (llTimeList == null) {
        break missingId;
      }

      id = R.id.toolbarReturnTime;
      // The included layout's root is fetched as a plain View because only the ToolbarBinding.bind
      // call below interprets it.
      View toolbarReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReturnTime == null) {
        break missingId;
      }
      // The nested bind runs before tvWarning is checked, so any failure inside it surfaces first
      // and the tvWarning lookup is skipped.
      ToolbarBinding binding_toolbarReturnTime = ToolbarBinding.bind(toolbarReturnTime);

      id = R.id.tvWarning;
      OSTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, and any other root type throws
      // ClassCastException.
      return new ReturnTimeFragmentBinding((CoordinatorLayout) rootView, btnContinue, flWarning,
          llTimeList, binding_toolbarReturnTime, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
