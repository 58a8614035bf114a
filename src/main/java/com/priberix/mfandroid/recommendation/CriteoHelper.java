/*
 * Builds Adjust events for cart, wish list, checkout, product, listing, transaction and deep link
 * activity, and sends each one with Adjust.trackEvent. Each public track method creates an event
 * from its token and adds its own callback parameters. It then layers on shared ones:
 * addDefaultCallbackParams adds session, member and device ids, addHashedEmailAndCustomerId adds
 * login-only values, and addDefaultPartnerParams also calls the latter. Cart, checkout,
 * add-to-cart, view-product and transaction details are handed to mapper singletons. The static
 * products array is rebuilt by trackCartEvent and read again by trackTransactionConfirmationEvent,
 * so the transaction event carries whatever the last cart event stored, or an empty array if none
 * ran.
 */
package com.priberix.mfandroid.recommendation;

import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManagerKt;
import com.priberix.mfandroid.mappers.CriteoAddToCartEventMapper;
import com.priberix.mfandroid.mappers.CriteoCartEventMapper;
import com.priberix.mfandroid.mappers.CriteoTransactionEventMapper;
import com.priberix.mfandroid.mappers.CriteoViewProductEventMapper;
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse;
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemGroupDTO;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SellerCartItemGroupDTO;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.adjust.CriteoAddToCartItem;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CriteoHelper {

    /**
     * This method track Add_To_Cart event.
     *
     * @param context                 :App context
     * @param productId               :productId
     * @param productPrice            :Product price
     * @param productName             :Product name
     * @param quantity                :Product amount
     * @param categoryId              :Category id
     * @param visitorId               :VisitorId
     * @param criteoAddToCartListener :Criteo add to cart item
     */
    public static void trackAddToCardEvent(Context context, String productId, String productPrice, String productName, String quantity, String categoryId, String visitorId, CriteoAddToCartItem criteoAddToCartListener) {
        String CRITEO_ADD_TO_CART_TOKEN = "<ADJUST_EVENT_TOKEN_ADD_TO_CART>";
        AdjustEvent event = new AdjustEvent(CRITEO_ADD_TO_CART_TOKEN);
        event.addCallbackParameter("product_id", productId);
        event.addCallbackParameter("product_price", productPrice);
        event.addCallbackParameter("quantity", quantity);
        event.addCallbackParameter("category_group_id", categoryId);
        event.addCallbackParameter("product_name", productName);

        // All parameters are added before the single trackEvent call: session, member and device
        // ids, then the mapper's add-to-cart fields, then partner product, session and device ids
        // plus the login-only email hash and customer id.
        addDefaultCallbackParams(event, visitorId);
        addAddToCartParams(event, criteoAddToCartListener);
        addDefaultPartnerParams(context, event, productId, visitorId);
        // This method has no try block, so an exception from a helper or mapper reaches the
        // caller, unlike the cart, listing and view-product methods.
        Adjust.trackEvent(event);
    }

    /**
     * This method track add to wish list event.
     *
     * @param context      :App context
     * @param productId    :productId
     * @param productPrice :Product price
     * @param productName  :Product name
     * @param quantity     :Product amount
     * @param categoryId   :Category id
     * @param visitorId    :VisitorId
     */
    public static void trackAddToWishList(Context context, String productId, String productPrice, String productName, String quantity, String categoryId, String visitorId) {
        String CRITEO_ADD_TO_WISH_LIST_TOKEN = "<ADJUST_EVENT_TOKEN_ADD_TO_WISH_LIST>";
        AdjustEvent event = new AdjustEvent(CRITEO_ADD_TO_WISH_LIST_TOKEN);
        event.addCallbackParameter("product_id", productId);
        event.addCallbackParameter("product_price", productPrice);
        event.addCallbackParameter("product_name", productName);
        event.addCallbackParameter("quantity", quantity);
        event.addCallbackParameter("category_group_id", categoryId);
        addDefaultCallbackParams(event, visitorId);
        // Unlike add-to-cart, no partner product, session or device id is added here; only the
        // login-dependent email hash and customer id become partner parameters.
        addHashedEmailAndCustomerId(event, context);
        Adjust.trackEvent(event);
    }

    /**
     * This method track begin checkout event.
     *
     * @param context      :App context
     * @param productId    :productId
     * @param productPrice :Product price
     * @param productName  :Product name
     * @param quantity     :Product amount
     * @param categoryId   :Category id
     * @param visitorId    :VisitorId
     */
    public static void trackBeginCheckout(Context context, String productId, String productPrice, String productName, String quantity, String categoryId, String visitorId, ShoppingCartResponse cartResponse) {
        String CRITEO_BEGIN_CHECKOUT_TOKEN = "<ADJUST_EVENT_TOKEN_BEGIN_CHECKOUT>";
        AdjustEvent event = new AdjustEvent(CRITEO_BEGIN_CHECKOUT_TOKEN);
        event.addCallbackParameter("product_id", productId);
        event.addCallbackParameter("product_price", productPrice);
        event.addCallbackParameter("product_name", productName);
        event.addCallbackParameter("quantity", quantity);
        event.addCallbackParameter("category_group_id", categoryId);
        // extractTotalCost yields null for a null cart or when either mapper returns null, so
        // Value is not guaranteed to hold a number.
        event.addCallbackParameter("Value", extractTotalCost(cartResponse));

        addCartParams(event, cartResponse);
        addDefaultCallbackParams(event, visitorId);
        addHashedEmailAndCustomerId(event, context);
        Adjust.trackEvent(event);
    }

    private static void addCartParams(AdjustEvent event, ShoppingCartResponse cartResponse) {
        CriteoCartEventMapper.INSTANCE.addCartParams(event, cartResponse);
    }

    /**
     * Chains two mappers through Optional: a null cart, or a null from either mapper, empties the
     * chain, and the method returns null instead of throwing.
     */
    private static String extractTotalCost(ShoppingCartResponse cartResponse) {
        return Optional.ofNullable(cartResponse)
                .map(new CartResponseMapper())
                .map(new CartTotalCostMapper())
                .orElse(null);
    }

    /**
     * This method track cart event.
     *
     * @param context             :App context
     * @param shoppingCartResponse :Shopping cart response
     * @param visitorId           :VisitorId
     */
    public static void trackCartEvent(Context context, ShoppingCartResponse shoppingCartResponse, String visitorId) {
        // Any exception, for example from a null cart or an item with no sku, is logged and the
        // event is dropped, because trackEvent is the last step in the block.
        try {
            String CRITEO_CART_TOKEN = "<ADJUST_EVENT_TOKEN_CART>";
            AdjustEvent event = new AdjustEvent(CRITEO_CART_TOKEN);
            // Reassigning the shared field means it holds only this cart's selected items;
            // trackTransactionConfirmationEvent later sends this same array.
            products = new JSONArray();

            for (SellerCartItemGroupDTO sellerCartItemGroupDTO : shoppingCartResponse.getSellerCartItemGroups()) {
                for (CartItemGroupDTO cartItemGroupDTO : sellerCartItemGroupDTO.getCartItemGroups()) {
                    for (CartItemDTO cartItemDTO : cartItemGroupDTO.getCartItems()) {
                        // Only selected items count: a cart holding sku 7 selected and one
                        // unselected item gives a one-element array whose object has id "7" plus
                        // that item's price and quantity.
                        if (cartItemDTO.getSelected()) {
                            // A missing sku id becomes null, and org.json's put drops a key whose
                            // value is null, so that item's object has no id key.
                            String skuId = cartItemDTO.getSku().getId() != null ? String.valueOf(cartItemDTO.getSku().getId()) : null;
                            products.put(new JSONObject().put("id", skuId).put("price", getPriceOfProduct(cartItemDTO.getProduct())).put("quantity", cartItemDTO.getQuantity()));
                        }
                    }
                }
            }
            // The partner parameter value is the array's JSON text, not a structured value.
            event.addPartnerParameter("products", products.toString());

            addDefaultCallbackParams(event, visitorId);
            addHashedEmailAndCustomerId(event, context);
            addCartParams(event, shoppingCartResponse);
            Adjust.trackEvent(event);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * This method track deep link event.
     *
     * @param context :App context
     * @param intent  :Deep link intent
     */
    public static void trackDeeplinkEvent(Context context, Intent intent, String visitorId) {
        // No event is built when there is no intent or the intent carries no data URI.
        if (intent != null && intent.getData() != null) {
            String CRITEO_DEEPLINK_TOKEN = "<ADJUST_EVENT_TOKEN_DEEPLINK>";
            AdjustEvent event = new AdjustEvent(CRITEO_DEEPLINK_TOKEN);
            event.addPartnerParameter("criteo_deeplink", intent.getData().toString());
            addDefaultCallbackParams(event, visitorId);
            addHashedEmailAndCustomerId(event, context);
            Adjust.trackEvent(event);
        }
    }

    /**
     * Passes the stored user info through Utils.maskWithMd5Algorithm; the result is what both the
     * per-event and the global email hash parameters carry.
     */
    private static String getHashedEmail(Context context) {
        return Utils.maskWithMd5Algorithm(LoginManagerKt.getUserInfo(context));
    }

    /**
     * Keeps the partner parameters that Adjust adds to every later event in line with the login
     * state: a logged-in user's email hash and customer id, none for a guest.
     *
     * @param context :App context
     */
    public static void updateUserStatus(Context context) {
        if (LoginManagerKt.isUserLogin(context)) {
            Adjust.addGlobalPartnerParameter("criteo_email_hash_md5", getHashedEmail(context));
            Adjust.addGlobalPartnerParameter("customer_id", getBuyerId());
        } else {
            Adjust.removeGlobalPartnerParameter("criteo_email_hash_md5");
            Adjust.removeGlobalPartnerParameter("customer_id");
        }
    }

    /**
     * product_id is added only when it is non-null; session and device ids are always added,
     * followed by the login-only hash and customer id.
     */
    private static void addDefaultPartnerParams(Context context, AdjustEvent event, String productId, String visitorId) {
        if (productId != null) {
            event.addPartnerParameter("product_id", productId);
        }
        event.addPartnerParameter("session_id", NApplication.recoSessionId);
        event.addPartnerParameter("device_id", visitorId);
        addHashedEmailAndCustomerId(event, context);
    }

    /**
     * SessionId comes from NApplication.recoSessionId, the same value used for the session_id
     * partner parameter; CustomerId is the member id converted to text with String.valueOf.
     */
    private static void addDefaultCallbackParams(AdjustEvent event, String visitorId) {
        event.addCallbackParameter("SessionId", NApplication.recoSessionId);
        ClientManager clientManager = ClientManager.INSTANCE;
        event.addCallbackParameter("CustomerId", String.valueOf(clientManager.getClientData().getMemberId()));
        event.addCallbackParameter("NewCustomer", String.valueOf(clientManager.getClientData().getMemberId()));
        event.addCallbackParameter("DeviceId", visitorId);
    }

    /**
     * Guests get neither parameter, and nothing is removed from the event in that case; clearing
     * the global copies is left to updateUserStatus.
     */
    private static void addHashedEmailAndCustomerId(AdjustEvent event, Context context) {
        if (LoginManagerKt.isUserLogin(context)) {
            String email = getHashedEmail(context);
            String customerId = String.valueOf(ClientManager.INSTANCE.getClientData().getMemberId());
            event.addPartnerParameter("criteo_email_hash_md5", email);
            event.addPartnerParameter("customer_id", customerId);
        }
    }

    /**
     * This method track transaction confirmation event.
     *
     * @param context                                  :App context
     * @param googleAnalyticsProducts :Google analytics products
     * @param transactionId                            :Transaction id
     * @param visitorId                                :VisitorId
     */
    public static void trackTransactionConfirmationEvent(Context context, List<GoogleAnalyticsProductDTO> googleAnalyticsProducts, String transactionId, String visitorId) {

        try {
            String CRITEO_TRANSACTION_CONFIRMATION_TOKEN = "<ADJUST_EVENT_TOKEN_TRANSACTION_CONFIRMATION>";
            AdjustEvent event = new AdjustEvent(CRITEO_TRANSACTION_CONFIRMATION_TOKEN);
            // This sends the array last filled by trackCartEvent, not one built from
            // googleAnalyticsProducts.
            event.addPartnerParameter("products", products.toString());
            event.addCallbackParameter("TransactionID", transactionId);
            addDefaultCallbackParams(event, visitorId);
            addTransactionItemParams(event, googleAnalyticsProducts, transactionId);
            // Passing null for the listing list selects the analytics branch, so product_id
            // becomes every sku joined with '^'; for example, skus 11 and 12 give "11^12".
            addDefaultPartnerParams(context, event, getProductSkuIdsInString(null, googleAnalyticsProducts), visitorId);
            Adjust.trackEvent(event);
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    private static void addTransactionItemParams(AdjustEvent event, List<GoogleAnalyticsProductDTO> googleAnalyticsProducts, String transactionId) {
        CriteoTransactionEventMapper.INSTANCE.addTransactionItemParams(event, googleAnalyticsProducts, transactionId);
    }

    /**
     * This method track view listing event.
     *
     * @param context      :App context
     * @param listingItems :Listing item list
     * @param visitorId    :VisitorId
     */
    public static void trackViewListingEvent(Context context, List<ProductListingItemDTO> listingItems, String visitorId) {
        try {
            if (listingItems != null && !listingItems.isEmpty()) {
                String CRITEO_LISTING_EVENT_TOKEN = "<ADJUST_EVENT_TOKEN_VIEW_LISTING>";
                AdjustEvent event = new AdjustEvent(CRITEO_LISTING_EVENT_TOKEN);
                List listingIds = new ArrayList();
                // The products parameter is capped at the first three items. With five listed skus
                // 11 to 15 it sends "[11, 12, 13]", while product_id from getProductSkuIdsInString
                // still joins all five.
                int size = listingItems.size() > 3 ? 3 : listingItems.size();

                for (int i = 0; i < size; i++) {
                    listingIds.add(String.valueOf(listingItems.get(i).getSkuId()));
                }
                event.addPartnerParameter("products", listingIds.toString());

                addDefaultCallbackParams(event, visitorId);
                addDefaultPartnerParams(context, event, getProductSkuIdsInString(listingItems, null), visitorId);
                Adjust.trackEvent(event);
            }
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    /**
     * Listing items take priority, and analytics skus are used only when the listing list is null
     * or empty; when both are empty the result is an empty string. A null sku in either list
     * throws from toString, and the calling method's catch handles it.
     */
    private static String getProductSkuIdsInString(List<ProductListingItemDTO> listingDTOS, List<GoogleAnalyticsProductDTO> analyticsDTOS) {
        List list = new ArrayList();

        if (listingDTOS != null && !listingDTOS.isEmpty()) {
            for (ProductListingItemDTO listingItemDTO : listingDTOS) {
                list.add(listingItemDTO.getSkuId().toString());
            }
            return StringUtils.join(list, "^");
        } else if (analyticsDTOS != null && !analyticsDTOS.isEmpty()) {
            for (GoogleAnalyticsProductDTO productDTO : analyticsDTOS) {
                list.add(productDTO.getSku().toString());
            }
            return StringUtils.join(list, "^");
        }
        return "";
    }

    /**
     * This method is track push token call event.
     *
     * @param pushToken :New push token
     * @param context   :App context
     */
    public static void trackPushToken(String pushToken, Context context) {
        // Only registers the token with Adjust; no event or parameters are built.
        Adjust.setPushToken(pushToken, context);
    }

    /**
     * This method track view product event.
     *
     * @param context   :App context
     * @param productId :Product id
     * @param visitorId :VisitorId
     * @param skuDTO    :Product model
     */
    public static void trackViewProductEvent(Context context, String productId, String visitorId, ProductModel skuDTO) {
        try {
            // A null or empty productId sends nothing, and exceptions from the mapper are logged
            // while the event is dropped.
            if (productId != null && !productId.isEmpty()) {
                String CRITEO_VIEW_PRODUCT_EVENT_TOKEN = "<ADJUST_EVENT_TOKEN_VIEW_PRODUCT>";
                AdjustEvent event = new AdjustEvent(CRITEO_VIEW_PRODUCT_EVENT_TOKEN);
                addDefaultCallbackParams(event, visitorId);
                addDefaultPartnerParams(context, event, productId, visitorId);
                addViewProductParams(event, skuDTO, productId);
                Adjust.trackEvent(event);
            }
        } catch (Exception e) {
            L.e(e.getMessage());
        }
    }

    private static void addViewProductParams(AdjustEvent event, ProductModel skuDTO, String productId) {
        CriteoViewProductEventMapper.INSTANCE.addViewProductParams(event, skuDTO, productId);
    }

    /**
     * Converts the display price to float; a null product or price throws here, and
     * trackCartEvent's catch absorbs it.
     */
    private static float getPriceOfProduct(ProductDTO product) {
        return product.getDisplayPriceNumber().floatValue();
    }

    private static void addAddToCartParams(AdjustEvent event, CriteoAddToCartItem criteoAddToCartListener) {
        CriteoAddToCartEventMapper.INSTANCE.addParams(event, criteoAddToCartListener);
    }

    /**
     * Yields the same member-id text that addDefaultCallbackParams uses, read on each call so it
     * follows the current client data.
     */
    private static String getBuyerId() {
        return String.valueOf(ClientManager.INSTANCE.getClientData().getMemberId());
    }

    /**
     * Starts empty; only trackCartEvent replaces it, and it is read by the cart and transaction
     * confirmation events.
     */
    private static JSONArray products = new JSONArray();
}
