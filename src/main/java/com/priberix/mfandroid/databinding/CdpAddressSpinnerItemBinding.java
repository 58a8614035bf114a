/*
 * Wraps a spinner item layout whose whole content is a single OSTextView. The binding therefore
 * holds only that root and has no children to look up, and inflate hands the new view straight to
 * bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class CdpAddressSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  private CdpAddressSpinnerItemBinding(@NonNull OSTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static CdpAddressSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child ids to report, a null argument is the only failure checked, and it throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's outer element is an OSTextView; any other type throws
    // ClassCastException.
    return new CdpAddressSpinnerItemBinding((OSTextView) rootView);
  }

  @NonNull
  public static CdpAddressSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdpAddressSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cdp_address_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }
}
