/*
 * Gives typed access to the views of the my_garage_category_banner layout, a LinearLayout root
 * holding a title, a description and an image. The inflate overloads create the banner and hand
 * its root to bind. Bind finds the three children by id and throws naming the first absent one, so
 * a returned binding always has all three.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class MyGarageCategoryBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView garageBannerDescription;

  @NonNull
  public final HelveticaTextView garageBannerTitle;

  @NonNull
  public final ImageView garageIV;

  private MyGarageCategoryBannerBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView garageBannerDescription,
      @NonNull HelveticaTextView garageBannerTitle, @NonNull ImageView garageIV) {
    this.rootView = rootView;
    this.garageBannerDescription = garageBannerDescription;
    this.garageBannerTitle = garageBannerTitle;
    this.garageIV = garageIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGarageCategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGarageCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the banner root, not the parent, and bind then
    // searches the banner's own children.
    View root = inflater.inflate(R.layout.my_garage_category_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGarageCategoryBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id holding the missing id; the order is description, then
    // title, then image.
    missingId: {
      id = R.id.garage_banner_description;
      HelveticaTextView garageBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (garageBannerDescription == null) {
        break missingId;
      }

      id = R.id.garage_banner_title;
      HelveticaTextView garageBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (garageBannerTitle == null) {
        break missingId;
      }

      // Held as a plain ImageView, unlike the two HelveticaTextView text children.
      id = R.id.garageIV;
      ImageView garageIV = ViewBindings.findChildViewById(rootView, id);
      if (garageIV == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when all children exist.
      return new MyGarageCategoryBannerBinding((LinearLayout) rootView, garageBannerDescription,
          garageBannerTitle, garageIV);
    }
    // Resolves the failing int id to its resource name, for example a name ending in id/garageIV
    // when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
