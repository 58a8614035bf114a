/*
 * Binds the views of the add-product-to-wish-list screen into a WishListProductAddFragment and
 * wires its three tap targets to the fragment's handlers. The constructor resolves each required
 * view by id, casts it where the field has a narrower type, and registers debounced click
 * listeners for close, save and add-new through InstrumentationCallbacks. The three clickable
 * views are held here only so unbind can remove their listeners. unbind may run once; it nulls all
 * fourteen view fields on the fragment and then detaches the listeners.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class WishListProductAddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where the null check rejects a second call.
   */
  private WishListProductAddFragment target;

  /**
   * The close, save and add-new views have no fragment field, so these references are the only way
   * to detach their listeners later.
   */
  private View closeView;

  private View saveView;

  private View addNewView;

  @UiThread
  public WishListProductAddFragment_ViewBinding(final WishListProductAddFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // mismatch fails at bind time.
    target.ll_wishlist_product_add_conteiner = Utils.findRequiredViewAsType(source, R.id.ll_wishlist_product_add_conteiner, "field 'll_wishlist_product_add_conteiner'", LinearLayout.class);
    target.ivCloseItem = Utils.findRequiredViewAsType(source, R.id.iv_wishlist_detail_row_settings, "field 'ivCloseItem'", ImageView.class);
    // No cast is needed here because the fragment field is a plain View.
    target.vSeperator = Utils.findRequiredView(source, R.id.v_wishlist_detail_row_seperator, "field 'vSeperator'");
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_wishlist_detail_row_product_name, "field 'tvProductName'", TextView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_wishlist_detail_row_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_wishlist_detail_row_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvDiscountRate = Utils.findRequiredViewAsType(source, R.id.tv_wishlist_detail_row_discount_rate, "field 'tvDiscountRate'", TextView.class);
    target.rlDiscountView = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscountView'", RelativeLayout.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_wishlist_detail_row_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_wishlist_detail_row_old_price, "field 'tvOldPrice'", TextView.class);
    target.rbRatingScore = Utils.findRequiredViewAsType(source, R.id.rb_wishlist_detail_row_rating_bar, "field 'rbRatingScore'", RatingBar.class);
    target.tvRatingCount = Utils.findRequiredViewAsType(source, R.id.tv_wishlist_detail_row_rating_count, "field 'tvRatingCount'", TextView.class);
    target.tvFreeCargo = Utils.findRequiredViewAsType(source, R.id.tv_wishlist_detail_free_cargo_text, "field 'tvFreeCargo'", TextView.class);
    target.lvWishLists = Utils.findRequiredViewAsType(source, R.id.lv_wishlist_product_add_wishList, "field 'lvWishLists'", ListView.class);
    // This view is bound only for its click method, so the description names a method and no
    // field.
    view = Utils.findRequiredView(source, R.id.iv_wishlist_product_add_close, "method 'onCancelButtonClicked'");
    closeView = view;
    // Debounced, so taps landing in the same frame call onCancelButtonClicked once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_wishlist_product_add_save_btn, "method 'onSaveButtonClicked'");
    saveView = view;
    // Save starts two chained network requests in the fragment, and debouncing keeps a double tap
    // in the same frame from starting them twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wishlist_product_add_new_wishList, "method 'addNewWishList'");
    addNewView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addNewWishList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WishListProductAddFragment target = this.target;
    // A repeated unbind fails here instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_wishlist_product_add_conteiner = null;
    target.ivCloseItem = null;
    target.vSeperator = null;
    target.tvProductName = null;
    target.ivProductImage = null;
    target.tvSupplierName = null;
    target.tvDiscountRate = null;
    target.rlDiscountView = null;
    target.tvNewPrice = null;
    target.tvOldPrice = null;
    target.rbRatingScore = null;
    target.tvRatingCount = null;
    target.tvFreeCargo = null;
    target.lvWishLists = null;

    // Listeners are removed from the stored views after the fragment's fields are already null.
    InstrumentationCallbacks.setOnClickListenerCalled(closeView, null);
    closeView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(saveView, null);
    saveView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(addNewView, null);
    addNewView = null;
  }
}
