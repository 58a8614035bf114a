/*
 * Binds the views of the login_fragment layout to typed, final fields so calling code can reach
 * each widget without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which then call bind, or passes an already inflated root straight to bind. bind
 * looks up every required id under the root in a fixed order and wraps four of the found views in
 * their own binding classes. It then either builds one instance or throws an exception naming the
 * first id it could not find. Once built, the instance holds no other state, and all its fields
 * point into the view tree under the root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per required view. Every field is final and set once in the private
 * constructor, so an instance reflects the tree as it stood when bind ran. It does not follow
 * views that are added, removed or replaced later.
 */
public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot, and bind sets it to the very view it was given, cast to RelativeLayout. It is
   * kept apart from the public rootView field, which comes from an id lookup and need not be the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final HelveticaButton LoginBtn;

  @NonNull
  public final HelveticaButton RegisterBtn;

  @NonNull
  public final LinearLayout aggrementcontainer;

  /**
   * Declared only as View, so a caller that needs a subclass method must cast it first.
   */
  @NonNull
  public final View authRegisterButtonController;

  @NonNull
  public final ImageView closeBtnLogin;

  @NonNull
  public final LinearLayout createAccountLayout;

  @NonNull
  public final HelveticaTextView createAccountTxt;

  @NonNull
  public final LinearLayout fbAndMobileConnectLL;

  @NonNull
  public final LinearLayout fbAndTouchLL;

  /**
   * Exposes the view found at R.id.fbLoginBtn only through its own binding class, not as a raw
   * view, so its children are reached through that binding's fields.
   */
  @NonNull
  public final FbLoginButtonLayoutBinding fbLoginBtn;

  @NonNull
  public final FbRegisterButtonLayoutBinding fbRegisterBtn;

  @NonNull
  public final HelveticaTextView forgetPasswordTV;

  @NonNull
  public final TextInputEditText genderTET;

  @NonNull
  public final TextInputLayout genderTIL;

  @NonNull
  public final LinearLayout haveAccountLayout;

  @NonNull
  public final HelveticaTextView haveAccountTxt;

  @NonNull
  public final HelveticaTextView haveAccountleftTxt;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final LinearLayout kvkkContainer;

  @NonNull
  public final HelveticaTextView kvkkTextView;

  @NonNull
  public final HelveticaTextView leftTxt;

  @NonNull
  public final TextInputEditText loginEmailET;

  @NonNull
  public final TextInputLayout loginEmailETLayout;

  @NonNull
  public final CheckBox loginFragmentRegisterAgreementCB;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout loginLayout;

  /**
   * Shares its binding class with registerMobileConnectLL but wraps a different view. The two
   * bindings therefore hold separate child references even though their fields carry the same
   * names.
   */
  @NonNull
  public final MobileConnectItemRowBinding loginMobileConnectLL;

  @NonNull
  public final TextInputEditText loginPassET;

  @NonNull
  public final TextInputLayout loginPassETLayout;

  @NonNull
  public final RelativeLayout loginRL;

  @NonNull
  public final NestedScrollView loginScroll;

  @NonNull
  public final RelativeLayout passRL;

  @NonNull
  public final CheckBox permissionCB;

  @NonNull
  public final HelveticaTextView permissionTextView;

  @NonNull
  public final LinearLayout permissioncontainer;

  @NonNull
  public final HelveticaTextView registerAgreementTV;

  @NonNull
  public final RelativeLayout registerContentRL;

  @NonNull
  public final TextInputEditText registerEmailET;

  @NonNull
  public final TextInputLayout registerEmailETLayout;

  @NonNull
  public final RelativeLayout registerGenderRL;

  @NonNull
  public final Spinner registerGenderSpinner;

  @NonNull
  public final MobileConnectItemRowBinding registerMobileConnectLL;

  @NonNull
  public final TextInputEditText registerNameET;

  @NonNull
  public final TextInputLayout registerNameETLayout;

  @NonNull
  public final TextInputEditText registerPassET;

  @NonNull
  public final TextInputLayout registerPassETLayout;

  @NonNull
  public final RelativeLayout registerRL;

  @NonNull
  public final RelativeLayout registerShowPassRL;

  @NonNull
  public final ImageView registerShowPassTV;

  @NonNull
  public final TextInputEditText registerSurnameET;

  @NonNull
  public final TextInputLayout registerSurnameETLayout;

  /**
   * Holds whatever view matched the id R.id.rootView. findViewById also tests the root before its
   * children, so this is the root when the root carries that id, and otherwise a descendant.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout seperator;

  @NonNull
  public final LinearLayout seperator2;

  @NonNull
  public final ImageView showPassTV;

  @NonNull
  public final HelveticaButton touchIdLoginBtn;

  @NonNull
  public final LinearLayout welcomeLayout;

  @NonNull
  public final HelveticaTextView welcomeText;

  @NonNull
  public final LinearLayout welcomeTextLayout;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling. The constructor does nothing but store its arguments.
   */
  private LoginFragmentBinding(@NonNull RelativeLayout rootView, @NonNull HelveticaButton LoginBtn,
      @NonNull HelveticaButton RegisterBtn, @NonNull LinearLayout aggrementcontainer,
      @NonNull View authRegisterButtonController, @NonNull ImageView closeBtnLogin,
      @NonNull LinearLayout createAccountLayout, @NonNull HelveticaTextView createAccountTxt,
      @NonNull LinearLayout fbAndMobileConnectLL, @NonNull LinearLayout fbAndTouchLL,
      @NonNull FbLoginButtonLayoutBinding fbLoginBtn,
      @NonNull FbRegisterButtonLayoutBinding fbRegisterBtn,
      @NonNull HelveticaTextView forgetPasswordTV, @NonNull TextInputEditText genderTET,
      @NonNull TextInputLayout genderTIL, @NonNull LinearLayout haveAccountLayout,
      @NonNull HelveticaTextView haveAccountTxt, @NonNull HelveticaTextView haveAccountleftTxt,
      @NonNull ImageView imageLogo, @NonNull RelativeLayout inputContainer,
      @NonNull LinearLayout kvkkContainer, @NonNull HelveticaTextView kvkkTextView,
      @NonNull HelveticaTextView leftTxt, @NonNull TextInputEditText loginEmailET,
      @NonNull TextInputLayout loginEmailETLayout,
      @NonNull CheckBox loginFragmentRegisterAgreementCB, @NonNull RelativeLayout loginLayout,
      @NonNull MobileConnectItemRowBinding loginMobileConnectLL,
      @NonNull TextInputEditText loginPassET, @NonNull TextInputLayout loginPassETLayout,
      @NonNull RelativeLayout loginRL, @NonNull NestedScrollView loginScroll,
      @NonNull RelativeLayout passRL, @NonNull CheckBox permissionCB,
      @NonNull HelveticaTextView permissionTextView, @NonNull LinearLayout permissioncontainer,
      @NonNull HelveticaTextView registerAgreementTV,
      @NonNull RelativeLayout registerContentRL, @NonNull TextInputEditText registerEmailET,
      @NonNull TextInputLayout registerEmailETLayout, @NonNull RelativeLayout registerGenderRL,
      @NonNull Spinner registerGenderSpinner,
      @NonNull MobileConnectItemRowBinding registerMobileConnectLL,
      @NonNull TextInputEditText registerNameET, @NonNull TextInputLayout registerNameETLayout,
      @NonNull TextInputEditText registerPassET, @NonNull TextInputLayout registerPassETLayout,
      @NonNull RelativeLayout registerRL, @NonNull RelativeLayout registerShowPassRL,
      @NonNull ImageView registerShowPassTV, @NonNull TextInputEditText registerSurnameET,
      @NonNull TextInputLayout registerSurnameETLayout, @NonNull RelativeLayout rootView2,
      @NonNull LinearLayout seperator, @NonNull LinearLayout seperator2,
      @NonNull ImageView showPassTV, @NonNull HelveticaButton touchIdLoginBtn,
      @NonNull LinearLayout welcomeLayout, @NonNull HelveticaTextView welcomeText,
      @NonNull LinearLayout welcomeTextLayout) {
    // The parameter named rootView goes to rootView_, not to the public rootView field; that field
    // takes rootView2 further down.
    this.rootView_ = rootView;
    this.LoginBtn = LoginBtn;
    this.RegisterBtn = RegisterBtn;
    this.aggrementcontainer = aggrementcontainer;
    this.authRegisterButtonController = authRegisterButtonController;
    this.closeBtnLogin = closeBtnLogin;
    this.createAccountLayout = createAccountLayout;
    this.createAccountTxt = createAccountTxt;
    this.fbAndMobileConnectLL = fbAndMobileConnectLL;
    this.fbAndTouchLL = fbAndTouchLL;
    this.fbLoginBtn = fbLoginBtn;
    this.fbRegisterBtn = fbRegisterBtn;
    this.forgetPasswordTV = forgetPasswordTV;
    this.genderTET = genderTET;
    this.genderTIL = genderTIL;
    this.haveAccountLayout = haveAccountLayout;
    this.haveAccountTxt = haveAccountTxt;
    this.haveAccountleftTxt = haveAccountleftTxt;
    this.imageLogo = imageLogo;
    this.inputContainer = inputContainer;
    this.kvkkContainer = kvkkContainer;
    this.kvkkTextView = kvkkTextView;
    this.leftTxt = leftTxt;
    this.loginEmailET = loginEmailET;
    this.loginEmailETLayout = loginEmailETLayout;
    this.loginFragmentRegisterAgreementCB = loginFragmentRegisterAgreementCB;
    this.loginLayout = loginLayout;
    this.loginMobileConnectLL = loginMobileConnectLL;
    this.loginPassET = loginPassET;
    this.loginPassETLayout = loginPassETLayout;
    this.loginRL = loginRL;
    this.loginScroll = loginScroll;
    this.passRL = passRL;
    this.permissionCB = permissionCB;
    this.permissionTextView = permissionTextView;
    this.permissioncontainer = permissioncontainer;
    this.registerAgreementTV = registerAgreementTV;
    this.registerContentRL = registerContentRL;
    this.registerEmailET = registerEmailET;
    this.registerEmailETLayout = registerEmailETLayout;
    this.registerGenderRL = registerGenderRL;
    this.registerGenderSpinner = registerGenderSpinner;
    this.registerMobileConnectLL = registerMobileConnectLL;
    this.registerNameET = registerNameET;
    this.registerNameETLayout = registerNameETLayout;
    this.registerPassET = registerPassET;
    this.registerPassETLayout = registerPassETLayout;
    this.registerRL = registerRL;
    this.registerShowPassRL = registerShowPassRL;
    this.registerShowPassTV = registerShowPassTV;
    this.registerSurnameET = registerSurnameET;
    this.registerSurnameETLayout = registerSurnameETLayout;
    // Stores the id-lookup result under the public name rootView, while the root passed in stays
    // in rootView_.
    this.rootView = rootView2;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.showPassTV = showPassTV;
    this.touchIdLoginBtn = touchIdLoginBtn;
    this.welcomeLayout = welcomeLayout;
    this.welcomeText = welcomeText;
    this.welcomeTextLayout = welcomeTextLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the object given to bind: either the view inflate just created or the view the
    // caller supplied. Its type is RelativeLayout because bind cast the root before construction.
    return rootView_;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because the attach step below calls
   * addView on it directly.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent. With a non-null parent, the inflater can still
    // build layout parameters for that root.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // Attaching is done by hand after inflation, which adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Stops at the first failure: the labeled block breaks at the first null lookup, leaving id set
   * to that missing id, and the code after the block turns it into an exception. Lookups follow
   * field order. For example, if R.id.fbAndTouchLL is absent, the eight lookups from LoginBtn
   * through fbAndMobileConnectLL succeed and the ninth fails. The message then names fbAndTouchLL
   * even if later ids are also missing.
   */
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be reported.
    int id;
    // Every path that completes the block ends in its return, so control reaches the lines after
    // the block only through a break, meaning a view was missing.
    missingId: {
      id = R.id.LoginBtn;
      // findViewById searches rootView and its descendants. The assignment to HelveticaButton is a
      // generic cast, so a view of another class carrying this id fails with ClassCastException
      // instead of taking the null path.
      HelveticaButton LoginBtn = rootView.findViewById(id);
      if (LoginBtn == null) {
        break missingId;
      }

      id = R.id.RegisterBtn;
      HelveticaButton RegisterBtn = rootView.findViewById(id);
      if (RegisterBtn == null) {
        break missingId;
      }

      id = R.id.aggrementcontainer;
      LinearLayout aggrementcontainer = rootView.findViewById(id);
      if (aggrementcontainer == null) {
        break missingId;
      }

      id = R.id.authRegisterButtonController;
      View authRegisterButtonController = rootView.findViewById(id);
      if (authRegisterButtonController == null) {
        break missingId;
      }

      id = R.id.closeBtnLogin;
      ImageView closeBtnLogin = rootView.findViewById(id);
      if (closeBtnLogin == null) {
        break missingId;
      }

      id = R.id.createAccountLayout;
      LinearLayout createAccountLayout = rootView.findViewById(id);
      if (createAccountLayout == null) {
        break missingId;
      }

      id = R.id.createAccountTxt;
      HelveticaTextView createAccountTxt = rootView.findViewById(id);
      if (createAccountTxt == null) {
        break missingId;
      }

      id = R.id.fbAndMobileConnectLL;
      LinearLayout fbAndMobileConnectLL = rootView.findViewById(id);
      if (fbAndMobileConnectLL == null) {
        break missingId;
      }

      id = R.id.fbAndTouchLL;
      LinearLayout fbAndTouchLL = rootView.findViewById(id);
      if (fbAndTouchLL == null) {
        break missingId;
      }

      id = R.id.fbLoginBtn;
      // Looked up as a plain View and then handed to the nested binding class. There is no try
      // block here, so any exception from that nested bind leaves this method directly instead of
      // going through the missingId path.
      View fbLoginBtn = rootView.findViewById(id);
      if (fbLoginBtn == null) {
        break missingId;
      }
      FbLoginButtonLayoutBinding binding_fbLoginBtn = FbLoginButtonLayoutBinding.bind(fbLoginBtn);

      id = R.id.fbRegisterBtn;
      View fbRegisterBtn = rootView.findViewById(id);
      if (fbRegisterBtn == null) {
        break missingId;
      }
      // Same pattern as fbLoginBtn, using a different binding class for the register button's
      // view.
      FbRegisterButtonLayoutBinding binding_fbRegisterBtn = FbRegisterButtonLayoutBinding.bind(fbRegisterBtn);

      id = R.id.forgetPasswordTV;
      HelveticaTextView forgetPasswordTV = rootView.findViewById(id);
      if (forgetPasswordTV == null) {
        break missingId;
      }

      id = R.id.genderTET;
      TextInputEditText genderTET = rootView.findViewById(id);
      if (genderTET == null) {
        break missingId;
      }

      id = R.id.genderTIL;
      TextInputLayout genderTIL = rootView.findViewById(id);
      if (genderTIL == null) {
        break missingId;
      }

      id = R.id.haveAccountLayout;
      LinearLayout haveAccountLayout = rootView.findViewById(id);
      if (haveAccountLayout == null) {
        break missingId;
      }

      id = R.id.haveAccountTxt;
      HelveticaTextView haveAccountTxt = rootView.findViewById(id);
      if (haveAccountTxt == null) {
        break missingId;
      }

      id = R.id.haveAccountleftTxt;
      HelveticaTextView haveAccountleftTxt = rootView.findViewById(id);
      if (haveAccountleftTxt == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      RelativeLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.kvkkContainer;
      LinearLayout kvkkContainer = rootView.findViewById(id);
      if (kvkkContainer == null) {
        break missingId;
      }

      id = R.id.kvkkTextView;
      HelveticaTextView kvkkTextView = rootView.findViewById(id);
      if (kvkkTextView == null) {
        break missingId;
      }

      id = R.id.leftTxt;
      HelveticaTextView leftTxt = rootView.findViewById(id);
      if (leftTxt == null) {
        break missingId;
      }

      id = R.id.loginEmailET;
      TextInputEditText loginEmailET = rootView.findViewById(id);
      if (loginEmailET == null) {
        break missingId;
      }

      // The field is named loginEmailETLayout, but the id keeps the underscore form
      // loginEmailET_layout. The register name, surname, email and password layouts below follow
      // the same split, so renaming an id in the layout means editing the matching line here.
      id = R.id.loginEmailET_layout;
      TextInputLayout loginEmailETLayout = rootView.findViewById(id);
      if (loginEmailETLayout == null) {
        break missingId;
      }

      id = R.id.loginFragmentRegisterAgreementCB;
      CheckBox loginFragmentRegisterAgreementCB = rootView.findViewById(id);
      if (loginFragmentRegisterAgreementCB == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes loginLayout. This cast throws
      // ClassCastException when the root is not a RelativeLayout, and that happens only after the
      // earlier lookups have already run.
      RelativeLayout loginLayout = (RelativeLayout) rootView;

      id = R.id.loginMobileConnectLL;
      View loginMobileConnectLL = rootView.findViewById(id);
      if (loginMobileConnectLL == null) {
        break missingId;
      }
      // loginMobileConnectLL and registerMobileConnectLL use one binding class, and each call
      // builds a separate instance over its own view.
      MobileConnectItemRowBinding binding_loginMobileConnectLL = MobileConnectItemRowBinding.bind(loginMobileConnectLL);

      id = R.id.loginPassET;
      TextInputEditText loginPassET = rootView.findViewById(id);
      if (loginPassET == null) {
        break missingId;
      }

      id = R.id.loginPassET_layout;
      TextInputLayout loginPassETLayout = rootView.findViewById(id);
      if (loginPassETLayout == null) {
        break missingId;
      }

      id = R.id.loginRL;
      RelativeLayout loginRL = rootView.findViewById(id);
      if (loginRL == null) {
        break missingId;
      }

      id = R.id.loginScroll;
      NestedScrollView loginScroll = rootView.findViewById(id);
      if (loginScroll == null) {
        break missingId;
      }

      id = R.id.passRL;
      RelativeLayout passRL = rootView.findViewById(id);
      if (passRL == null) {
        break missingId;
      }

      id = R.id.permissionCB;
      CheckBox permissionCB = rootView.findViewById(id);
      if (permissionCB == null) {
        break missingId;
      }

      id = R.id.permissionTextView;
      HelveticaTextView permissionTextView = rootView.findViewById(id);
      if (permissionTextView == null) {
        break missingId;
      }

      id = R.id.permissioncontainer;
      LinearLayout permissioncontainer = rootView.findViewById(id);
      if (permissioncontainer == null) {
        break missingId;
      }

      id = R.id.registerAgreementTV;
      HelveticaTextView registerAgreementTV = rootView.findViewById(id);
      if (registerAgreementTV == null) {
        break missingId;
      }

      id = R.id.registerContentRL;
      RelativeLayout registerContentRL = rootView.findViewById(id);
      if (registerContentRL == null) {
        break missingId;
      }

      id = R.id.registerEmailET;
      TextInputEditText registerEmailET = rootView.findViewById(id);
      if (registerEmailET == null) {
        break missingId;
      }

      id = R.id.registerEmailET_layout;
      TextInputLayout registerEmailETLayout = rootView.findViewById(id);
      if (registerEmailETLayout == null) {
        break missingId;
      }

      id = R.id.registerGenderRL;
      RelativeLayout registerGenderRL = rootView.findViewById(id);
      if (registerGenderRL == null) {
        break missingId;
      }

      id = R.id.registerGenderSpinner;
      Spinner registerGenderSpinner = rootView.findViewById(id);
      if (registerGenderSpinner == null) {
        break missingId;
      }

      id = R.id.registerMobileConnectLL;
      View registerMobileConnectLL = rootView.findViewById(id);
      if (registerMobileConnectLL == null) {
        break missingId;
      }
      // Gives the register row its own binding instance, independent of the one built for
      // loginMobileConnectLL above.
      MobileConnectItemRowBinding binding_registerMobileConnectLL = MobileConnectItemRowBinding.bind(registerMobileConnectLL);

      id = R.id.registerNameET;
      TextInputEditText registerNameET = rootView.findViewById(id);
      if (registerNameET == null) {
        break missingId;
      }

      id = R.id.registerNameET_layout;
      TextInputLayout registerNameETLayout = rootView.findViewById(id);
      if (registerNameETLayout == null) {
        break missingId;
      }

      id = R.id.registerPassET;
      TextInputEditText registerPassET = rootView.findViewById(id);
      if (registerPassET == null) {
        break missingId;
      }

      id = R.id.registerPassET_layout;
      TextInputLayout registerPassETLayout = rootView.findViewById(id);
      if (registerPassETLayout == null) {
        break missingId;
      }

      id = R.id.registerRL;
      RelativeLayout registerRL = rootView.findViewById(id);
      if (registerRL == null) {
        break missingId;
      }

      id = R.id.registerShowPassRL;
      RelativeLayout registerShowPassRL = rootView.findViewById(id);
      if (registerShowPassRL == null) {
        break missingId;
      }

      id = R.id.registerShowPassTV;
      ImageView registerShowPassTV = rootView.findViewById(id);
      if (registerShowPassTV == null) {
        break missingId;
      }

      id = R.id.registerSurnameET;
      TextInputEditText registerSurnameET = rootView.findViewById(id);
      if (registerSurnameET == null) {
        break missingId;
      }

      id = R.id.registerSurnameET_layout;
      TextInputLayout registerSurnameETLayout = rootView.findViewById(id);
      if (registerSurnameETLayout == null) {
        break missingId;
      }

      // Searches for the id named rootView. If the root itself carries this id, findViewById
      // returns the root; otherwise it returns the first matching descendant.
      id = R.id.rootView;
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.seperator;
      LinearLayout seperator = rootView.findViewById(id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.seperator2;
      LinearLayout seperator2 = rootView.findViewById(id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.showPassTV;
      ImageView showPassTV = rootView.findViewById(id);
      if (showPassTV == null) {
        break missingId;
      }

      id = R.id.touchIdLoginBtn;
      HelveticaButton touchIdLoginBtn = rootView.findViewById(id);
      if (touchIdLoginBtn == null) {
        break missingId;
      }

      id = R.id.welcomeLayout;
      LinearLayout welcomeLayout = rootView.findViewById(id);
      if (welcomeLayout == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      HelveticaTextView welcomeText = rootView.findViewById(id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.welcomeTextLayout;
      LinearLayout welcomeTextLayout = rootView.findViewById(id);
      if (welcomeTextLayout == null) {
        break missingId;
      }

      // This cast repeats the one made for loginLayout, so the first argument and the loginLayout
      // argument are the same object. The arguments must stay in exactly the constructor's order.
      // Many of them share a type, so swapping two would still compile and would silently put
      // views into the wrong fields.
      return new LoginFragmentBinding((RelativeLayout) rootView, LoginBtn, RegisterBtn,
          aggrementcontainer, authRegisterButtonController, closeBtnLogin, createAccountLayout,
          createAccountTxt, fbAndMobileConnectLL, fbAndTouchLL, binding_fbLoginBtn,
          binding_fbRegisterBtn, forgetPasswordTV, genderTET, genderTIL, haveAccountLayout,
          haveAccountTxt, haveAccountleftTxt, imageLogo, inputContainer, kvkkContainer, kvkkTextView,
          leftTxt, loginEmailET, loginEmailETLayout, loginFragmentRegisterAgreementCB, loginLayout,
          binding_loginMobileConnectLL, loginPassET, loginPassETLayout, loginRL, loginScroll,
          passRL, permissionCB, permissionTextView, permissioncontainer, registerAgreementTV,
          registerContentRL, registerEmailET, registerEmailETLayout, registerGenderRL,
          registerGenderSpinner, binding_registerMobileConnectLL, registerNameET,
          registerNameETLayout, registerPassET, registerPassETLayout, registerRL,
          registerShowPassRL, registerShowPassTV, registerSurnameET, registerSurnameETLayout,
          rootView2, seperator, seperator2, showPassTV, touchIdLoginBtn, welcomeLayout, welcomeText,
          welcomeTextLayout);
    }
    // Turns the numeric id that triggered the break into its resource name for the message. For
    // instance, a missing welcomeText, the last check, reports the name of R.id.welcomeText after
    // all earlier lookups have passed. getResourceName throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // No checked or custom exception is used, so code that wants to handle a layout that lacks a
    // required view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
