/*
 * Connects the views of a TooltipActivity layout to the activity's fields and click methods using
 * ButterKnife helpers. The constructor looks up each required view under the source root, stores
 * it in the target, and attaches debounced click listeners through the instrumentation wrapper.
 * The clickable views are also kept here so that unbind can detach their listeners. unbind
 * reverses this once: it clears the target's fields and listeners, then calls the base class
 * unbind, and a second call throws.
 */
package com.priberix.mfandroid.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity_ViewBinding;

public class TooltipActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and used to detect a repeated unbind.
   */
  private TooltipActivity target;

  /**
   * This and the next two fields are kept only so that unbind can remove the click listener from
   * each clickable view.
   */
  private View tooltipContainerView;

  private View tooltipCloseImageView;

  private View mainContainerView;

  @UiThread
  public TooltipActivity_ViewBinding(TooltipActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TooltipActivity_ViewBinding(final TooltipActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the described field when its id is not
    // found under source.
    target.customBackgroundFirstPart = Utils.findRequiredView(source, R.id.customBackgroundFirstPart, "field 'customBackgroundFirstPart'");
    target.customBackgroundSecondPart = Utils.findRequiredView(source, R.id.customBackgroundSecondPart, "field 'customBackgroundSecondPart'");
    target.tooltipImageView = Utils.findRequiredViewAsType(source, R.id.tooltipImageView, "field 'tooltipImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tooltipContainer, "field 'tooltipContainer' and method 'onTooltipContainerClicked'");
    target.tooltipContainer = view;
    tooltipContainerView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so
    // rapid taps call the target method once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTooltipContainerClicked();
      }
    });
    target.tooltipImageContainer = Utils.findRequiredView(source, R.id.tooltipImageContainer, "field 'tooltipImageContainer'");
    target.tolltipArrrow = Utils.findRequiredView(source, R.id.tolltipArrrow, "field 'tolltipArrrow'");
    target.tolltipReverseArrrow = Utils.findRequiredView(source, R.id.tolltipReverseArrrow, "field 'tolltipReverseArrrow'");
    target.vRevealBackground = Utils.findRequiredViewAsType(source, R.id.vRevealBackground, "field 'vRevealBackground'", RevealBackgroundView.class);
    target.topContentLayout = Utils.findRequiredView(source, R.id.topContentLayout, "field 'topContentLayout'");
    target.bottomContentLayout = Utils.findRequiredView(source, R.id.bottomContentLayout, "field 'bottomContentLayout'");
    // The close image and the main container are not stored in the target; only their click
    // methods are bound.
    view = Utils.findRequiredView(source, R.id.tooltipCloseImage, "method 'onTooltipCloseImageClicked'");
    tooltipCloseImageView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTooltipCloseImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainContainer, "method 'onMainContainerClicked'");
    mainContainerView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainContainerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TooltipActivity target = this.target;
    // Fails fast on a second call instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customBackgroundFirstPart = null;
    target.customBackgroundSecondPart = null;
    target.tooltipImageView = null;
    target.tooltipContainer = null;
    target.tooltipImageContainer = null;
    target.tolltipArrrow = null;
    target.tolltipReverseArrrow = null;
    target.vRevealBackground = null;
    target.topContentLayout = null;
    target.bottomContentLayout = null;

    // Listeners are removed through the same wrapper that attached them, so the views stop holding
    // references back to the target.
    InstrumentationCallbacks.setOnClickListenerCalled(tooltipContainerView, null);
    tooltipContainerView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(tooltipCloseImageView, null);
    tooltipCloseImageView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(mainContainerView, null);
    mainContainerView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
