/*
 * Binds the views of the pdp_return_exchange_info_view layout to typed fields so callers need no
 * findViewById calls. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves each child by id, checks that it is present and builds the instance through the private
 * constructor. getRoot returns the same ConstraintLayout object that also backs
 * returnExchangeContainerCL.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpReturnExchangeInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child with this name.
   */
  @NonNull
  public final ConstraintLayout returnExchangeContainerCL;

  @NonNull
  public final ImageView returnExchangeIconIV;

  @NonNull
  public final ImageView returnExchangeRightArrowIV;

  @NonNull
  public final OSTextView returnExchangeTitleTV;

  private PdpReturnExchangeInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout returnExchangeContainerCL,
      @NonNull ImageView returnExchangeIconIV, @NonNull ImageView returnExchangeRightArrowIV,
      @NonNull OSTextView returnExchangeTitleTV) {
    this.rootView = rootView;
    this.returnExchangeContainerCL = returnExchangeContainerCL;
    this.returnExchangeIconIV = returnExchangeIconIV;
    this.returnExchangeRightArrowIV = returnExchangeRightArrowIV;
    this.returnExchangeTitleTV = returnExchangeTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpReturnExchangeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout_ attributes on the root element are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpReturnExchangeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching, when asked, happens on the next line and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pdp_return_exchange_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpReturnExchangeInfoViewBinding bind(@NonNull View rootView) {
    // The root itself is the container; the other views are looked up among its children.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view. The icon is checked first, then the arrow, then the title.
    missingId: {
      ConstraintLayout returnExchangeContainerCL = (ConstraintLayout) rootView;

      id = R.id.returnExchangeIconIV;
      ImageView returnExchangeIconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (returnExchangeIconIV == null) {
        break missingId;
      }

      id = R.id.returnExchangeRightArrowIV;
      ImageView returnExchangeRightArrowIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (returnExchangeRightArrowIV == null) {
        break missingId;
      }

      id = R.id.returnExchangeTitleTV;
      OSTextView returnExchangeTitleTV = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (returnExchangeTitleTV == null) {
        break missingId;
      }

      return new PdpReturnExchangeInfoViewBinding((ConstraintLayout) rootView,
          returnExchangeContainerCL, returnExchangeIconIV, returnExchangeRightArrowIV,
          returnExchangeTitleTV);
    }
    // getResourceName gives the package-qualified entry name, so the message shows a readable name
    // instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
