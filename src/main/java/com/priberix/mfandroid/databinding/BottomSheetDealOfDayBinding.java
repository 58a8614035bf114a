/*
 * Wraps the view tree inflated from R.layout.bottom_sheet_deal_of_day, giving typed final access
 * to its root ConstraintLayout and seven descendant views. Either inflate overload builds the tree
 * and passes it to bind, which finds every required id or throws, so the private constructor never
 * receives a null view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetDealOfDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnSeeAll;

  @NonNull
  public final FrameLayout flExpandCargo;

  @NonNull
  public final AppCompatImageView ivCollapse;

  /**
   * bind only stores this RecyclerView; no adapter or layout manager is set anywhere in this
   * class, so both are left to the caller.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final OSTextView tvExpandCargo;

  @NonNull
  public final OSTextView tvExpandTitle;

  @NonNull
  public final OSTextView tvTime;

  /**
   * Private, so bind is the only way to create an instance; each final field is assigned once.
   */
  private BottomSheetDealOfDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnSeeAll, @NonNull FrameLayout flExpandCargo,
      @NonNull AppCompatImageView ivCollapse, @NonNull RecyclerView rvProduct,
      @NonNull OSTextView tvExpandCargo, @NonNull OSTextView tvExpandTitle,
      @NonNull OSTextView tvTime) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.flExpandCargo = flExpandCargo;
    this.ivCollapse = ivCollapse;
    this.rvProduct = rvProduct;
    this.tvExpandCargo = tvExpandCargo;
    this.tvExpandTitle = tvExpandTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDealOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDealOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here and applied below by addView, which needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_deal_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDealOfDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in declaration order, and the first null ends the block with id set to that
    // view's id. Example: if only tv_time is absent, six lookups succeed, the seventh breaks, and
    // the exception names tv_time.
    missingId: {
      id = R.id.btn_see_all;
      N11Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.fl_expand_cargo;
      FrameLayout flExpandCargo = ViewBindings.findChildViewById(rootView, id);
      if (flExpandCargo == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      AppCompatImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_expand_cargo;
      OSTextView tvExpandCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCargo == null) {
        break missingId;
      }

      id = R.id.tv_expand_title;
      OSTextView tvExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      OSTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root itself
      // to be a ConstraintLayout.
      return new BottomSheetDealOfDayBinding((ConstraintLayout) rootView, btnSeeAll, flExpandCargo,
          ivCollapse, rvProduct, tvExpandCargo, tvExpandTitle, tvTime);
    }
    // The message carries the full resource name from getResourceName, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
