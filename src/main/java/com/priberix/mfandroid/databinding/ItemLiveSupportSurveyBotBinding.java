/*
 * Binds the item_live_support_survey_bot layout to typed fields for its five child views, which
 * include a LinearLayout, a LinearLayoutCompat and a button. Instances come only from the static
 * factories: inflate creates the tree from the layout resource and always passes it to bind, and
 * bind can be used on a tree inflated elsewhere. bind finds every child before the private
 * constructor runs, so no field of a returned binding is null. The fields are final and keep the
 * views found when bind ran.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportSurveyBotBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final N11Button btnOne;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final LinearLayoutCompat llLiveSupportRatingParent;

  @NonNull
  public final OSTextView tvMessageText;

  private ItemLiveSupportSurveyBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull N11Button btnOne,
      @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull LinearLayoutCompat llLiveSupportRatingParent, @NonNull OSTextView tvMessageText) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnOne = btnOne;
    this.ivMessageAvatar = ivMessageAvatar;
    this.llLiveSupportRatingParent = llLiveSupportRatingParent;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root element's layout attributes are not applied as LayoutParams until
   * the caller adds the root to a container.
   */
  @NonNull
  public static ItemLiveSupportSurveyBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportSurveyBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent and
    // bind would then search the parent instead of the item's own tree.
    View root = inflater.inflate(R.layout.item_live_support_survey_bot, parent, false);
    // Attaching requires a non-null parent; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportSurveyBotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves the block early with id still set to that view, and only that path
    // reaches the throw. Lookups run in field order, so with btn_layout and btn_one present but
    // iv_message_avatar absent, the error names iv_message_avatar and the last two lookups are
    // skipped.
    missingId: {
      id = R.id.btn_layout;
      // The inferred type is a cast, so a btn_layout that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_one;
      N11Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.ll_live_support_rating_parent;
      // Typed as LinearLayoutCompat, not LinearLayout, so the layout must declare this view as
      // that class or a subclass of it.
      LinearLayoutCompat llLiveSupportRatingParent = ViewBindings.findChildViewById(rootView, id);
      if (llLiveSupportRatingParent == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemLiveSupportSurveyBotBinding((ConstraintLayout) rootView, btnLayout, btnOne,
          ivMessageAvatar, llLiveSupportRatingParent, tvMessageText);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
