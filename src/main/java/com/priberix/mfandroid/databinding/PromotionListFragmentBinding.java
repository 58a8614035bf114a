/*
 * Binds the promotion_list_fragment layout to typed fields. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind looks up the empty-state LinearLayout and the
 * RecyclerView among the root's descendants and builds the binding from them. A caller either
 * inflates through this class or hands an already inflated root to bind, and in both cases getRoot
 * returns that same root for attaching.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class PromotionListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout promotionEmptyViewLL;

  @NonNull
  public final RecyclerView promotionProductListRV;

  private PromotionListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout promotionEmptyViewLL, @NonNull RecyclerView promotionProductListRV) {
    this.rootView = rootView;
    this.promotionEmptyViewLL = promotionEmptyViewLL;
    this.promotionProductListRV = promotionProductListRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and attaching
    // is left to the next step. A true attachToParent with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.promotion_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a null result breaks out with id naming the
    // missing view for the exception below. The cast to LinearLayout throws ClassCastException if
    // the layout's root is another type.
    missingId: {
      id = R.id.promotionEmptyViewLL;
      LinearLayout promotionEmptyViewLL = ViewBindings.findChildViewById(rootView, id);
      if (promotionEmptyViewLL == null) {
        break missingId;
      }

      id = R.id.promotionProductListRV;
      RecyclerView promotionProductListRV = ViewBindings.findChildViewById(rootView, id);
      if (promotionProductListRV == null) {
        break missingId;
      }

      return new PromotionListFragmentBinding((LinearLayout) rootView, promotionEmptyViewLL, promotionProductListRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
