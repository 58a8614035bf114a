/*
 * Binds fragment_product_review_photo_detail, which has a toolbar, a close icon, a title text and
 * a ViewPager2, to typed fields. inflate builds the tree and passes it to bind, which finds each
 * child beneath the root. Only when all four exist does bind store them, with the root, in a new
 * instance.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentProductReviewPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView titleText;

  @NonNull
  public final ViewPager2 vpPhotoDetail;

  private FragmentProductReviewPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar baseToolbar, @NonNull ImageView ivClose, @NonNull OSTextView titleText,
      @NonNull ViewPager2 vpPhotoDetail) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.ivClose = ivClose;
    this.titleText = titleText;
    this.vpPhotoDetail = vpPhotoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReviewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root. Attaching separately
    // keeps the return value the same for both flag values.
    View root = inflater.inflate(R.layout.fragment_product_review_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewPhotoDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // When a break happens, id holds the id that was being searched, so the message names that
    // view. For example, a layout without iv_close stops after finding baseToolbar and reports
    // iv_close.
    missingId: {
      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_text;
      // The lookup's result is cast to the declared type, so a view with this id that is not an
      // OSTextView fails with ClassCastException.
      OSTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vp_photo_detail;
      ViewPager2 vpPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpPhotoDetail == null) {
        break missingId;
      }

      return new FragmentProductReviewPhotoDetailBinding((ConstraintLayout) rootView, baseToolbar,
          ivClose, titleText, vpPhotoDetail);
    }
    // getResourceName returns the full package:type/entry form, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
