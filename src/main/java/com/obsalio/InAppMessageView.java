/*
 * Builds the banner in code, without a layout resource. Callers run inflate, then place the view
 * with generateLayoutParams. The view only reports open, dismiss and shown to the listener;
 * removing the banner or acting on it is left to the listener.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * An in-app message's banner: its picture, title and text, and a close button. A tap on the banner
 * opens the message. The listener hears when it is ready to show, closed or opened.
 */
public class InAppMessageView extends FrameLayout {

    private final InAppMessage inAppMessage;
    private final ImageFetcher imageFetcher;
    private final OnVisibilityChangedListener listener;

    public InAppMessageView(Context context, InAppMessage inAppMessage, ImageFetcher imageFetcher,
                            OnVisibilityChangedListener listener, Activity activity) {
        // Drawn with the activity's theme, since it sits on the activity's content.
        super(activity);
        this.inAppMessage = inAppMessage;
        this.imageFetcher = imageFetcher;
        this.listener = listener;
    }

    /** Builds the banner; the listener hears onShown once its picture, if any, is there. */
    public void inflate() {
        LinearLayout banner = new LinearLayout(getContext());
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setBackgroundColor(Color.WHITE);
        // Pixel size scales with screen density: at density 2.0, dp(12) gives 24 px of padding on
        // every side.
        int padding = dp(12);
        banner.setPadding(padding, padding, padding, padding);
        // The close button has its own click listener, so a tap on it dismisses instead of
        // opening.
        banner.setOnClickListener(v -> listener.onOpen(this, inAppMessage));

        final ImageView image = new ImageView(getContext());
        // Hidden until a picture arrives, so a message without one leaves no empty 48 dp gap.
        image.setVisibility(GONE);
        banner.addView(image, new LinearLayout.LayoutParams(dp(48), dp(48)));

        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        texts.addView(text(inAppMessage.getTitle(), 16));
        texts.addView(text(inAppMessage.getText(), 14));
        // Width 0 with weight 1 gives the texts all the width left between the picture and the
        // close button.
        banner.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        // The multiplication sign serves as the close glyph; the content description lets screen
        // readers name it.
        TextView close = text("\u00d7", 22);
        close.setContentDescription("Close");
        close.setOnClickListener(v -> listener.onDismiss(this, inAppMessage));
        banner.addView(close);

        addView(banner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Without a picture, onShown fires at once, before inflate returns.
        if (TextUtils.isEmpty(inAppMessage.getImageUrl())) {
            listener.onShown(this, inAppMessage);
            return;
        }
        // Both outcomes call onShown, so a failed download never keeps the message from showing.
        imageFetcher.fetchInAppMessagePicture(inAppMessage.getImageUrl(), new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // The message shows without its picture.
                listener.onShown(InAppMessageView.this, inAppMessage);
                // Returning false lets Glide carry on with its usual handling of the result.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                image.setImageBitmap(resource);
                image.setVisibility(VISIBLE);
                listener.onShown(InAppMessageView.this, inAppMessage);
                return false;
            }
        });
    }

    /** Across the top of the content, or the bottom when the message asks for it. */
    public LayoutParams generateLayoutParams() {
        // Gravity here works because the parent is expected to be a FrameLayout, such as the
        // activity's content.
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                inAppMessage.isAtBottom() ? Gravity.BOTTOM : Gravity.TOP);
    }

    private TextView text(String value, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        // Null or empty text hides its row, so a message with only a title shows no blank line.
        view.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
        return view;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 48 dp at density 1.5 gives 72 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Each callback passes the view itself, so the listener can remove the right banner.
     */
    public interface OnVisibilityChangedListener {
        void onShown(InAppMessageView view, InAppMessage inAppMessage);

        void onDismiss(InAppMessageView view, InAppMessage inAppMessage);

        void onOpen(InAppMessageView view, InAppMessage inAppMessage);
    }
}
