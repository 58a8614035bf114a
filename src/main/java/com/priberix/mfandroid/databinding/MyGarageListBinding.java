/*
 * Wraps the my_garage_list layout so callers get its six required children as typed fields instead
 * of finding each one themselves. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks the children up by id in a fixed order, binds the empty-page include through
 * its own binding class, and builds the instance only once every lookup has succeeded. If a view
 * is missing, bind stops with a NullPointerException that names the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;

public final class MyGarageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final N11Button addCarBtn;

  @NonNull
  public final LinearLayout myGarageListContainerLl;

  /**
   * Holds a binding for an included layout rather than a plain view, so the include's own children
   * are reached through this field.
   */
  @NonNull
  public final MyGarageEmptyLayoutBinding mygarageEmptyPage;

  @NonNull
  public final RecyclerView mygarageList;

  @NonNull
  public final HelveticaTextView viewedWarningTextView;

  @NonNull
  public final FrameLayout viewedWarningView;

  private MyGarageListBinding(@NonNull RelativeLayout rootView, @NonNull N11Button addCarBtn,
      @NonNull LinearLayout myGarageListContainerLl,
      @NonNull MyGarageEmptyLayoutBinding mygarageEmptyPage,
      @NonNull RecyclerView mygarageList, @NonNull HelveticaTextView viewedWarningTextView,
      @NonNull FrameLayout viewedWarningView) {
    this.rootView = rootView;
    this.addCarBtn = addCarBtn;
    this.myGarageListContainerLl = myGarageListContainerLl;
    this.mygarageEmptyPage = mygarageEmptyPage;
    this.mygarageList = mygarageList;
    this.viewedWarningTextView = viewedWarningTextView;
    this.viewedWarningView = viewedWarningView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGarageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGarageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root, which bind casts. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.my_garage_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGarageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_car_btn;
      N11Button addCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCarBtn == null) {
        break missingId;
      }

      id = R.id.my_garage_list_container_ll;
      LinearLayout myGarageListContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (myGarageListContainerLl == null) {
        break missingId;
      }

      id = R.id.mygarage_empty_page;
      View mygarageEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (mygarageEmptyPage == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws propagates out
      // and the remaining views are never searched.
      MyGarageEmptyLayoutBinding binding_mygarageEmptyPage = MyGarageEmptyLayoutBinding.bind(mygarageEmptyPage);

      id = R.id.mygarage_list;
      RecyclerView mygarageList = ViewBindings.findChildViewById(rootView, id);
      if (mygarageList == null) {
        break missingId;
      }

      id = R.id.viewedWarningTextView;
      HelveticaTextView viewedWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewedWarningTextView == null) {
        break missingId;
      }

      id = R.id.viewedWarningView;
      FrameLayout viewedWarningView = ViewBindings.findChildViewById(rootView, id);
      if (viewedWarningView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MyGarageListBinding((RelativeLayout) rootView, addCarBtn, myGarageListContainerLl,
          binding_mygarageEmptyPage, mygarageList, viewedWarningTextView, viewedWarningView);
    }
    // Only reached through a break. For example, if addCarBtn is absent, id still holds
    // add_car_btn and the message ends with com.priberix.mfandroid:id/add_car_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
