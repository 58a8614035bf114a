/*
 * Common base for pages hosted in a BaseActivity. onAttach captures the host and the application
 * context. onCreateView inflates the subclass layout, sets up the toolbar and action bar icon,
 * handles a one-time coupon argument and then calls loadData. Subclasses supply the layout, title,
 * page view model, data loading and back handling through abstract methods. A PageManagerFragment
 * set from outside picks the options menu and decides whether pending requests are cancelled in
 * onDestroy, where any stored result is passed to the result listener. Helpers cover search,
 * keyboards, toasts, error dialogs, analytics and a guard against simultaneous touches.
 */
package com.priberix.mfandroid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.product.CategoryDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.activity.base.NHomeActivity;
import com.priberix.mfandroid.activity.base.SearchActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.enums.NavigationIconType;
import com.priberix.mfandroid.enums.NavigationType;
import com.priberix.mfandroid.exception.ResultListenerNotFoundException;
import com.priberix.mfandroid.fragment.fashion.Fashion11PromotionProductsFragment;
import com.priberix.mfandroid.fragment.fashion.FashionCategoryFragment;
import com.priberix.mfandroid.fragment.fashion.FashionFragment;
import com.priberix.mfandroid.fragment.fashion.FashionTabNewsFragment;
import com.priberix.mfandroid.fragment.main.CommonProductDetailFragment;
import com.priberix.mfandroid.fragment.main.MainFragment;
import com.priberix.mfandroid.fragment.moda.ModaProductDetailFragment;
import com.priberix.mfandroid.fragment.search.SearchFragment;
import com.priberix.mfandroid.fragment.special.SpecialProductDetailFragment;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.listener.OnFragmentResultListener;
import com.priberix.mfandroid.manager.AdsSearchKeywordManager;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.membership.GiveCouponToBuyerResponse;
import com.priberix.mfandroid.model.push.CampaignData;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.nonbir.NConstants;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.CommonService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.data.FlowData;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * Base fragment to extend from when basic functions are needed
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Which page this fragment represents. It is set by setPageManager and read for the menu type
     * and in onDestroy. It must be set before the options menu is built, because
     * onCreateOptionsMenu and onPrepareOptionsMenu dereference it.
     */
    private PageManagerFragment pageManager;
    /**
     * Application context taken in onAttach; null until then, which setTitleRes checks for.
     */
    private Context appContext;
    /**
     * Host activity cast in onAttach, used for navigation, the action bar and system services.
     */
    private BaseActivity baseActivity;
    /**
     * Receives resultData when the fragment is destroyed.
     */
    private OnFragmentResultListener resultListener;
    /**
     * Result handed to the listener in onDestroy; only a non-null value triggers delivery.
     */
    private Object resultData;
    private Toast toast;

    /**
     * Rootview of this layout
     */
    protected View rootView;

    /**
     * Set by the first successful hasPressedTouchable call and cleared only by resetTouchFlag.
     */
    private boolean touchHandled = false;
    /**
     * Makes the coupon argument be processed once per fragment instance, even if onCreateView runs
     * again.
     */
    private boolean couponHandled = false;

    /**
     * When true, initPage records a page view.
     */
    private boolean autoTrack = true;

    /**
     * Called only from onDestroy when resultData is non-null, so setting result data without a
     * listener makes destruction throw ResultListenerNotFoundException.
     */
    private void deliverResult() {
        if (resultListener == null) {
            throw new ResultListenerNotFoundException("must set OnFragmentResultListener");
        }
        resultListener.onFragmentResult(resultData);
    }

    private void updateBasketMenu(Menu menu) {
        // Menus without the cart item are left unchanged.
        if (menu.findItem(R.id.menu_main_cart) != null) {
            RelativeLayout basketRelativeLayout = (RelativeLayout) MenuItemCompat.getActionView(menu.findItem(R.id.menu_main_cart));
            // Tapping the cart action view opens the basket page, animated from the top, without
            // clearing the back stack.
            InstrumentationCallbacks.a(basketRelativeLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseActivity.openFragment(PageManagerFragment.NEW_BASKET, Animation.OPEN_FROM_TOP, false, null);
                }
            });
            // The badge shows the basket count as it is when the menu is prepared.
            updateBasketBadge(basketRelativeLayout);
        }
    }

    /**
     * Hide keyboard
     *
     * @param focusedView Edittext that focused
     */
    protected void hideKeyboard(View focusedView) {
        // The window token of the given view picks the window whose keyboard is hidden; a null
        // view does nothing.
        InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    protected void updateBasketBadge(RelativeLayout basketRelativeLayout) {
        // A count above zero shows the badge with the number, so 3 items shows "3"; a count of
        // zero hides the badge as GONE, so it takes no space.
        if (ClientManager.getInstance().getClientData().getBasketItemCount() > 0) {
            basketRelativeLayout.findViewById(R.id.basket_badge).setVisibility(View.VISIBLE);
            HelveticaTextView badgeCount = (HelveticaTextView) basketRelativeLayout.findViewById(
                    R.id.basket_badge_count);
            badgeCount.setText(String.valueOf(ClientManager.getInstance().getClientData().getBasketItemCount()));
        } else {
            basketRelativeLayout.findViewById(R.id.basket_badge).setVisibility(View.GONE);
        }
    }

    protected void sendProductImpression(
            ProductDTO product,
            int position,
            String listName) {
        // The impression is tagged with both the list name and the current page name, so
        // getPageViewModel must not return null here.
        CommerceImpressionNameModel commerceImpressionNameModel = new CommerceImpressionNameModel(
                listName, getPageViewModel().getPageName());
        AnalyticsEnhancedEcommerceHelper.trackProductImpression(
                getBaseActivity(),
                product,
                commerceImpressionNameModel,
                position);
    }

    /**
     * Sets the new result listener to this fragment
     *
     * @param l new result listener
     */
    public void setResultListener(OnFragmentResultListener l) {
        resultListener = l;
    }

    public void setPageManager(PageManagerFragment pageManager) {
        this.pageManager = pageManager;
    }

    public void setResultData(Object result) {
        resultData = result;
    }

    protected void startSearch(String searchKey, boolean isModa, boolean microSitesearch) {
        // Inside a SearchFragment the search reruns in place instead of opening a new page, and
        // the moda and microsite flags are not passed.
        if (this instanceof SearchFragment) {
            SearchFragment fr = (SearchFragment) this;
            fr.searchWithKey(searchKey);
        } else {
            // Other pages open the search page with the key and both flags as arguments, keeping
            // the back stack.
            Bundle args = new Bundle(3);
            args.putString("searchKey", searchKey);
            args.putBoolean("isModaSearch", isModa);
            args.putBoolean("microSiteSearch", microSitesearch);
            baseActivity.openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, args);
        }
    }

    protected boolean hasResultListener() {
        // True once setResultListener has received a non-null listener.
        return (resultListener != null);
    }

    protected void trackPageView(List<CategoryDTO> categories) {
        // Nothing is tracked when the subclass has no page view model.
        PageViewModel pageView = getPageViewModel();
        if (pageView != null) {
            // Categories are added to the page view only when the list passes this check.
            if (CollectionUtils.b(categories)) {
                pageView = Utils.addCategories(pageView, categories);
            }
            // Tracked without campaign data, unlike trackPageWithCampaign.
            AnalyticsHelper.getInstance().trackPageView(getBaseActivity(), pageView, null);
        }
    }

    /**
     * enables or disables automatic page view tracking on opening fragment (if page view is found)
     * by default auto tracking is enabled
     */
    public void setAutoTrack(boolean autoTrack){
        this.autoTrack = autoTrack;
    }

    protected void startSearchActivity(
            boolean showSearchOptions,
            boolean isModa,
            String previousSearchKey) {
        // Launches SearchActivity for a result; onActivityResult reads its searchType, content and
        // flags.
        Intent intent = new Intent(getBaseActivity(), SearchActivity.class);
        intent.putExtra("showOptions", showSearchOptions);
        intent.putExtra("isModaSearch", isModa);
        if (StringUtils.b(previousSearchKey)) {
            intent.putExtra("previousSearchKey", previousSearchKey);
        }
        // A SearchFragment also forwards whether its current search is a microsite search.
        if (this instanceof SearchFragment) {
            intent.putExtra("microSiteSearch", ((SearchFragment) this).isMicroSiteSearch());
        }

        // Handled in onActivityResult
        startActivityForResult(intent, NConstants.SEARCH_REQUEST_CODE);
    }

    /**
     * Handles common errors and error codes
     *
     * @param errorResult Error object returned from the server
     * @return Returns whether the error has been handled or not
     */
    protected boolean handleError(ErrorResult errorResult) {
        // Only status 404 is handled here: it shows the server message in an error dialog whose OK
        // button also goes back. Other codes return false so the caller can handle them.
        boolean handled = false;
        if (errorResult.getError().getStatusCode() == 404) {
            showErrorDialog(errorResult.getError().getMessage(getBaseActivity()));
            handled = true;
        }

        return handled;
    }

    public void setTitleRes(int title) {
        // Does nothing before onAttach, while the application context is still null.
        if (getAppContext() != null) {
            setTitle2(getAppContext().getString(title));
        }
    }

    /**
     * Shows keyboard
     *
     * @param focusedView Edittext that focused
     */
    protected void showKeyboard(View focusedView) {
        InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focusedView != null) {
            // The view is made focusable and focused first, because the input method opens for the
            // focused view.
            focusedView.setFocusable(true);
            focusedView.setFocusableInTouchMode(true);
            focusedView.requestFocus();
            imm.showSoftInput(focusedView, InputMethodManager.SHOW_FORCED);
        }
    }

    public void setTitle2(String title) {
        // Needs rootView, so it works only after onCreateView; layouts without a toolbar view are
        // skipped silently.
        final Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public void setSubtitle(String title) {
        final Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setSubtitle(title);
        }
    }

    /**
     * Checks if a touchable has already been pressed to prevent multiple touches. The flag is reset to false when
     * reset function is called.
     *
     * @param view View to be checked
     * @return Returns true if already one is pressed
     */
    public boolean hasPressedTouchable(View view) {
        // The first call with no other touchable pressed sets the flag and returns false, so the
        // caller goes ahead. Every later call returns true until resetTouchFlag. If another
        // touchable is already pressed, the call returns true without setting the flag.
        if (!touchHandled) {
            ArrayList<View> list = rootView.getTouchables();
            for (View v : list) {
                if (!v.equals(view) && v.isPressed()) {
                    NApplication.logDebug("...", "skip");
                    return true;
                }
            }
            touchHandled = true;
            return false;
        } else {
            return true;
        }
    }

    /**
     * resets the touchable flag
     */
    public void resetTouchFlag() {
        touchHandled = false;
    }

    public abstract int getTitleRes();

    public abstract int getLayoutRes();

    public abstract void loadData();

    public abstract void initViews();

    public abstract boolean onBackPressed();

    /**
     * Back is allowed by default; subclasses override this to block it.
     */
    public boolean isBackAllowed() {
        return true;
    }

    /**
     * The default navigation icon is the back arrow; subclasses override this for close or drawer.
     */
    protected NavigationType getNavigationType() {
        return NavigationType.BACK;
    }

    /**
     * Default icon type, read by updateActionBarIcon.
     */
    protected NavigationIconType getNavigationIconType() {
        return NavigationIconType.N11;
    }

    public Toolbar setupToolbar() {
        // Returns null when the layout has no toolbar, and then the action bar is not changed.
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            return null;
        }

        // The toolbar must become the support action bar before getSupportActionBar can return it
        // for the settings below.
        getBaseActivity().setSupportActionBar(toolbar);

        ActionBar actionBar = getBaseActivity().getSupportActionBar();
        // Stays 0 when the navigation type has no case here.
        int drawableRes = 0;
        switch (getNavigationType()) {
            case BACK:
                drawableRes = R.drawable.arrow_left_grey;
                break;
            case CLOSE:
                drawableRes = R.drawable.control_cancel;
                break;
            case CLOSE_BLACK:
                drawableRes = R.drawable.control_cancel_black;
                break;
            case DRAWER:
                drawableRes = R.drawable.drawer;
                break;
            default:
                break; // 0 is default value
        }
        actionBar.b(drawableRes);
        actionBar.b(true);

        if (this instanceof CommonProductDetailFragment || this instanceof SpecialProductDetailFragment) {
            actionBar.c(true);
            actionBar.a(false);
        }

        return toolbar;
    }

    public void setToolbarTitle(Toolbar toolbar) {
        if (toolbar != null) {
            // The title comes from the subclass resource, and the subtitle is cleared so an
            // earlier one does not remain.
            toolbar.setTitle(getTitleRes());
            toolbar.setSubtitle(null);
        }
    }

    /**
     * Inflates the layout using the getLayoutRes function and sets the root view. Also creates toolbar
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // rootView must be set first, because the toolbar lookup and title setting below search
        // for views in it.
        rootView = inflater.inflate(getLayoutRes(), container, false);

        ButterKnife.a(this, rootView);

        // Order matters: the toolbar becomes the action bar before updateActionBarIcon reads it,
        // and loadData runs last, once the layout is in place.
        setToolbarTitle(setupToolbar());

        updateActionBarIcon();

        handleCouponSpecId();

        loadData();

        return rootView;
    }

    private void updateActionBarIcon() {
        ActionBar actionBar = getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            // Stays 0 for any icon type without a case.
            int res = 0;
            switch (getNavigationIconType()) {
                case N11:
                    res = R.drawable.actionbar_icon;
                    break;
                case MODA:
                    res = R.drawable.actionbar_moda_icon_dark;
                    break;
                case MARKET:
                    res = R.drawable.actionbar_market_icon;
                    break;
            }
            actionBar.a(res);
        }
    }

    private void handleCouponSpecId() {
        // couponHandled is set before the request, so a repeated view creation does not ask for
        // the coupon again.
        if (ArgumentsHelper.hasArgument(getArguments(), "PAGE_COUPON_SPEC_ID") && !couponHandled) {
            couponHandled = true;
            String couponSpecId = getArguments().getString("PAGE_COUPON_SPEC_ID");
            // The fromGame preference is read and then removed, so it affects only this one check.
            boolean isCreateAccountFlow = SharedPrefHelper.getBooleanValue(getAppContext(), "fromGame", false);
            String deviceId = getArguments().getString("PAGE_DEVICE_ID");
            SharedPrefHelper.removeValue(getAppContext(), "fromGame");

            // A coupon is requested when no device id argument was passed or when the fromGame
            // flag was set; otherwise nothing is sent. The identifier sent is always the local one
            // from LoginManager, not the argument.
            if (deviceId == null || isCreateAccountFlow) {
                String deviceIdentifier = LoginManager.getDeviceIdentifier(getAppContext());
                RestManager.getInstance().getService(CommonService.class).giveCouponToBuyer(couponSpecId, deviceIdentifier,
                        new RetrofitCallback<GiveCouponToBuyerResponse>(getBaseActivity()) {
                            @Override
                            public void success(GiveCouponToBuyerResponse result, Response response) {
                                // The dialog shows the server's title and message with a single OK
                                // button that only closes it.
                                String title = result.getTitle();
                                String message = result.getMessage();
                                String buttonText = getAppContext().getResources().getString(
                                        R.string.generic_ok);
                                String[] buttons = {buttonText};

                                CustomInfoDialog customInfoDialog = new CustomInfoDialog(getBaseActivity(), title, message, buttons,
                                        new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                                            @Override
                                            public void onButtonClick(int which, CustomInfoDialog dialog) {
                                                dialog.dismissDialog();
                                            }
                                        });
                                customInfoDialog.showDialog();
                            }

                            @Override
                            public void failure(ErrorResult errorResult) {
                                // Failures are only logged; the user sees no message.
                                NApplication.logError("GiveCouponService", errorResult.getError().getMessage(getAppContext()));
                            }
                        });
            }
        }
    }

    /**
     * Shows a long toast for given resource ID
     *
     * @param toastText toast text resource ID
     */
    public void showToast(int toastText) {
        // Long toast; the last toast made is kept in the toast field.
        toast = Toast.makeText(getAppContext(), toastText, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Shows a long toast for given text
     *
     * @param toastText toast text
     */
    public void showToastText(String toastText) {
        toast = Toast.makeText(getAppContext(), toastText, Toast.LENGTH_LONG);
        toast.show();
    }

    protected void showErrorDialog(String message) {
        // Error dialog with one OK button. Pressing it dismisses the dialog and sends a back press
        // to the activity, so the page is left.
        String title = getAppContext().getResources().getString(R.string.generic_error);
        String buttonText = getAppContext().getResources().getString(R.string.generic_ok);
        String[] buttons = {buttonText};
        CustomInfoDialog customInfoDialog = new CustomInfoDialog(getBaseActivity(), title, message, buttons,
                new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
                    @Override
                    public void onButtonClick(int which, CustomInfoDialog dialog) {
                        dialog.dismissDialog();
                        getBaseActivity().onBackPressed();
                    }
                });
        customInfoDialog.showDialog();
    }

    /**
     * @return the page view model for this fragment
     */
    public abstract PageViewModel getPageViewModel();

    protected void hideCurrentKeyboard() {
        // Hides the keyboard for whichever view has focus in the activity; nothing happens when no
        // view is focused.
        View view = getBaseActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Resets the activity's back-press counter, sets up the toolbar and icon again, reloads data
     * and, if autoTrack is on, records a page view. Unlike onCreateView it does not set the
     * toolbar title or handle the coupon argument.
     */
    public void initPage() {

        getBaseActivity().backPressCount = 0;

        setupToolbar();

        updateActionBarIcon();

        loadData();

        if(autoTrack) {
            trackPageWithCampaign();
        }
    }

    protected void trackPageWithCampaign(){
        PageViewModel pageViewModel = getPageViewModel();
        if (pageViewModel != null) {
            CampaignData campaignData = null;
            // Campaign data comes from the PAGE_CAMPAIGN argument when present; otherwise null is
            // passed.
            if (ArgumentsHelper.hasArgument(getArguments(), "PAGE_CAMPAIGN")) {
                campaignData = (CampaignData) getArguments().getSerializable("PAGE_CAMPAIGN");
            }
            AnalyticsHelper.getInstance().trackPageView(getBaseActivity(), pageViewModel, campaignData);
        }
    }

    /**
     * Empty hooks for subclasses to override.
     */
    public void onPageVisible() {

    }

    public void onPageHidden() {

    }

    /**
     * refresh and reload only delegate to the host activity.
     */
    public void refresh() {
        getBaseActivity().refreshPage();
    }

    protected void reload() {
        getBaseActivity().reloadPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Search results are dispatched by searchType. Mode 3 runs a normal search, 6 opens the
        // search page flagged as voice search, 5 opens the camera page and 7 opens the page
        // described by the returned FlowData. Other values and cancelled results do nothing.
        if (requestCode == NConstants.SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            int searchMode = intent.getIntExtra("searchType", -1);
            String searchKey = intent.getStringExtra("content");
            boolean isModa = intent.getBooleanExtra("isModa", false);
            boolean microsite = intent.getBooleanExtra("microSitesearch", false);
            if (searchMode == 3) {
                startSearch(searchKey, isModa, microsite);
            } else if (searchMode == 6) {
                Bundle args = new Bundle(2);
                args.putString("searchKey", searchKey);
                args.putBoolean("voiceSearch", true);
                baseActivity.openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, args);
            } else if (searchMode == 5) {
                baseActivity.openFragment(PageManagerFragment.CAMERA, Animation.UNDEFINED, false, null);
            } else if (searchMode == 7) {
                // Mode 7 is ignored when no FlowData came back.
                FlowData flowData = (FlowData) intent.getSerializableExtra("flowData");
                if (flowData != null) {
                    baseActivity.openFragment(flowData.getPageManagerFragment(), Animation.UNDEFINED, flowData.isClearBackStack(), flowData.getBundle());
                }
            }
        } else if (requestCode == NConstants.LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            ((NHomeActivity) getBaseActivity()).refreshAfterLogin();
            // After login the home activity refreshes first, then pages that require login are
            // notified.
            if (this instanceof LoginRequiredFragment) {
                ((LoginRequiredFragment) this).onLoginSuccess();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        appContext = activity.getApplicationContext();

        try {
            // A host that is not a BaseActivity fails here with a ClassCastException naming the
            // activity.
            baseActivity = (BaseActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    activity.toString() + " can not attach to BaseFragment, use BaseActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the menu callbacks below for every subclass.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first so items from an earlier page do not pile up; NONE leaves it
        // empty.
        menu.clear();
        switch (getPageManager().getMenuType()) {
            case DEFAULT_MENU:
                inflater.inflate(R.menu.menu_default, menu);
                break;
            case PRODUCT_DETAIL:
                inflater.inflate(R.menu.menu_detail, menu);
                break;
            case SPECIAL_PRODUCT_DETAIL:
                inflater.inflate(R.menu.menu_detail_special, menu);
                break;
            case DAILY_DEAL:
                inflater.inflate(R.menu.menu_daily_deal, menu);
                break;
            case ONLY_CART:
                inflater.inflate(R.menu.menu_only_cart, menu);
                break;
            case CAMPAIGN:
                inflater.inflate(R.menu.menu_campaign, menu);
                break;
            case PAYMENT:
                inflater.inflate(R.menu.menu_payment_sharing, menu);
                break;
            case EDIT:
                inflater.inflate(R.menu.menu_edit, menu);
                break;
            case SUPPORT:
                inflater.inflate(R.menu.menu_support, menu);
                break;
            case ONLY_WATCH:
                inflater.inflate(R.menu.menu_only_watch, menu);
                break;
            case LIKE:
                inflater.inflate(R.menu.menu_like, menu);
                break;
            case WISH_AND_CONTEST:
                inflater.inflate(R.menu.menu_wish_and_contest, menu);
                break;
            case NONE:
                break;
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Pending network requests are cancelled when any page other than the credit card list is
        // destroyed.
        if (!PageManagerFragment.CREDIT_CARD_LIST.equals(getPageManager())) {
            RetrofitCallback.cancelAllRequests();
        }

        AdsSearchKeywordManager.b(getAppContext());

        // The result is delivered after super.onDestroy; a non-null result with no listener throws
        // here.
        if (resultData != null) {
            deliverResult();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                // The focused child's keyboard is closed before leaving. Home on MainFragment
                // opens the drawer; on any other page it acts as back.
                hideKeyboard(((ViewGroup) rootView).getFocusedChild());
                if (this instanceof MainFragment) {
                    getBaseActivity().openDrawer();
                } else {
                    getBaseActivity().onBackPressed();
                }
                break;
            case R.id.menu_search:
                navigateSearch(this);
                break;
            default:
                // Other items go to super or to subclass handling, and its return value is passed
                // on.
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The basket badge is refreshed each time the menu is prepared, except on pages with no
        // menu.
        if (getPageManager().getMenuType() != PageManagerFragment.MENU_TYPE.NONE) {
            updateBasketMenu(menu);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void navigateSearch(BaseFragment fragment) {
        // Fashion and moda pages use their own search page; all other pages go through
        // SearchActivity.
        if (fragment instanceof FashionTabNewsFragment || fragment instanceof FashionFragment
                || fragment instanceof Fashion11PromotionProductsFragment
                || fragment instanceof FashionCategoryFragment
                || fragment instanceof ModaProductDetailFragment) {
            baseActivity.openFragment(PageManagerFragment.FASHION_TAB_SEARCH, Animation.UNDEFINED, false, null);
        } else {
            boolean isModa = false;
            String previousSearchKey = null;
            if (fragment instanceof SearchFragment) {
                isModa = ((SearchFragment) fragment).isModaSearch();
                previousSearchKey = ((SearchFragment) fragment).getSearchKey();
            }
            // Search options are shown except on a search page, which instead passes its moda flag
            // and current key so the search can continue from there.
            startSearchActivity(!(fragment instanceof SearchFragment), isModa, previousSearchKey);
        }
    }

    private void removeChildViews(View view){
        // Recurses depth-first, so each nested group is emptied before its parent removes it.
        // AdapterView is skipped because it does not support removeAllViews.
        if(view instanceof ViewGroup && !(view instanceof AdapterView)){
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                removeChildViews(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup)view).removeAllViews();
        }
    }

    public PageManagerFragment getPageManager() {
        return pageManager;
    }

    public Context getAppContext() {
        return appContext;
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    /**
     * clear view references to help GC
     */
    public void clearViews(){
        // Detaches all nested views under rootView; rootView itself stays set.
        removeChildViews(rootView);
    }
}
