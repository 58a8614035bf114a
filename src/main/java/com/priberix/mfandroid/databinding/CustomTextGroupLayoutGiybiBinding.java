/*
 * Binds the custom_text_group_layout_giybi layout, a LinearLayout root containing a note edit
 * text, a seller note text and an error text. The inflate overloads inflate without attaching, add
 * the root to the parent only on request, and delegate to bind. bind resolves the three views by
 * their snake_case ids in a fixed order. It throws a NullPointerException with the resource name
 * of the first one it cannot find, so every field is non-null in any instance.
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
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class CustomTextGroupLayoutGiybiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSEditText noteToSellerEt;

  @NonNull
  public final OSTextView sellerNoteText;

  @NonNull
  public final OSTextView skuCustomTextLayoutErrorText;

  private CustomTextGroupLayoutGiybiBinding(@NonNull LinearLayout rootView,
      @NonNull OSEditText noteToSellerEt, @NonNull OSTextView sellerNoteText,
      @NonNull OSTextView skuCustomTextLayoutErrorText) {
    this.rootView = rootView;
    this.noteToSellerEt = noteToSellerEt;
    this.sellerNoteText = sellerNoteText;
    this.skuCustomTextLayoutErrorText = skuCustomTextLayoutErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextGroupLayoutGiybiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextGroupLayoutGiybiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it shape the root's layout params without attaching. If attachToParent
    // is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.custom_text_group_layout_giybi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextGroupLayoutGiybiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the absent view. For
    // example, if seller_note_text is missing, the edit text is found first, id then becomes
    // seller_note_text, and the throw below reports that id.
    missingId: {
      id = R.id.note_to_seller_et;
      OSEditText noteToSellerEt = ViewBindings.findChildViewById(rootView, id);
      if (noteToSellerEt == null) {
        break missingId;
      }

      id = R.id.seller_note_text;
      OSTextView sellerNoteText = ViewBindings.findChildViewById(rootView, id);
      if (sellerNoteText == null) {
        break missingId;
      }

      id = R.id.sku_custom_text_layout_error_text;
      OSTextView skuCustomTextLayoutErrorText = ViewBindings.findChildViewById(rootView, id);
      if (skuCustomTextLayoutErrorText == null) {
        break missingId;
      }

      return new CustomTextGroupLayoutGiybiBinding((LinearLayout) rootView, noteToSellerEt,
          sellerNoteText, skuCustomTextLayoutErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
