/*
 * Wraps the telnenix_carousel_collapsed layout in typed fields for its image and two text views.
 * inflate builds the tree without attaching it, adds it to the parent only when asked, and passes
 * the root to bind. bind resolves the children in field-name order and throws, naming the first id
 * it cannot find. The carousel landscape binding reuses bind on its included header view, so a
 * missing child here also aborts that outer bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Binds telnenix_carousel_collapsed; all three views are required and the root must be a
 * RelativeLayout for the cast below.
 */
public final class TelnenixCarouselCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView denCarouselImage;

  @NonNull
  public final TextView denCarouselMessage;

  @NonNull
  public final TextView denCarouselTitle;

  private TelnenixCarouselCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView denCarouselImage, @NonNull TextView denCarouselMessage,
      @NonNull TextView denCarouselTitle) {
    this.rootView = rootView;
    this.denCarouselImage = denCarouselImage;
    this.denCarouselMessage = denCarouselMessage;
    this.denCarouselTitle = denCarouselTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelnenixCarouselCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelnenixCarouselCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation so bind always receives the layout
    // root; it requires a non-null parent.
    View root = inflater.inflate(R.layout.telnenix_carousel_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelnenixCarouselCollapsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.den_carousel_image;
      // findChildViewById searches beneath rootView, so these ids must belong to descendants; the
      // generic result is cast to ImageView or TextView on assignment.
      ImageView denCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_message;
      TextView denCarouselMessage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselMessage == null) {
        break missingId;
      }

      id = R.id.den_carousel_title;
      TextView denCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselTitle == null) {
        break missingId;
      }

      return new TelnenixCarouselCollapsedBinding((RelativeLayout) rootView, denCarouselImage,
          denCarouselMessage, denCarouselTitle);
    }
    // id holds whichever lookup broke out, for example den_carousel_message when the image exists
    // but the message does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
