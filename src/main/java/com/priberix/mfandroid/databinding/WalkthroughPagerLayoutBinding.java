/*
 * Binds the walkthrough_pager_layout layout, exposing its LinearLayout root together with an
 * ImageView, an inner LinearLayout and two HelveticaTextViews. Inflating through either inflate
 * overload, or passing an existing root to bind, yields the same checked binding. bind requires
 * all four children, found by id in declaration order. The first absent one aborts the call with a
 * NullPointerException that carries its resource name.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class WalkthroughPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWalkTroughImage;

  @NonNull
  public final LinearLayout llWalkTroughCallCenterArea;

  @NonNull
  public final HelveticaTextView tvWalkTroughSubTitle;

  @NonNull
  public final HelveticaTextView tvWalkTroughTitle;

  private WalkthroughPagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWalkTroughImage, @NonNull LinearLayout llWalkTroughCallCenterArea,
      @NonNull HelveticaTextView tvWalkTroughSubTitle, @NonNull HelveticaTextView tvWalkTroughTitle) {
    this.rootView = rootView;
    this.ivWalkTroughImage = ivWalkTroughImage;
    this.llWalkTroughCallCenterArea = llWalkTroughCallCenterArea;
    this.tvWalkTroughSubTitle = tvWalkTroughSubTitle;
    this.tvWalkTroughTitle = tvWalkTroughTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; adding it to parent
    // happens only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.walkthrough_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughPagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block with id still naming that view, which
    // the code after the block reports.
    missingId: {
      id = R.id.ivWalkTroughImage;
      ImageView ivWalkTroughImage = rootView.findViewById(id);
      if (ivWalkTroughImage == null) {
        break missingId;
      }

      id = R.id.llWalkTroughCallCenterArea;
      LinearLayout llWalkTroughCallCenterArea = rootView.findViewById(id);
      if (llWalkTroughCallCenterArea == null) {
        break missingId;
      }

      id = R.id.tvWalkTroughSubTitle;
      HelveticaTextView tvWalkTroughSubTitle = rootView.findViewById(id);
      if (tvWalkTroughSubTitle == null) {
        break missingId;
      }

      id = R.id.tvWalkTroughTitle;
      HelveticaTextView tvWalkTroughTitle = rootView.findViewById(id);
      if (tvWalkTroughTitle == null) {
        break missingId;
      }

      // All four children were found; the cast requires the layout root to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new WalkthroughPagerLayoutBinding((LinearLayout) rootView, ivWalkTroughImage,
          llWalkTroughCallCenterArea, tvWalkTroughSubTitle, tvWalkTroughTitle);
    }
    // The message carries the resource name of the first missing id, not the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
