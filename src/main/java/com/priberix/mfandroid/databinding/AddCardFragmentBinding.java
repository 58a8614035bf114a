/*
 * Binds the card entry form layout, giving typed access to the agreement checkbox and text, the
 * card name and number fields, the month and year spinners with their icons, the date and
 * separator labels, and the save button. The layout root is a LinearLayout kept privately and
 * returned by getRoot, while the public field named rootView is a RelativeLayout inside it. bind
 * looks up all fourteen child views in a fixed order and builds the binding only if each one is
 * found. Otherwise it throws, naming the first missing id. inflate creates the tree and hands it
 * to bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AddCardFragmentBinding implements ViewBinding {
  /**
   * The layout's actual root. The trailing underscore keeps it apart from the public rootView
   * field, which points to a child RelativeLayout, not to this view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CheckBox agreementCB;

  @NonNull
  public final LinearLayout agreementLL;

  @NonNull
  public final HelveticaTextView agreementTV;

  @NonNull
  public final CardView cardInfoCV;

  @NonNull
  public final EditText cardNameET;

  @NonNull
  public final MasterPassEditText cardNumberET;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView monthIV;

  @NonNull
  public final Spinner monthSP;

  /**
   * A child found by its own id R.id.rootView, not the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HelveticaButton saveCardBtn;

  @NonNull
  public final TextView seperatorTV;

  @NonNull
  public final ImageView yearIV;

  @NonNull
  public final Spinner yearSP;

  private AddCardFragmentBinding(@NonNull LinearLayout rootView_, @NonNull CheckBox agreementCB,
      @NonNull LinearLayout agreementLL, @NonNull HelveticaTextView agreementTV,
      @NonNull CardView cardInfoCV, @NonNull EditText cardNameET,
      @NonNull MasterPassEditText cardNumberET, @NonNull TextView dateTV, @NonNull ImageView monthIV,
      @NonNull Spinner monthSP, @NonNull RelativeLayout rootView,
      @NonNull HelveticaButton saveCardBtn, @NonNull TextView seperatorTV, @NonNull ImageView yearIV,
      @NonNull Spinner yearSP) {
    this.rootView_ = rootView_;
    this.agreementCB = agreementCB;
    this.agreementLL = agreementLL;
    this.agreementTV = agreementTV;
    this.cardInfoCV = cardInfoCV;
    this.cardNameET = cardNameET;
    this.cardNumberET = cardNumberET;
    this.dateTV = dateTV;
    this.monthIV = monthIV;
    this.monthSP = monthSP;
    this.rootView = rootView;
    this.saveCardBtn = saveCardBtn;
    this.seperatorTV = seperatorTV;
    this.yearIV = yearIV;
    this.yearSP = yearSP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AddCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated LinearLayout, not the parent, comes
    // back for bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so leaving the block early carries the failing id to the
    // message below.
    missingId: {
      id = R.id.agreementCB;
      CheckBox agreementCB = ViewBindings.findChildViewById(rootView, id);
      if (agreementCB == null) {
        break missingId;
      }

      id = R.id.agreementLL;
      LinearLayout agreementLL = ViewBindings.findChildViewById(rootView, id);
      if (agreementLL == null) {
        break missingId;
      }

      id = R.id.agreementTV;
      HelveticaTextView agreementTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementTV == null) {
        break missingId;
      }

      id = R.id.cardInfoCV;
      CardView cardInfoCV = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoCV == null) {
        break missingId;
      }

      id = R.id.cardNameET;
      EditText cardNameET = ViewBindings.findChildViewById(rootView, id);
      if (cardNameET == null) {
        break missingId;
      }

      id = R.id.cardNumberET;
      // The card number field is a MasterPassEditText from the pelriren library; the id lookup
      // fails with ClassCastException, not a null, if the layout declares another type.
      MasterPassEditText cardNumberET = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberET == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.monthIV;
      ImageView monthIV = ViewBindings.findChildViewById(rootView, id);
      if (monthIV == null) {
        break missingId;
      }

      id = R.id.monthSP;
      Spinner monthSP = ViewBindings.findChildViewById(rootView, id);
      if (monthSP == null) {
        break missingId;
      }

      // Inside bind the parameter rootView is the whole tree, and this local rootView_ is the
      // child RelativeLayout. The constructor takes them the other way round: the cast root first,
      // and this child as its rootView argument.
      id = R.id.rootView;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.saveCardBtn;
      HelveticaButton saveCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveCardBtn == null) {
        break missingId;
      }

      id = R.id.seperatorTV;
      TextView seperatorTV = ViewBindings.findChildViewById(rootView, id);
      if (seperatorTV == null) {
        break missingId;
      }

      id = R.id.yearIV;
      ImageView yearIV = ViewBindings.findChildViewById(rootView, id);
      if (yearIV == null) {
        break missingId;
      }

      id = R.id.yearSP;
      Spinner yearSP = ViewBindings.findChildViewById(rootView, id);
      if (yearSP == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even when
      // every child lookup has succeeded.
      return new AddCardFragmentBinding((LinearLayout) rootView, agreementCB, agreementLL,
          agreementTV, cardInfoCV, cardNameET, cardNumberET, dateTV, monthIV, monthSP, rootView_,
          saveCardBtn, seperatorTV, yearIV, yearSP);
    }
    // Example: with every view present except yearSP, the last check breaks out with id equal to
    // R.id.yearSP, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
