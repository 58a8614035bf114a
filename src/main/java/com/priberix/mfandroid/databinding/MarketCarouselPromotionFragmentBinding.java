/*
 * Wraps the market_carousel_promotion_fragment layout, rooted at a LinearLayout, and exposes a
 * WebView, a Toolbar and a text view. bind resolves the three ids in order and builds the binding
 * only when all exist; otherwise it throws a NullPointerException naming the first missing one.
 * The inflate overloads only produce the root for bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MarketCarouselPromotionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView carouselPromotionWV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView toolbarText;

  private MarketCarouselPromotionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView carouselPromotionWV, @NonNull Toolbar toolbar,
      @NonNull OSTextView toolbarText) {
    this.rootView = rootView;
    this.carouselPromotionWV = carouselPromotionWV;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketCarouselPromotionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketCarouselPromotionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; an optional parent has the
    // root added to it by hand below.
    View root = inflater.inflate(R.layout.market_carousel_promotion_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketCarouselPromotionFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.carouselPromotionWV;
      WebView carouselPromotionWV = rootView.findViewById(id);
      if (carouselPromotionWV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      OSTextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      // Every local has passed its null check to get here. The cast then requires the root to be a
      // LinearLayout and throws ClassCastException if it is not.
      return new MarketCarouselPromotionFragmentBinding((LinearLayout) rootView, carouselPromotionWV,
          toolbar, toolbarText);
    }
    // Example: if carouselPromotionWV is found and toolbar is absent, id is R.id.toolbar here, and
    // toolbarText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
