/*
 * Holds typed references to a seller panel whose root is a linear layout, covering the seller
 * details, follow controls, question entry, official store section and a list of shipment options.
 * The inflate methods build the panel from its layout resource and hand the root to bind. bind
 * resolves each required child by id and either returns a binding with every field set or throws
 * an error naming the first id it could not find. One field takes the root itself instead of a
 * child, so two fields of the binding point at the same view.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpSellerViewBinding implements ViewBinding {
  /**
   * The same object is also stored in sellerViewContainer, so getRoot() and that field return one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView askQuestionEditIconIV;

  @NonNull
  public final LinearLayout btnProductDetailsQuestions;

  @NonNull
  public final LinearLayout btnToggleFollowSeller;

  @NonNull
  public final OSTextView followCountTV;

  @NonNull
  public final ImageView imgFollowSeller;

  @NonNull
  public final ImageView imgFollowWin;

  @NonNull
  public final N11InfoBubble infoBubbleFollowWin;

  @NonNull
  public final ImageView ivSellerTypeIcon;

  @NonNull
  public final LinearLayout lnrOfficialStore;

  @NonNull
  public final LinearLayout lnrStoreInfo;

  @NonNull
  public final OSTextView productDetailsQuestionsCountTV;

  @NonNull
  public final OSTextView sellerGradeTV;

  @NonNull
  public final OSTextView sellerNameTV;

  /**
   * Not looked up by id: bind assigns the root here, so this field can never be reported missing,
   * and changing its visibility or children changes the whole panel.
   */
  @NonNull
  public final LinearLayout sellerViewContainer;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup; only members of View
   * are reachable without a cast.
   */
  @NonNull
  public final View separatorOfficialStore;

  /**
   * bind sets no adapter or layout manager, so the list shows no items until one is attached.
   */
  @NonNull
  public final RecyclerView shipmentOptionsRV;

  @NonNull
  public final OSTextView tvSellerType;

  @NonNull
  public final OSTextView txtFollowSeller;

  /**
   * Private, so bind is the only way to get an instance, and it passes a non-null value for each
   * of the eighteen views.
   */
  private PdpSellerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView askQuestionEditIconIV,
      @NonNull LinearLayout btnProductDetailsQuestions,
      @NonNull LinearLayout btnToggleFollowSeller, @NonNull OSTextView followCountTV,
      @NonNull ImageView imgFollowSeller, @NonNull ImageView imgFollowWin,
      @NonNull N11InfoBubble infoBubbleFollowWin, @NonNull ImageView ivSellerTypeIcon,
      @NonNull LinearLayout lnrOfficialStore, @NonNull LinearLayout lnrStoreInfo,
      @NonNull OSTextView productDetailsQuestionsCountTV, @NonNull OSTextView sellerGradeTV,
      @NonNull OSTextView sellerNameTV, @NonNull LinearLayout sellerViewContainer,
      @NonNull View separatorOfficialStore, @NonNull RecyclerView shipmentOptionsRV,
      @NonNull OSTextView tvSellerType, @NonNull OSTextView txtFollowSeller) {
    this.rootView = rootView;
    this.askQuestionEditIconIV = askQuestionEditIconIV;
    this.btnProductDetailsQuestions = btnProductDetailsQuestions;
    this.btnToggleFollowSeller = btnToggleFollowSeller;
    this.followCountTV = followCountTV;
    this.imgFollowSeller = imgFollowSeller;
    this.imgFollowWin = imgFollowWin;
    this.infoBubbleFollowWin = infoBubbleFollowWin;
    this.ivSellerTypeIcon = ivSellerTypeIcon;
    this.lnrOfficialStore = lnrOfficialStore;
    this.lnrStoreInfo = lnrStoreInfo;
    this.productDetailsQuestionsCountTV = productDetailsQuestionsCountTV;
    this.sellerGradeTV = sellerGradeTV;
    this.sellerNameTV = sellerNameTV;
    this.sellerViewContainer = sellerViewContainer;
    this.separatorOfficialStore = separatorOfficialStore;
    this.shipmentOptionsRV = shipmentOptionsRV;
    this.tvSellerType = tvSellerType;
    this.txtFollowSeller = txtFollowSeller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpSellerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpSellerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout's own root; when attachToParent is
    // true the root is added below, and parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pdp_seller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpSellerViewBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so if both followCountTV and sellerNameTV were absent, id would
    // hold followCountTV's id when the block breaks and only that name reaches the message.
    missingId: {
      id = R.id.askQuestionEditIconIV;
      ImageView askQuestionEditIconIV = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionEditIconIV == null) {
        break missingId;
      }

      id = R.id.btnProductDetailsQuestions;
      LinearLayout btnProductDetailsQuestions = ViewBindings.findChildViewById(rootView, id);
      if (btnProductDetailsQuestions == null) {
        break missingId;
      }

      id = R.id.btnToggleFollowSeller;
      LinearLayout btnToggleFollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFollowSeller == null) {
        break missingId;
      }

      id = R.id.followCountTV;
      OSTextView followCountTV = ViewBindings.findChildViewById(rootView, id);
      if (followCountTV == null) {
        break missingId;
      }

      id = R.id.imgFollowSeller;
      ImageView imgFollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowSeller == null) {
        break missingId;
      }

      id = R.id.imgFollowWin;
      ImageView imgFollowWin = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowWin == null) {
        break missingId;
      }

      id = R.id.infoBubbleFollowWin;
      N11InfoBubble infoBubbleFollowWin = ViewBindings.findChildViewById(rootView, id);
      if (infoBubbleFollowWin == null) {
        break missingId;
      }

      id = R.id.ivSellerTypeIcon;
      ImageView ivSellerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerTypeIcon == null) {
        break missingId;
      }

      id = R.id.lnrOfficialStore;
      LinearLayout lnrOfficialStore = ViewBindings.findChildViewById(rootView, id);
      if (lnrOfficialStore == null) {
        break missingId;
      }

      id = R.id.lnrStoreInfo;
      LinearLayout lnrStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnrStoreInfo == null) {
        break missingId;
      }

      id = R.id.productDetailsQuestionsCountTV;
      OSTextView productDetailsQuestionsCountTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsQuestionsCountTV == null) {
        break missingId;
      }

      id = R.id.sellerGradeTV;
      OSTextView sellerGradeTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerGradeTV == null) {
        break missingId;
      }

      id = R.id.sellerNameTV;
      OSTextView sellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTV == null) {
        break missingId;
      }

      // This cast runs before the separator, shipment list and seller type lookups, so a root that
      // is not a LinearLayout throws ClassCastException here even if a later id is also missing.
      LinearLayout sellerViewContainer = (LinearLayout) rootView;

      id = R.id.separatorOfficialStore;
      View separatorOfficialStore = ViewBindings.findChildViewById(rootView, id);
      if (separatorOfficialStore == null) {
        break missingId;
      }

      id = R.id.shipmentOptionsRV;
      RecyclerView shipmentOptionsRV = ViewBindings.findChildViewById(rootView, id);
      if (shipmentOptionsRV == null) {
        break missingId;
      }

      id = R.id.tvSellerType;
      OSTextView tvSellerType = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerType == null) {
        break missingId;
      }

      id = R.id.txtFollowSeller;
      OSTextView txtFollowSeller = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowSeller == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is cast again and passed both as
      // rootView and as sellerViewContainer.
      return new PdpSellerViewBinding((LinearLayout) rootView, askQuestionEditIconIV,
          btnProductDetailsQuestions, btnToggleFollowSeller, followCountTV, imgFollowSeller,
          imgFollowWin, infoBubbleFollowWin, ivSellerTypeIcon, lnrOfficialStore, lnrStoreInfo,
          productDetailsQuestionsCountTV, sellerGradeTV, sellerNameTV, sellerViewContainer,
          separatorOfficialStore, shipmentOptionsRV, tvSellerType, txtFollowSeller);
    }
    // getResourceName turns the numeric id held in id into its readable resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
