/*
 * Wraps the price alarm dialog layout so callers reach its set button, price field, alert frame,
 * close button and alert text through typed fields. Both inflate overloads build the layout and
 * pass its root to bind. bind looks each child up once, in field order, and throws with the
 * resource name of the first one absent. getRoot hands back the top LinearLayout as the view to
 * show.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.PriceEditText;

@SuppressWarnings("ALL")
public final class DialogPriceAlarmBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root is another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSButton btnSetAlarm;

  @NonNull
  public final PriceEditText etPrice;

  @NonNull
  public final FrameLayout flAlert;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final OSTextView tvAlert;

  private DialogPriceAlarmBinding(@NonNull LinearLayout rootView, @NonNull OSButton btnSetAlarm,
      @NonNull PriceEditText etPrice, @NonNull FrameLayout flAlert, @NonNull ImageButton ibClose,
      @NonNull OSTextView tvAlert) {
    this.rootView = rootView;
    this.btnSetAlarm = btnSetAlarm;
    this.etPrice = etPrice;
    this.flAlert = flAlert;
    this.ibClose = ibClose;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind needs, while
    // a non-null parent still supplies layout parameters; with attachToParent true the parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_price_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceAlarmBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnSetAlarm;
      OSButton btnSetAlarm = rootView.findViewById(id);
      if (btnSetAlarm == null) {
        break missingId;
      }

      id = R.id.etPrice;
      PriceEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.flAlert;
      FrameLayout flAlert = rootView.findViewById(id);
      if (flAlert == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      OSTextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      return new DialogPriceAlarmBinding((LinearLayout) rootView, btnSetAlarm, etPrice, flAlert,
          ibClose, tvAlert);
    }
    // Example: if btnSetAlarm is found but etPrice is not, id holds R.id.etPrice here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
