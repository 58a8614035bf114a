/*
 * Holds typed references to the home-announcement layout: a FrameLayout root with a neon-border
 * image, a constraint layout, a placeholder frame, a logo image, a countdown row and four text
 * views for the announcement and its hour, minute and second. inflate builds the tree and hands
 * the root to bind, which checks nine child IDs in a fixed order, and the private constructor runs
 * only when all nine are found, so each public field is non-null in any holder.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewHomeAnnouncementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind sets it from the view it is given, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView announcementNeonBorder;

  @NonNull
  public final ConstraintLayout clAnnouncement;

  @NonNull
  public final FrameLayout flHomeAnnouncementPlaceholder;

  @NonNull
  public final ImageView ivLogoAnnouncement;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final OSTextView tvAnnouncement;

  @NonNull
  public final OSTextView tvCountdownHour;

  @NonNull
  public final OSTextView tvCountdownMinute;

  @NonNull
  public final OSTextView tvCountdownSecond;

  private ViewHomeAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView announcementNeonBorder, @NonNull ConstraintLayout clAnnouncement,
      @NonNull FrameLayout flHomeAnnouncementPlaceholder, @NonNull ImageView ivLogoAnnouncement,
      @NonNull LinearLayout llCountdown, @NonNull OSTextView tvAnnouncement,
      @NonNull OSTextView tvCountdownHour, @NonNull OSTextView tvCountdownMinute,
      @NonNull OSTextView tvCountdownSecond) {
    this.rootView = rootView;
    this.announcementNeonBorder = announcementNeonBorder;
    this.clAnnouncement = clAnnouncement;
    this.flHomeAnnouncementPlaceholder = flHomeAnnouncementPlaceholder;
    this.ivLogoAnnouncement = ivLogoAnnouncement;
    this.llCountdown = llCountdown;
    this.tvAnnouncement = tvAnnouncement;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes layout params and addView below
    // attaches; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_home_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the child that was
    // not found; later IDs are never checked.
    missingId: {
      id = R.id.announcement_neon_border;
      ImageView announcementNeonBorder = ViewBindings.findChildViewById(rootView, id);
      if (announcementNeonBorder == null) {
        break missingId;
      }

      id = R.id.clAnnouncement;
      ConstraintLayout clAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clAnnouncement == null) {
        break missingId;
      }

      id = R.id.flHomeAnnouncementPlaceholder;
      FrameLayout flHomeAnnouncementPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flHomeAnnouncementPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivLogoAnnouncement;
      ImageView ivLogoAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAnnouncement == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      // Example: if llCountdown is absent, the block breaks here and the message names llCountdown
      // even when the three countdown text views are absent too.
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      // A view found under this ID but of another class makes the assignment throw
      // ClassCastException rather than the missing-view error.
      OSTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvCountdownHour;
      OSTextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tvCountdownMinute;
      OSTextView tvCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tvCountdownSecond;
      OSTextView tvCountdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSecond == null) {
        break missingId;
      }

      return new ViewHomeAnnouncementBinding((FrameLayout) rootView, announcementNeonBorder,
          clAnnouncement, flHomeAnnouncementPlaceholder, ivLogoAnnouncement, llCountdown,
          tvAnnouncement, tvCountdownHour, tvCountdownMinute, tvCountdownSecond);
    }
    // getResourceName turns the numeric ID into its resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
