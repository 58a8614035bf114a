/*
 * Binds the basket_redesign_cargo layout to typed view references. inflate builds the view tree
 * from R.layout.basket_redesign_cargo and passes its root to bind, which looks up twenty required
 * children by ID and hands them, with the root cast to LinearLayout, to the private constructor.
 * The object holds only final references set once, so callers read fields such as selectCargo or
 * tnPriceTV directly after binding. If any child is absent, bind throws a NullPointerException
 * naming that ID, so this class and the layout must keep the same IDs and view types.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * {@link ViewBinding} implementation for {@code basket_redesign_cargo.xml}.
 */
@SuppressWarnings("all")
public final class BasketRedesignCargoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so the layout's
   * top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView agtChangeTV;

  @NonNull
  public final OSTextView agtClockTV;

  @NonNull
  public final OSTextView agtDayTV;

  @NonNull
  public final LinearLayout agtDetailLL;

  @NonNull
  public final RelativeLayout agtDetailRL;

  @NonNull
  public final OSTextView agtTV;

  @NonNull
  public final LinearLayout cargoDetailLL;

  @NonNull
  public final RelativeLayout cargoInfoRl;

  @NonNull
  public final LinearLayout cargoKtnLL;

  @NonNull
  public final CheckBox selectAgt;

  @NonNull
  public final CheckBox selectCargo;

  @NonNull
  public final LinearLayout selectTimeLL;

  @NonNull
  public final CheckBox selectTn;

  @NonNull
  public final OSTextView selectedTnTV;

  @NonNull
  public final OSTextView shipmentCompany;

  @NonNull
  public final OSTextView shipmentCompanyDesc;

  @NonNull
  public final OSTextView tnPriceTV;

  @NonNull
  public final OSTextView tnTV;

  @NonNull
  public final ImageView tnWhatIsTV;

  @NonNull
  public final View topDivider;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references it is given
   * and does no lookups itself.
   */
  private BasketRedesignCargoBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView agtChangeTV, @NonNull OSTextView agtClockTV,
      @NonNull OSTextView agtDayTV, @NonNull LinearLayout agtDetailLL,
      @NonNull RelativeLayout agtDetailRL, @NonNull OSTextView agtTV,
      @NonNull LinearLayout cargoDetailLL, @NonNull RelativeLayout cargoInfoRl,
      @NonNull LinearLayout cargoKtnLL, @NonNull CheckBox selectAgt,
      @NonNull CheckBox selectCargo, @NonNull LinearLayout selectTimeLL,
      @NonNull CheckBox selectTn, @NonNull OSTextView selectedTnTV,
      @NonNull OSTextView shipmentCompany, @NonNull OSTextView shipmentCompanyDesc,
      @NonNull OSTextView tnPriceTV, @NonNull OSTextView tnTV, @NonNull ImageView tnWhatIsTV,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.agtChangeTV = agtChangeTV;
    this.agtClockTV = agtClockTV;
    this.agtDayTV = agtDayTV;
    this.agtDetailLL = agtDetailLL;
    this.agtDetailRL = agtDetailRL;
    this.agtTV = agtTV;
    this.cargoDetailLL = cargoDetailLL;
    this.cargoInfoRl = cargoInfoRl;
    this.cargoKtnLL = cargoKtnLL;
    this.selectAgt = selectAgt;
    this.selectCargo = selectCargo;
    this.selectTimeLL = selectTimeLL;
    this.selectTn = selectTn;
    this.selectedTnTV = selectedTnTV;
    this.shipmentCompany = shipmentCompany;
    this.shipmentCompanyDesc = shipmentCompanyDesc;
    this.tnPriceTV = tnPriceTV;
    this.tnTV = tnTV;
    this.tnWhatIsTV = tnWhatIsTV;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout attributes get no
   * container to build params from; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static BasketRedesignCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static BasketRedesignCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached but with parent given, so the root's layout params are built for
    // parent's type, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.basket_redesign_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketRedesignCargoBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the first missing one is reported by its ID.
    int id;
    // A break from any null check below jumps past the return to the lines after this block, with
    // id still set to the ID that failed; e.g. if agtChangeTV is found but agtClockTV is not, the
    // break at the second check leaves id equal to R.id.agtClockTV.
    missingId: {
      // Each step assigns id before its lookup; that order is what makes the failing ID available
      // after a break.
      id = R.id.agtChangeTV;
      // The lookup returns null when no view under rootView has this ID; if one exists but is not
      // an OSTextView, the assignment throws ClassCastException instead of reaching the null
      // check.
      OSTextView agtChangeTV = ViewBindings.findChildViewById(rootView, id);
      if (agtChangeTV == null) {
        break missingId;
      }

      id = R.id.agtClockTV;
      OSTextView agtClockTV = ViewBindings.findChildViewById(rootView, id);
      if (agtClockTV == null) {
        break missingId;
      }

      id = R.id.agtDayTV;
      OSTextView agtDayTV = ViewBindings.findChildViewById(rootView, id);
      if (agtDayTV == null) {
        break missingId;
      }

      id = R.id.agtDetailLL;
      LinearLayout agtDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (agtDetailLL == null) {
        break missingId;
      }

      id = R.id.agtDetailRL;
      RelativeLayout agtDetailRL = ViewBindings.findChildViewById(rootView, id);
      if (agtDetailRL == null) {
        break missingId;
      }

      id = R.id.agtTV;
      OSTextView agtTV = ViewBindings.findChildViewById(rootView, id);
      if (agtTV == null) {
        break missingId;
      }

      id = R.id.cargoDetailLL;
      LinearLayout cargoDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (cargoDetailLL == null) {
        break missingId;
      }

      id = R.id.cargoInfoRl;
      RelativeLayout cargoInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoRl == null) {
        break missingId;
      }

      id = R.id.cargoKtnLL;
      LinearLayout cargoKtnLL = ViewBindings.findChildViewById(rootView, id);
      if (cargoKtnLL == null) {
        break missingId;
      }

      id = R.id.selectAgt;
      CheckBox selectAgt = ViewBindings.findChildViewById(rootView, id);
      if (selectAgt == null) {
        break missingId;
      }

      id = R.id.selectCargo;
      CheckBox selectCargo = ViewBindings.findChildViewById(rootView, id);
      if (selectCargo == null) {
        break missingId;
      }

      id = R.id.selectTimeLL;
      LinearLayout selectTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLL == null) {
        break missingId;
      }

      id = R.id.selectTn;
      CheckBox selectTn = ViewBindings.findChildViewById(rootView, id);
      if (selectTn == null) {
        break missingId;
      }

      id = R.id.selectedTnTV;
      OSTextView selectedTnTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedTnTV == null) {
        break missingId;
      }

      id = R.id.shipmentCompany;
      OSTextView shipmentCompany = ViewBindings.findChildViewById(rootView, id);
      if (shipmentCompany == null) {
        break missingId;
      }

      id = R.id.shipmentCompanyDesc;
      OSTextView shipmentCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (shipmentCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tnPriceTV;
      OSTextView tnPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (tnPriceTV == null) {
        break missingId;
      }

      id = R.id.tnTV;
      OSTextView tnTV = ViewBindings.findChildViewById(rootView, id);
      if (tnTV == null) {
        break missingId;
      }

      id = R.id.tnWhatIsTV;
      ImageView tnWhatIsTV = ViewBindings.findChildViewById(rootView, id);
      if (tnWhatIsTV == null) {
        break missingId;
      }

      // The layout ID is top_divider while the field is topDivider, so a search for one name will
      // not find the other.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BasketRedesignCargoBinding((LinearLayout) rootView, agtChangeTV, agtClockTV,
          agtDayTV, agtDetailLL, agtDetailRL, agtTV, cargoDetailLL, cargoInfoRl, cargoKtnLL,
          selectAgt, selectCargo, selectTimeLL, selectTn, selectedTnTV, shipmentCompany,
          shipmentCompanyDesc, tnPriceTV, tnTV, tnWhatIsTV, topDivider);
    }
    // getResourceName turns the integer ID back into its full resource name, so the message names
    // the view, e.g. the agtClockTV entry, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
