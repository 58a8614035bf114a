/*
 * Binds the bestselling_tab_layout tree: the root LinearLayout, exposed both through getRoot and
 * as bestSellingTabLayout, and its viewAllLayout child. inflate builds the layout and passes its
 * root to bind, which throws naming viewAllLayout's ID if that child is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class BestsellingTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind fills it by casting rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout bestSellingTabLayout;

  @NonNull
  public final RelativeLayout viewAllLayout;

  private BestsellingTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bestSellingTabLayout, @NonNull RelativeLayout viewAllLayout) {
    this.rootView = rootView;
    this.bestSellingTabLayout = bestSellingTabLayout;
    this.viewAllLayout = viewAllLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestsellingTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestsellingTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params; attaching happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bestselling_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestsellingTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a LinearLayout, else this cast throws ClassCastException before any
      // lookup runs.
      LinearLayout bestSellingTabLayout = (LinearLayout) rootView;

      id = R.id.viewAllLayout;
      RelativeLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      return new BestsellingTabLayoutBinding((LinearLayout) rootView, bestSellingTabLayout,
          viewAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
