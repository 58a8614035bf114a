/*
 * Binds the forgot-password dialog layout, rooted at a CardView, to typed fields for its title,
 * description, email input, email row and two action views. inflate produces the view tree and
 * passes its root to bind. bind resolves six children by id, reuses the root itself as the main
 * card field, and constructs the binding only after every lookup has succeeded. A failed lookup
 * raises a NullPointerException carrying the resource name of the id that was not found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CustomForgetPassDialogBinding implements ViewBinding {
  /**
   * Same instance as customForgetPassDialogMainCV, since both come from the one view handed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The first action is a HelveticaTextView, while the second is a HelveticaButton, so the two are
   * held under different types.
   */
  @NonNull
  public final HelveticaTextView customForgetPassDialogBtn1;

  @NonNull
  public final HelveticaButton customForgetPassDialogBtn2;

  @NonNull
  public final HelveticaTextView customForgetPassDialogDescTV;

  /**
   * Holds only the reference to the email input. Reading or checking its text is outside this
   * binding.
   */
  @NonNull
  public final EditText customForgetPassDialogEmailET;

  @NonNull
  public final LinearLayout customForgetPassDialogEmailLL;

  @NonNull
  public final CardView customForgetPassDialogMainCV;

  @NonNull
  public final HelveticaTextView customForgetPassDialogTitleTV;

  /**
   * Private, so the only way to build one is through bind, after the null checks there.
   */
  private CustomForgetPassDialogBinding(@NonNull CardView rootView,
      @NonNull HelveticaTextView customForgetPassDialogBtn1,
      @NonNull HelveticaButton customForgetPassDialogBtn2,
      @NonNull HelveticaTextView customForgetPassDialogDescTV,
      @NonNull EditText customForgetPassDialogEmailET,
      @NonNull LinearLayout customForgetPassDialogEmailLL,
      @NonNull CardView customForgetPassDialogMainCV,
      @NonNull HelveticaTextView customForgetPassDialogTitleTV) {
    this.rootView = rootView;
    this.customForgetPassDialogBtn1 = customForgetPassDialogBtn1;
    this.customForgetPassDialogBtn2 = customForgetPassDialogBtn2;
    this.customForgetPassDialogDescTV = customForgetPassDialogDescTV;
    this.customForgetPassDialogEmailET = customForgetPassDialogEmailET;
    this.customForgetPassDialogEmailLL = customForgetPassDialogEmailLL;
    this.customForgetPassDialogMainCV = customForgetPassDialogMainCV;
    this.customForgetPassDialogTitleTV = customForgetPassDialogTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the returned root is detached, and its XML layout params are not
   * interpreted against a container.
   */
  @NonNull
  public static CustomForgetPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomForgetPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the CardView root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.custom_forget_pass_dialog, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomForgetPassDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the listed order, so when several views are absent the exception names only
    // the earliest. For example, customForgetPassDialogBtn1 is reported before
    // customForgetPassDialogTitleTV.
    missingId: {
      id = R.id.customForgetPassDialogBtn1;
      HelveticaTextView customForgetPassDialogBtn1 = rootView.findViewById(id);
      if (customForgetPassDialogBtn1 == null) {
        break missingId;
      }

      id = R.id.customForgetPassDialogBtn2;
      HelveticaButton customForgetPassDialogBtn2 = rootView.findViewById(id);
      if (customForgetPassDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.customForgetPassDialogDescTV;
      HelveticaTextView customForgetPassDialogDescTV = rootView.findViewById(id);
      if (customForgetPassDialogDescTV == null) {
        break missingId;
      }

      id = R.id.customForgetPassDialogEmailET;
      EditText customForgetPassDialogEmailET = rootView.findViewById(id);
      if (customForgetPassDialogEmailET == null) {
        break missingId;
      }

      id = R.id.customForgetPassDialogEmailLL;
      LinearLayout customForgetPassDialogEmailLL = rootView.findViewById(id);
      if (customForgetPassDialogEmailLL == null) {
        break missingId;
      }

      // Not looked up by id; the root is reused. The cast fails with ClassCastException unless the
      // layout's top element is a CardView.
      CardView customForgetPassDialogMainCV = (CardView) rootView;

      id = R.id.customForgetPassDialogTitleTV;
      HelveticaTextView customForgetPassDialogTitleTV = rootView.findViewById(id);
      if (customForgetPassDialogTitleTV == null) {
        break missingId;
      }

      return new CustomForgetPassDialogBinding((CardView) rootView, customForgetPassDialogBtn1,
          customForgetPassDialogBtn2, customForgetPassDialogDescTV, customForgetPassDialogEmailET,
          customForgetPassDialogEmailLL, customForgetPassDialogMainCV, customForgetPassDialogTitleTV
          );
    }
    // On this path, id holds the failed id, because each step writes it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
