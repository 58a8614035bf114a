/*
 * Binds the payment_agreement_element layout: a LinearLayout root that also serves as the
 * credit-card container, an agreement container inside it, and a WebView for disclaimer content.
 * inflate builds the tree, attaches it only on request, and hands it to bind. bind checks the two
 * child ids in order and either returns a holder of all three views or throws naming the first
 * missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class PaymentAgreementElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementContainer;

  /**
   * Same object as the root; bind assigns it by cast, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout creditCardContainer;

  @NonNull
  public final WebView disclaimerWebView;

  private PaymentAgreementElementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementContainer, @NonNull LinearLayout creditCardContainer,
      @NonNull WebView disclaimerWebView) {
    this.rootView = rootView;
    this.agreementContainer = agreementContainer;
    this.creditCardContainer = creditCardContainer;
    this.disclaimerWebView = disclaimerWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAgreementElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAgreementElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only after inflation; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.payment_agreement_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAgreementElementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreementContainer;
      LinearLayout agreementContainer = rootView.findViewById(id);
      if (agreementContainer == null) {
        break missingId;
      }

      // No check follows, so id still holds R.id.agreementContainer here; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout creditCardContainer = (LinearLayout) rootView;

      id = R.id.disclaimerWebView;
      // Any view found under this id must be a WebView, otherwise the assignment throws
      // ClassCastException.
      WebView disclaimerWebView = rootView.findViewById(id);
      if (disclaimerWebView == null) {
        break missingId;
      }

      return new PaymentAgreementElementBinding((LinearLayout) rootView, agreementContainer,
          creditCardContainer, disclaimerWebView);
    }
    // Turns the int id of the failed lookup into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
