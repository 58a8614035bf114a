/*
 * Wraps the view tree of the Moda SKU selection layout in one object whose public final fields
 * point straight at its named child views, so callers skip repeated ID lookups. Both inflate
 * overloads inflate the layout and end in bind. bind looks up every required child by ID in a
 * fixed order and binds the included product row through CustomModaProductListRowBinding. Only
 * then does it call the private constructor. A single missing child aborts the whole bind with a
 * NullPointerException naming that ID, so every binding that is returned has all of its fields
 * set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.MontserratButton;
import com.priberix.mfandroid.widget.MontserratTextView;
import com.priberix.mfandroid.widget.NumberPicker;

/**
 * A view binding class for the layout file {@code activity_moda_sku_selection.xml}.
 *
 * <p>To get an instance of the binding class, you can either call
 * one of the static {@code inflate()} methods, or call
 * one of the static {@code bind()} methods of the binding class.
 *
 * @see #inflate(LayoutInflater) inflate
 * @see #inflate(LayoutInflater, ViewGroup, boolean) inflate
 * @see #bind(View) bind
 */
public final class ActivityModaSkuSelectionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the passed view to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final MontserratButton continueButton;

  @NonNull
  public final LinearLayout customTextContainer;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout mainCantainer;

  @NonNull
  public final NumberPicker numberPicker;

  /**
   * Holds a nested binding, not a view: the included row's own children are reached through its
   * fields, and its getRoot is the view found under R.id.productInfoContainer.
   */
  @NonNull
  public final CustomModaProductListRowBinding productInfoContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout skuContainer;

  @NonNull
  public final View skuSelectionDivider;

  @NonNull
  public final RelativeLayout stockContainer;

  @NonNull
  public final HelveticaTextView stockMessage;

  @NonNull
  public final HelveticaTextView stockTitle;

  @NonNull
  public final FrameLayout validationLayout;

  @NonNull
  public final MontserratTextView validationMessage;

  /**
   * Private, so bind is the only way to obtain an instance, and bind has already checked every
   * argument for null; the fields are final and assigned once here.
   */
  private ActivityModaSkuSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeView, @NonNull MontserratButton continueButton,
      @NonNull LinearLayout customTextContainer, @NonNull View emptyView,
      @NonNull LinearLayout header, @NonNull RelativeLayout mainCantainer,
      @NonNull NumberPicker numberPicker, @NonNull CustomModaProductListRowBinding productInfoContainer,
      @NonNull ScrollView scrollView, @NonNull LinearLayout skuContainer,
      @NonNull View skuSelectionDivider, @NonNull RelativeLayout stockContainer,
      @NonNull HelveticaTextView stockMessage, @NonNull HelveticaTextView stockTitle,
      @NonNull FrameLayout validationLayout, @NonNull MontserratTextView validationMessage) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.continueButton = continueButton;
    this.customTextContainer = customTextContainer;
    this.emptyView = emptyView;
    this.header = header;
    this.mainCantainer = mainCantainer;
    this.numberPicker = numberPicker;
    this.productInfoContainer = productInfoContainer;
    this.scrollView = scrollView;
    this.skuContainer = skuContainer;
    this.skuSelectionDivider = skuSelectionDivider;
    this.stockContainer = stockContainer;
    this.stockMessage = stockMessage;
    this.stockTitle = stockTitle;
    this.validationLayout = validationLayout;
    this.validationMessage = validationMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree: with a null parent, no container-derived layout params are applied to
   * the root, and nothing is attached.
   */
  @NonNull
  public static ActivityModaSkuSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to build the root's layout params; attachment
   * is done separately below so that bind runs on the inflated root itself rather than on the
   * parent the inflater would return when attaching.
   */
  @NonNull
  public static ActivityModaSkuSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moda_sku_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order listed below, so when several views are absent only the first in that
   * order is reported; on success the binding is fully populated, on failure nothing is returned.
   */
  @NonNull
  public static ActivityModaSkuSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null and the block is
      // left, id still names the view that was not found and all later lookups are skipped.
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MontserratButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.customTextContainer;
      LinearLayout customTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (customTextContainer == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainCantainer;
      RelativeLayout mainCantainer = ViewBindings.findChildViewById(rootView, id);
      if (mainCantainer == null) {
        break missingId;
      }

      // The XML ID is number_picker while the field is numberPicker, so the mapping here is not a
      // simple name match.
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The included row is found as a plain View and wrapped by
      // CustomModaProductListRowBinding.bind below; that call does its own checks and can itself
      // throw for an ID missing inside the row, before scrollView and the later views are looked
      // up.
      id = R.id.productInfoContainer;
      View productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      CustomModaProductListRowBinding productInfoContainerBinding;
      if (productInfoContainer == null) {
        break missingId;
      }
      productInfoContainerBinding = CustomModaProductListRowBinding.bind(productInfoContainer);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skuContainer;
      LinearLayout skuContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuContainer == null) {
        break missingId;
      }

      id = R.id.sku_selection_divider;
      View skuSelectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (skuSelectionDivider == null) {
        break missingId;
      }

      id = R.id.stockContainer;
      RelativeLayout stockContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockContainer == null) {
        break missingId;
      }

      id = R.id.stock_message;
      HelveticaTextView stockMessage = ViewBindings.findChildViewById(rootView, id);
      if (stockMessage == null) {
        break missingId;
      }

      id = R.id.stock_title;
      HelveticaTextView stockTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockTitle == null) {
        break missingId;
      }

      id = R.id.validationLayout;
      FrameLayout validationLayout = ViewBindings.findChildViewById(rootView, id);
      if (validationLayout == null) {
        break missingId;
      }

      id = R.id.validationMessage;
      MontserratTextView validationMessage = ViewBindings.findChildViewById(rootView, id);
      if (validationMessage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityModaSkuSelectionBinding((RelativeLayout) rootView, closeView,
          continueButton, customTextContainer, emptyView, header, mainCantainer, numberPicker,
          productInfoContainerBinding, scrollView, skuContainer, skuSelectionDivider,
          stockContainer, stockMessage, stockTitle, validationLayout, validationMessage);
    }
    // Turns the numeric ID into its full resource name; for example a missing customTextContainer
    // yields a name ending in :id/customTextContainer, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it propagates out of both
    // inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
