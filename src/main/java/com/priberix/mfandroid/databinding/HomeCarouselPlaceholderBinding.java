/*
 * Binds the home_carousel_placeholder layout: its FrameLayout root plus two ShimmerFrameLayouts
 * and two ImageViews found by ID. inflate builds the view tree and passes its root to bind, which
 * checks the four children in a fixed order. bind either returns a binding with no null fields or
 * throws a NullPointerException naming the first absent ID.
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

/**
 * This class implements {@link ViewBinding} for the home_carousel_placeholder layout file.
 */
public final class HomeCarouselPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor and never reassigned; each refers to a view inside rootView's tree
   * that bind found.
   */
  @NonNull
  public final ShimmerFrameLayout homeCarouselDescriptionPlaceHolderSFL;

  @NonNull
  public final ShimmerFrameLayout homeCarouselImagePlaceHolderSFL;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  private HomeCarouselPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout homeCarouselDescriptionPlaceHolderSFL,
      @NonNull ShimmerFrameLayout homeCarouselImagePlaceHolderSFL, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6) {
    this.rootView = rootView;
    this.homeCarouselDescriptionPlaceHolderSFL = homeCarouselDescriptionPlaceHolderSFL;
    this.homeCarouselImagePlaceHolderSFL = homeCarouselImagePlaceHolderSFL;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCarouselPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCarouselPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the layout's own top view rather than parent.
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_carousel_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root. The four children are searched in field
   * order, and the first null ends the search.
   */
  @NonNull
  public static HomeCarouselPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.homeCarouselDescriptionPlaceHolderSFL;
      ShimmerFrameLayout homeCarouselDescriptionPlaceHolderSFL = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselDescriptionPlaceHolderSFL == null) {
        break missingId;
      }

      id = R.id.homeCarouselImagePlaceHolderSFL;
      ShimmerFrameLayout homeCarouselImagePlaceHolderSFL = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselImagePlaceHolderSFL == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      return new HomeCarouselPlaceholderBinding((FrameLayout) rootView,
          homeCarouselDescriptionPlaceHolderSFL, homeCarouselImagePlaceHolderSFL, imageView5,
          imageView6);
    }
    // Example: if both shimmer layouts and imageView5 exist but imageView6 does not, id here is
    // the imageView6 ID. The message then ends with that resource's name, of the form
    // package:id/imageView6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
