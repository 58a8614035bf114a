/*
 * Gives typed access to the two LinearLayouts of the my_garage_detail_row layout, with ids
 * mygarage_detail_row_setting_delete and mygarage_detail_row_setting_edit. inflate builds the
 * layout and passes its root to bind, which finds both children and throws if either is missing,
 * so an instance always holds both.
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

public final class MyGarageDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mygarageDetailRowSettingDelete;

  @NonNull
  public final LinearLayout mygarageDetailRowSettingEdit;

  /**
   * Only bind calls this, after both lookups have returned a view.
   */
  private MyGarageDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mygarageDetailRowSettingDelete,
      @NonNull LinearLayout mygarageDetailRowSettingEdit) {
    this.rootView = rootView;
    this.mygarageDetailRowSettingDelete = mygarageDetailRowSettingDelete;
    this.mygarageDetailRowSettingEdit = mygarageDetailRowSettingEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGarageDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set with a null parent fails at addView; the parent otherwise only supplies
   * layout params during inflation.
   */
  @NonNull
  public static MyGarageDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_garage_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks for delete before edit, so if both are missing the message names the delete id; a root
   * that is not a LinearLayout fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static MyGarageDetailRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.mygarage_detail_row_setting_delete;
      LinearLayout mygarageDetailRowSettingDelete = ViewBindings.findChildViewById(rootView, id);
      if (mygarageDetailRowSettingDelete == null) {
        break missingId;
      }

      id = R.id.mygarage_detail_row_setting_edit;
      LinearLayout mygarageDetailRowSettingEdit = ViewBindings.findChildViewById(rootView, id);
      if (mygarageDetailRowSettingEdit == null) {
        break missingId;
      }

      return new MyGarageDetailRowBinding((LinearLayout) rootView, mygarageDetailRowSettingDelete,
          mygarageDetailRowSettingEdit);
    }
    // id still holds the id of whichever lookup broke out, and it is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
