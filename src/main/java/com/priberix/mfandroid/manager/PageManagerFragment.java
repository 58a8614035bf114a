/*
 * Routes the app's pages. Each constant of the enum below builds the screen fragment for one page,
 * passes the caller's Bundle to it as arguments, and reports a menu style, a page-name string,
 * whether the bottom navigation bar is hidden, and the push tags that select it. An incoming push
 * or link arrives as a Bundle: fromPushValue maps its PAGE_TAG to a constant, falling back to MAIN
 * when no tag matches, and that constant's preparePageData turns the PAGE_DATA string into typed
 * fragment arguments wrapped in a PageData, usually with a screen name read from string resources.
 * Some constants write into the caller's Bundle and return it, while others copy selected keys
 * into a fresh Bundle and drop the rest. Most untagged constants return null from preparePageData,
 * and several return null from getPageFragmentFor too, so both results can be null. Where
 * PAGE_DATA must be a number, a parse failure is usually logged through NApplication.exceptionLog
 * and leaves either 0 or no key at all.
 */
package com.priberix.mfandroid.manager;

import android.content.Context;
import android.os.Bundle;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.CallCenterRedirectFragment;
import com.priberix.mfandroid.fragment.CustomWebViewFragment;
import com.priberix.mfandroid.fragment.MyPaymentMethodsFragment;
import com.priberix.mfandroid.fragment.SpecialDeliveryAddressFragment;
import com.priberix.mfandroid.fragment.WebViewFragment;
import com.priberix.mfandroid.fragment.address.AddAddressFragment;
import com.priberix.mfandroid.fragment.address.AddressListFragment;
import com.priberix.mfandroid.fragment.address.SelectAddressFragment;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.fragment.bestofn11.presentation.BestOfNFragment;
import com.priberix.mfandroid.fragment.campaign.CampaignEnterFragment;
import com.priberix.mfandroid.fragment.campaign.CampaignFragment;
import com.priberix.mfandroid.fragment.campaign.EasyCepHomeFragment;
import com.priberix.mfandroid.fragment.campaign.MostPopularCampaignFragment;
import com.priberix.mfandroid.fragment.card.BasketFragment;
import com.priberix.mfandroid.fragment.card.CargoDeliveryPointDetailFragment;
import com.priberix.mfandroid.fragment.card.CargoDeliveryPointFragment;
import com.priberix.mfandroid.fragment.card.CargoDeliveryPointsMapFragment;
import com.priberix.mfandroid.fragment.categories.CategoryLandingPageFragment;
import com.priberix.mfandroid.fragment.categories.CategoryRootFragment;
import com.priberix.mfandroid.fragment.flipcard.FlipCardDashboardFragment;
import com.priberix.mfandroid.fragment.flipcard.FlipCardGameFragment;
import com.priberix.mfandroid.fragment.flipcard.FlipCardHowToPlayFragment;
import com.priberix.mfandroid.fragment.flipcard.FlipCardLeaderboardFragment;
import com.priberix.mfandroid.fragment.flipcard.FlipCardSelectCategoryFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiSizeChartFragment;
import com.priberix.mfandroid.fragment.giybi.ListingFilterAttributesFragment;
import com.priberix.mfandroid.fragment.giybi.ListingFilterCampaignFragment;
import com.priberix.mfandroid.fragment.giybi.ListingFilterCargoOptionFragment;
import com.priberix.mfandroid.fragment.giybi.ListingFilterCategoryFragment;
import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment;
import com.priberix.mfandroid.fragment.giybi.ListingFilterStoreFragment;
import com.priberix.mfandroid.fragment.giybi.ListingFragment;
import com.priberix.mfandroid.fragment.influenceradproducts.presentation.InfluencerAdProductsFragment;
import com.priberix.mfandroid.fragment.influencerads.presentation.InfluencerAdsFragment;
import com.priberix.mfandroid.fragment.influencerdashboard.presentation.InfluencerDashboardFragment;
import com.priberix.mfandroid.fragment.influencerinvoice.presentation.InfluencerInvoiceListFragment;
import com.priberix.mfandroid.fragment.influencerlinkdetails.presentation.InfluencerLinkDetailsFragment;
import com.priberix.mfandroid.fragment.influencerperformance.presentation.InfluencerPerformanceReportsFragment;
import com.priberix.mfandroid.fragment.main.HomeFragment;
import com.priberix.mfandroid.fragment.main.MainSearchFragment;
import com.priberix.mfandroid.fragment.search.SearchFragment;
import com.priberix.mfandroid.fragment.main.ReelsDetailFragment;
import com.priberix.mfandroid.fragment.main.WheelOfFortuneFragment;
import com.priberix.mfandroid.fragment.masterpass.AddCreditCardFragment;
import com.priberix.mfandroid.fragment.masterpass.MasterPass3DSecureFragment;
import com.priberix.mfandroid.fragment.masterpass.MasterPassCreditCardListFragment;
import com.priberix.mfandroid.fragment.masterpass.MasterPassLoanFragment;
import com.priberix.mfandroid.fragment.masterpass.MasterPassOtpFragment;
import com.priberix.mfandroid.fragment.mypage.FeedbackDetailFragment;
import com.priberix.mfandroid.fragment.mypage.FeedbackDetailResultFragment;
import com.priberix.mfandroid.fragment.mypage.FeedbackFragment;
import com.priberix.mfandroid.fragment.mypage.FollowedSellersFragment;
import com.priberix.mfandroid.fragment.mypage.HelpFragment;
import com.priberix.mfandroid.fragment.mypage.LegalAgreementWebViewFragment;
import com.priberix.mfandroid.fragment.mypage.MyGarageActionFormFragment;
import com.priberix.mfandroid.fragment.mypage.MyGarageListFragment;
import com.priberix.mfandroid.fragment.mypage.NotificationFragment;
import com.priberix.mfandroid.fragment.mypage.PartFinderVehicleInfoFragment;
import com.priberix.mfandroid.fragment.mypage.Pet11Fragment;
import com.priberix.mfandroid.fragment.mypage.PrivacyPolicyFragment;
import com.priberix.mfandroid.fragment.mypage.RecentlyViewedProductsFragment;
import com.priberix.mfandroid.fragment.mypage.SupportFragment;
import com.priberix.mfandroid.fragment.mypage.UserAgreementDetailFragment;
import com.priberix.mfandroid.fragment.mypage.UserAgreementsFragment;
import com.priberix.mfandroid.fragment.mypage.coupon.CouponCenterFragment;
import com.priberix.mfandroid.fragment.mypage.coupon.WhatIsUcUcCouponFragment;
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation.CouponHistoryFragment;
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.BenefitCouponListFragment;
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesAndWishListsFragment;
import com.priberix.mfandroid.fragment.mypage.mylists.WishListDetailFragment;
import com.priberix.mfandroid.fragment.mypage.registered_pet.PetProductsFragment;
import com.priberix.mfandroid.fragment.mypage.registered_pet.RegisteredPetFragment;
import com.priberix.mfandroid.fragment.order.AfterPreRequestFragment;
import com.priberix.mfandroid.fragment.order.CargoTrackingFragment;
import com.priberix.mfandroid.fragment.order.OrderCancellationFragment;
import com.priberix.mfandroid.fragment.order.OrderCancellationSuccessFragment;
import com.priberix.mfandroid.fragment.order.OrderReturnAddressListFragment;
import com.priberix.mfandroid.fragment.order.OrderReturnFormFragment;
import com.priberix.mfandroid.fragment.order.OrderReturnFragment;
import com.priberix.mfandroid.fragment.order.ReturnSuccessFragment;
import com.priberix.mfandroid.fragment.order.ReturnTimeFragment;
import com.priberix.mfandroid.fragment.orderdetail.presentation.NewOrderDetailFragment;
import com.priberix.mfandroid.fragment.payment.MasterpassInfoFragment;
import com.priberix.mfandroid.fragment.product.NewProductDescriptionFragment;
import com.priberix.mfandroid.fragment.product.OtherSellersPriceListFragment;
import com.priberix.mfandroid.fragment.product.ProductCargoDetailsFragment;
import com.priberix.mfandroid.fragment.product.ProductDetailsFragment;
import com.priberix.mfandroid.fragment.product.ProductDetailsFullImagesFragment;
import com.priberix.mfandroid.fragment.product.ProductDetailsQuestionAndAnswerFragment;
import com.priberix.mfandroid.fragment.product.ProductInstallmentsFragment;
import com.priberix.mfandroid.fragment.product.ProductRefundChangeInfoFragment;
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviews.ProductReviewsFragment;
import com.priberix.mfandroid.fragment.product.ProductWebViewFragment;
import com.priberix.mfandroid.fragment.promotions.MobileSpecialBannerFragment;
import com.priberix.mfandroid.fragment.promotions.PromotionDetailFragment;
import com.priberix.mfandroid.fragment.push_inbox.presentation.PushInboxFragment;
import com.priberix.mfandroid.fragment.qcom.presentation.add_address.QcomAddAddressMapFragment;
import com.priberix.mfandroid.fragment.qcom.presentation.landing.QcomLandingPageFragment;
import com.priberix.mfandroid.fragment.qcom.presentation.onboarding.QcomOnboardingFragment;
import com.priberix.mfandroid.fragment.qcom.presentation.verify_address.QcomVerifyAddressFragment;
import com.priberix.mfandroid.fragment.recommendation.presentation.RecommendationListFragment;
import com.priberix.mfandroid.fragment.shockingdeals.ShockingDealsFragment;
import com.priberix.mfandroid.fragment.specialforyou.presentation.SpecialForYouFragment;
import com.priberix.mfandroid.fragment.vidyodan.presentation.VidyodanWebviewFragment;
import com.priberix.mfandroid.newpayment.presentation.AgreementFragment;
import com.priberix.mfandroid.newpayment.presentation.NewPaymentFragment;
import com.priberix.mfandroid.newpayment.presentation.OtherPaymentsFragment;
import com.priberix.mfandroid.newpayment.presentation.PaymentResultFragment;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.productreview.presentation.AboutSellerFragment;
import com.priberix.mfandroid.productreview.presentation.AddProductReviewFragment;
import com.priberix.mfandroid.productreview.presentation.ProductReviewFragment;
import com.priberix.mfandroid.productreview.presentation.ProductReviewResultFragment;
import com.priberix.mfandroid.ui.accountsettings.AccountSettingsFragment;
import com.priberix.mfandroid.ui.changepassword.presentation.ChangePasswordFragment;
import com.priberix.mfandroid.ui.communicationpreferences.presentation.CommunicationPreferencesFragment;
import com.priberix.mfandroid.ui.forgetpassword.presentation.ForgetPasswordFragment;
import com.priberix.mfandroid.ui.livesupport.presentation.LiveSupportFragment;
import com.priberix.mfandroid.ui.livesupport.presentation.VideoPlayerFragment;
import com.priberix.mfandroid.ui.loginandregister.presentation.login.LoginFragment;
import com.priberix.mfandroid.ui.loginandregister.presentation.register.RegisterFragment;
import com.priberix.mfandroid.ui.memberinformation.presentation.MemberInformationFragment;
import com.priberix.mfandroid.ui.memberinformation.presentation.membeshipcancel.MembershipCancelFragment;
import com.priberix.mfandroid.ui.myaccount.MyAccountFragment;
import com.priberix.mfandroid.ui.orderlist.presentation.NewOrderListFragment;
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType;
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation.SellerAndBuyerQuestionDetailFragment;
import com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation.SellerAndBuyerQuestionFragment;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.data.PageData;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;

import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import com.priberix.mfandroid.fragment.BenefitFragment;
import com.priberix.mfandroid.fragment.GalleryFragment;
import com.priberix.mfandroid.fragment.LiveStreamFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiCategoryFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiDeliveryTypesFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiFilterAttributesFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiFilterCategoryFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiFilterFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiFilterProductRateFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiFullProductImagesFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiGenderSelectionFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiHomeFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiListingFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiProductDescriptionFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiProductDetailsFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiProductReviewFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiQuestionAndAnswerContainerFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiSearchFragment;
import com.priberix.mfandroid.fragment.giybi.GiybiStoreReviewsFragment;
import com.priberix.mfandroid.fragment.giybi.PromotionBannersListFragment;
import com.priberix.mfandroid.fragment.market.Market11GeneralSearchFragment;
import com.priberix.mfandroid.fragment.market.Market11SellerListingFragment;
import com.priberix.mfandroid.fragment.market.MarketAddressFragment;
import com.priberix.mfandroid.fragment.market.MarketOnBoardingFragment;
import com.priberix.mfandroid.fragment.mypage.CreateWishListFragment;
import com.priberix.mfandroid.fragment.mypage.NewOrChangeVehicleFragment;
import com.priberix.mfandroid.fragment.mypage.WatchListFragment;
import com.priberix.mfandroid.fragment.mypage.WishListProductAddFragment;
import com.priberix.mfandroid.fragment.mypage.garage11.Garage11Fragment;
import com.priberix.mfandroid.fragment.mypage.mylists.FavoritesFragment;
import com.priberix.mfandroid.fragment.order.OrderReturnDetailFragment;
import com.priberix.mfandroid.fragment.pdf.PdfViewerFragment;
import com.priberix.mfandroid.fragment.product.AskQuestionToSellerFragment;
import com.priberix.mfandroid.fragment.product.AskQuestionWebViewFragment;
import com.priberix.mfandroid.fragment.product.DeliveryDetailFragment;
import com.priberix.mfandroid.fragment.product.ProductPriceTrackerFragment;
import com.priberix.mfandroid.fragment.product.ProductQuestionFragment;
import com.priberix.mfandroid.fragment.product.ProductReviewsWebViewFragment;
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewPhotoDetail.ProductReviewPhotoDetailFragment;
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewsPhotoGallery.ProductReviewsPhotoGalleryFragment;
import com.priberix.mfandroid.fragment.product_inventory.BestSellingFragment;
import com.priberix.mfandroid.fragment.special.SpecialProductDetailFragment;
import com.priberix.mfandroid.fragment.special.SpecialProductDetailInventoryFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingAbroadSearchFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingCancellationFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingCancellationSuccessFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingDateFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingFilterAirlineListFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingFilterFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingHomeFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingMyTicketDetailFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingMyTicketsFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingPassengerFormFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingPassengerFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingPassengerInformationFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingPassengerListFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingSearchFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingSelectAirportFragment;
import com.priberix.mfandroid.fragment.ticketing.TicketingSummaryFragment;
import com.priberix.mfandroid.partner.filters.presentation.PartnerFilterValuesFragment;
import com.priberix.mfandroid.partner.filters.presentation.PartnerListingFilterFragment;
import com.priberix.mfandroid.partner.catalog.presentation.PartnerListingFragment;

/**
 * Every constant overrides all six abstract methods with its own body, as the language requires
 * for an enum with abstract methods, so a new page needs a new constant with all six overrides.
 * Declaration order matters: fromPushValue and hasPageTag scan values() in this order, and
 * fromPushValue returns the first constant whose tags match, so if two constants ever listed the
 * same tag the earlier one would win.
 */
public enum PageManagerFragment {

    /**
     * Login screen with MENU_TYPE.NONE and the bottom bar hidden. Its tag array is empty, so
     * neither fromPushValue nor hasPageTag ever matches it, and preparePageData returns null
     * instead of a PageData.
     */
    LOGIN {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            LoginFragment loginFragment = new LoginFragment();
            loginFragment.setArguments(bundle);
            return loginFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "LOGIN";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Registration screen set up the same way as LOGIN: no menu, hidden bottom bar, no push tag
     * and a null preparePageData. Its page-name string equals the constant name.
     */
    REGISTER {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.setArguments(bundle);
            return registerFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "REGISTER";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Basket page reached by push tag "ca". The bottom bar stays visible and getPageName reports
     * PURCHASE_BASKET rather than the constant name. NEW_BASKET builds the same BasketFragment
     * class but has no tag and a different page name.
     */
    BASKET {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            BasketFragment basketFragment = new BasketFragment();
            basketFragment.setArguments(bundle);
            return basketFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"ca"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            // The caller's Bundle passes through unchanged; preparePageData only adds a screen
            // name read from string resources through the given context, and both PageData flags
            // are false.
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Sepet);
            return new PageData(bundle, false, false, screenName);
        }

        @Override
        public String getPageName() {
            return "PURCHASE_BASKET";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * List page reached by tag "bst". preparePageData wraps the incoming Bundle unchanged with an
     * empty screen name, where most tagged pages read one from resources, and the bottom bar stays
     * visible.
     */
    BEST_OF_N11 {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            BestOfNFragment bestOfNFragment = new BestOfNFragment();
            bestOfNFragment.setArguments(bundle);
            return bestOfNFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"bst"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return new PageData(bundle, false, false, "");
        }

        @Override
        public String getPageName() {
            return "BEST_OF_N11";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Home page, reached by tag "h"; fromPushValue also returns this constant for any value that
     * no constant lists, including null. The bottom bar is shown and the menu is NONE.
     */
    MAIN {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            HomeFragment homeFragment = new HomeFragment();
            homeFragment.setArguments(bundle);
            return homeFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"h"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {

            String screenName = Utils.getStringFromResource(context, R.string.O_Push_MainName);
            // A fresh Bundle is built, so keys of the incoming Bundle other than the two copied
            // below never reach the home fragment.
            Bundle fragmentBundle = new Bundle();
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_DATA")) {
                // A PAGE_DATA of "-" in any letter case means no promotion. PAGE_DATA "4521"
                // becomes promotionId "4521" stored as a String, while "-" adds nothing.
                if (!StringUtils.equalsIgnoreCase("-", bundle.getString("PAGE_DATA"))) {
                    fragmentBundle.putString("promotionId", bundle.getString("PAGE_DATA"));
                }
                // wishListId is copied only when PAGE_DATA is also present, since this check sits
                // inside the PAGE_DATA block; a Bundle holding wishListId alone yields an empty
                // fragment Bundle.
                if (ArgumentsHelper.hasArgument(bundle, "wishListId")) {
                    fragmentBundle.putString("wishListId", bundle.getString("wishListId"));
                }
            }
            // MAIN and MY_ACCOUNT are the only constants here that pass true as the third PageData
            // argument; every other PageData built in this enum passes false there.
            return new PageData(fragmentBundle, false, true, screenName);
        }

        @Override
        public String getPageName() {
            return "HOMEPAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Product page for tags "ppd", "pd" and "upd", each of which packs its ids into PAGE_DATA in
     * its own format. preparePageData decodes them into long keys on the caller's own Bundle and
     * returns that Bundle; the PRODUCT_DETAIL menu is used and the bottom bar is hidden.
     */
    PRODUCT_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
            productDetailsFragment.setArguments(bundle);
            return productDetailsFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.PRODUCT_DETAIL;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"ppd", "pd", "upd"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_ProductDetail);
            long productId;
            // Without PAGE_DATA nothing is decoded and the Bundle is wrapped exactly as it came.
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_DATA")) {
                String pageData = bundle.getString("PAGE_DATA");
                // Blank PAGE_DATA falls back to a "gi" String already in the Bundle: "98765" is
                // rewritten as the long 98765 under the same key. A missing "gi" gives 0 silently,
                // while a non-numeric one is logged and also gives 0.
                if (StringUtils.isBlank(pageData)) {
                    try {
                        productId = 0L;
                        if (ArgumentsHelper.hasArgument(bundle, "gi")) {
                            productId = Long.parseLong(bundle.getString("gi"));
                        }
                    } catch (NumberFormatException e) {
                        NApplication.exceptionLog(e);
                        productId = 0L;
                    }

                    // putLong replaces the String stored under "gi", so afterwards the key holds a
                    // long; the early return skips all tag-based decoding below.
                    bundle.putLong("gi", productId);
                    return new PageData(bundle, false, false, screenName);
                }

                // For "pd" the whole PAGE_DATA is one number stored as productId: "1200" gives
                // 1200, and "12a" is logged and stored as 0. The tag test here ignores case,
                // whereas fromPushValue matches tags exactly.
                if (StringUtils.equalsIgnoreCase("pd", bundle.getString("PAGE_TAG"))) {
                    long txId = 0L;
                    try {
                        if (StringUtils.isNotEmpty(pageData)) {
                            txId = Long.valueOf(pageData);
                        }
                    } catch (NumberFormatException e) {
                        NApplication.exceptionLog(e);
                    }
                    bundle.putLong("productId", txId);
                } else if (StringUtils.equalsIgnoreCase("ppd", bundle.getString("PAGE_TAG"))) {
                    // page data is "pimsId_gi" with an optional "_sku" suffix
                    long pcMapId = 0L;
                    // Both ids start at 0 and are written even when parsing fails part-way, so an
                    // id parsed before a failure is kept: "10_x" stores pims_id 10 and gi 0.
                    long gi = 0L;
                    String skuString = null;
                    // PAGE_DATA without an underscore is not decoded for "ppd" at all, so the
                    // Bundle gets neither pims_id nor gi.
                    if (pageData.contains("_")) {
                        String[] splittedPageData = pageData.split("_");
                        // String.split drops trailing empty strings, so PAGE_DATA made only of
                        // underscores, such as "_" or "__", splits into zero parts and nothing is
                        // written.
                        if (splittedPageData.length > 0) {
                            try {
                                // A single part, as from "77_", skips parsing yet still reaches
                                // the writes below, storing pims_id 0 and gi 0.
                                if (splittedPageData.length > 1) {
                                    String pcMap = splittedPageData[0];
                                    if (StringUtils.isNotEmpty(pcMap)) {
                                        pcMapId = Long.valueOf(pcMap);
                                    }
                                    String giStr = splittedPageData[1];
                                    if (StringUtils.isNotEmpty(giStr)) {
                                        gi = Long.valueOf(giStr);
                                    }
                                    // The size string is taken only when there are exactly three
                                    // parts: "10_20_M" gives pims_id 10, gi 20 and ss "M", while
                                    // "10_20_M_L" gives the two ids but no ss.
                                    if (splittedPageData.length == 3) {
                                        skuString = splittedPageData[2];
                                    }
                                }
                            } catch (NumberFormatException e) {
                                NApplication.exceptionLog(e);
                            }
                            // These writes follow the try block rather than sitting inside it, so
                            // whatever was parsed before an exception is still stored.
                            bundle.putLong("pims_id", pcMapId);
                            bundle.putLong("gi", gi);
                            if (skuString != null) {
                                bundle.putString("ss", skuString);
                            }
                        }
                    }
                } else {
                    // Branch for "upd" and for any other or missing PAGE_TAG: the first
                    // underscore-separated part is the product id and the text after it becomes
                    // the size string.
                    long gi = 0L;
                    String skuString = null;
                    if (pageData.contains("_")) {
                        String[] splittedPageData = pageData.split("_");
                        if (splittedPageData.length > 0) {
                            String giStr = splittedPageData[0];
                            try {
                                if (StringUtils.isNotEmpty(giStr)) {
                                    gi = Long.valueOf(giStr);
                                }
                            } catch (NumberFormatException e) {
                                NApplication.exceptionLog(e);
                            }
                            // "555_RED" gives gi 555 and ss "RED"; "555_RED_L" gives ss "RED_L",
                            // because the size is rebuilt by removing the "555_" text rather than
                            // by taking one split part.
                            skuString = pageData.replace(gi + "_", "");
                        }
                    } else {
                        try {
                            if (StringUtils.isNotEmpty(pageData)) {
                                gi = Long.valueOf(pageData);
                            }
                        } catch (NumberFormatException e) {
                            NApplication.exceptionLog(e);
                        }
                    }
                    // gi is written on every path of this branch, even as 0, while ss is written
                    // only when an underscore was found.
                    bundle.putLong("gi", gi);
                    if (skuString != null) {
                        bundle.putString("ss", skuString);
                    }
                }
            }

            // Every non-blank case returns the caller's own Bundle with the decoded keys added, so
            // the caller sees those keys too.
            return new PageData(bundle, false, false, screenName);
        }

        @Override
        public String getPageName() {
            return "PRODUCT_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }
    },
    /**
     * Full-screen product image page: no menu, hidden bottom bar, no tag and a null
     * preparePageData, so no push value selects it.
     */
    PRODUCT_DETAILS_FULL_IMAGES_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductDetailsFullImagesFragment fragment = new ProductDetailsFullImagesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_DETAILS_FULL_IMAGES_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Description page built from NewProductDescriptionFragment; it has no tag, hides the bottom
     * bar and returns null from preparePageData.
     */
    PRODUCT_DESCRIPTION {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            NewProductDescriptionFragment fragment = new NewProductDescriptionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_DESCRIPTION";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Refund and exchange info page with the same fixed setup as the description page: no menu,
     * hidden bar, no tag, null PageData.
     */
    PRODUCT_REFUND_CHANGE_INFO_DESCRIPTION {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductRefundChangeInfoFragment fragment = new ProductRefundChangeInfoFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_REFUND_CHANGE_INFO_DESCRIPTION";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Cargo details page. Unlike the product's other sub-pages it asks for DEFAULT_MENU, while
     * still hiding the bottom bar and having no tag.
     */
    PRODUCT_CARGO_DETAILS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductCargoDetailsFragment productCargoDetailsFragment = new ProductCargoDetailsFragment();
            productCargoDetailsFragment.setArguments(bundle);
            return productCargoDetailsFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_CARGO_DETAILS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Installments page with no menu, a hidden bottom bar and no push tag; preparePageData returns
     * null.
     */
    PRODUCT_INSTALLMENTS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductInstallmentsFragment productInstallmentsFragment = new ProductInstallmentsFragment();
            productInstallmentsFragment.setArguments(bundle);
            return productInstallmentsFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_INSTALLMENTS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Address picker whose page name is PURCHASE_ADDRESS rather than the constant name; no tag, no
     * menu, hidden bar, null PageData.
     */
    SELECT_ADDRESS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            SelectAddressFragment selectAddressFragment = new SelectAddressFragment();
            selectAddressFragment.setArguments(bundle);
            return selectAddressFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PURCHASE_ADDRESS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Add-address form whose getPageName reports MYPAGE_ADD_ADDRESS; it has no tag and a null
     * preparePageData.
     */
    ADD_ADDRESS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            AddAddressFragment addAddressFragment = new AddAddressFragment();
            addAddressFragment.setArguments(bundle);
            return addAddressFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MYPAGE_ADD_ADDRESS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Address list reached by tag "als"; its page name carries the MYPAGE_ prefix. preparePageData
     * wraps the Bundle unchanged with the first PageData flag set to true and a resource screen
     * name.
     */
    ADDRESS_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            AddressListFragment addressListFragment = new AddressListFragment();
            addressListFragment.setArguments(bundle);
            return addressListFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"als"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.Address_List);
            return new PageData(bundle, true, false, screenName);
        }

        @Override
        public String getPageName() {
            return "MYPAGE_ADDRESS_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }
    },
    /**
     * Payment page built from NewPaymentFragment and reached by tag "dbp". It keeps the Bundle as
     * is, sets the first PageData flag, leaves the screen name empty and hides the bottom bar.
     */
    PAYMENT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            NewPaymentFragment newPaymentFragment = new NewPaymentFragment();
            newPaymentFragment.setArguments(bundle);
            return newPaymentFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"dbp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return new PageData(bundle, true, false, "");
        }

        @Override
        public String getPageName() {
            return "PURCHASE_PAYMENT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }
    },
    /**
     * Alternative payment options page with no tag, no menu and a hidden bottom bar;
     * preparePageData returns null.
     */
    OTHER_PAYMENTS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            OtherPaymentsFragment otherPaymentsFragment = new OtherPaymentsFragment();
            otherPaymentsFragment.setArguments(bundle);
            return otherPaymentsFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "OTHER_PAYMENTS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Payment result page. Its tag array is empty (built as new String[0]), yet unlike most
     * untagged constants its preparePageData still returns a PageData holding the Bundle with the
     * first flag set.
     */
    PAYMENT_RESULT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PaymentResultFragment paymentResultFragment = new PaymentResultFragment();
            paymentResultFragment.setArguments(bundle);
            return paymentResultFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return new PageData(bundle, true, false, "");
        }

        @Override
        public String getPageName() {
            return "PURCHASE_PAYMENT_RESULT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[0];
        }
    },
    /**
     * Order list reached by tag "o". preparePageData builds a fresh Bundle and copies only
     * PAGE_CAMPAIGN into it, so PAGE_DATA and every other key sent with the push are dropped.
     */
    ORDER_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            NewOrderListFragment newOrderListFragment = new NewOrderListFragment();
            newOrderListFragment.setArguments(bundle);
            return newOrderListFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"o"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_order);
            Bundle fragmentBundle = new Bundle();
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_CAMPAIGN")) {
                fragmentBundle.putParcelable("PAGE_CAMPAIGN", bundle.getParcelable("PAGE_CAMPAIGN"));
            }
            return new PageData(fragmentBundle, true, false, screenName);
        }

        @Override
        public String getPageName() {
            return "MYPAGE_ORDER_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Order detail reached by tag "od", with the bottom bar shown; the order number is taken
     * straight from PAGE_DATA.
     */
    ORDER_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            NewOrderDetailFragment newOrderDetailFragment = new NewOrderDetailFragment();
            newOrderDetailFragment.setArguments(bundle);
            return newOrderDetailFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"od"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            // PAGE_DATA is copied as text under orderNumber without parsing, so "A-1002" stays
            // "A-1002". A missing PAGE_DATA stores a null orderNumber, since Bundle.getString
            // returns null for an absent key.
            bundle.putString("orderNumber", bundle.getString("PAGE_DATA"));
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_orderDetail);
            return new PageData(bundle, true, false, screenName);
        }

        @Override
        public String getPageName() {
            return "MYPAGE_ORDER_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Password change page reached by tag "cpw"; the Bundle passes through unchanged with a
     * resource screen name, both flags false and the bottom bar hidden.
     */
    CHANGE_PASSWORD {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
            changePasswordFragment.setArguments(bundle);
            return changePasswordFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"cpw"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.Change_Password);
            return new PageData(bundle, false, false, screenName);
        }

        @Override
        public String getPageName() {
            return "MYPAGE_CHANGE_PASSWORD";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }
    },
    /**
     * Recently viewed products, tag "lw", DEFAULT_MENU and a visible bottom bar; preparePageData
     * only adds a screen name around the unchanged Bundle.
     */
    RECENTLY_VIEWED_PRODUCTS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            RecentlyViewedProductsFragment recentlyViewedProductsFragment = new RecentlyViewedProductsFragment();
            recentlyViewedProductsFragment.setArguments(bundle);
            return recentlyViewedProductsFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"lw"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_RecentlyViewed);
            return new PageData(bundle, false, false, screenName);
        }

        @Override
        public String getPageName() {
            return "RECENTLY_VIEWED_PRODUCTS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Campaign page for tags "c" and "cs". preparePageData accepts two input shapes, a widget
     * Bundle or a push Bundle, and always writes campaignId into a fresh fragment Bundle.
     */
    CAMPAIGN {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CampaignFragment campaignFragment = new CampaignFragment();
            campaignFragment.setArguments(bundle);
            return campaignFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"c", "cs"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            Bundle fragmentBundle = new Bundle();
            String screenName = null;
            String pushPageTag = bundle.getString("PAGE_TAG");
            long campaignId = 0L;
            // The mere presence of PAGE_DATA_WID selects the widget shape: the id comes as a long
            // in WIDGET_DATA (0 if absent), the name from WIDGET_DATA2, and fromWidget is set to
            // true.
            if (bundle.containsKey("PAGE_DATA_WID")) {
                campaignId = bundle.getLong("WIDGET_DATA");
                fragmentBundle.putString("promotionName", bundle.getString("WIDGET_DATA2"));
                fragmentBundle.putBoolean("fromWidget", true);
            } else {
                try {
                    // In the push shape PAGE_DATA is parsed as the id. A missing or non-numeric
                    // value makes Long.valueOf throw NumberFormatException, which is logged,
                    // leaving campaignId at 0.
                    campaignId = Long.valueOf(bundle.getString("PAGE_DATA"));
                } catch (NumberFormatException e) {
                    NApplication.exceptionLog(e);
                }
                // Only the push shape gets a screen name; the widget shape passes null.
                screenName = Utils.getStringFromResource(context, R.string.O_Push_Campaign);
            }
            fragmentBundle.putLong("campaignId", campaignId);
            // Tag "cs" marks a coupon-sale campaign: "cs" with PAGE_DATA "42" gives campaignId 42
            // and campaignType COUPON_SALES, while "c" adds no type.
            if ("cs".equals(pushPageTag)) {
                fragmentBundle.putString("campaignType", "COUPON_SALES");
            }
            // PAGE_CAMPAIGN is a Parcelable carried over unchanged when present, in either input
            // shape.
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_CAMPAIGN")) {
                fragmentBundle.putParcelable("PAGE_CAMPAIGN", bundle.getParcelable("PAGE_CAMPAIGN"));
            }
            return new PageData(fragmentBundle, false, false, screenName);
        }

        @Override
        public String getPageName() {
            return "CAMPAIGN";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Campaign entry page; visible bottom bar, no menu, no tag and a null PageData.
     */
    CAMPAIGN_ENTER {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CampaignEnterFragment campaignEnterFragment = new CampaignEnterFragment();
            campaignEnterFragment.setArguments(bundle);
            return campaignEnterFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "CAMPAIGN_ENTER";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Account settings page with the bottom bar shown, no menu and no tag; preparePageData returns
     * null.
     */
    ACCOUNT_SETTINGS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            AccountSettingsFragment fragment = new AccountSettingsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ACCOUNT_SETTINGS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Root category page using DEFAULT_MENU with the bottom bar shown; it has no tag and a null
     * preparePageData.
     */
    CATEGORY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CategoryRootFragment categoryRootFragment = new CategoryRootFragment();
            categoryRootFragment.setArguments(bundle);
            return categoryRootFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "CATEGORY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Category landing page for tags "scat" and "dlp". Both land on CategoryLandingPageFragment,
     * but PAGE_DATA reaches it under a different key for each tag, in a fresh Bundle with an empty
     * screen name.
     */
    SUB_CATEGORY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CategoryLandingPageFragment categoryLandingPageFragment = new CategoryLandingPageFragment();
            categoryLandingPageFragment.setArguments(bundle);
            return categoryLandingPageFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"scat", "dlp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String pageTag = bundle.getString("PAGE_TAG");
            Bundle subCategoryBundle = new Bundle();
            // For "dlp" PAGE_DATA is a numeric landing-page id: "88" gives dynamicLandingPageId
            // 88, while a bad or missing value is logged and the key is left out entirely rather
            // than set to 0.
            if ("dlp".equals(pageTag)) {
                try {
                    subCategoryBundle.putLong("dynamicLandingPageId", Long.parseLong(bundle.getString("PAGE_DATA")));
                } catch (NumberFormatException e) {
                    NApplication.exceptionLog(e);
                }
            } else {
                // Every other tag, "scat" included, passes PAGE_DATA as raw text under
                // subCategoryData.
                subCategoryBundle.putString("subCategoryData", bundle.getString("PAGE_DATA"));
            }
            return new PageData(subCategoryBundle, false, false, "");
        }

        @Override
        public String getPageName() {
            return "SUB_CATEGORY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Support page, tag "wlc". It is the only constant that asks for MENU_TYPE.SUPPORT, and its
     * preparePageData keeps the Bundle with the first flag set.
     */
    SUPPORT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            SupportFragment supportFragment = new SupportFragment();
            supportFragment.setArguments(bundle);
            return supportFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.SUPPORT;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"wlc"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Support);
            return new PageData(bundle, true, false, screenName);
        }

        @Override
        public String getPageName() {
            return "SUPPORT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Help page, tag "hp", DEFAULT_MENU; the Bundle is passed on with a resource screen name and
     * both flags false.
     */
    HELP {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            HelpFragment helpFragment = new HelpFragment();
            helpFragment.setArguments(bundle);
            return helpFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"hp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Help);
            return new PageData(bundle, false, false, screenName);
        }

        @Override
        public String getPageName() {
            return "HELP";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Legal agreement web page; no tag, no menu, bottom bar shown, null PageData.
     */
    LEGAL_AGREEMENT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            LegalAgreementWebViewFragment fragment = new LegalAgreementWebViewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "LEGAL_AGREEMENT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Privacy policy page that hides the bottom bar; no tag and a null preparePageData.
     */
    PRIVACY_POLICY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRIVACY_POLICY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Single agreement detail built from UserAgreementDetailFragment; bottom bar hidden, no tag,
     * null PageData.
     */
    USER_AGREEMENT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            UserAgreementDetailFragment fragment = new UserAgreementDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "USER_AGREEMENT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Pet page reached by tag "accpet", with DEFAULT_MENU and a visible bottom bar;
     * preparePageData only attaches a resource screen name to the unchanged Bundle.
     */
    PET_11 {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            Pet11Fragment pet11Fragment = new Pet11Fragment();
            pet11Fragment.setArguments(bundle);
            return pet11Fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"accpet"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Pet);
            return new PageData(bundle, false, false, screenName);
        }

        @Override
        public String getPageName() {
            return "PET_11";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * List of user agreements, separate from the single-detail USER_AGREEMENT; no tag, bottom bar
     * shown, null PageData.
     */
    USER_AGREEMENTS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            UserAgreementsFragment fragment = new UserAgreementsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "USER_AGREEMENTS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Card payment info page with a hidden bottom bar, no menu, no tag and a null preparePageData.
     */
    MASTERPASS_INFO {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MasterpassInfoFragment fragment = new MasterpassInfoFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MASTERPASS_INFO";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Saved card list page; its page name is a lower-case string unlike the constant name, and it
     * has no tag and a null PageData.
     */
    MASTERPASS_CREDIT_CARD_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MasterPassCreditCardListFragment fragment = new MasterPassCreditCardListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "masterpass- cardlist";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Add-card form; hidden bottom bar, no tag, null PageData, and a lower-case page name like the
     * card list's.
     */
    ADD_CREDIT_CARD {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            AddCreditCardFragment fragment = new AddCreditCardFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "masterpass- addCard";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * One-time-password step of the card flow, with the same fixed setup: no menu, hidden bar, no
     * tag, null PageData.
     */
    MASTERPASS_OTP {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MasterPassOtpFragment fragment = new MasterPassOtpFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "masterpass- otp";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * 3-D Secure step of the card flow; hidden bottom bar, no tag and a null preparePageData.
     */
    MASTERPASS_3D_SECURE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MasterPass3DSecureFragment fragment = new MasterPass3DSecureFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "masterpass-3dSecure";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Loan step of the card flow, set up like the other card pages with no tag and a null
     * PageData.
     */
    MASTERPASS_LOAN {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MasterPassLoanFragment fragment = new MasterPassLoanFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "masterpass-loan";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Popular campaigns page for tags "mpc" and "mp", with DEFAULT_MENU and the bottom bar shown;
     * its page name starts with NEW_ and differs from the one NEW_MOST_POPULAR_CAMPAIGNS reports.
     */
    MOST_POPULAR_CAMPAIGNS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MostPopularCampaignFragment fragment = new MostPopularCampaignFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "NEW_MOST_POPULAR_PROMOTIONS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"mpc", "mp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String pageTag = bundle.getString("PAGE_TAG");
            Bundle fragmentBundle = new Bundle();
            // Only "mpc" carries a category: PAGE_DATA "15" becomes categoryId "15" as a String,
            // while "mp" yields an empty fragment Bundle.
            if ("mpc".equals(pageTag)) {
                fragmentBundle.putString("categoryId", bundle.getString("PAGE_DATA"));
            }
            return new PageData(fragmentBundle, false, false, "");
        }
    },
    /**
     * Promotion detail for tags "pr" and "mpr". Like CAMPAIGN it takes either a widget Bundle or a
     * push Bundle, and it always stores promotionId as a long in a fresh Bundle.
     */
    PROMOTION_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PromotionDetailFragment fragment = new PromotionDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PROMOTION_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"pr", "mpr"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            Bundle fragmentBundle = new Bundle();
            String screenName = null;
            long pid = 0L;
            // PAGE_DATA_WID selects the widget shape: the id comes from the long WIDGET_DATA, the
            // name from WIDGET_DATA2, fromWidget is true and no screen name is set.
            if (bundle.containsKey("PAGE_DATA_WID")) {
                pid = bundle.getLong("WIDGET_DATA");
                fragmentBundle.putString("promotionName", bundle.getString("WIDGET_DATA2"));
                fragmentBundle.putBoolean("fromWidget", true);
            } else {
                try {
                    // Push shape: a missing or non-numeric PAGE_DATA is logged and promotionId
                    // stays 0; a screen name is read only on this path.
                    pid = Long.valueOf(bundle.getString("PAGE_DATA"));
                } catch (NumberFormatException e) {
                    NApplication.exceptionLog(e);
                }
                screenName = Utils.getStringFromResource(context, R.string.O_Push_Promotions);
            }
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_CAMPAIGN")) {
                fragmentBundle.putParcelable("PAGE_CAMPAIGN", bundle.getParcelable("PAGE_CAMPAIGN"));
            }
            fragmentBundle.putLong("promotionId", pid);
            if (bundle.containsKey("PAGE_TAG")) {
                String pageTag = bundle.getString("PAGE_TAG");
                // "mpr" adds isModa true. The check ignores case and skips blank tags, so "pr" or
                // a missing tag leave the flag unset.
                if (StringUtils.isNotBlank(pageTag) && pageTag.equalsIgnoreCase("mpr")) {
                    fragmentBundle.putBoolean("isModa", true);
                }
            }
            return new PageData(fragmentBundle, false, false, screenName);
        }
    },
    /**
     * Return start page whose page name is the mixed-case Order_return; no tag, no menu, bar
     * shown, null PageData.
     */
    ORDER_RETURN {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            OrderReturnFragment fragment = new OrderReturnFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "Order_return";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Return form page named Return_Form; no tag and a null preparePageData.
     */
    RETURN_FORM {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            OrderReturnFormFragment fragment = new OrderReturnFormFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "Return_Form";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Return time page named Return_Time; no tag, bottom bar shown, null PageData.
     */
    RETURN_TIME {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ReturnTimeFragment fragment = new ReturnTimeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "Return_Time";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Question messages page for tags "qms", "qal" and "qas", with DEFAULT_MENU; the tag decides
     * which owner type is written.
     */
    QUESTION_MESSAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            SellerAndBuyerQuestionFragment fragment = new SellerAndBuyerQuestionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"qms", "qal", "qas"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String pageTag = bundle.getString("PAGE_TAG");
            // "qal" writes questionOwnerType BUYER and "qas" writes SELLER; "qms" writes neither,
            // so the fragment gets no owner type from here. Objects.equals copes with a null tag.
            if (Objects.equals(pageTag, "qal")) {
                bundle.putSerializable("questionOwnerType", QuestionOwnerType.BUYER);
            }
            if (Objects.equals(pageTag, "qas")) {
                bundle.putSerializable("questionOwnerType", QuestionOwnerType.SELLER);
            }
            String screenName = Utils.getStringFromResource(context, R.string.Question_Messages);
            // The caller's Bundle is returned with any owner type added and the first PageData
            // flag set.
            return new PageData(bundle, true, false, screenName);
        }

        @Override
        public String getPageName() {
            return "QUESTION_MESSAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Return success page; no tag, no menu, bottom bar shown, null PageData.
     */
    RETURN_SUCCESS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ReturnSuccessFragment fragment = new ReturnSuccessFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "RETURN_SUCCESS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Page shown after a return pre-request; no tag and a null preparePageData.
     */
    RETURN_AFTER_PRE_REQUEST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            AfterPreRequestFragment fragment = new AfterPreRequestFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "RETURN_AFTER_PRE_REQUEST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Question detail reached by tag "qa". preparePageData marks the Bundle as coming from a push
     * and as a buyer's question on every call, and the bottom bar is hidden.
     */
    QUESTION_ANSWER_PRODUCT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            SellerAndBuyerQuestionDetailFragment fragment = new SellerAndBuyerQuestionDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"qa"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String pageData = bundle.getString("PAGE_DATA");
            long productId = 0L;
            try {
                // PAGE_DATA "3001" gives productId 3001; missing or non-numeric text is logged and
                // productId stays 0, yet fromPush and BUYER are still written.
                productId = Long.valueOf(pageData);
            } catch (NumberFormatException e) {
                NApplication.exceptionLog(e);
            }
            bundle.putLong("productId", productId);
            bundle.putBoolean("fromPush", true);
            bundle.putSerializable("questionOwnerType", QuestionOwnerType.BUYER);
            return new PageData(bundle, true, false, "");
        }

        @Override
        public String getPageName() {
            return "QUESTION_ANSWER_PRODUCT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }
    },
    /**
     * Feedback page with DEFAULT_MENU and the bottom bar shown; no tag, null PageData.
     */
    FEEDBACK {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FeedbackFragment fragment = new FeedbackFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "FEEDBACK";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Feedback detail page; no menu, no tag, null preparePageData.
     */
    FEEDBACK_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FeedbackDetailFragment fragment = new FeedbackDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FEEDBACK_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Feedback result page; no menu, bottom bar shown, no tag, null PageData.
     */
    FEEDBACK_DETAIL_RESULT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FeedbackDetailResultFragment fragment = new FeedbackDetailResultFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FEEDBACK_DETAIL_RESULT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Special banner page with no tag and a null preparePageData.
     */
    MOBILE_SPECIAL_BANNER {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MobileSpecialBannerFragment fragment = new MobileSpecialBannerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MOBILE_SPECIAL_BANNER";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Wheel page reached by tag "km". preparePageData returns an empty fresh Bundle with a null
     * screen name and the first flag set, so nothing sent with the push reaches the fragment.
     */
    WHEEL_OF_FORTUNE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            WheelOfFortuneFragment productCardsFragment = new WheelOfFortuneFragment();
            productCardsFragment.setArguments(bundle);
            return productCardsFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"km"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            Bundle fragmentBundle = new Bundle();
            bundle.getString("PAGE_TAG");
            return new PageData(fragmentBundle, true, false, null);
        }

        @Override
        public String getPageName() {
            return "WHEEL_OF_FORTUNE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }
    },
    /**
     * Favourites and wish lists page for tags "fa", "ww" and "wish", using SEARCH_WHITE, which
     * only this constant and QCOM_VERIFY_ADDRESS_PAGE ask for.
     */
    WATCH_AND_WISH_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FavoritesAndWishListsFragment favoritesAndWishListsFragment = new FavoritesAndWishListsFragment();
            favoritesAndWishListsFragment.setArguments(bundle);
            return favoritesAndWishListsFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.SEARCH_WHITE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"fa", "ww", "wish"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            // FORWARD_TO_WISHLIST is true only for tag "wish"; "fa", "ww" or a missing tag store
            // false, so the key is present after every call.
            bundle.putBoolean("FORWARD_TO_WISHLIST", "wish".equals(bundle.getString("PAGE_TAG")));
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Watch_And_Wish_List);
            return new PageData(bundle, false, false, screenName);
        }

        @Override
        public String getPageName() {
            return "WATCH_AND_WISH_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Single wish list reached by tag "wl"; it is the only constant that asks for OPTIONS_WHITE,
     * and it keeps the caller's Bundle with the first flag set.
     */
    WISH_LIST_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            WishListDetailFragment wishListDetailFragment = new WishListDetailFragment();
            wishListDetailFragment.setArguments(bundle);
            return wishListDetailFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.OPTIONS_WHITE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"wl"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String pageData = bundle.getString("PAGE_DATA");
            long wishListId = 0L;
            try {
                // PAGE_DATA "77" gives wishListId 77; a missing or non-numeric value is logged and
                // stored as 0.
                wishListId = Long.valueOf(pageData);
            } catch (NumberFormatException e) {
                NApplication.exceptionLog(e);
            }
            bundle.putLong("wishListId", wishListId);
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Wishlist);
            return new PageData(bundle, true, false, screenName);
        }

        @Override
        public String getPageName() {
            return "WISH_LIST_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Garage list reached by tag "gg"; DEFAULT_MENU with the bottom bar hidden and the first
     * PageData flag set around the unchanged Bundle.
     */
    MY_GARAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MyGarageListFragment myGarageListFragment = new MyGarageListFragment();
            myGarageListFragment.setArguments(bundle);
            return myGarageListFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"gg"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_My_Garage);
            return new PageData(bundle, true, false, screenName);
        }

        @Override
        public String getPageName() {
            return "MY_GARAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }
    },
    /**
     * Form page for garage actions; hidden bottom bar, no tag and a null preparePageData.
     */
    MY_GARAGE_ACTION_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MyGarageActionFormFragment myGarageActionFormFragment = new MyGarageActionFormFragment();
            myGarageActionFormFragment.setArguments(bundle);
            return myGarageActionFormFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MY_GARAGE_ACTION_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Registered pet page with DEFAULT_MENU and the bottom bar shown; no tag and a null PageData.
     */
    REGISTERED_PET {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            RegisteredPetFragment myGarageListFragment = new RegisteredPetFragment();
            myGarageListFragment.setArguments(bundle);
            return myGarageListFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "REGISTERED_PET";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Pet products page with DEFAULT_MENU; no tag and a null preparePageData.
     */
    PET_PRODUCTS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PetProductsFragment petProductsFragment = new PetProductsFragment();
            petProductsFragment.setArguments(bundle);
            return petProductsFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "PET_PRODUCTS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Order cancellation page; no tag, no menu, bottom bar shown, null PageData.
     */
    ORDER_CANCELLATION {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            OrderCancellationFragment fragment = new OrderCancellationFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ORDER_CANCELLATION";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Cancellation success page; no tag and a null preparePageData.
     */
    ORDER_CANCELLATION_SUCCESS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            OrderCancellationSuccessFragment fragment = new OrderCancellationSuccessFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ORDER_CANCELLATION_SUCCESS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Notification page reached by tag "pn" with DEFAULT_MENU; the Bundle passes on with the first
     * flag set and a resource screen name.
     */
    NOTIFICATION {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            NotificationFragment fragment = new NotificationFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"pn"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Notification);
            return new PageData(bundle, true, false, screenName);
        }

        @Override
        public String getPageName() {
            return "NOTIFICATION";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Deals page built from ShockingDealsFragment for tags "dd", "sdp" and "smd". All three share
     * one fragment and one fresh Bundle shape with an empty screen name.
     */
    DAILY_DEAL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ShockingDealsFragment fragment = new ShockingDealsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "DAILY_DEAL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"dd", "sdp", "smd"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            Bundle fragmentBundle = new Bundle();
            // The tag is forwarded as pushPageTag; it is the only value here that differs between
            // the three routes.
            fragmentBundle.putString("pushPageTag", bundle.getString("PAGE_TAG"));
            try {
                // PAGE_DATA "64" adds dynamicLandingPageId 64, while a bad or missing value is
                // logged and the key is left out.
                fragmentBundle.putLong("dynamicLandingPageId", Long.valueOf(bundle.getString("PAGE_DATA")));
            } catch (NumberFormatException e) {
                NApplication.exceptionLog(e);
            }
            return new PageData(fragmentBundle, false, false, "");
        }
    },
    /**
     * Special delivery address page with a hidden bottom bar. It has no tag, but preparePageData
     * still marks the caller's Bundle with fromPush true and returns it.
     */
    SPECIAL_DELIVERY_ADDRESS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            SpecialDeliveryAddressFragment fragment = new SpecialDeliveryAddressFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "SPECIAL_DELIVERY_ADDRESS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            bundle.putBoolean("fromPush", true);
            return new PageData(bundle, false, false, "");
        }

    },
    /**
     * Card game dashboard reached by tag "ek"; the Bundle passes on with the first flag set and
     * the bottom bar hidden. The leaderboard, category, game and rules pages that follow have no
     * tag.
     */
    FLIP_CARD_DASHBOARD {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FlipCardDashboardFragment fragment = new FlipCardDashboardFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FLIP_CARD_DASHBOARD";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"ek"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_FlipCard);
            return new PageData(bundle, true, false, screenName);
        }
    },
    /**
     * Card game leaderboard; no tag, hidden bottom bar, null PageData.
     */
    FLIP_CARD_LEADERBOARD {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FlipCardLeaderboardFragment fragment = new FlipCardLeaderboardFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FLIP_CARD_LEADERBOARD";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Card game category picker; no tag, hidden bottom bar, null PageData.
     */
    FLIP_CARD_SELECT_CATEGORY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FlipCardSelectCategoryFragment fragment = new FlipCardSelectCategoryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FLIP_CARD_SELECT_CATEGORY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Card game board; no menu, hidden bottom bar, no tag, null preparePageData.
     */
    FLIP_CARD_GAME {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FlipCardGameFragment fragment = new FlipCardGameFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FLIP_CARD_GAME";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Card game rules page, set up like the other untagged game pages.
     */
    FLIP_CARD_HOW_TO_PLAY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FlipCardHowToPlayFragment fragment = new FlipCardHowToPlayFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FLIP_CARD_HOW_TO_PLAY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Saved payment methods page; bottom bar shown, no tag, null PageData.
     */
    MY_PAYMENT_METHODS_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MyPaymentMethodsFragment fragment = new MyPaymentMethodsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MY_PAYMENT_METHODS_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Other sellers' price list, with DEFAULT_MENU and the bottom bar shown; no tag and a null
     * preparePageData.
     */
    OTHER_SELLER_PRICE_LIST_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            OtherSellersPriceListFragment fragment = new OtherSellersPriceListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "OTHER_SELLER_PRICE_LIST_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Recommendation list reached by tag "rpp"; its page name is RECOMMENDATION_LIST_PAGE and the
     * bottom bar is hidden.
     */
    RECO_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            RecommendationListFragment fragment = new RecommendationListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"rpp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            Bundle fragmentBundle = new Bundle();
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Reco_List);
            // A fresh Bundle carries only the scenario name, taken as text from PAGE_DATA, and
            // fromHomePage set to true.
            fragmentBundle.putString("recoScenarioName", bundle.getString("PAGE_DATA"));
            fragmentBundle.putBoolean("fromHomePage", true);
            return new PageData(fragmentBundle, false, false, screenName);
        }

        @Override
        public String getPageName() {
            return "RECOMMENDATION_LIST_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }
    },
    /**
     * Seller page built from AboutSellerFragment and reached by tag "sp"; PAGE_DATA may name the
     * seller by numeric id or by text.
     */
    SELLER_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            AboutSellerFragment fragment = new AboutSellerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"sp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String pageData = bundle.getString("PAGE_DATA");
            long sellerId = 0L;
            try {
                // "3310" gives sellerId 3310. Text that is not a number, such as "kitchen-store",
                // is stored as sellerName instead without logging, and a missing PAGE_DATA adds
                // neither key.
                sellerId = Long.parseLong(pageData);
                bundle.putLong("sellerId", sellerId);
            } catch (NumberFormatException e) {
                if (StringUtils.isNotEmpty(pageData)) {
                    bundle.putString("sellerName", pageData);
                }
            }
            return new PageData(bundle, false, false, "");
        }

        @Override
        public String getPageName() {
            return "SELLER_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }
    },
    /**
     * Coupon center reached by tag "a"; the first PageData flag is set and the caller's Bundle is
     * returned with the bottom bar shown.
     */
    COUPON_CENTER {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CouponCenterFragment fragment = new CouponCenterFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "COUPON_CENTER";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"a"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_CouponCenter);
            // couponCode is added only for a present, non-blank PAGE_DATA other than "-" in any
            // case: "SPRING10" becomes couponCode "SPRING10", while "-" or "  " add nothing.
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_DATA")
                    && StringUtils.isNotBlank(bundle.getString("PAGE_DATA"))
                    && !StringUtils.equalsIgnoreCase("-", bundle.getString("PAGE_DATA"))) {
                bundle.putString("couponCode", bundle.getString("PAGE_DATA"));
            }
            return new PageData(bundle, true, false, screenName);
        }
    },
    /**
     * Push inbox page with the bottom bar shown; preparePageData returns null.
     */
    PUSH_INBOX {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PushInboxFragment fragment = new PushInboxFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PUSH_INBOX";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{""};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Stream web page reached by tag "vid", with DEFAULT_MENU and the bottom bar hidden; the
     * Bundle passes on unchanged with a resource screen name.
     */
    VIDYODAN_STREAM {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            VidyodanWebviewFragment fragment = new VidyodanWebviewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "VIDYODAN_STREAM";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"vid"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Vidyodan_Stream);
            return new PageData(bundle, false, false, screenName);
        }
    },
    /**
     * Web page for tags "cwv" and "wvs", DEFAULT_MENU and bottom bar shown; both tags are handled
     * the same way.
     */
    CUSTOM_WEBVIEW {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CustomWebViewFragment fragment = new CustomWebViewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "CUSTOM_WEBVIEW";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"cwv", "wvs"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            // PAGE_DATA is copied as text under applinkUrl; without PAGE_DATA the Bundle is
            // returned unchanged.
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_DATA")) {
                bundle.putString("applinkUrl", bundle.getString("PAGE_DATA"));
            }
            return new PageData(bundle, false, false, "");
        }
    },
    /**
     * Account page reached by tag "acc". Like MAIN it passes true as the third PageData argument,
     * but it keeps the caller's Bundle rather than building a new one.
     */
    MY_ACCOUNT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MyAccountFragment fragment = new MyAccountFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MY_ACCOUNT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"acc"};
        }


        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_My_Account);
            return new PageData(bundle, false, true, screenName);
        }
    },
    /**
     * Search entry page using DEFAULT_MENU with the bottom bar hidden; no tag and a null PageData.
     * SEARCH further down builds a different fragment class.
     */
    MAIN_SEARCH_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MainSearchFragment fragment = new MainSearchFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "MAIN_SEARCH_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Size chart page; hidden bottom bar, no tag, null preparePageData.
     */
    GIYBI_SIZE_CHART_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiSizeChartFragment fragment = new GiybiSizeChartFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_SIZE_CHART_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Product listing for ten push tags, using the LISTING menu with the bottom bar shown. Each
     * tag decides which key PAGE_DATA is stored under and which screen name is reported.
     */
    LISTING_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ListingFragment fragment = new ListingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.LISTING;
        }

        @Override
        public String getPageName() {
            return "LISTING_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"mcs", "msr", "sr", "ct", "nss", "spp", "glb", "qpp", "fpp", "pfp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String pageTag = bundle.getString("PAGE_TAG");
            String pageData = bundle.getString("PAGE_DATA");
            // The fresh Bundle is filled in two steps: pass-through keys first, then the
            // tag-specific value, which can overwrite a pass-through value stored under the same
            // key.
            Bundle fragmentBundle = new Bundle();
            // These five keys are copied as Strings when present; a key holding another type is
            // read by getString as null and copied as null.
            if (bundle.containsKey("applinkUrl")) {
                fragmentBundle.putString("applinkUrl", bundle.getString("applinkUrl"));
            }
            if (bundle.containsKey("promotionId")) {
                fragmentBundle.putString("promotionId", bundle.getString("promotionId"));
            }
            if (bundle.containsKey("brandName")) {
                fragmentBundle.putString("brandName", bundle.getString("brandName"));
            }
            if (bundle.containsKey("searchGlobal")) {
                fragmentBundle.putString("searchGlobal", bundle.getString("searchGlobal"));
            }
            if (bundle.containsKey("source_view")) {
                fragmentBundle.putString("source_view", bundle.getString("source_view"));
            }
            String screenName = null;
            // Category routes: "mcs" or "ct" with PAGE_DATA "2040" give categoryId 2040; a
            // non-number is logged and the key is left out.
            if ("mcs".equals(pageTag) || "ct".equals(pageTag)) {
                try {
                    fragmentBundle.putLong("categoryId", Long.valueOf(pageData));
                } catch (NumberFormatException e) {
                    NApplication.exceptionLog(e);
                }
                screenName = Utils.getStringFromResource(context, R.string.O_Push_Search_Category);
            } else if ("msr".equals(pageTag) || "sr".equals(pageTag)) {
                fragmentBundle.putString("searchKey", pageData);
                screenName = Utils.getStringFromResource(context, "msr".equals(pageTag) ? R.string.O_Push_Moda_Search : R.string.O_Push_Search);
            } else if (StringUtils.equals("nss", pageTag)) {
                long sellerId = 0L;
                try {
                    sellerId = Long.parseLong(pageData);
                    fragmentBundle.putLong("sellerId", sellerId);
                } catch (Exception e) {
                    NApplication.exceptionLog(e);
                }
                screenName = Utils.getStringFromResource(context, R.string.O_Push_Search_Seller);
            } else if ("spp".equals(pageTag)) {
                fragmentBundle.putString("promotionId", pageData);
                screenName = Utils.getStringFromResource(context, R.string.O_Push_Promotion);
            } else if (StringUtils.equals("glb", pageTag)) {
                try {
                    fragmentBundle.putString("searchGlobal", pageData);
                } catch (Exception e) {
                    NApplication.exceptionLog(e);
                }
                screenName = Utils.getStringFromResource(context, R.string.O_Push_Search_Global);
            } else if (StringUtils.equals("qpp", pageTag)) {
                fragmentBundle.putString("promotionId", pageData);
                fragmentBundle.putBoolean("isQuickCommerceSearch", true);
                fragmentBundle.putBoolean("shouldCheckSellerId", true);
                screenName = Utils.getStringFromResource(context, R.string.O_Push_Promotion_qCom);
            } else if (StringUtils.equals("fpp", pageTag)) {
                fragmentBundle.putString("applinkUrl", pageData);
                screenName = Utils.getStringFromResource(context, R.string.O_Push_Listing_Filtered);
            } else if (StringUtils.equals("pfp", pageTag)) {
                try {
                    String pageData2 = bundle.getString("PAGE_DATA");
                    if (pageData2 != null && !pageData2.isEmpty()) {
                        fragmentBundle.putLong("FILTERED_PROMOTION_WEB_URL", Long.parseLong(pageData2));
                    }
                } catch (Exception e) {
                    NApplication.exceptionLog(e);
                }
                screenName = Utils.getStringFromResource(context, R.string.O_Push_Listing_Filtered);
            }
            // Any other tag gets only the pass-through keys and a null screen name.
            return new PageData(fragmentBundle, false, false, screenName);
        }
    },
    /**
     * Filter page for the listing; hidden bottom bar, no tag, null PageData, and a page name that
     * differs from the constant name.
     */
    LISTING_FILTER_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ListingFilterFragment fragment = new ListingFilterFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_FILTER_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Category filter page, set up like the other listing filter pages: hidden bar, no tag, null
     * PageData.
     */
    LISTING_FILTER_CATEGORY_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ListingFilterCategoryFragment fragment = new ListingFilterCategoryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_FILTER_CATEGORY_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Campaign filter page; hidden bottom bar, no tag, null preparePageData.
     */
    LISTING_FILTER_CAMPAIGN_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ListingFilterCampaignFragment fragment = new ListingFilterCampaignFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_FILTER_CAMPAIGN_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Cargo option filter page named FILTER_CARGO_PAGE; no tag, null PageData.
     */
    LISTING_FILTER_CARGO_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ListingFilterCargoOptionFragment fragment = new ListingFilterCargoOptionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FILTER_CARGO_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Attribute filter page named FILTER_ATTRIBUTES_PAGE; no tag, null PageData.
     */
    LISTING_FILTER_ATTRIBUTES_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ListingFilterAttributesFragment fragment = new ListingFilterAttributesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FILTER_ATTRIBUTES_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Store filter page named FILTER_STORE_PAGE; no tag, null PageData.
     */
    LISTING_FILTER_STORE_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ListingFilterStoreFragment fragment = new ListingFilterStoreFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FILTER_STORE_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Plain web page with no tag and a hidden bottom bar; unlike most untagged constants its
     * preparePageData returns a PageData.
     */
    WEBVIEW {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "WEBVIEW";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            // PAGE_DATA becomes webViewUrl and PAGE_TITLE becomes webViewTitle. PAGE_TITLE is read
            // only when PAGE_DATA exists and is stored as null if absent.
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_DATA")) {
                String webViewUrl = bundle.getString("PAGE_DATA");
                String webViewTitle = bundle.getString("PAGE_TITLE");
                bundle.putString("webViewUrl", webViewUrl);
                bundle.putString("webViewTitle", webViewTitle);
            }
            return new PageData(bundle, false, false, "");
        }
    },
    /**
     * Product web page whose preparePageData maps keys exactly as WEBVIEW does, but which asks for
     * DEFAULT_MENU instead of NONE.
     */
    PRODUCT_WEBVIEW {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductWebViewFragment fragment = new ProductWebViewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_WEBVIEW";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_DATA")) {
                String webViewUrl = bundle.getString("PAGE_DATA");
                String webViewTitle = bundle.getString("PAGE_TITLE");
                bundle.putString("webViewUrl", webViewUrl);
                bundle.putString("webViewTitle", webViewTitle);
            }
            return new PageData(bundle, false, false, "");
        }
    },
    /**
     * Vehicle info page of the part finder; hidden bottom bar, no tag, null PageData.
     */
    PART_FINDER_VEHICLE_INFO {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PartFinderVehicleInfoFragment fragment = new PartFinderVehicleInfoFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PART_FINDER_VEHICLE_INFO";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Followed sellers page; bottom bar shown, no tag, null preparePageData.
     */
    FOLLOWING_SELLERS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FollowedSellersFragment fragment = new FollowedSellersFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FOLLOWING_SELLERS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Cargo tracking page with DEFAULT_MENU and the bottom bar hidden; no tag, null PageData.
     */
    CARGO_TRACKING {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CargoTrackingFragment fragment = new CargoTrackingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "CARGO_TRACKING";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Cargo delivery point page; bottom bar shown, no tag, null PageData.
     */
    CARGO_DELIVERY_POINT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CargoDeliveryPointFragment fragment = new CargoDeliveryPointFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "CARGO_DELIVERY_POINT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Detail of a cargo delivery point, set up like the point list.
     */
    CARGO_DELIVERY_POINT_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CargoDeliveryPointDetailFragment fragment = new CargoDeliveryPointDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "CARGO_DELIVERY_POINT_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Map of cargo delivery points; no menu, bottom bar shown, no tag, null PageData.
     */
    CARGO_DELIVERY_POINTS_MAP {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CargoDeliveryPointsMapFragment fragment = new CargoDeliveryPointsMapFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "CARGO_DELIVERY_POINTS_MAP";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Product reviews page with DEFAULT_MENU and the bottom bar hidden; no tag and a null
     * preparePageData.
     */
    PRODUCT_REVIEWS_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductReviewsFragment fragment = new ProductReviewsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_REVIEWS_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Onboarding page reached by tag "qob"; the caller's Bundle is returned with a resource screen
     * name and the bottom bar hidden.
     */
    QCOM_ONBOARDING {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            QcomOnboardingFragment fragment = new QcomOnboardingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "QCOM_ONBOARDING";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"qob"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Qcom_Onboarding);
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_DATA")) {
                String inventoryId = bundle.getString("PAGE_DATA");
                // Only a non-empty PAGE_DATA is copied, as text, under qComInventoryId; "abc-1" is
                // kept as is, since no parsing happens.
                if (inventoryId != null && !inventoryId.isEmpty()) {
                    bundle.putString("qComInventoryId", inventoryId);
                }
            }
            return new PageData(bundle, false, false, screenName);
        }
    },
    /**
     * Map-based add-address page; hidden bottom bar, no tag, null PageData.
     */
    QCOM_ADD_ADDRESS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            QcomAddAddressMapFragment fragment = new QcomAddAddressMapFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "QCOM_ADD_ADDRESS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Landing page reached by tag "qlp", bottom bar shown; its page name drops the _PAGE suffix of
     * the constant name.
     */
    QCOM_LANDING_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            QcomLandingPageFragment fragment = new QcomLandingPageFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "QCOM_LANDING";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"qlp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_DATA")) {
                String productGroupId = bundle.getString("PAGE_DATA");
                if (productGroupId != null) {
                    try {
                        // A non-empty PAGE_DATA must parse as a long: "12" gives
                        // qComProductGroupId 12, while bad text is logged and the key is left out.
                        if (!productGroupId.isEmpty())
                            bundle.putLong("qComProductGroupId", Long.parseLong(productGroupId));
                    } catch (Exception e) {
                        NApplication.exceptionLog(e);
                    }
                }
            }
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Qcom_Landing);
            return new PageData(bundle, false, false, screenName);
        }
    },
    /**
     * Address verify page using SEARCH_WHITE with a hidden bottom bar; no tag and a null
     * preparePageData.
     */
    QCOM_VERIFY_ADDRESS_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            QcomVerifyAddressFragment fragment = new QcomVerifyAddressFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.SEARCH_WHITE;
        }

        @Override
        public String getPageName() {
            return "QCOM_VERIFY_ADDRESS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Agreement page of the payment flow; hidden bottom bar, no tag, null PageData.
     */
    AGREEMENT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            AgreementFragment fragment = new AgreementFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MASTERPASS_INFO";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Product question and answer page with DEFAULT_MENU and a hidden bottom bar; no tag, null
     * PageData.
     */
    PRODUCT_DETAILS_QUESTION_AND_ANSWER {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductDetailsQuestionAndAnswerFragment fragment = new ProductDetailsQuestionAndAnswerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_DETAILS_QUESTION_AND_ANSWER";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Reels detail page; hidden bottom bar, no tag, null preparePageData.
     */
    REELS_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ReelsDetailFragment reelsDetailFragment = new ReelsDetailFragment();
            reelsDetailFragment.setArguments(bundle);
            return reelsDetailFragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "REELS_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Personal picks page reached by tag "sfp". It is the only constant that asks for
     * MENU_TYPE.SPECIAL_FOR_YOU, and it passes the Bundle on with an empty screen name.
     */
    SPECIAL_FOR_YOU {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            SpecialForYouFragment fragment = new SpecialForYouFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.SPECIAL_FOR_YOU;
        }

        @Override
        public String getPageName() {
            return "SPECIAL_FOR_YOU";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"sfp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return new PageData(bundle, false, false, "");
        }
    },
    /**
     * Review form reached by tag "rp"; the bottom bar is hidden and the first PageData flag is
     * set.
     */
    ADD_PRODUCT_REVIEWS_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            AddProductReviewFragment fragment = new AddProductReviewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ADD_PRODUCT_REVIEWS_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"rp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Review_Product);
            // Fresh Bundle: PAGE_DATA "5151" gives orderItemId 5151, a bad value is logged and
            // leaves the Bundle empty, and keys other than PAGE_DATA are dropped.
            Bundle fragmentBundle = new Bundle();
            if (ArgumentsHelper.hasArgument(bundle, "PAGE_DATA")) {
                try {
                    fragmentBundle.putLong("orderItemId", Long.parseLong(bundle.getString("PAGE_DATA")));
                } catch (NumberFormatException e) {
                    NApplication.exceptionLog(e);
                }
            }
            return new PageData(fragmentBundle, true, false, screenName);
        }
    }, MY_REVIEW {
        // Review page built from ProductReviewFragment and named PRODUCT_REVIEW_PAGE; no tag,
        // bottom bar shown, null PageData.
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductReviewFragment fragment = new ProductReviewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_REVIEW_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    }, PRODUCT_REVIEW_RESULT {
        // Review result page named PRODUCT_REVIEW_RESULT_PAGE; no tag and a null preparePageData.
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductReviewResultFragment fragment = new ProductReviewResultFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_REVIEW_RESULT_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Return address list of an order return; hidden bottom bar, no tag, null PageData.
     */
    ORDER_RETURN_ADDRESS_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            OrderReturnAddressListFragment fragment = new OrderReturnAddressListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ORDER_RETURN_ADDRESS_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Communication preferences page reached by tag "acn"; the Bundle passes on with the first
     * flag set and the bottom bar hidden.
     */
    COMMUNICATION_PREFERENCES {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CommunicationPreferencesFragment fragment = new CommunicationPreferencesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "COMMUNICATION_PREFERENCES";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"acn"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_CommunicationPref);
            return new PageData(bundle, true, false, screenName);
        }
    },
    /**
     * Password reset page; hidden bottom bar, no tag, null preparePageData.
     */
    FORGET_PASSWORD {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ForgetPasswordFragment fragment = new ForgetPasswordFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FORGET_PASSWORD";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Section home page reached by tag "easy"; the bottom bar is hidden and the Bundle passes on
     * with a resource screen name.
     */
    EASYCEP_HOME {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            EasyCepHomeFragment fragment = new EasyCepHomeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "EASYCEP_HOME";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"easy"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_EasyCep);
            return new PageData(bundle, false, false, screenName);
        }
    },
    /**
     * Coupon history page reached by tag "bh"; first PageData flag set, bottom bar hidden.
     */
    COUPON_HISTORY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CouponHistoryFragment fragment = new CouponHistoryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "COUPON_HISTORY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"bh"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_Uc_Uc_Coupon_History);
            return new PageData(bundle, true, false, screenName);
        }
    },
    /**
     * Benefit coupon list built from BenefitCouponListFragment, while BENEFIT further down builds
     * a different fragment; no tag, null PageData.
     */
    NEW_BENEFIT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            BenefitCouponListFragment fragment = new BenefitCouponListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "NEW_BENEFIT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Coupon explanation page; hidden bottom bar, no tag, null PageData.
     */
    WHAT_IS_UC_UC {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            WhatIsUcUcCouponFragment fragment = new WhatIsUcUcCouponFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "WHAT_IS_UC_UC";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Member information page reached by tag "acp"; first PageData flag set, bottom bar hidden.
     */
    MEMBER_INFORMATION {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MemberInformationFragment fragment = new MemberInformationFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MEMBER_INFORMATION";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"acp"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            String screenName = Utils.getStringFromResource(context, R.string.O_Push_MemberInformation);
            return new PageData(bundle, true, false, screenName);
        }
    },
    /**
     * Membership cancel page; bottom bar shown, no tag, null preparePageData.
     */
    MEMBERSHIP_CANCEL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MembershipCancelFragment fragment = new MembershipCancelFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MEMBERSHIP_CANCEL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Influencer dashboard reached by tag "inf"; the Bundle passes on with the first flag set and
     * an empty screen name. The influencer pages after it have no tag.
     */
    INFLUENCER_DASHBOARD {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            InfluencerDashboardFragment fragment = new InfluencerDashboardFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "INFLUENCER_DASHBOARD";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"inf"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return new PageData(bundle, true, false, "");
        }
    },
    /**
     * Influencer performance reports; hidden bottom bar, no tag, null PageData.
     */
    INFLUENCER_PERF_REPORTS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            InfluencerPerformanceReportsFragment fragment = new InfluencerPerformanceReportsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "INFLUENCER_PERF_REPORTS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Influencer link details; hidden bottom bar, no tag, null PageData.
     */
    INFLUENCER_LINK_DETAILS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            InfluencerLinkDetailsFragment fragment = new InfluencerLinkDetailsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "INFLUENCER_LINK_DETAILS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Influencer invoice list; hidden bottom bar, no tag, null PageData.
     */
    INFLUENCER_INVOICE_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            InfluencerInvoiceListFragment fragment = new InfluencerInvoiceListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "INFLUENCER_INVOICE_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Influencer ads page; hidden bottom bar, no tag, null PageData.
     */
    INFLUENCER_ADS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            InfluencerAdsFragment fragment = new InfluencerAdsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "INFLUENCER_ADS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Influencer ad products page; hidden bottom bar, no tag, null PageData.
     */
    INFLUENCER_AD_PRODUCTS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            InfluencerAdProductsFragment fragment = new InfluencerAdProductsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "INFLUENCER_AD_PRODUCTS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Live support page with DEFAULT_MENU and the bottom bar hidden; no tag, null PageData.
     */
    LIVE_SUPPORT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            LiveSupportFragment fragment = new LiveSupportFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "LIVE_SUPPORT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Video player page, set up like live support with DEFAULT_MENU and a hidden bottom bar.
     */
    VIDEO_PLAYER {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            VideoPlayerFragment fragment = new VideoPlayerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.DEFAULT_MENU;
        }

        @Override
        public String getPageName() {
            return "VIDEO_PLAYER";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Call center redirect page reached by tag "ccr"; the Bundle passes on unchanged with an empty
     * screen name and both flags false.
     */
    CALL_CENTER_REDIRECT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CallCenterRedirectFragment fragment = new CallCenterRedirectFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "CALL_CENTER_REDIRECT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{"ccr"};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return new PageData(bundle, false, false, "");
        }
    },
    /**
     * Page with fixed answers and no fragment: no tag, NONE menu, bottom bar shown, null PageData.
     */
    ABOUT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // No screen of this page is in the tree.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ABOUT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Fixed answers only: no menu, no tag, null fragment and null PageData.
     */
    ACCOUNT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen (fragment/mypage/AccountFragment) is an older account page that calls members
            // that exist nowhere; MY_ACCOUNT and ACCOUNT_SETTINGS show the account.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ACCOUNT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Fixed answers only; no tag matches it and both builder methods return null.
     */
    ADD_REVIEW {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen (fragment/order/AddReviewFragment) calls order services that exist nowhere;
            // ADD_PRODUCT_REVIEWS_PAGE is the review form.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ADD_REVIEW";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * No tag, NONE menu, visible bottom bar, and null from both getPageFragmentFor and
     * preparePageData.
     */
    ADVANTAGES {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ADVANTAGES";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Form for asking the seller a question; hidden bottom bar, no tag, null PageData.
     */
    ASK_QUESTION {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            AskQuestionToSellerFragment fragment = new AskQuestionToSellerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ASK_QUESTION";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Web version of the ask-question form, set up like ASK_QUESTION.
     */
    ASK_QUESTION_WEBVIEW {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            AskQuestionWebViewFragment fragment = new AskQuestionWebViewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ASK_QUESTION_WEBVIEW";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Benefit page built from BenefitFragment, separate from NEW_BENEFIT; bottom bar shown, no
     * tag, null PageData.
     */
    BENEFIT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            BenefitFragment fragment = new BenefitFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "BENEFIT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Best-selling products page; bottom bar shown, no tag, null preparePageData.
     */
    BEST_SELLING {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            BestSellingFragment fragment = new BestSellingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "BEST_SELLING";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Hides the bottom bar, but returns null for both fragment and PageData and has no tag.
     */
    CAMERA {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "CAMERA";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * No tag, no fragment and no PageData; bottom bar shown.
     */
    COMPETITION {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "COMPETITION";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Fixed answers only: no tag, NONE menu, null fragment and PageData.
     */
    COUNTRY_CODE_INFO_FRAGMENT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // No screen of this page is in the tree.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "COUNTRY_CODE_INFO_FRAGMENT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Wish list creation form; bottom bar shown, no tag, null PageData.
     */
    CREATE_NEW_WISH_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            CreateWishListFragment fragment = new CreateWishListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "CREATE_NEW_WISH_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Fixed answers only: no tag, null fragment and null PageData.
     */
    CREDIT_CARD_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // No screen of this page is in the tree.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "CREDIT_CARD_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Delivery detail page; hidden bottom bar, no tag, null preparePageData.
     */
    DELIVERY_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            DeliveryDetailFragment fragment = new DeliveryDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "DELIVERY_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * No tag, NONE menu, bottom bar shown; both builders return null.
     */
    FASHION {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FASHION";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Same null setup as FASHION: no tag, no fragment, no PageData.
     */
    FASHION11_PROMOTION_PRODUCTS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FASHION11_PROMOTION_PRODUCTS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null fragment and PageData, no tag.
     */
    FASHION_CATEGORY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FASHION_CATEGORY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null fragment and PageData, no tag, bottom bar shown.
     */
    FASHION_PROMOTIONS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FASHION_PROMOTIONS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders and no tag, like the other fashion constants.
     */
    FASHION_PROMOTION_PRODUCTS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FASHION_PROMOTION_PRODUCTS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders, no tag.
     */
    FASHION_TAB {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FASHION_TAB";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders and no tag; its page name matches the constant name.
     */
    FASHION_TAB_SEARCH {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FASHION_TAB_SEARCH";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Favourites page built from FavoritesFragment, a different class from the one
     * WATCH_AND_WISH_LIST builds; no tag, null PageData.
     */
    FAVORITE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            FavoritesFragment fragment = new FavoritesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "FAVORITE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders and no tag.
     */
    GAME11 {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GAME11";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Garage page built from Garage11Fragment, separate from MY_GARAGE's list fragment; no tag,
     * null PageData.
     */
    GARAGE_11 {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            Garage11Fragment fragment = new Garage11Fragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GARAGE_11";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * No tag, null fragment and null PageData.
     */
    GIFT_FINDER {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // No screen of this page is in the tree.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIFT_FINDER";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Category page; bottom bar shown, no tag, null PageData.
     */
    GIYBI_CATEGORY_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiCategoryFragment fragment = new GiybiCategoryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_CATEGORY_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Delivery types page; hidden bottom bar, no tag, null PageData.
     */
    GIYBI_DELIVERY_TYPES_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiDeliveryTypesFragment fragment = new GiybiDeliveryTypesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_DELIVERY_TYPES_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Attribute filter page, separate from LISTING_FILTER_ATTRIBUTES_PAGE; hidden bottom bar, no
     * tag, null PageData.
     */
    GIYBI_FILTER_ATTRIBUTES_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiFilterAttributesFragment fragment = new GiybiFilterAttributesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_FILTER_ATTRIBUTES_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Category filter page; hidden bottom bar, no tag, null PageData.
     */
    GIYBI_FILTER_CATEGORY_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiFilterCategoryFragment fragment = new GiybiFilterCategoryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_FILTER_CATEGORY_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Filter page; hidden bottom bar, no tag, null preparePageData.
     */
    GIYBI_FILTER_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiFilterFragment fragment = new GiybiFilterFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_FILTER_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Product rating filter; hidden bottom bar, no tag, null PageData.
     */
    GIYBI_FILTER_PRODUCT_RATE_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiFilterProductRateFragment fragment = new GiybiFilterProductRateFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_FILTER_PRODUCT_RATE_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Full-size product images; hidden bottom bar, no tag, null PageData.
     */
    GIYBI_FULL_PRODUCT_IMAGES_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiFullProductImagesFragment fragment = new GiybiFullProductImagesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_FULL_PRODUCT_IMAGES_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Gender selection page; bottom bar shown, no tag, null PageData.
     */
    GIYBI_GENDER_SELECTION_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiGenderSelectionFragment fragment = new GiybiGenderSelectionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_GENDER_SELECTION_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Section home page; bottom bar shown, no tag, null PageData.
     */
    GIYBI_HOME_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiHomeFragment fragment = new GiybiHomeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_HOME_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Listing page that, like LISTING_PAGE, asks for the LISTING menu, but has no tag and a null
     * preparePageData.
     */
    GIYBI_LISTING_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiListingFragment fragment = new GiybiListingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.LISTING;
        }

        @Override
        public String getPageName() {
            return "GIYBI_LISTING_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Product description page; hidden bottom bar, no tag, null PageData.
     */
    GIYBI_PRODUCT_DESCRIPTION_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiProductDescriptionFragment fragment = new GiybiProductDescriptionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_PRODUCT_DESCRIPTION_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Product detail page that asks for the PRODUCT_DETAIL menu with a hidden bottom bar but has
     * no tag, so the product push tags select PRODUCT_DETAIL instead.
     */
    GIYBI_PRODUCT_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiProductDetailsFragment fragment = new GiybiProductDetailsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.PRODUCT_DETAIL;
        }

        @Override
        public String getPageName() {
            return "GIYBI_PRODUCT_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Product review page; bottom bar shown, no tag, null PageData.
     */
    GIYBI_PRODUCT_REVIEW_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiProductReviewFragment fragment = new GiybiProductReviewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_PRODUCT_REVIEW_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Promotion banner list; bottom bar shown, no tag, null PageData.
     */
    GIYBI_PROMOTION_BANNERS_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PromotionBannersListFragment fragment = new PromotionBannersListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_PROMOTION_BANNERS_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Question and answer container page; hidden bottom bar, no tag, null PageData.
     */
    GIYBI_QUESTION_AND_ANSWER_CONTAINER_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiQuestionAndAnswerContainerFragment fragment = new GiybiQuestionAndAnswerContainerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_QUESTION_AND_ANSWER_CONTAINER_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Search page of this section; hidden bottom bar, no tag, null PageData.
     */
    GIYBI_SEARCH_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiSearchFragment fragment = new GiybiSearchFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_SEARCH_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Store reviews page; bottom bar shown, no tag, null PageData.
     */
    GIYBI_STORE_REVIEWS_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GiybiStoreReviewsFragment fragment = new GiybiStoreReviewsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "GIYBI_STORE_REVIEWS_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders, no tag; bottom bar shown.
     */
    IMAGE_RESULT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "IMAGE_RESULT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders and no tag.
     */
    LEADERBOARD_TABS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "LEADERBOARD_TABS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Live stream page built from LiveStreamFragment; bottom bar shown, no tag, null PageData.
     */
    LIVE_STREAM {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            LiveStreamFragment fragment = new LiveStreamFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "LIVE_STREAM";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders and no tag; the market pages below that do build fragments have no tag either.
     */
    MARKET {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MARKET";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Market address page; bottom bar shown, no tag, null PageData.
     */
    MARKET_ADDRESS_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MarketAddressFragment fragment = new MarketAddressFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MARKET_ADDRESS_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders, no tag.
     */
    MARKET_CATEGORY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MARKET_CATEGORY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Market-wide search page; bottom bar shown, no tag, null PageData.
     */
    MARKET_GENERAL_SEARCH {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            Market11GeneralSearchFragment fragment = new Market11GeneralSearchFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MARKET_GENERAL_SEARCH";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Market onboarding page; bottom bar shown, no tag, null PageData.
     */
    MARKET_ON_BOARDING {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            MarketOnBoardingFragment fragment = new MarketOnBoardingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MARKET_ON_BOARDING";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Market seller listing; bottom bar shown, no tag, null PageData.
     */
    MARKET_SELLER_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            Market11SellerListingFragment fragment = new Market11SellerListingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "MARKET_SELLER_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Asks for the PRODUCT_DETAIL menu and hides the bottom bar, yet returns null from both
     * builders and has no tag.
     */
    MODA_PRODUCT_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is written for an older CommonProductDetailFragment and the moda11 detail
            // type, which are gone; PRODUCT_DETAIL shows a product.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.PRODUCT_DETAIL;
        }

        @Override
        public String getPageName() {
            return "MODA_PRODUCT_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Builds the same BasketFragment as BASKET under its own page name, with no tag and a null
     * preparePageData.
     */
    NEW_BASKET {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            BasketFragment fragment = new BasketFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "NEW_BASKET";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders, no tag; its page name differs from the one MOST_POPULAR_CAMPAIGNS reports.
     */
    NEW_MOST_POPULAR_CAMPAIGNS {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "NEW_MOST_POPULAR_CAMPAIGNS";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Vehicle add or change form; bottom bar shown, no tag, null PageData.
     */
    NEW_OR_CHANGE_VEHICLE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            NewOrChangeVehicleFragment fragment = new NewOrChangeVehicleFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "NEW_OR_CHANGE_VEHICLE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Order return detail page; bottom bar shown, no tag, null PageData.
     */
    ORDER_RETURN_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            OrderReturnDetailFragment fragment = new OrderReturnDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "ORDER_RETURN_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Partner filter values page; hidden bottom bar, no tag, null PageData.
     */
    PARTNER_FILTER_VALUES_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PartnerFilterValuesFragment fragment = new PartnerFilterValuesFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PARTNER_FILTER_VALUES_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Partner listing filter page; hidden bottom bar, no tag, null PageData.
     */
    PARTNER_LISTING_FILTER_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PartnerListingFilterFragment fragment = new PartnerListingFilterFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PARTNER_LISTING_FILTER_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Partner listing that asks for the LISTING menu with the bottom bar shown; no tag, null
     * PageData.
     */
    PARTNER_LISTING_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PartnerListingFragment fragment = new PartnerListingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.LISTING;
        }

        @Override
        public String getPageName() {
            return "PARTNER_LISTING_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * PDF viewer; hidden bottom bar, no tag, null preparePageData.
     */
    PDF_VIEWER {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            PdfViewerFragment fragment = new PdfViewerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PDF_VIEWER";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Product gallery built from GalleryFragment; hidden bottom bar, no tag, null PageData.
     */
    PRODUCT_GALLERY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            GalleryFragment fragment = new GalleryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_GALLERY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Price tracker page; bottom bar shown, no tag, null PageData.
     */
    PRODUCT_PRICE_TRACKER {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductPriceTrackerFragment fragment = new ProductPriceTrackerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_PRICE_TRACKER";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Product question page; hidden bottom bar, no tag, null PageData.
     */
    PRODUCT_QUESTION {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductQuestionFragment fragment = new ProductQuestionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_QUESTION";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders, no tag.
     */
    PRODUCT_REVIEW {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen (fragment/product/ProductReviewFragment) calls review services that exist
            // nowhere; the product page opens the pdpReview screens.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_REVIEW";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Review photo detail page; hidden bottom bar, no tag, null PageData.
     */
    PRODUCT_REVIEWS_PHOTO_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductReviewPhotoDetailFragment fragment = new ProductReviewPhotoDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_REVIEWS_PHOTO_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Review photo gallery; hidden bottom bar, no tag, null PageData.
     */
    PRODUCT_REVIEWS_PHOTO_GALLERY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductReviewsPhotoGalleryFragment fragment = new ProductReviewsPhotoGalleryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_REVIEWS_PHOTO_GALLERY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Reviews web page; hidden bottom bar, no tag, null PageData.
     */
    PRODUCT_REVIEWS_WEBVIEW {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            ProductReviewsWebViewFragment fragment = new ProductReviewsWebViewFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "PRODUCT_REVIEWS_WEBVIEW";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Search page built from SearchFragment, not MAIN_SEARCH_PAGE's MainSearchFragment; bottom bar
     * shown, no tag, null PageData.
     */
    SEARCH {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            SearchFragment fragment = new SearchFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "SEARCH";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders, no tag.
     */
    SELLER_FEEDBACK {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen (fragment/product/SellerFeedbackFragment) calls feedback services that exist
            // nowhere; the seller's reviews come through ProductReviewService.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "SELLER_FEEDBACK";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders, no tag, bottom bar shown.
     */
    SHAKE_BAKE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "SHAKE_BAKE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Special product detail asking for the PRODUCT_DETAIL menu with a hidden bottom bar; no tag,
     * null PageData.
     */
    SPECIAL_PRODUCT_DETAIL {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            SpecialProductDetailFragment fragment = new SpecialProductDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.PRODUCT_DETAIL;
        }

        @Override
        public String getPageName() {
            return "SPECIAL_PRODUCT_DETAIL";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Inventory view of the special product; hidden bottom bar, no tag, null PageData.
     */
    SPECIAL_PRODUCT_DETAIL_INVENTORY {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            SpecialProductDetailInventoryFragment fragment = new SpecialProductDetailInventoryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "SPECIAL_PRODUCT_DETAIL_INVENTORY";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Ticket search page for abroad; hidden bottom bar, no tag, null PageData.
     */
    TICKETING_ABROAD_SEARCH_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingAbroadSearchFragment fragment = new TicketingAbroadSearchFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_ABROAD_SEARCH_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Ticket cancellation page; bottom bar shown, no tag, null PageData.
     */
    TICKETING_CANCELLATION_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingCancellationFragment fragment = new TicketingCancellationFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_CANCELLATION_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Ticket cancellation success page; bottom bar shown, no tag, null PageData.
     */
    TICKETING_CANCELLATION_SUCCESS_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingCancellationSuccessFragment fragment = new TicketingCancellationSuccessFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_CANCELLATION_SUCCESS_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Ticket date picker; hidden bottom bar, no tag, null PageData.
     */
    TICKETING_DATE_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingDateFragment fragment = new TicketingDateFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_DATE_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Airline list of the ticket filter; hidden bottom bar, no tag, null PageData.
     */
    TICKETING_FILTER_AIRLINE_LIST_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingFilterAirlineListFragment fragment = new TicketingFilterAirlineListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_FILTER_AIRLINE_LIST_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Ticket filter page; hidden bottom bar, no tag, null PageData.
     */
    TICKETING_FILTER_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingFilterFragment fragment = new TicketingFilterFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_FILTER_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Ticketing home; bottom bar shown, no tag, null PageData. None of the ticketing constants has
     * a tag.
     */
    TICKETING_HOME_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingHomeFragment fragment = new TicketingHomeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_HOME_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * List of the user's tickets; bottom bar shown, no tag, null PageData.
     */
    TICKETING_MY_TICKETS_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingMyTicketsFragment fragment = new TicketingMyTicketsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_MY_TICKETS_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Ticket detail page; bottom bar shown, no tag, null PageData.
     */
    TICKETING_MY_TICKET_DETAIL_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingMyTicketDetailFragment fragment = new TicketingMyTicketDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_MY_TICKET_DETAIL_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Passenger form; hidden bottom bar, no tag, null PageData.
     */
    TICKETING_PASSENGER_FORM_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingPassengerFormFragment fragment = new TicketingPassengerFormFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_PASSENGER_FORM_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Passenger information page; hidden bottom bar, no tag, null PageData.
     */
    TICKETING_PASSENGER_INFORMATION_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingPassengerInformationFragment fragment = new TicketingPassengerInformationFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_PASSENGER_INFORMATION_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Passenger list; hidden bottom bar, no tag, null PageData.
     */
    TICKETING_PASSENGER_LIST_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingPassengerListFragment fragment = new TicketingPassengerListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_PASSENGER_LIST_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Passenger page; hidden bottom bar, no tag, null PageData.
     */
    TICKETING_PASSENGER_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingPassengerFragment fragment = new TicketingPassengerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_PASSENGER_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Ticket search; hidden bottom bar, no tag, null PageData.
     */
    TICKETING_SEARCH_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingSearchFragment fragment = new TicketingSearchFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_SEARCH_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Airport picker; hidden bottom bar, no tag, null PageData.
     */
    TICKETING_SELECT_AIRPORT_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingSelectAirportFragment fragment = new TicketingSelectAirportFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_SELECT_AIRPORT_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return true;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Ticket summary; unlike most ticket steps it shows the bottom bar; no tag, null PageData.
     */
    TICKETING_SUMMARY_PAGE {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            TicketingSummaryFragment fragment = new TicketingSummaryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "TICKETING_SUMMARY_PAGE";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders, no tag.
     */
    WALKTHROUGH {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "WALKTHROUGH";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Watch list built from WatchListFragment; bottom bar shown, no tag, null PageData.
     */
    WATCH_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            WatchListFragment fragment = new WatchListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "WATCH_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders, no tag.
     */
    WISH_AND_CONTEST_LIST {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "WISH_AND_CONTEST_LIST";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Add-product-to-wish-list page; bottom bar shown, no tag, null PageData.
     */
    WISH_LIST_ADD_PRODUCT {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            WishListProductAddFragment fragment = new WishListProductAddFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "WISH_LIST_ADD_PRODUCT";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * Null builders, no tag; the last constant before the shared members.
     */
    WISH_LIST_LEADERBOARD {
        @Override
        public BaseFragment getPageFragmentFor(Bundle bundle) {
            // Its screen is one of the older fragment.BaseFragment pages, which this router cannot host.
            return null;
        }

        @Override
        public MENU_TYPE getMenuType() {
            return MENU_TYPE.NONE;
        }

        @Override
        public String getPageName() {
            return "WISH_LIST_LEADERBOARD";
        }

        @Override
        public boolean isBottomNavHidden() {
            return false;
        }

        @Override
        public String[] getPushPageTags() {
            return new String[]{};
        }

        @Override
        public PageData preparePageData(Context context, Bundle bundle) {
            return null;
        }
    },
    /**
     * The lone semicolon ends the constant list so the static and abstract members below can
     * follow; an enum with body members needs it to compile.
     */
    ;

    /**
     * Maps a push value to a page, scanning constants in declaration order and stopping at the
     * first whose tag array contains the value.
     */
    public static PageManagerFragment fromPushValue(String pushValue) {
        // values() returns a new array each call and each constant's tags are built fresh, so
        // every lookup costs one full pass over the constants and their tags.
        for (PageManagerFragment page : PageManagerFragment.values()) {
            // Arrays.asList(...).contains uses equals, so matching is exact and case-sensitive:
            // "pd" finds PRODUCT_DETAIL, while "PD", "zzz" or null find nothing.
            if (Arrays.asList(page.getPushPageTags()).contains(pushValue)) return page;
        }
        // Unknown or null values land on the home page rather than producing null, so the result
        // is never null; hasPageTag tells a real "h" apart from this fallback.
        return MAIN;
    }

    /**
     * Reports whether any constant lists the given tag, using the same exact match as
     * fromPushValue but without the MAIN fallback.
     */
    public static boolean hasPageTag(String pageTag) {
        // A null tag is rejected before scanning, giving false where fromPushValue would return
        // MAIN.
        if (pageTag == null) {
            return false;
        }
        for (PageManagerFragment page : PageManagerFragment.values()) {
            if (Arrays.asList(page.getPushPageTags()).contains(pageTag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new fragment on each call with the given Bundle set as its arguments; some
     * constants return null instead.
     */
    public abstract BaseFragment getPageFragmentFor(Bundle bundle);

    /**
     * Selects one of the MENU_TYPE values; NONE is the most common answer.
     */
    public abstract MENU_TYPE getMenuType();

    /**
     * The page-name string often matches the constant name but not always, e.g. BASKET reports
     * PURCHASE_BASKET and MAIN reports HOMEPAGE.
     */
    public abstract String getPageName();

    public abstract boolean isBottomNavHidden();

    /**
     * Each implementation builds a new array on every call; an empty array keeps the constant out
     * of fromPushValue and hasPageTag.
     */
    public abstract String[] getPushPageTags();

    /**
     * Turns a push or link Bundle into a PageData; it may return null and may write into the
     * Bundle it is given.
     */
    public abstract PageData preparePageData(Context context, Bundle bundle);

    /**
     * Menu styles a page can ask for; NONE and DEFAULT_MENU cover most constants, while SUPPORT,
     * OPTIONS_WHITE and SPECIAL_FOR_YOU are each asked for by a single constant.
     */
    public enum MENU_TYPE {
        NONE, DEFAULT_MENU, PAYMENT, PRODUCT_DETAIL, SUPPORT, LISTING, SPECIAL_FOR_YOU, SEARCH_WHITE, OPTIONS_WHITE
    }
}
