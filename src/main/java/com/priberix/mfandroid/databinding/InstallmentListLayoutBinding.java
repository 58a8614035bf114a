/*
 * Binds the installment_list_layout views (a TextView, a RecyclerView and an OSTextView under a
 * LinearLayout root) to final fields. inflate builds the layout and passes its root to bind, which
 * creates the binding only when every required id is present and otherwise throws naming the first
 * missing one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class InstallmentListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView installmentInfoTextView;

  @NonNull
  public final RecyclerView installmentPlanListRv;

  @NonNull
  public final OSTextView noInstallmentTextView;

  /**
   * Private; bind calls it only after all three lookups succeeded, so no field is ever null.
   */
  private InstallmentListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView installmentInfoTextView, @NonNull RecyclerView installmentPlanListRv,
      @NonNull OSTextView noInstallmentTextView) {
    this.rootView = rootView;
    this.installmentInfoTextView = installmentInfoTextView;
    this.installmentPlanListRv = installmentPlanListRv;
    this.noInstallmentTextView = noInstallmentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent only supplies LayoutParams,
    // and when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.installment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.installmentInfoTextView;
      TextView installmentInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentInfoTextView == null) {
        break missingId;
      }

      id = R.id.installment_plan_list_rv;
      // The view under this id must be a RecyclerView, since the generic lookup is cast at this
      // assignment.
      RecyclerView installmentPlanListRv = ViewBindings.findChildViewById(rootView, id);
      if (installmentPlanListRv == null) {
        break missingId;
      }

      id = R.id.no_installment_text_view;
      OSTextView noInstallmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (noInstallmentTextView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or the cast here throws
      // ClassCastException.
      return new InstallmentListLayoutBinding((LinearLayout) rootView, installmentInfoTextView,
          installmentPlanListRv, noInstallmentTextView);
    }
    // For example, if installmentInfoTextView is missing, id is still R.id.installmentInfoTextView
    // and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
