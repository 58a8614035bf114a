/*
 * Wraps the special product inventory screen's layout so callers reach its views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind finds each required view by ID, wraps the toolbar subtree in its own ToolbarBinding,
 * and calls the private constructor only when all five are found. The fields are final, so a
 * binding always points at the one tree it was bound to.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public final class SpecialProductDetailInventoryFragmentBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to RelativeLayout, so
   * getRoot returns exactly that view, and a root of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaButton btnSpecialProductInventoryBuyNow;

  @NonNull
  public final HelveticaButton btnSpecialProductInventoryInactive;

  @NonNull
  public final WebView inventoryWebView;

  @NonNull
  public final RelativeLayout rlSpecialProductInventoryBuyNow;

  /**
   * A nested binding built by ToolbarBinding.bind over the view found under this ID, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding tbSpecialProductInventory;

  private SpecialProductDetailInventoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaButton btnSpecialProductInventoryBuyNow,
      @NonNull HelveticaButton btnSpecialProductInventoryInactive,
      @NonNull WebView inventoryWebView, @NonNull RelativeLayout rlSpecialProductInventoryBuyNow,
      @NonNull ToolbarBinding tbSpecialProductInventory) {
    this.rootView = rootView;
    this.btnSpecialProductInventoryBuyNow = btnSpecialProductInventoryBuyNow;
    this.btnSpecialProductInventoryInactive = btnSpecialProductInventoryInactive;
    this.inventoryWebView = inventoryWebView;
    this.rlSpecialProductInventoryBuyNow = rlSpecialProductInventoryBuyNow;
    this.tbSpecialProductInventory = tbSpecialProductInventory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialProductDetailInventoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialProductDetailInventoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step, so passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.special_product_detail_inventory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialProductDetailInventoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break out of this labeled block therefore
    // leaves id naming the first absent view, and the views after it are never searched.
    missingId: {
      id = R.id.btnSpecialProductInventoryBuyNow;
      HelveticaButton btnSpecialProductInventoryBuyNow = (HelveticaButton) rootView.findViewById(id);
      if (btnSpecialProductInventoryBuyNow == null) {
        break missingId;
      }

      id = R.id.btnSpecialProductInventoryInactive;
      HelveticaButton btnSpecialProductInventoryInactive = (HelveticaButton) rootView.findViewById(id);
      if (btnSpecialProductInventoryInactive == null) {
        break missingId;
      }

      id = R.id.inventoryWebView;
      WebView inventoryWebView = (WebView) rootView.findViewById(id);
      if (inventoryWebView == null) {
        break missingId;
      }

      id = R.id.rlSpecialProductInventoryBuyNow;
      RelativeLayout rlSpecialProductInventoryBuyNow = (RelativeLayout) rootView.findViewById(id);
      if (rlSpecialProductInventoryBuyNow == null) {
        break missingId;
      }

      id = R.id.tbSpecialProductInventory;
      // Kept as a plain View because it is handed to ToolbarBinding.bind below instead of being
      // cast.
      View tbSpecialProductInventory = rootView.findViewById(id);
      if (tbSpecialProductInventory == null) {
        break missingId;
      }
      ToolbarBinding binding_tbSpecialProductInventory = ToolbarBinding.bind(tbSpecialProductInventory);

      return new SpecialProductDetailInventoryFragmentBinding((RelativeLayout) rootView,
          btnSpecialProductInventoryBuyNow, btnSpecialProductInventoryInactive,
          inventoryWebView, rlSpecialProductInventoryBuyNow, binding_tbSpecialProductInventory);
    }
    // Reached only through a break. For example, if the web view is absent, the message carries
    // the resource name of R.id.inventoryWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
