/*
 * Gives typed access to the brand_field_view layout, whose root is a RelativeLayout. inflate
 * creates the root, and bind gathers four descendants in a fixed order, throwing with the first id
 * it cannot find. brandsFieldsLayout is the root itself rather than a looked-up child, so it and
 * getRoot return the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class BrandFieldViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView brandFieldsRV;

  @NonNull
  public final RelativeLayout brandTextLayout;

  /**
   * Same object as rootView; bind never looks it up by id, so it cannot be the missing view named
   * in the error.
   */
  @NonNull
  public final RelativeLayout brandsFieldsLayout;

  @NonNull
  public final LinearLayout brannListLL;

  @NonNull
  public final RelativeLayout homeBrandsPlaceholderRL;

  /**
   * Private; bind passes the root both as rootView and as brandsFieldsLayout.
   */
  private BrandFieldViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView brandFieldsRV, @NonNull RelativeLayout brandTextLayout,
      @NonNull RelativeLayout brandsFieldsLayout, @NonNull LinearLayout brannListLL,
      @NonNull RelativeLayout homeBrandsPlaceholderRL) {
    this.rootView = rootView;
    this.brandFieldsRV = brandFieldsRV;
    this.brandTextLayout = brandTextLayout;
    this.brandsFieldsLayout = brandsFieldsLayout;
    this.brannListLL = brannListLL;
    this.homeBrandsPlaceholderRL = homeBrandsPlaceholderRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; attaching is done below so inflate returns the
    // layout root for bind.
    View root = inflater.inflate(R.layout.brand_field_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFieldViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Example: if brannListLL is missing, the break happens after brandsFieldsLayout was taken
    // from the root. id then holds R.id.brannListLL, and homeBrandsPlaceholderRL is never
    // searched.
    missingId: {
      id = R.id.brandFieldsRV;
      RecyclerView brandFieldsRV = ViewBindings.findChildViewById(rootView, id);
      if (brandFieldsRV == null) {
        break missingId;
      }

      id = R.id.brandTextLayout;
      RelativeLayout brandTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandTextLayout == null) {
        break missingId;
      }

      // No lookup and no failure possible here; id still holds R.id.brandTextLayout. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout brandsFieldsLayout = (RelativeLayout) rootView;

      id = R.id.brannListLL;
      LinearLayout brannListLL = ViewBindings.findChildViewById(rootView, id);
      if (brannListLL == null) {
        break missingId;
      }

      id = R.id.homeBrandsPlaceholderRL;
      RelativeLayout homeBrandsPlaceholderRL = ViewBindings.findChildViewById(rootView, id);
      if (homeBrandsPlaceholderRL == null) {
        break missingId;
      }

      return new BrandFieldViewBinding((RelativeLayout) rootView, brandFieldsRV, brandTextLayout,
          brandsFieldsLayout, brannListLL, homeBrandsPlaceholderRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
