/*
 * Binds fragment_giybi_size_chart, exposing the back image, the WebView and the title text that
 * sit under a LinearLayout root. inflate builds the tree detached, attaches it only on request,
 * and hands it to bind. bind looks up the three ids in order and throws NullPointerException with
 * the first absent id's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentGiybiSizeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiybiSizeChartBack;

  @NonNull
  public final WebView sizeChartWebView;

  @NonNull
  public final OSTextView tvTitle;

  private FragmentGiybiSizeChartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiybiSizeChartBack, @NonNull WebView sizeChartWebView,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivGiybiSizeChartBack = ivGiybiSizeChartBack;
    this.sizeChartWebView = sizeChartWebView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiybiSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_giybi_size_chart, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiSizeChartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivGiybiSizeChartBack;
      ImageView ivGiybiSizeChartBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGiybiSizeChartBack == null) {
        break missingId;
      }

      id = R.id.sizeChartWebView;
      // Typed WebView, so a view of another class under this id fails the assignment with
      // ClassCastException rather than the null check.
      WebView sizeChartWebView = ViewBindings.findChildViewById(rootView, id);
      if (sizeChartWebView == null) {
        break missingId;
      }

      // This layout names the title id tvTitle, while the other layouts shown use tv_title; the
      // field name is the same either way, but the layout must carry this exact id.
      id = R.id.tvTitle;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException after all
      // three lookups passed.
      return new FragmentGiybiSizeChartBinding((LinearLayout) rootView, ivGiybiSizeChartBack,
          sizeChartWebView, tvTitle);
    }
    // If sizeChartWebView is absent, id is R.id.sizeChartWebView here, the back image lookup
    // already passed, and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
