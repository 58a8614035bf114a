package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

import java.util.Objects;

/**
 * Binds component_n11_selectable_button, a merge layout whose views go into the
 * N11SelectableButton itself.
 */
public final class ComponentN11SelectableButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvName;

  private ComponentN11SelectableButtonBinding(@NonNull View rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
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
  public static ComponentN11SelectableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_n11_selectable_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentN11SelectableButtonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ComponentN11SelectableButtonBinding(rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
