/*
 * Shows one best-selling category as a tab. It reads the category from the fragment arguments,
 * builds an analytics impression receiver named after the category code, adds a card strip of the
 * category's products to the tab layout and wires a "view all" row that opens the best-selling
 * page. onAttach has to run before onCreateView because both the receiver and the card view use
 * the host activity captured there.
 */
package com.priberix.mfandroid.fragment.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.CategoryGroupBestSellingDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.interfaces.ListDataReceiver;
import com.priberix.mfandroid.manager.EnhancedCommerceImpressionListDataReceiver;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNames;
import com.priberix.mfandroid.view.CardViewItem;

import org.apache.commons.lang.StringUtils;

public class BestSellingTabFragment extends Fragment {

    private LinearLayout bestSellingTabLayout;
    private View fragmentContent;
    private BaseActivity baseActivity;
    private CategoryGroupBestSellingDTO category;
    public ListDataReceiver analyticsReceiver;

    /**
     * The host is kept as BaseActivity because openFragment and the card view need it; any other
     * activity type fails attachment with a ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            baseActivity = (BaseActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fragmentContent = inflater.inflate(getLayoutID(), container, false);
        Bundle bundle = getArguments();
        // If the arguments are absent or lack a "category" entry, onCreateView throws a
        // NullPointerException here or at getCode below.
        category = (CategoryGroupBestSellingDTO) bundle.getSerializable("category");
        String commerceImpressionName = CommerceImpressionNames.getImpressionNameByMainTopSellerCategory(category.getCode());
        CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel(commerceImpressionName, "homepage");
        analyticsReceiver = new EnhancedCommerceImpressionListDataReceiver(baseActivity, commerceImpressionNameModel);
        // prepareViews has to come first, since fillViews adds to bestSellingTabLayout, which is
        // looked up there.
        prepareViews();
        fillViews();

        return fragmentContent;

    }

    public int getLayoutID() {
        return R.layout.bestselling_tab_layout;
    }

    private void prepareViews() {
        bestSellingTabLayout = fragmentContent.findViewById(R.id.bestSellingTabLayout);
        InstrumentationCallbacks.setOnClickListenerCalled(fragmentContent.findViewById(R.id.viewAllLayout), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = null;
                // The double negation takes this branch when the code is null or empty, opening
                // the page with no bundle; otherwise the opened page receives the code under
                // "categoryCode".
                if (!StringUtils.isNotEmpty(category.getCode())) {
                    baseActivity.openFragment(PageManagerFragment.BEST_SELLING, Animation.UNDEFINED, false, bundle);
                } else {
                    bundle = new Bundle(1);
                    bundle.putString("categoryCode", category.getCode());
                    baseActivity.openFragment(PageManagerFragment.BEST_SELLING, Animation.UNDEFINED, false, bundle);
                }
            }
        });
    }

    private void fillViews() {
        CardViewItem cardViewItem = new CardViewItem(baseActivity, category.getProductList(), CardViewItem.CardViewType.BESTSELLING_TAB);
        cardViewItem.registerAnalyticsDataReceiver(analyticsReceiver);
        // Index 0 inserts the card strip ahead of any children already in the layout.
        bestSellingTabLayout.addView(cardViewItem.getView(), 0);
    }
}
