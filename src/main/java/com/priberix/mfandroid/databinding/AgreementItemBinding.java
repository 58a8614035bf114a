/*
 * Binds the agreement_item layout, a LinearLayout root containing a TextView and a WebView.
 * inflate builds the tree and hands it to bind, which finds textViewContinue and then webViewItem.
 * bind throws with the resource name of the first one missing, and otherwise returns a binding
 * holding both references and the root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class AgreementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final WebView webViewItem;

  private AgreementItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewContinue,
      @NonNull WebView webViewItem) {
    this.rootView = rootView;
    this.textViewContinue = textViewContinue;
    this.webViewItem = webViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below only on request, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.agreement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Breaking out of this block skips the return and falls through to the error path with id
    // still naming the failed lookup.
    missingId: {
      id = R.id.textViewContinue;
      TextView textViewContinue = rootView.findViewById(id);
      if (textViewContinue == null) {
        break missingId;
      }

      id = R.id.webViewItem;
      WebView webViewItem = rootView.findViewById(id);
      if (webViewItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new AgreementItemBinding((LinearLayout) rootView, textViewContinue, webViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
