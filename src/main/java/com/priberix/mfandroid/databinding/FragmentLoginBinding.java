/*
 * Binds the views of the fragment_login layout, whose root is a NestedScrollView, into typed
 * public fields. The inflate overloads inflate that layout and hand its root to bind. bind finds
 * six child views by ID and takes the scroll view from the root itself. It then builds the binding
 * through the private constructor, or throws naming the first missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.OtherOptionsComponent;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final N11Button btnLogin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final N11FilledEditText etEmail;

  @NonNull
  public final N11FilledEditText etPassword;

  /**
   * The same object as rootView, so the layout root is reachable both through this field and
   * through getRoot.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final OtherOptionsComponent otherOptions;

  @NonNull
  public final OSTextView tvForgotPassword;

  private FragmentLoginBinding(@NonNull NestedScrollView rootView, @NonNull N11Button btnLogin,
      @NonNull ConstraintLayout constraintLayout, @NonNull N11FilledEditText etEmail,
      @NonNull N11FilledEditText etPassword, @NonNull NestedScrollView nested,
      @NonNull OtherOptionsComponent otherOptions, @NonNull OSTextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.constraintLayout = constraintLayout;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.nested = nested;
    this.otherOptions = otherOptions;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, so the returned root
    // is the scroll view itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first ID that was not found.
    missingId: {
      id = R.id.btn_login;
      N11Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_email;
      N11FilledEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      N11FilledEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast rather than looked up by ID. If the root
      // is not a NestedScrollView, this throws a ClassCastException before the last two IDs are
      // checked.
      NestedScrollView nested = (NestedScrollView) rootView;

      id = R.id.other_options;
      OtherOptionsComponent otherOptions = ViewBindings.findChildViewById(rootView, id);
      if (otherOptions == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      OSTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Passes the same scroll view twice: once as rootView and once as nested.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnLogin, constraintLayout,
          etEmail, etPassword, nested, otherOptions, tvForgotPassword);
    }
    // Reached only through a break from the block above. The failing numeric ID is converted to
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
