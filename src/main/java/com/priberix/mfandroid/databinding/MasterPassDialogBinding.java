/*
 * Binds the master_pass_dialog layout, whose top view is a CardView, to typed fields. inflate
 * creates the layout and passes the root to bind. bind finds six child views by id and uses the
 * root itself as masterPassDialogMainCV, so that field and getRoot return one object. When any
 * lookup fails, bind throws with the missing id's resource name, and no binding exists.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class MasterPassDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HelveticaTextView masterPassCancelTV;

  @NonNull
  public final HelveticaTextView masterPassDialogDescTV;

  /**
   * Same CardView as the root; bind gets it by a cast, not by an id lookup.
   */
  @NonNull
  public final CardView masterPassDialogMainCV;

  @NonNull
  public final EditText masterPassDialogMfsET;

  @NonNull
  public final ImageView masterPassDialogPhoneIV;

  @NonNull
  public final HelveticaTextView masterPassDialogTitleTV;

  @NonNull
  public final HelveticaButton masterPassOKBtn;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private MasterPassDialogBinding(@NonNull CardView rootView,
      @NonNull HelveticaTextView masterPassCancelTV,
      @NonNull HelveticaTextView masterPassDialogDescTV,
      @NonNull CardView masterPassDialogMainCV, @NonNull EditText masterPassDialogMfsET,
      @NonNull ImageView masterPassDialogPhoneIV,
      @NonNull HelveticaTextView masterPassDialogTitleTV, @NonNull HelveticaButton masterPassOKBtn) {
    this.rootView = rootView;
    this.masterPassCancelTV = masterPassCancelTV;
    this.masterPassDialogDescTV = masterPassDialogDescTV;
    this.masterPassDialogMainCV = masterPassDialogMainCV;
    this.masterPassDialogMfsET = masterPassDialogMfsET;
    this.masterPassDialogPhoneIV = masterPassDialogPhoneIV;
    this.masterPassDialogTitleTV = masterPassDialogTitleTV;
    this.masterPassOKBtn = masterPassOKBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but the view is not attached here. Attaching happens below
    // when attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.master_pass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterPassDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.masterPassCancelTV;
      HelveticaTextView masterPassCancelTV = rootView.findViewById(id);
      if (masterPassCancelTV == null) {
        break missingId;
      }

      id = R.id.masterPassDialogDescTV;
      HelveticaTextView masterPassDialogDescTV = rootView.findViewById(id);
      if (masterPassDialogDescTV == null) {
        break missingId;
      }

      // A cast instead of a lookup; it runs after the first two lookups and throws
      // ClassCastException when the root is not a CardView. It sets no id, so a later break still
      // reports the lookup that failed.
      CardView masterPassDialogMainCV = (CardView) rootView;

      id = R.id.masterPassDialogMfsET;
      EditText masterPassDialogMfsET = rootView.findViewById(id);
      if (masterPassDialogMfsET == null) {
        break missingId;
      }

      id = R.id.masterPassDialogPhoneIV;
      ImageView masterPassDialogPhoneIV = rootView.findViewById(id);
      if (masterPassDialogPhoneIV == null) {
        break missingId;
      }

      id = R.id.masterPassDialogTitleTV;
      HelveticaTextView masterPassDialogTitleTV = rootView.findViewById(id);
      if (masterPassDialogTitleTV == null) {
        break missingId;
      }

      id = R.id.masterPassOKBtn;
      HelveticaButton masterPassOKBtn = rootView.findViewById(id);
      if (masterPassOKBtn == null) {
        break missingId;
      }

      // All six looked-up views are non-null here, and the root cast repeats the earlier one, so
      // it cannot fail.
      return new MasterPassDialogBinding((CardView) rootView, masterPassCancelTV,
          masterPassDialogDescTV, masterPassDialogMainCV, masterPassDialogMfsET,
          masterPassDialogPhoneIV, masterPassDialogTitleTV, masterPassOKBtn);
    }
    // Example: if masterPassDialogMfsET is absent, the two lookups before it pass and the root
    // cast passes. The break then leaves id equal to R.id.masterPassDialogMfsET, which the message
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
