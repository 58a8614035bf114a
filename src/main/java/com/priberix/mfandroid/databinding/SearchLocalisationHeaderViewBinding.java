/*
 * Binds the views of the search localisation header layout to typed fields, so callers reach the
 * address-selection and filter widgets without repeated lookups. Callers either use one of the
 * inflate methods, which build the view tree and hand it to bind, or call bind directly on a tree
 * that is already inflated. bind looks up every required child by id in a fixed order. It then
 * either builds the binding from all of them or throws, naming the first id it could not find.
 * Once built, the fields are final and keep pointing at the same views for the life of the
 * binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SearchLocalisationHeaderViewBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot; it is the same object as
   * llSearchLocalisationContainer because bind uses the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind fills it by casting the root view itself, so this field and getRoot
   * always give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llSearchLocalisationContainer;

  @NonNull
  public final HelveticaTextView searchFragmentSelectAddressChangeTV;

  @NonNull
  public final RelativeLayout searchFragmentSelectAddressContainerRL;

  @NonNull
  public final LinearLayout searchFragmentSelectAddressFilterContainerLL;

  @NonNull
  public final CheckBox searchFragmentSelectAddressFilterSwitch;

  @NonNull
  public final HelveticaTextView searchFragmentSelectAddressFilterTextTV;

  @NonNull
  public final HelveticaTextView searchFragmentSelectAddressNotSelectedDescTV;

  @NonNull
  public final RelativeLayout searchFragmentSelectAddressRL;

  @NonNull
  public final HelveticaTextView searchFragmentSelectAddressSelectedDescTV;

  @NonNull
  public final LinearLayout searchFragmentSelectAddressSelectedLL;

  @NonNull
  public final RelativeLayout searchFragmentSelectAddressTextContainerRL;

  @NonNull
  public final HelveticaTextView tvSpecialDeliveryTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references.
   */
  private SearchLocalisationHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchLocalisationContainer,
      @NonNull HelveticaTextView searchFragmentSelectAddressChangeTV,
      @NonNull RelativeLayout searchFragmentSelectAddressContainerRL,
      @NonNull LinearLayout searchFragmentSelectAddressFilterContainerLL,
      @NonNull CheckBox searchFragmentSelectAddressFilterSwitch,
      @NonNull HelveticaTextView searchFragmentSelectAddressFilterTextTV,
      @NonNull HelveticaTextView searchFragmentSelectAddressNotSelectedDescTV,
      @NonNull RelativeLayout searchFragmentSelectAddressRL,
      @NonNull HelveticaTextView searchFragmentSelectAddressSelectedDescTV,
      @NonNull LinearLayout searchFragmentSelectAddressSelectedLL,
      @NonNull RelativeLayout searchFragmentSelectAddressTextContainerRL,
      @NonNull HelveticaTextView tvSpecialDeliveryTitle) {
    this.rootView = rootView;
    this.llSearchLocalisationContainer = llSearchLocalisationContainer;
    this.searchFragmentSelectAddressChangeTV = searchFragmentSelectAddressChangeTV;
    this.searchFragmentSelectAddressContainerRL = searchFragmentSelectAddressContainerRL;
    this.searchFragmentSelectAddressFilterContainerLL = searchFragmentSelectAddressFilterContainerLL;
    this.searchFragmentSelectAddressFilterSwitch = searchFragmentSelectAddressFilterSwitch;
    this.searchFragmentSelectAddressFilterTextTV = searchFragmentSelectAddressFilterTextTV;
    this.searchFragmentSelectAddressNotSelectedDescTV = searchFragmentSelectAddressNotSelectedDescTV;
    this.searchFragmentSelectAddressRL = searchFragmentSelectAddressRL;
    this.searchFragmentSelectAddressSelectedDescTV = searchFragmentSelectAddressSelectedDescTV;
    this.searchFragmentSelectAddressSelectedLL = searchFragmentSelectAddressSelectedLL;
    this.searchFragmentSelectAddressTextContainerRL = searchFragmentSelectAddressTextContainerRL;
    this.tvSpecialDeliveryTitle = tvSpecialDeliveryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static SearchLocalisationHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLocalisationHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than the parent, while a non-null parent still supplies layout parameters for
    // it.
    View root = inflater.inflate(R.layout.search_localisation_header_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: the cast to LinearLayout throws ClassCastException for any
   * other root type, and each child is searched for within this view's subtree.
   */
  @NonNull
  public static SearchLocalisationHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return and leaves id set to the id that failed. For
    // example, if the change text view is absent, id still holds
    // R.id.searchFragmentSelectAddressChangeTV, and that is the name resolved below.
    missingId: {
      // The container needs no lookup because it is the root itself.
      LinearLayout llSearchLocalisationContainer = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.searchFragmentSelectAddressChangeTV;
      HelveticaTextView searchFragmentSelectAddressChangeTV = rootView.findViewById(id);
      if (searchFragmentSelectAddressChangeTV == null) {
        break missingId;
      }

      id = R.id.searchFragmentSelectAddressContainerRL;
      RelativeLayout searchFragmentSelectAddressContainerRL = rootView.findViewById(id);
      if (searchFragmentSelectAddressContainerRL == null) {
        break missingId;
      }

      id = R.id.searchFragmentSelectAddressFilterContainerLL;
      LinearLayout searchFragmentSelectAddressFilterContainerLL = rootView.findViewById(id);
      if (searchFragmentSelectAddressFilterContainerLL == null) {
        break missingId;
      }

      id = R.id.searchFragmentSelectAddressFilterSwitch;
      CheckBox searchFragmentSelectAddressFilterSwitch = rootView.findViewById(id);
      if (searchFragmentSelectAddressFilterSwitch == null) {
        break missingId;
      }

      id = R.id.searchFragmentSelectAddressFilterTextTV;
      HelveticaTextView searchFragmentSelectAddressFilterTextTV = rootView.findViewById(id);
      if (searchFragmentSelectAddressFilterTextTV == null) {
        break missingId;
      }

      id = R.id.searchFragmentSelectAddressNotSelectedDescTV;
      HelveticaTextView searchFragmentSelectAddressNotSelectedDescTV = rootView.findViewById(id);
      if (searchFragmentSelectAddressNotSelectedDescTV == null) {
        break missingId;
      }

      id = R.id.searchFragmentSelectAddressRL;
      RelativeLayout searchFragmentSelectAddressRL = rootView.findViewById(id);
      if (searchFragmentSelectAddressRL == null) {
        break missingId;
      }

      id = R.id.searchFragmentSelectAddressSelectedDescTV;
      HelveticaTextView searchFragmentSelectAddressSelectedDescTV = rootView.findViewById(id);
      if (searchFragmentSelectAddressSelectedDescTV == null) {
        break missingId;
      }

      id = R.id.searchFragmentSelectAddressSelectedLL;
      LinearLayout searchFragmentSelectAddressSelectedLL = rootView.findViewById(id);
      if (searchFragmentSelectAddressSelectedLL == null) {
        break missingId;
      }

      id = R.id.searchFragmentSelectAddressTextContainerRL;
      RelativeLayout searchFragmentSelectAddressTextContainerRL = rootView.findViewById(id);
      if (searchFragmentSelectAddressTextContainerRL == null) {
        break missingId;
      }

      // The lookup uses the layout's underscored id, tv_special_delivery_title, while the field
      // carries the camel-case form.
      id = R.id.tv_special_delivery_title;
      HelveticaTextView tvSpecialDeliveryTitle = rootView.findViewById(id);
      if (tvSpecialDeliveryTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so each constructor argument is non-null as
      // the annotations require.
      return new SearchLocalisationHeaderViewBinding((LinearLayout) rootView, llSearchLocalisationContainer, searchFragmentSelectAddressChangeTV, searchFragmentSelectAddressContainerRL, searchFragmentSelectAddressFilterContainerLL, searchFragmentSelectAddressFilterSwitch, searchFragmentSelectAddressFilterTextTV, searchFragmentSelectAddressNotSelectedDescTV, searchFragmentSelectAddressRL, searchFragmentSelectAddressSelectedDescTV, searchFragmentSelectAddressSelectedLL, searchFragmentSelectAddressTextContainerRL, tvSpecialDeliveryTitle);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message shows which view is missing; it throws
    // Resources.NotFoundException itself if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
