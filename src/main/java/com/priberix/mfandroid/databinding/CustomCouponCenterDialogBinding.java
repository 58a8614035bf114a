/*
 * Gives typed, final references to the root and four descendant views of the
 * custom_coupon_center_dialog layout. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a root inflated
 * elsewhere. bind looks up each required id in a fixed order and builds the object only when all
 * are found; otherwise it throws a NullPointerException naming the first id it could not find.
 * After construction the object holds nothing but these view references, so it can be kept for as
 * long as the views themselves.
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
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CustomCouponCenterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customCouponDialogCloseIV;

  /**
   * The same object as rootView: bind takes it from the root itself, not from a lookup by id, so
   * it always equals getRoot().
   */
  @NonNull
  public final LinearLayout customCouponDialogMainLL;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout customCouponDialogRV;

  @NonNull
  public final HelveticaTextView customCouponDialogTitleTextTV;

  @NonNull
  public final HelveticaButton customCouponOkButton;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private CustomCouponCenterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customCouponDialogCloseIV, @NonNull LinearLayout customCouponDialogMainLL,
      @NonNull LinearLayout customCouponDialogRV,
      @NonNull HelveticaTextView customCouponDialogTitleTextTV,
      @NonNull HelveticaButton customCouponOkButton) {
    this.rootView = rootView;
    this.customCouponDialogCloseIV = customCouponDialogCloseIV;
    this.customCouponDialogMainLL = customCouponDialogMainLL;
    this.customCouponDialogRV = customCouponDialogRV;
    this.customCouponDialogTitleTextTV = customCouponDialogTitleTextTV;
    this.customCouponOkButton = customCouponOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so layout_
   * attributes on the layout's root are not applied and the root stays detached.
   */
  @NonNull
  public static CustomCouponCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCouponCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so parent only supplies layout parameters; attaching
    // is done separately below, which keeps the inflated root, not parent, as the view handed to
    // bind.
    View root = inflater.inflate(R.layout.custom_coupon_center_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCouponCenterDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.customCouponDialogCloseIV;
      // findChildViewById searches the root's descendants, not the root itself; its generic result
      // is cast to the local type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView customCouponDialogCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (customCouponDialogCloseIV == null) {
        break missingId;
      }

      // No id is set or checked here, because the root is reused; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout customCouponDialogMainLL = (LinearLayout) rootView;

      id = R.id.customCouponDialogRV;
      LinearLayout customCouponDialogRV = ViewBindings.findChildViewById(rootView, id);
      if (customCouponDialogRV == null) {
        break missingId;
      }

      id = R.id.customCouponDialogTitleTextTV;
      HelveticaTextView customCouponDialogTitleTextTV = ViewBindings.findChildViewById(rootView, id);
      if (customCouponDialogTitleTextTV == null) {
        break missingId;
      }

      id = R.id.customCouponOkButton;
      HelveticaButton customCouponOkButton = ViewBindings.findChildViewById(rootView, id);
      if (customCouponOkButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast again for the private
      // rootView field.
      return new CustomCouponCenterDialogBinding((LinearLayout) rootView, customCouponDialogCloseIV,
          customCouponDialogMainLL, customCouponDialogRV, customCouponDialogTitleTextTV,
          customCouponOkButton);
    }
    // id still holds the value set just before the break, so the message names the first absent
    // view; a layout lacking customCouponDialogRV reports that id even if the title and button are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
