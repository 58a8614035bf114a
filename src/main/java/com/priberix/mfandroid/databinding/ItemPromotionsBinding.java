/*
 * Binds the item_promotions layout, a RelativeLayout root with three RelativeLayout children:
 * promotionModaItemRL, promotionOneViewBigItemRL and promotionTwoViewItemRL. inflate turns the
 * layout resource into a view tree and delegates to bind. bind resolves the three ids in that
 * order and builds the binding only if all three exist, so callers can use every field without
 * null checks.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemPromotionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout promotionModaItemRL;

  @NonNull
  public final RelativeLayout promotionOneViewBigItemRL;

  @NonNull
  public final RelativeLayout promotionTwoViewItemRL;

  private ItemPromotionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout promotionModaItemRL,
      @NonNull RelativeLayout promotionOneViewBigItemRL,
      @NonNull RelativeLayout promotionTwoViewItemRL) {
    this.rootView = rootView;
    this.promotionModaItemRL = promotionModaItemRL;
    this.promotionOneViewBigItemRL = promotionOneViewBigItemRL;
    this.promotionTwoViewItemRL = promotionTwoViewItemRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attachment is left to addView, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each assignment casts to RelativeLayout. A view of another class under one of these ids
      // throws ClassCastException rather than the missing-view error.
      id = R.id.promotionModaItemRL;
      RelativeLayout promotionModaItemRL =
          rootView.findViewById(R.id.promotionModaItemRL);
      if (promotionModaItemRL == null) {
        break missingId;
      }

      id = R.id.promotionOneViewBigItemRL;
      RelativeLayout promotionOneViewBigItemRL =
          rootView.findViewById(R.id.promotionOneViewBigItemRL);
      if (promotionOneViewBigItemRL == null) {
        break missingId;
      }

      id = R.id.promotionTwoViewItemRL;
      RelativeLayout promotionTwoViewItemRL =
          rootView.findViewById(R.id.promotionTwoViewItemRL);
      if (promotionTwoViewItemRL == null) {
        break missingId;
      }

      return new ItemPromotionsBinding((RelativeLayout) rootView, promotionModaItemRL,
           promotionOneViewBigItemRL, promotionTwoViewItemRL);
    }
    // id holds the first failed lookup. With promotionOneViewBigItemRL missing, id was just set to
    // it and promotionTwoViewItemRL is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
