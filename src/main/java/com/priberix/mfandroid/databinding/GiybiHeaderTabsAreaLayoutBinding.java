/*
 * Holds references to the three text tabs of a header tabs area, whose root is a LinearLayout.
 * bind looks up each tab by id, stops at the first missing one and throws a NullPointerException
 * with its resource name. On success it passes the tabs to the private constructor. The two
 * inflate methods inflate the tabs layout and then call bind. Tab selection and click handling are
 * not part of this binding.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiHeaderTabsAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView tvGiybiPageGoGarage11;

  @NonNull
  public final OSTextView tvGiybiPageGoN11;

  @NonNull
  public final OSTextView tvGiybiPageGoPet11;

  private GiybiHeaderTabsAreaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView tvGiybiPageGoGarage11, @NonNull OSTextView tvGiybiPageGoN11,
      @NonNull OSTextView tvGiybiPageGoPet11) {
    this.rootView = rootView;
    this.tvGiybiPageGoGarage11 = tvGiybiPageGoGarage11;
    this.tvGiybiPageGoN11 = tvGiybiPageGoN11;
    this.tvGiybiPageGoPet11 = tvGiybiPageGoPet11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiHeaderTabsAreaLayoutBinding bind(@NonNull View view) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    // Because id is reassigned before each lookup, it holds the failing lookup when a break
    // reaches the error code below.
    missingId: {
      // The field tvGiybiPageGoGarage11 is filled from id tvGiybiPageGoGarage1_1, and the other
      // two tabs follow the same pattern. Any error message shows the underscored id, not the
      // field name.
      id = R.id.tvGiybiPageGoGarage1_1;
      OSTextView tvGiybiPageGoGarage11 = (OSTextView) view.findViewById(id);
      if (tvGiybiPageGoGarage11 == null) {
        break missingId;
      }

      id = R.id.tvGiybiPageGoN1_1;
      OSTextView tvGiybiPageGoN11 = (OSTextView) view.findViewById(id);
      if (tvGiybiPageGoN11 == null) {
        break missingId;
      }

      id = R.id.tvGiybiPageGoPet1_1;
      OSTextView tvGiybiPageGoPet11 = (OSTextView) view.findViewById(id);
      if (tvGiybiPageGoPet11 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new GiybiHeaderTabsAreaLayoutBinding((LinearLayout) view, tvGiybiPageGoGarage11,
          tvGiybiPageGoN11, tvGiybiPageGoPet11);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiybiHeaderTabsAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes produce no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiHeaderTabsAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached always returns the tabs root itself, so bind never receives the parent
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.giybi_header_tabs_area_layout, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
