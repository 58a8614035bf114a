/*
 * Binds the item_live_support_message_ask_seller_form layout, a ConstraintLayout root with nine
 * required children: three N11Button views, two OSEditText inputs, an AppCompatImageView, a
 * TextInputLayout with a TextInputEditText, and an OSTextView. Control runs from either inflate
 * overload into bind, which looks up the nine ids in a fixed order and stops at the first one that
 * is absent. When all are found, bind passes them to the private constructor. The resulting fields
 * are final and non-null, so a caller holding an instance can use any of them without checks.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemLiveSupportMessageAskSellerFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnQuestionSend;

  @NonNull
  public final N11Button btnQuestionTypePrivate;

  @NonNull
  public final N11Button btnQuestionTypePublic;

  @NonNull
  public final OSEditText etMessageInput;

  @NonNull
  public final OSEditText etTitleInput;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  /**
   * tilIssue and tvIssueInput are separate fields. bind finds each by its own id from the root, so
   * it does not check that the edit text sits inside this TextInputLayout.
   */
  @NonNull
  public final TextInputLayout tilIssue;

  @NonNull
  public final TextInputEditText tvIssueInput;

  @NonNull
  public final OSTextView tvMessageOptionsText;

  private ItemLiveSupportMessageAskSellerFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnQuestionSend, @NonNull N11Button btnQuestionTypePrivate,
      @NonNull N11Button btnQuestionTypePublic, @NonNull OSEditText etMessageInput,
      @NonNull OSEditText etTitleInput, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull TextInputLayout tilIssue, @NonNull TextInputEditText tvIssueInput,
      @NonNull OSTextView tvMessageOptionsText) {
    this.rootView = rootView;
    this.btnQuestionSend = btnQuestionSend;
    this.btnQuestionTypePrivate = btnQuestionTypePrivate;
    this.btnQuestionTypePublic = btnQuestionTypePublic;
    this.etMessageInput = etMessageInput;
    this.etTitleInput = etTitleInput;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tilIssue = tilIssue;
    this.tvIssueInput = tvIssueInput;
    this.tvMessageOptionsText = tvMessageOptionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageAskSellerFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageAskSellerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_support_message_ask_seller_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageAskSellerFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With both btn_question_send and et_title_input
      // missing, the exception names btn_question_send because it is checked first.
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

      id = R.id.et_title_input;
      OSEditText etTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (etTitleInput == null) {
        break missingId;
      }

      // iv_message_avatar is the same id constant used by the ask-seller and button-group
      // bindings.
      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.til_issue;
      TextInputLayout tilIssue = ViewBindings.findChildViewById(rootView, id);
      if (tilIssue == null) {
        break missingId;
      }

      id = R.id.tv_issue_input;
      TextInputEditText tvIssueInput = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueInput == null) {
        break missingId;
      }

      id = R.id.tv_message_options_text;
      OSTextView tvMessageOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOptionsText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share a
      // type, so swapping two of the three N11Button views or the two OSEditText views would still
      // compile.
      return new ItemLiveSupportMessageAskSellerFormBinding((ConstraintLayout) rootView,
          btnQuestionSend, btnQuestionTypePrivate, btnQuestionTypePublic, etMessageInput,
          etTitleInput, ivMessageAvatar, tilIssue, tvIssueInput, tvMessageOptionsText);
    }
    // Builds the message from the resource name of the id that failed, so the exception shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
