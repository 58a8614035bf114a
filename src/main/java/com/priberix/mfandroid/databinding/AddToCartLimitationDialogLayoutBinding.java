/*
 * Wraps the add_to_cart_limitation_dialog_layout layout, whose root is a LinearLayout. inflate
 * builds the tree and passes its root to bind. bind finds the close icon, description text, icon
 * and OK button by id and returns them with the root in one object, or throws NullPointerException
 * naming the first id not found. Unlike the children, the main layout field is the root view
 * itself, so it and getRoot return the same object.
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
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AddToCartLimitationDialogLayoutBinding implements ViewBinding{

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addToCartLimitationCloseIV;

  @NonNull
  public final HelveticaTextView addToCartLimitationDescTV;

  @NonNull
  public final ImageView addToCartLimitationIconIV;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout addToCartLimitationMainLL;

  @NonNull
  public final HelveticaButton addToCartLimitationOkButton;

  private AddToCartLimitationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addToCartLimitationCloseIV,
      @NonNull HelveticaTextView addToCartLimitationDescTV,
      @NonNull ImageView addToCartLimitationIconIV,
      @NonNull LinearLayout addToCartLimitationMainLL,
      @NonNull HelveticaButton addToCartLimitationOkButton) {
    this.rootView = rootView;
    this.addToCartLimitationCloseIV = addToCartLimitationCloseIV;
    this.addToCartLimitationDescTV = addToCartLimitationDescTV;
    this.addToCartLimitationIconIV = addToCartLimitationIconIV;
    this.addToCartLimitationMainLL = addToCartLimitationMainLL;
    this.addToCartLimitationOkButton = addToCartLimitationOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartLimitationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartLimitationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; whether the root is attached is decided by
    // attachToParent on the next lines.
    View root = inflater.inflate(R.layout.add_to_cart_limitation_dialog_layout, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartLimitationDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break leaves id on the first missing view
    // and the code after the block names it.
    missingId: {
      id = R.id.addToCartLimitationCloseIV;
      ImageView addToCartLimitationCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLimitationCloseIV == null) {
        break missingId;
      }

      id = R.id.addToCartLimitationDescTV;
      HelveticaTextView addToCartLimitationDescTV = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLimitationDescTV == null) {
        break missingId;
      }

      id = R.id.addToCartLimitationIconIV;
      ImageView addToCartLimitationIconIV = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLimitationIconIV == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so this step has no null check and
      // cannot break out; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout addToCartLimitationMainLL = (LinearLayout) rootView;

      // The OK button is looked up after the root cast, so a root that is not a LinearLayout fails
      // with ClassCastException before this lookup runs.
      id = R.id.addToCartLimitationOkButton;
      HelveticaButton addToCartLimitationOkButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLimitationOkButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as addToCartLimitationMainLL.
      return new AddToCartLimitationDialogLayoutBinding((LinearLayout) rootView,
          addToCartLimitationCloseIV, addToCartLimitationDescTV, addToCartLimitationIconIV,
          addToCartLimitationMainLL, addToCartLimitationOkButton);
    }
    // Example: if addToCartLimitationOkButton is missing, the three earlier lookups succeed, id
    // holds that button's id at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
