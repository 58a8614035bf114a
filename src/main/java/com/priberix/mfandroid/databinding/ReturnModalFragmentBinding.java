/*
 * Gives callers typed, non-null references to the views of the return_modal_fragment layout.
 * Instances come only from bind, which is reached directly for an existing view tree or through
 * either inflate overload after the layout is inflated. bind looks up every view by id in a fixed
 * order and, at the first id it cannot find, throws instead of returning a partial binding.
 * Besides a close image view, the layout must hold five repeated groups, each made of a
 * description text view, an icon image view, a tick image view and a relative layout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

/**
 * Each public final view field is assigned once in the private constructor, so a binding keeps
 * pointing at the views that existed when bind ran.
 */
public final class ReturnModalFragmentBinding implements ViewBinding {
  /**
   * Layout root; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView garaj11DescTV;

  @NonNull
  public final ImageView garaj11IconIV;

  @NonNull
  public final ImageView garaj11IconTick;

  @NonNull
  public final RelativeLayout garaj11RL;

  @NonNull
  public final TextView giybiDescTV;

  @NonNull
  public final ImageView giybiIconIV;

  @NonNull
  public final ImageView giybiIconTick;

  @NonNull
  public final RelativeLayout giybiRL;

  @NonNull
  public final TextView market11DescTV;

  @NonNull
  public final ImageView market11IconIV;

  @NonNull
  public final ImageView market11IconTick;

  @NonNull
  public final RelativeLayout market11RL;

  @NonNull
  public final TextView n11DescTV;

  @NonNull
  public final ImageView n11IconIV;

  @NonNull
  public final ImageView n11IconTick;

  @NonNull
  public final RelativeLayout n11RL;

  @NonNull
  public final TextView pet11DescTV;

  @NonNull
  public final ImageView pet11IconIV;

  @NonNull
  public final ImageView pet11IconTick;

  @NonNull
  public final RelativeLayout pet11RL;

  private ReturnModalFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView garaj11DescTV, @NonNull ImageView garaj11IconIV,
      @NonNull ImageView garaj11IconTick, @NonNull RelativeLayout garaj11RL,
      @NonNull TextView giybiDescTV, @NonNull ImageView giybiIconIV,
      @NonNull ImageView giybiIconTick, @NonNull RelativeLayout giybiRL,
      @NonNull TextView market11DescTV, @NonNull ImageView market11IconIV,
      @NonNull ImageView market11IconTick, @NonNull RelativeLayout market11RL,
      @NonNull TextView n11DescTV, @NonNull ImageView n11IconIV, @NonNull ImageView n11IconTick,
      @NonNull RelativeLayout n11RL, @NonNull TextView pet11DescTV, @NonNull ImageView pet11IconIV,
      @NonNull ImageView pet11IconTick, @NonNull RelativeLayout pet11RL) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.garaj11DescTV = garaj11DescTV;
    this.garaj11IconIV = garaj11IconIV;
    this.garaj11IconTick = garaj11IconTick;
    this.garaj11RL = garaj11RL;
    this.giybiDescTV = giybiDescTV;
    this.giybiIconIV = giybiIconIV;
    this.giybiIconTick = giybiIconTick;
    this.giybiRL = giybiRL;
    this.market11DescTV = market11DescTV;
    this.market11IconIV = market11IconIV;
    this.market11IconTick = market11IconTick;
    this.market11RL = market11RL;
    this.n11DescTV = n11DescTV;
    this.n11IconIV = n11IconIV;
    this.n11IconTick = n11IconTick;
    this.n11RL = n11RL;
    this.pet11DescTV = pet11DescTV;
    this.pet11IconIV = pet11IconIV;
    this.pet11IconTick = pet11IconTick;
    this.pet11RL = pet11RL;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout because bind casts it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ReturnModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static ReturnModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view and makes it return the layout's
    // own root rather than parent, while parent still supplies layout parameters; with true, bind
    // would receive the parent and search the wrong tree.
    View root = inflater.inflate(R.layout.return_modal_fragment, parent, false);
    // Attaching by hand after inflation means the binding wraps the inflated root whether or not
    // it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView with findViewById, which also matches rootView itself.
   * rootView must be a LinearLayout or the cast at the end throws ClassCastException. For example,
   * a tree missing only giybiRL passes the first eight lookups and then reports giybiRL's resource
   * name.
   */
  @NonNull
  public static ReturnModalFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the first id that was not found.
    int id;
    missingId: {
      // id is set before each lookup so that, when that lookup fails, the labelled break leaves id
      // naming exactly the view that was not found.
      id = R.id.closeIV;
      ImageView closeIV = rootView.findViewById(R.id.closeIV);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.garaj11DescTV;
      TextView garaj11DescTV = rootView.findViewById(R.id.garaj11DescTV);
      if (garaj11DescTV == null) {
        break missingId;
      }

      id = R.id.garaj11IconIV;
      ImageView garaj11IconIV = rootView.findViewById(R.id.garaj11IconIV);
      if (garaj11IconIV == null) {
        break missingId;
      }

      id = R.id.garaj11IconTick;
      ImageView garaj11IconTick = rootView.findViewById(R.id.garaj11IconTick);
      if (garaj11IconTick == null) {
        break missingId;
      }

      id = R.id.garaj11RL;
      RelativeLayout garaj11RL = rootView.findViewById(R.id.garaj11RL);
      if (garaj11RL == null) {
        break missingId;
      }

      id = R.id.giybiDescTV;
      TextView giybiDescTV = rootView.findViewById(R.id.giybiDescTV);
      if (giybiDescTV == null) {
        break missingId;
      }

      id = R.id.giybiIconIV;
      ImageView giybiIconIV = rootView.findViewById(R.id.giybiIconIV);
      if (giybiIconIV == null) {
        break missingId;
      }

      id = R.id.giybiIconTick;
      ImageView giybiIconTick = rootView.findViewById(R.id.giybiIconTick);
      if (giybiIconTick == null) {
        break missingId;
      }

      id = R.id.giybiRL;
      RelativeLayout giybiRL = rootView.findViewById(R.id.giybiRL);
      if (giybiRL == null) {
        break missingId;
      }

      id = R.id.market11DescTV;
      TextView market11DescTV = rootView.findViewById(R.id.market11DescTV);
      if (market11DescTV == null) {
        break missingId;
      }

      id = R.id.market11IconIV;
      ImageView market11IconIV = rootView.findViewById(R.id.market11IconIV);
      if (market11IconIV == null) {
        break missingId;
      }

      id = R.id.market11IconTick;
      ImageView market11IconTick = rootView.findViewById(R.id.market11IconTick);
      if (market11IconTick == null) {
        break missingId;
      }

      id = R.id.market11RL;
      RelativeLayout market11RL = rootView.findViewById(R.id.market11RL);
      if (market11RL == null) {
        break missingId;
      }

      id = R.id.n11DescTV;
      TextView n11DescTV = rootView.findViewById(R.id.n11DescTV);
      if (n11DescTV == null) {
        break missingId;
      }

      id = R.id.n11IconIV;
      ImageView n11IconIV = rootView.findViewById(R.id.n11IconIV);
      if (n11IconIV == null) {
        break missingId;
      }

      id = R.id.n11IconTick;
      ImageView n11IconTick = rootView.findViewById(R.id.n11IconTick);
      if (n11IconTick == null) {
        break missingId;
      }

      id = R.id.n11RL;
      RelativeLayout n11RL = rootView.findViewById(R.id.n11RL);
      if (n11RL == null) {
        break missingId;
      }

      id = R.id.pet11DescTV;
      TextView pet11DescTV = rootView.findViewById(R.id.pet11DescTV);
      if (pet11DescTV == null) {
        break missingId;
      }

      id = R.id.pet11IconIV;
      ImageView pet11IconIV = rootView.findViewById(R.id.pet11IconIV);
      if (pet11IconIV == null) {
        break missingId;
      }

      id = R.id.pet11IconTick;
      ImageView pet11IconTick = rootView.findViewById(R.id.pet11IconTick);
      if (pet11IconTick == null) {
        break missingId;
      }

      id = R.id.pet11RL;
      RelativeLayout pet11RL = rootView.findViewById(R.id.pet11RL);
      if (pet11RL == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new ReturnModalFragmentBinding((LinearLayout) rootView, closeIV, garaj11DescTV,
          garaj11IconIV, garaj11IconTick, garaj11RL, giybiDescTV, giybiIconIV, giybiIconTick,
          giybiRL, market11DescTV, market11IconIV, market11IconTick, market11RL, n11DescTV,
          n11IconIV, n11IconTick, n11RL, pet11DescTV, pet11IconIV, pet11IconTick, pet11RL);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between the layout and this binding at bind time, rather than later when
    // a field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
