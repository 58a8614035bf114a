/*
 * Binds a super-deal products row whose LinearLayout root holds two included rows, top and bottom.
 * Each included row is wrapped in its own SuperDealItemRowBinding rather than kept as a plain
 * view. bind finds each included row's root by ID, hands it to SuperDealItemRowBinding.bind and
 * keeps the returned binding, so callers reach the inner views through superDealTopRow and
 * superDealBottomRow. If either included root is absent, the method throws NullPointerException
 * naming its ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class MainFragmentSuperdealProductsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperDealItemRowBinding superDealBottomRow;

  @NonNull
  public final SuperDealItemRowBinding superDealTopRow;

  private MainFragmentSuperdealProductsRowBinding(@NonNull LinearLayout rootView,
      @NonNull SuperDealItemRowBinding superDealBottomRow,
      @NonNull SuperDealItemRowBinding superDealTopRow) {
    this.rootView = rootView;
    this.superDealBottomRow = superDealBottomRow;
    this.superDealTopRow = superDealTopRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentSuperdealProductsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentSuperdealProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_superdeal_products_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentSuperdealProductsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.superDealBottomRow;
      // The included row is fetched as a plain View because only its root is needed here; its own
      // children are resolved by the nested bind.
      View superDealBottomRow = rootView.findViewById(id);
      if (superDealBottomRow == null) {
        break missingId;
      }
      SuperDealItemRowBinding binding_superDealBottomRow = SuperDealItemRowBinding.bind(superDealBottomRow);

      // The bottom row is bound before the top row is looked up, matching the field order, so work
      // on the bottom row is already done even if the top row then turns out to be missing.
      id = R.id.superDealTopRow;
      View superDealTopRow = rootView.findViewById(id);
      if (superDealTopRow == null) {
        break missingId;
      }
      SuperDealItemRowBinding binding_superDealTopRow = SuperDealItemRowBinding.bind(superDealTopRow);

      return new MainFragmentSuperdealProductsRowBinding((LinearLayout) rootView,
          binding_superDealBottomRow, binding_superDealTopRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
