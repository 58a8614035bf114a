/*
 * Gives typed access to the alarm_list_price_alarm_layout layout, whose root must be a
 * LinearLayout holding a HelveticaTextView with id alarmListPriceAlarmTV. Each inflate variant
 * builds the view tree and passes it to bind, which looks up the text view by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AlarmListPriceAlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView alarmListPriceAlarmTV;

  private AlarmListPriceAlarmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView alarmListPriceAlarmTV) {
    this.rootView = rootView;
    this.alarmListPriceAlarmTV = alarmListPriceAlarmTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmListPriceAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmListPriceAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters; addView attaches
    // afterwards when asked.
    View root = inflater.inflate(R.layout.alarm_list_price_alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmListPriceAlarmLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code below turns that id into a resource name for the message.
    missingId: {
      id = R.id.alarmListPriceAlarmTV;
      HelveticaTextView alarmListPriceAlarmTV = ViewBindings.findChildViewById(rootView, id);
      if (alarmListPriceAlarmTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new AlarmListPriceAlarmLayoutBinding((LinearLayout) rootView, alarmListPriceAlarmTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
