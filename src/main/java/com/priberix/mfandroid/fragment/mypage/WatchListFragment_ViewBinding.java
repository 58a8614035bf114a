/*
 * Binds the watch-list screen's views into a WatchListFragment and sends its two user actions to
 * it. The constructor looks up each required view in the source hierarchy and stores it in the
 * fragment's fields. It registers, through InstrumentationCallbacks, an item-click listener on the
 * list and a debounced click listener on the enter button. The list and button views are kept here
 * so unbind can detach those listeners; unbind may run only once, and afterwards the fragment's
 * view fields are null.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class WatchListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private WatchListFragment target;

  /**
   * Kept only so unbind can remove the list's item-click listener.
   */
  private View watchListView;

  private View enterButtonView;

  @UiThread
  public WatchListFragment_ViewBinding(final WatchListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so a layout without the list fails at bind time instead
    // of later on a null field.
    view = Utils.findRequiredView(source, R.id.watchListLV, "field 'watchListLV' and method 'watchListItemClicked'");
    target.watchListLV = Utils.castView(view, R.id.watchListLV, "field 'watchListLV'", ListView.class);
    watchListView = view;
    InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView<?>) view, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long rowId) {
        // Only the row position is passed on; the clicked view and the row id are dropped.
        target.watchListItemClicked(position);
      }
    });
    target.emptyStatesRL = Utils.findRequiredViewAsType(source, R.id.emptyStatesRL, "field 'emptyStatesRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.enterBtn, "field 'enterBtn' and method 'enterBtnClicked'");
    target.enterBtn = Utils.castView(view, R.id.enterBtn, "field 'enterBtn'", HelveticaButton.class);
    enterButtonView = view;
    // Debounced, so taps landing in the same frame call enterBtnClicked once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.enterBtnClicked();
      }
    });
    target.emptyStatesText = Utils.findRequiredViewAsType(source, R.id.emptyStatesText, "field 'emptyStatesText'", HelveticaTextView.class);
    target.emptyStatesDetailText = Utils.findRequiredViewAsType(source, R.id.emptyStatesDetailText, "field 'emptyStatesDetailText'", HelveticaTextView.class);
    target.emptyStatesIV = Utils.findRequiredViewAsType(source, R.id.emptyStatesIV, "field 'emptyStatesIV'", ImageView.class);
    target.llProductOrderPagePending = Utils.findRequiredViewAsType(source, R.id.llProductOrderPagePending, "field 'llProductOrderPagePending'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchListFragment target = this.target;
    // A second unbind call fails here instead of detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchListLV = null;
    target.emptyStatesRL = null;
    target.enterBtn = null;
    target.emptyStatesText = null;
    target.emptyStatesDetailText = null;
    target.emptyStatesIV = null;
    target.llProductOrderPagePending = null;

    // Listeners are detached after the fragment's fields are nulled; the views held in this class
    // make that possible even though the fragment no longer refers to them.
    InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView<?>) watchListView, null);
    watchListView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(enterButtonView, null);
    enterButtonView = null;
  }
}
