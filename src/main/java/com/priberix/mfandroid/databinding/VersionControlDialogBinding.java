/*
 * Wraps the version control dialog layout, holding typed references to its title and content
 * texts, two button layouts and four buttons so callers need no lookups of their own. Callers get
 * an instance from inflate, which builds the layout and hands the new tree to bind, or from bind
 * on a tree they already have. bind resolves every view before construction, so each public field
 * is set once and is non-null for the binding's life. The first missing view aborts with a
 * NullPointerException naming its resource.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class VersionControlDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView contentTextView;

  @NonNull
  public final HelveticaButton dontShowAgainButton;

  @NonNull
  public final HelveticaButton forceUpdateConfirmButton;

  @NonNull
  public final LinearLayout forceUpdateLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final HelveticaButton remindMeLaterButton;

  @NonNull
  public final HelveticaButton softUpdateConfirmButton;

  @NonNull
  public final LinearLayout softUpdateLayout;

  @NonNull
  public final HelveticaTextView titleTextView;

  /**
   * Private so that only bind creates instances, after all ten references have been checked.
   */
  private VersionControlDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView contentTextView, @NonNull HelveticaButton dontShowAgainButton,
      @NonNull HelveticaButton forceUpdateConfirmButton,
      @NonNull LinearLayout forceUpdateLayout, @NonNull LinearLayout mainLayout,
      @NonNull HelveticaButton remindMeLaterButton,
      @NonNull HelveticaButton softUpdateConfirmButton, @NonNull LinearLayout softUpdateLayout,
      @NonNull HelveticaTextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.dontShowAgainButton = dontShowAgainButton;
    this.forceUpdateConfirmButton = forceUpdateConfirmButton;
    this.forceUpdateLayout = forceUpdateLayout;
    this.mainLayout = mainLayout;
    this.remindMeLaterButton = remindMeLaterButton;
    this.softUpdateConfirmButton = softUpdateConfirmButton;
    this.softUpdateLayout = softUpdateLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself below, while a given parent still
    // supplies the root's layout params. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.version_control_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionControlDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field-name order and stop at the first null, so only the first missing view
    // is reported. For example, if both dontShowAgainButton and titleTextView are absent, the
    // message names dontShowAgainButton.
    missingId: {
      id = R.id.contentTextView;
      HelveticaTextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dontShowAgainButton;
      HelveticaButton dontShowAgainButton = rootView.findViewById(id);
      if (dontShowAgainButton == null) {
        break missingId;
      }

      id = R.id.forceUpdateConfirmButton;
      HelveticaButton forceUpdateConfirmButton = rootView.findViewById(id);
      if (forceUpdateConfirmButton == null) {
        break missingId;
      }

      id = R.id.forceUpdateLayout;
      LinearLayout forceUpdateLayout = rootView.findViewById(id);
      if (forceUpdateLayout == null) {
        break missingId;
      }

      // This is not looked up: the root itself serves as mainLayout. A root that is not a
      // LinearLayout fails here with a ClassCastException instead of the missing-view message.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.remindMeLaterButton;
      HelveticaButton remindMeLaterButton = rootView.findViewById(id);
      if (remindMeLaterButton == null) {
        break missingId;
      }

      id = R.id.softUpdateConfirmButton;
      HelveticaButton softUpdateConfirmButton = rootView.findViewById(id);
      if (softUpdateConfirmButton == null) {
        break missingId;
      }

      id = R.id.softUpdateLayout;
      LinearLayout softUpdateLayout = rootView.findViewById(id);
      if (softUpdateLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      HelveticaTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new VersionControlDialogBinding((LinearLayout) rootView, contentTextView,
          dontShowAgainButton, forceUpdateConfirmButton, forceUpdateLayout, mainLayout,
          remindMeLaterButton, softUpdateConfirmButton, softUpdateLayout, titleTextView);
    }
    // id still holds the last id assigned before the break, so getResourceName yields the full
    // name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
