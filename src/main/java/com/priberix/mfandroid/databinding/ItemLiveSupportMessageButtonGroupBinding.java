/*
 * Binds the item_live_support_message_button_group layout: a ConstraintLayout root with a
 * LinearLayout, two N11Button views, an AppCompatImageView and an OSTextView, all required.
 * inflate delegates to bind, which fetches the five ids in order and builds the binding only when
 * every one resolves. Otherwise bind throws, naming the first id not found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportMessageButtonGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnLayout is exposed next to btnOne and btnTwo, but bind looks the buttons up from the root,
   * not from btnLayout, so it does not confirm they are its children.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final N11Button btnOne;

  @NonNull
  public final N11Button btnTwo;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final OSTextView tvMessageText;

  private ItemLiveSupportMessageButtonGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull N11Button btnOne, @NonNull N11Button btnTwo,
      @NonNull AppCompatImageView ivMessageAvatar, @NonNull OSTextView tvMessageText) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, and the inflater itself never
    // attaches. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_live_support_message_button_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageButtonGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_one;
      N11Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      N11Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      // Shares R.id.iv_message_avatar and R.id.tv_message_text with the ask-seller bindings, so
      // these ids are not unique to this layout.
      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type passes all lookups and then
      // throws ClassCastException.
      return new ItemLiveSupportMessageButtonGroupBinding((ConstraintLayout) rootView, btnLayout,
          btnOne, btnTwo, ivMessageAvatar, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
