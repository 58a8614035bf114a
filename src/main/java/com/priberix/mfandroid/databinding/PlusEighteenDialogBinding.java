/*
 * Binds the plus eighteen dialog layout, exposing as typed fields its close image, age and check
 * rows, the checkbox, two error texts, a scroll view and a positive button. inflate creates the
 * layout and then calls bind, which also works on a root built elsewhere. bind resolves eleven
 * children in a fixed order and throws, naming the first absent id. plusEighteenDialogMainRL is
 * not searched for: it is the root itself, so it and rootView always hold the same
 * ConstraintLayout. The constructor only stores its arguments, so all checks live in bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class PlusEighteenDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the public plusEighteenDialogMainRL field points at the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final OSTextView plusEighteenDialogAgeErrorTV;

  @NonNull
  public final LinearLayout plusEighteenDialogAgeLL;

  @NonNull
  public final RelativeLayout plusEighteenDialogAgeRL;

  @NonNull
  public final OSTextView plusEighteenDialogAgeTV;

  @NonNull
  public final LinearLayout plusEighteenDialogButtonLL;

  /**
   * Typed as AppCompatCheckBox, so the cast on lookup accepts only that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox plusEighteenDialogCB;

  @NonNull
  public final OSTextView plusEighteenDialogCheckErrorTV;

  @NonNull
  public final RelativeLayout plusEighteenDialogCheckRL;

  /**
   * Holds the root itself, typed as ConstraintLayout, rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout plusEighteenDialogMainRL;

  @NonNull
  public final ScrollView plusEighteenDialogScrollView;

  @NonNull
  public final N11Button pulsEighteenDialogPositiveBtn;

  private PlusEighteenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull OSTextView plusEighteenDialogAgeErrorTV,
      @NonNull LinearLayout plusEighteenDialogAgeLL, @NonNull RelativeLayout plusEighteenDialogAgeRL,
      @NonNull OSTextView plusEighteenDialogAgeTV, @NonNull LinearLayout plusEighteenDialogButtonLL,
      @NonNull AppCompatCheckBox plusEighteenDialogCB,
      @NonNull OSTextView plusEighteenDialogCheckErrorTV,
      @NonNull RelativeLayout plusEighteenDialogCheckRL,
      @NonNull ConstraintLayout plusEighteenDialogMainRL,
      @NonNull ScrollView plusEighteenDialogScrollView,
      @NonNull N11Button pulsEighteenDialogPositiveBtn) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.plusEighteenDialogAgeErrorTV = plusEighteenDialogAgeErrorTV;
    this.plusEighteenDialogAgeLL = plusEighteenDialogAgeLL;
    this.plusEighteenDialogAgeRL = plusEighteenDialogAgeRL;
    this.plusEighteenDialogAgeTV = plusEighteenDialogAgeTV;
    this.plusEighteenDialogButtonLL = plusEighteenDialogButtonLL;
    this.plusEighteenDialogCB = plusEighteenDialogCB;
    this.plusEighteenDialogCheckErrorTV = plusEighteenDialogCheckErrorTV;
    this.plusEighteenDialogCheckRL = plusEighteenDialogCheckRL;
    this.plusEighteenDialogMainRL = plusEighteenDialogMainRL;
    this.plusEighteenDialogScrollView = plusEighteenDialogScrollView;
    this.pulsEighteenDialogPositiveBtn = pulsEighteenDialogPositiveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusEighteenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no parent to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusEighteenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root comes back for bind. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.plus_eighteen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusEighteenDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. A break leaves id holding the resource
    // id just tried, so the code after the block can report it.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.plusEighteenDialogAgeErrorTV;
      OSTextView plusEighteenDialogAgeErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (plusEighteenDialogAgeErrorTV == null) {
        break missingId;
      }

      id = R.id.plusEighteenDialogAgeLL;
      LinearLayout plusEighteenDialogAgeLL = ViewBindings.findChildViewById(rootView, id);
      if (plusEighteenDialogAgeLL == null) {
        break missingId;
      }

      id = R.id.plusEighteenDialogAgeRL;
      RelativeLayout plusEighteenDialogAgeRL = ViewBindings.findChildViewById(rootView, id);
      if (plusEighteenDialogAgeRL == null) {
        break missingId;
      }

      id = R.id.plusEighteenDialogAgeTV;
      OSTextView plusEighteenDialogAgeTV = ViewBindings.findChildViewById(rootView, id);
      if (plusEighteenDialogAgeTV == null) {
        break missingId;
      }

      id = R.id.plusEighteenDialogButtonLL;
      LinearLayout plusEighteenDialogButtonLL = ViewBindings.findChildViewById(rootView, id);
      if (plusEighteenDialogButtonLL == null) {
        break missingId;
      }

      id = R.id.plusEighteenDialogCB;
      AppCompatCheckBox plusEighteenDialogCB = ViewBindings.findChildViewById(rootView, id);
      if (plusEighteenDialogCB == null) {
        break missingId;
      }

      id = R.id.plusEighteenDialogCheckErrorTV;
      OSTextView plusEighteenDialogCheckErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (plusEighteenDialogCheckErrorTV == null) {
        break missingId;
      }

      id = R.id.plusEighteenDialogCheckRL;
      RelativeLayout plusEighteenDialogCheckRL = ViewBindings.findChildViewById(rootView, id);
      if (plusEighteenDialogCheckRL == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups without touching id. A root of the wrong
      // type throws ClassCastException here, after nine successful lookups, rather than reaching
      // the missing-view message.
      ConstraintLayout plusEighteenDialogMainRL = (ConstraintLayout) rootView;

      id = R.id.plusEighteenDialogScrollView;
      ScrollView plusEighteenDialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (plusEighteenDialogScrollView == null) {
        break missingId;
      }

      // The last lookup. If it fails, the message names this id even though every earlier view was
      // found.
      id = R.id.pulsEighteenDialogPositiveBtn;
      N11Button pulsEighteenDialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (pulsEighteenDialogPositiveBtn == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the constructor two references to one view.
      return new PlusEighteenDialogBinding((ConstraintLayout) rootView, closeButton,
          plusEighteenDialogAgeErrorTV, plusEighteenDialogAgeLL, plusEighteenDialogAgeRL,
          plusEighteenDialogAgeTV, plusEighteenDialogButtonLL, plusEighteenDialogCB,
          plusEighteenDialogCheckErrorTV, plusEighteenDialogCheckRL, plusEighteenDialogMainRL,
          plusEighteenDialogScrollView, pulsEighteenDialogPositiveBtn);
    }
    // Reached only through a break. The readable name, for example one ending in id/closeButton
    // when the close image is absent, goes into a NullPointerException, which is unchecked, so
    // callers of bind and inflate need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
