/*
 * Binds the header_empty_view_basket layout, whose root is a NestedScrollView, to four child
 * views: a LinearLayout, an N11Button and two OSTextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by ID and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it builds the binding through the private
 * constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * This class implements {@link ViewBinding} for the header_empty_view_basket layout file.
 */
public final class HeaderEmptyViewBasketBinding implements ViewBinding {
  /**
   * Kept as the NestedScrollView that bind received and returned by getRoot with that type, so
   * callers can use scroll methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout emptyBasketBadgesLl;

  @NonNull
  public final N11Button emptyBasketBtn;

  @NonNull
  public final OSTextView emptyBasketRecoTitleTv;

  @NonNull
  public final OSTextView emptyBasketTitleTv;

  private HeaderEmptyViewBasketBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout emptyBasketBadgesLl, @NonNull N11Button emptyBasketBtn,
      @NonNull OSTextView emptyBasketRecoTitleTv, @NonNull OSTextView emptyBasketTitleTv) {
    this.rootView = rootView;
    this.emptyBasketBadgesLl = emptyBasketBadgesLl;
    this.emptyBasketBtn = emptyBasketBtn;
    this.emptyBasketRecoTitleTv = emptyBasketRecoTitleTv;
    this.emptyBasketTitleTv = emptyBasketTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEmptyViewBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEmptyViewBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, which keeps root as the layout's own
    // top view for bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_empty_view_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four views in field order and stops at the first null. Passing a view whose type
   * is not NestedScrollView ends in ClassCastException at the cast below.
   */
  @NonNull
  public static HeaderEmptyViewBasketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.emptyBasketBadgesLl;
      LinearLayout emptyBasketBadgesLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketBadgesLl == null) {
        break missingId;
      }

      id = R.id.emptyBasketBtn;
      N11Button emptyBasketBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketBtn == null) {
        break missingId;
      }

      id = R.id.emptyBasketRecoTitleTv;
      OSTextView emptyBasketRecoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketRecoTitleTv == null) {
        break missingId;
      }

      id = R.id.emptyBasketTitleTv;
      OSTextView emptyBasketTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketTitleTv == null) {
        break missingId;
      }

      return new HeaderEmptyViewBasketBinding((NestedScrollView) rootView, emptyBasketBadgesLl,
          emptyBasketBtn, emptyBasketRecoTitleTv, emptyBasketTitleTv);
    }
    // Reached only through a break, so id is always a looked-up ID here and the message gives its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
