/*
 * Gives typed access to the banner_list_row layout: a LinearLayout root holding three
 * RelativeLayout items separated by two divider views. inflate builds the view tree and passes it
 * to bind, which finds the five children by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Callers then reach each child through the public final
 * fields, which the private constructor sets once.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class BannerListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout rowItem1;

  @NonNull
  public final RelativeLayout rowItem2;

  @NonNull
  public final RelativeLayout rowItem3;

  private BannerListRowBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull RelativeLayout rowItem1, @NonNull RelativeLayout rowItem2,
      @NonNull RelativeLayout rowItem3) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.rowItem1 = rowItem1;
    this.rowItem2 = rowItem2;
    this.rowItem3 = rowItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; the root is added to
    // parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order divider1, divider2, rowItem1, rowItem2, rowItem3, and each failure
    // breaks out with id set to the missing view, so only the first missing view is reported.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.rowItem1;
      RelativeLayout rowItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rowItem1 == null) {
        break missingId;
      }

      id = R.id.rowItem2;
      RelativeLayout rowItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rowItem2 == null) {
        break missingId;
      }

      id = R.id.rowItem3;
      RelativeLayout rowItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rowItem3 == null) {
        break missingId;
      }

      return new BannerListRowBinding((LinearLayout) rootView, divider1, divider2, rowItem1,
          rowItem2, rowItem3);
    }
    // Turns the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
