/*
 * Picasso Callback that hides an optional progress view once loading ends, whether it succeeds or
 * fails; subclasses call super.onSuccess to keep that behavior.
 */
package com.priberix.mfandroid.util.image;

import android.view.View;

import com.squareup.picasso.Callback;

public class ImageCallback implements Callback{

    /**
     * May be null, in which case both callbacks do nothing.
     */
    private View progressView;

    public ImageCallback(View progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onSuccess() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception e) {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

}
