/*
 * Holds typed references to the views of the payment_3d_dialog layout: a LinearLayout root with a
 * close ImageView, a ProgressBar and a WebView. Both inflate overloads build the tree from that
 * layout and pass it to bind. bind resolves each child by ID in a fixed order and either returns a
 * filled binding or throws, naming the first ID it could not find. The fields are final, so one
 * instance describes one inflated tree for as long as it lives.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class Payment3dDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payment3dDialogCloseIV;

  @NonNull
  public final ProgressBar payment3dDialogPB;

  @NonNull
  public final WebView payment3dDialogWV;

  private Payment3dDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView payment3dDialogCloseIV, @NonNull ProgressBar payment3dDialogPB,
      @NonNull WebView payment3dDialogWV) {
    this.rootView = rootView;
    this.payment3dDialogCloseIV = payment3dDialogCloseIV;
    this.payment3dDialogPB = payment3dDialogPB;
    this.payment3dDialogWV = payment3dDialogWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Payment3dDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Payment3dDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view yet. Attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.payment_3d_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Payment3dDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource ID in id before searching, so a break after a null result
    // leaves id at the missing view. For example, if the close icon is found but the ProgressBar
    // is not, id equals R.id.payment3dDialogPB and the WebView is never searched.
    missingId: {
      id = R.id.payment3dDialogCloseIV;
      ImageView payment3dDialogCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (payment3dDialogCloseIV == null) {
        break missingId;
      }

      id = R.id.payment3dDialogPB;
      ProgressBar payment3dDialogPB = ViewBindings.findChildViewById(rootView, id);
      if (payment3dDialogPB == null) {
        break missingId;
      }

      id = R.id.payment3dDialogWV;
      WebView payment3dDialogWV = ViewBindings.findChildViewById(rootView, id);
      if (payment3dDialogWV == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new Payment3dDialogBinding((LinearLayout) rootView, payment3dDialogCloseIV,
          payment3dDialogPB, payment3dDialogWV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
