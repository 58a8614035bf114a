/*
 * Binds the fragment_company_products layout to fifteen typed fields: one RecyclerView, one
 * LinearProgressIndicator, three LinearLayouts, a nested ConstraintLayout, five OSTextViews and
 * four AppCompatImageViews. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks each view up by id in a fixed sequence and returns an instance only if all fifteen
 * are present. The first absent view stops the lookups and raises an exception that names it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentCompanyProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView emptyTextDescTextView;

  @NonNull
  public final AppCompatImageView filterBadgeIV;

  @NonNull
  public final AppCompatImageView filterIconIV;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayout listingEmptyView;

  @NonNull
  public final OSTextView listingFilterCountTV;

  /**
   * listingFilterLL and listingFilterLayout are two separate LinearLayouts with different ids, and
   * bind fails unless both exist.
   */
  @NonNull
  public final LinearLayout listingFilterLL;

  @NonNull
  public final LinearLayout listingFilterLayout;

  @NonNull
  public final OSTextView listingFilterTV;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView and found by its own id.
   */
  @NonNull
  public final ConstraintLayout listingSortRL;

  @NonNull
  public final OSTextView listingSortTV;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final OSTextView searchEmptyTitleTextView;

  @NonNull
  public final AppCompatImageView sortingBadgeIV;

  @NonNull
  public final AppCompatImageView sortingInfoIV;

  /**
   * Private, so instances come only from bind, once all fifteen views have been resolved.
   */
  private FragmentCompanyProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView emptyTextDescTextView, @NonNull AppCompatImageView filterBadgeIV,
      @NonNull AppCompatImageView filterIconIV,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull LinearLayout listingEmptyView, @NonNull OSTextView listingFilterCountTV,
      @NonNull LinearLayout listingFilterLL, @NonNull LinearLayout listingFilterLayout,
      @NonNull OSTextView listingFilterTV, @NonNull ConstraintLayout listingSortRL,
      @NonNull OSTextView listingSortTV, @NonNull RecyclerView productRecyclerView,
      @NonNull OSTextView searchEmptyTitleTextView, @NonNull AppCompatImageView sortingBadgeIV,
      @NonNull AppCompatImageView sortingInfoIV) {
    this.rootView = rootView;
    this.emptyTextDescTextView = emptyTextDescTextView;
    this.filterBadgeIV = filterBadgeIV;
    this.filterIconIV = filterIconIV;
    this.linearProgressIndicator = linearProgressIndicator;
    this.listingEmptyView = listingEmptyView;
    this.listingFilterCountTV = listingFilterCountTV;
    this.listingFilterLL = listingFilterLL;
    this.listingFilterLayout = listingFilterLayout;
    this.listingFilterTV = listingFilterTV;
    this.listingSortRL = listingSortRL;
    this.listingSortTV = listingSortTV;
    this.productRecyclerView = productRecyclerView;
    this.searchEmptyTitleTextView = searchEmptyTitleTextView;
    this.sortingBadgeIV = sortingBadgeIV;
    this.sortingInfoIV = sortingInfoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes LayoutInflater return the layout root rather than the
    // parent, which is what bind must receive. The manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every step writes id before its lookup, so a null result breaks out with id naming that
      // view. For example, with emptyTextDescTextView and filterBadgeIV present but filterIconIV
      // absent, id ends at R.id.filterIconIV and the twelve later lookups are skipped.
      id = R.id.emptyTextDescTextView;
      OSTextView emptyTextDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextDescTextView == null) {
        break missingId;
      }

      id = R.id.filterBadgeIV;
      // The local's declared type drives the cast inside findChildViewById. A view of another
      // class under this id fails with a ClassCastException instead of reaching the missing-view
      // path.
      AppCompatImageView filterBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (filterBadgeIV == null) {
        break missingId;
      }

      id = R.id.filterIconIV;
      AppCompatImageView filterIconIV = ViewBindings.findChildViewById(rootView, id);
      if (filterIconIV == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.listingEmptyView;
      LinearLayout listingEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listingEmptyView == null) {
        break missingId;
      }

      id = R.id.listingFilterCountTV;
      OSTextView listingFilterCountTV = ViewBindings.findChildViewById(rootView, id);
      if (listingFilterCountTV == null) {
        break missingId;
      }

      id = R.id.listingFilterLL;
      LinearLayout listingFilterLL = ViewBindings.findChildViewById(rootView, id);
      if (listingFilterLL == null) {
        break missingId;
      }

      id = R.id.listingFilterLayout;
      LinearLayout listingFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingFilterLayout == null) {
        break missingId;
      }

      id = R.id.listingFilterTV;
      OSTextView listingFilterTV = ViewBindings.findChildViewById(rootView, id);
      if (listingFilterTV == null) {
        break missingId;
      }

      id = R.id.listingSortRL;
      ConstraintLayout listingSortRL = ViewBindings.findChildViewById(rootView, id);
      if (listingSortRL == null) {
        break missingId;
      }

      id = R.id.listingSortTV;
      OSTextView listingSortTV = ViewBindings.findChildViewById(rootView, id);
      if (listingSortTV == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchEmptyTitleTextView;
      OSTextView searchEmptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.sortingBadgeIV;
      AppCompatImageView sortingBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (sortingBadgeIV == null) {
        break missingId;
      }

      id = R.id.sortingInfoIV;
      AppCompatImageView sortingInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (sortingInfoIV == null) {
        break missingId;
      }

      // The root handed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException even though every child lookup succeeded.
      return new FragmentCompanyProductsBinding((ConstraintLayout) rootView, emptyTextDescTextView,
          filterBadgeIV, filterIconIV, linearProgressIndicator, listingEmptyView,
          listingFilterCountTV, listingFilterLL, listingFilterLayout, listingFilterTV, listingSortRL,
          listingSortTV, productRecyclerView, searchEmptyTitleTextView, sortingBadgeIV,
          sortingInfoIV);
    }
    // Resolves the id captured at the break into a package:type/entry name, so the message ends
    // with something like :id/filterIconIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
