/*
 * Binds the address_list_info_bottom_sheet layout's views to typed fields, so callers reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or from bind directly on a view that is already
 * inflated. bind finds all seven child views by ID in a fixed order and only then calls the
 * private constructor, so each view field of a returned instance is non-null. getRoot returns the
 * ConstraintLayout at the top of the layout, which is the view a caller places on screen.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class AddressListInfoBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the given view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnPrimary;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final OSTextView tvDescription;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private AddressListInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnPrimary, @NonNull ConstraintLayout clMain, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout titleLinearLayout,
      @NonNull OSTextView tvDescription, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.clMain = clMain;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.titleLinearLayout = titleLinearLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are built for the root from the layout file;
    // callers that need them should use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent, while passing parent still lets it build layout parameters for that root. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.address_list_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried;
    // for example, if btn_primary and cl_main are found but iv_close is not, id is R.id.iv_close
    // when the throw runs.
    missingId: {
      id = R.id.btn_primary;
      N11Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      OSTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, after all children were found.
      return new AddressListInfoBottomSheetBinding((ConstraintLayout) rootView, btnPrimary, clMain,
          ivClose, ivIcon, titleLinearLayout, tvDescription, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, which reads better in the exception
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
