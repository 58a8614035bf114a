/*
 * Binds a small layout to typed fields for its root container, one button and one text view.
 * Either inflate method inflates the layout and hands its root to bind. bind casts the root into
 * userExpiredDialogLL, then looks up the button and the text by id, throwing with the name of the
 * first that is missing. getRoot and userExpiredDialogLL return the same view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class UserExpiredDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind stores the root view here, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout userExpiredDialogLL;

  @NonNull
  public final HelveticaButton userExpiredDialogNewRegisterBTN;

  @NonNull
  public final HelveticaTextView userExpiredDialogTextTV;

  private UserExpiredDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userExpiredDialogLL,
      @NonNull HelveticaButton userExpiredDialogNewRegisterBTN,
      @NonNull HelveticaTextView userExpiredDialogTextTV) {
    this.rootView = rootView;
    this.userExpiredDialogLL = userExpiredDialogLL;
    this.userExpiredDialogNewRegisterBTN = userExpiredDialogNewRegisterBTN;
    this.userExpiredDialogTextTV = userExpiredDialogTextTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root is returned; when attachToParent is true it is added
    // to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.user_expired_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserExpiredDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id stays unassigned until the first lookup; the root cast comes before it and has no break,
    // so every exit through the break carries a set id.
    missingId: {
      // Cast without a lookup, so a root of another class throws ClassCastException here rather
      // than the missing-view exception.
      LinearLayout userExpiredDialogLL = (LinearLayout) rootView;

      id = R.id.userExpiredDialogNewRegisterBTN;
      HelveticaButton userExpiredDialogNewRegisterBTN = ViewBindings.findChildViewById(rootView, id);
      if (userExpiredDialogNewRegisterBTN == null) {
        break missingId;
      }

      id = R.id.userExpiredDialogTextTV;
      HelveticaTextView userExpiredDialogTextTV = ViewBindings.findChildViewById(rootView, id);
      if (userExpiredDialogTextTV == null) {
        break missingId;
      }

      return new UserExpiredDialogBinding((LinearLayout) rootView, userExpiredDialogLL,
          userExpiredDialogNewRegisterBTN, userExpiredDialogTextTV);
    }
    // A layout without the text view reports a name ending ":id/userExpiredDialogTextTV", since id
    // was reassigned just before that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
