/*
 * Gives typed access to the my_account_popular_pages_layout views. These are a LinearLayout root
 * plus an ImageView, a RelativeLayout and a HelveticaTextView for each of eight entries:
 * AbroadProducts, BestSellings, DailyDeals, Flight, FlipCard, Gift, Pet11 and WheelOfFortune, 24
 * children in all. Both inflate overloads end in bind, which can also be called directly on a view
 * tree built elsewhere. bind resolves the children entry by entry and builds the object only when
 * all 24 exist; otherwise it throws naming the first absent id. Nothing changes after
 * construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Implementing ViewBinding lets callers reach the root through getRoot without knowing the
 * concrete layout type.
 */
public final class MyAccountPopularPagesLayoutBinding implements ViewBinding {
  /**
   * The same reference bind received, not a copy or a lookup result, held as a LinearLayout
   * because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is final and non-null, since no path reaches the constructor
   * with a null view and no method reassigns them.
   */
  @NonNull
  public final ImageView myAccountAbroadProductsIV;

  @NonNull
  public final RelativeLayout myAccountAbroadProductsRL;

  @NonNull
  public final HelveticaTextView myAccountAbroadProductsTV;

  @NonNull
  public final ImageView myAccountBestSellingsIV;

  @NonNull
  public final RelativeLayout myAccountBestSellingsRL;

  @NonNull
  public final HelveticaTextView myAccountBestSellingsTV;

  @NonNull
  public final ImageView myAccountDailyDealsIV;

  @NonNull
  public final RelativeLayout myAccountDailyDealsRL;

  @NonNull
  public final HelveticaTextView myAccountDailyDealsTV;

  @NonNull
  public final ImageView myAccountFlightIV;

  @NonNull
  public final RelativeLayout myAccountFlightRL;

  @NonNull
  public final HelveticaTextView myAccountFlightTV;

  @NonNull
  public final ImageView myAccountFlipCardIV;

  @NonNull
  public final RelativeLayout myAccountFlipCardRL;

  @NonNull
  public final HelveticaTextView myAccountFlipCardTV;

  @NonNull
  public final ImageView myAccountGiftIV;

  @NonNull
  public final RelativeLayout myAccountGiftRL;

  @NonNull
  public final HelveticaTextView myAccountGiftTV;

  @NonNull
  public final ImageView myAccountPet11IV;

  @NonNull
  public final RelativeLayout myAccountPet11RL;

  @NonNull
  public final HelveticaTextView myAccountPet11TV;

  @NonNull
  public final ImageView myAccountWheelOfFortuneIV;

  @NonNull
  public final RelativeLayout myAccountWheelOfFortuneRL;

  @NonNull
  public final HelveticaTextView myAccountWheelOfFortuneTV;

  /**
   * Takes 25 references by position, and several share a type. Swapping two ImageView or
   * HelveticaTextView arguments here or in bind still compiles but binds the wrong view, so keep
   * the parameter order, the assignments and bind's call aligned.
   */
  private MyAccountPopularPagesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myAccountAbroadProductsIV,
      @NonNull RelativeLayout myAccountAbroadProductsRL,
      @NonNull HelveticaTextView myAccountAbroadProductsTV,
      @NonNull ImageView myAccountBestSellingsIV, @NonNull RelativeLayout myAccountBestSellingsRL,
      @NonNull HelveticaTextView myAccountBestSellingsTV, @NonNull ImageView myAccountDailyDealsIV,
      @NonNull RelativeLayout myAccountDailyDealsRL,
      @NonNull HelveticaTextView myAccountDailyDealsTV, @NonNull ImageView myAccountFlightIV,
      @NonNull RelativeLayout myAccountFlightRL, @NonNull HelveticaTextView myAccountFlightTV,
      @NonNull ImageView myAccountFlipCardIV, @NonNull RelativeLayout myAccountFlipCardRL,
      @NonNull HelveticaTextView myAccountFlipCardTV, @NonNull ImageView myAccountGiftIV,
      @NonNull RelativeLayout myAccountGiftRL, @NonNull HelveticaTextView myAccountGiftTV,
      @NonNull ImageView myAccountPet11IV, @NonNull RelativeLayout myAccountPet11RL,
      @NonNull HelveticaTextView myAccountPet11TV,
      @NonNull ImageView myAccountWheelOfFortuneIV,
      @NonNull RelativeLayout myAccountWheelOfFortuneRL,
      @NonNull HelveticaTextView myAccountWheelOfFortuneTV) {
    this.rootView = rootView;
    this.myAccountAbroadProductsIV = myAccountAbroadProductsIV;
    this.myAccountAbroadProductsRL = myAccountAbroadProductsRL;
    this.myAccountAbroadProductsTV = myAccountAbroadProductsTV;
    this.myAccountBestSellingsIV = myAccountBestSellingsIV;
    this.myAccountBestSellingsRL = myAccountBestSellingsRL;
    this.myAccountBestSellingsTV = myAccountBestSellingsTV;
    this.myAccountDailyDealsIV = myAccountDailyDealsIV;
    this.myAccountDailyDealsRL = myAccountDailyDealsRL;
    this.myAccountDailyDealsTV = myAccountDailyDealsTV;
    this.myAccountFlightIV = myAccountFlightIV;
    this.myAccountFlightRL = myAccountFlightRL;
    this.myAccountFlightTV = myAccountFlightTV;
    this.myAccountFlipCardIV = myAccountFlipCardIV;
    this.myAccountFlipCardRL = myAccountFlipCardRL;
    this.myAccountFlipCardTV = myAccountFlipCardTV;
    this.myAccountGiftIV = myAccountGiftIV;
    this.myAccountGiftRL = myAccountGiftRL;
    this.myAccountGiftTV = myAccountGiftTV;
    this.myAccountPet11IV = myAccountPet11IV;
    this.myAccountPet11RL = myAccountPet11RL;
    this.myAccountPet11TV = myAccountPet11TV;
    this.myAccountWheelOfFortuneIV = myAccountWheelOfFortuneIV;
    this.myAccountWheelOfFortuneRL = myAccountWheelOfFortuneRL;
    this.myAccountWheelOfFortuneTV = myAccountWheelOfFortuneTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root on every call and creates nothing.
    return rootView;
  }

  @NonNull
  public static MyAccountPopularPagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: nothing is attached, and the root's layout_ attributes are
    // dropped because LayoutInflater gets no parent to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountPopularPagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would
    // otherwise return parent and bind would cast and search the wrong view. parent is passed only
    // so the root's layout params fit that container.
    View root = inflater.inflate(R.layout.my_account_popular_pages_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root that was just added, if it was added.
    return bind(root);
  }

  @NonNull
  public static MyAccountPopularPagesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.myAccountAbroadProductsIV;
      // findViewById checks rootView itself and then its descendants, taking the first match if an
      // id is repeated. The target type comes from this variable, so a view with this id that is
      // not an ImageView throws ClassCastException here rather than breaking out.
      ImageView myAccountAbroadProductsIV = rootView.findViewById(id);
      if (myAccountAbroadProductsIV == null) {
        break missingId;
      }

      id = R.id.myAccountAbroadProductsRL;
      RelativeLayout myAccountAbroadProductsRL = rootView.findViewById(id);
      if (myAccountAbroadProductsRL == null) {
        break missingId;
      }

      id = R.id.myAccountAbroadProductsTV;
      HelveticaTextView myAccountAbroadProductsTV = rootView.findViewById(id);
      if (myAccountAbroadProductsTV == null) {
        break missingId;
      }

      // Lookups follow field order, so a layout missing several views reports only the earliest
      // one in this sequence.
      id = R.id.myAccountBestSellingsIV;
      ImageView myAccountBestSellingsIV = rootView.findViewById(id);
      if (myAccountBestSellingsIV == null) {
        break missingId;
      }

      id = R.id.myAccountBestSellingsRL;
      RelativeLayout myAccountBestSellingsRL = rootView.findViewById(id);
      if (myAccountBestSellingsRL == null) {
        break missingId;
      }

      id = R.id.myAccountBestSellingsTV;
      HelveticaTextView myAccountBestSellingsTV = rootView.findViewById(id);
      if (myAccountBestSellingsTV == null) {
        break missingId;
      }

      id = R.id.myAccountDailyDealsIV;
      ImageView myAccountDailyDealsIV = rootView.findViewById(id);
      if (myAccountDailyDealsIV == null) {
        break missingId;
      }

      id = R.id.myAccountDailyDealsRL;
      RelativeLayout myAccountDailyDealsRL = rootView.findViewById(id);
      if (myAccountDailyDealsRL == null) {
        break missingId;
      }

      id = R.id.myAccountDailyDealsTV;
      HelveticaTextView myAccountDailyDealsTV = rootView.findViewById(id);
      if (myAccountDailyDealsTV == null) {
        break missingId;
      }

      id = R.id.myAccountFlightIV;
      ImageView myAccountFlightIV = rootView.findViewById(id);
      if (myAccountFlightIV == null) {
        break missingId;
      }

      id = R.id.myAccountFlightRL;
      RelativeLayout myAccountFlightRL = rootView.findViewById(id);
      if (myAccountFlightRL == null) {
        break missingId;
      }

      id = R.id.myAccountFlightTV;
      HelveticaTextView myAccountFlightTV = rootView.findViewById(id);
      if (myAccountFlightTV == null) {
        break missingId;
      }

      id = R.id.myAccountFlipCardIV;
      ImageView myAccountFlipCardIV = rootView.findViewById(id);
      if (myAccountFlipCardIV == null) {
        break missingId;
      }

      id = R.id.myAccountFlipCardRL;
      RelativeLayout myAccountFlipCardRL = rootView.findViewById(id);
      if (myAccountFlipCardRL == null) {
        break missingId;
      }

      id = R.id.myAccountFlipCardTV;
      HelveticaTextView myAccountFlipCardTV = rootView.findViewById(id);
      if (myAccountFlipCardTV == null) {
        break missingId;
      }

      id = R.id.myAccountGiftIV;
      ImageView myAccountGiftIV = rootView.findViewById(id);
      if (myAccountGiftIV == null) {
        break missingId;
      }

      id = R.id.myAccountGiftRL;
      RelativeLayout myAccountGiftRL = rootView.findViewById(id);
      if (myAccountGiftRL == null) {
        break missingId;
      }

      id = R.id.myAccountGiftTV;
      HelveticaTextView myAccountGiftTV = rootView.findViewById(id);
      if (myAccountGiftTV == null) {
        break missingId;
      }

      // The Pet11 trio is checked like the others; its three ids must exist just as the rest do.
      id = R.id.myAccountPet11IV;
      ImageView myAccountPet11IV = rootView.findViewById(id);
      if (myAccountPet11IV == null) {
        break missingId;
      }

      id = R.id.myAccountPet11RL;
      RelativeLayout myAccountPet11RL = rootView.findViewById(id);
      if (myAccountPet11RL == null) {
        break missingId;
      }

      id = R.id.myAccountPet11TV;
      HelveticaTextView myAccountPet11TV = rootView.findViewById(id);
      if (myAccountPet11TV == null) {
        break missingId;
      }

      id = R.id.myAccountWheelOfFortuneIV;
      ImageView myAccountWheelOfFortuneIV = rootView.findViewById(id);
      if (myAccountWheelOfFortuneIV == null) {
        break missingId;
      }

      id = R.id.myAccountWheelOfFortuneRL;
      RelativeLayout myAccountWheelOfFortuneRL = rootView.findViewById(id);
      if (myAccountWheelOfFortuneRL == null) {
        break missingId;
      }

      // Final lookup of the 24; passing this check means every constructor argument is non-null.
      id = R.id.myAccountWheelOfFortuneTV;
      HelveticaTextView myAccountWheelOfFortuneTV = rootView.findViewById(id);
      if (myAccountWheelOfFortuneTV == null) {
        break missingId;
      }

      // The cast assumes the caller's root is a LinearLayout. Any other ViewGroup throws
      // ClassCastException here even though every child was found.
      return new MyAccountPopularPagesLayoutBinding((LinearLayout) rootView,
          myAccountAbroadProductsIV, myAccountAbroadProductsRL, myAccountAbroadProductsTV,
          myAccountBestSellingsIV, myAccountBestSellingsRL, myAccountBestSellingsTV,
          myAccountDailyDealsIV, myAccountDailyDealsRL, myAccountDailyDealsTV, myAccountFlightIV,
          myAccountFlightRL, myAccountFlightTV, myAccountFlipCardIV, myAccountFlipCardRL,
          myAccountFlipCardTV, myAccountGiftIV, myAccountGiftRL, myAccountGiftTV,
          myAccountPet11IV, myAccountPet11RL, myAccountPet11TV, myAccountWheelOfFortuneIV,
          myAccountWheelOfFortuneRL, myAccountWheelOfFortuneTV);
    }
    // Only reached through break missingId, with id still set to the failing lookup. Example: with
    // the AbroadProducts and BestSellings trios present and myAccountDailyDealsIV absent, id
    // equals R.id.myAccountDailyDealsIV and the remaining 17 lookups never run. getResourceName
    // turns that id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name; bind never returns null or a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
