/*
 * Binds the category_fragment_root layout: a LinearLayout root with a RecyclerView, a title
 * OSTextView and an included toolbar that gets its own ToolbarCategoryRootBinding. bind finds the
 * toolbar's root view by id, passes it to ToolbarCategoryRootBinding.bind and keeps the nested
 * binding it returns. The toolbar's views are therefore reached through
 * toolbarCategoryRootFragment rather than through fields of this class.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class CategoryFragmentRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Holds a nested binding, not a view, built from the view found under
   * R.id.toolbarCategoryRootFragment.
   */
  @NonNull
  public final ToolbarCategoryRootBinding toolbarCategoryRootFragment;

  @NonNull
  public final OSTextView tvCategoryTitle;

  private CategoryFragmentRootBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategory,
      @NonNull ToolbarCategoryRootBinding toolbarCategoryRootFragment,
      @NonNull OSTextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.toolbarCategoryRootFragment = toolbarCategoryRootFragment;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.toolbarCategoryRootFragment;
      // Looked up as a plain View because only its presence is checked here. Typing its contents
      // is left to the nested bind.
      View toolbarCategoryRootFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategoryRootFragment == null) {
        break missingId;
      }
      // Runs before tvCategoryTitle is looked up, so the nested binding is built even when the
      // title check that follows fails.
      ToolbarCategoryRootBinding binding_toolbarCategoryRootFragment = ToolbarCategoryRootBinding.bind(toolbarCategoryRootFragment);

      id = R.id.tvCategoryTitle;
      OSTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new CategoryFragmentRootBinding((LinearLayout) rootView, rvCategory,
          binding_toolbarCategoryRootFragment, tvCategoryTitle);
    }
    // id still holds whichever of the three lookups returned null, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
