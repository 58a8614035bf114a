/*
 * Binds the content block that the tooltip layout uses twice, once as its top part and once as its
 * bottom part. It holds typed references to the block's title, body text, info icon and close
 * icon. bind checks the four child views in order and throws on the first that is missing. inflate
 * creates the view tree first and then binds it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ActivityTooltipLayoutContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView tooltipCloseImage;

  @NonNull
  public final HelveticaTextView tooltipContentTextView;

  @NonNull
  public final ImageView tooltipInfoImageView;

  @NonNull
  public final HelveticaTextView tooltipTitleTextView;

  /**
   * Only bind calls this, after every view has been found, so the fields are never null.
   */
  private ActivityTooltipLayoutContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView tooltipCloseImage,
      @NonNull HelveticaTextView tooltipContentTextView, @NonNull ImageView tooltipInfoImageView,
      @NonNull HelveticaTextView tooltipTitleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tooltipCloseImage = tooltipCloseImage;
    this.tooltipContentTextView = tooltipContentTextView;
    this.tooltipInfoImageView = tooltipInfoImageView;
    this.tooltipTitleTextView = tooltipTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTooltipLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTooltipLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the call returns the content root itself.
    // When attachToParent is true the parent must be non-null, since the view is added to it by
    // hand.
    View root = inflater.inflate(R.layout.activity_tooltip_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTooltipLayoutContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // contentLayout and the root are the same RelativeLayout. The lookups below search only the
      // root's descendants, so the root is taken by casting instead.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tooltipCloseImage;
      ImageView tooltipCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCloseImage == null) {
        break missingId;
      }

      id = R.id.tooltipContentTextView;
      HelveticaTextView tooltipContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContentTextView == null) {
        break missingId;
      }

      id = R.id.tooltipInfoImageView;
      ImageView tooltipInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipInfoImageView == null) {
        break missingId;
      }

      id = R.id.tooltipTitleTextView;
      HelveticaTextView tooltipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitleTextView == null) {
        break missingId;
      }

      return new ActivityTooltipLayoutContentBinding((RelativeLayout) rootView, contentLayout,
          tooltipCloseImage, tooltipContentTextView, tooltipInfoImageView, tooltipTitleTextView);
    }
    // id holds whichever of the four ids failed its lookup, for example R.id.tooltipInfoImageView
    // when only that icon is absent, and it is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
