/*
 * Wraps the gallery layout, exposing a LinePageIndicator, the ImageView galleryFragmentCloseIV and
 * a ZoomImageViewPager as typed fields. inflate builds gallery_fragment and delegates to bind,
 * which looks up the three ids in order and throws on the first missing one, so callers get either
 * a fully populated binding or an exception. The field galleryPager comes from the id
 * gallery_pager, so the Java name and the layout id differ in form.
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
import com.priberix.mfandroid.widget.ZoomImageViewPager;
import com.viewpagerindicator.LinePageIndicator;

public final class GalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinePageIndicator galleryFragmentCPI;

  @NonNull
  public final ImageView galleryFragmentCloseIV;

  @NonNull
  public final ZoomImageViewPager galleryPager;

  private GalleryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinePageIndicator galleryFragmentCPI, @NonNull ImageView galleryFragmentCloseIV,
      @NonNull ZoomImageViewPager galleryPager) {
    this.rootView = rootView;
    this.galleryFragmentCPI = galleryFragmentCPI;
    this.galleryFragmentCloseIV = galleryFragmentCloseIV;
    this.galleryPager = galleryPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first; addView attaches it only when asked, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // Lookups run indicator, close image, pager; if two are missing, only the first in this
      // order is named in the exception.
      id = R.id.galleryFragmentCPI;
      LinePageIndicator galleryFragmentCPI = rootView.findViewById(id);
      if (galleryFragmentCPI == null) {
        break missingId;
      }

      id = R.id.galleryFragmentCloseIV;
      ImageView galleryFragmentCloseIV = rootView.findViewById(id);
      if (galleryFragmentCloseIV == null) {
        break missingId;
      }

      id = R.id.gallery_pager;
      ZoomImageViewPager galleryPager = rootView.findViewById(id);
      if (galleryPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown after all lookups passed.
      return new GalleryFragmentBinding((LinearLayout) rootView, galleryFragmentCPI,
          galleryFragmentCloseIV, galleryPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
