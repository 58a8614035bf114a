/*
 * Binds the SMS pin entry layout: two buttons, a title, a MasterPassEditText for the pin, an empty
 * text view and several nested LinearLayouts become typed fields on one object. Callers inflate
 * the layout or pass an existing root to bind. bind looks up all ten children in a fixed order,
 * and the first one it cannot find aborts the whole binding with an exception naming that id.
 * Nothing is looked up lazily, so once a binding exists every field refers to a view found under
 * the same root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PinEnterSmsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields it is not looked up; it is only cast from the
   * view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton btnCancel;

  @NonNull
  public final HelveticaButton btnOk;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout buttonStackedFrame;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout materialBackground;

  @NonNull
  public final LinearLayout messageContentView;

  @NonNull
  public final MasterPassEditText pin;

  @NonNull
  public final HelveticaTextView title;

  private PinEnterSmsBinding(@NonNull LinearLayout rootView, @NonNull HelveticaButton btnCancel,
      @NonNull HelveticaButton btnOk, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout buttonStackedFrame, @NonNull LinearLayout contentView,
      @NonNull TextView emptyView, @NonNull LinearLayout materialBackground,
      @NonNull LinearLayout messageContentView, @NonNull MasterPassEditText pin,
      @NonNull HelveticaTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.buttonLayout = buttonLayout;
    this.buttonStackedFrame = buttonStackedFrame;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.materialBackground = materialBackground;
    this.messageContentView = messageContentView;
    this.pin = pin;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinEnterSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEnterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater hands back the layout root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.pin_enter_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEnterSmsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so breaking out of this block leaves id naming the
    // missing view. For example, if the layout lacks R.id.pin, the eight earlier lookups succeed,
    // the break happens at pin, the message names pin, and title is never searched.
    missingId: {
      id = R.id.btnCancel;
      HelveticaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      HelveticaButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonStackedFrame;
      LinearLayout buttonStackedFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonStackedFrame == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Typed as a plain TextView, so any TextView subclass with this id is accepted.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.material_background;
      LinearLayout materialBackground = ViewBindings.findChildViewById(rootView, id);
      if (materialBackground == null) {
        break missingId;
      }

      id = R.id.message_content_view;
      LinearLayout messageContentView = ViewBindings.findChildViewById(rootView, id);
      if (messageContentView == null) {
        break missingId;
      }

      id = R.id.pin;
      MasterPassEditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.title;
      HelveticaTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All ten lookups have succeeded here, but the root cast to LinearLayout can still throw
      // ClassCastException for a root of another type.
      return new PinEnterSmsBinding((LinearLayout) rootView, btnCancel, btnOk, buttonLayout,
          buttonStackedFrame, contentView, emptyView, materialBackground, messageContentView, pin,
          title);
    }
    // getResourceName resolves the int id to its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
