/*
 * Inflates the masterpass_link_dialog layout and keeps direct references to its seven child views
 * and its FrameLayout root, so callers avoid repeated id lookups. Both inflate overloads end in
 * bind. bind finds each required child under the root and builds the instance through the private
 * constructor. The fields are final, so callers inflate or bind once and then read them.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class MasterpassLinkDialogBinding implements ViewBinding {
  /**
   * This is the same object as rootRL. It stays private and is handed out through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final View lineV;

  @NonNull
  public final ImageView masterpassIV;

  @NonNull
  public final OSTextView masterpassLinkDescTV;

  @NonNull
  public final OSTextView masterpassLinkTitleTV;

  @NonNull
  public final OSTextView negativeBTN;

  @NonNull
  public final OSTextView positiveBTN;

  /**
   * bind never looks this up by id: it fills it with the root view itself, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final FrameLayout rootRL;

  private MasterpassLinkDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIV,
      @NonNull View lineV, @NonNull ImageView masterpassIV,
      @NonNull OSTextView masterpassLinkDescTV, @NonNull OSTextView masterpassLinkTitleTV,
      @NonNull OSTextView negativeBTN, @NonNull OSTextView positiveBTN,
      @NonNull FrameLayout rootRL) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.lineV = lineV;
    this.masterpassIV = masterpassIV;
    this.masterpassLinkDescTV = masterpassLinkDescTV;
    this.masterpassLinkTitleTV = masterpassLinkTitleTV;
    this.negativeBTN = negativeBTN;
    this.positiveBTN = positiveBTN;
    this.rootRL = rootRL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterpassLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterpassLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params and the attaching
    // is done by hand below. attachToParent true with a null parent therefore fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.masterpass_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterpassLinkDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups run in a fixed order and the first absent id wins. If both lineV and positiveBTN
    // are missing, the exception names only lineV.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = rootView.findViewById(id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.lineV;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.masterpassIV;
      ImageView masterpassIV = rootView.findViewById(id);
      if (masterpassIV == null) {
        break missingId;
      }

      id = R.id.masterpassLinkDescTV;
      OSTextView masterpassLinkDescTV = rootView.findViewById(id);
      if (masterpassLinkDescTV == null) {
        break missingId;
      }

      id = R.id.masterpassLinkTitleTV;
      OSTextView masterpassLinkTitleTV = rootView.findViewById(id);
      if (masterpassLinkTitleTV == null) {
        break missingId;
      }

      id = R.id.negativeBTN;
      OSTextView negativeBTN = rootView.findViewById(id);
      if (negativeBTN == null) {
        break missingId;
      }

      id = R.id.positiveBTN;
      OSTextView positiveBTN = rootView.findViewById(id);
      if (positiveBTN == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout rootRL = (FrameLayout) rootView;

      return new MasterpassLinkDialogBinding((FrameLayout) rootView, closeIV, lineV, masterpassIV,
          masterpassLinkDescTV, masterpassLinkTitleTV, negativeBTN, positiveBTN, rootRL);
    }
    // The numeric id is turned into its full resource name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
