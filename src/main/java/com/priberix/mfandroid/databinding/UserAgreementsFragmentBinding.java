/*
 * Binds a layout made of a toolbar include, an agreements container and two text views to typed
 * fields. Either inflate method inflates the layout and passes its root to bind, which looks up
 * the four children in order and throws, naming the first id that is missing. The toolbar is not
 * stored as a raw view. bind hands it to ToolbarTitleCenteredBinding.bind and keeps that binding,
 * so callers reach the toolbar's own children through it.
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

public final class UserAgreementsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view found under the baseToolbar id, not that view itself.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final LinearLayout llAgreementsArea;

  @NonNull
  public final HelveticaTextView tvInformationAgreement;

  @NonNull
  public final HelveticaTextView tvMembershipAgreement;

  private UserAgreementsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar, @NonNull LinearLayout llAgreementsArea,
      @NonNull HelveticaTextView tvInformationAgreement,
      @NonNull HelveticaTextView tvMembershipAgreement) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.llAgreementsArea = llAgreementsArea;
    this.tvInformationAgreement = tvInformationAgreement;
    this.tvMembershipAgreement = tvMembershipAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAgreementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAgreementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; when attachToParent is true
    // it is added to parent next, which must then be non-null.
    View root = inflater.inflate(R.layout.user_agreements_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAgreementsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so a break leaves it on the missing view; the toolbar check
    // comes first, so its absence is reported before any other.
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; any
      // exception it throws leaves this bind before the remaining three lookups run.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.llAgreementsArea;
      LinearLayout llAgreementsArea = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementsArea == null) {
        break missingId;
      }

      id = R.id.tvInformationAgreement;
      HelveticaTextView tvInformationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationAgreement == null) {
        break missingId;
      }

      id = R.id.tvMembershipAgreement;
      HelveticaTextView tvMembershipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipAgreement == null) {
        break missingId;
      }

      return new UserAgreementsFragmentBinding((LinearLayout) rootView, binding_baseToolbar,
          llAgreementsArea, tvInformationAgreement, tvMembershipAgreement);
    }
    // Turns the numeric id into its package:type/entry name for the message, for example one
    // ending ":id/tvMembershipAgreement" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
