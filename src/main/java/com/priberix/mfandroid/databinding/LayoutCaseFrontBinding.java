/*
 * Binds the case-front layout, a NestedScrollView root holding a header title, a product
 * RecyclerView, shimmer containers and four image views. inflate builds the tree and hands it to
 * bind. bind resolves all nine children in field order before the private constructor stores them.
 * The first absent id stops the lookups and is thrown as a NullPointerException. The list
 * containers and the shimmer containers are all required, so the layout must contain every one of
 * them.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A view binding class for the layout file layout_case_front.xml.
 * This class provides direct access to views in the layout file.
 */
public final class LayoutCaseFrontBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the inflated root to it; getRoot narrows its
   * return type to match.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four image views are required like every other field. Each gets its own lookup, so a
   * layout that drops one of them fails in bind.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final OSTextView caseFrontHeaderTitleTV;

  @NonNull
  public final LinearLayout caseFrontListRoot;

  @NonNull
  public final RecyclerView caseFrontProductListRV;

  /**
   * findChildViewById's result is cast to ShimmerFrameLayout on assignment, so the view with this
   * id must be that class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout caseFrontShimmerLayout;

  @NonNull
  public final LinearLayout caseFrontShimmerRootLayout;

  /**
   * Parameters mirror bind's lookup order and are stored unchecked. Nullness holds only because
   * bind rejects nulls first.
   */
  private LayoutCaseFrontBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView1,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull OSTextView caseFrontHeaderTitleTV, @NonNull LinearLayout caseFrontListRoot,
      @NonNull RecyclerView caseFrontProductListRV,
      @NonNull ShimmerFrameLayout caseFrontShimmerLayout,
      @NonNull LinearLayout caseFrontShimmerRootLayout) {
    this.rootView = rootView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.caseFrontHeaderTitleTV = caseFrontHeaderTitleTV;
    this.caseFrontListRoot = caseFrontListRoot;
    this.caseFrontProductListRV = caseFrontProductListRV;
    this.caseFrontShimmerLayout = caseFrontShimmerLayout;
    this.caseFrontShimmerRootLayout = caseFrontShimmerRootLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the root is never added twice.
    // The inflater only uses parent for layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.layout_case_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseFrontBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is updated first each time. For example, if
    // caseFrontProductListRV and caseFrontShimmerLayout were both absent, the message would name
    // only the RecyclerView id.
    missingId: {
      id = R.id.appCompatImageView1;
      AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView1 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.caseFrontHeaderTitleTV;
      OSTextView caseFrontHeaderTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (caseFrontHeaderTitleTV == null) {
        break missingId;
      }

      id = R.id.caseFrontListRoot;
      LinearLayout caseFrontListRoot = ViewBindings.findChildViewById(rootView, id);
      if (caseFrontListRoot == null) {
        break missingId;
      }

      id = R.id.caseFrontProductListRV;
      RecyclerView caseFrontProductListRV = ViewBindings.findChildViewById(rootView, id);
      if (caseFrontProductListRV == null) {
        break missingId;
      }

      id = R.id.caseFrontShimmerLayout;
      ShimmerFrameLayout caseFrontShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseFrontShimmerLayout == null) {
        break missingId;
      }

      id = R.id.caseFrontShimmerRootLayout;
      LinearLayout caseFrontShimmerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseFrontShimmerRootLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The NestedScrollView cast then fails
      // with ClassCastException if the root is another class.
      return new LayoutCaseFrontBinding((NestedScrollView) rootView, appCompatImageView1,
          appCompatImageView2, appCompatImageView3, appCompatImageView4, caseFrontHeaderTitleTV,
          caseFrontListRoot, caseFrontProductListRV, caseFrontShimmerLayout,
          caseFrontShimmerRootLayout);
    }
    // id holds the last value assigned before the break, so getResourceName describes exactly the
    // child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
