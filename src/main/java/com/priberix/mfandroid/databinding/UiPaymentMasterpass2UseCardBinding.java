/*
 * Binds the views of one layout resource to typed final fields so callers reach them without doing
 * their own lookups. A caller starts at either inflate method, which inflates the layout and hands
 * its root to bind. bind can also be called alone on a view that is already inflated. It looks up
 * each child id in a fixed order and builds the binding only when all ten are found; otherwise it
 * throws, naming the first id that came back null. getRoot then returns the root that bind was
 * given, cast to ConstraintLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class UiPaymentMasterpass2UseCardBinding implements ViewBinding {
  /**
   * The root passed to bind, reachable only through getRoot; its ConstraintLayout type is fixed by
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btDontUseCardMasterpass;

  @NonNull
  public final N11Button btUseCardMasterpass;

  @NonNull
  public final LinearLayout buttonContainerLL;

  @NonNull
  public final View dividerBottomUseMasterpass;

  @NonNull
  public final View dividerTopUseMasterpass;

  @NonNull
  public final ImageView ivCloseUseMasterpass;

  @NonNull
  public final ImageView ivLogoMasterpass;

  @NonNull
  public final OSTextView tvDescUseMasterpass;

  @NonNull
  public final OSTextView tvTitleUseMasterpass;

  @NonNull
  public final OSTextView tvUseMasterpass;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private UiPaymentMasterpass2UseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btDontUseCardMasterpass, @NonNull N11Button btUseCardMasterpass,
      @NonNull LinearLayout buttonContainerLL, @NonNull View dividerBottomUseMasterpass,
      @NonNull View dividerTopUseMasterpass, @NonNull ImageView ivCloseUseMasterpass,
      @NonNull ImageView ivLogoMasterpass, @NonNull OSTextView tvDescUseMasterpass,
      @NonNull OSTextView tvTitleUseMasterpass, @NonNull OSTextView tvUseMasterpass) {
    this.rootView = rootView;
    this.btDontUseCardMasterpass = btDontUseCardMasterpass;
    this.btUseCardMasterpass = btUseCardMasterpass;
    this.buttonContainerLL = buttonContainerLL;
    this.dividerBottomUseMasterpass = dividerBottomUseMasterpass;
    this.dividerTopUseMasterpass = dividerTopUseMasterpass;
    this.ivCloseUseMasterpass = ivCloseUseMasterpass;
    this.ivLogoMasterpass = ivLogoMasterpass;
    this.tvDescUseMasterpass = tvDescUseMasterpass;
    this.tvTitleUseMasterpass = tvTitleUseMasterpass;
    this.tvUseMasterpass = tvUseMasterpass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root, and no
   * parent layout parameters are applied.
   */
  @NonNull
  public static UiPaymentMasterpass2UseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPaymentMasterpass2UseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; adding it by hand below keeps root pointing at the layout that bind expects.
    View root = inflater.inflate(R.layout.ui_payment_masterpass_2_use_card, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPaymentMasterpass2UseCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id; the checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.btDontUseCardMasterpass;
      // The lookup searches below the root, and the declared type is applied by a cast, so a view
      // with this id but another class fails with ClassCastException rather than the missing-view
      // exception.
      N11Button btDontUseCardMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (btDontUseCardMasterpass == null) {
        break missingId;
      }

      id = R.id.btUseCardMasterpass;
      N11Button btUseCardMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (btUseCardMasterpass == null) {
        break missingId;
      }

      id = R.id.buttonContainerLL;
      LinearLayout buttonContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerLL == null) {
        break missingId;
      }

      id = R.id.dividerBottomUseMasterpass;
      View dividerBottomUseMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomUseMasterpass == null) {
        break missingId;
      }

      id = R.id.dividerTopUseMasterpass;
      View dividerTopUseMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopUseMasterpass == null) {
        break missingId;
      }

      id = R.id.ivCloseUseMasterpass;
      ImageView ivCloseUseMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUseMasterpass == null) {
        break missingId;
      }

      id = R.id.ivLogoMasterpass;
      ImageView ivLogoMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMasterpass == null) {
        break missingId;
      }

      id = R.id.tvDescUseMasterpass;
      OSTextView tvDescUseMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (tvDescUseMasterpass == null) {
        break missingId;
      }

      id = R.id.tvTitleUseMasterpass;
      OSTextView tvTitleUseMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUseMasterpass == null) {
        break missingId;
      }

      id = R.id.tvUseMasterpass;
      OSTextView tvUseMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMasterpass == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new UiPaymentMasterpass2UseCardBinding((ConstraintLayout) rootView,
          btDontUseCardMasterpass, btUseCardMasterpass, buttonContainerLL,
          dividerBottomUseMasterpass, dividerTopUseMasterpass, ivCloseUseMasterpass,
          ivLogoMasterpass, tvDescUseMasterpass, tvTitleUseMasterpass, tvUseMasterpass);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // btUseCardMasterpass gives a message ending in ":id/btUseCardMasterpass" instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
