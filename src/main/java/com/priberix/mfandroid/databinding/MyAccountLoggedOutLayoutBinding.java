/*
 * Gives typed access to the my_account_logged_out_layout tree, whose LinearLayout root contains
 * two N11Button controls and one OSTextView. It follows the same path as the account screen
 * binding: the inflate overloads end in bind, and bind checks btn_login, then btn_sign_up, then
 * tv_logged_out_desc. It throws a NullPointerException with the resource name of the first one
 * missing. MyAccountFragmentBinding calls bind on the included root it finds, so this check runs
 * whenever that screen is bound.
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
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class MyAccountLoggedOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btnLogin;

  @NonNull
  public final N11Button btnSignUp;

  @NonNull
  public final OSTextView tvLoggedOutDesc;

  private MyAccountLoggedOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button btnLogin, @NonNull N11Button btnSignUp,
      @NonNull OSTextView tvLoggedOutDesc) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.tvLoggedOutDesc = tvLoggedOutDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountLoggedOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountLoggedOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching through the
    // inflater would return the parent and break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.my_account_logged_out_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountLoggedOutLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_login;
      N11Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      N11Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.tv_logged_out_desc;
      OSTextView tvLoggedOutDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedOutDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException even after all three ids were found.
      return new MyAccountLoggedOutLayoutBinding((LinearLayout) rootView, btnLogin, btnSignUp,
          tvLoggedOutDesc);
    }
    // Converts the failing numeric id into its package:type/entry name, so a missing sign-up
    // button is reported as btn_sign_up rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
