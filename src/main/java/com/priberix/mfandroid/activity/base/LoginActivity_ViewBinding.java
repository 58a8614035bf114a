/*
 * Binds the login and register screen's views from a root view into fields of LoginActivity and
 * wires click handlers on fourteen views to its methods. The constructor looks up each id under
 * the source view, casts it to the declared widget type and stores it on the target. Clickable
 * views are also kept in private fields here so their listeners can be removed later. unbind()
 * reverses this: it nulls the target's fields, detaches each stored listener, then hands off to
 * the base class. The binding holds the activity until unbind() runs, and unbind() can succeed
 * only once.
 */
package com.priberix.mfandroid.activity.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.material.textfield.TextInputEditText;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; set by the constructor and nulled by unbind(), where a
   * null value marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * Each View field below holds a view that received a click listener, so unbind() can detach that
   * listener and drop the reference; there is one per clickable view, fourteen in all.
   */
  private View loginShowPassView;

  private View registerShowPassView;

  private View createAccountView;

  private View haveAccountView;

  private View touchIdLoginView;

  private View loginBtnView;

  private View loginMobileConnectView;

  private View registerMobileConnectView;

  private View fbLoginView;

  private View fbRegisterView;

  private View registerBtnView;

  private View closeLoginView;

  private View forgetPasswordView;

  private View registerGenderView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // the activity's layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base binding runs first, so its own fields are bound before this class binds the login
    // views.
    super(target, source);

    // Kept so unbind() can reach the same activity and clear its fields.
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent under
    // source or the view is not of the given class; the quoted text names the field in that
    // message.
    target.loginEmailET = Utils.findRequiredViewAsType(source, R.id.loginEmailET, "field 'loginEmailET'", EditText.class);
    // The field name and the layout id differ here (loginPasswordET against loginPassET); the id
    // decides which view is bound.
    target.loginPasswordET = Utils.findRequiredViewAsType(source, R.id.loginPassET, "field 'loginPasswordET'", EditText.class);
    target.registerNameET = Utils.findRequiredViewAsType(source, R.id.registerNameET, "field 'registerNameET'", EditText.class);
    target.registerSurnameET = Utils.findRequiredViewAsType(source, R.id.registerSurnameET, "field 'registerSurnameET'", EditText.class);
    target.registerEmailET = Utils.findRequiredViewAsType(source, R.id.registerEmailET, "field 'registerEmailET'", EditText.class);
    target.registerPasswordET = Utils.findRequiredViewAsType(source, R.id.registerPassET, "field 'registerPasswordET'", EditText.class);
    target.agreementTV = Utils.findRequiredViewAsType(source, R.id.registerAgreementTV, "field 'agreementTV'", HelveticaTextView.class);
    target.kvkkTV = Utils.findRequiredViewAsType(source, R.id.kvkkTextView, "field 'kvkkTV'", HelveticaTextView.class);
    // For a view that is both a field and a click target, it is found once and then cast
    // separately, so one instance serves as the activity field, the listener holder and the
    // reference kept for unbind().
    view = Utils.findRequiredView(source, R.id.showPassTV, "field 'loginShowPassTV' and method 'showHidePassFromLogin'");
    target.loginShowPassTV = Utils.castView(view, R.id.showPassTV, "field 'loginShowPassTV'", ImageView.class);
    loginShowPassView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap calls showHidePassFromLogin once; the listener is attached through the
    // instrumentation hook.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity captured from the constructor parameter, not this.target, so the
        // handler does not depend on the field that unbind() clears.
        target.showHidePassFromLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerShowPassTV, "field 'registerShowPassTV' and method 'showHidePassFromRegister'");
    target.registerShowPassTV = Utils.castView(view, R.id.registerShowPassTV, "field 'registerShowPassTV'", ImageView.class);
    registerShowPassView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHidePassFromRegister();
      }
    });
    target.agreementCB = Utils.findRequiredViewAsType(source, R.id.loginFragmentRegisterAgreementCB, "field 'agreementCB'", CheckBox.class);
    target.permissionCB = Utils.findRequiredViewAsType(source, R.id.permissionCB, "field 'permissionCB'", CheckBox.class);
    target.loginRL = Utils.findRequiredViewAsType(source, R.id.loginRL, "field 'loginRL'", RelativeLayout.class);
    target.registerRL = Utils.findRequiredViewAsType(source, R.id.registerRL, "field 'registerRL'", RelativeLayout.class);
    // The createAccountTxt view is bound to btnRegister as a HelveticaTextView, and its click
    // calls registerClicked, which is separate from checkRegisterValidity wired to RegisterBtn
    // further down.
    view = Utils.findRequiredView(source, R.id.createAccountTxt, "field 'btnRegister' and method 'registerClicked'");
    target.btnRegister = Utils.castView(view, R.id.createAccountTxt, "field 'btnRegister'", HelveticaTextView.class);
    createAccountView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.haveAccountTxt, "field 'btnAlreadyRegistered' and method 'alreadyRegisteredClicked'");
    target.btnAlreadyRegistered = Utils.castView(view, R.id.haveAccountTxt, "field 'btnAlreadyRegistered'", HelveticaTextView.class);
    haveAccountView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alreadyRegisteredClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.touchIdLoginBtn, "field 'touchIdLoginBtn' and method 'touchIdLoginClicked'");
    target.touchIdLoginBtn = Utils.castView(view, R.id.touchIdLoginBtn, "field 'touchIdLoginBtn'", HelveticaButton.class);
    touchIdLoginView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchIdLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.LoginBtn, "field 'loginBtn' and method 'checkLoginValidity'");
    target.loginBtn = Utils.castView(view, R.id.LoginBtn, "field 'loginBtn'", HelveticaButton.class);
    loginBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkLoginValidity();
      }
    });
    target.createAccountLayout = Utils.findRequiredViewAsType(source, R.id.createAccountLayout, "field 'createAccountLayout'", LinearLayout.class);
    target.haveAccountLayout = Utils.findRequiredViewAsType(source, R.id.haveAccountLayout, "field 'haveAccountLayout'", LinearLayout.class);
    target.loginScroll = Utils.findRequiredViewAsType(source, R.id.loginScroll, "field 'loginScroll'", NestedScrollView.class);
    // Both mobile-connect views, one on the login panel and one on the register panel, call the
    // same onMobileConnectClicked with no arguments, so that method cannot tell from its call
    // which panel was tapped.
    view = Utils.findRequiredView(source, R.id.loginMobileConnectLL, "field 'loginMobileConnectLL' and method 'onMobileConnectClicked'");
    target.loginMobileConnectLL = Utils.castView(view, R.id.loginMobileConnectLL, "field 'loginMobileConnectLL'", LinearLayout.class);
    loginMobileConnectView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobileConnectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerMobileConnectLL, "field 'registerMobileConnectLL' and method 'onMobileConnectClicked'");
    target.registerMobileConnectLL = Utils.castView(view, R.id.registerMobileConnectLL, "field 'registerMobileConnectLL'", LinearLayout.class);
    registerMobileConnectView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobileConnectClicked();
      }
    });
    target.registerGenderSpinner = Utils.findRequiredViewAsType(source, R.id.registerGenderSpinner, "field 'registerGenderSpinner'", Spinner.class);
    target.genderTET = Utils.findRequiredViewAsType(source, R.id.genderTET, "field 'genderTET'", TextInputEditText.class);
    target.welcomeTextTV = Utils.findRequiredViewAsType(source, R.id.welcomeText, "field 'welcomeTextTV'", HelveticaTextView.class);
    // From here on the views are bound only for clicks: no target field is set, so the private
    // View field is the only reference kept, and the description text names only the method.
    view = Utils.findRequiredView(source, R.id.fbLoginBtn, "method 'fbLoginClicked'");
    fbLoginView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fbRegisterBtn, "method 'fbRegisterClicked'");
    fbRegisterView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.RegisterBtn, "method 'checkRegisterValidity'");
    registerBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkRegisterValidity();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBtnLogin, "method 'closeLoginPage'");
    closeLoginView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeLoginPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPasswordTV, "method 'showForgetPasswordDialog'");
    forgetPasswordView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showForgetPasswordDialog();
      }
    });
    // The click target is the registerGenderRL container, not registerGenderSpinner itself, which
    // is bound above as a field only.
    view = Utils.findRequiredView(source, R.id.registerGenderRL, "method 'onGenderSpinnerClicked'");
    registerGenderView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderSpinnerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    LoginActivity target = this.target;
    // A second unbind() finds target null and throws, so callers must unbind just once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to these views; any later use of them in
    // the activity sees null.
    target.loginEmailET = null;
    target.loginPasswordET = null;
    target.registerNameET = null;
    target.registerSurnameET = null;
    target.registerEmailET = null;
    target.registerPasswordET = null;
    target.agreementTV = null;
    target.kvkkTV = null;
    target.loginShowPassTV = null;
    target.registerShowPassTV = null;
    target.agreementCB = null;
    target.permissionCB = null;
    target.loginRL = null;
    target.registerRL = null;
    target.btnRegister = null;
    target.btnAlreadyRegistered = null;
    target.touchIdLoginBtn = null;
    target.loginBtn = null;
    target.createAccountLayout = null;
    target.haveAccountLayout = null;
    target.loginScroll = null;
    target.loginMobileConnectLL = null;
    target.registerMobileConnectLL = null;
    target.registerGenderSpinner = null;
    target.genderTET = null;
    target.welcomeTextTV = null;

    // Passing null detaches each click listener through the same hook used to attach it, so the
    // anonymous listener, which holds the activity, is no longer reachable from the view.
    InstrumentationCallbacks.setOnClickListenerCalled(loginShowPassView, null);
    loginShowPassView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(registerShowPassView, null);
    registerShowPassView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(createAccountView, null);
    createAccountView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(haveAccountView, null);
    haveAccountView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(touchIdLoginView, null);
    touchIdLoginView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(loginBtnView, null);
    loginBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(loginMobileConnectView, null);
    loginMobileConnectView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(registerMobileConnectView, null);
    registerMobileConnectView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(fbLoginView, null);
    fbLoginView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(fbRegisterView, null);
    fbRegisterView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(registerBtnView, null);
    registerBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeLoginView, null);
    closeLoginView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(forgetPasswordView, null);
    forgetPasswordView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(registerGenderView, null);
    registerGenderView = null;

    // The base class is unbound last, after this class's own fields and listeners are released.
    super.unbind();
  }
}
