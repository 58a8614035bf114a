/*
 * Gives typed access to the views of the notification_close_dialog layout, whose root is a
 * CardView. The inflate overloads create the layout and pass its root to bind. bind casts the
 * root, then looks up the description, negative, positive and title views in that order. It either
 * builds the binding or throws, naming the first id it could not find. The fields are final, so
 * each binding stays tied to one inflated tree.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class NotificationCloseDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root returned by getRoot, since bind assigns the one cast root to both.
   */
  @NonNull
  public final CardView cvNotificationCloseDialogContainer;

  @NonNull
  public final OSTextView tvNotificationCloseDesc;

  @NonNull
  public final OSTextView tvNotificationCloseNegative;

  /**
   * Holds an N11Button, the only child here that is not an OSTextView.
   */
  @NonNull
  public final N11Button tvNotificationClosePositive;

  @NonNull
  public final OSTextView tvNotificationCloseTitle;

  private NotificationCloseDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cvNotificationCloseDialogContainer,
      @NonNull OSTextView tvNotificationCloseDesc,
      @NonNull OSTextView tvNotificationCloseNegative,
      @NonNull N11Button tvNotificationClosePositive,
      @NonNull OSTextView tvNotificationCloseTitle) {
    this.rootView = rootView;
    this.cvNotificationCloseDialogContainer = cvNotificationCloseDialogContainer;
    this.tvNotificationCloseDesc = tvNotificationCloseDesc;
    this.tvNotificationCloseNegative = tvNotificationCloseNegative;
    this.tvNotificationClosePositive = tvNotificationClosePositive;
    this.tvNotificationCloseTitle = tvNotificationCloseTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached afterwards by addView and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCloseDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view exception.
      CardView cvNotificationCloseDialogContainer = (CardView) rootView;

      id = R.id.tv_notification_close_desc;
      OSTextView tvNotificationCloseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCloseDesc == null) {
        break missingId;
      }

      id = R.id.tv_notification_close_negative;
      OSTextView tvNotificationCloseNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCloseNegative == null) {
        break missingId;
      }

      id = R.id.tv_notification_close_positive;
      // The lookup's type comes from the variable. A view with this id that is not an N11Button
      // therefore throws ClassCastException on assignment instead of breaking out.
      N11Button tvNotificationClosePositive = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationClosePositive == null) {
        break missingId;
      }

      id = R.id.tv_notification_close_title;
      OSTextView tvNotificationCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCloseTitle == null) {
        break missingId;
      }

      return new NotificationCloseDialogBinding((CardView) rootView,
          cvNotificationCloseDialogContainer, tvNotificationCloseDesc, tvNotificationCloseNegative,
          tvNotificationClosePositive, tvNotificationCloseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
