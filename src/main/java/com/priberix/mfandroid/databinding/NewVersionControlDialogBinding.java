/*
 * Wraps the views of the new_version_control_dialog layout in typed final fields. Both inflate
 * overloads build the layout and pass its root to bind. bind resolves each required child by id,
 * casts the root to RelativeLayout and builds the binding through the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class NewVersionControlDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final N11Button btnPopupUpdateAndContinue;

  @NonNull
  public final ImageView ivClosePopupIcon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final WebView wvUpdateInfo;

  /**
   * Private, so every instance comes from bind, which has already ruled out null children.
   */
  private NewVersionControlDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull N11Button btnPopupUpdateAndContinue, @NonNull ImageView ivClosePopupIcon,
      @NonNull RelativeLayout mainLayout, @NonNull WebView wvUpdateInfo) {
    this.rootView = rootView;
    this.btnPopupUpdateAndContinue = btnPopupUpdateAndContinue;
    this.ivClosePopupIcon = ivClosePopupIcon;
    this.mainLayout = mainLayout;
    this.wvUpdateInfo = wvUpdateInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVersionControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVersionControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that fit
    // the parent while the root stays detached. Attaching happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.new_version_control_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVersionControlDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_popupUpdateAndContinue;
      N11Button btnPopupUpdateAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupUpdateAndContinue == null) {
        break missingId;
      }

      id = R.id.iv_closePopupIcon;
      ImageView ivClosePopupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopupIcon == null) {
        break missingId;
      }

      // The root itself doubles as mainLayout, so mainLayout and getRoot() return the same object.
      // A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.wv_updateInfo;
      WebView wvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvUpdateInfo == null) {
        break missingId;
      }

      return new NewVersionControlDialogBinding((RelativeLayout) rootView,
          btnPopupUpdateAndContinue, ivClosePopupIcon, mainLayout, wvUpdateInfo);
    }
    // id still holds the first lookup that failed. If both the close icon and the web view are
    // missing, only the close icon's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
