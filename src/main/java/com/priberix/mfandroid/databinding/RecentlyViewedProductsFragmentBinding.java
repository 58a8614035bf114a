/*
 * Holds typed references to every view of recently_viewed_products_fragment: an empty-state group,
 * a count and delete-all row, the product RecyclerView, and an included toolbar wrapped in its own
 * binding. inflate builds the tree and delegates to bind. bind resolves each id in a fixed order
 * and either returns a fully populated holder or throws on the first id it cannot find. All fields
 * are final and set once in the private constructor, so a holder never points at a partly bound
 * layout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class RecentlyViewedProductsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final N11Button emptyStateActionBtn;

  @NonNull
  public final OSTextView emptyStateDetailText;

  @NonNull
  public final AppCompatImageView emptyStateIV;

  @NonNull
  public final LinearLayoutCompat emptyStateRL;

  @NonNull
  public final OSTextView emptyStateText;

  @NonNull
  public final OSTextView recentlyViewedCountTv;

  @NonNull
  public final OSTextView recentlyViewedDeleteAllBtn;

  @NonNull
  public final LinearLayoutCompat recentlyViewedInfoView;

  @NonNull
  public final RecyclerView recentlyViewedRV;

  /**
   * Unlike the other fields this is a nested binding rather than a view; its getRoot is the view
   * found under tlRecentlyViewedList.
   */
  @NonNull
  public final RecentlyViewedToolbarBinding tlRecentlyViewedList;

  private RecentlyViewedProductsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull N11Button emptyStateActionBtn, @NonNull OSTextView emptyStateDetailText,
      @NonNull AppCompatImageView emptyStateIV, @NonNull LinearLayoutCompat emptyStateRL,
      @NonNull OSTextView emptyStateText, @NonNull OSTextView recentlyViewedCountTv,
      @NonNull OSTextView recentlyViewedDeleteAllBtn,
      @NonNull LinearLayoutCompat recentlyViewedInfoView, @NonNull RecyclerView recentlyViewedRV,
      @NonNull RecentlyViewedToolbarBinding tlRecentlyViewedList) {
    this.rootView = rootView;
    this.emptyStateActionBtn = emptyStateActionBtn;
    this.emptyStateDetailText = emptyStateDetailText;
    this.emptyStateIV = emptyStateIV;
    this.emptyStateRL = emptyStateRL;
    this.emptyStateText = emptyStateText;
    this.recentlyViewedCountTv = recentlyViewedCountTv;
    this.recentlyViewedDeleteAllBtn = recentlyViewedDeleteAllBtn;
    this.recentlyViewedInfoView = recentlyViewedInfoView;
    this.recentlyViewedRV = recentlyViewedRV;
    this.tlRecentlyViewedList = tlRecentlyViewedList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyViewedProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyViewedProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root layout params from parent and
    // keeps the returned view the layout root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recently_viewed_products_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyViewedProductsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and stop at the first miss. For example, if
    // emptyStateActionBtn is found but emptyStateDetailText is absent, id is left at
    // R.id.emptyStateDetailText and the exception names that view.
    missingId: {
      id = R.id.emptyStateActionBtn;
      N11Button emptyStateActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateActionBtn == null) {
        break missingId;
      }

      id = R.id.emptyStateDetailText;
      OSTextView emptyStateDetailText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDetailText == null) {
        break missingId;
      }

      id = R.id.emptyStateIV;
      AppCompatImageView emptyStateIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIV == null) {
        break missingId;
      }

      id = R.id.emptyStateRL;
      LinearLayoutCompat emptyStateRL = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateRL == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      OSTextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.recentlyViewedCountTv;
      OSTextView recentlyViewedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedCountTv == null) {
        break missingId;
      }

      id = R.id.recentlyViewedDeleteAllBtn;
      OSTextView recentlyViewedDeleteAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedDeleteAllBtn == null) {
        break missingId;
      }

      id = R.id.recentlyViewedInfoView;
      LinearLayoutCompat recentlyViewedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedInfoView == null) {
        break missingId;
      }

      id = R.id.recentlyViewedRV;
      RecyclerView recentlyViewedRV = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedRV == null) {
        break missingId;
      }

      id = R.id.tlRecentlyViewedList;
      // The included layout's root is fetched as a plain View because its concrete type belongs to
      // the toolbar layout, not this one.
      View tlRecentlyViewedList = ViewBindings.findChildViewById(rootView, id);
      if (tlRecentlyViewedList == null) {
        break missingId;
      }
      // This delegates to the toolbar binding's own checks. A missing child inside the toolbar
      // raises its exception from there, naming the toolbar's id rather than tlRecentlyViewedList.
      RecentlyViewedToolbarBinding binding_tlRecentlyViewedList = RecentlyViewedToolbarBinding.bind(tlRecentlyViewedList);

      // The cast assumes the layout root is a RelativeLayout; a different root type would throw
      // ClassCastException here instead of the missing-view exception.
      return new RecentlyViewedProductsFragmentBinding((RelativeLayout) rootView, emptyStateActionBtn,
          emptyStateDetailText, emptyStateIV, emptyStateRL, emptyStateText, recentlyViewedCountTv,
          recentlyViewedDeleteAllBtn, recentlyViewedInfoView, recentlyViewedRV,
          binding_tlRecentlyViewedList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
