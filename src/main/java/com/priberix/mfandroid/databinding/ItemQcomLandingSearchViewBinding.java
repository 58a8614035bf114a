/*
 * Binds the item_qcom_landing_search_view layout, whose top view is a FrameLayout, to a close
 * icon, a search icon and an OSEditText. inflate loads the layout, attaches it if asked and calls
 * bind. bind resolves the three children in order and throws, naming the first one it cannot find.
 * It returns the binding only when all three exist.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;

public final class ItemQcomLandingSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivClose and searchIcon share the AppCompatImageView type, so the constructor cannot tell them
   * apart by type. bind must pass them in the order of the parameters.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final OSEditText svSearch;

  private ItemQcomLandingSearchViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView searchIcon,
      @NonNull OSEditText svSearch) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.searchIcon = searchIcon;
    this.svSearch = svSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQcomLandingSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while not attaching lets it shape the layout params of the inflated view.
   * attachToParent being true requires a non-null parent, because the view is then added to it
   * directly.
   */
  @NonNull
  public static ItemQcomLandingSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qcom_landing_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQcomLandingSearchViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // The lookups search the descendants of the root, not the root itself, in the order ivClose,
    // searchIcon, svSearch. If searchIcon is missing, for example, the break leaves id at its
    // value, so svSearch is never looked up and the error names searchIcon.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.svSearch;
      OSEditText svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      // The cast ties this binding to a FrameLayout root; any other root type raises a
      // ClassCastException after all three lookups succeed.
      return new ItemQcomLandingSearchViewBinding((FrameLayout) rootView, ivClose, searchIcon,
          svSearch);
    }
    // Only reached by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
