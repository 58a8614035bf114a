/*
 * Exposes the six required views of a bottom-sheet layout rooted at a ConstraintLayout as typed
 * final fields, including the RecyclerView that holds its item list. The inflate overloads inflate
 * the layout and pass the root to bind, while bind on its own wraps a view that is already
 * inflated. bind resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding never has an unset field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiInstagramProductsBottomSheetFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this same view; it is the view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiybiInsProductClose;

  @NonNull
  public final ImageView ivGiybiInsProductTop;

  @NonNull
  public final RecyclerView rvGiybiInsProducts;

  @NonNull
  public final OSTextView tvGiybiInsDescription;

  @NonNull
  public final OSTextView tvGiybiInsProductsTitle;

  @NonNull
  public final OSTextView tvGiybiInsTitle;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private GiybiInstagramProductsBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiybiInsProductClose, @NonNull ImageView ivGiybiInsProductTop,
      @NonNull RecyclerView rvGiybiInsProducts, @NonNull OSTextView tvGiybiInsDescription,
      @NonNull OSTextView tvGiybiInsProductsTitle, @NonNull OSTextView tvGiybiInsTitle) {
    this.rootView = rootView;
    this.ivGiybiInsProductClose = ivGiybiInsProductClose;
    this.ivGiybiInsProductTop = ivGiybiInsProductTop;
    this.rvGiybiInsProducts = rvGiybiInsProducts;
    this.tvGiybiInsDescription = tvGiybiInsDescription;
    this.tvGiybiInsProductsTitle = tvGiybiInsProductsTitle;
    this.tvGiybiInsTitle = tvGiybiInsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiInstagramProductsBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiInstagramProductsBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind casts; the parent is
    // used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.giybi_instagram_products_bottom_sheet_fragment, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiInstagramProductsBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only tvGiybiInsDescription and tvGiybiInsTitle were absent, the fourth check
    // breaks out first, and the message names tvGiybiInsDescription.
    missingId: {
      id = R.id.ivGiybiInsProductClose;
      ImageView ivGiybiInsProductClose = rootView.findViewById(id);
      if (ivGiybiInsProductClose == null) {
        break missingId;
      }

      id = R.id.ivGiybiInsProductTop;
      ImageView ivGiybiInsProductTop = rootView.findViewById(id);
      if (ivGiybiInsProductTop == null) {
        break missingId;
      }

      id = R.id.rvGiybiInsProducts;
      // The generic findViewById casts at this assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView rvGiybiInsProducts = rootView.findViewById(id);
      if (rvGiybiInsProducts == null) {
        break missingId;
      }

      id = R.id.tvGiybiInsDescription;
      OSTextView tvGiybiInsDescription = rootView.findViewById(id);
      if (tvGiybiInsDescription == null) {
        break missingId;
      }

      id = R.id.tvGiybiInsProductsTitle;
      OSTextView tvGiybiInsProductsTitle = rootView.findViewById(id);
      if (tvGiybiInsProductsTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiInsTitle;
      OSTextView tvGiybiInsTitle = rootView.findViewById(id);
      if (tvGiybiInsTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all six lookups, so a root of another type
      // passes every check and only then fails with ClassCastException.
      return new GiybiInstagramProductsBottomSheetFragmentBinding((ConstraintLayout) rootView,
          ivGiybiInsProductClose, ivGiybiInsProductTop, rvGiybiInsProducts, tvGiybiInsDescription,
          tvGiybiInsProductsTitle, tvGiybiInsTitle);
    }
    // Converts the id held by the last assignment before the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
