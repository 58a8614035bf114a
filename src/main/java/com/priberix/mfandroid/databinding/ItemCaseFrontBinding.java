/*
 * Holds typed references to the five views of the item_case_front layout beneath a LinearLayout
 * root. Either inflate overload creates the layout and passes its root to bind. bind looks up each
 * child by id and only constructs the binding when every lookup succeeds. If a view is missing,
 * bind throws a NullPointerException naming the first missing id, so the layout must keep these
 * ids and view types.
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

public final class ItemCaseFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once constructed, since bind calls the constructor only after
   * all five lookups succeed.
   */
  @NonNull
  public final ImageView caseFrontAddToBasketLL;

  @NonNull
  public final OSTextView caseFrontDiscountPriceTV;

  @NonNull
  public final ImageView caseFrontImageView;

  @NonNull
  public final OSTextView caseFrontPriceTV;

  @NonNull
  public final OSTextView caseFrontProductTitleTV;

  /**
   * Private so that bind, which has checked every view, is the only way to build an instance.
   */
  private ItemCaseFrontBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView caseFrontAddToBasketLL, @NonNull OSTextView caseFrontDiscountPriceTV,
      @NonNull ImageView caseFrontImageView, @NonNull OSTextView caseFrontPriceTV,
      @NonNull OSTextView caseFrontProductTitleTV) {
    this.rootView = rootView;
    this.caseFrontAddToBasketLL = caseFrontAddToBasketLL;
    this.caseFrontDiscountPriceTV = caseFrontDiscountPriceTV;
    this.caseFrontImageView = caseFrontImageView;
    this.caseFrontPriceTV = caseFrontPriceTV;
    this.caseFrontProductTitleTV = caseFrontProductTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent instead of the new root; attaching is done
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_case_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseFrontBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw below, and id is left as the id that failed.
    missingId: {
      id = R.id.caseFrontAddToBasketLL;
      // Only children of rootView are searched; a rootView that is not a ViewGroup makes this
      // return null and bind fails on this first id.
      ImageView caseFrontAddToBasketLL = ViewBindings.findChildViewById(rootView, id);
      if (caseFrontAddToBasketLL == null) {
        break missingId;
      }

      id = R.id.caseFrontDiscountPriceTV;
      OSTextView caseFrontDiscountPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (caseFrontDiscountPriceTV == null) {
        break missingId;
      }

      id = R.id.caseFrontImageView;
      ImageView caseFrontImageView = ViewBindings.findChildViewById(rootView, id);
      if (caseFrontImageView == null) {
        break missingId;
      }

      id = R.id.caseFrontPriceTV;
      OSTextView caseFrontPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (caseFrontPriceTV == null) {
        break missingId;
      }

      id = R.id.caseFrontProductTitleTV;
      OSTextView caseFrontProductTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (caseFrontProductTitleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; this cast happens
      // only after every lookup has succeeded.
      return new ItemCaseFrontBinding((LinearLayout) rootView, caseFrontAddToBasketLL,
          caseFrontDiscountPriceTV, caseFrontImageView, caseFrontPriceTV,
          caseFrontProductTitleTV);
    }
    // For example, if caseFrontImageView is absent, the two earlier lookups pass, id is
    // R.id.caseFrontImageView, and its full resource name ends the message; later lookups are not
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
