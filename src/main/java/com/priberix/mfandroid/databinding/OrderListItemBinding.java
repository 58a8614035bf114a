/*
 * Binds one order_list_item row: a FrameLayout root with an ImageView, a ProgressBar and two
 * OSTextViews. bind resolves the four children by id and either returns a binding with every field
 * set or throws naming the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as OSTextView despite its id; the view under R.id.btnReview must be an OSTextView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OSTextView btnReview;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final OSTextView tvProductName;

  private OrderListItemBinding(@NonNull FrameLayout rootView, @NonNull OSTextView btnReview,
      @NonNull ImageView ivProduct, @NonNull ProgressBar pbImage,
      @NonNull OSTextView tvProductName) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.ivProduct = ivProduct;
    this.pbImage = pbImage;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check leaves id set to the id just searched, so leaving the block early tells the code
    // below which view was missing.
    missingId: {
      id = R.id.btnReview;
      OSTextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.pbImage;
      ProgressBar pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      OSTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a FrameLayout.
      return new OrderListItemBinding((FrameLayout) rootView, btnReview, ivProduct, pbImage,
          tvProductName);
    }
    // getResourceName gives the full package:type/entry name of the id; for example, it names
    // R.id.pbImage when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
