/*
 * Shows a tooltip over a view that belongs to another activity, which is held by the
 * TooltipManager singleton, along with the TooltipType that describes it. onCreate takes the type
 * from the manager or, on recreation, from the saved state. It shows the tooltip only if the
 * destination view can be found, and otherwise asks the manager to close this activity. Showing
 * means picking the top or bottom content layout, filling it and placing it at the destination
 * view's on-screen position. A reveal background then starts from that position. Every dismiss
 * path goes back through the manager's closeTooltip.
 */
package com.priberix.mfandroid.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.databinding.ActivityTooltipLayoutBinding;
import com.priberix.mfandroid.manager.TooltipType;
import com.priberix.mfandroid.util.Utils;

public class TooltipActivity extends BaseActivity implements RevealBackgroundView.OnStateChangeListener {

    /**
     * Horizontal offset given to Utils.convertToPx when placing the tooltip image.
     */
    private static final int MARGIN_TOOLTIP = 10;
    private TooltipManager mManager;
    public static final int TOOLTIP_REQUEST_CODE = 1119;
    private Bundle savedInstanceState;
    private TooltipType mType;
    public TextView tooltipTitleTextView;
    public TextView tooltipContentTextView;
    public ImageView tooltipInfoImageView;
    public static int BACKGROUND_COLOR = R.color.black_transparent;
    public ActivityTooltipLayoutBinding tooltipBinding;

    /** Width and height of the tooltip's content box, as layout params take them. */
    public static class TooltipParam {
        /**
         * Copied into the chosen content root's layout params by initializeView when the manager
         * supplies one.
         */
        public final int width;
        public final int height;

        public TooltipParam(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Reads the destination view from the manager's base activity, so its rectangle is in global
     * screen coordinates rather than this activity's.
     */
    private Rect calculateTooltipRect() {
        final View destinationView = mManager.getBaseActivity().findViewById(mType.getDestinationViewId());
        Rect rect = new Rect();
        destinationView.getGlobalVisibleRect(rect);
        return rect;
    }

    /**
     * Reversed tooltips sit above the destination: the bottom layout and arrow are hidden, and the
     * top layout and reverse arrow are shown. The move waits for a post because the top layout's
     * height is 0 until it has been laid out.
     */
    private void controlTooltipGravity() {
        if (mType.isTooltipAligmentReversed()) {
            tooltipBinding.bottomContentLayout.getRoot().setVisibility(View.GONE);
            tooltipBinding.tolltipArrrow.setVisibility(View.GONE);
            tooltipBinding.topContentLayout.getRoot().setVisibility(View.VISIBLE);
            tooltipBinding.tolltipReverseArrrow.setVisibility(View.VISIBLE);
            tooltipBinding.topContentLayout.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    // Total upward shift: the arrow drawable's height, the measured content
                    // height, 20 converted by Utils.convertToPx, and the destination resource's
                    // height.
                    int totalHeight = Utils.getDimensionOfResource(TooltipActivity.this, R.drawable.icon_arrow_down).outHeight
                            + tooltipBinding.topContentLayout.getRoot().getHeight()
                            + Utils.convertToPx(TooltipActivity.this, 20);
                    totalHeight += Utils.getDimensionOfResource(TooltipActivity.this, getTooltipTypeOf(TooltipActivity.this).getDestinationViewId()).outHeight;
                    // Subtracts from the Y already set by relocateMainContainer, so it must run
                    // after relocateTooltip.
                    tooltipBinding.tooltipContainer.setY(tooltipBinding.tooltipContainer.getY() - totalHeight);
                }
            });
        }
    }

    private void fillContentView() {
        tooltipContentTextView.setText(mType.getTooltipContent());

    }

    private void fillInfoImageView() {
        // A resource id of 0 hides the info image instead of loading one.
        if (mType.getTooltipInfoImageViewId() == 0) {
            tooltipInfoImageView.setVisibility(View.GONE);
        } else {
            tooltipInfoImageView.setImageResource(mType.getTooltipInfoImageViewId());
            tooltipInfoImageView.setVisibility(View.VISIBLE);
        }
    }

    private void fillTitleView() {
        tooltipTitleTextView.setText(mType.getTooltipTitle());

    }

    private void fillTooltipImageView() {
        tooltipBinding.tooltipImageView.setImageResource(mType.getTooltipViewId());
    }

    /**
     * Order matters: initializeView must have picked the root these fill methods write to.
     * Relocation must set X and Y before the gravity shift adjusts Y and before the reveal reads
     * both as its starting point.
     */
    private void fillViews() {
        fillTitleView();
        fillContentView();
        fillInfoImageView();
        fillTooltipImageView();
        relocateTooltip();
        controlTooltipGravity();
        setupRevealBackground();
        InstrumentationCallbacks.setOnClickListenerCalled(tooltipBinding.topContentLayout.tooltipCloseImage, v -> {
            dismissByCloseImage();
        });
        InstrumentationCallbacks.setOnClickListenerCalled(tooltipBinding.tooltipContainer, v -> {
            dismissByTooltipContainer();
        });
        InstrumentationCallbacks.setOnClickListenerCalled(tooltipBinding.mainContainer, v -> {
            dismissByMainContainer();
        });
    }

    /**
     * Only one content variant is used, so the text and image fields point into the root that
     * matches the alignment.
     */
    private void initializeView() {

        View root = null;
        if (mType.isTooltipAligmentReversed()) {
            root = tooltipBinding.topContentLayout.getRoot();
        } else {
            root = tooltipBinding.bottomContentLayout.getRoot();
        }

        TooltipParam param = mManager.getTooltipParam();
        if (param != null) {
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.width = param.width;
            layoutParams.height = param.height;
            root.setLayoutParams(layoutParams);
        }

        tooltipTitleTextView = root.findViewById(R.id.tooltipTitleTextView);
        tooltipContentTextView = root.findViewById(R.id.tooltipContentTextView);
        tooltipInfoImageView = root.findViewById(R.id.tooltipInfoImageView);
    }

    private void prepareTooltipParams() {
        mManager = TooltipManager.getInstance();
        mType = mManager.getTooltipType();
    }

    /**
     * The global rect counts from the top of the screen, so the status bar height is subtracted to
     * get the container's Y.
     */
    private void relocateMainContainer(final Rect destinationRect) {
        tooltipBinding.tooltipContainer.setY(destinationRect.top - Utils.getStatusBarHeight(this));
    }

    private void relocateTooltip() {
        final Rect destinationRect = calculateTooltipRect();
        relocateTooltipImageView(destinationRect);
        relocateMainContainer(destinationRect);
    }

    /**
     * Centres the tooltip image over the destination by shifting left by half the width
     * difference, then adds the margin. Example: an image 100 wide over a destination 60 wide
     * gives a difference of 20, so with left 200 the X is 200 plus the converted margin, minus 20.
     */
    private void relocateTooltipImageView(final Rect destinationRect) {
        final int destinationViewWidth = Utils.getDimensionOfResource(this, mType.getDestinationViewId()).outWidth;
        final int tooltipImageViewWidth = Utils.getDimensionOfResource(this, mType.getTooltipViewId()).outWidth;
        final int widthDifference = (tooltipImageViewWidth - destinationViewWidth) / 2;
        tooltipBinding.tooltipImageContainer.setX(destinationRect.left + Utils.convertToPx(this, MARGIN_TOOLTIP) - widthDifference);
    }

    /**
     * The bundle is read only when the manager gives no type, which lets the tooltip survive
     * recreation.
     */
    private void setMType(final Bundle savedInstanceState) {
        if (mType == null && savedInstanceState != null) {
            mType = (TooltipType) savedInstanceState.getSerializable("type");
        }
    }

    /**
     * Background, reveal offset
     */
    private void setupRevealBackground() {
        tooltipBinding.vRevealBackground.setOnStateChangeListener(this);
        if (savedInstanceState == null) {
            final int[] startingLocation = new int[2];
            // Compound assignment narrows the float coordinates to int, dropping any fraction.
            startingLocation[0] += tooltipBinding.tooltipImageContainer.getX();
            startingLocation[1] += tooltipBinding.tooltipContainer.getY();
            tooltipBinding.vRevealBackground.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removes itself so the reveal starts only on the first draw;
                            // returning true lets that draw go ahead.
                            tooltipBinding.vRevealBackground.getViewTreeObserver().removeOnPreDrawListener(this);
                            tooltipBinding.vRevealBackground.startFromLocation(startingLocation);
                            return true;
                        }
                    });
        } else {
            // With saved state the reveal jumps to its finished frame instead of animating again.
            tooltipBinding.vRevealBackground.setToFinishedFrame();
        }
    }

    private void showTooltipIfDestinationAvailable() {
        // Without a type or a base activity there is nothing to anchor to, so the activity closes
        // through the manager.
        if (mType != null && mManager.getBaseActivity() != null) {
            /**
             * if tooltip destination view exists, then show tooltip
             */
            if (mManager.getBaseActivity().findViewById(mType.getDestinationViewId()) != null) {
                initializeView();
                fillViews();
                tooltipBinding.customBackgroundFirstPart.setVisibility(View.GONE);
                tooltipBinding.customBackgroundSecondPart.setVisibility(View.GONE);
            } else {
                mManager.closeTooltip(this);
            }
        } else {
            mManager.closeTooltip(this);
        }

    }

    @Override
    public int getFragmentContainerLayoutId() {
        return R.id.frame_main;
    }

    @Override
    public void initBinding() {
        tooltipBinding = ActivityTooltipLayoutBinding.inflate(getLayoutInflater());
        setContentView(tooltipBinding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The type is resolved before super.onCreate, so it is already known by the time
        // showTooltipIfDestinationAvailable runs.
        prepareTooltipParams();
        setMType(savedInstanceState);
        super.onCreate(savedInstanceState);
        showTooltipIfDestinationAvailable();
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same "type" key that setMType reads back.
        outState.putSerializable("type", mType);
    }

    @Override
    public void onStateChange(int state) {
    }

    /**
     * Static accessor used by the posted Runnable in controlTooltipGravity to read the current
     * type.
     */
    public static TooltipType getTooltipTypeOf(TooltipActivity tooltipActivity) {
        return tooltipActivity.mType;
    }

    public void dismissByMainContainer() {
        mManager.closeTooltip(this);
    }

    public void dismissByCloseImage() {
        mManager.closeTooltip(this);
    }

    public void dismissByTooltipContainer() {
        mManager.closeTooltip(this);
    }
}
