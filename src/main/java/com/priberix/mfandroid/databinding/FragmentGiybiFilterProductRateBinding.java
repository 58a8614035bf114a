/*
 * Binds the product rating filter panel: a RelativeLayout holding a header with a back icon and
 * title, a container row for stars, and apply and clean actions. inflate and bind follow the same
 * path as the other filter bindings. The tree is built, then six views are found by ID and handed
 * to the private constructor, or bind throws naming the first absent one. The IDs apply_btn,
 * attribute_name and clean_btn also appear in the attribute filter binding, so a successful bind
 * does not by itself show which layout the tree came from.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentGiybiFilterProductRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSButton applyBtn;

  @NonNull
  public final OSTextView attributeName;

  @NonNull
  public final OSTextView cleanBtn;

  @NonNull
  public final AppCompatImageView ratingBackButton;

  @NonNull
  public final RelativeLayout rlRatingHeader;

  /**
   * Found by ID as a container only. Any star views inside it are not bound here.
   */
  @NonNull
  public final LinearLayoutCompat starsRowLL;

  private FragmentGiybiFilterProductRateBinding(@NonNull RelativeLayout rootView,
      @NonNull OSButton applyBtn, @NonNull OSTextView attributeName, @NonNull OSTextView cleanBtn,
      @NonNull AppCompatImageView ratingBackButton, @NonNull RelativeLayout rlRatingHeader,
      @NonNull LinearLayoutCompat starsRowLL) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.attributeName = attributeName;
    this.cleanBtn = cleanBtn;
    this.ratingBackButton = ratingBackButton;
    this.rlRatingHeader = rlRatingHeader;
    this.starsRowLL = starsRowLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiybiFilterProductRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiFilterProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_giybi_filter_product_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiFilterProductRateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // Each lookup that returns null breaks out with id holding that view's ID. All six must
    // succeed to reach the return.
    missingId: {
      id = R.id.apply_btn;
      OSButton applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.attribute_name;
      OSTextView attributeName = rootView.findViewById(id);
      if (attributeName == null) {
        break missingId;
      }

      id = R.id.clean_btn;
      OSTextView cleanBtn = rootView.findViewById(id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.rating_back_button;
      AppCompatImageView ratingBackButton = rootView.findViewById(id);
      if (ratingBackButton == null) {
        break missingId;
      }

      id = R.id.rl_rating_header;
      RelativeLayout rlRatingHeader = rootView.findViewById(id);
      if (rlRatingHeader == null) {
        break missingId;
      }

      id = R.id.starsRowLL;
      LinearLayoutCompat starsRowLL = rootView.findViewById(id);
      if (starsRowLL == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentGiybiFilterProductRateBinding((RelativeLayout) rootView, applyBtn,
          attributeName, cleanBtn, ratingBackButton, rlRatingHeader, starsRowLL);
    }
    // For example, if only starsRowLL is missing, the first five lookups pass, the last breaks
    // out, and the message names starsRowLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
