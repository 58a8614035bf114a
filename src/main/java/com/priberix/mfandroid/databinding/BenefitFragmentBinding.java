/*
 * Binds the benefit_fragment layout. inflate creates the tree from R.layout.benefit_fragment and
 * optionally adds it to a parent. bind then pulls out the continue button, the RecyclerView, the
 * back ImageView, the toolbar LinearLayout and the title text view by id. The one-argument inflate
 * forwards with a null parent and no attaching. Once bind returns, every field is non-null, so
 * callers can use them without checks.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class BenefitFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton benefitContinueBtn;

  @NonNull
  public final RecyclerView benefitFragmentRV;

  @NonNull
  public final ImageView ivTicketingSummaryPageBack;

  @NonNull
  public final LinearLayout llTicketingSummaryPageToolbar;

  @NonNull
  public final HelveticaTextView tvTicketingSummaryPageTitle;

  private BenefitFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaButton benefitContinueBtn, @NonNull RecyclerView benefitFragmentRV,
      @NonNull ImageView ivTicketingSummaryPageBack,
      @NonNull LinearLayout llTicketingSummaryPageToolbar,
      @NonNull HelveticaTextView tvTicketingSummaryPageTitle) {
    this.rootView = rootView;
    this.benefitContinueBtn = benefitContinueBtn;
    this.benefitFragmentRV = benefitFragmentRV;
    this.ivTicketingSummaryPageBack = ivTicketingSummaryPageBack;
    this.llTicketingSummaryPageToolbar = llTicketingSummaryPageToolbar;
    this.tvTicketingSummaryPageTitle = tvTicketingSummaryPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the inflated root as the value given to
    // bind. With attach true, inflate would return the parent instead. parent is still used for
    // layout parameters when given.
    View root = inflater.inflate(R.layout.benefit_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; inflate(inflater) avoids this branch by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, so only the first missing view is reported. For example, if the
    // button, RecyclerView and back image are found but the toolbar is not, id still holds
    // R.id.ll_ticketing_summary_page_toolbar at the break, and the message names that id.
    missingId: {
      id = R.id.benefitContinueBtn;
      HelveticaButton benefitContinueBtn = rootView.findViewById(id);
      if (benefitContinueBtn == null) {
        break missingId;
      }

      id = R.id.benefitFragmentRV;
      RecyclerView benefitFragmentRV = rootView.findViewById(id);
      if (benefitFragmentRV == null) {
        break missingId;
      }

      id = R.id.iv_ticketing_summary_page_back;
      ImageView ivTicketingSummaryPageBack = rootView.findViewById(id);
      if (ivTicketingSummaryPageBack == null) {
        break missingId;
      }

      id = R.id.ll_ticketing_summary_page_toolbar;
      // findViewById searches rootView and its descendants. Assigning the result to LinearLayout
      // casts it, so a view of another type under this id throws ClassCastException.
      LinearLayout llTicketingSummaryPageToolbar = rootView.findViewById(id);
      if (llTicketingSummaryPageToolbar == null) {
        break missingId;
      }

      id = R.id.tv_ticketing_summary_page_title;
      HelveticaTextView tvTicketingSummaryPageTitle = rootView.findViewById(id);
      if (tvTicketingSummaryPageTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new BenefitFragmentBinding((LinearLayout) rootView, benefitContinueBtn,
          benefitFragmentRV, ivTicketingSummaryPageBack, llTicketingSummaryPageToolbar,
          tvTicketingSummaryPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
