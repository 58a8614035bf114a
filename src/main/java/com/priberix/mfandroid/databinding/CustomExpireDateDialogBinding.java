/*
 * Binds the LinearLayout root, two NWheelView descendants and a HelveticaButton of the
 * custom_expire_date_dialog layout to final fields. The inflate overloads inflate the layout and
 * pass the root to bind, which casts the root, looks up the three ids in order and throws a
 * NullPointerException naming the first one not found. customExpireDateDialogMainLL is the root
 * itself, the same object getRoot returns.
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
import com.priberix.mfandroid.view.NWheelView;
import com.priberix.mfandroid.widget.HelveticaButton;

public final class CustomExpireDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root with no lookup.
   */
  @NonNull
  public final LinearLayout customExpireDateDialogMainLL;

  /**
   * Must be an NWheelView under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NWheelView customExpireDateDialogMonthWV;

  @NonNull
  public final NWheelView customExpireDateDialogYearWV;

  @NonNull
  public final HelveticaButton customExpireDialogBtn;

  private CustomExpireDateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customExpireDateDialogMainLL,
      @NonNull NWheelView customExpireDateDialogMonthWV,
      @NonNull NWheelView customExpireDateDialogYearWV,
      @NonNull HelveticaButton customExpireDialogBtn) {
    this.rootView = rootView;
    this.customExpireDateDialogMainLL = customExpireDateDialogMainLL;
    this.customExpireDateDialogMonthWV = customExpireDateDialogMonthWV;
    this.customExpireDateDialogYearWV = customExpireDateDialogYearWV;
    this.customExpireDialogBtn = customExpireDialogBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExpireDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExpireDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so bind always receives the layout's own root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_expire_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExpireDateDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Cast before any id is set; a root that is not a LinearLayout throws ClassCastException
      // here, before any lookup.
      LinearLayout customExpireDateDialogMainLL = (LinearLayout) rootView;

      id = R.id.customExpireDateDialogMonthWV;
      // Only the root's descendants are searched; the month wheel is checked before the year
      // wheel, so it is the one reported when both are absent.
      NWheelView customExpireDateDialogMonthWV = ViewBindings.findChildViewById(rootView, id);
      if (customExpireDateDialogMonthWV == null) {
        break missingId;
      }

      id = R.id.customExpireDateDialogYearWV;
      NWheelView customExpireDateDialogYearWV = ViewBindings.findChildViewById(rootView, id);
      if (customExpireDateDialogYearWV == null) {
        break missingId;
      }

      id = R.id.customExpireDialogBtn;
      HelveticaButton customExpireDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (customExpireDialogBtn == null) {
        break missingId;
      }

      // Reached only once all three lookups succeeded; the root is cast again for the private
      // field.
      return new CustomExpireDateDialogBinding((LinearLayout) rootView, customExpireDateDialogMainLL,
          customExpireDateDialogMonthWV, customExpireDateDialogYearWV, customExpireDialogBtn);
    }
    // id holds the value set just before the break, so the message names the first absent view by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
