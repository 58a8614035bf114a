/*
 * Reports shopping events (add to cart, product view, purchase and search) to the Facebook
 * app-events logger, creating a fresh logger for the given context on each call. Single-product
 * events start from a shared parameter bundle with currency TRY, content type product and the
 * product id, while purchase and search build their own bundles. Multi-item events encode ids
 * through generateContentIDValue and encode item details as JSON through the shared Gson instance.
 * Only the add-to-cart call catches exceptions.
 */
package com.priberix.mfandroid.util.helper;

import android.content.Context;
import android.os.Bundle;

import com.priberix.mfandroid.mdomains.dto.FacebookContentData;
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.json.GsonBuilder;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class FacebookEventHelper {

  /**
   * Extra parameter name under which the purchase call repeats the transaction id.
   */
  private static final String eventIdKey = "event_id";

  /**
   * Builds a JSON-style array of quoted ids by appending a comma after each one and deleting the
   * last character. With ids 12 and 34 this yields ["12","34"]. An empty list leaves only [, so
   * nothing is removed and the result is [].
   */
  private static String generateContentIDValue(List<String> contentIdList) {
    StringBuilder result = new StringBuilder();
    result.append("[");
    for (String s : contentIdList) {
      result.append("\"");
      result.append(s);
      result.append("\"");
      result.append(",");
    }
    if (result.length() > 1) {
      result.deleteCharAt(result.length() - 1);
    }
    result.append("]");
    return result.toString();
  }

  private static Bundle generateParameters(ProductDTO product) {
    Bundle parameters = new Bundle();
    parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY");
    parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
    parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(product.getId()));
    return parameters;
  }

  public static void logEventAddToCart(Context context, ProductDTO product, int quantity) {
    // Any exception thrown while building or logging the event is logged by its message and
    // swallowed, so it never reaches the caller.
    try {
      AppEventsLogger logger = AppEventsLogger.newLogger(context);
      Bundle params = generateParameters(product);

      List<FacebookContentData> fbContentDatas = new ArrayList<>();
      fbContentDatas.add(new FacebookContentData(product.getId(), quantity, product.getDisplayPriceNumber()
          .doubleValue()));
      params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, GsonBuilder.getGsonInstance().toJson(fbContentDatas));
      // The value sum is the unit display price; quantity appears only inside the content JSON.
      logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, product.getDisplayPriceNumber().doubleValue(),
          params);
    } catch (Exception e) {
      L.e(e.getMessage());
    }
  }

  public static void logEventContentViewed(Context context, ProductDTO product) {
    AppEventsLogger logger = AppEventsLogger.newLogger(context);
    Bundle params = generateParameters(product);
    logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, product.getDisplayPriceNumber().doubleValue(),
        params);
  }

  public static void logEventPurchased(Context context, List<GoogleAnalyticsProductDTO> selectionItemTypeList,
                                       double totalGrandAmount, String paymentTransactionId) {
    AppEventsLogger logger = AppEventsLogger.newLogger(context);
    List<String> contentIDList = new ArrayList<>();
    List<FacebookContentData> facebookContentDatas = new ArrayList<>();
    // Each item contributes its sku as a content id, plus a content entry with its quantity
    // converted by intValue and its price.
    for (GoogleAnalyticsProductDTO googleAnalyticsProductDTO : selectionItemTypeList) {
      contentIDList.add(String.valueOf(googleAnalyticsProductDTO.getSku()));
      facebookContentDatas.add(new FacebookContentData(googleAnalyticsProductDTO.getSku(),
          googleAnalyticsProductDTO.getQuantity().intValue(), googleAnalyticsProductDTO.getPrice()));
    }
    Bundle params = new Bundle();
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, GsonBuilder.getGsonInstance().toJson(facebookContentDatas));
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, generateContentIDValue(contentIDList));
    params.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, paymentTransactionId);
    // The transaction id is sent both as the order id and as event_id.
    params.putString(eventIdKey, paymentTransactionId);
    // The double total is converted to BigDecimal by its exact binary value. An empty item list
    // still logs a purchase, with content id [].
    logger.logPurchase(new BigDecimal(totalGrandAmount), Currency.getInstance("TRY"), params);
  }

  public static void logSearchResult(Context context, List<ProductListingItemDTO> products, String searchString) {
    AppEventsLogger logger = AppEventsLogger.newLogger(context);
    List<String> contentIDList = new ArrayList<>();
    for (ProductListingItemDTO product : products) {
      contentIDList.add(String.valueOf(product.getId()));
      // Stops after three ids, so at most the first three listed products are reported; fewer
      // results send fewer ids.
      if (contentIDList.size() == 3) break;
    }

    Bundle params = new Bundle();
    params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, generateContentIDValue(contentIDList));
    // Success is always reported as 1, even when the product list is empty.
    params.putString(AppEventsConstants.EVENT_PARAM_SUCCESS, "1");
    logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
  }
}
