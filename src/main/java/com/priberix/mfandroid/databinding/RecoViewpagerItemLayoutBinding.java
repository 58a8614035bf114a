/*
 * Binds the reco_viewpager_item_layout layout, a LinearLayout root holding three RelativeLayout
 * slots with ids recoProduct1 to recoProduct3. Inflating feeds the root to bind, which fetches the
 * three slots in numeric order. It either returns an instance holding all of them or throws naming
 * the first id not found.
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

public final class RecoViewpagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three slot fields are set once in the constructor and are never null, since bind rejects
   * any layout lacking one.
   */
  @NonNull
  public final RelativeLayout recoProduct1;

  @NonNull
  public final RelativeLayout recoProduct2;

  @NonNull
  public final RelativeLayout recoProduct3;

  private RecoViewpagerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout recoProduct1, @NonNull RelativeLayout recoProduct2,
      @NonNull RelativeLayout recoProduct3) {
    this.rootView = rootView;
    this.recoProduct1 = recoProduct1;
    this.recoProduct2 = recoProduct2;
    this.recoProduct3 = recoProduct3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reco_viewpager_item_layout, parent, false);
    // Adding after inflation, rather than letting the inflater attach, keeps the value passed to
    // bind equal to the layout's own top view in both cases; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoViewpagerItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.recoProduct1;
      RelativeLayout recoProduct1 = rootView.findViewById(id);
      if (recoProduct1 == null) {
        break missingId;
      }

      id = R.id.recoProduct2;
      RelativeLayout recoProduct2 = rootView.findViewById(id);
      if (recoProduct2 == null) {
        break missingId;
      }

      // If recoProduct1 and recoProduct2 exist but recoProduct3 does not, id is left at
      // recoProduct3 and its resource name goes into the exception message.
      id = R.id.recoProduct3;
      RelativeLayout recoProduct3 = rootView.findViewById(id);
      if (recoProduct3 == null) {
        break missingId;
      }

      return new RecoViewpagerItemLayoutBinding((LinearLayout) rootView, recoProduct1, recoProduct2,
          recoProduct3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
