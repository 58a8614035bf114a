/*
 * Holds typed references to the custom-clearance layout: a LinearLayoutCompat root with a text
 * view, an info bubble, a filled edit text and a plain view. inflate builds the tree and passes
 * the root to bind, which checks four child IDs in order and casts the root, then calls the
 * private constructor only when nothing is missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewCustomClearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OSTextView OSTextView4;

  @NonNull
  public final N11InfoBubble bubblePhoneNumberInfo;

  @NonNull
  public final N11FilledEditText etFinCode;

  /**
   * Not a child: bind sets it to the cast root, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  /**
   * Typed as plain View, so any view class under this ID passes the lookup.
   */
  @NonNull
  public final View view7;

  private ViewCustomClearanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OSTextView OSTextView4, @NonNull N11InfoBubble bubblePhoneNumberInfo,
      @NonNull N11FilledEditText etFinCode, @NonNull LinearLayoutCompat linearLayoutCompat4,
      @NonNull View view7) {
    this.rootView = rootView;
    this.OSTextView4 = OSTextView4;
    this.bubblePhoneNumberInfo = bubblePhoneNumberInfo;
    this.etFinCode = etFinCode;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomClearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.view_custom_clearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomClearanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.OSTextView4;
      OSTextView OSTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView4 == null) {
        break missingId;
      }

      id = R.id.bubble_phone_number_info;
      N11InfoBubble bubblePhoneNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubblePhoneNumberInfo == null) {
        break missingId;
      }

      id = R.id.et_fin_code;
      N11FilledEditText etFinCode = ViewBindings.findChildViewById(rootView, id);
      if (etFinCode == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a LinearLayoutCompat throws
      // ClassCastException here, before view7 is ever checked.
      LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) rootView;

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new ViewCustomClearanceBinding((LinearLayoutCompat) rootView, OSTextView4,
          bubblePhoneNumberInfo, etFinCode, linearLayoutCompat4, view7);
    }
    // Example: if et_fin_code is absent, id still holds R.id.et_fin_code, so the message names
    // that ID even if view7 is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
