/*
 * Binds the address list screen: it finds the list, the add-address button and the empty-state
 * layout in `source` and stores them on AddressListFragment. It also sends row taps and button
 * taps to fragment methods. `unbind` clears the three fields and both listeners, and can run only
 * once.
 */
package com.priberix.mfandroid.fragment.address;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public class AddressListFragment_ViewBinding implements Unbinder {
  private AddressListFragment target;

  private View view7f0900b6;

  private View view7f09009d;

  @UiThread
  public AddressListFragment_ViewBinding(final AddressListFragment target, View source) {
    this.target = target;

    View view;
    // `view7f0900b6` keeps the list view so `unbind` can remove its item-click listener.
    view = Utils.findRequiredView(source, R.id.addressListView, "field 'addressListView' and method 'onItemClick'");
    target.addressListView = Utils.castView(view, R.id.addressListView, "field 'addressListView'", ListView.class);
    view7f0900b6 = view;
    // Row taps use a plain OnItemClickListener, so unlike the button they are not debounced. Only
    // the position `p2` reaches `onItemClick`; the clicked row view and row id are dropped.
    InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView) view, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewAddressBtn, "field 'addNewAddressBtn' and method 'addNewAddress'");
    target.addNewAddressBtn = Utils.castView(view, R.id.addNewAddressBtn, "field 'addNewAddressBtn'", HelveticaButton.class);
    view7f09009d = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewAddress();
      }
    });
    // The id `emptyAdressLinearLayout` maps to the field `emptyAddressLinearLayout`. Renaming
    // either one means changing this line.
    target.emptyAddressLinearLayout = Utils.findRequiredViewAsType(source, R.id.emptyAdressLinearLayout, "field 'emptyAddressLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListFragment target = this.target;
    // Same at-most-once rule as the add-address binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressListView = null;
    target.addNewAddressBtn = null;
    target.emptyAddressLinearLayout = null;

    // The item listener is removed through the item-click call with the same AdapterView cast used
    // in the constructor.
    InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView) view7f0900b6, null);
    view7f0900b6 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f09009d, null);
    view7f09009d = null;
  }
}
