/*
 * Wraps the watch-list modal layout, whose root is a ConstraintLayout, and exposes typed
 * references to fifteen views inside it: the app's own button and text view widgets, image views,
 * nested layouts and a MaxHeightRecyclerView. Callers get an instance from one of the two inflate
 * methods or by passing an already inflated root to bind, and both paths end in bind. bind
 * resolves every id in a fixed order, then either builds the holder with all fifteen views or
 * throws an exception naming the first id it could not find. An instance keeps only these final
 * references and never changes after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.recycler.MaxHeightRecyclerView;

public final class GiybiProductWatchListModalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView OSTextView;

  @NonNull
  public final OSButton addToWatchListButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout createNewListContainerCL;

  @NonNull
  public final ImageView createWishListIconIV;

  @NonNull
  public final OSTextView createWishListTitleTV;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final OSTextView productTitleTV;

  @NonNull
  public final MaxHeightRecyclerView watchListRV;

  @NonNull
  public final OSTextView wishListTitleTV;

  /**
   * Private, so instances come only from bind, which has already found every argument in the same
   * view tree. The order of the parameters must match the order in which bind passes them.
   */
  private GiybiProductWatchListModalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView, @NonNull OSButton addToWatchListButton,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout createNewListContainerCL, @NonNull ImageView createWishListIconIV,
      @NonNull OSTextView createWishListTitleTV, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull ImageView productIV,
      @NonNull OSTextView productTitleTV, @NonNull MaxHeightRecyclerView watchListRV,
      @NonNull OSTextView wishListTitleTV) {
    this.rootView = rootView;
    this.OSTextView = OSTextView;
    this.addToWatchListButton = addToWatchListButton;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.createNewListContainerCL = createNewListContainerCL;
    this.createWishListIconIV = createWishListIconIV;
    this.createWishListTitleTV = createWishListTitleTV;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.productIV = productIV;
    this.productTitleTV = productTitleTV;
    this.watchListRV = watchListRV;
    this.wishListTitleTV = wishListTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductWatchListModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductWatchListModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root itself reaches bind. It is attached only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.giybi_product_watch_list_modal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductWatchListModalFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every failed lookup jumps out of this labeled block to the single error path below, with id
    // still holding the id that failed. Reaching the return means all fifteen lookups succeeded.
    // For example, if addToWatchListButton is absent, the OSTextView check has already passed. The
    // break happens with id equal to R.id.addToWatchListButton, the exception names that resource,
    // and the later ids are never looked up.
    missingId: {
      id = R.id.OSTextView;
      OSTextView OSTextView = rootView.findViewById(id);
      if (OSTextView == null) {
        break missingId;
      }

      id = R.id.addToWatchListButton;
      OSButton addToWatchListButton = rootView.findViewById(id);
      if (addToWatchListButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.createNewListContainerCL;
      ConstraintLayout createNewListContainerCL = rootView.findViewById(id);
      if (createNewListContainerCL == null) {
        break missingId;
      }

      id = R.id.createWishListIconIV;
      ImageView createWishListIconIV = rootView.findViewById(id);
      if (createWishListIconIV == null) {
        break missingId;
      }

      id = R.id.createWishListTitleTV;
      OSTextView createWishListTitleTV = rootView.findViewById(id);
      if (createWishListTitleTV == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productIV = rootView.findViewById(id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productTitleTV;
      OSTextView productTitleTV = rootView.findViewById(id);
      if (productTitleTV == null) {
        break missingId;
      }

      id = R.id.watchListRV;
      MaxHeightRecyclerView watchListRV = rootView.findViewById(id);
      if (watchListRV == null) {
        break missingId;
      }

      id = R.id.wishListTitleTV;
      OSTextView wishListTitleTV = rootView.findViewById(id);
      if (wishListTitleTV == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of any other type can pass every
      // lookup and still fail here with ClassCastException.
      return new GiybiProductWatchListModalFragmentBinding((ConstraintLayout) rootView, OSTextView,
          addToWatchListButton, closeButton, constraintLayout, createNewListContainerCL,
          createWishListIconIV, createWishListTitleTV, imageView3, linearLayout, linearLayout2,
          linearLayout3, productIV, productTitleTV, watchListRV, wishListTitleTV);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
