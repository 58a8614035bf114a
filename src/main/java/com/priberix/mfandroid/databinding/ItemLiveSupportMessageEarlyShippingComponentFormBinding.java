/*
 * Binds the views of the early-shipping message form layout. inflate loads the layout and passes
 * its root to bind, which looks up six required children by id in a fixed order and builds the
 * binding through the private constructor. The binding keeps the root private, returns it from
 * getRoot and exposes each child as a final field. Any missing child makes bind throw instead of
 * returning.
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
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportMessageEarlyShippingComponentFormBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnQuestionSend;

  /**
   * The two question-type buttons are separate views with separate ids; nothing in this binding
   * links their states.
   */
  @NonNull
  public final N11Button btnQuestionTypePrivate;

  @NonNull
  public final N11Button btnQuestionTypePublic;

  @NonNull
  public final OSEditText etMessageInput;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final OSTextView tvMessageOptionsText;

  private ItemLiveSupportMessageEarlyShippingComponentFormBinding(
      @NonNull ConstraintLayout rootView, @NonNull N11Button btnQuestionSend,
      @NonNull N11Button btnQuestionTypePrivate, @NonNull N11Button btnQuestionTypePublic,
      @NonNull OSEditText etMessageInput, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull OSTextView tvMessageOptionsText) {
    this.rootView = rootView;
    this.btnQuestionSend = btnQuestionSend;
    this.btnQuestionTypePrivate = btnQuestionTypePrivate;
    this.btnQuestionTypePublic = btnQuestionTypePublic;
    this.etMessageInput = etMessageInput;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvMessageOptionsText = tvMessageOptionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageEarlyShippingComponentFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root has no layout params from a parent until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so that parent's layout params apply. It adds the
   * root itself only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemLiveSupportMessageEarlyShippingComponentFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_support_message_early_shipping_component_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageEarlyShippingComponentFormBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id always holds the id being searched, so after a break it names the first absent view;
      // the lookups after it are skipped.
      id = R.id.btn_question_send;
      N11Button btnQuestionSend = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionSend == null) {
        break missingId;
      }

      id = R.id.btn_question_type_private;
      N11Button btnQuestionTypePrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionTypePrivate == null) {
        break missingId;
      }

      id = R.id.btn_question_type_public;
      N11Button btnQuestionTypePublic = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionTypePublic == null) {
        break missingId;
      }

      id = R.id.et_message_input;
      OSEditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message_options_text;
      OSTextView tvMessageOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOptionsText == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a ConstraintLayout
      // fails the cast here.
      return new ItemLiveSupportMessageEarlyShippingComponentFormBinding((ConstraintLayout) rootView,
          btnQuestionSend, btnQuestionTypePrivate, btnQuestionTypePublic, etMessageInput,
          ivMessageAvatar, tvMessageOptionsText);
    }
    // For example, with et_message_input absent, the three button checks pass and id stays
    // R.id.et_message_input, so its resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
