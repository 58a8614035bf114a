/*
 * Holds typed references to the views of the feedback_detail_fragment layout: a scroll view, a
 * text input with its edit field, a spinner, an image preview area, a confirm button and a
 * validation message area. The layout can be inflated and bound in one call, or an existing root
 * can be passed to bind. bind locates all thirteen children by id in a fixed order and builds the
 * object only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id. The root is typed as a RelativeLayout by a cast at construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.textfield.TextInputLayout;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * The private constructor means callers always go through bind, so no field can be null on a live
 * instance.
 */
public final class FeedbackDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView accountFragmentSV;

  @NonNull
  public final OSTextView addPictureTextView;

  @NonNull
  public final N11Button confirmButton;

  @NonNull
  public final OSTextView deleteBtn;

  @NonNull
  public final HelveticaTextView feedBackInfoLabel;

  @NonNull
  public final EditText feedbackDetailEditText;

  @NonNull
  public final TextInputLayout feedbackDetailLayout;

  @NonNull
  public final LinearLayout feedbackTypeLayout;

  @NonNull
  public final MaterialSpinner feedbackTypeSpinner;

  @NonNull
  public final LinearLayout imageSelectedLayout;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final FrameLayout validationLayout;

  @NonNull
  public final HelveticaTextView validationMessage;

  /**
   * Plain assignment of each reference, in the same order as the fields; bind supplies them all,
   * already checked for null.
   */
  private FeedbackDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView accountFragmentSV, @NonNull OSTextView addPictureTextView,
      @NonNull N11Button confirmButton, @NonNull OSTextView deleteBtn,
      @NonNull HelveticaTextView feedBackInfoLabel, @NonNull EditText feedbackDetailEditText,
      @NonNull TextInputLayout feedbackDetailLayout, @NonNull LinearLayout feedbackTypeLayout,
      @NonNull MaterialSpinner feedbackTypeSpinner, @NonNull LinearLayout imageSelectedLayout,
      @NonNull ImageView selectedImageView, @NonNull FrameLayout validationLayout,
      @NonNull HelveticaTextView validationMessage) {
    this.rootView = rootView;
    this.accountFragmentSV = accountFragmentSV;
    this.addPictureTextView = addPictureTextView;
    this.confirmButton = confirmButton;
    this.deleteBtn = deleteBtn;
    this.feedBackInfoLabel = feedBackInfoLabel;
    this.feedbackDetailEditText = feedbackDetailEditText;
    this.feedbackDetailLayout = feedbackDetailLayout;
    this.feedbackTypeLayout = feedbackTypeLayout;
    this.feedbackTypeSpinner = feedbackTypeSpinner;
    this.imageSelectedLayout = imageSelectedLayout;
    this.selectedImageView = selectedImageView;
    this.validationLayout = validationLayout;
    this.validationMessage = validationMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout rather than View so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static FeedbackDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no parent-derived layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root and not parent; that
    // lets bind operate on the right view. Attachment, when requested, happens by hand right after
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.feedback_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, including one created outside inflate.
   */
  @NonNull
  public static FeedbackDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that failed; for
    // example, if confirmButton is absent, the loop stops there and deleteBtn and later views are
    // never searched.
    missingId: {
      id = R.id.accountFragmentSV;
      // Looks only below the root, never at the root itself, and returns null on no match, which
      // drives the checks that follow.
      ScrollView accountFragmentSV = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentSV == null) {
        break missingId;
      }

      id = R.id.addPictureTextView;
      OSTextView addPictureTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPictureTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      N11Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      OSTextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.feedBackInfoLabel;
      HelveticaTextView feedBackInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedBackInfoLabel == null) {
        break missingId;
      }

      id = R.id.feedbackDetailEditText;
      EditText feedbackDetailEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailEditText == null) {
        break missingId;
      }

      id = R.id.feedbackDetailLayout;
      TextInputLayout feedbackDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTypeLayout;
      LinearLayout feedbackTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTypeSpinner;
      MaterialSpinner feedbackTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeSpinner == null) {
        break missingId;
      }

      id = R.id.imageSelectedLayout;
      LinearLayout imageSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedLayout == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.validationLayout;
      FrameLayout validationLayout = ViewBindings.findChildViewById(rootView, id);
      if (validationLayout == null) {
        break missingId;
      }

      id = R.id.validationMessage;
      HelveticaTextView validationMessage = ViewBindings.findChildViewById(rootView, id);
      if (validationMessage == null) {
        break missingId;
      }

      // This cast is the only place the root's type is checked; a root that is not a
      // RelativeLayout fails with ClassCastException even after every lookup has passed.
      return new FeedbackDetailFragmentBinding((RelativeLayout) rootView, accountFragmentSV,
          addPictureTextView, confirmButton, deleteBtn, feedBackInfoLabel, feedbackDetailEditText,
          feedbackDetailLayout, feedbackTypeLayout, feedbackTypeSpinner, imageSelectedLayout,
          selectedImageView, validationLayout, validationMessage);
    }
    // Builds the error text from the failing id's resource name, for example
    // com.priberix.mfandroid:id/feedbackTypeSpinner, instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
