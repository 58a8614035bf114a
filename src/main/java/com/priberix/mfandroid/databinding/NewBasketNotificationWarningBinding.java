/*
 * Wraps the new_basket_notification_warning layout in a holder whose final fields point straight
 * at its two images, two OSTextViews and RelativeLayout, so callers skip repeated lookups. Either
 * inflate builds the view tree, optionally adds it to a parent, and hands it to bind. bind finds
 * each child by id and builds the holder, or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class NewBasketNotificationWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickImage;

  @NonNull
  public final OSTextView clickText;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final OSTextView descriptionText;

  @NonNull
  public final RelativeLayout notificationRL;

  private NewBasketNotificationWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clickImage, @NonNull OSTextView clickText,
      @NonNull ImageView descriptionImage, @NonNull OSTextView descriptionText,
      @NonNull RelativeLayout notificationRL) {
    this.rootView = rootView;
    this.clickImage = clickImage;
    this.clickText = clickText;
    this.descriptionImage = descriptionImage;
    this.descriptionText = descriptionText;
    this.notificationRL = notificationRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBasketNotificationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBasketNotificationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still sizes the root from parent's layout params but
    // returns the layout's own root; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.new_basket_notification_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBasketNotificationWarningBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clickImage;
      ImageView clickImage = ViewBindings.findChildViewById(rootView, id);
      if (clickImage == null) {
        break missingId;
      }

      id = R.id.clickText;
      OSTextView clickText = ViewBindings.findChildViewById(rootView, id);
      if (clickText == null) {
        break missingId;
      }

      id = R.id.descriptionImage;
      ImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      OSTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.notificationRL;
      RelativeLayout notificationRL = ViewBindings.findChildViewById(rootView, id);
      if (notificationRL == null) {
        break missingId;
      }

      // The cast requires the bound view's top to be a LinearLayout, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new NewBasketNotificationWarningBinding((LinearLayout) rootView, clickImage, clickText,
          descriptionImage, descriptionText, notificationRL);
    }
    // Reached only through a break, so id holds the first absent view: if clickImage and clickText
    // exist but descriptionImage does not, the message names descriptionImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
