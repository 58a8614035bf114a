/*
 * Binds the basket_reco_header layout, a LinearLayout root with two required HelveticaTextViews
 * for an info message and a title. inflate builds the tree and passes its root to bind. bind finds
 * both views by ID and returns the binding, or throws naming whichever ID failed first.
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

public final class BasketRecoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView basketRecoInfoTV;

  @NonNull
  public final HelveticaTextView basketRecoTitleTV;

  private BasketRecoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView basketRecoInfoTV,
      @NonNull HelveticaTextView basketRecoTitleTV) {
    this.rootView = rootView;
    this.basketRecoInfoTV = basketRecoInfoTV;
    this.basketRecoTitleTV = basketRecoTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketRecoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketRecoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is the header root that bind
    // expects.
    View root = inflater.inflate(R.layout.basket_reco_header, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketRecoHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks from this labeled block past the return, so the throw sees id at the
    // ID that was not found.
    missingId: {
      id = R.id.basketRecoInfoTV;
      HelveticaTextView basketRecoInfoTV = rootView.findViewById(id);
      if (basketRecoInfoTV == null) {
        break missingId;
      }

      id = R.id.basketRecoTitleTV;
      HelveticaTextView basketRecoTitleTV = rootView.findViewById(id);
      if (basketRecoTitleTV == null) {
        break missingId;
      }

      // The root is cast without a lookup and must be a LinearLayout.
      return new BasketRecoHeaderBinding((LinearLayout) rootView, basketRecoInfoTV,
          basketRecoTitleTV);
    }
    // The info view is searched for first, so if both views are missing, id is still
    // R.id.basketRecoInfoTV and only that name appears; if only the title is missing, its ID is
    // reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
