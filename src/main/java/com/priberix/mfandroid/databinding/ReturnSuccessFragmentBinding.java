/*
 * Binds the return_success_fragment layout to a help text view, a success button and a description
 * text view under a LinearLayout root. inflate creates the views and hands them to bind. bind
 * finds the three children in order and throws NullPointerException naming the first one that is
 * absent, so a returned object always has every field set.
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
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class ReturnSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView helpPageTV;

  @NonNull
  public final N11Button returnSuccessBtn;

  @NonNull
  public final OSTextView returnSuccessDescTV;

  private ReturnSuccessFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView helpPageTV, @NonNull N11Button returnSuccessBtn,
      @NonNull OSTextView returnSuccessDescTV) {
    this.rootView = rootView;
    this.helpPageTV = helpPageTV;
    this.returnSuccessBtn = returnSuccessBtn;
    this.returnSuccessDescTV = returnSuccessDescTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. addView does the attaching only when asked, and
    // it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.return_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the error path pointing at the failing
    // ID.
    missingId: {
      id = R.id.helpPageTV;
      OSTextView helpPageTV = ViewBindings.findChildViewById(rootView, id);
      if (helpPageTV == null) {
        break missingId;
      }

      id = R.id.returnSuccessBtn;
      N11Button returnSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnSuccessBtn == null) {
        break missingId;
      }

      id = R.id.returnSuccessDescTV;
      OSTextView returnSuccessDescTV = ViewBindings.findChildViewById(rootView, id);
      if (returnSuccessDescTV == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView has a different type, even
      // when all three children were found.
      return new ReturnSuccessFragmentBinding((LinearLayout) rootView, helpPageTV,
          returnSuccessBtn, returnSuccessDescTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
