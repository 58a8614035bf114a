/*
 * Binds the new_rateme_selection_dialog layout, rooted in a CardView, to typed references for an
 * action button, a logo image, and description, title and not-now texts. inflate builds the tree
 * and hands its root to bind. bind looks up five children by ID in a fixed order, reuses the root
 * as rateMeSelectionMainCV, and passes everything to the private constructor. It throws on the
 * first ID it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class NewRatemeSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HelveticaButton btnRateMeSelection;

  @NonNull
  public final ImageView lvRateMeSelectionLogo;

  /**
   * Same CardView as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final CardView rateMeSelectionMainCV;

  @NonNull
  public final HelveticaTextView tvRateMeSelectionDesc;

  @NonNull
  public final HelveticaTextView tvRateMeSelectionNotNow;

  @NonNull
  public final HelveticaTextView tvRateMeSelectionTitle;

  /**
   * Private and called only from bind, so a binding always carries all six views.
   */
  private NewRatemeSelectionDialogBinding(@NonNull CardView rootView,
      @NonNull HelveticaButton btnRateMeSelection, @NonNull ImageView lvRateMeSelectionLogo,
      @NonNull CardView rateMeSelectionMainCV, @NonNull HelveticaTextView tvRateMeSelectionDesc,
      @NonNull HelveticaTextView tvRateMeSelectionNotNow,
      @NonNull HelveticaTextView tvRateMeSelectionTitle) {
    this.rootView = rootView;
    this.btnRateMeSelection = btnRateMeSelection;
    this.lvRateMeSelectionLogo = lvRateMeSelectionLogo;
    this.rateMeSelectionMainCV = rateMeSelectionMainCV;
    this.tvRateMeSelectionDesc = tvRateMeSelectionDesc;
    this.tvRateMeSelectionNotNow = tvRateMeSelectionNotNow;
    this.tvRateMeSelectionTitle = tvRateMeSelectionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRatemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRatemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_rateme_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRatemeSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id naming that view, which skips the return and reaches
    // the throw. If the button and the logo are both missing, the button's ID is reported because
    // it is checked first.
    missingId: {
      id = R.id.btn_rate_me_selection;
      HelveticaButton btnRateMeSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnRateMeSelection == null) {
        break missingId;
      }

      id = R.id.lv_rate_me_selection_logo;
      ImageView lvRateMeSelectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (lvRateMeSelectionLogo == null) {
        break missingId;
      }

      // The root serves as this field without a lookup. The cast fails with ClassCastException if
      // the layout's root is not a CardView.
      CardView rateMeSelectionMainCV = (CardView) rootView;

      id = R.id.tv_rate_me_selection_desc;
      HelveticaTextView tvRateMeSelectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMeSelectionDesc == null) {
        break missingId;
      }

      id = R.id.tv_rate_me_selection_notNow;
      HelveticaTextView tvRateMeSelectionNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMeSelectionNotNow == null) {
        break missingId;
      }

      id = R.id.tv_rate_me_selection_title;
      HelveticaTextView tvRateMeSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMeSelectionTitle == null) {
        break missingId;
      }

      return new NewRatemeSelectionDialogBinding((CardView) rootView, btnRateMeSelection,
          lvRateMeSelectionLogo, rateMeSelectionMainCV, tvRateMeSelectionDesc,
          tvRateMeSelectionNotNow, tvRateMeSelectionTitle);
    }
    // Converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
