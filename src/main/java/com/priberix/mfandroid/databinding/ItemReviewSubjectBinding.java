/*
 * Binds the item_review_subject layout, a ConstraintLayout root holding a CheckBox and a text
 * view, to typed fields. Both inflate overloads pass the new root to bind, which can also be
 * called on an already inflated view. bind resolves cbSubject and then tvSubject. It constructs
 * the binding only when both are found and otherwise throws, naming the first absent ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemReviewSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSubject;

  @NonNull
  public final OSTextView tvSubject;

  private ItemReviewSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSubject,
      @NonNull OSTextView tvSubject) {
    this.rootView = rootView;
    this.cbSubject = cbSubject;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied as layout parameters
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters because attachToRoot is false. Attaching
    // happens afterwards when requested, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_review_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewSubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // cbSubject is checked before tvSubject. If both are absent, id still holds cbSubject's ID at
    // the break, so that name is reported.
    missingId: {
      id = R.id.cbSubject;
      CheckBox cbSubject = ViewBindings.findChildViewById(rootView, id);
      if (cbSubject == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      OSTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemReviewSubjectBinding((ConstraintLayout) rootView, cbSubject, tvSubject);
    }
    // getResourceName converts the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
