/*
 * Binds the general info dialog layout to typed fields: a CardView root with a title, a
 * description, a bottom row and three action views. inflate builds the views and calls bind. bind
 * checks each child in turn and returns a binding only when none is missing; otherwise it throws a
 * NullPointerException naming the missing id. The root view also fills customInfoDialogMainCV.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CustomInfoDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout customInfoDialogBottomLL;

  /**
   * The only action typed as a button. The second and third actions are text views.
   */
  @NonNull
  public final HelveticaButton customInfoDialogBtn1;

  @NonNull
  public final HelveticaTextView customInfoDialogBtn2;

  @NonNull
  public final HelveticaTextView customInfoDialogBtn3;

  @NonNull
  public final HelveticaTextView customInfoDialogDescTV;

  /**
   * Same object as rootView, because bind assigns the root itself rather than searching for it.
   */
  @NonNull
  public final CardView customInfoDialogMainCV;

  @NonNull
  public final HelveticaTextView customInfoDialogTitleTV;

  private CustomInfoDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout customInfoDialogBottomLL,
      @NonNull HelveticaButton customInfoDialogBtn1,
      @NonNull HelveticaTextView customInfoDialogBtn2, @NonNull HelveticaTextView customInfoDialogBtn3,
      @NonNull HelveticaTextView customInfoDialogDescTV, @NonNull CardView customInfoDialogMainCV,
      @NonNull HelveticaTextView customInfoDialogTitleTV) {
    this.rootView = rootView;
    this.customInfoDialogBottomLL = customInfoDialogBottomLL;
    this.customInfoDialogBtn1 = customInfoDialogBtn1;
    this.customInfoDialogBtn2 = customInfoDialogBtn2;
    this.customInfoDialogBtn3 = customInfoDialogBtn3;
    this.customInfoDialogDescTV = customInfoDialogDescTV;
    this.customInfoDialogMainCV = customInfoDialogMainCV;
    this.customInfoDialogTitleTV = customInfoDialogTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, handled by the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is done below, so the layout root,
    // not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.custom_info_dialog, parent, false);
    // Passing true requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The bottom row is looked up through the R class and the other children through literal int
    // ids. Both kinds go into the same id variable, so a failure in either one reaches the same
    // error path.
    missingId: {
      id = R.id.customInfoDialogBottomLL;
      LinearLayout customInfoDialogBottomLL = rootView.findViewById(id);
      if (customInfoDialogBottomLL == null) {
        break missingId;
      }

      id = 2131297288;
      // findViewById searches the root and all its descendants, so this view may sit anywhere
      // under the card, including inside customInfoDialogBottomLL.
      HelveticaButton customInfoDialogBtn1 = rootView.findViewById(id);
      if (customInfoDialogBtn1 == null) {
        break missingId;
      }

      id = 2131297289;
      HelveticaTextView customInfoDialogBtn2 = rootView.findViewById(id);
      if (customInfoDialogBtn2 == null) {
        break missingId;
      }

      id = 2131297290;
      HelveticaTextView customInfoDialogBtn3 = rootView.findViewById(id);
      if (customInfoDialogBtn3 == null) {
        break missingId;
      }

      id = 2131297291;
      HelveticaTextView customInfoDialogDescTV = rootView.findViewById(id);
      if (customInfoDialogDescTV == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up. The cast throws ClassCastException unless the
      // layout's top element is a CardView.
      CardView customInfoDialogMainCV = (CardView) rootView;

      id = 2131297293;
      HelveticaTextView customInfoDialogTitleTV = rootView.findViewById(id);
      if (customInfoDialogTitleTV == null) {
        break missingId;
      }

      // Reached only after all six id lookups have returned a view.
      return new CustomInfoDialogBinding((CardView) rootView, customInfoDialogBottomLL,
          customInfoDialogBtn1, customInfoDialogBtn2, customInfoDialogBtn3, customInfoDialogDescTV,
          customInfoDialogMainCV, customInfoDialogTitleTV);
    }
    // Resolves the failed id to its resource name so the exception message shows a readable name
    // rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
