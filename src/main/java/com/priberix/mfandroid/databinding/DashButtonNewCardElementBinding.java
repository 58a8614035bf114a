/*
 * Binds the views of the dash_button_new_card_element layout to typed final fields. inflate
 * creates the layout and hands its root to bind, which looks up each required id in order and
 * throws a NullPointerException naming the first one that is absent. Unlike the other child
 * fields, creditCardContainer is not looked up by id: it is the root itself.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

/**
 * A ViewBinding type for {@link LinearLayout}.
 */
public final class DashButtonNewCardElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton cardExpireDate;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final EditText cardOwner;

  /**
   * Same object as rootView, since bind assigns the root to both; a change made through either
   * field affects that one view.
   */
  @NonNull
  public final LinearLayout creditCardContainer;

  @NonNull
  public final ImageView saveCardIcon;

  @NonNull
  public final LinearLayout saveCreditCardContainer;

  /**
   * Looked up as a CheckBox, so the view with this id must be a CheckBox or a subclass; any other
   * class makes bind fail with a ClassCastException.
   */
  @NonNull
  public final CheckBox saveCretditCardCheckBox;

  private DashButtonNewCardElementBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaButton cardExpireDate, @NonNull EditText cardNumber,
      @NonNull EditText cardOwner, @NonNull LinearLayout creditCardContainer,
      @NonNull ImageView saveCardIcon, @NonNull LinearLayout saveCreditCardContainer,
      @NonNull CheckBox saveCretditCardCheckBox) {
    this.rootView = rootView;
    this.cardExpireDate = cardExpireDate;
    this.cardNumber = cardNumber;
    this.cardOwner = cardOwner;
    this.creditCardContainer = creditCardContainer;
    this.saveCardIcon = saveCardIcon;
    this.saveCreditCardContainer = saveCreditCardContainer;
    this.saveCretditCardCheckBox = saveCretditCardCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashButtonNewCardElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashButtonNewCardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // LinearLayout. Precondition: parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dash_button_new_card_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashButtonNewCardElementBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cardExpireDate;
      HelveticaButton cardExpireDate = rootView.findViewById(id);
      if (cardExpireDate == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      EditText cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardOwner;
      EditText cardOwner = rootView.findViewById(id);
      if (cardOwner == null) {
        break missingId;
      }

      // There is no lookup and no update of id here: the root is cast directly. A root that is not
      // a LinearLayout throws a ClassCastException at this point, before saveCardIcon is checked,
      // and a later missing view is never reported under this step.
      LinearLayout creditCardContainer = (LinearLayout) rootView;

      id = R.id.saveCardIcon;
      ImageView saveCardIcon = rootView.findViewById(id);
      if (saveCardIcon == null) {
        break missingId;
      }

      id = R.id.saveCreditCardContainer;
      LinearLayout saveCreditCardContainer = rootView.findViewById(id);
      if (saveCreditCardContainer == null) {
        break missingId;
      }

      id = R.id.saveCretditCardCheckBox;
      CheckBox saveCretditCardCheckBox = rootView.findViewById(id);
      if (saveCretditCardCheckBox == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as creditCardContainer; both come from
      // the same view.
      return new DashButtonNewCardElementBinding((LinearLayout) rootView, cardExpireDate, cardNumber,
          cardOwner, creditCardContainer, saveCardIcon, saveCreditCardContainer,
          saveCretditCardCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
