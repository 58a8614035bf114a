/*
 * Wraps the agreement_container_row layout, whose root must be a LinearLayout holding a
 * HelveticaTextView with id agreementTV. Both inflate overloads end in bind, which finds that
 * child or throws a NullPointerException carrying its resource name. Callers then reach the row
 * through getRoot and the text view through agreementTV.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AgreementContainerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView agreementTV;

  private AgreementContainerRowBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView agreementTV) {
    this.rootView = rootView;
    this.agreementTV = agreementTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementContainerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementContainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_container_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view and never inflates itself. A root that is not a
   * LinearLayout makes the cast below throw ClassCastException after the child lookup succeeds.
   */
  @NonNull
  public static AgreementContainerRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.agreementTV;
      HelveticaTextView agreementTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementTV == null) {
        break missingId;
      }

      return new AgreementContainerRowBinding((LinearLayout) rootView, agreementTV);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the id's name
    // rather than a bare integer. It throws Resources.NotFoundException instead if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
