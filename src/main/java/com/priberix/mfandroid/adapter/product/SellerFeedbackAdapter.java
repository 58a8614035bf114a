/*
 * Lists a seller's feedback entries in a paged list built on EndlessAdapter, reusing the product
 * review row layout. Each row is inflated once, and its views are cached in a holder kept as the
 * tag. On every bind the row shows the buyer name and date, the product image and title, the
 * feedback text and a vote button. Tapping the product area sends its id in a Bundle to the
 * listener set with setListener. Vote taps go to the listener passed to the constructor, and pages
 * arrive through notifyAdapter, which advances the page number that loadMore passes on.
 */
package com.priberix.mfandroid.adapter.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.EndlessAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.fragment.product.SellerFeedbackFragment;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.model.feedback.SellerFeedbackModel;
import com.priberix.mfandroid.model.feedback.SellerFeedbackResponse;
import com.priberix.mfandroid.util.helper.ReviewFeedbackHelper;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.view.ReviewFeedbackViewHolder;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SellerFeedbackAdapter extends EndlessAdapter<SellerFeedbackModel> {

    private View emptyView;
    private long sellerId;
    private String sortType;
    private ProductSelectedListener listener;
    /**
     * Page to request next; it starts at 1 and is advanced by notifyAdapter.
     */
    private int currentPage = 1;
    private BaseActivity mActivity;
    private View headerFilterView;
    private SellerFeedbackFragment.VoteClickListener mVoteClickListener;

    /**
     * Shared by every row's vote button, which prepareDataForVoteClick has tagged with its
     * position and feedback id.
     */
    private View.OnClickListener onVoteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The vote listener may be null, in which case vote taps do nothing.
            if (mVoteClickListener != null) {
                mVoteClickListener.onVoted(v);
            }
        }
    };

    public SellerFeedbackAdapter(BaseActivity activity, List<SellerFeedbackModel> items, OnLoadDataListener onLoadDataListener, View emptyView, View headerView, long sellerId, String sortType, SellerFeedbackFragment.VoteClickListener voteClickListener) {
        super(activity, items, false, ListViewType.ONE_VIEW, onLoadDataListener);
        this.sellerId = sellerId;
        this.sortType = sortType;
        this.emptyView = emptyView;
        this.headerFilterView = headerView;
        this.mVoteClickListener = voteClickListener;
        this.mActivity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ReviewFeedbackViewHolder holder;
        // New rows look up and cache their child views. This set differs from the review
        // adapter's: it uses the product image, product title and info area instead of the rating
        // and review title.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.product_review_row, null);

            holder = new ReviewFeedbackViewHolder();
            holder.userAndDateTV = (HelveticaTextView) convertView.findViewById(R.id.productReviewRowUserAndDateTV);
            holder.infoLL = (LinearLayout) convertView.findViewById(R.id.productReviewRowInfoLL);
            holder.productIV = (ImageView) convertView.findViewById(R.id.productReviewRowIV);
            holder.productTitleTV = (HelveticaTextView) convertView.findViewById(R.id.productReviewRowProductTitleTV);
            holder.reviewContentTV = (HelveticaTextView) convertView.findViewById(R.id.productReviewRowContentTV);
            holder.votedTV = (HelveticaTextView) convertView.findViewById(R.id.productReviewRowVotedTV);
            holder.voteRL = (RelativeLayout) convertView.findViewById(R.id.productReviewRowVoteRL);
            holder.voteYesTV = (HelveticaTextView) convertView.findViewById(R.id.productReviewRowVoteYesTV);
            convertView.setTag(holder);
        } else {
            holder = (ReviewFeedbackViewHolder) convertView.getTag();
        }

        SellerFeedbackModel response = getItem(position);
        String createdDate = response.getCreatedDate();
        String buyerName = response.getBuyerName();
        holder.userAndDateTV.setText(ReviewFeedbackHelper.getBuyerNameAndCreatedDate(mActivity, buyerName, createdDate));
        // A blank product image URL shows the no_image drawable instead of loading anything.
        String imagePath = response.getProductImageUrl();
        if (StringUtils.isNotBlank(imagePath)) {
            PicassoN11.with(context)
                    .load(imagePath)
                    .placeholder(R.drawable.no_image)
                    .into(holder.productIV);
        } else {
            holder.productIV.setImageResource(R.drawable.no_image);
        }
        String productTitle = response.getProductTitle();
        holder.productTitleTV.setText(productTitle);
        String reviewContent = response.getContents();
        holder.reviewContentTV.setText(reviewContent);
        // Made visible on every bind, since this view may have been hidden elsewhere.
        holder.infoLL.setVisibility(View.VISIBLE);
        // Replaces the click listener on each bind so a reused row opens the product of the
        // current feedback.
        openProductPage(holder.infoLL, response.getProductId());

        Long reviewId = response.getId();

        holder.voteYesTV.setText(mActivity.getResources()
                .getString(R.string.ProductReviewFragmentCommentYes, Long.valueOf(response.getHelpfulVoteCount())));
        ReviewFeedbackHelper.prepareDataForVoteClick(holder.voteYesTV, true, position, reviewId);
        InstrumentationCallbacks.setOnClickListenerCalled(holder.voteYesTV, onVoteClickListener);
        // Resets the vote area to the unvoted state before applying voted styling, because the row
        // may be reused.
        holder.votedTV.setVisibility(View.GONE);
        holder.voteRL.setVisibility(View.VISIBLE);
        // Only feedback already voted on switches to the voted layout, using its vote note.
        if (response.isVoted()) {
            ReviewFeedbackHelper.changeVotedLayout(convertView, response.getVoteNote());
        }

        return convertView;
    }

    /**
     * The product id is captured when the row is bound. The listener is read when the click
     * happens, so one set after binding still receives it, and a click does nothing while it is
     * null.
     */
    private void openProductPage(LinearLayout infoLL, final Long productId) {
        InstrumentationCallbacks.setOnClickListenerCalled(infoLL, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Holds one entry, the product id under the key "productId".
                    Bundle extra = new Bundle(1);
                    extra.putLong("productId", productId);
                    listener.onProductSelected(extra);
                }
            }
        });
    }

    /**
     * Passes the page number that notifyAdapter has already advanced, so after the first response
     * it asks for page 2.
     */
    @Override
    public void loadMore() {
        super.loadMore();
        if (loadDataListener != null) {
            loadDataListener.onLoadMoreData(currentPage);
        }
    }

    /**
     * Call once per loaded page, in order, since it sets the empty state and moves the page
     * counter.
     */
    public void notifyAdapter(SellerFeedbackResponse response) {
        // The empty view shows, and the header filter hides, only when the very first page is
        // empty. Later empty pages leave the filter showing.
        if (currentPage == 1 && response.getSellerFeedbackList().isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            headerFilterView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            headerFilterView.setVisibility(View.VISIBLE);
        }
        // Advanced before appending so the next loadMore requests the following page.
        currentPage++;
        appendData(response.getSellerFeedbackList(), response.getPagination());
    }

    public void setListener(ProductSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for opening a product from a feedback row.
     */
    public interface ProductSelectedListener {

        /**
         * Called from adapter when the product info of a feedback row is clicked.
         *
         * @param args bundle holding the product id
         */
        void onProductSelected(Bundle args);

    }
}
