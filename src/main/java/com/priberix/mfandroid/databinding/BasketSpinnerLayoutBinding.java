/*
 * Binds the basket_spinner_layout layout to typed fields. inflate builds the view tree from
 * R.layout.basket_spinner_layout, adds it to a parent only when asked, and passes it to bind. bind
 * finds the ImageView and HelveticaTextView children by id and stores them, with the
 * RelativeLayout root, in final fields. A missing child makes bind throw rather than return a
 * partly filled binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BasketSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView basketSpinnerIV;

  @NonNull
  public final HelveticaTextView basketSpinnerTV;

  private BasketSpinnerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView basketSpinnerIV, @NonNull HelveticaTextView basketSpinnerTV) {
    this.rootView = rootView;
    this.basketSpinnerIV = basketSpinnerIV;
    this.basketSpinnerTV = basketSpinnerTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach set to false. The explicit
    // addView below does the attaching. With a null parent and attachToParent true, that addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.basket_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.basketSpinnerIV;
      ImageView basketSpinnerIV = rootView.findViewById(id);
      if (basketSpinnerIV == null) {
        break missingId;
      }

      id = R.id.basketSpinnerTV;
      HelveticaTextView basketSpinnerTV = rootView.findViewById(id);
      if (basketSpinnerTV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BasketSpinnerLayoutBinding((RelativeLayout) rootView, basketSpinnerIV,
          basketSpinnerTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
