/*
 * Binds the best_selling_list_row_layout tree, which holds two nested item layouts and a
 * LinearLayout, to typed fields. bind looks up first_item, second_item and topLayout in that
 * order, wraps each nested item in its own MainFragmentCardviewContentItemBinding, and throws
 * naming the first ID it cannot find; inflate builds the layout and then calls bind.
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

public final class BestSellingListRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the nested view found under first_item, built by
   * MainFragmentCardviewContentItemBinding.bind rather than stored as a plain view.
   */
  @NonNull
  public final MainFragmentCardviewContentItemBinding firstItem;

  @NonNull
  public final MainFragmentCardviewContentItemBinding secondItem;

  @NonNull
  public final LinearLayout topLayout;

  private BestSellingListRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MainFragmentCardviewContentItemBinding firstItem,
      @NonNull MainFragmentCardviewContentItemBinding secondItem,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestSellingListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the
   * inflater still gets parent so it can build layout params for the root.
   */
  @NonNull
  public static BestSellingListRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.best_selling_list_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestSellingListRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_item;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so anything thrown by the nested
      // bind surfaces before second_item or topLayout is checked.
      MainFragmentCardviewContentItemBinding binding_firstItem = MainFragmentCardviewContentItemBinding.bind(firstItem);

      id = R.id.second_item;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      MainFragmentCardviewContentItemBinding binding_secondItem = MainFragmentCardviewContentItemBinding.bind(secondItem);

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new BestSellingListRowLayoutBinding((RelativeLayout) rootView, binding_firstItem,
          binding_secondItem, topLayout);
    }
    // id holds the ID whose lookup failed, since each lookup sets it first and breaks out at once
    // on null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
