/*
 * Holds the three MontserratTextViews of the moda_sku_background layout, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind, which looks up skuExplainTV,
 * skuNameTV and skuSelectedTV in that order. The instance is built only when all three are
 * present; otherwise bind throws with the name of the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaSkuBackgroundBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind requires the inflated root to
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MontserratTextView skuExplainTV;

  @NonNull
  public final MontserratTextView skuNameTV;

  @NonNull
  public final MontserratTextView skuSelectedTV;

  private ModaSkuBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratTextView skuExplainTV, @NonNull MontserratTextView skuNameTV,
      @NonNull MontserratTextView skuSelectedTV) {
    this.rootView = rootView;
    this.skuExplainTV = skuExplainTV;
    this.skuNameTV = skuNameTV;
    this.skuSelectedTV = skuSelectedTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaSkuBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaSkuBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attachToRoot is false so inflate returns the
    // FrameLayout root itself.
    View root = inflater.inflate(R.layout.moda_sku_background, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaSkuBackgroundBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    // Example: if skuExplainTV is found but skuNameTV is not, the break leaves id =
    // R.id.skuNameTV, and skuSelectedTV is never looked up.
    missingId: {
      id = R.id.skuExplainTV;
      MontserratTextView skuExplainTV = (MontserratTextView) rootView.findViewById(id);
      if (skuExplainTV == null) {
        break missingId;
      }

      id = R.id.skuNameTV;
      MontserratTextView skuNameTV = (MontserratTextView) rootView.findViewById(id);
      if (skuNameTV == null) {
        break missingId;
      }

      id = R.id.skuSelectedTV;
      MontserratTextView skuSelectedTV = (MontserratTextView) rootView.findViewById(id);
      if (skuSelectedTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any type other than FrameLayout, even when all
      // three children were found.
      return new ModaSkuBackgroundBinding((FrameLayout) rootView, skuExplainTV, skuNameTV,
          skuSelectedTV);
    }
    // Converts the integer id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
