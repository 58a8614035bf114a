/*
 * Binds the row layout for the moda variant. It has a separator view, two item slots bound as
 * MainFragmentCardviewContentModaItemBinding, and a topLayout container. bind resolves each child
 * id in turn and exits the labeled block at the first id not found, and only that first missing id
 * is reported. inflate builds the row, adds it to the parent only when asked, and then hands it to
 * bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class CardviewModaItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerSeperatorLine;

  @NonNull
  public final MainFragmentCardviewContentModaItemBinding firstItem;

  @NonNull
  public final MainFragmentCardviewContentModaItemBinding secondItem;

  @NonNull
  public final LinearLayout topLayout;

  private CardviewModaItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull View centerSeperatorLine,
      @NonNull MainFragmentCardviewContentModaItemBinding firstItem,
      @NonNull MainFragmentCardviewContentModaItemBinding secondItem,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.centerSeperatorLine = centerSeperatorLine;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewModaItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewModaItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent but never attached here. It is added by hand only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cardview_moda_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewModaItemRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every missing-view case share the single throw at its end instead of
    // repeating it.
    missingId: {
      View centerSeperatorLine = ViewBindings.findChildViewById(rootView, R.id.centerSeperatorLine);
      if (centerSeperatorLine == null) {
        id = R.id.centerSeperatorLine;
        break missingId;
      }
      View firstItem = ViewBindings.findChildViewById(rootView, R.id.first_item);
      if (firstItem == null) {
        id = R.id.first_item;
        break missingId;
      }
      // Each item view is bound into its moda item binding right away, so the order of the lookups
      // decides which error surfaces first.
      MainFragmentCardviewContentModaItemBinding firstItemBinding = MainFragmentCardviewContentModaItemBinding.bind(firstItem);
      View secondItem = ViewBindings.findChildViewById(rootView, R.id.second_item);
      if (secondItem == null) {
        id = R.id.second_item;
        break missingId;
      }
      MainFragmentCardviewContentModaItemBinding secondItemBinding = MainFragmentCardviewContentModaItemBinding.bind(secondItem);
      // A view found under the topLayout id must be a LinearLayout, or the cast fails before the
      // null check runs.
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.topLayout);
      if (topLayout == null) {
        id = R.id.topLayout;
        break missingId;
      }
      return new CardviewModaItemRowBinding((LinearLayout) rootView, centerSeperatorLine,
          firstItemBinding, secondItemBinding, topLayout);
    }
    // The recorded id is turned back into its resource name, so the message names the view that is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
