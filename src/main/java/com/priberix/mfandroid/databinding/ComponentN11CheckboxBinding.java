package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

import java.util.Objects;

/**
 * Binds component_n11_checkbox, a merge layout whose views go into the N11Checkbox itself.
 */
public final class ComponentN11CheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvCheckbox;

  private ComponentN11CheckboxBinding(@NonNull View rootView, @NonNull ImageView ivCheckbox,
      @NonNull TextView tvCheckbox) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.tvCheckbox = tvCheckbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views go straight into parent, which is then the root.
   */
  @NonNull
  public static ComponentN11CheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_n11_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentN11CheckboxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.ivCheckbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tvCheckbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      return new ComponentN11CheckboxBinding(rootView, ivCheckbox, tvCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
