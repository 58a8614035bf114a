/*
 * Binds the pdp_bundle_products_view layout, giving typed references to a RecyclerView, a title
 * OSTextView and an icon ImageView under a ConstraintLayout root. inflate passes the inflated root
 * to bind, which resolves the three ids and builds the holder only when all are present. bind only
 * finds the RecyclerView; it sets no adapter or layout manager.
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

public final class PdpBundleProductsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bundleProductsRV;

  @NonNull
  public final OSTextView bundleProductsTitleTV;

  @NonNull
  public final ImageView iconsGiftIV;

  private PdpBundleProductsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bundleProductsRV, @NonNull OSTextView bundleProductsTitleTV,
      @NonNull ImageView iconsGiftIV) {
    this.rootView = rootView;
    this.bundleProductsRV = bundleProductsRV;
    this.bundleProductsTitleTV = bundleProductsTitleTV;
    this.iconsGiftIV = iconsGiftIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpBundleProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpBundleProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_bundle_products_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpBundleProductsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run in order, and the first missing one breaks out with its id kept; for
    // example, if only iconsGiftIV is absent, the message ends in id/iconsGiftIV.
    missingId: {
      id = R.id.bundleProductsRV;
      RecyclerView bundleProductsRV = rootView.findViewById(id);
      if (bundleProductsRV == null) {
        break missingId;
      }

      id = R.id.bundleProductsTitleTV;
      OSTextView bundleProductsTitleTV = rootView.findViewById(id);
      if (bundleProductsTitleTV == null) {
        break missingId;
      }

      id = R.id.iconsGiftIV;
      ImageView iconsGiftIV = rootView.findViewById(id);
      if (iconsGiftIV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new PdpBundleProductsViewBinding((ConstraintLayout) rootView, bundleProductsRV,
          bundleProductsTitleTV, iconsGiftIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
