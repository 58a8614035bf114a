/*
 * Binds the views of R.layout.home_page_announcement_area_placeholder: a shimmer container and
 * three image views for a logo, a timer and a title, under a FrameLayout root. inflate builds the
 * layout and passes it to bind. bind resolves the four views in order and throws
 * NullPointerException naming the first missing one. The fields are only exposed here; nothing in
 * this binding starts the shimmer or sets the images.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomePageAnnouncementAreaPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first, so a layout without the shimmer container fails before any image view is
   * checked.
   */
  @NonNull
  public final ShimmerFrameLayout homeAnnouncementShimmerLayout;

  @NonNull
  public final ImageView ivLogoPlaceholder;

  @NonNull
  public final ImageView ivTimerPlaceholder;

  @NonNull
  public final ImageView ivTitlePlaceholder;

  private HomePageAnnouncementAreaPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout homeAnnouncementShimmerLayout,
      @NonNull ImageView ivLogoPlaceholder, @NonNull ImageView ivTimerPlaceholder,
      @NonNull ImageView ivTitlePlaceholder) {
    this.rootView = rootView;
    this.homeAnnouncementShimmerLayout = homeAnnouncementShimmerLayout;
    this.ivLogoPlaceholder = ivLogoPlaceholder;
    this.ivTimerPlaceholder = ivTimerPlaceholder;
    this.ivTitlePlaceholder = ivTitlePlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageAnnouncementAreaPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout's own root goes to bind either way.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static HomePageAnnouncementAreaPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_announcement_area_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageAnnouncementAreaPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with the shimmer and logo present but ivTimerPlaceholder absent, id holds
    // R.id.ivTimerPlaceholder when the block is left, and ivTitlePlaceholder is never looked up.
    missingId: {
      id = R.id.homeAnnouncementShimmerLayout;
      ShimmerFrameLayout homeAnnouncementShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAnnouncementShimmerLayout == null) {
        break missingId;
      }

      id = R.id.ivLogoPlaceholder;
      ImageView ivLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivTimerPlaceholder;
      ImageView ivTimerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivTitlePlaceholder;
      ImageView ivTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlePlaceholder == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new HomePageAnnouncementAreaPlaceholderBinding((FrameLayout) rootView,
          homeAnnouncementShimmerLayout, ivLogoPlaceholder, ivTimerPlaceholder, ivTitlePlaceholder);
    }
    // The resource name, of the form package:id/name, makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
