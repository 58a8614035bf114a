/*
 * Binds the item_live_support_message_ask_seller layout: a ConstraintLayout root with an
 * N11Button, an AppCompatImageView and an OSTextView, each stored in a public final field. inflate
 * and bind both end in the same lookup sequence. The private constructor is reached only after
 * every view is found.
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

public final class ItemLiveSupportMessageAskSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnAskSeller;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final OSTextView tvMessageText;

  private ItemLiveSupportMessageAskSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnAskSeller, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull OSTextView tvMessageText) {
    this.rootView = rootView;
    this.btnAskSeller = btnAskSeller;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageAskSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no layout params come from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageAskSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView, not by the inflater. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_support_message_ask_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageAskSellerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_ask_seller;
      N11Button btnAskSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnAskSeller == null) {
        break missingId;
      }

      // R.id.iv_message_avatar and R.id.tv_message_text are the same id constants that the
      // button-group binding looks up, so the ids alone do not tell which of these layouts a view
      // belongs to.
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

      // Views are passed to the constructor in the same order they were checked. The root cast
      // requires the layout's root to be a ConstraintLayout.
      return new ItemLiveSupportMessageAskSellerBinding((ConstraintLayout) rootView, btnAskSeller,
          ivMessageAvatar, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
