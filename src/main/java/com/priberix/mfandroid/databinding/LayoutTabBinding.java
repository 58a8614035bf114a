/*
 * Gives typed access to the views of the layout_tab layout, whose root is a LinearLayout. Both
 * inflate overloads inflate that layout and hand its root to bind. bind finds seven child views by
 * id in a fixed order, takes llTab from the root itself, and throws a NullPointerException naming
 * the first id it cannot find. A complete set of views goes to the private constructor and is
 * stored in final fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpecialRegister;

  @NonNull
  public final ConstraintLayout llRegisterSpecialArea;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlLoginArea;

  @NonNull
  public final RelativeLayout rlRegisterArea;

  @NonNull
  public final OSTextView tvLoginText;

  @NonNull
  public final OSTextView tvRegisterText;

  @NonNull
  public final OSTextView tvSpecialRegister;

  /**
   * Only stores its arguments; bind has already confirmed that each one is non-null.
   */
  private LayoutTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSpecialRegister,
      @NonNull ConstraintLayout llRegisterSpecialArea, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout rlLoginArea, @NonNull RelativeLayout rlRegisterArea,
      @NonNull OSTextView tvLoginText, @NonNull OSTextView tvRegisterText,
      @NonNull OSTextView tvSpecialRegister) {
    this.rootView = rootView;
    this.ivSpecialRegister = ivSpecialRegister;
    this.llRegisterSpecialArea = llRegisterSpecialArea;
    this.llTab = llTab;
    this.rlLoginArea = rlLoginArea;
    this.rlRegisterArea = rlRegisterArea;
    this.tvLoginText = tvLoginText;
    this.tvRegisterText = tvRegisterText;
    this.tvSpecialRegister = tvSpecialRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root; any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first sets id, so a null result leaves id naming the missing view when the break
   * jumps to the throw. The lookups after that view are skipped, so only the first missing id is
   * reported.
   */
  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_special_register;
      ImageView ivSpecialRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialRegister == null) {
        break missingId;
      }

      id = R.id.ll_register_special_area;
      ConstraintLayout llRegisterSpecialArea = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterSpecialArea == null) {
        break missingId;
      }

      // llTab is the root itself, so it needs no lookup and cannot be reported missing; the cast
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.rl_login_area;
      RelativeLayout rlLoginArea = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginArea == null) {
        break missingId;
      }

      id = R.id.rl_register_area;
      RelativeLayout rlRegisterArea = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterArea == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      OSTextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_register_text;
      OSTextView tvRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterText == null) {
        break missingId;
      }

      id = R.id.tv_special_register;
      OSTextView tvSpecialRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRegister == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as llTab, so getRoot() and llTab return
      // the same view.
      return new LayoutTabBinding((LinearLayout) rootView, ivSpecialRegister,
          llRegisterSpecialArea, llTab, rlLoginArea, rlRegisterArea, tvLoginText, tvRegisterText,
          tvSpecialRegister);
    }
    // Converts the id into its resource name, such as "<package>:id/tv_login_text", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
