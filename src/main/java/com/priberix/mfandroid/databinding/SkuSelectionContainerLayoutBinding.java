/*
 * Binds the sku_selection_container_layout, a RelativeLayout with an icon and two Helvetica text
 * views, to typed fields. inflate builds the view tree and calls bind. bind uses the root as the
 * main container and looks up the three children in order, throwing for the first absent id.
 * Callers then read the fields or getRoot.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SkuSelectionContainerLayoutBinding implements ViewBinding {
  /**
   * Points to the same RelativeLayout as skuMainContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout skuMainContainer;

  @NonNull
  public final ImageView skuSelectionIcon;

  @NonNull
  public final HelveticaTextView skuSelectionLabel;

  @NonNull
  public final HelveticaTextView skuSelectionValue;

  private SkuSelectionContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout skuMainContainer, @NonNull ImageView skuSelectionIcon,
      @NonNull HelveticaTextView skuSelectionLabel, @NonNull HelveticaTextView skuSelectionValue) {
    this.rootView = rootView;
    this.skuMainContainer = skuMainContainer;
    this.skuSelectionIcon = skuSelectionIcon;
    this.skuSelectionLabel = skuSelectionLabel;
    this.skuSelectionValue = skuSelectionValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuSelectionContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so placing getRoot in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuSelectionContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps the returned view as the layout root, which bind
    // needs, while still taking layout params from the parent.
    View root = inflater.inflate(R.layout.sku_selection_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuSelectionContainerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as the container; a root of any other type throws
      // ClassCastException here, before any child lookup.
      RelativeLayout skuMainContainer = (RelativeLayout) rootView;

      // For example, if the icon is present but skuSelectionLabel is absent, id ends as
      // R.id.skuSelectionLabel and the third lookup never runs.
      id = R.id.skuSelectionIcon;
      ImageView skuSelectionIcon = rootView.findViewById(R.id.skuSelectionIcon);
      if (skuSelectionIcon == null) {
        break missingId;
      }

      id = R.id.skuSelectionLabel;
      HelveticaTextView skuSelectionLabel = rootView.findViewById(R.id.skuSelectionLabel);
      if (skuSelectionLabel == null) {
        break missingId;
      }

      id = R.id.skuSelectionValue;
      HelveticaTextView skuSelectionValue = rootView.findViewById(R.id.skuSelectionValue);
      if (skuSelectionValue == null) {
        break missingId;
      }

      return new SkuSelectionContainerLayoutBinding((RelativeLayout) rootView, skuMainContainer,
          skuSelectionIcon, skuSelectionLabel, skuSelectionValue);
    }
    // Reached only through a break, so id holds the last value assigned, which is always the id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
