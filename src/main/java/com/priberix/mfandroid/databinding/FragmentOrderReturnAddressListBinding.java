/*
 * Holds typed references to the views of the fragment_order_return_address_list layout, including
 * a nested toolbar binding. Both inflate overloads inflate that layout and pass the root to bind.
 * bind resolves eight child ids in a fixed order and throws a NullPointerException naming the
 * first absent one. The root must be a CoordinatorLayout, since bind casts it before building the
 * instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentOrderReturnAddressListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button btnContinue;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flWarning;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final ToolbarBinding toolbarOrderReturn;

  @NonNull
  public final OSTextView tvInfo;

  @NonNull
  public final OSTextView tvWarning;

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is non-null.
   */
  private FragmentOrderReturnAddressListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button btnContinue, @NonNull View divider, @NonNull FrameLayout flWarning,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView rvAddressList,
      @NonNull ToolbarBinding toolbarOrderReturn, @NonNull OSTextView tvInfo,
      @NonNull OSTextView tvWarning) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.flWarning = flWarning;
    this.llInfo = llInfo;
    this.rvAddressList = rvAddressList;
    this.toolbarOrderReturn = toolbarOrderReturn;
    this.tvInfo = tvInfo;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderReturnAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderReturnAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, the inflater uses it only to generate the root's layout params.
    // Attaching is done separately below, so attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_order_return_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderReturnAddressListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // Every failed lookup breaks here with id still set to that lookup's id. For instance, a
    // layout lacking tv_info reports R.id.tv_info, and tv_warning is never checked because the
    // checks stop at the first gap.
    missingId: {
      id = R.id.btn_continue;
      N11Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_warning;
      FrameLayout flWarning = ViewBindings.findChildViewById(rootView, id);
      if (flWarning == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.toolbarOrderReturn;
      View toolbarOrderReturn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrderReturn == null) {
        break missingId;
      }
      // The toolbar child is handed to ToolbarBinding, so its contents are reached through that
      // binding rather than through fields here.
      ToolbarBinding binding_toolbarOrderReturn = ToolbarBinding.bind(toolbarOrderReturn);

      id = R.id.tv_info;
      OSTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      OSTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, and it runs
      // only after all eight child lookups have passed.
      return new FragmentOrderReturnAddressListBinding((CoordinatorLayout) rootView, btnContinue,
          divider, flWarning, llInfo, rvAddressList, binding_toolbarOrderReturn, tvInfo, tvWarning);
    }
    // Turns the numeric id of the failed lookup into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
