/*
 * Binds the views of the captcha_helper_dialog layout to typed fields. Both inflate overloads pass
 * their root to bind, which looks up each required child id in turn and throws, naming the first
 * id it cannot find. The root LinearLayout serves as both getRoot() and mainLayout, so the two
 * refer to the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CaptchaHelperDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final HelveticaButton cancelButton;

  @NonNull
  public final EditText captchaEditText;

  @NonNull
  public final ImageView captchaImageView;

  @NonNull
  public final HelveticaButton continuButtonDisabled;

  @NonNull
  public final HelveticaButton continueButtonEnabled;

  @NonNull
  public final HelveticaTextView infoMessageTextView;

  /**
   * This is the same instance as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout refreshCaptchaView;

  /**
   * rootView and mainLayout are separate parameters, but bind passes the same LinearLayout for
   * both.
   */
  private CaptchaHelperDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull HelveticaButton cancelButton,
      @NonNull EditText captchaEditText, @NonNull ImageView captchaImageView,
      @NonNull HelveticaButton continuButtonDisabled,
      @NonNull HelveticaButton continueButtonEnabled,
      @NonNull HelveticaTextView infoMessageTextView, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout refreshCaptchaView) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.cancelButton = cancelButton;
    this.captchaEditText = captchaEditText;
    this.captchaImageView = captchaImageView;
    this.continuButtonDisabled = continuButtonDisabled;
    this.continueButtonEnabled = continueButtonEnabled;
    this.infoMessageTextView = infoMessageTextView;
    this.mainLayout = mainLayout;
    this.refreshCaptchaView = refreshCaptchaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaHelperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root itself when attachToParent is true. That path
   * calls parent.addView, so it needs a non-null parent.
   */
  @NonNull
  public static CaptchaHelperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.captcha_helper_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaHelperDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // error path can name it.
    missingId: {
      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      HelveticaButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.captchaEditText;
      EditText captchaEditText = ViewBindings.findChildViewById(rootView, id);
      if (captchaEditText == null) {
        break missingId;
      }

      id = R.id.captchaImageView;
      ImageView captchaImageView = ViewBindings.findChildViewById(rootView, id);
      if (captchaImageView == null) {
        break missingId;
      }

      id = R.id.continuButtonDisabled;
      HelveticaButton continuButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (continuButtonDisabled == null) {
        break missingId;
      }

      id = R.id.continueButtonEnabled;
      HelveticaButton continueButtonEnabled = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonEnabled == null) {
        break missingId;
      }

      id = R.id.infoMessageTextView;
      HelveticaTextView infoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageTextView == null) {
        break missingId;
      }

      // mainLayout is taken from rootView itself rather than looked up, because findChildViewById
      // does not match the view it starts from. If rootView is not a LinearLayout, this cast
      // throws ClassCastException before refreshCaptchaView is checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // This is the last lookup, so a missing refreshCaptchaView is reported only when every
      // earlier view was found and the root cast succeeded.
      id = R.id.refreshCaptchaView;
      LinearLayout refreshCaptchaView = ViewBindings.findChildViewById(rootView, id);
      if (refreshCaptchaView == null) {
        break missingId;
      }

      return new CaptchaHelperDialogBinding((LinearLayout) rootView, btnContainer, cancelButton,
          captchaEditText, captchaImageView, continuButtonDisabled, continueButtonEnabled,
          infoMessageTextView, mainLayout, refreshCaptchaView);
    }
    // Reached only by a break, so id names the first lookup that returned null and never one that
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
