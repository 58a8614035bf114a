/*
 * Wraps the add_review_bottom_sheet layout. inflate creates the tree from the resource and hands
 * its ConstraintLayout root to bind. bind resolves seven children by id: two N11Button buttons,
 * two images, two OSTextView texts and one plain View. It either returns a binding holding all of
 * them in final fields or throws NullPointerException with the name of the first id not found, so
 * no binding exists with a view absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class AddReviewBottomSheetBinding implements ViewBinding{

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button addReviewButton;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final OSTextView descriptionText;

  @NonNull
  public final N11Button sendButton;

  @NonNull
  public final OSTextView titleText;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private AddReviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button addReviewButton, @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatImageView closeIcon, @NonNull OSTextView descriptionText,
      @NonNull N11Button sendButton, @NonNull OSTextView titleText, @NonNull View view) {
    this.rootView = rootView;
    this.addReviewButton = addReviewButton;
    this.appCompatImageView7 = appCompatImageView7;
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
    this.sendButton = sendButton;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the combination for which the
    // parent.addView call is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and the real parent gives the root layout params suited to
    // that parent while leaving it detached.
    View root = inflater.inflate(R.layout.add_review_bottom_sheet, parent, false);
    // Needs a non-null parent; passing null with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReviewBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id set to
    // that lookup's id, keeping a single throw site for all seven views.
    missingId: {
      id = R.id.add_review_button;
      N11Button addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.description_text;
      OSTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.send_button;
      N11Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      OSTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup; because the target type is plain View, a view of any type carrying this id is
      // accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new AddReviewBottomSheetBinding((ConstraintLayout) rootView, addReviewButton,
          appCompatImageView7, closeIcon, descriptionText, sendButton, titleText, view);
    }
    // Example: if description_text is missing, id is R.id.description_text at the break and the
    // message names that resource, while send_button, title_text and view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
