/*
 * Holds the widget references of one review row, from reviewer line and rating to votes and
 * product info, plus a separate product image; it has no logic of its own.
 */
package com.priberix.mfandroid.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ReviewFeedbackViewHolder {
	
	/**
	 * Feedback review widgets
	 */
	public TextView userAndDateTV;
	public RatingBar reviewRB;
	public TextView reviewTitleTV;
	public TextView reviewContentTV;
	public RelativeLayout voteRL;
	public TextView votedTV;
	public TextView voteYesTV;
	public LinearLayout infoLL;
	public TextView productTitleTV;
	public ImageView productIV;
	
	/**
	 * Review product widgets
	 */
	public ImageView reviewProductIV;
	
}
