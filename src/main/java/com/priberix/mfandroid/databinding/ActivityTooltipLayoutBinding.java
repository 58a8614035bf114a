/*
 * Wraps the tooltip screen layout in one object that holds a typed reference to each required
 * view, including two nested bindings for the top and bottom content blocks. Callers either
 * inflate the layout through inflate, which then calls bind, or pass an already inflated root
 * straight to bind. bind looks up every view under the root in a fixed order and builds the object
 * only when all are present. Otherwise it throws with the resource name of the first view it could
 * not find.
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
import com.priberix.mfandroid.view.RevealBackgroundView;

public final class ActivityTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityTooltipLayoutContentBinding bottomContentLayout;

  @NonNull
  public final View customBackgroundFirstPart;

  @NonNull
  public final View customBackgroundSecondPart;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageView tolltipArrrow;

  @NonNull
  public final ImageView tolltipReverseArrrow;

  @NonNull
  public final RelativeLayout tooltipContainer;

  @NonNull
  public final RelativeLayout tooltipImageContainer;

  @NonNull
  public final ImageView tooltipImageView;

  @NonNull
  public final ActivityTooltipLayoutContentBinding topContentLayout;

  @NonNull
  public final RevealBackgroundView vRevealBackground;

  /**
   * Private, so an instance can only come from bind, which has already found and cast every
   * argument; none of the fields can be null.
   */
  private ActivityTooltipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTooltipLayoutContentBinding bottomContentLayout,
      @NonNull View customBackgroundFirstPart, @NonNull View customBackgroundSecondPart,
      @NonNull RelativeLayout mainContainer, @NonNull ImageView tolltipArrrow,
      @NonNull ImageView tolltipReverseArrrow, @NonNull RelativeLayout tooltipContainer,
      @NonNull RelativeLayout tooltipImageContainer, @NonNull ImageView tooltipImageView,
      @NonNull ActivityTooltipLayoutContentBinding topContentLayout,
      @NonNull RevealBackgroundView vRevealBackground) {
    this.rootView = rootView;
    this.bottomContentLayout = bottomContentLayout;
    this.customBackgroundFirstPart = customBackgroundFirstPart;
    this.customBackgroundSecondPart = customBackgroundSecondPart;
    this.mainContainer = mainContainer;
    this.tolltipArrrow = tolltipArrrow;
    this.tolltipReverseArrrow = tolltipReverseArrrow;
    this.tooltipContainer = tooltipContainer;
    this.tooltipImageContainer = tooltipImageContainer;
    this.tooltipImageView = tooltipImageView;
    this.topContentLayout = topContentLayout;
    this.vRevealBackground = vRevealBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the inflated view, and bind needs the inflated root. The parent is still passed
    // so it can supply layout params. Attaching is then done by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTooltipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when any check breaks out of this block, id still
    // names the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.bottomContentLayout;
      View bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }
      // The included content block is found as a plain View and bound by its own bind. That call
      // can throw for a view missing inside the block, and it does so before any later outer view
      // is checked.
      ActivityTooltipLayoutContentBinding binding_bottomContentLayout = ActivityTooltipLayoutContentBinding.bind(bottomContentLayout);

      id = R.id.customBackgroundFirstPart;
      View customBackgroundFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (customBackgroundFirstPart == null) {
        break missingId;
      }

      id = R.id.customBackgroundSecondPart;
      View customBackgroundSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (customBackgroundSecondPart == null) {
        break missingId;
      }

      // The main container is the root itself rather than a lookup, because findChildViewById
      // searches only below the root. It is the same object getRoot returns, and the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.tolltipArrrow;
      ImageView tolltipArrrow = ViewBindings.findChildViewById(rootView, id);
      if (tolltipArrrow == null) {
        break missingId;
      }

      id = R.id.tolltipReverseArrrow;
      ImageView tolltipReverseArrrow = ViewBindings.findChildViewById(rootView, id);
      if (tolltipReverseArrrow == null) {
        break missingId;
      }

      id = R.id.tooltipContainer;
      RelativeLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.tooltipImageContainer;
      RelativeLayout tooltipImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageContainer == null) {
        break missingId;
      }

      id = R.id.tooltipImageView;
      ImageView tooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageView == null) {
        break missingId;
      }

      id = R.id.topContentLayout;
      View topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }
      ActivityTooltipLayoutContentBinding binding_topContentLayout = ActivityTooltipLayoutContentBinding.bind(topContentLayout);

      id = R.id.vRevealBackground;
      RevealBackgroundView vRevealBackground = ViewBindings.findChildViewById(rootView, id);
      if (vRevealBackground == null) {
        break missingId;
      }

      return new ActivityTooltipLayoutBinding((RelativeLayout) rootView, binding_bottomContentLayout,
          customBackgroundFirstPart, customBackgroundSecondPart, mainContainer, tolltipArrrow,
          tolltipReverseArrrow, tooltipContainer, tooltipImageContainer, tooltipImageView,
          binding_topContentLayout, vRevealBackground);
    }
    // Example: if tolltipArrrow is absent, id still holds R.id.tolltipArrrow, and getResourceName
    // turns it into a name of the form package:id/tolltipArrrow for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
