/*
 * Maps the ab_default action-bar layout onto typed fields: a RelativeLayout root, nine
 * HelveticaTextView fields for titles and text actions, and four ImageView fields for icons and
 * search. inflate builds the tree from R.layout.ab_default and passes it to bind, or bind is given
 * an existing tree. bind demands all thirteen children, so any layout variant loaded under this
 * name must contain every one of these ids, even those a screen never shows. Callers then show,
 * hide or label the children through the public fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AbDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView abCenterTitle;

  @NonNull
  public final HelveticaTextView abDefaultBackTV;

  @NonNull
  public final ImageView abDefaultBasketIcon;

  @NonNull
  public final HelveticaTextView abDefaultCancelTV;

  @NonNull
  public final HelveticaTextView abDefaultInstallmentTV;

  @NonNull
  public final ImageView abDefaultMenuIcon;

  @NonNull
  public final HelveticaTextView abDefaultRegisterTV;

  @NonNull
  public final HelveticaTextView abDefaultSaveTV;

  @NonNull
  public final HelveticaTextView abDefaultSendTV;

  @NonNull
  public final ImageView abDefaultShareIcon;

  @NonNull
  public final HelveticaTextView abLeftTitle;

  @NonNull
  public final HelveticaTextView abTitle;

  @NonNull
  public final ImageView actionBarSearch;

  /**
   * Takes the root plus all thirteen children in the same order bind finds them. Because it is
   * private, no field can be null after construction.
   */
  private AbDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView abCenterTitle, @NonNull HelveticaTextView abDefaultBackTV,
      @NonNull ImageView abDefaultBasketIcon, @NonNull HelveticaTextView abDefaultCancelTV,
      @NonNull HelveticaTextView abDefaultInstallmentTV, @NonNull ImageView abDefaultMenuIcon,
      @NonNull HelveticaTextView abDefaultRegisterTV, @NonNull HelveticaTextView abDefaultSaveTV,
      @NonNull HelveticaTextView abDefaultSendTV, @NonNull ImageView abDefaultShareIcon,
      @NonNull HelveticaTextView abLeftTitle, @NonNull HelveticaTextView abTitle,
      @NonNull ImageView actionBarSearch) {
    this.rootView = rootView;
    this.abCenterTitle = abCenterTitle;
    this.abDefaultBackTV = abDefaultBackTV;
    this.abDefaultBasketIcon = abDefaultBasketIcon;
    this.abDefaultCancelTV = abDefaultCancelTV;
    this.abDefaultInstallmentTV = abDefaultInstallmentTV;
    this.abDefaultMenuIcon = abDefaultMenuIcon;
    this.abDefaultRegisterTV = abDefaultRegisterTV;
    this.abDefaultSaveTV = abDefaultSaveTV;
    this.abDefaultSendTV = abDefaultSendTV;
    this.abDefaultShareIcon = abDefaultShareIcon;
    this.abLeftTitle = abLeftTitle;
    this.abTitle = abTitle;
    this.actionBarSearch = actionBarSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent
    // type. addView adds it afterward only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ab_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbDefaultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each of the thirteen lookups writes its id to id before searching. On any failure, the
    // labelled break carries that id to the error code after the block.
    missingId: {
      // The order of the checks decides which id is reported. For example, if both abTitle and
      // action_bar_search are missing, the message names abTitle, because it is checked first.
      id = R.id.abCenterTitle;
      HelveticaTextView abCenterTitle = rootView.findViewById(id);
      if (abCenterTitle == null) {
        break missingId;
      }

      id = R.id.abDefaultBackTV;
      HelveticaTextView abDefaultBackTV = rootView.findViewById(id);
      if (abDefaultBackTV == null) {
        break missingId;
      }

      id = R.id.abDefaultBasketIcon;
      ImageView abDefaultBasketIcon = rootView.findViewById(id);
      if (abDefaultBasketIcon == null) {
        break missingId;
      }

      id = R.id.abDefaultCancelTV;
      HelveticaTextView abDefaultCancelTV = rootView.findViewById(id);
      if (abDefaultCancelTV == null) {
        break missingId;
      }

      id = R.id.abDefaultInstallmentTV;
      HelveticaTextView abDefaultInstallmentTV = rootView.findViewById(id);
      if (abDefaultInstallmentTV == null) {
        break missingId;
      }

      id = R.id.abDefaultMenuIcon;
      ImageView abDefaultMenuIcon = rootView.findViewById(id);
      if (abDefaultMenuIcon == null) {
        break missingId;
      }

      id = R.id.abDefaultRegisterTV;
      HelveticaTextView abDefaultRegisterTV = rootView.findViewById(id);
      if (abDefaultRegisterTV == null) {
        break missingId;
      }

      id = R.id.abDefaultSaveTV;
      HelveticaTextView abDefaultSaveTV = rootView.findViewById(id);
      if (abDefaultSaveTV == null) {
        break missingId;
      }

      id = R.id.abDefaultSendTV;
      HelveticaTextView abDefaultSendTV = rootView.findViewById(id);
      if (abDefaultSendTV == null) {
        break missingId;
      }

      id = R.id.abDefaultShareIcon;
      ImageView abDefaultShareIcon = rootView.findViewById(id);
      if (abDefaultShareIcon == null) {
        break missingId;
      }

      id = R.id.abLeftTitle;
      HelveticaTextView abLeftTitle = rootView.findViewById(id);
      if (abLeftTitle == null) {
        break missingId;
      }

      id = R.id.abTitle;
      HelveticaTextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      // This resource id is written with underscores, while the field takes the camel-case name
      // actionBarSearch. Renaming the id in the layout means updating both this line and the
      // field.
      id = R.id.action_bar_search;
      ImageView actionBarSearch = rootView.findViewById(id);
      if (actionBarSearch == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all thirteen checks pass. A root of another
      // type fails here with ClassCastException.
      return new AbDefaultBinding((RelativeLayout) rootView, abCenterTitle, abDefaultBackTV,
          abDefaultBasketIcon, abDefaultCancelTV, abDefaultInstallmentTV, abDefaultMenuIcon,
          abDefaultRegisterTV, abDefaultSaveTV, abDefaultSendTV, abDefaultShareIcon, abLeftTitle,
          abTitle, actionBarSearch);
    }
    // The message ends with the full resource name of the first absent child, for example the
    // abDefaultSendTV entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
