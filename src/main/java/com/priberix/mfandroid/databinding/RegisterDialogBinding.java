/*
 * Binds the register_dialog layout, giving typed access to its register and scan-card buttons, the
 * terms checkbox with its link text, and two LinearLayout containers. Inflating hands the root to
 * bind, which looks up six ids in declaration order and throws on the first one absent. Otherwise
 * it returns an instance whose fields are fixed. The root must itself be a LinearLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class RegisterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton btnRegister;

  /**
   * Declared as a plain Button, unlike btnRegister, so bind accepts any Button under the
   * btnScanCard id.
   */
  @NonNull
  public final Button btnScanCard;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final HelveticaTextView checkTermsLink;

  @NonNull
  public final LinearLayout masterPassInfoLL;

  /**
   * Filled from the id message_content_view, whose spelling differs from the field name, so
   * searching for the field name alone will not find the id.
   */
  @NonNull
  public final LinearLayout messageContentView;

  private RegisterDialogBinding(@NonNull LinearLayout rootView, @NonNull HelveticaButton btnRegister,
      @NonNull Button btnScanCard, @NonNull CheckBox checkTerms,
      @NonNull HelveticaTextView checkTermsLink, @NonNull LinearLayout masterPassInfoLL,
      @NonNull LinearLayout messageContentView) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnScanCard = btnScanCard;
    this.checkTerms = checkTerms;
    this.checkTermsLink = checkTermsLink;
    this.masterPassInfoLL = masterPassInfoLL;
    this.messageContentView = messageContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching manually keeps the value passed to bind the dialog's
    // own root so bind can cast it. Requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.register_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnRegister;
      HelveticaButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnScanCard;
      Button btnScanCard = rootView.findViewById(id);
      if (btnScanCard == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = rootView.findViewById(id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.checkTermsLink;
      HelveticaTextView checkTermsLink = rootView.findViewById(id);
      if (checkTermsLink == null) {
        break missingId;
      }

      // If the terms link is present but masterPassInfoLL is not, the error names masterPassInfoLL
      // and the later message_content_view is never checked.
      id = R.id.masterPassInfoLL;
      LinearLayout masterPassInfoLL = rootView.findViewById(id);
      if (masterPassInfoLL == null) {
        break missingId;
      }

      id = R.id.message_content_view;
      LinearLayout messageContentView = rootView.findViewById(id);
      if (messageContentView == null) {
        break missingId;
      }

      return new RegisterDialogBinding((LinearLayout) rootView, btnRegister, btnScanCard,
          checkTerms, checkTermsLink, masterPassInfoLL, messageContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
