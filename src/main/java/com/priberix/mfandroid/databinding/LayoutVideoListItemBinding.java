/*
 * Wraps an inflated video list item whose ConstraintLayout root holds cards, a media container, a
 * product list, a progress bar, a sound icon and a title. Both inflate overloads inflate detached,
 * optionally attach to the parent, and pass the root to bind. bind finds each child by id in
 * declaration order and throws a NullPointerException naming the first absent id. The parent field
 * is not looked up at all; it is the root view itself.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class LayoutVideoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addToCardLayout;

  @NonNull
  public final FrameLayout mediaContainer;

  /**
   * Refers to the same object as rootView, so changes made through parent and through getRoot()
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView soundCardView;

  @NonNull
  public final ImageView soundImageView;

  @NonNull
  public final TextView title;

  private LayoutVideoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addToCardLayout, @NonNull FrameLayout mediaContainer,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView productList,
      @NonNull ProgressBar progressBar, @NonNull CardView soundCardView,
      @NonNull ImageView soundImageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.addToCardLayout = addToCardLayout;
    this.mediaContainer = mediaContainer;
    this.parent = parent;
    this.productList = productList;
    this.progressBar = progressBar;
    this.soundCardView = soundCardView;
    this.soundImageView = soundImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, comes back; attaching is done
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with "id" set to
    // the id that was not found.
    missingId: {
      id = R.id.addToCardLayout;
      CardView addToCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCardLayout == null) {
        break missingId;
      }

      // The resource id uses snake case while the field is mediaContainer; renaming the id in the
      // layout means changing this lookup too.
      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id, so it sets no id and can never be the
      // reported missing view; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.soundCardView;
      CardView soundCardView = ViewBindings.findChildViewById(rootView, id);
      if (soundCardView == null) {
        break missingId;
      }

      id = R.id.soundImageView;
      ImageView soundImageView = ViewBindings.findChildViewById(rootView, id);
      if (soundImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all public fields are non-null.
      return new LayoutVideoListItemBinding((ConstraintLayout) rootView, addToCardLayout,
          mediaContainer, parent, productList, progressBar, soundCardView, soundImageView, title);
    }
    // The message carries the full resource name, such as the one for title if only that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
