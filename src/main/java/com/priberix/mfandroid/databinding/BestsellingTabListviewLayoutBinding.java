/*
 * Binds the bestselling_tab_listview_layout tree to typed fields for a ListView, a LinearLayout, a
 * NonScrollListView and a RecyclerView, with the RelativeLayout root also exposed as
 * bestSellingTabLayout. inflate builds the layout and calls bind. bind checks the four children in
 * the order listView, llBestSellingPagePending, nonListView, rv_best_selling_tab_list and throws
 * on the first that is absent, so a returned binding has all four set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.NonScrollListView;

public final class BestsellingTabListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout bestSellingTabLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llBestSellingPagePending;

  /**
   * Typed as NonScrollListView, so the view under the nonListView ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NonScrollListView nonListView;

  @NonNull
  public final RecyclerView rvBestSellingTabList;

  private BestsellingTabListviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bestSellingTabLayout, @NonNull ListView listView,
      @NonNull LinearLayout llBestSellingPagePending, @NonNull NonScrollListView nonListView,
      @NonNull RecyclerView rvBestSellingTabList) {
    this.rootView = rootView;
    this.bestSellingTabLayout = bestSellingTabLayout;
    this.listView = listView;
    this.llBestSellingPagePending = llBestSellingPagePending;
    this.nonListView = nonListView;
    this.rvBestSellingTabList = rvBestSellingTabList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestsellingTabListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestsellingTabListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it here rather than
    // by the inflater.
    View root = inflater.inflate(R.layout.bestselling_tab_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestsellingTabListviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fails with ClassCastException if the root is not a RelativeLayout, before any child is
      // searched.
      RelativeLayout bestSellingTabLayout = (RelativeLayout) rootView;

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.llBestSellingPagePending;
      LinearLayout llBestSellingPagePending = ViewBindings.findChildViewById(rootView, id);
      if (llBestSellingPagePending == null) {
        break missingId;
      }

      id = R.id.nonListView;
      NonScrollListView nonListView = ViewBindings.findChildViewById(rootView, id);
      if (nonListView == null) {
        break missingId;
      }

      id = R.id.rv_best_selling_tab_list;
      RecyclerView rvBestSellingTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvBestSellingTabList == null) {
        break missingId;
      }

      return new BestsellingTabListviewLayoutBinding((RelativeLayout) rootView,
          bestSellingTabLayout, listView, llBestSellingPagePending, nonListView,
          rvBestSellingTabList);
    }
    // Only reached through a break, when id holds the ID of the first missing child; a layout
    // missing both nonListView and the RecyclerView reports nonListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
