/*
 * Connects WishListActivity's annotated fields and click handlers to views from the activity's
 * layout. The constructor looks up each required view by id, stores it in the target's fields or
 * in private fields, and attaches debounced click listeners through InstrumentationCallbacks that
 * call the activity's handlers. unbind reverses this by clearing the target's fields and removing
 * the listeners, and it may run only once.
 */
package com.priberix.mfandroid.activity.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class WishListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WishListActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners.
   */
  private View view7f090500;

  private View view7f090309;

  private View view7f090b20;

  private View view7f09009f;

  @UiThread
  public WishListActivity_ViewBinding(WishListActivity target) {
    // With no view given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishListActivity_ViewBinding(final WishListActivity target, View source) {
    // The superclass binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given description, if the id is missing or the
    // view has the wrong type.
    target.wishList = Utils.findRequiredViewAsType(source, R.id.wishList, "field 'wishList'", ListView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
    target.warningView = Utils.findRequiredViewAsType(source, R.id.viewedWarningView, "field 'warningView'", FrameLayout.class);
    target.warningTextView = Utils.findRequiredViewAsType(source, R.id.viewedWarningTextView, "field 'warningTextView'", TextView.class);
    // emptyView is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView' and method 'setOnEmptyViewClicked'");
    target.emptyView = view;
    view7f090500 = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEmptyViewClicked();
      }
    });
    // The empty-collection button has no field; it only routes to the same handler as emptyView.
    view = Utils.findRequiredView(source, R.id.emptyCollectionButton, "method 'setOnEmptyViewClicked'");
    view7f090309 = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEmptyViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn, "method 'okBtnClicked'");
    view7f090b20 = view;
    // Debouncing ignores further clicks until the current one has been handled, so a double tap
    // cannot start two save chains.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.addNewWishListLL, "method 'addNewWishList'");
    view7f09009f = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewWishList();
      }
    });
  }

  @Override
  public void unbind() {
    WishListActivity target = this.target;
    // A second unbind fails fast because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wishList = null;
    target.mainContainer = null;
    target.warningView = null;
    target.warningTextView = null;
    target.emptyView = null;

    // Setting the listeners to null stops the views from holding references to the activity.
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090500, null);
    view7f090500 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090309, null);
    view7f090309 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090b20, null);
    view7f090b20 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f09009f, null);
    view7f09009f = null;

    // Superclass cleanup runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
