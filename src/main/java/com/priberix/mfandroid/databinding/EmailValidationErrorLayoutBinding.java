/*
 * Binds email_validation_error_layout, a RelativeLayout root that holds an icon ImageView and a
 * HelveticaTextView. inflate builds the tree and passes it to bind. bind looks up the icon first
 * and then the text. It constructs the binding only when both exist; otherwise it throws
 * NullPointerException with the resource name of the id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class EmailValidationErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivValidationErrorPageIcon;

  @NonNull
  public final HelveticaTextView tvValidationErrorPageText;

  private EmailValidationErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivValidationErrorPageIcon,
      @NonNull HelveticaTextView tvValidationErrorPageText) {
    this.rootView = rootView;
    this.ivValidationErrorPageIcon = ivValidationErrorPageIcon;
    this.tvValidationErrorPageText = tvValidationErrorPageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailValidationErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailValidationErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; the parent only shapes the layout
    // params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.email_validation_error_layout, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailValidationErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id follows the lookup in progress. For example, with the icon present but the text
      // missing, id equals R.id.tvValidationErrorPageText when the break reaches the throw.
      id = R.id.ivValidationErrorPageIcon;
      ImageView ivValidationErrorPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivValidationErrorPageIcon == null) {
        break missingId;
      }

      id = R.id.tvValidationErrorPageText;
      HelveticaTextView tvValidationErrorPageText = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationErrorPageText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a wrong root type shows up as
      // ClassCastException only after both children were found.
      return new EmailValidationErrorLayoutBinding((RelativeLayout) rootView,
          ivValidationErrorPageIcon, tvValidationErrorPageText);
    }
    // Turns the numeric id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
