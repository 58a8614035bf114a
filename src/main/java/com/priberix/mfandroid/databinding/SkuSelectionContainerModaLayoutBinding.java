/*
 * Binds the sku_selection_container_moda_layout, which uses the same three child ids as the plain
 * SKU selection layout but with Montserrat text views, to typed fields. inflate creates the tree
 * and passes it to bind. bind reuses the root as skuMainContainer, then finds the icon, label and
 * value in that order. It either returns a binding or throws for the first id not found.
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
import com.priberix.mfandroid.widget.MontserratTextView;

public final class SkuSelectionContainerModaLayoutBinding implements ViewBinding {
  /**
   * Same reference as skuMainContainer, both taken from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout skuMainContainer;

  @NonNull
  public final ImageView skuSelectionIcon;

  @NonNull
  public final MontserratTextView skuSelectionLabel;

  @NonNull
  public final MontserratTextView skuSelectionValue;

  private SkuSelectionContainerModaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout skuMainContainer, @NonNull ImageView skuSelectionIcon,
      @NonNull MontserratTextView skuSelectionLabel,
      @NonNull MontserratTextView skuSelectionValue) {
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
  public static SkuSelectionContainerModaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuSelectionContainerModaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout root itself for bind, with
    // layout params resolved from parent when one is given.
    View root = inflater.inflate(R.layout.sku_selection_container_moda_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuSelectionContainerModaLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // No lookup is needed because the container is the root; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout skuMainContainer = (RelativeLayout) rootView;

      id = R.id.skuSelectionIcon;
      ImageView skuSelectionIcon = rootView.findViewById(R.id.skuSelectionIcon);
      if (skuSelectionIcon == null) {
        break missingId;
      }

      // Found as MontserratTextView, while the same id in the other SKU binding is read as
      // HelveticaTextView, so the two bindings cannot be swapped over one view tree.
      id = R.id.skuSelectionLabel;
      MontserratTextView skuSelectionLabel = rootView.findViewById(R.id.skuSelectionLabel);
      if (skuSelectionLabel == null) {
        break missingId;
      }

      id = R.id.skuSelectionValue;
      MontserratTextView skuSelectionValue = rootView.findViewById(R.id.skuSelectionValue);
      if (skuSelectionValue == null) {
        break missingId;
      }

      // Returned only after the icon, label and value are all found.
      return new SkuSelectionContainerModaLayoutBinding((RelativeLayout) rootView, skuMainContainer,
          skuSelectionIcon, skuSelectionLabel, skuSelectionValue);
    }
    // The resource name of the first missing id goes into the message, so a layout lacking
    // skuSelectionValue reports that id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
