/*
 * Gives typed access to the views of my_garage_empty_layout: an N11Button, an ImageView and two
 * HelveticaTextViews, below a LinearLayout root. inflate builds the layout and delegates to bind,
 * which finds each child in a fixed order and throws on the first one that is missing. The object
 * is therefore built only with every field set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;

public final class MyGarageEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button carBtn;

  @NonNull
  public final ImageView ivEmptyWishAndContestLogo;

  @NonNull
  public final HelveticaTextView myGarageEmptyText;

  @NonNull
  public final HelveticaTextView myGarageEmptyTitle;

  /**
   * Private, so instances come only from bind; the arguments are stored as given.
   */
  private MyGarageEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull N11Button carBtn,
      @NonNull ImageView ivEmptyWishAndContestLogo, @NonNull HelveticaTextView myGarageEmptyText,
      @NonNull HelveticaTextView myGarageEmptyTitle) {
    this.rootView = rootView;
    this.carBtn = carBtn;
    this.ivEmptyWishAndContestLogo = ivEmptyWishAndContestLogo;
    this.myGarageEmptyText = myGarageEmptyText;
    this.myGarageEmptyTitle = myGarageEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and without parent-derived layout params; the
   * caller is expected to add it.
   */
  @NonNull
  public static MyGarageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGarageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so that the value passed to bind is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.my_garage_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGarageEmptyLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    // Lookup order is car_btn, then the logo, then the text, then the title; when several are
    // missing, only the first of these is reported.
    missingId: {
      // id is set before the search, so a break leaves it on this view when the view is absent.
      id = R.id.car_btn;
      N11Button carBtn = ViewBindings.findChildViewById(rootView, id);
      if (carBtn == null) {
        break missingId;
      }

      id = R.id.iv_empty_wish_and_contest_logo;
      ImageView ivEmptyWishAndContestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyWishAndContestLogo == null) {
        break missingId;
      }

      id = R.id.my_garage_empty_text;
      HelveticaTextView myGarageEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (myGarageEmptyText == null) {
        break missingId;
      }

      id = R.id.my_garage_empty_title;
      HelveticaTextView myGarageEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (myGarageEmptyTitle == null) {
        break missingId;
      }

      // The cast of rootView here throws ClassCastException if the root is not a LinearLayout,
      // even when all four children were found.
      return new MyGarageEmptyLayoutBinding((LinearLayout) rootView, carBtn,
          ivEmptyWishAndContestLogo, myGarageEmptyText, myGarageEmptyTitle);
    }
    // Converts the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
