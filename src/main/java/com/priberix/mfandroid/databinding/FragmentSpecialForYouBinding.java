/*
 * Binds the special-for-you layout: a LinearLayout root holding an included toolbar and a card
 * list. The toolbar is found as a plain view and wrapped in its own ToolbarTitleCenteredBinding,
 * so callers reach its children through that nested holder; the list is a direct field. A missing
 * id makes bind throw, naming that id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class FragmentSpecialForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view with id baseToolbar, not a view itself.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final RecyclerView rvSpecialForYouCards;

  private FragmentSpecialForYouBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull RecyclerView rvSpecialForYouCards) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.rvSpecialForYouCards = rvSpecialForYouCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below only when asked; passing true for attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialForYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Built before the list lookup, so anything ToolbarTitleCenteredBinding.bind throws surfaces
      // before a missing rvSpecialForYouCards would be reported.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.rvSpecialForYouCards;
      RecyclerView rvSpecialForYouCards = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialForYouCards == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here.
      return new FragmentSpecialForYouBinding((LinearLayout) rootView, binding_baseToolbar,
          rvSpecialForYouCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
