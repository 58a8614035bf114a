/*
 * Binds the reels-area layout, a FrameLayout root holding a placeholder FrameLayout, a
 * LinearLayout and a RecyclerView, to typed fields. inflate parses the layout without attaching
 * it, optionally adds it to the parent, then delegates to bind. bind resolves the three children
 * in declaration order and throws on the first one that is absent. Callers reach all views through
 * the final fields and getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class HomePageReelsAreaViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHomeReelsPlaceholder;

  @NonNull
  public final LinearLayout llReelsArea;

  @NonNull
  public final RecyclerView rvReelsArea;

  private HomePageReelsAreaViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHomeReelsPlaceholder, @NonNull LinearLayout llReelsArea,
      @NonNull RecyclerView rvReelsArea) {
    this.rootView = rootView;
    this.flHomeReelsPlaceholder = flHomeReelsPlaceholder;
    this.llReelsArea = llReelsArea;
    this.rvReelsArea = rvReelsArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageReelsAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageReelsAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on attachToRoot being false here;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.home_page_reels_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageReelsAreaViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.flHomeReelsPlaceholder;
      FrameLayout flHomeReelsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flHomeReelsPlaceholder == null) {
        break missingId;
      }

      id = R.id.llReelsArea;
      LinearLayout llReelsArea = ViewBindings.findChildViewById(rootView, id);
      if (llReelsArea == null) {
        break missingId;
      }

      id = R.id.rvReelsArea;
      // findChildViewById is generic and its result is cast at this assignment, so a view with
      // this id that is not a RecyclerView fails with ClassCastException instead of reaching the
      // null check.
      RecyclerView rvReelsArea = ViewBindings.findChildViewById(rootView, id);
      if (rvReelsArea == null) {
        break missingId;
      }

      return new HomePageReelsAreaViewBinding((FrameLayout) rootView, flHomeReelsPlaceholder,
          llReelsArea, rvReelsArea);
    }
    // Reached only by a break; id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
