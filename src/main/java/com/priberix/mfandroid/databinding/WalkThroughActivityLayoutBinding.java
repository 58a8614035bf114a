/*
 * Binds the walk_through_activity_layout layout, giving typed access to its RelativeLayout root, a
 * HelveticaButton, an ImageView, a LinePageIndicator and a ViewPager. The inflate overloads
 * inflate the layout, optionally add it to a parent and then hand the root to bind; bind can also
 * be called on a root inflated elsewhere. bind resolves the four children in declaration order. If
 * any one is missing it throws, naming the first id it could not find, and never returns a partial
 * binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.viewpagerindicator.LinePageIndicator;

public final class WalkThroughActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaButton btnWalkThroughStart;

  @NonNull
  public final ImageView ivWalkThroughClose;

  @NonNull
  public final LinePageIndicator lpiWalkThroughIndicator;

  @NonNull
  public final ViewPager vpWalkThroughPager;

  private WalkThroughActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaButton btnWalkThroughStart, @NonNull ImageView ivWalkThroughClose,
      @NonNull LinePageIndicator lpiWalkThroughIndicator, @NonNull ViewPager vpWalkThroughPager) {
    this.rootView = rootView;
    this.btnWalkThroughStart = btnWalkThroughStart;
    this.ivWalkThroughClose = ivWalkThroughClose;
    this.lpiWalkThroughIndicator = lpiWalkThroughIndicator;
    this.vpWalkThroughPager = vpWalkThroughPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkThroughActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkThroughActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it; when attachToParent is true it
    // is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.walk_through_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkThroughActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view and breaks to the throw below; a view
    // that has the right id but the wrong class fails instead with ClassCastException at its
    // assignment.
    missingId: {
      id = R.id.btnWalkThroughStart;
      HelveticaButton btnWalkThroughStart = rootView.findViewById(id);
      if (btnWalkThroughStart == null) {
        break missingId;
      }

      id = R.id.ivWalkThroughClose;
      ImageView ivWalkThroughClose = rootView.findViewById(id);
      if (ivWalkThroughClose == null) {
        break missingId;
      }

      id = R.id.lpiWalkThroughIndicator;
      LinePageIndicator lpiWalkThroughIndicator = rootView.findViewById(id);
      if (lpiWalkThroughIndicator == null) {
        break missingId;
      }

      id = R.id.vpWalkThroughPager;
      ViewPager vpWalkThroughPager = rootView.findViewById(id);
      if (vpWalkThroughPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new WalkThroughActivityLayoutBinding((RelativeLayout) rootView, btnWalkThroughStart,
          ivWalkThroughClose, lpiWalkThroughIndicator, vpWalkThroughPager);
    }
    // Converts the id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
