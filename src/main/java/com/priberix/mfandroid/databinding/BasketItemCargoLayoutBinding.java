/*
 * Binds the basket_item_cargo_layout tree to six required children: text views for a condition
 * note, a price, a selection and a type, the LinearLayout around the selection, and a plain
 * top-line view. inflate creates the tree and passes its root to bind. bind searches for each
 * child by ID and builds the binding only when all are present. If any is absent, bind throws
 * instead, naming the first ID it could not find.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BasketItemCargoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView basketItemCargoConditionNoteTV;

  @NonNull
  public final HelveticaTextView basketItemCargoPriceTV;

  @NonNull
  public final LinearLayout basketItemCargoSelectionLL;

  @NonNull
  public final HelveticaTextView basketItemCargoSelectionTV;

  @NonNull
  public final HelveticaTextView basketItemCargoTypeTV;

  /**
   * Declared only as View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View productOrderTopLine;

  private BasketItemCargoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView basketItemCargoConditionNoteTV,
      @NonNull HelveticaTextView basketItemCargoPriceTV,
      @NonNull LinearLayout basketItemCargoSelectionLL,
      @NonNull HelveticaTextView basketItemCargoSelectionTV,
      @NonNull HelveticaTextView basketItemCargoTypeTV, @NonNull View productOrderTopLine) {
    this.rootView = rootView;
    this.basketItemCargoConditionNoteTV = basketItemCargoConditionNoteTV;
    this.basketItemCargoPriceTV = basketItemCargoPriceTV;
    this.basketItemCargoSelectionLL = basketItemCargoSelectionLL;
    this.basketItemCargoSelectionTV = basketItemCargoSelectionTV;
    this.basketItemCargoTypeTV = basketItemCargoTypeTV;
    this.productOrderTopLine = productOrderTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemCargoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketItemCargoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated layout root, not the parent, reaches bind; the parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.basket_item_cargo_layout, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketItemCargoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks from this labeled block, skipping the return so control reaches the
    // throw with id at the ID that failed.
    missingId: {
      // Lookups run in constructor-parameter order and stop at the first miss, so if both the
      // price and type views were absent, only the price ID would be reported.
      id = R.id.basketItemCargoConditionNoteTV;
      HelveticaTextView basketItemCargoConditionNoteTV = rootView.findViewById(id);
      if (basketItemCargoConditionNoteTV == null) {
        break missingId;
      }

      id = R.id.basketItemCargoPriceTV;
      HelveticaTextView basketItemCargoPriceTV = rootView.findViewById(id);
      if (basketItemCargoPriceTV == null) {
        break missingId;
      }

      id = R.id.basketItemCargoSelectionLL;
      LinearLayout basketItemCargoSelectionLL = rootView.findViewById(id);
      if (basketItemCargoSelectionLL == null) {
        break missingId;
      }

      id = R.id.basketItemCargoSelectionTV;
      HelveticaTextView basketItemCargoSelectionTV = rootView.findViewById(id);
      if (basketItemCargoSelectionTV == null) {
        break missingId;
      }

      id = R.id.basketItemCargoTypeTV;
      HelveticaTextView basketItemCargoTypeTV = rootView.findViewById(id);
      if (basketItemCargoTypeTV == null) {
        break missingId;
      }

      // Unlike the other lookups, this one needs no particular subclass, matching the field's
      // plain View type.
      id = R.id.productOrderTopLine;
      View productOrderTopLine = rootView.findViewById(id);
      if (productOrderTopLine == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the layout's top element must be a
      // LinearLayout.
      return new BasketItemCargoLayoutBinding((LinearLayout) rootView, basketItemCargoConditionNoteTV,
          basketItemCargoPriceTV, basketItemCargoSelectionLL, basketItemCargoSelectionTV,
          basketItemCargoTypeTV, productOrderTopLine);
    }
    // If, for example, only productOrderTopLine is missing, all five earlier lookups pass, id ends
    // as R.id.productOrderTopLine, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
