/*
 * Binds the custom_text_group_main_layout layout, a LinearLayout root holding an inner
 * LinearLayout container and a validation OSTextView. Callers either use one of the inflate
 * overloads, which inflate detached, attach on request and then call bind, or call bind on an
 * existing root. bind finds the container first and the validation text second, and throws a
 * NullPointerException naming whichever id is absent first.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class CustomTextGroupMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customTextContainerLL;

  @NonNull
  public final OSTextView skuValidationTV;

  private CustomTextGroupMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customTextContainerLL, @NonNull OSTextView skuValidationTV) {
    this.rootView = rootView;
    this.customTextContainerLL = customTextContainerLL;
    this.skuValidationTV = skuValidationTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the root rather than the parent. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_text_group_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextGroupMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the view being searched. If the container is absent, skuValidationTV is
    // never looked up and the error names customTextContainerLL.
    missingId: {
      id = R.id.customTextContainerLL;
      LinearLayout customTextContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (customTextContainerLL == null) {
        break missingId;
      }

      id = R.id.skuValidationTV;
      OSTextView skuValidationTV = ViewBindings.findChildViewById(rootView, id);
      if (skuValidationTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CustomTextGroupMainLayoutBinding((LinearLayout) rootView, customTextContainerLL,
          skuValidationTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
