/*
 * Gives typed access to the views of the item_checkbox_filter layout. Either inflate overload
 * builds the view tree from that resource and passes its root to bind. bind looks up the checkbox,
 * info icon and title by id and stores them, together with the root, in an immutable holder. If
 * any required child is absent, bind throws a NullPointerException that names it, so a caller gets
 * either a complete binding or none.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCheckboxFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup,
   * so it never reaches the missing-view path.
   */
  @NonNull
  public final ConstraintLayout rlImportGlobalOptions;

  @NonNull
  public final OSTextView title;

  private ItemCheckboxFilterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView ivInfo, @NonNull ConstraintLayout rlImportGlobalOptions,
      @NonNull OSTextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivInfo = ivInfo;
    this.rlImportGlobalOptions = rlImportGlobalOptions;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to size the new root, because inflation runs with attachToParent
   * false. The root is then added by hand when asked, so passing attachToParent true needs a
   * non-null parent. bind always receives the layout root, not the parent.
   */
  @NonNull
  public static ItemCheckboxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the casts throw ClassCastException. The lookups run
   * checkbox, ivInfo, then title, so a layout missing both ivInfo and title reports ivInfo.
   */
  @NonNull
  public static ItemCheckboxFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      ConstraintLayout rlImportGlobalOptions = (ConstraintLayout) rootView;

      id = R.id.title;
      OSTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCheckboxFilterBinding((ConstraintLayout) rootView, checkbox, ivInfo,
          rlImportGlobalOptions, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
