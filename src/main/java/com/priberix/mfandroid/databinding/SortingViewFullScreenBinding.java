/*
 * Binds a layout with a LinearLayout root to four typed children: a title text view, a close
 * image, a RelativeLayout and a ListView. inflate inflates the layout resource, optionally adds it
 * to a parent, and passes the root to bind. bind resolves the children in the order attributeName,
 * iv_sort_view_close, rl_sort_header, sortList, and constructs the binding only after all four are
 * found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SortingViewFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView attributeName;

  @NonNull
  public final ImageView ivSortViewClose;

  @NonNull
  public final RelativeLayout rlSortHeader;

  @NonNull
  public final ListView sortList;

  /**
   * Reachable only from bind, which supplies already-located non-null children.
   */
  private SortingViewFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView attributeName, @NonNull ImageView ivSortViewClose,
      @NonNull RelativeLayout rlSortHeader, @NonNull ListView sortList) {
    this.rootView = rootView;
    this.attributeName = attributeName;
    this.ivSortViewClose = ivSortViewClose;
    this.rlSortHeader = rlSortHeader;
    this.sortList = sortList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingViewFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingViewFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent serves only as the source of layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sorting_view_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingViewFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // If attributeName is present but both rl_sort_header and sortList are missing, the loop of
      // checks stops at rl_sort_header, and only that id is reported.
      id = R.id.attributeName;
      HelveticaTextView attributeName = ViewBindings.findChildViewById(rootView, id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.iv_sort_view_close;
      ImageView ivSortViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSortViewClose == null) {
        break missingId;
      }

      id = R.id.rl_sort_header;
      RelativeLayout rlSortHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlSortHeader == null) {
        break missingId;
      }

      // Both this class and the layout bound by SortingViewBinding use the sortList id. Each bind
      // searches only under its own root.
      id = R.id.sortList;
      ListView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      // The cast follows the child lookups, so a non-LinearLayout root fails with
      // ClassCastException after all four children are found.
      return new SortingViewFullScreenBinding((LinearLayout) rootView, attributeName,
          ivSortViewClose, rlSortHeader, sortList);
    }
    // Turns the numeric id of the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
