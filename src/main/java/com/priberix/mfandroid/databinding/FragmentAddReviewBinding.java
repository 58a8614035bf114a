/*
 * Wraps a view inflated from the fragment_add_review layout in one object with a typed final field
 * for each required child view. The inflate methods inflate that layout and pass the result to
 * bind; callers can also call bind directly on an already inflated view. bind runs thirteen ID
 * lookups in a fixed order and throws NullPointerException naming the first ID it cannot find. The
 * toolbar include is wrapped in a ToolbarProductReviewBinding. Two separate fields share the
 * CompanyAndCargoReviewView type and are told apart only by their IDs.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.productreview.presentation.components.CompanyAndCargoReviewView;
import com.priberix.mfandroid.productreview.presentation.components.ProductReviewView;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.ProductImageView;

public final class FragmentAddReviewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to ConstraintLayout after all lookups pass, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView agreementText;

  @NonNull
  public final CardView cardImage;

  /**
   * This field and companyReviewView share one view class, but they are found under different IDs,
   * cargo_review_view and company_review_view, so swapping those IDs in the layout would silently
   * swap the fields.
   */
  @NonNull
  public final CompanyAndCargoReviewView cargoReviewView;

  @NonNull
  public final CompanyAndCargoReviewView companyReviewView;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * This field holds a binding for the view with ID include, not the view itself; the toolbar's
   * children are reached through this binding.
   */
  @NonNull
  public final ToolbarProductReviewBinding include;

  @NonNull
  public final ProductImageView productImage;

  @NonNull
  public final ProductReviewView productReviewView;

  @NonNull
  public final OSTextView productTitleText;

  @NonNull
  public final ConstraintLayout productView;

  @NonNull
  public final N11Button sendButton;

  @NonNull
  public final SwitchCompat showMyNameSwitch;

  /**
   * This field is typed as plain View, so any kind of view carrying the view ID satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  private FragmentAddReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView agreementText, @NonNull CardView cardImage,
      @NonNull CompanyAndCargoReviewView cargoReviewView,
      @NonNull CompanyAndCargoReviewView companyReviewView,
      @NonNull NestedScrollView contentView, @NonNull ToolbarProductReviewBinding include,
      @NonNull ProductImageView productImage, @NonNull ProductReviewView productReviewView,
      @NonNull OSTextView productTitleText, @NonNull ConstraintLayout productView,
      @NonNull N11Button sendButton, @NonNull SwitchCompat showMyNameSwitch,
      @NonNull View view) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.cardImage = cardImage;
    this.cargoReviewView = cargoReviewView;
    this.companyReviewView = companyReviewView;
    this.contentView = contentView;
    this.include = include;
    this.productImage = productImage;
    this.productReviewView = productReviewView;
    this.productTitleText = productTitleText;
    this.productView = productView;
    this.sendButton = sendButton;
    this.showMyNameSwitch = showMyNameSwitch;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but the view is
    // attached by hand afterwards. When attachToParent is true, parent has to be non-null,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID to report it.
    int id;
    // Each failed check breaks out of this labeled block with id left on the missing view's ID.
    // Checks run top to bottom, so only the first absent view is reported.
    missingId: {
      id = R.id.agreement_text;
      OSTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cargo_review_view;
      // The generic return type is taken from the variable, so a view with this ID but a different
      // class causes ClassCastException here instead of a null result.
      CompanyAndCargoReviewView cargoReviewView = ViewBindings.findChildViewById(rootView, id);
      if (cargoReviewView == null) {
        break missingId;
      }

      id = R.id.company_review_view;
      CompanyAndCargoReviewView companyReviewView = ViewBindings.findChildViewById(rootView, id);
      if (companyReviewView == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view found above is wrapped in ToolbarProductReviewBinding; any checks on the
      // toolbar's own children happen in that bind call.
      ToolbarProductReviewBinding binding_include = ToolbarProductReviewBinding.bind(include);

      id = R.id.product_image;
      ProductImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_review_view;
      ProductReviewView productReviewView = ViewBindings.findChildViewById(rootView, id);
      if (productReviewView == null) {
        break missingId;
      }

      id = R.id.product_title_text;
      OSTextView productTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productTitleText == null) {
        break missingId;
      }

      id = R.id.product_view;
      ConstraintLayout productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.send_button;
      N11Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.show_my_name_switch;
      SwitchCompat showMyNameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showMyNameSwitch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned a view.
      return new FragmentAddReviewBinding((ConstraintLayout) rootView, agreementText, cardImage,
          cargoReviewView, companyReviewView, contentView, binding_include, productImage,
          productReviewView, productTitleText, productView, sendButton, showMyNameSwitch, view);
    }
    // This line is reached only through a break. The resource name of the ID that failed goes into
    // the message; for example, a layout without send_button reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
