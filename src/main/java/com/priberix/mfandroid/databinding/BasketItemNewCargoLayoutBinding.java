/*
 * Binds the basket_item_new_cargo_layout tree to sixteen public view fields in two groups, agt and
 * cargo. Each group has a checkbox with its holder LinearLayout, an info RelativeLayout, a
 * containing LinearLayout and price text; the agt group adds two images and a name text, and the
 * cargo group adds name-and-condition and condition-note texts. inflate builds the tree and passes
 * its root to bind. bind finds fifteen children by ID and takes cargoMainLL from the root itself,
 * throwing on the first missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BasketItemNewCargoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agtCB;

  @NonNull
  public final LinearLayout agtCBLL;

  @NonNull
  public final ImageView agtIV;

  @NonNull
  public final ImageView agtInfoIV;

  @NonNull
  public final RelativeLayout agtInfoRL;

  @NonNull
  public final LinearLayout agtLL;

  @NonNull
  public final HelveticaTextView agtNameTV;

  @NonNull
  public final HelveticaTextView agtPriceTV;

  @NonNull
  public final CheckBox cargoCB;

  @NonNull
  public final LinearLayout cargoCBLL;

  @NonNull
  public final HelveticaTextView cargoConditionNoteTV;

  @NonNull
  public final RelativeLayout cargoInfoRL;

  @NonNull
  public final LinearLayout cargoLL;

  /**
   * Same object as the root returned by getRoot, because bind assigns it from the root instead of
   * an ID lookup.
   */
  @NonNull
  public final LinearLayout cargoMainLL;

  @NonNull
  public final HelveticaTextView cargoNameAndConditionTV;

  @NonNull
  public final HelveticaTextView cargoPriceTV;

  /**
   * Arguments are matched purely by position, and several share a type (two CheckBoxes, two
   * ImageViews, many text views), so a call that swaps two same-typed arguments still compiles but
   * binds the wrong views.
   */
  private BasketItemNewCargoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agtCB, @NonNull LinearLayout agtCBLL, @NonNull ImageView agtIV,
      @NonNull ImageView agtInfoIV, @NonNull RelativeLayout agtInfoRL,
      @NonNull LinearLayout agtLL, @NonNull HelveticaTextView agtNameTV,
      @NonNull HelveticaTextView agtPriceTV, @NonNull CheckBox cargoCB,
      @NonNull LinearLayout cargoCBLL, @NonNull HelveticaTextView cargoConditionNoteTV,
      @NonNull RelativeLayout cargoInfoRL, @NonNull LinearLayout cargoLL,
      @NonNull LinearLayout cargoMainLL, @NonNull HelveticaTextView cargoNameAndConditionTV,
      @NonNull HelveticaTextView cargoPriceTV) {
    this.rootView = rootView;
    this.agtCB = agtCB;
    this.agtCBLL = agtCBLL;
    this.agtIV = agtIV;
    this.agtInfoIV = agtInfoIV;
    this.agtInfoRL = agtInfoRL;
    this.agtLL = agtLL;
    this.agtNameTV = agtNameTV;
    this.agtPriceTV = agtPriceTV;
    this.cargoCB = cargoCB;
    this.cargoCBLL = cargoCBLL;
    this.cargoConditionNoteTV = cargoConditionNoteTV;
    this.cargoInfoRL = cargoInfoRL;
    this.cargoLL = cargoLL;
    this.cargoMainLL = cargoMainLL;
    this.cargoNameAndConditionTV = cargoNameAndConditionTV;
    this.cargoPriceTV = cargoPriceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketItemNewCargoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketItemNewCargoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attach stays false so the returned view is
    // this layout's root.
    View root = inflater.inflate(R.layout.basket_item_new_cargo_layout, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketItemNewCargoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A null result from any lookup breaks out of this labeled block, skipping the return, so the
    // throw below sees id set to the lookup that failed.
    missingId: {
      // Lookups stop at the first miss: if agtCB is found but agtCBLL is not, id is R.id.agtCBLL,
      // the break fires, and no later view is searched for.
      id = R.id.agtCB;
      CheckBox agtCB = rootView.findViewById(id);
      if (agtCB == null) {
        break missingId;
      }

      id = R.id.agtCBLL;
      LinearLayout agtCBLL = rootView.findViewById(id);
      if (agtCBLL == null) {
        break missingId;
      }

      id = R.id.agtIV;
      ImageView agtIV = rootView.findViewById(id);
      if (agtIV == null) {
        break missingId;
      }

      id = R.id.agtInfoIV;
      ImageView agtInfoIV = rootView.findViewById(id);
      if (agtInfoIV == null) {
        break missingId;
      }

      id = R.id.agtInfoRL;
      RelativeLayout agtInfoRL = rootView.findViewById(id);
      if (agtInfoRL == null) {
        break missingId;
      }

      id = R.id.agtLL;
      LinearLayout agtLL = rootView.findViewById(id);
      if (agtLL == null) {
        break missingId;
      }

      id = R.id.agtNameTV;
      HelveticaTextView agtNameTV = rootView.findViewById(id);
      if (agtNameTV == null) {
        break missingId;
      }

      id = R.id.agtPriceTV;
      HelveticaTextView agtPriceTV = rootView.findViewById(id);
      if (agtPriceTV == null) {
        break missingId;
      }

      id = R.id.cargoCB;
      CheckBox cargoCB = rootView.findViewById(id);
      if (cargoCB == null) {
        break missingId;
      }

      id = R.id.cargoCBLL;
      LinearLayout cargoCBLL = rootView.findViewById(id);
      if (cargoCBLL == null) {
        break missingId;
      }

      id = R.id.cargoConditionNoteTV;
      HelveticaTextView cargoConditionNoteTV = rootView.findViewById(id);
      if (cargoConditionNoteTV == null) {
        break missingId;
      }

      id = R.id.cargoInfoRL;
      RelativeLayout cargoInfoRL = rootView.findViewById(id);
      if (cargoInfoRL == null) {
        break missingId;
      }

      id = R.id.cargoLL;
      LinearLayout cargoLL = rootView.findViewById(id);
      if (cargoLL == null) {
        break missingId;
      }

      // Taking the root needs no lookup and leaves id unchanged, so a later failure still reports
      // its own ID; the root must be a LinearLayout or the cast throws.
      LinearLayout cargoMainLL = (LinearLayout) rootView;

      id = R.id.cargoNameAndConditionTV;
      HelveticaTextView cargoNameAndConditionTV = rootView.findViewById(id);
      if (cargoNameAndConditionTV == null) {
        break missingId;
      }

      id = R.id.cargoPriceTV;
      HelveticaTextView cargoPriceTV = rootView.findViewById(id);
      if (cargoPriceTV == null) {
        break missingId;
      }

      // rootView and cargoMainLL are the same object passed twice, so the binding's root and
      // cargoMainLL always refer to one view.
      return new BasketItemNewCargoLayoutBinding((LinearLayout) rootView, agtCB, agtCBLL, agtIV,
          agtInfoIV, agtInfoRL, agtLL, agtNameTV, agtPriceTV, cargoCB, cargoCBLL,
          cargoConditionNoteTV, cargoInfoRL, cargoLL, cargoMainLL, cargoNameAndConditionTV,
          cargoPriceTV);
    }
    // Reached only by break; getResourceName turns the failed id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
