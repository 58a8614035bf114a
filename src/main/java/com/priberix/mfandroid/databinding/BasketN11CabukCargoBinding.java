/*
 * Binds the basket cargo layout, a ConstraintLayout root holding three OSTextView children, to
 * typed fields. Each inflate overload inflates the layout without attaching it, adds it to parent
 * if asked, and hands the new root to bind. bind finds the three children by ID in order and
 * throws, naming the first one that is missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BasketN11CabukCargoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView tvN11CabukDesc;

  @NonNull
  public final OSTextView tvN11CabukPrice;

  @NonNull
  public final OSTextView tvN11CabukTitle;

  private BasketN11CabukCargoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView tvN11CabukDesc, @NonNull OSTextView tvN11CabukPrice,
      @NonNull OSTextView tvN11CabukTitle) {
    this.rootView = rootView;
    this.tvN11CabukDesc = tvN11CabukDesc;
    this.tvN11CabukPrice = tvN11CabukPrice;
    this.tvN11CabukTitle = tvN11CabukTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketN11CabukCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the layout gets no parent-derived layout params, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketN11CabukCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the add to the step below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_n11_cabuk_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketN11CabukCargoBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_n11_cabuk_desc;
      OSTextView tvN11CabukDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvN11CabukDesc == null) {
        break missingId;
      }

      id = R.id.tv_n11_cabuk_price;
      OSTextView tvN11CabukPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvN11CabukPrice == null) {
        break missingId;
      }

      id = R.id.tv_n11_cabuk_title;
      OSTextView tvN11CabukTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvN11CabukTitle == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, and it throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new BasketN11CabukCargoBinding((ConstraintLayout) rootView, tvN11CabukDesc,
          tvN11CabukPrice, tvN11CabukTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
