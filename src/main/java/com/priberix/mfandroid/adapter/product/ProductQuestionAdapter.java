/*
 * Feeds an endless list of product questions, keeping only those flagged visible to the buyer. The
 * constructor filters the first batch and picks a row layout from the product detail type. When
 * more rows are needed, loadMore asks the owning fragment for the page held in currentPage. A
 * response passed to notifyAdapter advances the page and appends its filtered questions.
 * getItemView binds each question through a reused view holder, resetting every toggled view so
 * recycled rows keep no state from an earlier question.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priberix.mfandroid.mdomains.dto.product.question.ProductQuestionDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.EndlessAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.fragment.product.ProductQuestionFragment;
import com.priberix.mfandroid.mdomains.dto.result.product.QuestionResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ProductQuestionAdapter extends EndlessAdapter<ProductQuestionDTO> {

    private LayoutInflater mInflater;
    private ProductQuestionFragment fragment;
    private int rowLayoutId;
    /**
     * Starts at 0 when the first batch is empty, otherwise 1, and gains one per notifyAdapter
     * call; this is the value sent to the fragment by loadMore.
     */
    private int currentPage = 0;

    public ProductQuestionAdapter(ProductQuestionFragment fragment, List<ProductQuestionDTO> buyerAnswerdQuestions,
                                  ProductDetailType type) {
        super(fragment.getBaseActivity(), buyerAnswerdQuestions, false, ListViewType.ONE_VIEW, fragment);
        this.fragment = fragment;
        // Replaces the unfiltered list handed to the superclass with only the buyer-visible
        // questions.
        this.items = getPublicQuestions(buyerAnswerdQuestions);
        mInflater = (LayoutInflater) fragment.getBaseActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Tested on the unfiltered list, so a first batch of 10 questions with 3 hidden gives 7
        // rows and currentPage 1, and even a batch whose questions are all hidden still counts as
        // page 1.
        if (!buyerAnswerdQuestions.isEmpty()) {
            currentPage = 1;
        }
        // Only giybi gets the moda row layout; every other type, null included, gets the standard
        // row.
        if (type == ProductDetailType.giybi) {
            rowLayoutId = R.layout.moda_question_row;
        } else {
            rowLayoutId = R.layout.question_row;
        }
    }

    private List<ProductQuestionDTO> getPublicQuestions(List<ProductQuestionDTO> buyerAnswerdQuestions) {
        List<ProductQuestionDTO> list = new ArrayList<>();
        for (ProductQuestionDTO questionDTO : buyerAnswerdQuestions) {
            if (questionDTO.getVisibleToBuyer()) {
                list.add(questionDTO);
            }
        }
        return list;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ContactsViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(rowLayoutId, null);
            holder = new ContactsViewHolder();

            // The holder's views are used below without null checks, so both row layouts must
            // contain every id looked up here.
            holder.titleTextView = (TextView) convertView.findViewById(R.id.question_title);
            holder.contentTextView = (TextView) convertView.findViewById(R.id.question_text);
            holder.dateTextView = (TextView) convertView.findViewById(R.id.date_text_view);
            holder.privateQuestionTextView = (TextView) convertView.findViewById(R.id.private_question_text_view);
            holder.statusTextView = (TextView) convertView.findViewById(R.id.status_tv);
            holder.userTextView = (TextView) convertView.findViewById(R.id.user_text_view);
            holder.sellerLayout = (LinearLayout) convertView.findViewById(R.id.seller_ll);
            holder.sellerNameTextView = (TextView) convertView.findViewById(R.id.seller_name_tv);
            holder.answerTextView = (TextView) convertView.findViewById(R.id.answer_text);
            holder.answerDateTextView = (TextView) convertView.findViewById(R.id.answer_date_tv);

            convertView.setTag(holder);
        } else {
            holder = (ContactsViewHolder) convertView.getTag();
        }

        ProductQuestionDTO dto = getItem(position);
        holder.titleTextView.setText(dto.getTitle());
        holder.contentTextView.setText(dto.getContent());
        // Reset to the unanswered state first, because a recycled row may still show the previous
        // question's answer.
        holder.statusTextView.setVisibility(View.VISIBLE);
        holder.sellerLayout.setVisibility(View.GONE);

        if (StringUtils.isNotBlank(dto.getAnswer())) {
            holder.sellerLayout.setVisibility(View.VISIBLE);
            holder.statusTextView.setVisibility(View.GONE);
            holder.sellerNameTextView.setText(String.format("%s:", dto.getSellerNickName()));
            holder.answerTextView.setText(dto.getAnswer());
            holder.answerDateTextView.setText(dto.getLastActivityDate());
        }
        // This tests only for null, unlike the blank check above, so an answer of spaces keeps the
        // answer text visible while the seller block stays hidden.
        if (dto.getAnswer() != null) {
            holder.answerTextView.setText(dto.getAnswer());
            holder.answerTextView.setVisibility(View.VISIBLE);
        } else {
            holder.answerTextView.setVisibility(View.GONE);
        }
        // The default name is replaced by "name:" only when the buyer name has non-blank text.
        holder.userTextView.setText(fragment.getBaseActivity().getResources().getString(R.string.default_username));
        String buyerName = dto.getBuyerName();
        if (StringUtils.isNotBlank(buyerName)) {
            holder.userTextView.setText(String.format("%s:", buyerName));
        }
        holder.dateTextView.setText(dto.getCreatedDate());
        // The private marker shows unless both the buyer and the seller exposed the question to
        // the public.
        boolean isPublic = dto.getExposedToPublicByBuyer() && dto.getExposedToPublicBySeller();
        holder.privateQuestionTextView.setVisibility(View.GONE);
        if (!isPublic) {
            holder.privateQuestionTextView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    @Override
    public void loadMore() {
        fragment.onLoadMoreData(currentPage);
    }

    public void notifyAdapter(QuestionResponse data) {
        // Incremented before appending, so the next loadMore asks for the page after the one just
        // received; the first response moves it from 1 to 2.
        currentPage++;
        appendData(getPublicQuestions(data.getProductQuestionList()), data.getPagination());
    }

    public static class ContactsViewHolder {
        public TextView statusTextView;
        public TextView sellerNameTextView;
        public TextView answerTextView;
        public LinearLayout sellerLayout;
        public TextView privateQuestionTextView;
        public TextView titleTextView;
        public TextView contentTextView;
        public TextView dateTextView;
        public TextView userTextView;
        public TextView answerDateTextView;

        private ContactsViewHolder() {}
    }
}
