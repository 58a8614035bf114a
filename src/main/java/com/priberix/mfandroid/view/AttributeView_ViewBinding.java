/*
 * Connects AttributeView to its inflated layout. It looks up each required view, assigns the three
 * public fields, and attaches click and item-click listeners that forward to the view's handler
 * methods. Listeners are attached through InstrumentationCallbacks, and each clickable view is
 * kept in a field so unbind can detach it later. unbind clears the target's fields, removes every
 * listener and releases the held views; it may run only once.
 */
package com.priberix.mfandroid.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class AttributeView_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind and serves as the marker that bindings are already
   * cleared.
   */
  private AttributeView target;

  /**
   * These view fields exist only so unbind can remove the listeners it attached.
   */
  private View viewApply;

  private View viewClearSelected;

  private View viewClearSearch;

  private View viewModaApply;

  private View viewClose;

  private View viewAttributeList;

  @UiThread
  public AttributeView_ViewBinding(final AttributeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method that needed it for that error.
    view = Utils.findRequiredView(source, R.id.lv_atributeset_list, "field 'attributeList' and method 'onItemClick'");
    // castView checks that the found view is a ListView before it is assigned.
    target.attributeList = Utils.castView(view, R.id.lv_atributeset_list, "field 'attributeList'", ListView.class);
    viewAttributeList = view;
    // All four arguments are forwarded; AttributeView uses only the position, as an index into
    // tempValueSearchItems.
    InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView<?>) view, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.attributeName = Utils.findRequiredViewAsType(source, R.id.tv_attribute_name, "field 'attributeName'", TextView.class);
    target.etAttributeSearch = Utils.findRequiredViewAsType(source, R.id.et_attribute_layout_search, "field 'etAttributeSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'applySelectedAttributes'");
    viewApply = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call of doClick.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applySelectedAttributes();
      }
    });
    // The hidden button gets the same handler as the visible apply button.
    view = Utils.findRequiredView(source, R.id.modaApplyBtn, "method 'applySelectedAttributes'");
    viewModaApply = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applySelectedAttributes();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_close, "method 'onCloseClick'");
    viewClose = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_selected_attribute, "method 'clearSelectedAttributes'");
    viewClearSelected = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSelectedAttributes();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_moda_attribute_layout_search_clear_btn, "method 'clearSearchField'");
    viewClearSearch = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchField();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AttributeView target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the AttributeView stops referencing the layout's views.
    target.attributeList = null;
    target.attributeName = null;
    target.etAttributeSearch = null;

    // Passing null detaches each listener so the views no longer call back into the target.
    InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView<?>) viewAttributeList, null);
    viewAttributeList = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewApply, null);
    viewApply = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewModaApply, null);
    viewModaApply = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewClose, null);
    viewClose = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewClearSelected, null);
    viewClearSelected = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewClearSearch, null);
    viewClearSearch = null;
  }
}
