/*
 * Shows the image search result passed in the fragment arguments under "response": an optional
 * info panel and a list of matched products backed by ImageSearchResultAdapter. When the activity
 * is created, it hides the toolbar and reads the response. It then fills or hides the info panel,
 * tracks success or failure, and attaches the adapter. Tapping a product opens the product detail
 * page with the product id and the response's search token.
 */
package com.priberix.mfandroid.fragment.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.priberix.mdomains.dto.imagesearch.ImageSearchResponse;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.adapter.search.ImageSearchResultAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.listener.ProductClickListener;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;

import org.apache.commons.lang.StringUtils;

public class ImageSearchResultFragment extends BaseFragment {

    @Bind
    ListView productLV;
    @Bind
    LinearLayout infoLayout;
    @Bind
    HelveticaTextView infoTextView;
    @Bind
    HelveticaTextView titleTextView;
    @Bind
    HelveticaTextView productTitleTextView;
    private ImageSearchResponse searchResponse;
    /**
     * This reads searchResponse at click time, so it depends on onActivityCreated having stored
     * the response first; the bundle is sized 2 for the two extras it carries.
     */
    private ProductClickListener productClickListener = new ProductClickListener() {
        @Override
        public void onProductClicked(ProductDTO product) {
            Bundle bundle = new Bundle(2);
            bundle.putLong("productId", product.getId());
            bundle.putString("searchToken", searchResponse.getSearchToken());
            getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
        }
    };

    @Override
    public void loadData() {
        // Loading is handed to the host activity; the results themselves come from the fragment
        // arguments, not from a fetch here.
        getBaseActivity().loadPageData();
    }

    @Override
    public boolean onBackPressed() {
        // Always false, so this fragment does no back handling of its own.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return 2130903273;
    }

    @Override
    public int getTitleRes() {
        return 2131297143;
    }

    @Override
    public void initViews() {
    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("search-result", "search-result", "searchresults");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBaseActivity().getToolbarHelper().hideToolbar();

        // The caller must put an ImageSearchResponse under "response"; the info panel, tracking
        // and adapter setup below all dereference it.
        searchResponse = (ImageSearchResponse) getArguments().get("response");
        if (searchResponse.getInfo() != null) {
            infoLayout.setVisibility(View.VISIBLE);
            // When StringUtils.b returns false for the title, the title view is hidden rather than
            // left blank; the product title and info text are set either way.
            if (StringUtils.b(searchResponse.getInfo().getTitle())) {
                titleTextView.setText(searchResponse.getInfo().getTitle());
            } else {
                titleTextView.setVisibility(View.GONE);
            }
            productTitleTextView.setText(searchResponse.getInfo().getProductTitle());
            infoTextView.setText(searchResponse.getInfo().getInfoText());
        } else {
            infoLayout.setVisibility(View.GONE);
        }

        // The event name is chosen by isSuccess, so every shown result records exactly one of the
        // two events.
        VisilabsHelper.trackWithDefaults(
                searchResponse.isSuccess() ? "android_cekAraSuccess" : "android_cekAraFailure",
                null);

        ImageSearchResultAdapter adapter = new ImageSearchResultAdapter(getBaseActivity(), searchResponse.getProducts(), productClickListener);
        productLV.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page manager is set before view creation is handed to the base class, whose rootView
        // is then returned.
        setPageManager(PageManagerFragment.IMAGE_RESULT);
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
