/*
 * Binds the item_shortcut_view_layout layout, a RelativeLayout root with a FrameLayout, an
 * ImageView, a LinearLayout and two OSTextViews. Both inflate forms call bind. bind looks up the
 * five children in a fixed order and throws a NullPointerException naming the first absent id. The
 * resource ids here are camelCase and spelled exactly like the field names, unlike the snake_case
 * ids of the message layouts.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemShortcutViewLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to RelativeLayout, so any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCommentBadgeShortcuts;

  @NonNull
  public final ImageView ivShortcutItem;

  @NonNull
  public final LinearLayout lnrShortcutItem;

  @NonNull
  public final OSTextView tvCommentBadgeShortcuts;

  @NonNull
  public final OSTextView tvShortcutItem;

  private ItemShortcutViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCommentBadgeShortcuts, @NonNull ImageView ivShortcutItem,
      @NonNull LinearLayout lnrShortcutItem, @NonNull OSTextView tvCommentBadgeShortcuts,
      @NonNull OSTextView tvShortcutItem) {
    this.rootView = rootView;
    this.flCommentBadgeShortcuts = flCommentBadgeShortcuts;
    this.ivShortcutItem = ivShortcutItem;
    this.lnrShortcutItem = lnrShortcutItem;
    this.tvCommentBadgeShortcuts = tvCommentBadgeShortcuts;
    this.tvShortcutItem = tvShortcutItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcutViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shortcut_view_layout, parent, false);
    // addView on a null parent throws NullPointerException, so passing attachToParent as true
    // needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcutViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order the fields are declared. If both tvCommentBadgeShortcuts and
    // tvShortcutItem are absent, the exception names only tvCommentBadgeShortcuts because it is
    // checked first.
    missingId: {
      id = R.id.flCommentBadgeShortcuts;
      FrameLayout flCommentBadgeShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (flCommentBadgeShortcuts == null) {
        break missingId;
      }

      id = R.id.ivShortcutItem;
      ImageView ivShortcutItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShortcutItem == null) {
        break missingId;
      }

      id = R.id.lnrShortcutItem;
      LinearLayout lnrShortcutItem = ViewBindings.findChildViewById(rootView, id);
      if (lnrShortcutItem == null) {
        break missingId;
      }

      id = R.id.tvCommentBadgeShortcuts;
      OSTextView tvCommentBadgeShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentBadgeShortcuts == null) {
        break missingId;
      }

      id = R.id.tvShortcutItem;
      OSTextView tvShortcutItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutItem == null) {
        break missingId;
      }

      return new ItemShortcutViewLayoutBinding((RelativeLayout) rootView, flCommentBadgeShortcuts,
          ivShortcutItem, lnrShortcutItem, tvCommentBadgeShortcuts, tvShortcutItem);
    }
    // id still holds the failed lookup, because each step assigns id before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
