/*
 * Holds typed references to the views of the my_account_other_pages_layout resource. These are a
 * LinearLayout root and, for each of five entries (About, CallCenter, Feedback, Help,
 * NotificationSettings), an ImageView, a RelativeLayout and a HelveticaTextView. The one-argument
 * inflate delegates to the three-argument one, which builds the tree, optionally attaches it and
 * hands the root to bind. bind finds all fifteen children by id in a fixed order and either builds
 * the binding or throws at the first absent one. Fields are final and set once, so an instance
 * keeps the same views for its life.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * The private constructor leaves bind as the only way to obtain an instance, called directly or
 * through either inflate.
 */
public final class MyAccountOtherPagesLayoutBinding implements ViewBinding {
  /**
   * The exact View object passed to bind, narrowed by a cast; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below is non-null because the constructor runs only after bind has
   * null-checked each lookup.
   */
  @NonNull
  public final ImageView myAccountAboutIV;

  @NonNull
  public final RelativeLayout myAccountAboutRL;

  @NonNull
  public final HelveticaTextView myAccountAboutTV;

  @NonNull
  public final ImageView myAccountCallCenterIV;

  @NonNull
  public final RelativeLayout myAccountCallCenterRL;

  @NonNull
  public final HelveticaTextView myAccountCallCenterTV;

  @NonNull
  public final ImageView myAccountFeedbackIV;

  @NonNull
  public final RelativeLayout myAccountFeedbackRL;

  @NonNull
  public final HelveticaTextView myAccountFeedbackTV;

  @NonNull
  public final ImageView myAccountHelpIV;

  @NonNull
  public final RelativeLayout myAccountHelpRL;

  @NonNull
  public final HelveticaTextView myAccountHelpTV;

  @NonNull
  public final ImageView myAccountNotificationSettingsIV;

  @NonNull
  public final RelativeLayout myAccountNotificationSettingsRL;

  @NonNull
  public final HelveticaTextView myAccountNotificationSettingsTV;

  /**
   * Only stores references and does no lookup itself, so every precondition is checked in bind
   * before this runs.
   */
  private MyAccountOtherPagesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myAccountAboutIV, @NonNull RelativeLayout myAccountAboutRL,
      @NonNull HelveticaTextView myAccountAboutTV, @NonNull ImageView myAccountCallCenterIV,
      @NonNull RelativeLayout myAccountCallCenterRL,
      @NonNull HelveticaTextView myAccountCallCenterTV, @NonNull ImageView myAccountFeedbackIV,
      @NonNull RelativeLayout myAccountFeedbackRL,
      @NonNull HelveticaTextView myAccountFeedbackTV, @NonNull ImageView myAccountHelpIV,
      @NonNull RelativeLayout myAccountHelpRL, @NonNull HelveticaTextView myAccountHelpTV,
      @NonNull ImageView myAccountNotificationSettingsIV,
      @NonNull RelativeLayout myAccountNotificationSettingsRL,
      @NonNull HelveticaTextView myAccountNotificationSettingsTV) {
    this.rootView = rootView;
    this.myAccountAboutIV = myAccountAboutIV;
    this.myAccountAboutRL = myAccountAboutRL;
    this.myAccountAboutTV = myAccountAboutTV;
    this.myAccountCallCenterIV = myAccountCallCenterIV;
    this.myAccountCallCenterRL = myAccountCallCenterRL;
    this.myAccountCallCenterTV = myAccountCallCenterTV;
    this.myAccountFeedbackIV = myAccountFeedbackIV;
    this.myAccountFeedbackRL = myAccountFeedbackRL;
    this.myAccountFeedbackTV = myAccountFeedbackTV;
    this.myAccountHelpIV = myAccountHelpIV;
    this.myAccountHelpRL = myAccountHelpRL;
    this.myAccountHelpTV = myAccountHelpTV;
    this.myAccountNotificationSettingsIV = myAccountNotificationSettingsIV;
    this.myAccountNotificationSettingsRL = myAccountNotificationSettingsRL;
    this.myAccountNotificationSettingsTV = myAccountNotificationSettingsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountOtherPagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from
    // the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountOtherPagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs. parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.my_account_other_pages_layout, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only once the root already sits in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MyAccountOtherPagesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.myAccountAboutIV;
      // findViewById searches rootView and its descendants and returns the first match if an id
      // repeats. A view with this id that is not an ImageView throws ClassCastException at this
      // assignment instead of taking the break.
      ImageView myAccountAboutIV = rootView.findViewById(id);
      if (myAccountAboutIV == null) {
        break missingId;
      }

      id = R.id.myAccountAboutRL;
      RelativeLayout myAccountAboutRL = rootView.findViewById(id);
      if (myAccountAboutRL == null) {
        break missingId;
      }

      id = R.id.myAccountAboutTV;
      HelveticaTextView myAccountAboutTV = rootView.findViewById(id);
      if (myAccountAboutTV == null) {
        break missingId;
      }

      id = R.id.myAccountCallCenterIV;
      ImageView myAccountCallCenterIV = rootView.findViewById(id);
      if (myAccountCallCenterIV == null) {
        break missingId;
      }

      id = R.id.myAccountCallCenterRL;
      RelativeLayout myAccountCallCenterRL = rootView.findViewById(id);
      if (myAccountCallCenterRL == null) {
        break missingId;
      }

      id = R.id.myAccountCallCenterTV;
      HelveticaTextView myAccountCallCenterTV = rootView.findViewById(id);
      if (myAccountCallCenterTV == null) {
        break missingId;
      }

      id = R.id.myAccountFeedbackIV;
      ImageView myAccountFeedbackIV = rootView.findViewById(id);
      if (myAccountFeedbackIV == null) {
        break missingId;
      }

      id = R.id.myAccountFeedbackRL;
      RelativeLayout myAccountFeedbackRL = rootView.findViewById(id);
      if (myAccountFeedbackRL == null) {
        break missingId;
      }

      id = R.id.myAccountFeedbackTV;
      HelveticaTextView myAccountFeedbackTV = rootView.findViewById(id);
      if (myAccountFeedbackTV == null) {
        break missingId;
      }

      id = R.id.myAccountHelpIV;
      ImageView myAccountHelpIV = rootView.findViewById(id);
      if (myAccountHelpIV == null) {
        break missingId;
      }

      id = R.id.myAccountHelpRL;
      RelativeLayout myAccountHelpRL = rootView.findViewById(id);
      if (myAccountHelpRL == null) {
        break missingId;
      }

      id = R.id.myAccountHelpTV;
      HelveticaTextView myAccountHelpTV = rootView.findViewById(id);
      if (myAccountHelpTV == null) {
        break missingId;
      }

      id = R.id.myAccountNotificationSettingsIV;
      ImageView myAccountNotificationSettingsIV = rootView.findViewById(id);
      if (myAccountNotificationSettingsIV == null) {
        break missingId;
      }

      id = R.id.myAccountNotificationSettingsRL;
      RelativeLayout myAccountNotificationSettingsRL = rootView.findViewById(id);
      if (myAccountNotificationSettingsRL == null) {
        break missingId;
      }

      id = R.id.myAccountNotificationSettingsTV;
      HelveticaTextView myAccountNotificationSettingsTV = rootView.findViewById(id);
      if (myAccountNotificationSettingsTV == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here,
      // after all fifteen lookups have passed.
      return new MyAccountOtherPagesLayoutBinding((LinearLayout) rootView, myAccountAboutIV,
          myAccountAboutRL, myAccountAboutTV, myAccountCallCenterIV, myAccountCallCenterRL,
          myAccountCallCenterTV, myAccountFeedbackIV, myAccountFeedbackRL, myAccountFeedbackTV,
          myAccountHelpIV, myAccountHelpRL, myAccountHelpTV, myAccountNotificationSettingsIV,
          myAccountNotificationSettingsRL, myAccountNotificationSettingsTV);
    }
    // Reached only by a break. Example: if the three About views exist but myAccountCallCenterIV
    // does not, id holds R.id.myAccountCallCenterIV and the remaining eleven lookups are skipped.
    // getResourceName gives that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
