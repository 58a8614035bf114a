/*
 * Binds the banner_layout tree, whose root is a RelativeLayout, to typed fields for a parallax
 * product list, a promotion name text view and the LinearLayout that holds it. inflate creates the
 * tree and hands its root to bind. bind returns a binding only when all three children are found,
 * and otherwise throws naming the first missing ID. getRoot exposes the root for adding to a
 * screen.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.parallax.ParallaxListView;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParallaxListView bannerProductListView;

  @NonNull
  public final HelveticaTextView promotionName;

  @NonNull
  public final LinearLayout promotionNameView;

  private BannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ParallaxListView bannerProductListView,
      @NonNull HelveticaTextView promotionName,
      @NonNull LinearLayout promotionNameView) {
    this.rootView = rootView;
    this.bannerProductListView = bannerProductListView;
    this.promotionName = promotionName;
    this.promotionNameView = promotionNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns the layout root itself; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    // A true flag with a null parent fails here, so callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw with id still holding the ID just searched.
    missingId: {
      id = R.id.bannerProductListView;
      ParallaxListView bannerProductListView = rootView.findViewById(id);
      if (bannerProductListView == null) {
        break missingId;
      }

      id = R.id.promotionName;
      HelveticaTextView promotionName = rootView.findViewById(id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.promotionNameView;
      LinearLayout promotionNameView = rootView.findViewById(id);
      if (promotionNameView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a RelativeLayout;
      // arguments go in the constructor's parameter order.
      return new BannerLayoutBinding((RelativeLayout) rootView, bannerProductListView,
          promotionName, promotionNameView);
    }
    // For example, if the list view exists but promotionName does not, id has become
    // R.id.promotionName when the break fires, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
