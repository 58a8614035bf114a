/*
 * Wraps the add_photos_view layout, whose ConstraintLayout root holds two OSTextView texts, an
 * image, a horizontal scroller and three photo slots of type AddPhotoItemView. inflate builds the
 * tree from the layout resource and forwards its root to bind. bind looks up all eight children by
 * id in field order. It either returns a binding whose public fields point at them or throws
 * NullPointerException naming the first missing id. getRoot returns the same root view bind
 * received.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.productreview.presentation.components.AddPhotoItemView;
import com.priberix.mfandroid.widget.OSTextView;

public final class AddPhotosViewBinding implements ViewBinding{

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView addPhotoErrorText;

  @NonNull
  public final ConstraintLayout addPhotoLayout;

  @NonNull
  public final OSTextView addPhotoText;

  /**
   * The three photo slots are separate fields rather than a collection, so code that walks them
   * has to name first, second and third explicitly.
   */
  @NonNull
  public final AddPhotoItemView firstPhotoImage;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AddPhotoItemView secondPhotoImage;

  @NonNull
  public final AddPhotoItemView thirdPhotoImage;

  private AddPhotosViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView addPhotoErrorText, @NonNull ConstraintLayout addPhotoLayout,
      @NonNull OSTextView addPhotoText, @NonNull AddPhotoItemView firstPhotoImage,
      @NonNull AppCompatImageView photoImage, @NonNull HorizontalScrollView scrollView,
      @NonNull AddPhotoItemView secondPhotoImage, @NonNull AddPhotoItemView thirdPhotoImage) {
    this.rootView = rootView;
    this.addPhotoErrorText = addPhotoErrorText;
    this.addPhotoLayout = addPhotoLayout;
    this.addPhotoText = addPhotoText;
    this.firstPhotoImage = firstPhotoImage;
    this.photoImage = photoImage;
    this.scrollView = scrollView;
    this.secondPhotoImage = secondPhotoImage;
    this.thirdPhotoImage = thirdPhotoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotosViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by LayoutInflater only to create layout params for the root; attachToRoot
    // false keeps it detached so that attachToParent alone decides the add below.
    View root = inflater.inflate(R.layout.add_photos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotosViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error code, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.add_photo_error_text;
      OSTextView addPhotoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoErrorText == null) {
        break missingId;
      }

      id = R.id.add_photo_layout;
      ConstraintLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.add_photo_text;
      OSTextView addPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoText == null) {
        break missingId;
      }

      id = R.id.first_photo_image;
      // findChildViewById's generic result is assigned to AddPhotoItemView, so a view with this id
      // but of another type fails with ClassCastException rather than the missing-id error.
      AddPhotoItemView firstPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (firstPhotoImage == null) {
        break missingId;
      }

      id = R.id.photo_image;
      AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_photo_image;
      AddPhotoItemView secondPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (secondPhotoImage == null) {
        break missingId;
      }

      id = R.id.third_photo_image;
      AddPhotoItemView thirdPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdPhotoImage == null) {
        break missingId;
      }

      // Only reached once all eight lookups returned non-null; the root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new AddPhotosViewBinding((ConstraintLayout) rootView, addPhotoErrorText,
          addPhotoLayout, addPhotoText, firstPhotoImage, photoImage, scrollView, secondPhotoImage,
          thirdPhotoImage);
    }
    // Example: if scroll_view is absent, the first five lookups succeed, id equals
    // R.id.scroll_view at the break, and the message names that resource; the second and third
    // photo slots are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
