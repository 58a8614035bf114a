/*
 * Holds typed references to the views of the item_basket_tab_product layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds each required child by id and builds an instance through the private
 * constructor only when all six are present. A missing child ends bind with a NullPointerException
 * naming that id's resource, so the layout and this class must agree on ids and view types.
 * Instances hold only final fields and do not change after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemBasketTabProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null because bind reaches the constructor only after each lookup has
   * returned a view.
   */
  @NonNull
  public final ImageView tabItemAddToBasketLL;

  @NonNull
  public final OSTextView tabItemDiscountPriceTV;

  @NonNull
  public final ImageView tabItemImageView;

  @NonNull
  public final OSTextView tabItemPriceTV;

  @NonNull
  public final OSTextView tabItemProductTitleTV;

  @NonNull
  public final LinearLayout tabItemRootLL;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private ItemBasketTabProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabItemAddToBasketLL, @NonNull OSTextView tabItemDiscountPriceTV,
      @NonNull ImageView tabItemImageView, @NonNull OSTextView tabItemPriceTV,
      @NonNull OSTextView tabItemProductTitleTV, @NonNull LinearLayout tabItemRootLL) {
    this.rootView = rootView;
    this.tabItemAddToBasketLL = tabItemAddToBasketLL;
    this.tabItemDiscountPriceTV = tabItemDiscountPriceTV;
    this.tabItemImageView = tabItemImageView;
    this.tabItemPriceTV = tabItemPriceTV;
    this.tabItemProductTitleTV = tabItemProductTitleTV;
    this.tabItemRootLL = tabItemRootLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketTabProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketTabProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; the root is then added by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_basket_tab_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketTabProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return below and lands on the throw, with id still holding the id whose
    // lookup failed.
    missingId: {
      id = R.id.tabItemAddToBasketLL;
      // The lookup searches the children of rootView; if rootView is not a ViewGroup it returns
      // null, so bind fails here on the first id.
      ImageView tabItemAddToBasketLL = ViewBindings.findChildViewById(rootView, id);
      if (tabItemAddToBasketLL == null) {
        break missingId;
      }

      id = R.id.tabItemDiscountPriceTV;
      OSTextView tabItemDiscountPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (tabItemDiscountPriceTV == null) {
        break missingId;
      }

      id = R.id.tabItemImageView;
      ImageView tabItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabItemImageView == null) {
        break missingId;
      }

      id = R.id.tabItemPriceTV;
      OSTextView tabItemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (tabItemPriceTV == null) {
        break missingId;
      }

      id = R.id.tabItemProductTitleTV;
      OSTextView tabItemProductTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (tabItemProductTitleTV == null) {
        break missingId;
      }

      // Because only children of rootView are searched, this view is a descendant of the root and
      // never the root itself.
      id = R.id.tabItemRootLL;
      LinearLayout tabItemRootLL = ViewBindings.findChildViewById(rootView, id);
      if (tabItemRootLL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and it runs
      // only after all lookups succeed.
      return new ItemBasketTabProductBinding((LinearLayout) rootView, tabItemAddToBasketLL,
          tabItemDiscountPriceTV, tabItemImageView, tabItemPriceTV, tabItemProductTitleTV,
          tabItemRootLL);
    }
    // For example, if only tabItemProductTitleTV is absent, the first four lookups pass, id is
    // R.id.tabItemProductTitleTV, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
