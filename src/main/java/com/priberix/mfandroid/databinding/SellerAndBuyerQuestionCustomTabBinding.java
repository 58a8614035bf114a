/*
 * Binds a custom tab layout whose LinearLayout root is exposed twice, as getRoot and as the public
 * root field, along with a notification indicator view and a title text view. Both inflate
 * overloads route to bind, which finds the two children by id and casts the root. Any absent child
 * stops bind with a NullPointerException naming its id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SellerAndBuyerQuestionCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View notificationIconView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final OSTextView tabTitleTV;

  private SellerAndBuyerQuestionCustomTabBinding(@NonNull LinearLayout rootView,
      @NonNull View notificationIconView, @NonNull LinearLayout root,
      @NonNull OSTextView tabTitleTV) {
    this.rootView = rootView;
    this.notificationIconView = notificationIconView;
    this.root = root;
    this.tabTitleTV = tabTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerAndBuyerQuestionCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerAndBuyerQuestionCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so it happens only through the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.seller_and_buyer_question_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerAndBuyerQuestionCustomTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.notificationIconView;
      View notificationIconView = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconView == null) {
        break missingId;
      }

      // No lookup is involved, so id is not changed here; a following failure names tabTitleTV,
      // and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tabTitleTV;
      OSTextView tabTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleTV == null) {
        break missingId;
      }

      return new SellerAndBuyerQuestionCustomTabBinding((LinearLayout) rootView,
          notificationIconView, root, tabTitleTV);
    }
    // Reached only through a break, with id identifying the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
