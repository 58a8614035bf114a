/*
 * Shows a private product's inventory page in a WebView and offers a buy-now action that leads
 * into payment. onCreateView reads the fragment arguments, then fills the WebView either with
 * inline HTML or, when a VAS inventory name is given, with an authorized request to the service
 * URL. getPageTitleForABS reads the FAQ and pre-sale flags, sets which buy area is shown, and
 * stores the FAQ flag that getPageViewModel later reads. The buy-now click either starts the
 * private-product check request or sends the user to login, and resumeAfterLogin continues the
 * purchase when the pending login action is SPECIAL_BUY_NOW.
 */
package com.priberix.mfandroid.fragment.special;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredFragment;
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction;
import com.priberix.mfandroid.manager.FlowManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.nonbir.MobileProfile;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.service.ProductService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.widget.HelveticaButton;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import kotlin.Unit;

public class SpecialProductDetailInventoryFragment extends BaseFragment implements LoginRequiredFragment {

    @BindView(R.id.btnSpecialProductInventoryInactive)
    public HelveticaButton btnSpecialProductInventoryInactive;
    @BindView(R.id.btnSpecialProductInventoryBuyNow)
    public HelveticaButton btnSpecialProductInventoryBuyNow;
    @BindView(R.id.inventoryWebView)
    public WebView inventoryWebView;
    @BindView(R.id.rlSpecialProductInventoryBuyNow)
    public RelativeLayout rlSpecialProductInventoryArea;

    private String htmlContent;
    private Long productId;
    private String defaultSkuId;
    private boolean isSecondHand;
    private boolean isPreSale;

    private boolean isPpmFaq;
    private String mVasInventoryName;

    /**
     * In FAQ mode the whole buy area is hidden; otherwise exactly one of the two buttons shows:
     * the inactive one during pre-sale, the buy-now button otherwise.
     */
    private void buyNowBtnVisibilityControl() {
        if (isPpmFaq) {
            rlSpecialProductInventoryArea.setVisibility(View.GONE);
        } else {
            rlSpecialProductInventoryArea.setVisibility(View.VISIBLE);
            btnSpecialProductInventoryInactive.setVisibility(isPreSale ? View.VISIBLE : View.GONE);
            btnSpecialProductInventoryBuyNow.setVisibility(isPreSale ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Each field is copied only when its key is present, so an absent key leaves the default (null
     * or false). This must run before fillViews, which reads htmlContent and mVasInventoryName.
     */
    private void controlArguments() {
        if (ArgumentsHelper.hasArgument(getArguments(), "htmlContent")) {
            htmlContent = getArguments().getString("htmlContent");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "productId")) {
            productId = getArguments().getLong("productId");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "isSecondHand")) {
            isSecondHand = getArguments().getBoolean("isSecondHand");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "skuId")) {
            defaultSkuId = getArguments().getString("skuId");
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "special_product_vas_detail_inventory_name")) {
            mVasInventoryName = getArguments().getString("special_product_vas_detail_inventory_name");
        }
    }

    /**
     * JavaScript plus overview mode and wide viewport let the page lay itself out to the screen
     * width. The source is then chosen: a non-blank VAS name loads the remote inventory page,
     * anything else renders htmlContent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void fillViews() {
        inventoryWebView.getSettings().setJavaScriptEnabled(true);
        inventoryWebView.getSettings().setLoadWithOverviewMode(true);
        inventoryWebView.getSettings().setUseWideViewPort(true);

        if (StringUtils.isNotBlank(mVasInventoryName)) {
            openVasUrl();
        } else {
            // Every WebView load here is preceded by the monitoring agent's loadUrlCalled
            // callback.
            InstrumentationCallbacks.loadUrlCalled(inventoryWebView);
            // Renders the argument string directly as UTF-8 HTML, with no base URL and no network
            // request.
            inventoryWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        }
        inventoryWebView.setVerticalScrollBarEnabled(true);
    }

    /**
     * The Authorization header comes from RestManager, and the target is the service URL plus
     * "inventory/general/name/" plus the VAS name, so a name X yields the service URL followed by
     * inventory/general/name/X.
     */
    private void openVasUrl() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", RestManager.generateAuthorizationParameter());
        // Returning true after loading the URL in the same view keeps link navigation inside this
        // WebView; those follow-up loads call loadUrl without the headers map, so only the first
        // request carries the Authorization header.
        inventoryWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                InstrumentationCallbacks.loadUrlCalled(view);
                view.loadUrl(url);
                return true;
            }
        });

        String baseUrl = MobileProfile.getInstance().getServiceUrl() + "inventory/general/name/";
        InstrumentationCallbacks.loadUrlCalled(inventoryWebView);
        inventoryWebView.loadUrl(baseUrl + mVasInventoryName, headers);
    }

    /**
     * defaultSkuId must be a decimal number string: parseLong throws NumberFormatException on null
     * or non-numeric input before any request goes out.
     */
    private void preparePaymentDataForPrivateProductSale() {
        ProductService productService = RestManager.getInstance().getService(ProductService.class);
        long skuId = Long.parseLong(defaultSkuId);
        // The service call gets the access token and SKU. On success an Add to Cart analytics
        // event is sent and the payment page opens with params built from the SKU string and
        // second-hand flag; on error the activity performs a back press.
        NetworkRequestHandlerKt.<Unit>sendFragmentRequest(this, continuation -> productService.prepareAndCheckPrivateProduct(LoginManager.getAccessToken(getBaseActivity()), skuId, continuation), aVoid -> {
            AnalyticsHelper.sendEventToAnalytics(getBaseActivity(), "Ecommerce", "Add to Cart", "buyNow");
            getBaseActivity().openFragment(PageManagerFragment.PAYMENT, Animation.UNDEFINED, false, Utils.preparePaymentParams(defaultSkuId, isSecondHand));
            return Unit.INSTANCE;
        }, errorResult -> {
            getBaseActivity().onBackPressed();
            return Unit.INSTANCE;
        }, true);
    }

    /**
     * Continues the buy flow after login only when the pending action recorded by FlowManager is
     * SPECIAL_BUY_NOW, the type the buy-now click passes to forceUserToLogin.
     */
    @Override
    public void resumeAfterLogin() {
        if (LoginRequiredTransaction.Type.SPECIAL_BUY_NOW == FlowManager.getSelectedLoginRequiredActionType()) {
            preparePaymentDataForPrivateProductSale();
        }
    }

    /**
     * Besides choosing the title, this is the only place isPpmFaq and isPreSale are read and
     * button visibility is applied, and only when the ppmIsFaq argument exists. Without it, a VAS
     * name gives the VAS title and anything else the empty string resource.
     */
    @Override
    public int getPageTitleForABS() {
        if (ArgumentsHelper.hasArgument(getArguments(), "ppmIsFaq")) {
            isPpmFaq = getArguments().getBoolean("ppmIsFaq");
            if (ArgumentsHelper.hasArgument(getArguments(), "isPreSale")) {
                isPreSale = getArguments().getBoolean("isPreSale");
            }
            buyNowBtnVisibilityControl();
            return isPpmFaq ? R.string.frequentlyAskedInventoryTitle : R.string.product_detail_title;
        } else if (ArgumentsHelper.hasArgument(getArguments(), "special_product_vas_detail_inventory_name")) {
            return R.string.special_product_vas_title;
        }
        return R.string.empty;
    }

    /**
     * Static accessors expose the SKU string and second-hand flag of a given fragment instance.
     */
    public static String getDefaultSkuId(SpecialProductDetailInventoryFragment f) {
        return f.defaultSkuId;
    }

    public static boolean isSecondHand(SpecialProductDetailInventoryFragment f) {
        return f.isSecondHand;
    }

    @Override
    public void forceUserToLogin(BaseFragment baseFragment, LoginRequiredTransaction.Type type) {
        FlowManager.forceUserToLogin(baseFragment, type);
    }

    /**
     * isPpmFaq is set only in getPageTitleForABS, so until that has run the page is reported as
     * the info page.
     */
    @Override
    public PageViewModel getPageViewModel() {
        String pageName;
        if (isPpmFaq) {
            pageName = "private-product-detail-faq";
        } else {
            pageName = "private-product-detail-info";
        }

        return new PageViewModel(pageName, pageName, "private-product");
    }

    @Override
    public void onDataReceived() {
    }

    @Override
    public int getLayoutID() {
        return R.layout.special_product_detail_inventory_fragment;
    }

    /**
     * Back presses first walk back through the WebView history; true means the WebView took the
     * step, false leaves handling to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (inventoryWebView.canGoBack()) {
            inventoryWebView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The page index is set before the base view is created, and arguments are read before
     * fillViews uses them; baseView is supplied by the base class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageIndex(PageManagerFragment.SPECIAL_PRODUCT_DETAIL_INVENTORY);
        super.onCreateView(inflater, container, savedInstanceState);

        controlArguments();
        fillViews();

        return baseView;
    }

    /**
     * Logged-in users go straight to the payment check; others are sent to login with
     * SPECIAL_BUY_NOW so resumeAfterLogin can pick the purchase up.
     */
    @OnClick(R.id.btnSpecialProductInventoryBuyNow)
    public void specialProductInventoryBuyNowClick() {
        if (LoginManager.userIsLogin(getAppContext())) {
            preparePaymentDataForPrivateProductSale();
        } else {
            forceUserToLogin(this, LoginRequiredTransaction.Type.SPECIAL_BUY_NOW);
        }
    }

    /**
     * The WebView is destroyed after the base class tears down, releasing its resources with the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        inventoryWebView.destroy();
    }

    /**
     * Forwarding pause and resume lets the WebView suspend and restart its processing together
     * with the fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        inventoryWebView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        inventoryWebView.onResume();
    }
}
