/*
 * Runs when an image finishes loading into an ImageView and resizes that view to the screen width
 * minus 10 (converted by Utils.convertToPx), keeping the bitmap's aspect ratio. The superclass
 * hides the progress view first. Callers that pass a shared position list get a zoom-out animation
 * once per position. Callers that pass a TextView get a top padding applied to it.
 */
package com.priberix.mfandroid.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.util.Utils;

import java.util.List;

public class AImageCallback extends ImageCallback {

    private ImageView image;
    private Context mContext;

    // positions that have already played the zoom animation
    private int position;
    /**
     * Shared among callbacks and stays null for the first two constructors, which turns the
     * animation step off.
     */
    private List<Integer> animList;

    // gets a top padding once the image is loaded
    private TextView textView;

    public AImageCallback(Context mContext, View progressView, ImageView image) {
        super(progressView);
        this.image = image;
        this.mContext = mContext;
    }

    public AImageCallback(Context mContext, View progressView, ImageView image, int position, List<Integer> animList) {
        this(mContext, progressView, image);
        this.position = position;
        this.animList = animList;
    }


    public AImageCallback(Context mContext, View progressView, ImageView image, TextView textView) {
        this(mContext, progressView, image);
        this.textView = textView;
    }


    @Override
    public void onSuccess() {
        super.onSuccess();
        // Assumes the view's drawable is a BitmapDrawable; any other drawable type makes this cast
        // throw ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();

        final double imageWidth = ClientManager.getInstance().getClientData().getMetrics().widthPixels - Utils.convertToPx(mContext, 10.0F);
        // Height scales with the width ratio: for an imageWidth of 1050 and a 700x350 bitmap, 1050
        // / 700 * 350 gives 525.
        final double imageHeight = (imageWidth / (double) bitmap.getWidth()) * (double) bitmap.getHeight();

        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Only the height is changed, and the existing LayoutParams object is modified in place;
        // the width keeps its layout value.
        layoutParams.height = (int) imageHeight;
        image.setImageBitmap(bitmap);

        // The check and add together make each position animate on its first successful load only,
        // even when the same list is handed to several callbacks.
        if (animList != null && !animList.contains(position)) {
            animList.add(position);
            image.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.zoom_out_anim));
        }

        if (textView != null) {
            textView.setPadding(0, Utils.convertToPx(mContext, 60.0F), 0, 0);
        }
    }
}
