/*
 * Gives typed access to the views of the moda_two_view_row_item layout, a RelativeLayout product
 * cell with image, price, discount, shipping, status and watch-list views and a ProgressBar. The
 * inflate overloads create the cell and pass its root to bind. Bind resolves ten children by id
 * and reuses the root itself as the container field. Any missing child aborts with an exception
 * naming it, so every field of a returned binding is set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaTwoViewRowItemBinding implements ViewBinding {
  /**
   * The cell root; the same object is also exposed as rlModaTwoViewRowContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar modaLoadingDialog;

  @NonNull
  public final RelativeLayout modaProductImageRL;

  @NonNull
  public final MontserratTextView modaProductRowDiscountTV;

  @NonNull
  public final MontserratTextView modaProductRowDisplayPriceTV;

  @NonNull
  public final MontserratTextView modaProductRowFreeShippingTV;

  @NonNull
  public final ImageView modaProductRowIV;

  @NonNull
  public final MontserratTextView modaProductRowPriceTV;

  /**
   * Not a child lookup: bind fills this from the root view, so changing it is the same as changing
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlModaTwoViewRowContainer;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final HelveticaTextView statusText;

  @NonNull
  public final ImageView watchListImageView;

  /**
   * Private, so a binding only comes from bind after every view has been found.
   */
  private ModaTwoViewRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar modaLoadingDialog, @NonNull RelativeLayout modaProductImageRL,
      @NonNull MontserratTextView modaProductRowDiscountTV,
      @NonNull MontserratTextView modaProductRowDisplayPriceTV,
      @NonNull MontserratTextView modaProductRowFreeShippingTV, @NonNull ImageView modaProductRowIV,
      @NonNull MontserratTextView modaProductRowPriceTV,
      @NonNull RelativeLayout rlModaTwoViewRowContainer, @NonNull FrameLayout statusContainer,
      @NonNull HelveticaTextView statusText, @NonNull ImageView watchListImageView) {
    this.rootView = rootView;
    this.modaLoadingDialog = modaLoadingDialog;
    this.modaProductImageRL = modaProductImageRL;
    this.modaProductRowDiscountTV = modaProductRowDiscountTV;
    this.modaProductRowDisplayPriceTV = modaProductRowDisplayPriceTV;
    this.modaProductRowFreeShippingTV = modaProductRowFreeShippingTV;
    this.modaProductRowIV = modaProductRowIV;
    this.modaProductRowPriceTV = modaProductRowPriceTV;
    this.rlModaTwoViewRowContainer = rlModaTwoViewRowContainer;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.watchListImageView = watchListImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaTwoViewRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaTwoViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives layout params that fit that parent's type while
    // still returning the cell root for bind.
    View root = inflater.inflate(R.layout.moda_two_view_row_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaTwoViewRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this block with id holding the id that failed, so the code
    // after it always knows which view to report.
    missingId: {
      id = R.id.moda_loading_dialog;
      ProgressBar modaLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (modaLoadingDialog == null) {
        break missingId;
      }

      id = R.id.modaProductImageRL;
      RelativeLayout modaProductImageRL = ViewBindings.findChildViewById(rootView, id);
      if (modaProductImageRL == null) {
        break missingId;
      }

      id = R.id.modaProductRowDiscountTV;
      MontserratTextView modaProductRowDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (modaProductRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.modaProductRowDisplayPriceTV;
      MontserratTextView modaProductRowDisplayPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (modaProductRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.modaProductRowFreeShippingTV;
      MontserratTextView modaProductRowFreeShippingTV = ViewBindings.findChildViewById(rootView, id);
      if (modaProductRowFreeShippingTV == null) {
        break missingId;
      }

      id = R.id.modaProductRowIV;
      ImageView modaProductRowIV = ViewBindings.findChildViewById(rootView, id);
      if (modaProductRowIV == null) {
        break missingId;
      }

      id = R.id.modaProductRowPriceTV;
      MontserratTextView modaProductRowPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (modaProductRowPriceTV == null) {
        break missingId;
      }

      // The container is the root itself, so no id lookup is needed, and the cast throws
      // ClassCastException if the root is not a RelativeLayout. It happens before the status
      // lookups, so a wrong root type is reported ahead of a missing statusContainer.
      RelativeLayout rlModaTwoViewRowContainer = (RelativeLayout) rootView;

      id = R.id.statusContainer;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      HelveticaTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.watchListImageView;
      ImageView watchListImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchListImageView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container, so both fields point
      // to the same RelativeLayout.
      return new ModaTwoViewRowItemBinding((RelativeLayout) rootView, modaLoadingDialog,
          modaProductImageRL, modaProductRowDiscountTV, modaProductRowDisplayPriceTV,
          modaProductRowFreeShippingTV, modaProductRowIV, modaProductRowPriceTV,
          rlModaTwoViewRowContainer, statusContainer, statusText, watchListImageView);
    }
    // Lookups run in the order above, so if both modaProductRowIV and watchListImageView are
    // absent, the message names only modaProductRowIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
