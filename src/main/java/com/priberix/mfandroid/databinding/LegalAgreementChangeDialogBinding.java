/*
 * Wraps an inflated dialog layout whose LinearLayout root holds an OK button and a description
 * text view. The inflate overloads inflate detached, optionally attach, and delegate to bind. bind
 * uses the root itself for agreementMainLayoutLl, looks up the two children by id, and throws a
 * NullPointerException naming the first id it cannot find.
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
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class LegalAgreementChangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, the same object getRoot() returns, not a separate child.
   */
  @NonNull
  public final LinearLayout agreementMainLayoutLl;

  @NonNull
  public final HelveticaButton agreementOkButton;

  @NonNull
  public final HelveticaTextView legalAgreementChangeDescTv;

  private LegalAgreementChangeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementMainLayoutLl, @NonNull HelveticaButton agreementOkButton,
      @NonNull HelveticaTextView legalAgreementChangeDescTv) {
    this.rootView = rootView;
    this.agreementMainLayoutLl = agreementMainLayoutLl;
    this.agreementOkButton = agreementOkButton;
    this.legalAgreementChangeDescTv = legalAgreementChangeDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalAgreementChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalAgreementChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflation and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.legal_agreement_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalAgreementChangeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // The cast happens before any id is assigned; no break can occur before the first lookup, so
      // "id" is always set when the throw is reached. A root of another type throws
      // ClassCastException instead.
      LinearLayout agreementMainLayoutLl = (LinearLayout) rootView;

      id = R.id.agreement_ok_button;
      HelveticaButton agreementOkButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementOkButton == null) {
        break missingId;
      }

      id = R.id.legal_agreement_change_desc_tv;
      HelveticaTextView legalAgreementChangeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (legalAgreementChangeDescTv == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded.
      return new LegalAgreementChangeDialogBinding((LinearLayout) rootView, agreementMainLayoutLl,
          agreementOkButton, legalAgreementChangeDescTv);
    }
    // Names the missing view: the button id is reported first if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
