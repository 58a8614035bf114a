/*
 * Binds a layout with a LinearLayout root, holding two close images, an inner LinearLayout and a
 * ListView, to typed fields. The inflate overloads inflate the layout, attach it only when asked,
 * and delegate to bind. bind looks up all four children in a fixed order and returns a binding
 * with every field non-null, or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class SortingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfoViewClose;

  @NonNull
  public final AppCompatImageView ivShortingClose;

  @NonNull
  public final LinearLayout llInfoView;

  @NonNull
  public final ListView sortList;

  /**
   * Private; bind is the only caller, and it passes children it has already found.
   */
  private SortingViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivInfoViewClose, @NonNull AppCompatImageView ivShortingClose,
      @NonNull LinearLayout llInfoView, @NonNull ListView sortList) {
    this.rootView = rootView;
    this.ivInfoViewClose = ivInfoViewClose;
    this.ivShortingClose = ivShortingClose;
    this.llInfoView = llInfoView;
    this.sortList = sortList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached from the inflater, so attaching depends solely on the
    // addView below. That means parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.sorting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Order is ivInfoViewClose, ivShortingClose, llInfoView, sortList. With both llInfoView and
      // sortList absent, the message names llInfoView.
      id = R.id.ivInfoViewClose;
      AppCompatImageView ivInfoViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoViewClose == null) {
        break missingId;
      }

      id = R.id.ivShortingClose;
      AppCompatImageView ivShortingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShortingClose == null) {
        break missingId;
      }

      id = R.id.llInfoView;
      // This LinearLayout is searched for among the root's descendants, separately from the root
      // itself, which is passed in as rootView.
      LinearLayout llInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llInfoView == null) {
        break missingId;
      }

      id = R.id.sortList;
      ListView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type that has all
      // children throws ClassCastException at this point.
      return new SortingViewBinding((LinearLayout) rootView, ivInfoViewClose, ivShortingClose,
          llInfoView, sortList);
    }
    // id is left at the value that failed, and it is converted to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
