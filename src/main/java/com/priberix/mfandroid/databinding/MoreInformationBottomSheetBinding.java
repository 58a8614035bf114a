/*
 * Binds the more_information_bottom_sheet layout, a LinearLayoutCompat root holding an image, two
 * HelveticaTextView fields and a plain View, to typed fields. The inflate overloads produce the
 * view tree and delegate to bind. bind checks the four IDs in a fixed order and builds the binding
 * only when every one resolves. Otherwise it throws with the name of the first missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class MoreInformationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bankLogo;

  @NonNull
  public final HelveticaTextView detailText;

  @NonNull
  public final HelveticaTextView informationText;

  /**
   * Typed only as View, so any view at R.id.view passes the lookup, and callers must cast it
   * themselves to reach subclass methods.
   */
  @NonNull
  public final View view;

  private MoreInformationBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bankLogo, @NonNull HelveticaTextView detailText,
      @NonNull HelveticaTextView informationText, @NonNull View view) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.detailText = detailText;
    this.informationText = informationText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and attaching is left to the addView call below when
    // requested.
    View root = inflater.inflate(R.layout.more_information_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreInformationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the error path, with id still set to the ID
    // that failed.
    missingId: {
      id = R.id.bank_logo;
      AppCompatImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.detail_text;
      HelveticaTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // detailText and informationText share a type but come from different IDs, so each is
      // checked separately.
      id = R.id.information_text;
      HelveticaTextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new MoreInformationBottomSheetBinding((LinearLayoutCompat) rootView, bankLogo,
          detailText, informationText, view);
    }
    // Example: if bank_logo, detail_text and information_text all resolve but view does not, the
    // message names R.id.view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
