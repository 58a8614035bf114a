/*
 * Binds the item_giybi_filter_category layout: inflate builds the views, bind finds the name text
 * view and the tick checkbox by id, and the private constructor stores them with the root. bind
 * either returns a binding with both children set or throws, naming the first missing id in lookup
 * order. The cast to LinearLayoutCompat makes that root type a precondition.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemGiybiFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OSTextView nameTV;

  @NonNull
  public final AppCompatCheckBox tick;

  private ItemGiybiFilterCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OSTextView nameTV, @NonNull AppCompatCheckBox tick) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.tick = tick;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiybiFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiybiFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_giybi_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiybiFilterCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.nameTV;
      // Lookups run in a fixed order, nameTV before tick, which decides which id the exception
      // reports when several are absent.
      OSTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatCheckBox tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new ItemGiybiFilterCategoryBinding((LinearLayoutCompat) rootView, nameTV, tick);
    }
    // Runs only after a break; id is the failing lookup's value, resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
