/*
 * Lists product reviews in a paged list built on EndlessAdapter and keeps an empty-state view and
 * a filter view in step with the first page. Each row is inflated once, and its views are cached
 * in a holder stored as the row's tag. On every bind the row is refilled from the review: a star
 * rating, the buyer name and date, the title and text, an optional image thumbnail that opens a
 * full-screen preview, and a vote button. The caller feeds each page of results through
 * notifyAdapter. That advances the page counter which loadMore later passes to the load listener,
 * and vote clicks go to the listener set with setOnReviewItemClickListener.
 */
package com.priberix.mfandroid.adapter.product;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.common.MobileDeviceDensity;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.EndlessAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.model.result.product.FeedbackReviewResponse;
import com.priberix.mfandroid.model.review.ProductReviewResponse;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ReviewFeedbackHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.view.ReviewFeedbackViewHolder;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ProductReviewAdapter extends EndlessAdapter<ProductReviewResponse> {

    /**
     * Page to request next; it starts at 1 and grows by one with each response given to
     * notifyAdapter.
     */
    private int currentPage = 1;
    private BaseActivity mActivity;
    private View mEmptyView;
    private View mFilterView;
    private OnReviewItemClickListener onReviewItemClickListener;

    /**
     * One shared vote listener serves every row. The clicked view itself is passed on, and
     * prepareDataForVoteClick tags it with the row's data.
     */
    private View.OnClickListener onVoteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Called without a null check, so setOnReviewItemClickListener must run before any
            // vote can be clicked.
            onReviewItemClickListener.onReviewClick(v);
        }
    };

    public ProductReviewAdapter(BaseActivity activity, List<ProductReviewResponse> items, OnLoadDataListener onLoadDataListener, View emptyView, View filterView) {
        super(activity, items, false, ListViewType.ONE_VIEW, onLoadDataListener);
        this.mActivity = activity;
        this.mEmptyView = emptyView;
        this.mFilterView = filterView;
    }

    /**
     * Picks an image size from the path and the screen density held by ClientManager. The result
     * is used for the row thumbnail, while the preview uses getOriginalSize.
     */
    private String getListingSizeImagePath(String imagePath) {
        return MobileDeviceDensity.getListingSize(imagePath,
                ClientManager.getInstance().getClientData()
                        .getMetrics().densityDpi);
    }

    /**
     * Re-registers the click on every bind, so a recycled row opens the current review's image and
     * not a stale one.
     */
    private void setThumbImageVisibilityAndClick(ReviewFeedbackViewHolder holder, final String imageUrl) {
        holder.reviewProductIV.setVisibility(View.VISIBLE);
        InstrumentationCallbacks.setOnClickListenerCalled(holder.reviewProductIV, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreviewDialog(imageUrl);
            }
        });
    }


    /**
     * Sends the openImage analytics event each time, then shows the image in a translucent,
     * title-less dialog.
     */
    private void showPreviewDialog(String imageUrl) {
        AnalyticsHelper.sendEventToAnalytics(mActivity, "mobile-review", "openImage");
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so only the close icon's listener dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.preview_image_dialog);

        ImageView previewImageDialogCloseIV = (ImageView) dialog.findViewById(R.id.previewImageDialogCloseIV);
        ImageView previewImageDialogIV = (ImageView) dialog.findViewById(R.id.previewImageDialogIV);

        // The placeholder shows until the image loads.
        PicassoN11
                .with(mActivity)
                .load(imageUrl)
                .placeholder(R.drawable.no_image)
                .into(previewImageDialogIV);

        InstrumentationCallbacks.setOnClickListenerCalled(previewImageDialogCloseIV, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ReviewFeedbackViewHolder holder;
        // A null convertView means a new row, whose child views are looked up once and cached in a
        // holder kept as the view's tag. Reused rows read that holder back from the tag.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.product_review_row, null);

            holder = new ReviewFeedbackViewHolder();
            holder.reviewRB = (RatingBar) convertView.findViewById(R.id.productReviewRowRB);
            holder.userAndDateTV = (TextView) convertView.findViewById(R.id.productReviewRowUserAndDateTV);
            holder.reviewTitleTV = (TextView) convertView.findViewById(R.id.productReviewRowTitleTV);
            holder.reviewContentTV = (TextView) convertView.findViewById(R.id.productReviewRowContentTV);
            holder.reviewProductIV = (ImageView) convertView.findViewById(R.id.productReviewRowProductIV);
            holder.votedTV = (TextView) convertView.findViewById(R.id.productReviewRowVotedTV);
            holder.voteRL = (RelativeLayout) convertView.findViewById(R.id.productReviewRowVoteRL);
            holder.voteYesTV = (TextView) convertView.findViewById(R.id.productReviewRowVoteYesTV);
            convertView.setTag(holder);

        } else {
            holder = (ReviewFeedbackViewHolder) convertView.getTag();
        }

        ProductReviewResponse response = getItem(position);
        // The score is divided by 20 to get the star rating, so a score of 80 gives 4.0 and 100
        // gives 5.0.
        float reviewScore = Float.valueOf(response.getScore()) / 20;
        holder.reviewRB.setRating(reviewScore);
        holder.reviewRB.setVisibility(View.VISIBLE);
        String createdDate = response.getCreatedDate();
        String buyerName = response.getBuyerName();
        holder.userAndDateTV.setText(ReviewFeedbackHelper.getBuyerNameAndCreatedDate(mActivity, buyerName, createdDate));
        holder.reviewTitleTV.setText(response.getTitle());
        holder.reviewTitleTV.setVisibility(View.VISIBLE);
        holder.reviewContentTV.setText(response.getContents());
        // Rows are reused, so the thumbnail is hidden first and made visible again only when this
        // review has an image.
        holder.reviewProductIV.setVisibility(View.GONE);
        // Stays empty when the review has no image path, which routes to the no_image drawable
        // below.
        String imagePath = "";
        String originalImagePath = response.getImageFilePath();
        if (StringUtils.isNotBlank(originalImagePath)) {
            imagePath = getListingSizeImagePath(originalImagePath);
            // The thumbnail uses the listing size, while a tap previews the original-size image.
            setThumbImageVisibilityAndClick(holder, MobileDeviceDensity.getOriginalSize(originalImagePath));
        }
        if (StringUtils.isNotBlank(imagePath)) {
            PicassoN11
                    .with(context)
                    .load(imagePath)
                    .placeholder(R.drawable.no_image)
                    .into(holder.reviewProductIV);
        } else {
            holder.reviewProductIV.setImageResource(R.drawable.no_image);
        }
        Long reviewId = response.getId();

        holder.voteYesTV.setText(mActivity.getResources()
                .getString(R.string.ProductReviewFragmentCommentYes, Long.valueOf(response.getHelpfulVoteCount())));
        // Tags the vote button with the position and review id that the shared vote listener
        // receives through the clicked view.
        ReviewFeedbackHelper.prepareDataForVoteClick(holder.voteYesTV, true, position, reviewId);
        InstrumentationCallbacks.setOnClickListenerCalled(holder.voteYesTV, onVoteClickListener);
        // Resets the vote area to its unvoted state before any voted styling, since a reused row
        // may still show the previous review's vote.
        holder.votedTV.setVisibility(View.GONE);
        holder.voteRL.setVisibility(View.VISIBLE);
        // Only reviews already voted on have their row switched to the voted layout, using the
        // vote note.
        if (response.isVoted()) {
            ReviewFeedbackHelper.changeVotedLayout(convertView, response.getVoteNote());
        }

        return convertView;
    }

    /**
     * Passes currentPage, which notifyAdapter has already advanced past the last page received.
     * After the first response it is 2.
     */
    @Override
    public void loadMore() {
        super.loadMore();
        if (loadDataListener != null) {
            loadDataListener.onLoadMoreData(currentPage);
        }
    }

    /**
     * Must be called once per loaded page, in order, because it both decides the empty state and
     * advances the page counter.
     */
    public void notifyAdapter(FeedbackReviewResponse response) {
        // The empty view replaces the filter view only when the first page comes back empty. An
        // empty later page keeps the filter view shown.
        if (currentPage == 1 && response.getProductFeedBackReviewList().isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mFilterView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mFilterView.setVisibility(View.VISIBLE);
        }
        // Advanced before appending, so the next loadMore asks for the following page.
        currentPage++;
        appendData(response.getProductFeedBackReviewList(), response.getPagination());
    }

    public void setOnReviewItemClickListener(OnReviewItemClickListener onReviewItemClickListener) {
        this.onReviewItemClickListener = onReviewItemClickListener;
    }

    public interface OnReviewItemClickListener {
        void onReviewClick(View view);
    }
}
