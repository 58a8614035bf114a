/*
 * Connects MobileConnectLoginActivity to its layout by looking up each annotated view by id in a
 * root view, which defaults to the window's decor view. It also attaches debouncing click
 * listeners through InstrumentationCallbacks to five views that call the activity's handlers. The
 * constructor must run after the layout is in place, because every lookup is required. unbind
 * reverses the work: it nulls the activity's fields, removes each listener, then lets the base
 * binding clear its part. A second unbind throws.
 */
package com.priberix.mfandroid.activity.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MobileConnectLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; setting it to null is how a repeated unbind is
   * detected.
   */
  private MobileConnectLoginActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners later.
   */
  private View loginButtonClickView;
  private View registerFreeClickView;
  private View forgotPasswordClickView;
  private View closeClickView;
  private View mobileConnectLoginClickView;

  @UiThread
  public MobileConnectLoginActivity_ViewBinding(MobileConnectLoginActivity targetActivity) {
    // Uses the decor view as the search root, so the activity's content must already be set when
    // this runs.
    this(targetActivity, targetActivity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    MobileConnectLoginActivity target = this.target;
    // Calling unbind twice fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.titleTV = null;
    target.titleDescTV = null;
    target.emailET = null;
    target.passwordIL = null;
    target.passwordET = null;
    target.loginButton = null;
    target.fastLoginLayout = null;
    target.registerFreeTV = null;
    target.forgotPasswordTV = null;
    target.mCLoginPasswordDescTV = null;
    target.mCLoginPasswordAndInfoLL = null;

    // Listeners are removed through the same InstrumentationCallbacks route that attached them, by
    // passing a null listener.
    InstrumentationCallbacks.setOnClickListenerCalled(loginButtonClickView,null);
    loginButtonClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(registerFreeClickView,null);
    registerFreeClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(forgotPasswordClickView,null);
    forgotPasswordClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeClickView,null);
    closeClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(mobileConnectLoginClickView,null);
    mobileConnectLoginClickView = null;

    // The base binding is cleared last, after this class has released its own fields and views.
    super.unbind();
  }

  @UiThread
  public MobileConnectLoginActivity_ViewBinding(final MobileConnectLoginActivity targetActivity,
      View source) {
    // The base binding runs first, so fields declared in the base activity are bound before these.
    super(targetActivity, source);

    this.target = targetActivity;

    View view;
    targetActivity.titleTV = Utils.findRequiredViewAsType(source, R.id.mCLoginTitleTV, "field 'titleTV'", HelveticaTextView.class);
    targetActivity.titleDescTV = Utils.findRequiredViewAsType(source, R.id.mCLoginTitleDescTV, "field 'titleDescTV'", HelveticaTextView.class);
    targetActivity.emailET = Utils.findRequiredViewAsType(source, R.id.mCLoginEmailFieldET, "field 'emailET'", TextInputEditText.class);
    targetActivity.passwordIL = Utils.findRequiredViewAsType(source, R.id.mCLoginPasswordIL, "field 'passwordIL'", TextInputLayout.class);
    targetActivity.passwordET = Utils.findRequiredViewAsType(source, R.id.mCLoginPasswordET, "field 'passwordET'", TextInputEditText.class);
    // The lookup description names both the field and the handler, so a missing view reports both
    // uses; the same view is then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.mCLoginBtn, "field 'loginButton' and method 'onLoginClick'");
    targetActivity.loginButton = Utils.castView(view, R.id.mCLoginBtn, "field 'loginButton'", HelveticaButton.class);
    loginButtonClickView = view;
    // DebouncingOnClickListener drops clicks that follow another one too quickly, so a double tap
    // calls onLoginClick once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        targetActivity.onLoginClick();
      }
    });
    targetActivity.fastLoginLayout = Utils.findRequiredViewAsType(source, R.id.mCLoginFastLoginLL, "field 'fastLoginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mCLoginRegisterFreeTV, "field 'registerFreeTV' and method 'onRegisterFreeClick'");
    targetActivity.registerFreeTV = Utils.castView(view, R.id.mCLoginRegisterFreeTV, "field 'registerFreeTV'", HelveticaTextView.class);
    registerFreeClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        targetActivity.onRegisterFreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCLoginForgotPasswordTV, "field 'forgotPasswordTV' and method 'onForgotPasswordClick'");
    targetActivity.forgotPasswordTV = Utils.castView(view, R.id.mCLoginForgotPasswordTV, "field 'forgotPasswordTV'", HelveticaTextView.class);
    forgotPasswordClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        targetActivity.onForgotPasswordClick();
      }
    });
    targetActivity.mCLoginPasswordDescTV = Utils.findRequiredViewAsType(source, R.id.mCLoginPasswordDescTV, "field 'mCLoginPasswordDescTV'", HelveticaTextView.class);
    targetActivity.mCLoginPasswordAndInfoLL = Utils.findRequiredViewAsType(source, R.id.mCLoginPasswordAndInfoLL, "field 'mCLoginPasswordAndInfoLL'", LinearLayout.class);
    // The close icon and mobileConnectLL are bound only for clicks; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.mCLoginCloseBtnIV, "method 'onCloseClick'");
    closeClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        targetActivity.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileConnectLL, "method 'onMobileConnectLoginClick'");
    this.mobileConnectLoginClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        targetActivity.onMobileConnectLoginClick();
      }
    });
  }
}
