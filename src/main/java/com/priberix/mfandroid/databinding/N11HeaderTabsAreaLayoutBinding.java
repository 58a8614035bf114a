/*
 * Binds the n11_header_tabs_area_layout tree: a LinearLayout root and three required OSTextView
 * children, found by id in bind and kept in final fields. inflate builds the tree from the layout
 * and then calls bind, which either returns a fully filled binding or throws, naming the first
 * missing id.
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

public final class N11HeaderTabsAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView tvMainPageGoGarage11;

  @NonNull
  public final OSTextView tvMainPageGoGiybi11;

  @NonNull
  public final OSTextView tvMainPageGoPet11;

  private N11HeaderTabsAreaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView tvMainPageGoGarage11, @NonNull OSTextView tvMainPageGoGiybi11,
      @NonNull OSTextView tvMainPageGoPet11) {
    this.rootView = rootView;
    this.tvMainPageGoGarage11 = tvMainPageGoGarage11;
    this.tvMainPageGoGiybi11 = tvMainPageGoGiybi11;
    this.tvMainPageGoPet11 = tvMainPageGoPet11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static N11HeaderTabsAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static N11HeaderTabsAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching happens through addView and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.n11_header_tabs_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static N11HeaderTabsAreaLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order, so if both tvMainPageGoGarage11 and tvMainPageGoPet11 are missing,
      // the exception names tvMainPageGoGarage11.
      id = R.id.tvMainPageGoGarage11;
      OSTextView tvMainPageGoGarage11 = rootView.findViewById(id);
      if (tvMainPageGoGarage11 == null) {
        break missingId;
      }

      id = R.id.tvMainPageGoGiybi11;
      OSTextView tvMainPageGoGiybi11 = rootView.findViewById(id);
      if (tvMainPageGoGiybi11 == null) {
        break missingId;
      }

      id = R.id.tvMainPageGoPet11;
      OSTextView tvMainPageGoPet11 = rootView.findViewById(id);
      if (tvMainPageGoPet11 == null) {
        break missingId;
      }

      // A binding is built only once all three views were found; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new N11HeaderTabsAreaLayoutBinding((LinearLayout) rootView, tvMainPageGoGarage11,
          tvMainPageGoGiybi11, tvMainPageGoPet11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
