/*
 * Wraps the live stream layout, a LinearLayout root holding a progress bar, a RelativeLayout and a
 * WebView, each exposed as a final field. inflate builds the view tree and passes it to bind. bind
 * must find all three children or it throws NullPointerException carrying the missing ID's
 * resource name. The constructor is private, so instances come only through bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class LiveStreamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar liveStreamPB;

  @NonNull
  public final RelativeLayout liveStreamRL;

  @NonNull
  public final WebView liveStreamWV;

  private LiveStreamLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar liveStreamPB,
      @NonNull RelativeLayout liveStreamRL, @NonNull WebView liveStreamWV) {
    this.rootView = rootView;
    this.liveStreamPB = liveStreamPB;
    this.liveStreamRL = liveStreamRL;
    this.liveStreamWV = liveStreamWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_stream_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found. If all three are found, the return inside the block skips
    // that path.
    missingId: {
      id = R.id.liveStreamPB;
      ProgressBar liveStreamPB = rootView.findViewById(id);
      if (liveStreamPB == null) {
        break missingId;
      }

      id = R.id.liveStreamRL;
      RelativeLayout liveStreamRL = rootView.findViewById(id);
      if (liveStreamRL == null) {
        break missingId;
      }

      id = R.id.liveStreamWV;
      WebView liveStreamWV = rootView.findViewById(id);
      if (liveStreamWV == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a LinearLayout; binding a view of another type
      // fails here with ClassCastException.
      return new LiveStreamLayoutBinding((LinearLayout) rootView, liveStreamPB, liveStreamRL,
          liveStreamWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
