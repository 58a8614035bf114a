/*
 * Lets the user drill down a tree of fashion categories, one list level at a time, under a banner
 * for the root category. onCreateView gets the FashionService, creates the level collections, then
 * reads the arguments, loads the banner and requests the root's subcategories. Tapping a category
 * with children records its bookmark in categoryPath, sends a tracking event and loads the
 * children; the success callback pushes a new adapter on adapterStack, and a back press pops it.
 * Tapping a leaf or the parent row opens a category search instead.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.category.FashionCategoryAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.NavigationIconType;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.fashion.FashionSubCategoryDTO;
import com.priberix.mfandroid.model.fashion.FashionSubCategoryResponse;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.push.PushHelper;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.FashionService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.image.AImageCallback;
import com.priberix.mfandroid.util.image.PicassoN11;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.MontserratTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

public class FashionCategoryFragment extends BaseFragment {

    @Bind
    ListView categoryListView;

    @Bind
    ImageView fashionCategoryImage;

    @Bind
    RelativeLayout fashionCategoryImageLayout;

    @Bind
    ProgressBar fashionCategoryImageProgress;

    @Bind
    MontserratTextView fashionCategoryName;

    /**
     * Root category id from the arguments; buildAdapter compares each level's parent with it so
     * the root level gets no parent row.
     */
    private Long fashionCategoryId;
    /**
     * Holds one adapter per opened level, root first; the last one is the adapter categoryListView
     * shows.
     */
    private List<BaseAdapter> adapterStack;
    private FashionService fashionService;
    /**
     * Maps each pushed adapter to the category name that was current when it was pushed.
     */
    private Map<BaseAdapter, String> adapterTitles;
    private String categoryName;
    /**
     * Bookmarks of the opened levels, used for tracking: index 0 is the root and indexes 1 and 2
     * are the next two levels; entries are added only at these three indexes.
     */
    private List<String> categoryPath = new ArrayList<>();
    private String categoryBannerUrl;
    /**
     * Set while a subcategory request is in flight; onItemClick ignores drill-down taps until a
     * callback clears it.
     */
    private boolean loadingSubCategories;

    /**
     * While more than one level is open, this pops a level and returns true.
     */
    @Override
    public boolean onBackPressed() {
        boolean handled = false;
        if (adapterStack.size() > 1) {

            // Drops the bookmark of the level being closed: with three levels open the entry at
            // index 2, with two the entry at index 1. From four levels the path stays, because no
            // bookmark was added for the fourth.
            if (adapterStack.size() == 3)
                removePathItem(2);
            else if (adapterStack.size() == 2)
                removePathItem(1);

            adapterStack.remove(adapterStack.size() - 1);
            // Runs after the pop so the banner and margin follow the new level count.
            deliverResult();
            categoryListView.setAdapter(adapterStack.get(adapterStack.size() - 1));
            handled = true;
        }
        return handled;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_fashion_category;
    }

    @Override
    public int getTitleRes() {
        return R.string.promotion_detail_title;
    }

    @Override
    public void initViews() {

    }

    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("categories", "categories", "categories-moda11");
    }

    @Override
    protected NavigationIconType getNavigationIconType() {
        return NavigationIconType.MODA;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageManager(PageManagerFragment.FASHION_CATEGORY);
        super.onCreateView(inflater, container, savedInstanceState);
        handleCouponSpecId();
        initCollections();
        updateActionBarIcon();
        return rootView;
    }

    private void deliverResult() {
        // Only the root level shows the banner, with the list pulled up by 40dp through a negative
        // top margin; deeper levels hide the banner and reset the margin to 0.
        int visible = View.GONE;
        int top = 0;
        if (adapterStack.size() == 1) {
            top = Utils.dpToPx(getAppContext(), 40.0F) * -1;
            visible = View.VISIBLE;
        }
        ((ViewGroup.MarginLayoutParams) categoryListView.getLayoutParams()).setMargins(0, top, 0, 0);
        fashionCategoryImageLayout.setVisibility(visible);
    }

    /**
     * Loads the banner with PicassoN11 and sets the root name right away, so categoryName must be
     * read before this runs.
     */
    private void loadCategoryImage() {
        PicassoN11.with(getActivity()).a(categoryBannerUrl).b(R.drawable.default_loading)
                .a(fashionCategoryImage, new AImageCallback(getAppContext(), fashionCategoryImageProgress, fashionCategoryImage, fashionCategoryName));
        fashionCategoryName.setText(categoryName);
    }

    private void trackCategoryView() {
        HashMap<String, String> propertyData = new HashMap<>();

        // Pads missing levels with empty strings, so path [a, b] sends cat1 a, cat2 b and an empty
        // cat3; any other size sends the event without cat keys.
        if (categoryPath.size() == 1) {
            propertyData.put("OM.cat1", categoryPath.get(0));
            propertyData.put("OM.cat2", "");
            propertyData.put("OM.cat3", "");
        } else if (categoryPath.size() == 2) {
            propertyData.put("OM.cat1", categoryPath.get(0));
            propertyData.put("OM.cat2", categoryPath.get(1));
            propertyData.put("OM.cat3", "");
        } else if (categoryPath.size() == 3) {
            propertyData.put("OM.cat1", categoryPath.get(0));
            propertyData.put("OM.cat2", categoryPath.get(1));
            propertyData.put("OM.cat3", categoryPath.get(2));
        }

        VisilabsHelper.trackWithDefaults("android_moda11Kategori", propertyData);
    }

    private FashionCategoryAdapter buildAdapter(FashionSubCategoryResponse aFashionSubCategoryResponse) {
        // Works on a copy, so adding the parent row leaves the response's list unchanged.
        List<FashionSubCategoryDTO> fashionCategoryDTOList = new ArrayList<>(aFashionSubCategoryResponse.getSubCategories());

        if (!fashionCategoryDTOList.isEmpty()) {
            FashionSubCategoryDTO parentCategory = aFashionSubCategoryResponse.getParentCategory();
            // A non-empty level whose parent is not the root gets the parent as row 0, marked as
            // the parent item; for example, root 10 opening child 25 puts category 25 at row 0. An
            // empty list gets no parent row.
            if (!parentCategory.getId().equals(fashionCategoryId)) {
                parentCategory.setParentItem(true);
                fashionCategoryDTOList.add(0, parentCategory);
            }
        }
        return new FashionCategoryAdapter(getBaseActivity(), fashionCategoryDTOList);
    }

    private void removePathItem(int index) {
        categoryPath.remove(index);
    }

    private void pushAdapter(BaseAdapter anAdapter) {
        // Adds the adapter before deliverResult so the size counts the new level; rememberTitle
        // stores the categoryName that the success callback set just before.
        categoryListView.setAdapter(anAdapter);
        adapterStack.add(anAdapter);
        deliverResult();
        rememberTitle(anAdapter);
    }

    private void pushCategoryLevel(final FashionSubCategoryDTO aFashionCategoryDTO) {

        // Runs before the level's children load and is keyed by the number of levels already open.
        // The root bookmark comes from the selectedParentCategoryBookmark argument and the next
        // two from the tapped category; from the fourth level on, no bookmark is added. The path
        // is thus one entry ahead of adapterStack until the request ends.
        switch (adapterStack.size()) {
            case 0:
                final String firstLevel = getAppContext().getString(R.string.fashion11_1_level);
                categoryPath.add(0, getArguments().getString("selectedParentCategoryBookmark"));
                break;
            case 1:
                final String secondLevel = getAppContext().getString(R.string.fashion11_2_level);
                categoryPath.add(1, aFashionCategoryDTO.getBookmark());
                break;
            case 2:
                final String thirdLevel = getAppContext().getString(R.string.fashion11_3_level);
                categoryPath.add(2, aFashionCategoryDTO.getBookmark());
                break;
            case 3:
                final String fourthLevel = getAppContext().getString(R.string.fashion11_4_level);
                break;
            default:
                final String defLevel = getAppContext().getString(R.string.fashion11_1_level);
                break;
        }

        StringBuilder sb = new StringBuilder();
        if (aFashionCategoryDTO == null)
            sb.append(categoryName).append(" - ").append(fashionCategoryId);
        else
            sb.append(aFashionCategoryDTO.getName()).append(" - ").append(aFashionCategoryDTO.getId());

        // Tracking uses the path just updated, so the event names the level being opened.
        trackCategoryView();
    }

    private void loadSubCategories(final Long aFashionCategoryId) {
        // Set before the request and cleared in both callbacks.
        loadingSubCategories = true;
        fashionService.getSubCategories(aFashionCategoryId, new RetrofitCallback<FashionSubCategoryResponse>(getBaseActivity()) {

            @Override
            public void onSuccess(FashionSubCategoryResponse aFashionSubCategoryResponse, Response aResponse) {

                loadingSubCategories = false;
                FashionCategoryAdapter adapter = buildAdapter(aFashionSubCategoryResponse);
                // Set before pushAdapter because rememberTitle reads it.
                categoryName = aFashionSubCategoryResponse.getParentCategory().getName();
                pushAdapter(adapter);
            }

            @Override
            public void onFailure(ErrorResult error) {
                loadingSubCategories = false;
                // The path entry added for the level that failed to load is dropped again.
                if (categoryPath.size() > adapterStack.size())
                    removePathItem(categoryPath.size() - 1);
                String message = error.getError().getMessage(getActivity());
                showToastText(message);
            }
        }.build());
    }

    private void openSearch(Long categoryId, String categoryName) {
        // Opens search for the category with isModaSearch and microSiteSearch set, then reports
        // the search to PushHelper.
        Bundle bundle = new Bundle();
        bundle.putString("categoryName", categoryName);
        bundle.putLong("categoryId", categoryId);
        bundle.putBoolean("isModaSearch", true);
        bundle.putBoolean("microSiteSearch", true);
        getBaseActivity().openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);

        PushHelper.trackCategorySearch(categoryId, categoryName);
    }

    private void rememberTitle(BaseAdapter aFashionCategoryAdapter) {
        adapterTitles.put(aFashionCategoryAdapter, categoryName);
    }

    @OnItemClick
    void onItemClick(int position) {
        // Items come from the top adapter, which is the one on screen.
        FashionSubCategoryDTO aSelectedCategory = (FashionSubCategoryDTO) adapterStack.get(adapterStack.size() - 1).getItem(position);

        // Drills down only into categories that have children and are not the parent row; the
        // parent row and leaves open a search. Leaf taps still open a search while a load is
        // pending.
        if (aSelectedCategory.hasChildren() && !aSelectedCategory.isParentItem()) {
            if (loadingSubCategories)
                return;
            pushCategoryLevel(aSelectedCategory);
            loadSubCategories(aSelectedCategory.getId());
        } else openSearch(aSelectedCategory.getId(), aSelectedCategory.getName());
    }

    private void updateActionBarIcon() {

        // The name is read before the banner loads because loadCategoryImage shows it. Without
        // fashionCategoryId nothing is requested and adapterStack stays empty.
        if (ArgumentsHelper.hasArgument(getArguments(), "selectedParentCategoryName")) {

            categoryName = getArguments().getString("selectedParentCategoryName");
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "categoryBannerUrl")) {

            categoryBannerUrl = getArguments().getString("categoryBannerUrl");
            loadCategoryImage();
        }

        if (ArgumentsHelper.hasArgument(getArguments(), "fashionCategoryId")) {

            fashionCategoryId = getArguments().getLong("fashionCategoryId");
            // With no tapped category, pushCategoryLevel takes the root bookmark from the
            // arguments.
            pushCategoryLevel(null);
            loadSubCategories(fashionCategoryId);
        }
    }

    private void handleCouponSpecId() {
        // Must run before updateActionBarIcon, whose loadSubCategories call uses fashionService.
        fashionService = RestManager.getInstance().getService(FashionService.class);
    }

    private void initCollections() {
        // Created in onCreateView before updateActionBarIcon pushes anything; onBackPressed would
        // throw if it were called before this.
        adapterStack = new ArrayList<>();
        adapterTitles = new HashMap<>();
    }

    @Override
    public void loadData() {
        // Tells the activity that a fashion page has loaded.
        getBaseActivity().onFashionPageLoaded();
    }
}
