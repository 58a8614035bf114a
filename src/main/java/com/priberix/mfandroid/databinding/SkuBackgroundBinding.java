/*
 * Binds the sku_background layout, four HelveticaTextView children under a FrameLayout root. Both
 * inflate overloads inflate the layout and call bind. bind looks the four views up in order and
 * throws NullPointerException naming the first one missing. Otherwise it stores them with the
 * root.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Instances come only from bind and hold no state beyond the final view references.
 */
public final class SkuBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like the other three text fields, it is bound to the id with the same name.
   */
  @NonNull
  public final HelveticaTextView skuExplainTV;

  @NonNull
  public final HelveticaTextView skuNameTV;

  @NonNull
  public final HelveticaTextView skuSelectTV;

  @NonNull
  public final HelveticaTextView skuSelectedTV;

  /**
   * Called only by bind, with the four views in field order.
   */
  private SkuBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull HelveticaTextView skuExplainTV, @NonNull HelveticaTextView skuNameTV,
      @NonNull HelveticaTextView skuSelectTV, @NonNull HelveticaTextView skuSelectedTV) {
    this.rootView = rootView;
    this.skuExplainTV = skuExplainTV;
    this.skuNameTV = skuNameTV;
    this.skuSelectTV = skuSelectTV;
    this.skuSelectedTV = skuSelectedTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the FrameLayout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.sku_background, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuBackgroundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Order of lookups decides which name is reported: if both skuExplainTV and skuNameTV are
      // missing, only skuExplainTV appears in the message.
      id = R.id.skuExplainTV;
      HelveticaTextView skuExplainTV = rootView.findViewById(id);
      if (skuExplainTV == null) {
        break missingId;
      }

      id = R.id.skuNameTV;
      HelveticaTextView skuNameTV = rootView.findViewById(id);
      if (skuNameTV == null) {
        break missingId;
      }

      id = R.id.skuSelectTV;
      HelveticaTextView skuSelectTV = rootView.findViewById(id);
      if (skuSelectTV == null) {
        break missingId;
      }

      id = R.id.skuSelectedTV;
      HelveticaTextView skuSelectedTV = rootView.findViewById(id);
      if (skuSelectedTV == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new SkuBackgroundBinding((FrameLayout) rootView, skuExplainTV, skuNameTV, skuSelectTV,
          skuSelectedTV);
    }
    // Resolves the id to a name such as com.priberix.mfandroid:id/skuSelectedTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
