/*
 * Binds the credit-card bonus-area layout, a ConstraintLayout root with one required OSTextView,
 * osCardBonusTitle. inflate produces the view tree and passes it to bind. bind either constructs
 * the binding around the found title or throws a NullPointerException naming the missing id.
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

public final class LayoutCreditCardBonusAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView osCardBonusTitle;

  private LayoutCreditCardBonusAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView osCardBonusTitle) {
    this.rootView = rootView;
    this.osCardBonusTitle = osCardBonusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardBonusAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardBonusAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, and attachment happens only through addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_credit_card_bonus_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardBonusAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.osCardBonusTitle;
      // The title view must be an OSTextView or a subclass, because the generic result is cast on
      // assignment.
      OSTextView osCardBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (osCardBonusTitle == null) {
        break missingId;
      }

      return new LayoutCreditCardBonusAreaBinding((ConstraintLayout) rootView, osCardBonusTitle);
    }
    // Since osCardBonusTitle is the only lookup, any message produced here names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
