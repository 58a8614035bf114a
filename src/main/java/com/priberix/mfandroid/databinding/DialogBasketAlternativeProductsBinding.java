/*
 * Keeps the two child views of the dialog_basket_alternative_products layout, a RecyclerView and
 * an ImageView, next to its LinearLayout root. inflate creates the layout and hands its root to
 * bind. bind looks up both ids in order and either returns a fully populated binding or throws,
 * naming the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Use the {@link com.priberix.mfandroid.databinding.DialogBasketAlternativeProductsBinding#inflate}
 * or {@link com.priberix.mfandroid.databinding.DialogBasketAlternativeProductsBinding#bind} for
 * instantiation.
 */
public final class DialogBasketAlternativeProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alternativeProductRV;

  @NonNull
  public final ImageView closeIV;

  private DialogBasketAlternativeProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alternativeProductRV, @NonNull ImageView closeIV) {
    this.rootView = rootView;
    this.alternativeProductRV = alternativeProductRV;
    this.closeIV = closeIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is left unattached.
   */
  @NonNull
  public static DialogBasketAlternativeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static DialogBasketAlternativeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_basket_alternative_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasketAlternativeProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // alternativeProductRV is checked first, so if both views are absent the exception reports its
    // id rather than the id of closeIV.
    missingId: {
      id = R.id.alternativeProductRV;
      RecyclerView alternativeProductRV = ViewBindings.findChildViewById(rootView, id);
      if (alternativeProductRV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogBasketAlternativeProductsBinding((LinearLayout) rootView,
          alternativeProductRV, closeIV);
    }
    // The name has the form package:id/entry; for example, it ends in id/closeIV when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
