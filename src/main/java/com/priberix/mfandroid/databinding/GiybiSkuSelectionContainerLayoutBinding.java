/*
 * Exposes the views of a selection row, a container, an icon and a pair of text views, as fields.
 * The inflate methods build the layout with an optional parent and hand its root to bind. bind
 * finds the four children by id and throws naming the first missing one. Otherwise it builds the
 * instance; the root itself must be a RelativeLayout.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiSkuSelectionContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id, unlike the root, which is taken directly from the view passed to bind.
   */
  @NonNull
  public final RelativeLayout skuMainContainer;

  @NonNull
  public final ImageView skuSelectionIcon;

  @NonNull
  public final OSTextView skuSelectionLabel;

  @NonNull
  public final OSTextView skuSelectionValue;

  /**
   * Private; bind calls it only once all four children have been found.
   */
  private GiybiSkuSelectionContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout skuMainContainer, @NonNull ImageView skuSelectionIcon,
      @NonNull OSTextView skuSelectionLabel, @NonNull OSTextView skuSelectionValue) {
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
  public static GiybiSkuSelectionContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiSkuSelectionContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root, which
    // bind requires; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.giybi_sku_selection_container_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiSkuSelectionContainerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id first, so a break leaves the missing view's id. For example, if
    // skuSelectionIcon is absent, id stays R.id.skuSelectionIcon and the two text lookups are
    // skipped.
    missingId: {
      id = R.id.skuMainContainer;
      RelativeLayout skuMainContainer = rootView.findViewById(id);
      if (skuMainContainer == null) {
        break missingId;
      }

      id = R.id.skuSelectionIcon;
      ImageView skuSelectionIcon = rootView.findViewById(id);
      if (skuSelectionIcon == null) {
        break missingId;
      }

      id = R.id.skuSelectionLabel;
      OSTextView skuSelectionLabel = rootView.findViewById(id);
      if (skuSelectionLabel == null) {
        break missingId;
      }

      id = R.id.skuSelectionValue;
      OSTextView skuSelectionValue = rootView.findViewById(id);
      if (skuSelectionValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GiybiSkuSelectionContainerLayoutBinding((RelativeLayout) rootView, skuMainContainer,
          skuSelectionIcon, skuSelectionLabel, skuSelectionValue);
    }
    // Reached only after a failed lookup; the exception names the view by its resource name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
