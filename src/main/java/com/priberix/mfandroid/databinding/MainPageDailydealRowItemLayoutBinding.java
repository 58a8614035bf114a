/*
 * Binds the daily-deal product row, which differs from the other bindings in how it is inflated.
 * The layout is added directly into a required parent, and that parent, not a new root, becomes
 * the binding's root. bind then resolves twelve child views covering discount, price, title,
 * image, status and progress, in a fixed order. It throws NullPointerException with the name of
 * the first one it cannot find. Because the root is held as a plain View and never cast, bind
 * accepts any view whose subtree holds all twelve IDs.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.Objects;

public final class MainPageDailydealRowItemLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is either the caller's parent passed in from inflate or any view
   * given to bind. getRoot therefore returns that container rather than a view this layout
   * created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout discountContainer;

  @NonNull
  public final ProgressBar loadingDialog;

  @NonNull
  public final RelativeLayout mainDailyDealProductImageRL;

  @NonNull
  public final LinearLayout mainDailyDealProductRowDiscountLL;

  @NonNull
  public final HelveticaTextView mainDailyDealProductRowDiscountTV;

  @NonNull
  public final HelveticaTextView mainDailyDealProductRowDisplayPriceTV;

  @NonNull
  public final LinearLayout mainDailyDealProductRowPriceLL;

  @NonNull
  public final HelveticaTextView mainDailyDealProductRowPriceTV;

  @NonNull
  public final HelveticaTextView mainDailyDealProductRowTitleTV;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final HelveticaTextView statusText;

  private MainPageDailydealRowItemLayoutBinding(@NonNull View rootView,
      @NonNull RelativeLayout discountContainer, @NonNull ProgressBar loadingDialog,
      @NonNull RelativeLayout mainDailyDealProductImageRL,
      @NonNull LinearLayout mainDailyDealProductRowDiscountLL,
      @NonNull HelveticaTextView mainDailyDealProductRowDiscountTV,
      @NonNull HelveticaTextView mainDailyDealProductRowDisplayPriceTV,
      @NonNull LinearLayout mainDailyDealProductRowPriceLL,
      @NonNull HelveticaTextView mainDailyDealProductRowPriceTV,
      @NonNull HelveticaTextView mainDailyDealProductRowTitleTV,
      @NonNull ImageView productImageView, @NonNull FrameLayout statusContainer,
      @NonNull HelveticaTextView statusText) {
    this.rootView = rootView;
    this.discountContainer = discountContainer;
    this.loadingDialog = loadingDialog;
    this.mainDailyDealProductImageRL = mainDailyDealProductImageRL;
    this.mainDailyDealProductRowDiscountLL = mainDailyDealProductRowDiscountLL;
    this.mainDailyDealProductRowDiscountTV = mainDailyDealProductRowDiscountTV;
    this.mainDailyDealProductRowDisplayPriceTV = mainDailyDealProductRowDisplayPriceTV;
    this.mainDailyDealProductRowPriceLL = mainDailyDealProductRowPriceLL;
    this.mainDailyDealProductRowPriceTV = mainDailyDealProductRowPriceTV;
    this.mainDailyDealProductRowTitleTV = mainDailyDealProductRowTitleTV;
    this.productImageView = productImageView;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageDailydealRowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, because the layout is always added into one. A null
    // parent is rejected up front with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent and returns parent, so its
    // return value is ignored and bind searches the whole parent. If parent already holds a view
    // with one of these IDs, findViewById returns the first match it meets in the tree.
    inflater.inflate(R.layout.main_page_dailydeal_row_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MainPageDailydealRowItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.discountContainer;
      RelativeLayout discountContainer = rootView.findViewById(id);
      if (discountContainer == null) {
        break missingId;
      }

      // This view's layout ID is loading_dialog, unlike the field name, so a missing view is
      // reported under that ID.
      id = R.id.loading_dialog;
      ProgressBar loadingDialog = rootView.findViewById(id);
      if (loadingDialog == null) {
        break missingId;
      }

      id = R.id.mainDailyDealProductImageRL;
      RelativeLayout mainDailyDealProductImageRL = rootView.findViewById(id);
      if (mainDailyDealProductImageRL == null) {
        break missingId;
      }

      id = R.id.mainDailyDealProductRowDiscountLL;
      LinearLayout mainDailyDealProductRowDiscountLL = rootView.findViewById(id);
      if (mainDailyDealProductRowDiscountLL == null) {
        break missingId;
      }

      id = R.id.mainDailyDealProductRowDiscountTV;
      HelveticaTextView mainDailyDealProductRowDiscountTV = rootView.findViewById(id);
      if (mainDailyDealProductRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.mainDailyDealProductRowDisplayPriceTV;
      HelveticaTextView mainDailyDealProductRowDisplayPriceTV = rootView.findViewById(id);
      if (mainDailyDealProductRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.mainDailyDealProductRowPriceLL;
      LinearLayout mainDailyDealProductRowPriceLL = rootView.findViewById(id);
      if (mainDailyDealProductRowPriceLL == null) {
        break missingId;
      }

      id = R.id.mainDailyDealProductRowPriceTV;
      HelveticaTextView mainDailyDealProductRowPriceTV = rootView.findViewById(id);
      if (mainDailyDealProductRowPriceTV == null) {
        break missingId;
      }

      id = R.id.mainDailyDealProductRowTitleTV;
      HelveticaTextView mainDailyDealProductRowTitleTV = rootView.findViewById(id);
      if (mainDailyDealProductRowTitleTV == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      HelveticaTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // rootView goes in uncast, so this constructor accepts the parent from inflate as well as a
      // view passed straight to bind.
      return new MainPageDailydealRowItemLayoutBinding(rootView, discountContainer, loadingDialog,
          mainDailyDealProductImageRL, mainDailyDealProductRowDiscountLL,
          mainDailyDealProductRowDiscountTV, mainDailyDealProductRowDisplayPriceTV,
          mainDailyDealProductRowPriceLL, mainDailyDealProductRowPriceTV,
          mainDailyDealProductRowTitleTV, productImageView, statusContainer, statusText);
    }
    // id holds the ID of the first failed lookup. For example, if only statusText is missing,
    // every earlier check passes and the message names statusText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
