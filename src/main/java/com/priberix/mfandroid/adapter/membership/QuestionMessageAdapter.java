/*
 * Lists a user's product questions page by page, one row per question. Each row shows the product
 * image, the product title and seller, the question title, the latest activity text and date, and
 * an answered or waiting status. getRowView binds each reused row through a ViewHolder and runs
 * the fill methods on it. Paging relies on shared state: loadMore asks the listener for
 * currentPage, and notifyAdapter appends the page that arrives and then advances currentPage by
 * one. When a keyword is set, the first case-insensitive match in the product title and in the
 * seller name gets a background highlight.
 */
package com.priberix.mfandroid.adapter.membership;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.EndlessAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.mdomains.dto.membership.ProductQuestionsModel;
import com.priberix.mfandroid.mdomains.dto.product.question.ProductQuestionDTO;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.image.ImageUtils;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class QuestionMessageAdapter extends EndlessAdapter<ProductQuestionDTO> {

    /**
     * Caches every child view of a row, so a reused row is rebound without findViewById.
     */
    public static class ViewHolder {
        public ProgressBar progressBar;
        public ImageView productImage;
        public HelveticaTextView productTitle;
        public HelveticaTextView sellerName;
        public HelveticaTextView questionTitle;
        public HelveticaTextView answerText;
        public HelveticaTextView statusText;
        public HelveticaTextView dateText;

        private ViewHolder() {}
    }

    private final BaseActivity baseActivity;
    private final LayoutInflater mInflater;
    /**
     * Counts the pages appended through notifyAdapter; this is the page number passed to the
     * listener on the next loadMore.
     */
    private int currentPage = 0;
    /**
     * Null or blank means nothing is highlighted.
     */
    private String keyword;

    public QuestionMessageAdapter(final BaseActivity baseActivity, final List<ProductQuestionDTO> productQuestionDTOList, OnLoadDataListener listener) {
        super(baseActivity, productQuestionDTOList, false, ListViewType.ONE_VIEW, listener);
        this.baseActivity = baseActivity;
        this.mInflater = (LayoutInflater) baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Searches lower-cased copies and applies the match offsets to the original text. For the text
     * "Blue Shirt" and the keyword "shirt", the match starts at 5 and the span covers 5 to 10, the
     * word "Shirt". Only the first match is marked, and with no match the plain text set earlier
     * stays.
     */
    private void controlForHighlight(final HelveticaTextView helveticaTextView, final String text) {
        String lowerCaseText = text.toLowerCase();
        String lowerCaseKeyword = keyword.toLowerCase();
        int startIndex = lowerCaseText.indexOf(lowerCaseKeyword);
        if (startIndex >= 0) {
            int endIndex = startIndex + keyword.length();
            Spannable highlightText = new SpannableString(text);
            highlightText.setSpan(new BackgroundColorSpan(-332618), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helveticaTextView.setText(highlightText);
        }
    }

    private void fillContentAnswerAndDate(final ProductQuestionDTO productQuestionDTO, final ViewHolder viewHolder) {
        String title = productQuestionDTO.getTitle();
        String lastActivityContent = productQuestionDTO.getLastActivityContent();
        viewHolder.questionTitle.setText(title);

        // Answer and date are written only when there is content. Otherwise they are cleared so a
        // recycled row does not keep the values from an earlier item.
        if (StringUtils.isNotBlank(lastActivityContent)) {
            viewHolder.answerText.setText(lastActivityContent);
            String lastActivityDate = productQuestionDTO.getLastActivityDate();
            viewHolder.dateText.setText(lastActivityDate);
        } else {
            viewHolder.answerText.setText("");
            viewHolder.dateText.setText("");
        }
    }

    private void fillProductImage(final String productImageUrl, final ViewHolder viewHolder) {
        if (StringUtils.isNotBlank(productImageUrl)) {
            // The spinner is shown before loading starts, and the listener hides it once the
            // request ends in success or error.
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            // The same no_image drawable used for rows without a URL is also handed to the loader.
            ImageUtils.loadImage(viewHolder.productImage,
                    productImageUrl,
                    null,
                    R.drawable.no_image,
                    new ImageRequest.Listener() {
                @Override
                public void onStart(@NonNull ImageRequest request) {

                }

                @Override
                public void onCancel(@NonNull ImageRequest request) {

                }

                @Override
                public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
                    viewHolder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(@NonNull ImageRequest request, @NonNull SuccessResult result) {
                    viewHolder.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // The spinner is hidden here, since no request will run for this row.
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.productImage.setImageResource(R.drawable.no_image);
        }
    }

    private void fillProductTitleAndSeller(final ProductQuestionDTO productQuestionDTO, final ViewHolder viewHolder) {
        String productTitle = productQuestionDTO.getProductTitle();
        String sellerName = productQuestionDTO.getSellerNickName();
        // Plain text is set before any highlighting, so a reused row loses an earlier highlight
        // even when this item has no match.
        viewHolder.productTitle.setText(productTitle);
        viewHolder.sellerName.setText(sellerName);

        if (StringUtils.isNotBlank(keyword)) {
            controlForHighlight(viewHolder.productTitle, productTitle);
            controlForHighlight(viewHolder.sellerName, sellerName);
        }
    }

    private void fillStatus(final ProductQuestionDTO productQuestionDTO, final HelveticaTextView statusTextView) {
        // Starts with the waiting text, color and icon, and switches all three when the question
        // is answered.
        String text = baseActivity.getResources().getString(R.string.QuestionMessageListFragment_waiting);
        String textColor = "#808080";
        int iconResource = R.drawable.icon_qa_waiting;

        if (productQuestionDTO.getAnswered()) {
            text = baseActivity.getResources().getString(R.string.QuestionMessageListFragment_answered);
            textColor = "#5D3EBC";
            iconResource = R.drawable.ic_checkbox_selected;
        }
        // The value 5 goes through Utils.convertToDip, and the result is used as the gap between
        // the icon and the text.
        int dp = Utils.convertToDip(baseActivity, 5.0F);
        statusTextView.setTextColor(Color.parseColor(textColor));
        statusTextView.setCompoundDrawablePadding(dp);
        // The icon goes on the left; the zeros mean no drawable on the other three sides.
        statusTextView.setCompoundDrawablesWithIntrinsicBounds(iconResource, 0, 0, 0);
        statusTextView.setText(text);
    }

    @Override
    public View getRowView(int position, View view, ViewGroup parent) {
        View v = view;
        ViewHolder viewHolder;

        if (v == null) {
            v = mInflater.inflate(R.layout.question_message_item_row, null);
            viewHolder = new ViewHolder();
            viewHolder.progressBar = (ProgressBar) v.findViewById(R.id.questionMessageItemRowPB);
            viewHolder.productImage = (ImageView) v.findViewById(R.id.questionMessageItemRowProductIV);
            viewHolder.productTitle = (HelveticaTextView) v.findViewById(R.id.questionMessageItemRowProductTitleTV);
            viewHolder.sellerName = (HelveticaTextView) v.findViewById(R.id.questionMessageItemRowSellerNameTV);
            viewHolder.questionTitle = (HelveticaTextView) v.findViewById(R.id.questionMessageItemRowQuestionTitleTV);
            viewHolder.answerText = (HelveticaTextView) v.findViewById(R.id.questionMessageItemRowAnswerTV);
            viewHolder.statusText = (HelveticaTextView) v.findViewById(R.id.questionMessageItemRowStatusTV);
            viewHolder.dateText = (HelveticaTextView) v.findViewById(R.id.questionMessageItemRowDateTV);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        ProductQuestionDTO productQuestionDTO = getItem(position);
        // Every view in the holder is rewritten by these four calls, so nothing from a reused
        // row's earlier item survives.
        fillProductImage(productQuestionDTO.getProductImageUrl(), viewHolder);
        fillProductTitleAndSeller(productQuestionDTO, viewHolder);
        fillContentAnswerAndDate(productQuestionDTO, viewHolder);
        fillStatus(productQuestionDTO, viewHolder.statusText);

        return v;
    }

    /**
     * The base class runs first, then the listener is asked for currentPage. That number grows
     * only when notifyAdapter delivers a page, so repeated calls made before a page arrives
     * request the same page.
     */
    @Override
    public void loadMore() {
        super.loadMore();
        if (listener != null) {
            listener.onLoadMoreData(currentPage);
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the question's product id as the row id.
        return getItem(position).getProductId();
    }

    /**
     * Must be called once for each page the listener delivers. Appending first and then counting
     * keeps currentPage equal to the number of pages received.
     */
    public void notifyAdapter(ProductQuestionsModel productQuestionsModel) {
        appendData(productQuestionsModel.getProductQuestionList(), productQuestionsModel.getPagination());
        currentPage++;
    }

    /**
     * Takes effect on rows bound afterwards; rows already on screen keep their old highlighting
     * until they are rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
