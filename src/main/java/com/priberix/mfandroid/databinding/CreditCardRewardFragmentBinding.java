/*
 * Wraps credit_card_reward_fragment, a LinearLayout root with fourteen required children: one
 * button, three LinearLayout containers, six text views, two EditTexts and two CheckBoxes. Both
 * inflate paths build the hierarchy and then call bind. bind looks each child up by ID in the same
 * order as the fields and builds the immutable holder only after all fourteen lookups return
 * non-null. The first failing lookup ends the search and raises a NullPointerException with that
 * view's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CreditCardRewardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton applyBtn;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final HelveticaTextView infoTextView;

  @NonNull
  public final HelveticaTextView paymentFragmentInformationTV;

  @NonNull
  public final LinearLayout requiredInformationLinearLayout;

  @NonNull
  public final EditText rewardAmountEditText;

  @NonNull
  public final HelveticaTextView rewardAmountTextView;

  @NonNull
  public final HelveticaTextView rewardTitleTextView;

  @NonNull
  public final EditText specialRewardAmountEditText;

  @NonNull
  public final HelveticaTextView specialRewardAmountTextView;

  @NonNull
  public final LinearLayout specialRewardContainer;

  @NonNull
  public final HelveticaTextView specialRewardTitleTextView;

  @NonNull
  public final CheckBox useAllCheckBox;

  @NonNull
  public final CheckBox useAllSpecialCheckBox;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private CreditCardRewardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaButton applyBtn, @NonNull LinearLayout bottomContainer,
      @NonNull HelveticaTextView infoTextView,
      @NonNull HelveticaTextView paymentFragmentInformationTV,
      @NonNull LinearLayout requiredInformationLinearLayout, @NonNull EditText rewardAmountEditText,
      @NonNull HelveticaTextView rewardAmountTextView, @NonNull HelveticaTextView rewardTitleTextView,
      @NonNull EditText specialRewardAmountEditText,
      @NonNull HelveticaTextView specialRewardAmountTextView,
      @NonNull LinearLayout specialRewardContainer,
      @NonNull HelveticaTextView specialRewardTitleTextView, @NonNull CheckBox useAllCheckBox,
      @NonNull CheckBox useAllSpecialCheckBox) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bottomContainer = bottomContainer;
    this.infoTextView = infoTextView;
    this.paymentFragmentInformationTV = paymentFragmentInformationTV;
    this.requiredInformationLinearLayout = requiredInformationLinearLayout;
    this.rewardAmountEditText = rewardAmountEditText;
    this.rewardAmountTextView = rewardAmountTextView;
    this.rewardTitleTextView = rewardTitleTextView;
    this.specialRewardAmountEditText = specialRewardAmountEditText;
    this.specialRewardAmountTextView = specialRewardAmountTextView;
    this.specialRewardContainer = specialRewardContainer;
    this.specialRewardTitleTextView = specialRewardTitleTextView;
    this.useAllCheckBox = useAllCheckBox;
    this.useAllSpecialCheckBox = useAllSpecialCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardRewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the fragment's LinearLayout, not the parent.
    // The view is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_card_reward_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardRewardFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it still holds the ID that was being searched.
    int id;
    // Any break skips the constructor. For example, if useAllCheckBox is absent, the thirteen
    // earlier lookups succeed, the thirteenth break fires with id equal to R.id.useAllCheckBox,
    // and the found views are discarded.
    missingId: {
      id = R.id.applyBtn;
      HelveticaButton applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      HelveticaTextView infoTextView = rootView.findViewById(id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.paymentFragmentInformationTV;
      HelveticaTextView paymentFragmentInformationTV = rootView.findViewById(id);
      if (paymentFragmentInformationTV == null) {
        break missingId;
      }

      id = R.id.requiredInformationLinearLayout;
      LinearLayout requiredInformationLinearLayout = rootView.findViewById(id);
      if (requiredInformationLinearLayout == null) {
        break missingId;
      }

      id = R.id.rewardAmountEditText;
      EditText rewardAmountEditText = rootView.findViewById(id);
      if (rewardAmountEditText == null) {
        break missingId;
      }

      id = R.id.rewardAmountTextView;
      HelveticaTextView rewardAmountTextView = rootView.findViewById(id);
      if (rewardAmountTextView == null) {
        break missingId;
      }

      id = R.id.rewardTitleTextView;
      HelveticaTextView rewardTitleTextView = rootView.findViewById(id);
      if (rewardTitleTextView == null) {
        break missingId;
      }

      id = R.id.specialRewardAmountEditText;
      EditText specialRewardAmountEditText = rootView.findViewById(id);
      if (specialRewardAmountEditText == null) {
        break missingId;
      }

      id = R.id.specialRewardAmountTextView;
      HelveticaTextView specialRewardAmountTextView = rootView.findViewById(id);
      if (specialRewardAmountTextView == null) {
        break missingId;
      }

      id = R.id.specialRewardContainer;
      LinearLayout specialRewardContainer = rootView.findViewById(id);
      if (specialRewardContainer == null) {
        break missingId;
      }

      id = R.id.specialRewardTitleTextView;
      HelveticaTextView specialRewardTitleTextView = rootView.findViewById(id);
      if (specialRewardTitleTextView == null) {
        break missingId;
      }

      id = R.id.useAllCheckBox;
      CheckBox useAllCheckBox = rootView.findViewById(id);
      if (useAllCheckBox == null) {
        break missingId;
      }

      id = R.id.useAllSpecialCheckBox;
      CheckBox useAllSpecialCheckBox = rootView.findViewById(id);
      if (useAllSpecialCheckBox == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new CreditCardRewardFragmentBinding((LinearLayout) rootView, applyBtn, bottomContainer,
          infoTextView, paymentFragmentInformationTV, requiredInformationLinearLayout,
          rewardAmountEditText, rewardAmountTextView, rewardTitleTextView, specialRewardAmountEditText,
          specialRewardAmountTextView, specialRewardContainer, specialRewardTitleTextView, useAllCheckBox,
          useAllSpecialCheckBox);
    }
    // Maps the failing ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
