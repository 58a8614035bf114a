/*
 * Shows a paged tutorial with a line indicator, a skip button and a close icon. onActivityCreated
 * calls updateActionBarIcon, which looks up the pager and indicator in rootView, wires both
 * buttons and attaches the adapter; it needs onCreateView to have produced rootView first. Closing
 * by either button goes through onBackPressed, which may first pass a stored item count to
 * ClientManager and then always moves the base activity to the MAIN page.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.common.WalkthroughAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.viewpagerindicator.LinePageIndicator;

public class WalkthroughFragment extends BaseFragment implements View.OnClickListener {

    private HelveticaButton skipButton;
    private ImageView closeImageView;

    @Override
    public void loadData() {
        getBaseActivity().k();
    }

    @Override
    public boolean onBackPressed() {

        // Only when LoginManager.a is true and a "cardItemCount" value exists is that value parsed
        // and passed on; a stored value that is not a decimal integer makes Integer.parseInt
        // throw.
        if (LoginManager.a(getAppContext()) && SharedPrefHelper.c(getAppContext(), "cardItemCount") != null) {
            int cardItemCount = Integer.parseInt(SharedPrefHelper.c(getAppContext(), "cardItemCount"));

            ClientManager.a().b().a(cardItemCount);
        }

        getBaseActivity().a(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null);

        // Always reports the press as handled, after starting navigation to MAIN.
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_walkthrough;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_walkthrough;
    }

    @Override
    public void initViews() {

    }

    @Override
    public PageViewModel getPageViewModel() {
        PageViewModel pageViewModel = new PageViewModel("tutorial", "tutorial", "other");

        return pageViewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView exists when the views are looked up.
        updateActionBarIcon();
    }

    @Override
    public void onClick(View v) {
        // Both controls share this listener and are told apart by reference.
        if (v == closeImageView || v == skipButton) {
            onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageManager(PageManagerFragment.WALKTHROUGH);
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    public void updateActionBarIcon() {
        ViewPager mPager;

        mPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        LinePageIndicator mIndicator = (LinePageIndicator) rootView.findViewById(R.id.indicator);
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        skipButton = (HelveticaButton) rootView.findViewById(R.id.skipButton);
        InstrumentationCallbacks.a(skipButton, this);
        closeImageView = (ImageView) rootView.findViewById(R.id.closeImageView);
        InstrumentationCallbacks.a(closeImageView, this);

        mPager.setAdapter(new WalkthroughAdapter(getAppContext()));
        // Keeps up to four pages on each side of the current one built, so swiping back and forth
        // does not re-create them.
        mPager.setOffscreenPageLimit(4);
        mIndicator.setViewPager(mPager);
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The skip button is shown only on position 3, the fourth page, e.g. selecting
                // position 2 hides it and selecting 3 shows it.
                int pos = position == 3 ? View.VISIBLE : View.GONE;
                skipButton.setVisibility(pos);
            }
        });

    }

}
