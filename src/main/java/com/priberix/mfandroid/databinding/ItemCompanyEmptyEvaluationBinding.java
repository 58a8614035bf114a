/*
 * Binds the item_company_empty_evaluation layout. inflate creates the tree from its resource and
 * passes the root to bind, which fetches the description text and the empty-state icon by id. The
 * holder is built only when both children exist. Otherwise bind throws a NullPointerException
 * carrying the resource name of the first absent view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCompanyEmptyEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView descriptionText;

  @NonNull
  public final AppCompatImageView icEmpty;

  private ItemCompanyEmptyEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView descriptionText, @NonNull AppCompatImageView icEmpty) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.icEmpty = icEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyEmptyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyEmptyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached so the parent only provides layout parameters. Attaching
    // afterwards is optional, but it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_company_empty_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * description_text is looked up before ic_empty, so a layout lacking both reports
   * description_text. The root is cast to ConstraintLayout only after both lookups succeed.
   */
  @NonNull
  public static ItemCompanyEmptyEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.description_text;
      OSTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ic_empty;
      AppCompatImageView icEmpty = ViewBindings.findChildViewById(rootView, id);
      if (icEmpty == null) {
        break missingId;
      }

      return new ItemCompanyEmptyEvaluationBinding((ConstraintLayout) rootView, descriptionText,
          icEmpty);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
