/*
 * Binds the SKU selection layout with a RelativeLayout root, exposing its header, scroll view, SKU
 * container, stock and validation sections, number picker and continue button as final fields. The
 * product row include is wrapped in CustomProductListRowBinding. Callers either inflate the layout
 * or pass an existing root to bind. bind checks the seventeen required IDs in order and constructs
 * the binding only if all are present; otherwise it throws a NullPointerException carrying the
 * first missing resource name. Compared with the Moda binding, it also requires
 * sku_selection_title and uses HelveticaButton and HelveticaTextView for the button and validation
 * text.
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
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.NumberPicker;

/**
 * A view binding class for the layout file {@code activity_sku_selection.xml}.
 *
 * <p>To get an instance of the binding class, you can either call
 * one of the static {@code inflate()} methods, or call
 * one of the static {@code bind()} methods of the binding class.
 *
 * @see #inflate(LayoutInflater) inflate
 * @see #inflate(LayoutInflater, ViewGroup, boolean) inflate
 * @see #bind(View) bind
 */
public final class ActivitySkuSelectionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives; a layout whose top element is
   * another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final HelveticaButton continueButton;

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
   * Nested binding for the included product row, not a View; the row's children are reached
   * through its own fields.
   */
  @NonNull
  public final CustomProductListRowBinding productInfoContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout skuContainer;

  @NonNull
  public final View skuSelectionDivider;

  /**
   * Required: a layout without sku_selection_title makes bind throw, even if every other view is
   * present.
   */
  @NonNull
  public final HelveticaTextView skuSelectionTitle;

  @NonNull
  public final RelativeLayout stockContainer;

  @NonNull
  public final HelveticaTextView stockMessage;

  @NonNull
  public final HelveticaTextView stockTitle;

  @NonNull
  public final FrameLayout validationLayout;

  @NonNull
  public final HelveticaTextView validationMessage;

  /**
   * Private; bind is the only caller and passes only non-null values, so every field of a
   * constructed binding refers to a found view.
   */
  private ActivitySkuSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeView, @NonNull HelveticaButton continueButton,
      @NonNull LinearLayout customTextContainer, @NonNull View emptyView,
      @NonNull LinearLayout header, @NonNull RelativeLayout mainCantainer,
      @NonNull NumberPicker numberPicker, @NonNull CustomProductListRowBinding productInfoContainer,
      @NonNull ScrollView scrollView, @NonNull LinearLayout skuContainer,
      @NonNull View skuSelectionDivider, @NonNull HelveticaTextView skuSelectionTitle,
      @NonNull RelativeLayout stockContainer, @NonNull HelveticaTextView stockMessage,
      @NonNull HelveticaTextView stockTitle, @NonNull FrameLayout validationLayout,
      @NonNull HelveticaTextView validationMessage) {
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
    this.skuSelectionTitle = skuSelectionTitle;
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
   * Same as passing a null parent and false: no container-derived layout params, nothing attached.
   */
  @NonNull
  public static ActivitySkuSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root; when
    // attaching, the root is added to parent explicitly, and bind then runs on that root.
    View root = inflater.inflate(R.layout.activity_sku_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups happen in the order below; the first absent ID stops the search, and later absences
   * are not reported in the same exception.
   */
  @NonNull
  public static ActivitySkuSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      HelveticaButton continueButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The local binding takes the field's name and the raw view is called productInfoContainer1;
      // the raw view only feeds CustomProductListRowBinding.bind, which may throw for an ID
      // missing inside the row.
      id = R.id.productInfoContainer;
      CustomProductListRowBinding productInfoContainer;
      View productInfoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer1 == null) {
        break missingId;
      }
      productInfoContainer = CustomProductListRowBinding.bind(productInfoContainer1);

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

      id = R.id.sku_selection_title;
      HelveticaTextView skuSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuSelectionTitle == null) {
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
      HelveticaTextView validationMessage = ViewBindings.findChildViewById(rootView, id);
      if (validationMessage == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeed; throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new ActivitySkuSelectionBinding((RelativeLayout) rootView, closeView, continueButton,
          customTextContainer, emptyView, header, mainCantainer, numberPicker, productInfoContainer,
          scrollView, skuContainer, skuSelectionDivider, skuSelectionTitle, stockContainer,
          stockMessage, stockTitle, validationLayout, validationMessage);
    }
    // getResourceName gives the package:type/entry form, so a missing stockTitle is reported by a
    // name ending in id/stock_title, the XML ID rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces through inflate as well, since both overloads end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
