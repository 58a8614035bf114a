/*
 * Inflates or wraps the scp_amount_cargo_layout layout and binds its two required text views,
 * addItemToCartTV and cargoPricingDescriptionTV, over a ConstraintLayout root. bind looks them up
 * in that order and throws with the name of the first one missing, so a returned binding always
 * has both fields set.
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

public final class ScpAmountCargoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView addItemToCartTV;

  @NonNull
  public final OSTextView cargoPricingDescriptionTV;

  private ScpAmountCargoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView addItemToCartTV, @NonNull OSTextView cargoPricingDescriptionTV) {
    this.rootView = rootView;
    this.addItemToCartTV = addItemToCartTV;
    this.cargoPricingDescriptionTV = cargoPricingDescriptionTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScpAmountCargoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, the root gets no LayoutParams from a container; a
   * true attachToParent needs a non-null parent for the addView call.
   */
  @NonNull
  public static ScpAmountCargoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scp_amount_cargo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScpAmountCargoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break exits this block with id unchanged, which is how the code below knows which lookup
    // failed.
    missingId: {
      id = R.id.addItemToCartTV;
      OSTextView addItemToCartTV = ViewBindings.findChildViewById(rootView, id);
      if (addItemToCartTV == null) {
        break missingId;
      }

      id = R.id.cargoPricingDescriptionTV;
      OSTextView cargoPricingDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (cargoPricingDescriptionTV == null) {
        break missingId;
      }

      // Example: both children found under a ConstraintLayout root lead here; the same children
      // under a LinearLayout root fail on this cast with ClassCastException.
      return new ScpAmountCargoLayoutBinding((ConstraintLayout) rootView, addItemToCartTV,
          cargoPricingDescriptionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
