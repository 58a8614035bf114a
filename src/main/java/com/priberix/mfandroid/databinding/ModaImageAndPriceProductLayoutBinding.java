/*
 * Inflates or binds the moda_image_and_price_product_layout layout and exposes four of its views
 * as non-null fields: two MontserratTextView price texts, an ImageView and a ProgressBar, under a
 * LinearLayout root. The inflate overloads delegate to bind, which checks each id in turn and
 * builds the instance only when all four are present. Otherwise it throws with the resource name
 * of the first absent view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaImageAndPriceProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratTextView displayPriceTV;

  @NonNull
  public final MontserratTextView mainPriceTV;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progressBar;

  private ModaImageAndPriceProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratTextView displayPriceTV, @NonNull MontserratTextView mainPriceTV,
      @NonNull ImageView productImage, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.displayPriceTV = displayPriceTV;
    this.mainPriceTV = mainPriceTV;
    this.productImage = productImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaImageAndPriceProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaImageAndPriceProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs for its lookups and cast. Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.moda_image_and_price_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaImageAndPriceProductLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order displayPriceTV, mainPriceTV, productImage, progressBar. If
    // mainPriceTV and progressBar are both absent, the break happens at mainPriceTV, and
    // progressBar is never looked up or reported.
    missingId: {
      id = R.id.displayPriceTV;
      MontserratTextView displayPriceTV = rootView.findViewById(id);
      if (displayPriceTV == null) {
        break missingId;
      }

      id = R.id.mainPriceTV;
      MontserratTextView mainPriceTV = rootView.findViewById(id);
      if (mainPriceTV == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ModaImageAndPriceProductLayoutBinding((LinearLayout) rootView, displayPriceTV,
          mainPriceTV, productImage, progressBar);
    }
    // Reached only through a break; it turns the held id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
