/*
 * Shows the message returned by a successful ticket cancellation and leads the user to the
 * my-tickets page. onViewCreated reads the message from the arguments, under the key the
 * cancellation fragment writes, and sets it on the description view. Both the main button and the
 * back icon clear the activity's fragment stack and then open the my-tickets page.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;

public class TicketingCancellationSuccessFragment extends BaseFragment {

    @BindView(R.id.tv_ticketing_cancel_success_desc_text)
    public TextView tvDesc;
    private String mSuccessMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.TICKETING_CANCELLATION_SUCCESS_PAGE);
        super.onCreateView(inflater, container, savedInstanceState);
        return baseView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setText, since the message field is empty until the arguments are read.
        controlArguments();
        // If the key is absent, mSuccessMessage stays null and the text view is given null.
        tvDesc.setText(mSuccessMessage);
    }

    @Override
    public void onDataReceived() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public int getLayoutID() {
        return R.layout.ticketing_cancellation_success_layout;
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.empty;
    }

    @Override
    public PageViewModel getPageViewModel() {
        return null;
    }

    private void controlArguments() {
        // Reads the same key that TicketingCancellationFragment puts in its bundle on a successful
        // cancellation.
        if (ArgumentsHelper.hasArgument(getArguments(), "ticketing_cancel_success_text")) {
            mSuccessMessage = getArguments().getString("ticketing_cancel_success_text");
        }
    }

    @OnClick(R.id.b_ticketing_cancellation_success_button)
    public void onGoToMyTicketsClicked() {
        getBaseActivity().clearStack();
        // Opens the page with no arguments and no defined animation.
        getBaseActivity().openFragment(PageManagerFragment.TICKETING_MY_TICKETS_PAGE, Animation.UNDEFINED, false, null);
    }

    @OnClick(R.id.iv_ticketing_cancel_success_page_back)
    public void onBackClicked() {
        // Back behaves exactly like the main button, so it leads to my tickets rather than to the
        // previous page.
        onGoToMyTicketsClicked();
    }
}
