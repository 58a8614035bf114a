/*
 * Binds the time-zone selection screen, rooted at a RelativeLayout, to typed fields for its eleven
 * referenced child views, several of them custom Helvetica widgets. The inflate overloads create
 * the layout and hand its root to bind, which resolves each child id in turn. Construction happens
 * only when every lookup returns a view. The first absent view ends the sequence, and its resource
 * name is reported in a NullPointerException.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SelectTimeZoneActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final HelveticaButton btnSelectTimeZonePageOk;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivSelectTimeZonePageClose;

  @NonNull
  public final LinearLayout llSelectTimeZonePageHoursArea;

  @NonNull
  public final RelativeLayout rlSelectTimeZonePageOk;

  @NonNull
  public final HelveticaTextView tvSelectTimeZonePageDeliveryHoursTitle;

  /**
   * Declared as plain View, the same type bind looks it up as, so text-specific methods need a
   * cast by the caller.
   */
  @NonNull
  public final View tvSelectTimeZonePageEmpty;

  @NonNull
  public final HelveticaTextView tvSelectTimeZonePageInfoText;

  @NonNull
  public final HelveticaTextView tvSelectTimeZonePageTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances exist only after bind has confirmed all eleven views.
   */
  private SelectTimeZoneActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull HelveticaButton btnSelectTimeZonePageOk,
      @NonNull LinearLayout header, @NonNull ImageView ivSelectTimeZonePageClose,
      @NonNull LinearLayout llSelectTimeZonePageHoursArea,
      @NonNull RelativeLayout rlSelectTimeZonePageOk,
      @NonNull HelveticaTextView tvSelectTimeZonePageDeliveryHoursTitle,
      @NonNull View tvSelectTimeZonePageEmpty,
      @NonNull HelveticaTextView tvSelectTimeZonePageInfoText,
      @NonNull HelveticaTextView tvSelectTimeZonePageTitle, @NonNull View view) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnSelectTimeZonePageOk = btnSelectTimeZonePageOk;
    this.header = header;
    this.ivSelectTimeZonePageClose = ivSelectTimeZonePageClose;
    this.llSelectTimeZonePageHoursArea = llSelectTimeZonePageHoursArea;
    this.rlSelectTimeZonePageOk = rlSelectTimeZonePageOk;
    this.tvSelectTimeZonePageDeliveryHoursTitle = tvSelectTimeZonePageDeliveryHoursTitle;
    this.tvSelectTimeZonePageEmpty = tvSelectTimeZonePageEmpty;
    this.tvSelectTimeZonePageInfoText = tvSelectTimeZonePageInfoText;
    this.tvSelectTimeZonePageTitle = tvSelectTimeZonePageTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimeZoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent-derived layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTimeZoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag prevents the inflater from attaching, so the only attachment is the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_time_zone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimeZoneActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // The lookups run in the listed order, and the first miss breaks out. If header and every
    // later view are absent, the break happens with id set to R.id.header, so only that id is
    // named, not the later ones.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_select_time_zone_page_ok;
      // The generic result is cast to the declared type. A view of another class under this id
      // fails with ClassCastException here rather than coming back as null.
      HelveticaButton btnSelectTimeZonePageOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTimeZonePageOk == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_select_time_zone_page_close;
      ImageView ivSelectTimeZonePageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTimeZonePageClose == null) {
        break missingId;
      }

      id = R.id.ll_select_time_zone_page_hours_area;
      LinearLayout llSelectTimeZonePageHoursArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTimeZonePageHoursArea == null) {
        break missingId;
      }

      id = R.id.rl_select_time_zone_page_ok;
      RelativeLayout rlSelectTimeZonePageOk = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTimeZonePageOk == null) {
        break missingId;
      }

      id = R.id.tv_select_time_zone_page_delivery_hours_title;
      HelveticaTextView tvSelectTimeZonePageDeliveryHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeZonePageDeliveryHoursTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_time_zone_page_empty;
      View tvSelectTimeZonePageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeZonePageEmpty == null) {
        break missingId;
      }

      id = R.id.tv_select_time_zone_page_info_text;
      HelveticaTextView tvSelectTimeZonePageInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeZonePageInfoText == null) {
        break missingId;
      }

      id = R.id.tv_select_time_zone_page_title;
      HelveticaTextView tvSelectTimeZonePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeZonePageTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException only
      // after all eleven child lookups have passed.
      return new SelectTimeZoneActivityBinding((RelativeLayout) rootView, bottomView,
          btnSelectTimeZonePageOk, header, ivSelectTimeZonePageClose, llSelectTimeZonePageHoursArea,
          rlSelectTimeZonePageOk, tvSelectTimeZonePageDeliveryHoursTitle, tvSelectTimeZonePageEmpty,
          tvSelectTimeZonePageInfoText, tvSelectTimeZonePageTitle, view);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
