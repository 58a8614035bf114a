/*
 * Gives typed access to the new-message divider row: a label text flanked by two divider views.
 * inflate creates the layout and passes its root to bind, and callers can also call bind on a root
 * they already hold. bind checks the label first, then the left divider, then the right one, and
 * creates the instance only when all three are found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportNewMessageDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView tvNewMessageText;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  private ItemLiveSupportNewMessageDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView tvNewMessageText, @NonNull View viewDividerLeft,
      @NonNull View viewDividerRight) {
    this.rootView = rootView;
    this.tvNewMessageText = tvNewMessageText;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportNewMessageDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportNewMessageDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the divider row itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_live_support_new_message_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportNewMessageDividerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The label is looked up first, so a missing label is reported even when one or both
      // dividers are also absent.
      id = R.id.tv_new_message_text;
      OSTextView tvNewMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageText == null) {
        break missingId;
      }

      id = R.id.view_divider_left;
      // The lookup is typed as plain View, so any widget with this id passes; only its presence is
      // checked.
      View viewDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLeft == null) {
        break missingId;
      }

      id = R.id.view_divider_right;
      View viewDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemLiveSupportNewMessageDividerBinding((ConstraintLayout) rootView,
          tvNewMessageText, viewDividerLeft, viewDividerRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
