/*
 * Holds typed references to the views of the fragment_basket layout, so calling code can reach
 * them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_basket and pass its root to bind, which is the only path that creates an
 * instance. bind looks up each required child by ID in a fixed order and wraps each included
 * sub-layout in its own binding class. It fails on the first ID it cannot find. All fields are
 * final and set once by the private constructor, so a binding always refers to the single tree it
 * was built from.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class FragmentBasketBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * FrameLayout, so if the layout's root is another view type, bind throws ClassCastException at
   * that cast after all lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding object built by BasketAddressAreaBinding.bind around the included view, not
   * the raw View. The same holds for every field here whose type name ends in Binding.
   */
  @NonNull
  public final BasketAddressAreaBinding basketAddressArea;

  @NonNull
  public final BasketRedesignStickyPartBinding basketAmountInfoLayout;

  @NonNull
  public final BasketCbtWarningLayoutBinding basketCbtWarningLayout;

  @NonNull
  public final BasketCouponListAreaBinding basketCouponArea;

  @NonNull
  public final LinearLayout basketEmptyViewContainer;

  @NonNull
  public final ConstraintLayout basketMainRL;

  @NonNull
  public final VerificationInfoLayoutBinding basketPageVerificationInfoArea;

  @NonNull
  public final LinearLayout llEmptyFooter;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llFreeDeliveryLimitInfo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llTopArea;

  @NonNull
  public final RecyclerView rvBasket;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarBasketBinding tbBasketArea;

  @NonNull
  public final TextView tvFreeDeliveryLimitInfoLimited;

  @NonNull
  public final WarningLayoutBinding warningLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores references and does no lookups.
   */
  private FragmentBasketBinding(@NonNull FrameLayout rootView,
      @NonNull BasketAddressAreaBinding basketAddressArea,
      @NonNull BasketRedesignStickyPartBinding basketAmountInfoLayout,
      @NonNull BasketCbtWarningLayoutBinding basketCbtWarningLayout,
      @NonNull BasketCouponListAreaBinding basketCouponArea,
      @NonNull LinearLayout basketEmptyViewContainer, @NonNull ConstraintLayout basketMainRL,
      @NonNull VerificationInfoLayoutBinding basketPageVerificationInfoArea,
      @NonNull LinearLayout llEmptyFooter, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llFreeDeliveryLimitInfo,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llToolbar,
      @NonNull LinearLayout llTopArea, @NonNull RecyclerView rvBasket,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarBasketBinding tbBasketArea,
      @NonNull TextView tvFreeDeliveryLimitInfoLimited,
      @NonNull WarningLayoutBinding warningLayout) {
    this.rootView = rootView;
    this.basketAddressArea = basketAddressArea;
    this.basketAmountInfoLayout = basketAmountInfoLayout;
    this.basketCbtWarningLayout = basketCbtWarningLayout;
    this.basketCouponArea = basketCouponArea;
    this.basketEmptyViewContainer = basketEmptyViewContainer;
    this.basketMainRL = basketMainRL;
    this.basketPageVerificationInfoArea = basketPageVerificationInfoArea;
    this.llEmptyFooter = llEmptyFooter;
    this.llFooter = llFooter;
    this.llFreeDeliveryLimitInfo = llFreeDeliveryLimitInfo;
    this.llHeader = llHeader;
    this.llToolbar = llToolbar;
    this.llTopArea = llTopArea;
    this.rvBasket = rvBasket;
    this.scrollView = scrollView;
    this.tbBasketArea = tbBasketArea;
    this.tvFreeDeliveryLimitInfoLimited = tvFreeDeliveryLimitInfoLimited;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not
    // resolved against any container. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attach is
    // always false here, so attaching depends only on the flag below. If attachToParent is true
    // and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup fails and the block is left, id still holds
    // the missing ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code that follows it. Only
    // the return at the end of the block leaves bind normally.
    missingId: {
      id = R.id.basketAddressArea;
      View basketAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (basketAddressArea == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and wrapped right after each lookup, before the
      // next ID is checked.
      BasketAddressAreaBinding basketAddressAreaBinding = BasketAddressAreaBinding.bind(basketAddressArea);

      id = R.id.basketAmountInfoLayout;
      View basketAmountInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketAmountInfoLayout == null) {
        break missingId;
      }
      BasketRedesignStickyPartBinding basketAmountInfoLayoutBinding = BasketRedesignStickyPartBinding.bind(basketAmountInfoLayout);

      id = R.id.basket_cbt_warning_layout;
      View basketCbtWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketCbtWarningLayout == null) {
        break missingId;
      }
      BasketCbtWarningLayoutBinding basketCbtWarningLayoutBinding = BasketCbtWarningLayoutBinding.bind(basketCbtWarningLayout);

      id = R.id.basketCouponArea;
      View basketCouponArea = ViewBindings.findChildViewById(rootView, id);
      if (basketCouponArea == null) {
        break missingId;
      }
      BasketCouponListAreaBinding basketCouponAreaBinding = BasketCouponListAreaBinding.bind(basketCouponArea);

      id = R.id.basketEmptyViewContainer;
      LinearLayout basketEmptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketEmptyViewContainer == null) {
        break missingId;
      }

      id = R.id.basketMainRL;
      ConstraintLayout basketMainRL = ViewBindings.findChildViewById(rootView, id);
      if (basketMainRL == null) {
        break missingId;
      }

      id = R.id.basketPageVerificationInfoArea;
      View basketPageVerificationInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (basketPageVerificationInfoArea == null) {
        break missingId;
      }
      VerificationInfoLayoutBinding basketPageVerificationInfoAreaBinding = VerificationInfoLayoutBinding.bind(basketPageVerificationInfoArea);

      id = R.id.ll_empty_footer;
      LinearLayout llEmptyFooter = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyFooter == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llFreeDeliveryLimitInfo;
      LinearLayout llFreeDeliveryLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFreeDeliveryLimitInfo == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ll_top_area;
      LinearLayout llTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llTopArea == null) {
        break missingId;
      }

      id = R.id.rv_basket;
      RecyclerView rvBasket = ViewBindings.findChildViewById(rootView, id);
      if (rvBasket == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tbBasketArea;
      View tbBasketArea = ViewBindings.findChildViewById(rootView, id);
      if (tbBasketArea == null) {
        break missingId;
      }
      ToolbarBasketBinding tbBasketAreaBinding = ToolbarBasketBinding.bind(tbBasketArea);

      id = R.id.tvFreeDeliveryLimitInfoLimited;
      TextView tvFreeDeliveryLimitInfoLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDeliveryLimitInfoLimited == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }
      WarningLayoutBinding warningLayoutBinding = WarningLayoutBinding.bind(warningLayout);

      // Reached only when all eighteen lookups found a view. The cast requires the layout root to
      // be a FrameLayout.
      return new FragmentBasketBinding((FrameLayout) rootView, basketAddressAreaBinding,
          basketAmountInfoLayoutBinding, basketCbtWarningLayoutBinding, basketCouponAreaBinding,
          basketEmptyViewContainer, basketMainRL, basketPageVerificationInfoAreaBinding,
          llEmptyFooter, llFooter, llFreeDeliveryLimitInfo, llHeader, llToolbar, llTopArea,
          rvBasket, scrollView, tbBasketAreaBinding, tvFreeDeliveryLimitInfoLimited,
          warningLayoutBinding);
    }
    // Turns the numeric ID into its resource name for the message. For example, if
    // basketAddressArea is found but basketAmountInfoLayout is not, id still holds
    // R.id.basketAmountInfoLayout and the message ends with a name of the form
    // package:id/basketAmountInfoLayout. Only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partly filled
    // binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
