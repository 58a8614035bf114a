/*
 * Binds the dialog_giybi_sku_selection layout to typed fields, nesting a
 * GiybiCustomProductListRowBinding for the product info view. inflate creates the layout and hands
 * its root to bind, which finds each id in order and wraps the productInfoContainer view in its
 * own binding. This binding is built only after every lookup succeeds, and the first missing id
 * ends bind with a NullPointerException naming it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;

/**
 * A ViewBinding type for {@link LinearLayout}.
 */
public final class DialogGiybiSkuSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final OSButton continueButton;

  @NonNull
  public final LinearLayout customTextContainer;

  /**
   * Holds a binding object, not a view: bind passes the view found under this id to
   * GiybiCustomProductListRowBinding.bind and stores the result here.
   */
  @NonNull
  public final GiybiCustomProductListRowBinding productInfoContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout skuContainer;

  private DialogGiybiSkuSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeView, @NonNull OSButton continueButton,
      @NonNull LinearLayout customTextContainer,
      @NonNull GiybiCustomProductListRowBinding productInfoContainer,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout skuContainer) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.continueButton = continueButton;
    this.customTextContainer = customTextContainer;
    this.productInfoContainer = productInfoContainer;
    this.scrollView = scrollView;
    this.skuContainer = skuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiybiSkuSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiybiSkuSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it before bind runs.
    View root = inflater.inflate(R.layout.dialog_giybi_sku_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiybiSkuSelectionBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      OSButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.customTextContainer;
      LinearLayout customTextContainer = rootView.findViewById(id);
      if (customTextContainer == null) {
        break missingId;
      }

      id = R.id.productInfoContainer;
      View productInfoContainer = rootView.findViewById(id);
      if (productInfoContainer == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found and before scrollView and
      // skuContainer are looked up, so anything it throws surfaces before those later ids are
      // checked.
      GiybiCustomProductListRowBinding binding_productInfoContainer = GiybiCustomProductListRowBinding.bind(productInfoContainer);

      // This id constant comes from com.facebook.R rather than the app's R; both the lookup and
      // any error message use that value.
      id = com.facebook.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skuContainer;
      LinearLayout skuContainer = rootView.findViewById(id);
      if (skuContainer == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw productInfoContainer view. The root cast to
      // LinearLayout also happens only here, after every lookup.
      return new DialogGiybiSkuSelectionBinding((LinearLayout) rootView, closeView, continueButton,
          customTextContainer, binding_productInfoContainer, scrollView, skuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
