/*
 * Formats review rows for display: a buyer label falling back to a default name, a vote tag stored
 * on a view, statistic counts with a dash for zero, seller-score colouring by score band, and
 * swapping vote buttons for a vote note. Every method is static, and each writes straight into the
 * views it is given.
 */
package com.priberix.mfandroid.util.helper;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.mdomains.dto.VoteTag;
import com.priberix.mfandroid.widget.HelveticaTextView;

import org.apache.commons.lang.StringUtils;

public class ReviewFeedbackHelper {
	public static String getBuyerNameAndCreatedDate(final Context context,
			String userName, final String createdDate) {
		// Null, empty and whitespace-only names all count as blank, so the result is the default
		// username, a comma and a space, then createdDate.
		if (StringUtils.isBlank(userName)) {
			userName = context.getResources().getString(
					R.string.default_username);
		}

		return userName + ", " + createdDate;
	}

	public static void prepareDataForVoteClick(final TextView nLin,
			boolean bThumbsUp, final int feedbackUserId, final long productId) {
		// Thumbs up is stored as 1 and anything else as 0, along with the user and product ids, in
		// the view's tag.
		VoteTag orderReviewVoteTag = new VoteTag(feedbackUserId,
				bThumbsUp ? 1 : 0, productId);
		nLin.setTag(orderReviewVoteTag);
	}

	private static void setGivenStatisticCount(
			final HelveticaTextView nliReviewStatisticItemValue, final int count) {
		nliReviewStatisticItemValue.setText(String.valueOf(count));
		// Zero is written first as "0" and then replaced by "-", so an empty statistic never shows
		// a number.
		if (count == 0) {
			nliReviewStatisticItemValue.setText("-");
		}
	}

	private static void fillSellerProgressBar(final ProgressBar progressBar,
			final HelveticaTextView sellerScore, final int score,
			final Context context) {
		Resources res = context.getResources();
		Drawable drawable = null;
		// The bands are 90 and up green, 70–89 yellow, 50–69 orange and 1–49 red. For example, 75
		// sets the yellow bar and yellow text.
		if (score >= 90) {
			drawable = res.getDrawable(R.drawable.about_seller_progress_green);
			sellerScore.setTextColor(res.getColor(R.color.green_32));
		} else if (score >= 70) {
			drawable = res.getDrawable(R.drawable.about_seller_progress_yellow);
			sellerScore.setTextColor(res.getColor(R.color.yellow_ff));
		} else if (score >= 50) {
			drawable = res.getDrawable(R.drawable.about_seller_progress_orange);
			sellerScore.setTextColor(res.getColor(R.color.orange_ff));
		} else {
			// A score of zero or below disables the text, shows "%0" and returns early, so the
			// progress bar's drawable is left unchanged.
			if (score <= 0) {
				sellerScore.setEnabled(false);
				sellerScore.setText("%" + 0);
				return;
			}
			drawable = res.getDrawable(R.drawable.about_seller_progress_red);
			sellerScore.setTextColor(res.getColor(R.color.red_EA));
		}
		progressBar.setProgressDrawable(drawable);
	}


	/** A review the member has voted on shows the vote note in place of the vote buttons. */
	public static void changeVotedLayout(View row, String voteNote) {
		row.findViewById(R.id.productReviewRowVoteRL).setVisibility(View.GONE);
		TextView votedTV = row.findViewById(R.id.productReviewRowVotedTV);
		votedTV.setText(voteNote);
		votedTV.setVisibility(View.VISIBLE);
	}
}
