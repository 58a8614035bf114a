/*
 * Turns an incoming web link into navigation extras on the same Intent. resolveIntent reads the
 * Intent's URI, reports it to Adjust, and picks a target from the host, the last path segment and
 * the path segments. It then calls one private generator, which merges a bundle keyed by "pt",
 * often with "pd" or other keys, into that Intent. Most generators finish with
 * generateUtmIntentIfNeeded, which adds a CampaignData extra built from the link's tracking
 * parameters. Nothing is returned, so code that reads the extras has to run after resolveIntent.
 * isExcludedLink and isLoginRegisterLink only classify a link by its last segment, and
 * getWhatsappAuthentication serves the third-party login branch through a network call.
 */
package com.priberix.mfandroid.util.helper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.priberix.mfandroid.CampaignData
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import kotlin.jvm.JvmStatic
import org.apache.commons.lang.StringUtils

/**
 * Holds no state, and every member lives in the companion object. Four of the five public members
 * are marked JvmStatic; getItemIdFromIntent is reached from Java only through Companion.
 */
class N11AppLinkResolver {

    companion object {
        /**
         * Targets page type "rp". The product id goes into "pd" only when the last path segment is
         * all digits, so ".../inceleme/ekle/123" gives pd "123", while a non-numeric last segment
         * leaves pd out.
         */
        private fun generateAddReviewIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "rp")
            val appLinkData = intent.data
            if (appLinkData != null && appLinkData.lastPathSegment != null &&
                    TextUtils.isDigitsOnly(appLinkData.lastPathSegment)
            ) {
                bundle.putString("pd", appLinkData.lastPathSegment)
            }
            // putExtras merges into any extras the Intent already has and overwrites keys of the
            // same name, so the generators never clear earlier extras.
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateAddressListIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "als")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateAdvantagesIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "a")
            bundle.putString("pd", "-")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateBasketIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "ca")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * resolveIntent calls this for deeper paths under "magazalarin-sorulari", passing the last
         * segment unchecked as the question id. The owner type is always SELLER and is stored as a
         * Serializable extra.
         */
        private fun generateBuyerQuestionDetailIntent(intent: Intent, questionId: String?) {
            val bundle = Bundle()
            bundle.putString("pt", "qa")
            bundle.putString("pd", questionId)
            bundle.putSerializable(
                "questionOwnerType",
                QuestionOwnerType.SELLER
            )
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateBuyerQuestionsIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "qas")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateChangePasswordIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "cpw")
            // Only this generator sets IS_FROM_APPLINK, and it always sets it to true.
            bundle.putBoolean("IS_FROM_APPLINK", true)
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateCommunicationPrefsIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString(
                "pt",
                "acn"
            )
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * Shares page type "h" with home and is told apart by "pd". resolveIntent calls it only
         * after finding an all-digit id, which is why the parameter is non-null here, unlike in
         * most generators.
         */
        private fun generateConceptDesignIntent(intent: Intent, promotionId: String) {
            val bundle = Bundle()
            bundle.putString("pt", "h")
            bundle.putString("pd", promotionId)
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateCouponHistoryIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "bh")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * Unlike most generators, this one does not call generateUtmIntentIfNeeded, so tracking
         * parameters on such a link produce no PAGE_CAMPAIGN extra.
         */
        private fun generateFbLoginIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "fb")
            intent.putExtras(bundle)
        }

        /**
         * Like the Facebook login and url-to-deeplink generators, this one skips the campaign
         * extra.
         */
        private fun generateHomeIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "h")
            intent.putExtras(bundle)
        }

        private fun generateLiveSupportIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "hp")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateMembershipInfoIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "acp")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateMyAccountIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "acc")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateMyGarageIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "gg")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * The order number is the raw last path segment, passed on without any format check.
         */
        private fun generateOrderDetailIntent(intent: Intent, orderNumber: String?) {
            val bundle = Bundle()
            bundle.putString("pt", "od")
            bundle.putString("pd", orderNumber)
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateOrderListIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "o")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateProductDetailIntent(intent: Intent, productId: String) {
            val bundle = Bundle()
            bundle.putString("pt", "pd")
            bundle.putString("pd", productId)
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * resolveIntent passes the text after the last hyphen as groupId, stored as "gi".
         * sellerShop arrives as an empty string, not null, when the link has no "magaza="
         * parameter.
         */
        private fun generateProductDetailIntentUnification(
            intent: Intent,
            groupId: String?,
            sellerShop: String?
        ) {
            val bundle = Bundle()
            bundle.putString("pt", "upd")
            bundle.putString("ss", sellerShop)
            bundle.putString("gi", groupId)
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * Receives the last hyphen-separated piece of the promotion segment, for example "42" from
         * "yaz-firsati-42".
         */
        private fun generatePromotionDetailIntent(intent: Intent, promotionId: String?) {
            val bundle = Bundle()
            bundle.putString("pt", "pr")
            bundle.putString("pd", promotionId)
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateQuestionMessageIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "qms")
            intent.putExtras(bundle)

            generateUtmIntentIfNeeded(intent)
        }

        private fun generateRecentlyViewedProductsIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "lw")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * Uses home page type "h", and "app_link_type" is what marks the bundle as a registration
         * link, with the whole last segment in "pd".
         */
        private fun generateRegistrationBundle(intent: Intent, registrationValue: String?) {
            val bundle = Bundle()
            bundle.putString("pt", "h")
            bundle.putString("pd", registrationValue)
            bundle.putString("app_link_type", "registration")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * The branches are checked in order and the first match wins. Every branch writes "pt"
         * "sr" except the markalar fallback, which goes to "cwv", and the final else, which goes
         * to home "h". The parameter counts include every query name, tracking ones too, so
         * "?q=phone&utm_source=x" takes the applinkUrl path rather than "pd". A null URI adds
         * nothing.
         */
        private fun generateSearchIntent(intent: Intent) {
            val appLinkData = intent.data

            if (appLinkData != null) {
                val searchQueryText = appLinkData.getQueryParameter("q")
                val promotionsCodeText = appLinkData.getQueryParameter("promotions")
                val brandNameText = appLinkData.getQueryParameter("m")
                val searchGlobalText = appLinkData.getQueryParameter("global")
                val whQueryText = appLinkData.getQueryParameter("wh")
                val queryNames = appLinkData.queryParameterNames

                if (StringUtils.isNotBlank(searchQueryText)) {
                    val bundle = Bundle()
                    bundle.putString("pt", "sr")
                    // When only q is present, the plain text goes in "pd": "arama?q=telefon" gives
                    // pd "telefon". Any second parameter sends the whole URL as applinkUrl instead
                    // and leaves "pd" unset.
                    if (queryNames.size > 1) {
                        bundle.putString("applinkUrl", intent.data?.toString())
                    } else {
                        bundle.putString("pd", searchQueryText)
                    }
                    intent.putExtras(bundle)
                    generateUtmIntentIfNeeded(intent)
                } else if (!promotionsCodeText.isNullOrBlank()) {
                    val bundle = Bundle()
                    bundle.putString("pt", "sr")
                    bundle.putString("promotionId", promotionsCodeText)
                    intent.putExtras(bundle)
                    generateUtmIntentIfNeeded(intent)
                } else if (appLinkData.pathSegments.isNotEmpty() &&
                    appLinkData.pathSegments[0] == "markalar" &&
                    appLinkData.pathSegments.size == 2
                ) {
                    // With exactly two segments and "markalar" first, the second segment becomes
                    // the brand name with "+" turned into spaces, so "markalar/apple+watch" gives
                    // "apple watch".
                    val brandSlug = appLinkData.pathSegments[1].replace("+", " ", true)
                    val bundle = Bundle()
                    bundle.putString("pt", "sr")
                    bundle.putString("brandName", brandSlug)
                    intent.putExtras(bundle)
                    generateUtmIntentIfNeeded(intent)
                } else if (appLinkData.pathSegments.isNotEmpty() && appLinkData.pathSegments[0] == "markalar"
                    && queryNames.size == 0
                ) {
                    // Reached when "markalar" is first but there are not exactly two segments, for
                    // example a bare "/markalar", and the link has no query. The full URL is
                    // passed on as "pd" under page type "cwv".
                    val url = appLinkData.toString()
                    generateUnhandledIntent(intent, url)
                } else if (StringUtils.isNotBlank(brandNameText) && queryNames.size == 1) {
                    val bundle = Bundle()
                    bundle.putString("pt", "sr")
                    bundle.putString("brandName", brandNameText)
                    intent.putExtras(bundle)
                    generateUtmIntentIfNeeded(intent)
                } else if (StringUtils.isNotBlank(searchGlobalText) && queryNames.size == 1) {
                    val bundle = Bundle()
                    bundle.putString("pt", "sr")
                    bundle.putString("searchGlobal", searchGlobalText)
                    intent.putExtras(bundle)
                    generateUtmIntentIfNeeded(intent)
                } else if (queryNames.size > 1) {
                    val bundle = Bundle()
                    bundle.putString("pt", "sr")
                    bundle.putString("applinkUrl", intent.data?.toString())
                    intent.putExtras(bundle)
                    generateUtmIntentIfNeeded(intent)
                } else {
                    // Nothing matched, for example "arama" with no query at all, so home is
                    // opened.
                    val bundle = Bundle()
                    bundle.putString("pt", "h")
                    intent.putExtras(bundle)
                    generateUtmIntentIfNeeded(intent)
                }
                // wh is added after whichever branch ran, including the "cwv" and home cases. The
                // value is written into the bundle read back from the Intent and merged again with
                // putExtras, so it sits next to the branch's own keys.
                if (StringUtils.isNotBlank(whQueryText)) {
                    intent.extras?.let {
                        it.putString("wh", whQueryText)
                        intent.putExtras(it)
                    }
                }
            }
        }

        private fun generateSellerIntent(intent: Intent, sellerName: String?) {
            val bundle = Bundle()
            bundle.putString("pt", "sp")
            bundle.putString("pd", sellerName)
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * Sends the full link URL in "pd" under page type "cwv". generateSearchIntent and
         * resolveIntent's "genel" branch both use it.
         */
        private fun generateUnhandledIntent(intent: Intent, url: String) {
            val bundle = Bundle()
            bundle.putString("pt", "cwv")
            bundle.putString("pd", url)
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateUrlToDeeplinkIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "utd")
            intent.putExtras(bundle)
        }

        /**
         * Adds PAGE_CAMPAIGN only when the query names include utm_source or gclid. The test is on
         * names, so "?utm_source=" with an empty value still triggers it. Each field is read on
         * its own and is null when absent: "?gclid=abc" yields a CampaignData with gclid "abc" and
         * five nulls. A null URI adds nothing.
         */
        private fun generateUtmIntentIfNeeded(intent: Intent) {
            intent.data?.let { appLinkData ->
                if (appLinkData.queryParameterNames.contains("utm_source") ||
                    appLinkData.queryParameterNames.contains("gclid")
                ) {
                    val source = appLinkData.getQueryParameter("utm_source")
                    val medium = appLinkData.getQueryParameter("utm_medium")
                    val campaign = appLinkData.getQueryParameter("utm_campaign")
                    val content = appLinkData.getQueryParameter("utm_content")
                    val term = appLinkData.getQueryParameter("utm_term")
                    val gclid = appLinkData.getQueryParameter("gclid")

                    intent.putExtra(
                        "PAGE_CAMPAIGN",
                        CampaignData(
                            source,
                            medium,
                            campaign,
                            content,
                            term,
                            gclid
                        )
                    )
                }
            }
        }

        /**
         * Wish-list links also use home page type "h" and are told apart by the "wishListId" key.
         */
        private fun generateWishListBundle(intent: Intent, wishListID: String?) {
            val bundle = Bundle()
            bundle.putString("pt", "h")
            bundle.putString("wishListId", wishListID)
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateWishListsBundle(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "wish")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * The host is compared case-insensitively, and a null host gives false. The product-host
         * check below follows the same rules.
         */
        private fun isIntentFromMainDomain(appLinkData: Uri) = "www.marketplace.example".equals(appLinkData.host, true)

        private fun isIntentFromProductDomain(appLinkData: Uri) = StringUtils.equalsIgnoreCase("urun.marketplace.example", appLinkData.host)

        private fun openRedirectUrl(redirectUrl: String?, activity: BaseActivity) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(redirectUrl)
            activity.startActivity(browserIntent)
        }

        private fun generateWheelOfFortuneIntent(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "km")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        private fun generateWatchListBundle(intent: Intent) {
            val bundle = Bundle()
            bundle.putString("pt", "fa")
            intent.putExtras(bundle)
            generateUtmIntentIfNeeded(intent)
        }

        /**
         * Returns false for null. An empty string gives true because the loop never runs.
         * Character.isDigit accepts any Unicode decimal digit, so "123" is true and "12a" is
         * false.
         */
        private fun isAllDigits(query: String?): Boolean {
            if (query != null) {
                var i = 0
                while (i < query.length) {
                    if (!Character.isDigit(query[i])) {
                        return false
                    }
                    i++
                }
            } else {
                return false
            }
            return true
        }

        /**
         * Returns the text after the last occurrence of prefix, so ("galaxy-s23-P98765", "-P")
         * gives "98765"; an earlier "-P" inside the slug is skipped. A null lastPath, or any
         * exception thrown by substring, gives an empty string.
         */
        fun getItemIdFromIntent(lastPath: String?, prefix: String): String {
            var itemIdString: String? = ""
            try {
                if (lastPath != null) {
                    itemIdString =
                        lastPath.substring(lastPath.lastIndexOf(prefix) + prefix.length, lastPath.length)
                }
            } catch (e: Exception) {
                itemIdString = ""
            }

            return itemIdString ?: ""
        }

        @JvmStatic
        fun getWhatsappAuthentication(
            chatToken: String,
            activity: BaseActivity,
        ) {
            // A fresh HTTP client, Retrofit instance and AuthService are built on each call, with
            // an interceptor wrapping the request decorator.
            val retrofitService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                ),
            ).create(AuthService::class.java)
            // Arguments go in this order: the request, a success handler, an error handler and a
            // flag. Only an authenticated response opens the redirect URL in the browser; an
            // unauthenticated one does nothing, and a failure shows its message as a toast.
            activity.sendRequest({
                retrofitService.whatsAppAuthentication(chatToken)
            }, { whatsappAuthenticationModel ->
                if (whatsappAuthenticationModel.authenticated) {
                    openRedirectUrl(whatsappAuthenticationModel.redirectUrl, activity)
                }
            }, {
                activity.printToastMessage(it?.message)
            }, false)
        }

        /**
         * Matches the last path segment exactly and case-sensitively against twelve fixed values,
         * unlike the case-insensitive checks in resolveIntent. A null Intent, null data or a path
         * with no segments gives false. The Intent is not changed.
         */
        @JvmStatic
        fun isExcludedLink(intent: Intent?): Boolean {
            val appLinkData: Uri = intent?.data ?: return false
            if (StringUtils.equals(appLinkData.lastPathSegment, "influencer-basvuru")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "n11-influencer-programi")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "facebook-giris")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "siparis")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "payment")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "securePayment")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "thirdPartyLogin")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "ozel-teslimat-hizmeti")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "bilgi-guncelleme")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "uyelik-iptali")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "cok-satanlar")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "sifredegistir")) {
                return true
            }
            return false
        }

        /**
         * Uses the same exact, case-sensitive last-segment match as isExcludedLink, here against
         * the two login and sign-up segments.
         */
        @JvmStatic
        fun isLoginRegisterLink(intent: Intent?): Boolean {
            val appLinkData: Uri = intent?.data ?: return false
            if (StringUtils.equals(appLinkData.lastPathSegment, "uye-ol")) {
                return true
            } else if (StringUtils.equals(appLinkData.lastPathSegment, "giris-yap")) {
                return true
            }
            return false
        }

        /**
         * Does nothing for an Intent without data. Every non-null URI is reported to Adjust before
         * routing, whatever its host. Only the product host and the main host lead to extras; for
         * any other host the Intent gets no extras.
         */
        @JvmStatic
        fun resolveIntent(intent: Intent, activity: BaseActivity) {
            // check if uri not null
            val appLinkData = intent.data
            if (appLinkData != null) {
                val deeplink = AdjustDeeplink(appLinkData)
                Adjust.processDeeplink(deeplink, NApplication.getAppContext())

                // A product-host link such as ".../phone-P123" opens product "123". No numeric
                // check is made here, unlike the main-host fallback at the end.
                if (isIntentFromProductDomain(appLinkData)) {
                    generateProductDetailIntent(intent, getItemIdFromIntent(appLinkData.lastPathSegment, "-P"))
                } else if (isIntentFromMainDomain(appLinkData)) {
                    val lastPath = appLinkData.lastPathSegment
                    val pathSegments = appLinkData.pathSegments
                    val query = appLinkData.query

                    // Exact last-segment matches come first and ignore case, and the
                    // path-containment checks follow. A link whose last segment is "sepetim"
                    // therefore goes to the basket even if other segments would match later
                    // branches. Order also matters among the containment checks: a path with both
                    // "urun" and "magaza" goes to the product branch.
                    if ("arama".equals(lastPath, true)) {
                        generateSearchIntent(intent)
                    } else if ("kuponlarim".equals(lastPath, true)) {
                        generateAdvantagesIntent(intent)
                    } else if ("gecmis-kuponlarim".equals(lastPath, true)) {
                        // Some last segments share one target: both coupon-history segments open
                        // "bh", and "siparislerim" and "kargo" both open the order list.
                        generateCouponHistoryIntent(intent)
                    } else if ("puan-gecmisi".equals(lastPath, true)) {
                        generateCouponHistoryIntent(intent)
                    } else if ("siparislerim".equals(lastPath, true)) {
                        generateOrderListIntent(intent)
                    } else if ("facebook-giris".equals(lastPath, true)) {
                        generateFbLoginIntent(intent)
                    } else if ("sepetim".equals(lastPath, true)) {
                        generateBasketIntent(intent)
                    } else if ("hesabim".equals(lastPath, true)) {
                        generateMyAccountIntent(intent)
                    } else if ("uyelik-bilgilerim".equals(lastPath, true)) {
                        generateMembershipInfoIntent(intent)
                    } else if ("iletisim-tercihlerim".equals(lastPath, true)) {
                        generateCommunicationPrefsIntent(intent)
                    } else if ("sifre-degistir".equals(lastPath, true)) {
                        generateChangePasswordIntent(intent)
                    } else if ("urun-sorularim".equals(lastPath, true)) {
                        generateQuestionMessageIntent(intent)
                    } else if ("soru-cevap".equals(lastPath, true)) {
                        generateQuestionMessageIntent(intent)
                    } else if ("teslimat-adresi".equals(lastPath, true)) {
                        generateAddressListIntent(intent)
                    } else if ("son-baktiklarim".equals(lastPath, true)) {
                        generateRecentlyViewedProductsIntent(intent)
                    } else if ("garajim".equals(lastPath, true)) {
                        generateMyGarageIntent(intent)
                    } else if ("kargo".equals(lastPath, true)) {
                        generateOrderListIntent(intent)
                    } else if ("kuponmatik".equals(lastPath, true)) {
                        generateWheelOfFortuneIntent(intent)
                    } else if ("favorilerim".equals(lastPath, true)) {
                        generateWatchListBundle(intent)
                    } else if ("magazalarin-sorulari".equals(lastPath, true)) {
                        generateBuyerQuestionsIntent(intent)
                    } else if (pathSegments.contains("magazalarin-sorulari")) {
                        // Only paths whose last segment is not "magazalarin-sorulari" itself get
                        // here, since that case is handled just above. The last segment serves as
                        // the question id.
                        generateBuyerQuestionDetailIntent(intent, lastPath)
                    } else if (pathSegments.contains("istek-listelerim")) {
                        // A missing or blank fragment, or "favorites", opens the watch list, and
                        // "wishlists" opens the wish lists. Any other fragment adds no extras.
                        if (appLinkData.fragment.isNullOrBlank() || StringUtils.equals(
                                appLinkData.fragment,
                                "favorites"
                            )
                        ) {
                            generateWatchListBundle(intent)
                        } else if (StringUtils.equals(appLinkData.fragment, "wishlists")) {
                            generateWishListsBundle(intent)
                        }
                    } else if (pathSegments.contains("urun")) {
                        // The product id is the text after the last hyphen, so
                        // ".../urun/kirmizi-ayakkabi-4567" gives "4567".
                        val productId = getItemIdFromIntent(lastPath, "-")
                        // The text after "magaza=" runs to the end of the query, so
                        // substringBefore cuts it at the next parameter. For "a=1&magaza=shop&b=2"
                        // the result is "shop". With no "magaza=" the seller shop is empty.
                        val sellerShop = if (query?.contains("magaza=") == true) StringUtils.substringBefore(getItemIdFromIntent(query, "magaza="), "&") else ""
                        generateProductDetailIntentUnification(intent, productId, sellerShop)
                    } else if (pathSegments.contains("siparis-detay")) {
                        generateOrderDetailIntent(intent, lastPath)
                    } else if (pathSegments.contains("magaza")) {
                        generateSellerIntent(intent, lastPath)
                    } else if (pathSegments.contains("promosyon")) {
                        // A non-null segment always splits into at least one piece. A null last
                        // segment skips the call, and the Intent gets no extras.
                        val segmentsFinal = lastPath?.split("-")
                        if (!segmentsFinal.isNullOrEmpty()) {
                            generatePromotionDetailIntent(intent, segmentsFinal.last())
                        }
                    } else if (pathSegments.contains("istek-listem")) {
                        // Same rule as the promotion branch: "liste-77" gives wish list id "77".
                        val segmentsFinal = lastPath?.split("-")
                        if (!segmentsFinal.isNullOrEmpty()) {
                            generateWishListBundle(intent, segmentsFinal.last())
                        }
                    } else if (pathSegments.contains("registration")) {
                        if (lastPath != null) {
                            generateRegistrationBundle(intent, lastPath)
                        }
                    } else if (pathSegments.contains("thirdPartyLogin")) {
                        // A query without "token=" adds nothing and makes no call.
                        if (query != null && query.contains("token=")) {
                            // The token runs from the last "token=" to the next parameter. For
                            // "x=1&token=abc&y=2" the token is "abc".
                            val thirdPartyToken = query.substringAfterLast("token=").substringBefore("&")
                            // The token is stored in the shared client data before the login
                            // check, so it is set both when the user is sent to log in and when
                            // authentication runs at once.
                            ClientManager.clientData.thirdPartyLoginToken = thirdPartyToken
                            if (isUserLogin(activity)) {
                                getWhatsappAuthentication(
                                    thirdPartyToken,
                                    activity,
                                )
                            } else {
                                FlowManager.forceUserToLogin(
                                    activity,
                                    LoginRequiredTransaction.Type.THIRD_PARTY_LOGIN,
                                )
                            }
                        }
                    } else if (pathSegments.contains("tema")) {
                        // The query wins over the last segment: "/tema/abc?789" gives "789".
                        // "/tema/456" has no query, so isAllDigits(null) is false and "456" is
                        // used. If neither is all digits, no extras are added.
                        val promotionId: String? = when {
                            isAllDigits(query) -> {
                                query
                            }
                            isAllDigits(lastPath) -> {
                                lastPath
                            }
                            else -> {
                                null
                            }
                        }

                        if (promotionId != null) {
                            generateConceptDesignIntent(intent, promotionId)
                        }
                    } else if (pathSegments.isNotEmpty() && pathSegments[0] == "markalar") {
                        generateSearchIntent(intent)
                    } else if (pathSegments.contains("inceleme") && pathSegments.contains("ekle")) {
                        generateAddReviewIntent(intent)
                    } else if (pathSegments.contains("destek-merkezi")) {
                        generateLiveSupportIntent(intent)
                    } else if (pathSegments.contains("genel")) {
                        // "genel" links are passed through whole as a URL under page type "cwv".
                        val url = appLinkData.toString()
                        generateUnhandledIntent(intent, url)
                    } else if (lastPath == null) {
                        generateHomeIntent(intent)
                    } else {
                        // Any other last segment is read as a slug ending in "-P<id>":
                        // "tablet-P555" gives "555", which parses, so product detail opens.
                        val itemIdString = getItemIdFromIntent(lastPath, "-P")
                        try {
                            // if itemId is not Long, product check will fail.
                            itemIdString.toLong()
                        } catch (e: NumberFormatException) {
                            // fall back to url-to-deeplink handling instead of crashing the app.
                            generateUrlToDeeplinkIntent(intent)

                            // The early return skips generateProductDetailIntent, so only the
                            // "utd" page type is written, with no campaign extra.
                            return
                        }

                        generateProductDetailIntent(intent, itemIdString)
                    }
                }
            }
        }
    }
}
