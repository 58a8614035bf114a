/*
 * Wraps the coupon transaction row layout in typed fields. Both inflate overloads build the view
 * tree from R.layout.item_coupon_transaction and pass its root to bind. bind looks up the six
 * required children by ID and throws as soon as one is absent. Callers then reach the icon, the
 * info container and the four text views directly.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Holds references only. Each field is set once in the private constructor, so an instance always
 * reflects the single view tree it was built from.
 */
public final class ItemCouponTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final OSTextView tvTransactionDate;

  @NonNull
  public final OSTextView tvTransactionInfo;

  @NonNull
  public final OSTextView tvUploadDate;

  @NonNull
  public final OSTextView tvValue;

  private ItemCouponTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llInfo, @NonNull OSTextView tvTransactionDate,
      @NonNull OSTextView tvTransactionInfo, @NonNull OSTextView tvUploadDate,
      @NonNull OSTextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llInfo = llInfo;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionInfo = tvTransactionInfo;
    this.tvUploadDate = tvUploadDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it; attaching
    // is done by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_coupon_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call. id keeps the last
    // ID tried, so it names the first missing view. For example, if iv_icon and ll_info resolve
    // but tv_transaction_date does not, id still holds R.id.tv_transaction_date when the block
    // exits.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      OSTextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_info;
      OSTextView tvTransactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_date;
      OSTextView tvUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      OSTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of reaching the missing-ID message.
      return new ItemCouponTransactionBinding((ConstraintLayout) rootView, ivIcon, llInfo,
          tvTransactionDate, tvTransactionInfo, tvUploadDate, tvValue);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
