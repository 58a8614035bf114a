/*
 * Holds a best_selling_spinner_layout view tree whose root is a FrameLayout, with its category
 * icon and spinner text view as fields. inflate builds the tree without attaching it and calls
 * bind. bind checks the icon first and then the text, throwing with the resource name of the first
 * absent id.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BestSellingSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bestSellingCategoryIcon;

  @NonNull
  public final HelveticaTextView categorySpinnerText;

  private BestSellingSpinnerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bestSellingCategoryIcon,
      @NonNull HelveticaTextView categorySpinnerText) {
    this.rootView = rootView;
    this.bestSellingCategoryIcon = bestSellingCategoryIcon;
    this.categorySpinnerText = categorySpinnerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BestSellingSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BestSellingSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.best_selling_spinner_layout, parent, false);
    // Attaching after inflation, not inside inflate, means a true flag with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BestSellingSpinnerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bestSellingCategoryIcon;
      ImageView bestSellingCategoryIcon = rootView.findViewById(id);
      if (bestSellingCategoryIcon == null) {
        break missingId;
      }

      id = R.id.categorySpinnerText;
      HelveticaTextView categorySpinnerText = rootView.findViewById(id);
      if (categorySpinnerText == null) {
        break missingId;
      }

      // Both children are known non-null here; the root cast throws ClassCastException if the view
      // is not a FrameLayout.
      return new BestSellingSpinnerLayoutBinding((FrameLayout) rootView, bestSellingCategoryIcon,
          categorySpinnerText);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.categorySpinnerText
    // when only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
