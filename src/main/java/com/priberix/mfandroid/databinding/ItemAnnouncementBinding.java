/*
 * Inflates or binds the item_announcement layout and exposes its ConstraintLayout root with two
 * required children: an AppCompatImageView and an OSTextView. The inflate overloads delegate to
 * bind, which finds each child by ID. bind returns an instance only when both are present, and
 * otherwise throws naming the missing ID.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final OSTextView tvText;

  private ItemAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVoice, @NonNull OSTextView tvText) {
    this.rootView = rootView;
    this.ivVoice = ivVoice;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in id.
    int id;
    missingId: {
      // iv_voice is checked first, so if both children are missing the error names iv_voice rather
      // than tv_text.
      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_text;
      OSTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Both children were found. The root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemAnnouncementBinding((ConstraintLayout) rootView, ivVoice, tvText);
    }
    // Reached only via a break; the message includes the resource name of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
