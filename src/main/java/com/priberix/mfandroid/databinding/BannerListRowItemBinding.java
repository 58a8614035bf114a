/*
 * Gives typed access to the banner_list_row_item layout, which is inflated straight into a parent
 * the caller supplies rather than into a root of its own. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent and all eleven children are
 * found under it. bind looks up the discount, price, image, loading, shipping and status views in
 * a fixed order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BannerListRowItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout discountContainerRL;

  @NonNull
  public final ImageView discountIV;

  @NonNull
  public final HelveticaTextView discountRateTv;

  @NonNull
  public final HelveticaTextView displayPriceTV;

  @NonNull
  public final ProgressBar loadingDialog;

  @NonNull
  public final HelveticaTextView mainPriceTV;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout productImageRL;

  @NonNull
  public final HelveticaTextView shippingFreeText;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final HelveticaTextView statusText;

  private BannerListRowItemBinding(@NonNull View rootView,
      @NonNull RelativeLayout discountContainerRL, @NonNull ImageView discountIV,
      @NonNull HelveticaTextView discountRateTv, @NonNull HelveticaTextView displayPriceTV,
      @NonNull ProgressBar loadingDialog, @NonNull HelveticaTextView mainPriceTV,
      @NonNull ImageView productImage, @NonNull RelativeLayout productImageRL,
      @NonNull HelveticaTextView shippingFreeText, @NonNull FrameLayout statusContainer,
      @NonNull HelveticaTextView statusText) {
    this.rootView = rootView;
    this.discountContainerRL = discountContainerRL;
    this.discountIV = discountIV;
    this.discountRateTv = discountRateTv;
    this.displayPriceTV = displayPriceTV;
    this.loadingDialog = loadingDialog;
    this.mainPriceTV = mainPriceTV;
    this.productImage = productImage;
    this.productImageRL = productImageRL;
    this.shippingFreeText = shippingFreeText;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no form without a parent: the parent is required and always receives the inflated
   * views.
   */
  @NonNull
  public static BannerListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked even though it is annotated non-null, so a null fails here with the
    // message "parent" instead of deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and its return value is
    // not needed because binding starts from parent.
    inflater.inflate(R.layout.banner_list_row_item, parent);
    // Binding from parent makes rootView the caller's view group rather than a view of this
    // layout.
    return bind(parent);
  }

  @NonNull
  public static BannerListRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id set to the missing view; R.id.discount_rate_tv and
    // R.id.loading_dialog map to the fields discountRateTv and loadingDialog.
    missingId: {
      id = R.id.discountContainerRL;
      RelativeLayout discountContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (discountContainerRL == null) {
        break missingId;
      }

      id = R.id.discountIV;
      ImageView discountIV = ViewBindings.findChildViewById(rootView, id);
      if (discountIV == null) {
        break missingId;
      }

      id = R.id.discount_rate_tv;
      HelveticaTextView discountRateTv = ViewBindings.findChildViewById(rootView, id);
      if (discountRateTv == null) {
        break missingId;
      }

      id = R.id.displayPriceTV;
      HelveticaTextView displayPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (displayPriceTV == null) {
        break missingId;
      }

      id = R.id.loading_dialog;
      ProgressBar loadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialog == null) {
        break missingId;
      }

      id = R.id.mainPriceTV;
      HelveticaTextView mainPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (mainPriceTV == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageRL;
      RelativeLayout productImageRL = ViewBindings.findChildViewById(rootView, id);
      if (productImageRL == null) {
        break missingId;
      }

      id = R.id.shippingFreeText;
      HelveticaTextView shippingFreeText = ViewBindings.findChildViewById(rootView, id);
      if (shippingFreeText == null) {
        break missingId;
      }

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

      // No cast is applied to the root, so any View type works as the root of this binding.
      return new BannerListRowItemBinding(rootView, discountContainerRL, discountIV, discountRateTv,
          displayPriceTV, loadingDialog, mainPriceTV, productImage, productImageRL, shippingFreeText,
          statusContainer, statusText);
    }
    // Only the first missing id is reported, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
