/*
 * Binds the sponsored products block: a title, an info image, a separator, a pager and its circle
 * indicator, all inside a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up five child views by ID, reuses the root as the container field, and builds the binding
 * only when every lookup succeeds. This class does not connect the indicator to the pager; it only
 * holds references to both.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.SponsoredViewPager;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.viewpagerindicator.CirclePageIndicator;

public final class SponsoredProductsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator cpiSponsoredProductsIndicator;

  /**
   * The root view itself, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llSponsorProductsViewContainer;

  @NonNull
  public final ImageView sponsoredProductsInfoIV;

  /**
   * Held as a plain View with no cast, so any view type under this ID is accepted.
   */
  @NonNull
  public final View sponsoredProductsSeperatorView;

  @NonNull
  public final HelveticaTextView sponsoredProductsTitleTV;

  @NonNull
  public final SponsoredViewPager vpSponsoredProductsPager;

  private SponsoredProductsViewBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator cpiSponsoredProductsIndicator,
      @NonNull LinearLayout llSponsorProductsViewContainer,
      @NonNull ImageView sponsoredProductsInfoIV,
      @NonNull View sponsoredProductsSeperatorView,
      @NonNull HelveticaTextView sponsoredProductsTitleTV,
      @NonNull SponsoredViewPager vpSponsoredProductsPager) {
    this.rootView = rootView;
    this.cpiSponsoredProductsIndicator = cpiSponsoredProductsIndicator;
    this.llSponsorProductsViewContainer = llSponsorProductsViewContainer;
    this.sponsoredProductsInfoIV = sponsoredProductsInfoIV;
    this.sponsoredProductsSeperatorView = sponsoredProductsSeperatorView;
    this.sponsoredProductsTitleTV = sponsoredProductsTitleTV;
    this.vpSponsoredProductsPager = vpSponsoredProductsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params. A true
    // attachToParent adds the root next and needs a non-null parent.
    View root = inflater.inflate(R.layout.sponsored_products_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredProductsViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order. The first null breaks out of the block with id still set to that
    // view's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.cpi_sponsored_products_indicator;
      CirclePageIndicator cpiSponsoredProductsIndicator = (CirclePageIndicator) rootView.findViewById(id);
      if (cpiSponsoredProductsIndicator == null) {
        break missingId;
      }

      // Taken from the root with no ID and no null check. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining views are searched.
      LinearLayout llSponsorProductsViewContainer = (LinearLayout) rootView;

      id = R.id.sponsoredProductsInfoIV;
      ImageView sponsoredProductsInfoIV = (ImageView) rootView.findViewById(id);
      if (sponsoredProductsInfoIV == null) {
        break missingId;
      }

      id = R.id.sponsoredProductsSeperatorView;
      // No cast here, so unlike the other lookups this one can fail only by being absent.
      View sponsoredProductsSeperatorView = rootView.findViewById(id);
      if (sponsoredProductsSeperatorView == null) {
        break missingId;
      }

      id = R.id.sponsoredProductsTitleTV;
      HelveticaTextView sponsoredProductsTitleTV = (HelveticaTextView) rootView.findViewById(id);
      if (sponsoredProductsTitleTV == null) {
        break missingId;
      }

      id = R.id.vp_sponsored_products_pager;
      SponsoredViewPager vpSponsoredProductsPager = (SponsoredViewPager) rootView.findViewById(id);
      if (vpSponsoredProductsPager == null) {
        break missingId;
      }

      return new SponsoredProductsViewBinding((LinearLayout) rootView,
          cpiSponsoredProductsIndicator, llSponsorProductsViewContainer, sponsoredProductsInfoIV,
          sponsoredProductsSeperatorView, sponsoredProductsTitleTV, vpSponsoredProductsPager);
    }
    // Example: if the pager is absent, the four earlier lookups succeed, id is
    // R.id.vp_sponsored_products_pager, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
