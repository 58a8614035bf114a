/*
 * Gives typed access to the pdf_viewer_fragment layout, whose root is a LinearLayout. Either
 * inflate overload inflates that layout and hands the root to bind. bind looks up six required
 * children, among them a ComposeView, and returns a binding holding them only if all are present.
 * Otherwise it throws, naming the first missing id.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdfViewerFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so the cast in bind fails with ClassCastException for
   * any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnShareOrRefresh;

  /**
   * A ComposeView from the androidx Compose UI library, which is a View that hosts composable
   * content inside this otherwise view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout lnrEmptyView;

  @NonNull
  public final OSTextView txtTitle;

  private PdfViewerFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnShareOrRefresh, @NonNull ComposeView composeView,
      @NonNull ImageView imgShare, @NonNull LinearLayout lnrEmptyView,
      @NonNull OSTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShareOrRefresh = btnShareOrRefresh;
    this.composeView = composeView;
    this.imgShare = imgShare;
    this.lnrEmptyView = lnrEmptyView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's root. Attachment is
    // done separately afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is reassigned before each of the six lookups in this fixed order, so a break reports the
    // earliest missing child. For instance, if btnBack and btnShareOrRefresh are found but
    // composeView is not, the message names composeView's resource.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShareOrRefresh;
      RelativeLayout btnShareOrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnShareOrRefresh == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lnrEmptyView;
      LinearLayout lnrEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (lnrEmptyView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      OSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six children are found. The root must really be a LinearLayout for
      // this cast to succeed.
      return new PdfViewerFragmentBinding((LinearLayout) rootView, btnBack, btnShareOrRefresh,
          composeView, imgShare, lnrEmptyView, txtTitle);
    }
    // Formats the missing id as its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
