/*
 * Connects CreateNewWishListFragment to its inflated layout. The constructor finds each required
 * view by id, casts it and stores it in the fragment's public fields. It also wraps four ids in
 * debouncing click listeners that call the fragment's handler methods. unbind reverses all of this
 * once, clearing the fragment fields and removing the listeners, and throws if it is called again.
 * The extra View fields exist only so that unbind can detach those listeners.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public class CreateNewWishListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private CreateNewWishListFragment target;

  private View privateBtnView;

  private View publicBtnView;

  private View closeBtnView;

  private View okBtnView;

  /**
   * Every id used here must exist in the layout, because the findRequired lookups throw when a
   * view is missing.
   */
  @UiThread
  public CreateNewWishListFragment_ViewBinding(final CreateNewWishListFragment target, View source) {
    this.target = target;

    View view;
    target.editListText = Utils.findRequiredViewAsType(source, R.id.editListText, "field 'editListText'", EditText.class);
    // privateBtn is both a field and a click target. It is fetched untyped, then cast, and the raw
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.privateBtn, "field 'privateBtn' and method 'privateBtnClicked'");
    target.privateBtn = Utils.castView(view, R.id.privateBtn, "field 'privateBtn'", HelveticaButton.class);
    privateBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls privateBtnClicked only once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privateBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.publicBtn, "field 'publicBtn' and method 'publicBtnClicked'");
    target.publicBtn = Utils.castView(view, R.id.publicBtn, "field 'publicBtn'", HelveticaButton.class);
    publicBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicBtnClicked();
      }
    });
    target.wishlist_info_layout = Utils.findRequiredViewAsType(source, R.id.wishlist_info_layout, "field 'wishlist_info_layout'", RelativeLayout.class);
    target.create_edit_page_title = Utils.findRequiredViewAsType(source, R.id.create_edit_page_title, "field 'create_edit_page_title'", TextView.class);
    target.wishlistRL = Utils.findRequiredViewAsType(source, R.id.wishlist_item_rl, "field 'wishlistRL'", RelativeLayout.class);
    target.wishlistIV = Utils.findRequiredViewAsType(source, R.id.wishlist_item_iv, "field 'wishlistIV'", ImageView.class);
    target.wishlistTypeTV = Utils.findRequiredViewAsType(source, R.id.wishlist_item_status_type, "field 'wishlistTypeTV'", TextView.class);
    target.wishlistNameTV = Utils.findRequiredViewAsType(source, R.id.wishlist_item_name, "field 'wishlistNameTV'", TextView.class);
    target.wishlistCountTV = Utils.findRequiredViewAsType(source, R.id.wishlist_item_product_count, "field 'wishlistCountTV'", TextView.class);
    target.editCloseBtnIV = Utils.findRequiredViewAsType(source, R.id.editCloseBtnIV, "field 'editCloseBtnIV'", ImageView.class);
    // close_btn and okBtn have no matching field on the fragment. Only their click handlers are
    // wired.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeBtnClicked'");
    closeBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.okBtn, "method 'okBtnClicked'");
    okBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the instance field be cleared first while the fragment's
    // fields are still reachable.
    CreateNewWishListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any second unbind fail the check above.
    this.target = null;

    target.editListText = null;
    target.privateBtn = null;
    target.publicBtn = null;
    target.wishlist_info_layout = null;
    target.create_edit_page_title = null;
    target.wishlistRL = null;
    target.wishlistIV = null;
    target.wishlistTypeTV = null;
    target.wishlistNameTV = null;
    target.wishlistCountTV = null;
    target.editCloseBtnIV = null;

    // Setting a null listener removes the handler, so these views no longer reach the fragment
    // through it.
    InstrumentationCallbacks.setOnClickListenerCalled(privateBtnView, null);
    privateBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(publicBtnView, null);
    publicBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeBtnView, null);
    closeBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(okBtnView, null);
    okBtnView = null;
  }
}
