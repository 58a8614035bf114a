/*
 * Binds the categories_home_page_view layout, a RelativeLayout root holding a placeholder
 * RelativeLayout and a RecyclerView. bind looks up the placeholder first and the list second, so
 * when both are absent the error names only the placeholder. A successful bind returns both views
 * together with the root from getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class CategoriesHomePageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCategoriesHomePagePlaceholder;

  @NonNull
  public final RecyclerView rvCategoriesHomePage;

  private CategoriesHomePageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCategoriesHomePagePlaceholder,
      @NonNull RecyclerView rvCategoriesHomePage) {
    this.rootView = rootView;
    this.rlCategoriesHomePagePlaceholder = rlCategoriesHomePagePlaceholder;
    this.rvCategoriesHomePage = rvCategoriesHomePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesHomePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesHomePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added to parent when asked, so the returned binding
    // is the same whether or not it is attached.
    View root = inflater.inflate(R.layout.categories_home_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesHomePageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlCategoriesHomePagePlaceholder;
      RelativeLayout rlCategoriesHomePagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoriesHomePagePlaceholder == null) {
        break missingId;
      }

      // Checked only after the placeholder was found. id now holds this list's id in case it is
      // missing.
      id = R.id.rvCategoriesHomePage;
      RecyclerView rvCategoriesHomePage = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesHomePage == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout, matching getRoot.
      return new CategoriesHomePageViewBinding((RelativeLayout) rootView,
          rlCategoriesHomePagePlaceholder, rvCategoriesHomePage);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
