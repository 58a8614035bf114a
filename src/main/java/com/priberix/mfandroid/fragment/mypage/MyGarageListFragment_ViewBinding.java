/*
 * Binds a MyGarageListFragment's vehicle list, empty-state layout and button container to views
 * looked up in a root view, and sends clicks on three views to the fragment's handlers. The
 * constructor does every lookup and registers every listener. unbind undoes this by clearing the
 * fragment's fields and detaching each listener. Bindings can be cleared only once.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class MyGarageListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private MyGarageListFragment target;

  /**
   * Clickable views are kept only so that unbind can remove the listener from the same view
   * instance later.
   */
  private View addNewVehicleButton;

  private View emptyAddNewVehicleButton;

  private View listContainer;

  @UiThread
  public MyGarageListFragment_ViewBinding(final MyGarageListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source, and the quoted text goes into
    // the error message. The typed variant also fails if the view is of another class.
    target.myGarageList = Utils.findRequiredViewAsType(source, R.id.mygarage_list, "field 'myGarageList'", RecyclerView.class);
    target.emptyPage = Utils.findRequiredViewAsType(source, R.id.mygarage_empty_page, "field 'emptyPage'", LinearLayout.class);
    target.okButtonRL = Utils.findRequiredViewAsType(source, R.id.buttonRL, "field 'okButtonRL'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_new_vehicle_btn, "method 'onAddBtnClick'");
    addNewVehicleButton = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks. The listener captures
    // target, which is why that parameter is final.
    InstrumentationCallbacks.setOnClickListenerCalled(addNewVehicleButton, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBtnClick();
      }
    });
    // Both add-vehicle buttons call the same onAddBtnClick, so the list state and the empty state
    // share one entry point.
    view = Utils.findRequiredView(source, R.id.empty_add_new_vehicle_btn, "method 'onAddBtnClick'");
    emptyAddNewVehicleButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(emptyAddNewVehicleButton, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_garage_list_container_ll, "method 'onScreenClicked'");
    listContainer = view;
    InstrumentationCallbacks.setOnClickListenerCalled(listContainer, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreenClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGarageListFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGarageList = null;
    target.emptyPage = null;
    target.okButtonRL = null;

    // Removing each listener lets go of the anonymous listener and its reference to the fragment.
    // The view field is then cleared.
    InstrumentationCallbacks.setOnClickListenerCalled(addNewVehicleButton, null);
    addNewVehicleButton = null;
    InstrumentationCallbacks.setOnClickListenerCalled(emptyAddNewVehicleButton, null);
    emptyAddNewVehicleButton = null;
    InstrumentationCallbacks.setOnClickListenerCalled(listContainer, null);
    listContainer = null;
  }
}
