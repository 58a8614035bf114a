/*
 * Binds the four text views of the product_sku_options_row layout, whose root is a LinearLayout,
 * to final fields. inflate creates the layout and passes its root to bind. bind finds each child
 * by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ProductSkuOptionsRowBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout there and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView firstOption;

  @NonNull
  public final HelveticaTextView fourthOption;

  @NonNull
  public final HelveticaTextView secondOption;

  @NonNull
  public final HelveticaTextView thirdOption;

  /**
   * Parameter order is first, fourth, second, third, and bind passes its locals in that same
   * order, so changing one list means changing the other too.
   */
  private ProductSkuOptionsRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView firstOption, @NonNull HelveticaTextView fourthOption,
      @NonNull HelveticaTextView secondOption, @NonNull HelveticaTextView thirdOption) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.fourthOption = fourthOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSkuOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSkuOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_sku_options_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSkuOptionsRowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.first_option;
      HelveticaTextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.fourth_option;
      HelveticaTextView fourthOption = ViewBindings.findChildViewById(rootView, id);
      if (fourthOption == null) {
        break missingId;
      }

      id = R.id.second_option;
      HelveticaTextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.third_option;
      HelveticaTextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      return new ProductSkuOptionsRowBinding((LinearLayout) rootView, firstOption, fourthOption,
          secondOption, thirdOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
