/*
 * Binds the wishlist idea layout, a LinearLayout root holding an icon and two text views, to typed
 * final fields. Both inflate overloads end in bind, which looks up each child by ID in a fixed
 * order and builds the object only when all three are found. A missing child stops the lookup and
 * raises NullPointerException naming that ID. Callers then read the public fields instead of
 * calling findViewById themselves.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class LayoutWishlistIdeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ideaIcon;

  @NonNull
  public final HelveticaTextView wishListIdeaDescriptionTV;

  @NonNull
  public final HelveticaTextView wishListIdeaTitleTV;

  private LayoutWishlistIdeaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ideaIcon,
      @NonNull HelveticaTextView wishListIdeaDescriptionTV,
      @NonNull HelveticaTextView wishListIdeaTitleTV) {
    this.rootView = rootView;
    this.ideaIcon = ideaIcon;
    this.wishListIdeaDescriptionTV = wishListIdeaDescriptionTV;
    this.wishListIdeaTitleTV = wishListIdeaTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWishlistIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWishlistIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build matching layout params.
    // Attaching is left false here and done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_wishlist_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWishlistIdeaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ideaIcon;
      ImageView ideaIcon = rootView.findViewById(id);
      if (ideaIcon == null) {
        break missingId;
      }

      id = R.id.wishListIdeaDescriptionTV;
      HelveticaTextView wishListIdeaDescriptionTV = rootView.findViewById(id);
      if (wishListIdeaDescriptionTV == null) {
        break missingId;
      }

      id = R.id.wishListIdeaTitleTV;
      HelveticaTextView wishListIdeaTitleTV = rootView.findViewById(id);
      if (wishListIdeaTitleTV == null) {
        break missingId;
      }

      return new LayoutWishlistIdeaBinding((LinearLayout) rootView, ideaIcon,
          wishListIdeaDescriptionTV, wishListIdeaTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
