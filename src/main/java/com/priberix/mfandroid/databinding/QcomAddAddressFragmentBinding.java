/*
 * Holds typed references to the twelve child views of the qcom_add_address_fragment layout, among
 * them a FragmentContainerView and a Toolbar, so a fragment can reach them without its own
 * lookups. Both inflate overloads funnel into bind, which searches the root's children for each id
 * in a fixed order and constructs the binding only when all twelve are present. A missing view
 * aborts with a NullPointerException naming that view, and a root that is not a ConstraintLayout
 * fails at the cast. Every field is final, so an instance never changes after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.address.searchbar.AddressSearchBar;

public final class QcomAddAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressSearchBar addressSearchBar;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final N11Button btnContinue;

  @NonNull
  public final ConstraintLayout clAddressLayout;

  /**
   * Holds only the container view; a fragment hosted inside it is reached through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView googleMap;

  /**
   * Typed as ConstraintLayout because that is the type bind looks it up as; go by this type, not
   * by the field name.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat2;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final LinearLayoutCompat qComAddressBackButton;

  @NonNull
  public final Toolbar qcomToolbar;

  @NonNull
  public final OSTextView titleTV;

  @NonNull
  public final OSTextView tvAddressTitle;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewTriangle;

  /**
   * Stores the views exactly as bind found them; bind has already rejected any null, so the
   * constructor does no checks of its own.
   */
  private QcomAddAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressSearchBar addressSearchBar,
      @NonNull AppCompatImageView appCompatImageView14, @NonNull N11Button btnContinue,
      @NonNull ConstraintLayout clAddressLayout, @NonNull FragmentContainerView googleMap,
      @NonNull ConstraintLayout linearLayoutCompat2, @NonNull LinearLayout llCurrentLocation,
      @NonNull LinearLayoutCompat qComAddressBackButton, @NonNull Toolbar qcomToolbar,
      @NonNull OSTextView titleTV, @NonNull OSTextView tvAddressTitle, @NonNull View viewTriangle) {
    this.rootView = rootView;
    this.addressSearchBar = addressSearchBar;
    this.appCompatImageView14 = appCompatImageView14;
    this.btnContinue = btnContinue;
    this.clAddressLayout = clAddressLayout;
    this.googleMap = googleMap;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.llCurrentLocation = llCurrentLocation;
    this.qComAddressBackButton = qComAddressBackButton;
    this.qcomToolbar = qcomToolbar;
    this.titleTV = titleTV;
    this.tvAddressTitle = tvAddressTitle;
    this.viewTriangle = viewTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcomAddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcomAddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when requested, happens below, so the
    // inflated view rather than the parent is what reaches bind.
    View root = inflater.inflate(R.layout.qcom_add_address_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcomAddAddressFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    // Resource ids mix camel case and underscore names, for example R.id.cl_address_layout feeding
    // clAddressLayout. If that view is missing, the search bar, image and continue button are
    // found, the fourth lookup fails, and id still holds R.id.cl_address_layout when control
    // reaches the throw.
    missingId: {
      id = R.id.addressSearchBar;
      AddressSearchBar addressSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchBar == null) {
        break missingId;
      }

      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      N11Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_address_layout;
      ConstraintLayout clAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAddressLayout == null) {
        break missingId;
      }

      id = R.id.google_map;
      FragmentContainerView googleMap = ViewBindings.findChildViewById(rootView, id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      ConstraintLayout linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.ll_current_location;
      LinearLayout llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.qComAddressBackButton;
      LinearLayoutCompat qComAddressBackButton = ViewBindings.findChildViewById(rootView, id);
      if (qComAddressBackButton == null) {
        break missingId;
      }

      id = R.id.qcomToolbar;
      Toolbar qcomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qcomToolbar == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      OSTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.view_triangle;
      View viewTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is another type.
      return new QcomAddAddressFragmentBinding((ConstraintLayout) rootView, addressSearchBar,
          appCompatImageView14, btnContinue, clAddressLayout, googleMap, linearLayoutCompat2,
          llCurrentLocation, qComAddressBackButton, qcomToolbar, titleTV, tvAddressTitle,
          viewTriangle);
    }
    // Converts the remembered id into its package:id/name form, so the message points at the exact
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
