/*
 * Binds the views of the fragment_live_support layout into typed public fields, so callers reach
 * each view without looking it up again. Callers either use one of the inflate overloads, which
 * inflate the layout and end in bind, or pass an already inflated root straight to bind. bind
 * looks up 26 child views by ID in a fixed order and wraps the toolbar view in its own
 * ToolbarLiveSupportBinding. It calls the private constructor only when every lookup succeeds, and
 * otherwise throws naming the first missing ID. The resulting object holds only final view
 * references and keeps no other state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Because the
 * constructor is private, instances come only from bind, either directly or through inflate.
 */
public final class FragmentLiveSupportBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is kept private and exposed only through getRoot, with its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnMainMenu;

  @NonNull
  public final N11Button btnNewMessageNotification;

  @NonNull
  public final N11Button btnSeeAll;

  @NonNull
  public final N11Button btnSendSurvey;

  @NonNull
  public final ConstraintLayout clAllAnnouncementsContainer;

  @NonNull
  public final ConstraintLayout clAnnouncements;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final ConstraintLayout clMessagesBottomView;

  @NonNull
  public final View divider;

  @NonNull
  public final OSEditText etMessageInput;

  @NonNull
  public final FrameLayout frLayoutImagePreview;

  @NonNull
  public final ImageView ivAddAttachment;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final ImageView ivPreviewImageClose;

  @NonNull
  public final AppCompatImageView ivSendMessage;

  @NonNull
  public final RecyclerView rvAllAnnouncements;

  @NonNull
  public final RecyclerView rvLiveSupportMessages;

  @NonNull
  public final TabLayout tlIndicator;

  /**
   * Unlike the other fields, this holds a nested binding over the toolbar view rather than a View.
   * The toolbar's children are reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarLiveSupportBinding toolbar;

  @NonNull
  public final OSTextView tvCharCount;

  @NonNull
  public final OSTextView tvTitle;

  @NonNull
  public final View viewCdOverlay;

  @NonNull
  public final ViewPager2 vpAnnouncements;

  /**
   * Only stores references and neither checks nor changes any view. bind has already confirmed
   * that every argument is non-null before calling it.
   */
  private FragmentLiveSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnMainMenu, @NonNull N11Button btnNewMessageNotification,
      @NonNull N11Button btnSeeAll, @NonNull N11Button btnSendSurvey,
      @NonNull ConstraintLayout clAllAnnouncementsContainer,
      @NonNull ConstraintLayout clAnnouncements, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clMainContainer, @NonNull ConstraintLayout clMessagesBottomView,
      @NonNull View divider, @NonNull OSEditText etMessageInput,
      @NonNull FrameLayout frLayoutImagePreview, @NonNull ImageView ivAddAttachment,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull ImageView ivPreviewImage, @NonNull ImageView ivPreviewImageClose,
      @NonNull AppCompatImageView ivSendMessage, @NonNull RecyclerView rvAllAnnouncements,
      @NonNull RecyclerView rvLiveSupportMessages, @NonNull TabLayout tlIndicator,
      @NonNull ToolbarLiveSupportBinding toolbar, @NonNull OSTextView tvCharCount,
      @NonNull OSTextView tvTitle, @NonNull View viewCdOverlay,
      @NonNull ViewPager2 vpAnnouncements) {
    this.rootView = rootView;
    this.btnMainMenu = btnMainMenu;
    this.btnNewMessageNotification = btnNewMessageNotification;
    this.btnSeeAll = btnSeeAll;
    this.btnSendSurvey = btnSendSurvey;
    this.clAllAnnouncementsContainer = clAllAnnouncementsContainer;
    this.clAnnouncements = clAnnouncements;
    this.clHeader = clHeader;
    this.clMainContainer = clMainContainer;
    this.clMessagesBottomView = clMessagesBottomView;
    this.divider = divider;
    this.etMessageInput = etMessageInput;
    this.frLayoutImagePreview = frLayoutImagePreview;
    this.ivAddAttachment = ivAddAttachment;
    this.ivBack = ivBack;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivPreviewImage = ivPreviewImage;
    this.ivPreviewImageClose = ivPreviewImageClose;
    this.ivSendMessage = ivSendMessage;
    this.rvAllAnnouncements = rvAllAnnouncements;
    this.rvLiveSupportMessages = rvLiveSupportMessages;
    this.tlIndicator = tlIndicator;
    this.toolbar = toolbar;
    this.tvCharCount = tvCharCount;
    this.tvTitle = tvTitle;
    this.viewCdOverlay = viewCdOverlay;
    this.vpAnnouncements = vpAnnouncements;
  }

  /**
   * Returns the same view that was given to bind, already typed as ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no parent-specific layout
    // params, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so inflate returns the layout's
    // own root rather than the parent. The parent, when given, is still used to build matching
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_live_support, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Use this directly when the layout is already inflated. rootView must be the layout's root,
   * because the lookups search beneath it and the root itself is cast to ConstraintLayout at the
   * end.
   */
  @NonNull
  public static FragmentLiveSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching. When a lookup returns null and breaks out of
    // this labeled block, id still names the view that failed, which the message below needs.
    missingId: {
      id = R.id.btn_main_menu;
      N11Button btnMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenu == null) {
        break missingId;
      }

      id = R.id.btn_new_message_notification;
      N11Button btnNewMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMessageNotification == null) {
        break missingId;
      }

      // Example: if btn_main_menu and btn_new_message_notification are found but btn_see_all is
      // not, the third lookup returns null and id is left at R.id.btn_see_all. The exception then
      // names that ID, and the remaining lookups never run.
      id = R.id.btn_see_all;
      N11Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.btn_send_survey;
      N11Button btnSendSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSurvey == null) {
        break missingId;
      }

      id = R.id.cl_all_announcements_container;
      ConstraintLayout clAllAnnouncementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAllAnnouncementsContainer == null) {
        break missingId;
      }

      id = R.id.cl_announcements;
      ConstraintLayout clAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (clAnnouncements == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_main_container;
      ConstraintLayout clMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMainContainer == null) {
        break missingId;
      }

      id = R.id.cl_messages_bottom_view;
      ConstraintLayout clMessagesBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clMessagesBottomView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_message_input;
      OSEditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = R.id.frLayoutImagePreview;
      FrameLayout frLayoutImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (frLayoutImagePreview == null) {
        break missingId;
      }

      id = R.id.iv_add_attachment;
      ImageView ivAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAttachment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.ivPreviewImage;
      ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.ivPreviewImageClose;
      ImageView ivPreviewImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImageClose == null) {
        break missingId;
      }

      id = R.id.iv_send_message;
      AppCompatImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.rv_all_announcements;
      RecyclerView rvAllAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (rvAllAnnouncements == null) {
        break missingId;
      }

      id = R.id.rv_live_support_messages;
      RecyclerView rvLiveSupportMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveSupportMessages == null) {
        break missingId;
      }

      id = R.id.tl_indicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View. The next line wraps it in a ToolbarLiveSupportBinding, and that
      // binding, not the View, is what the toolbar field holds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLiveSupportBinding binding_toolbar = ToolbarLiveSupportBinding.bind(toolbar);

      id = R.id.tv_char_count;
      OSTextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cd_overlay;
      View viewCdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewCdOverlay == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 26 views were found.
      id = R.id.vp_announcements;
      ViewPager2 vpAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (vpAnnouncements == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. It happens only after every lookup
      // has succeeded, so a wrong root type shows up as a ClassCastException rather than as the
      // missing-ID message.
      return new FragmentLiveSupportBinding((ConstraintLayout) rootView, btnMainMenu,
          btnNewMessageNotification, btnSeeAll, btnSendSurvey, clAllAnnouncementsContainer,
          clAnnouncements, clHeader, clMainContainer, clMessagesBottomView, divider, etMessageInput,
          frLayoutImagePreview, ivAddAttachment, ivBack, ivMessageAvatar, ivPreviewImage,
          ivPreviewImageClose, ivSendMessage, rvAllAnnouncements, rvLiveSupportMessages,
          tlIndicator, binding_toolbar, tvCharCount, tvTitle, viewCdOverlay, vpAnnouncements);
    }
    // Reached only through a break from the block above. getResourceName turns the numeric ID into
    // its resource name, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller either gets every field non-null or receives
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
