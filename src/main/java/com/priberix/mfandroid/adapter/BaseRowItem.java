/*
 * Holds references to the widgets of one product row (product image, discount views, price texts,
 * status label, free-shipping text, review count and rating bar, progress bar), so code that fills
 * a row can reach them without looking them up again. Each field is public and also has a plain
 * getter and setter, so both paths read and write the same reference. Nothing here creates, checks
 * or clears a view, and every field stays null until a caller assigns it.
 */
package com.priberix.mfandroid.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BaseRowItem {

    public ImageView productIV;

    public LinearLayout discountLL;

    public ImageView discountIV;

    public TextView priceTV;

    /**
     * The status frame and its text are stored as two references, so showing or hiding the frame
     * and changing its text are separate steps for the caller.
     */
    public FrameLayout statusContainer;
    public TextView statusText;

    public TextView displayPriceTV;

    public TextView shippingFreeTV;

    /**
     * The count text and the rating bar are independent, so setting one does not update the other;
     * a caller must set both.
     */
    public TextView reviewCountTV;
    public RatingBar reviewRatingBar;

    public RelativeLayout discountRL;

    public ProgressBar progressBar;

    /**
     * Every accessor in this class only returns or stores its field; replacing a reference does
     * not change or detach the view it replaces.
     */
    public ImageView getProductIV() {
        return productIV;
    }

    public void setProductIV(ImageView productIV) {
        this.productIV = productIV;
    }

    public LinearLayout getDiscountLL() {
        return discountLL;
    }

    public void setDiscountLL(LinearLayout discountLL) {
        this.discountLL = discountLL;
    }

    public ImageView getDiscountIV() {
        return discountIV;
    }

    public void setDiscountIV(ImageView discountIV) {
        this.discountIV = discountIV;
    }

    public TextView getPriceTV() {
        return priceTV;
    }

    public void setPriceTV(TextView priceTV) {
        this.priceTV = priceTV;
    }

    public TextView getDisplayPriceTV() {
        return displayPriceTV;
    }

    public void setDisplayPriceTV(TextView displayPriceTV) {
        this.displayPriceTV = displayPriceTV;
    }

    public TextView getShippingFreeTV() {
        return shippingFreeTV;
    }

    public void setShippingFreeTV(TextView shippingFreeTV) {
        this.shippingFreeTV = shippingFreeTV;
    }

    public TextView getReviewCountTV() {
        return reviewCountTV;
    }

    public void setReviewCountTV(TextView reviewCountTV) {
        this.reviewCountTV = reviewCountTV;
    }

    public RatingBar getReviewRatingBar() {
        return reviewRatingBar;
    }

    public void setReviewRatingBar(RatingBar reviewRatingBar) {
        this.reviewRatingBar = reviewRatingBar;
    }

    public FrameLayout getStatusContainer() {
        return statusContainer;
    }

    public void setStatusContainer(FrameLayout statusContainer) {
        this.statusContainer = statusContainer;
    }

    public TextView getStatusText() {
        return statusText;
    }

    public void setStatusText(TextView statusText) {
        this.statusText = statusText;
    }

    public RelativeLayout getDiscountRL() {
        return discountRL;
    }

    public void setDiscountRL(RelativeLayout discountRL) {
        this.discountRL = discountRL;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
