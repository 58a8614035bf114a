/*
 * Binds the item_return_time_list layout, whose root is a LinearLayout, to three required
 * children: a check image, a date text view and a divider view. Callers either inflate through one
 * of the two overloads, both of which end in bind, or call bind on an existing view. bind returns
 * a binding only when all three IDs resolve and otherwise throws with the missing ID's name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemReturnTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final OSTextView tvDate;

  @NonNull
  public final View vDivider;

  private ItemReturnTimeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull OSTextView tvDate, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDate = tvDate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that its layout parameters come from parent while bind
    // still gets the layout's root. A true attachToParent then adds it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_return_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnTimeListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run ivCheck, tvDate, vDivider. The first null stops the block with id left on that
    // view, so a layout missing tvDate and vDivider reports tvDate.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDate;
      OSTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // vDivider is typed as plain View, so any view class with this ID satisfies the lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot's return type.
      return new ItemReturnTimeListBinding((LinearLayout) rootView, ivCheck, tvDate, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
