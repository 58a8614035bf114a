/*
 * Maps the app's product, cart, wish-list and promotion models to Google Analytics
 * enhanced-ecommerce Product and Promotion objects and sends them as screen-view or event hits.
 * Each public measure method maps its input, fills a HitBuilders builder with impressions, a
 * product action or promotions, and hands it to a private sendToAnalytics overload that picks the
 * tracker and sends. Screen-view hits whose action field is "homepage" go to getNewTracker(), and
 * all other screen views and every event hit go to getTracker(). Impression lists longer than
 * MAX_LIST_SIZE are split across several hits, with positions continuing from the caller's
 * initialPosition. The class keeps no state beyond its constants, so the methods can be called in
 * any order.
 */
package com.priberix.mfandroid.util.helper;

import com.priberix.mfandroid.mdomains.dto.fashion.FashionBannerDTO;
import com.priberix.mdomains.dto.homepage.HomePageThreeDotsAreaDTO;
import com.priberix.mdomains.dto.product.CategoryDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mdomains.dto.shoppingcart.CartItemDTO;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.product.ProductEndlessAdapter;
import com.priberix.mfandroid.interfaces.ListDataReceiver;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.EnhancedCommerceImpressionListDataReceiver;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.home.HomePageCarouselBannerDTO;
import com.priberix.mfandroid.model.promotion.PromotionModel;
import com.priberix.mfandroid.model.result.product.Product;
import com.priberix.mfandroid.model.watchlist.WishListProductModel;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.L;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.view.recommendation.ProductCardDTO;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * All members are static, and the only fields are constants, so no instance of this class is
 * needed or shared.
 */
public class AnalyticsEnhancedEcommerceHelper {


    private static final String PROMOTION_CLICK = "Promotion-Click";
    /**
     * Used as the event category for promotion click hits.
     */
    private static final String ECOMMERCE = "Ecommerce";
    /**
     * Caps the number of impressions per screen-view hit in the four measureImpressionsList
     * methods; larger lists are sent as several hits.
     */
    private static final int MAX_LIST_SIZE = 20;

    /**
     * Creates the impression receiver for the given page and impression names and registers it
     * with the adapter. The same instance the adapter now holds is returned, so the caller can
     * keep a reference to it.
     */
    public static ListDataReceiver addECommerceImpressionToAdapter(BaseActivity baseActivity, ProductEndlessAdapter adapter, CommerceImpressionNameModel commerceImpressionNameModel) {
        EnhancedCommerceImpressionListDataReceiver listDataReceiver = new EnhancedCommerceImpressionListDataReceiver(baseActivity, commerceImpressionNameModel);
        adapter.registerListDataReceiver(listDataReceiver);
        return listDataReceiver;
    }

    /**
     * Builds, but does not send, a product-detail screen-view hit for one product at position 1,
     * with page and category custom dimensions taken from pageViewModel. Any exception inside
     * makes it return null, so callers must check for null before sending the builder.
     */
    public static HitBuilders.ScreenViewBuilder generateImpressionBuilder(Product baseProduct, PageViewModel pageViewModel) {
        try {
            ProductDTO productDTO = baseProduct.getProduct();
            com.google.android.gms.analytics.ecommerce.Product p = getProductForImpression(productDTO, 1);
            // Dimensions 3 and 4 come from the page model and 5 from the member id; a null member
            // id throws here and is caught below.
            HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
                    .addProduct(p)
                    .setProductAction(new ProductAction(ProductAction.ACTION_DETAIL))
                    .setCustomDimension(3, pageViewModel.getPageType())
                    .setCustomDimension(4, pageViewModel.getPageName())
                    .setCustomDimension(5, ClientManager.getInstance().getClientData().getMemberId().toString());
            // Dimensions 6 to 10 are set only when the main category is non-blank, and then all
            // five are set, including lower levels that may be blank.
            if (StringUtils.isNotBlank(pageViewModel.getMainCategory())) {
                builder.setCustomDimension(6, pageViewModel.getMainCategory())
                        .setCustomDimension(7, pageViewModel.getFirstLevelCategory())
                        .setCustomDimension(8, pageViewModel.getSecondLevelCategory())
                        .setCustomDimension(9, pageViewModel.getThirdLevelCategory())
                        .setCustomDimension(10, pageViewModel.getFourthLevelCategory());
            }
            if (baseProduct.getProduct() != null) {
                // Keys rCatMain and rCat1 to rCat5 fill dimensions 18 to 23; Map.get returns null
                // for a missing key, and that null is what is passed for that dimension.
                Map<String, String> reportingCategory = baseProduct.getProduct().getReportingCategory();
                if (reportingCategory != null && !reportingCategory.isEmpty()) {
                    builder.setCustomDimension(18, reportingCategory.get("rCatMain"))
                            .setCustomDimension(19, reportingCategory.get("rCat1"))
                            .setCustomDimension(20, reportingCategory.get("rCat2"))
                            .setCustomDimension(21, reportingCategory.get("rCat3"))
                            .setCustomDimension(22, reportingCategory.get("rCat4"))
                            .setCustomDimension(23, reportingCategory.get("rCat5"));
                }
            }
            return builder;
        } catch (Exception e) {
            L.e(e.getMessage());
            return null;
        }
    }

    /**
     * Maps a full ProductDTO to an analytics product with id, formatted title, brand, category
     * path, price and the given position. Used by the single-item actions and the ProductDTO
     * impression lists.
     */
    public static com.google.android.gms.analytics.ecommerce.Product getProductForImpression(ProductDTO element, int position) {
        String title = Utils.formatForImpression(element.getTitle());
        String brandString = element.getProductBrand();
        // A null or blank brand is sent as the empty string, never as null.
        brandString = StringUtils.isBlank(brandString) ? "" : brandString;
        CategoryDTO category = element.getCategory();
        String categoryString = "";
        if (category != null) {
            // The category text is the group URL followed by the SEO URL, so "/shoes" and
            // "/running" give "/shoes/running"; with no category it stays "".
            categoryString = category.getCategoryGroupUrl() + category.getSeoUrl();
        }
        double priceDouble = Utils.round(element.getDisplayPriceNumber().doubleValue(), 2);
        return new com.google.android.gms.analytics.ecommerce.Product()
                .setId(String.valueOf(element.getId()))
                .setName(title)
                .setBrand(brandString)
                .setCategory(categoryString)
                .setPrice(priceDouble)
                .setPosition(position);
    }

    /**
     * Maps a listing item to an analytics product with the same fields as the ProductDTO mapping.
     * Unlike that mapping, there is no null check before the category URLs are concatenated.
     */
    public static com.google.android.gms.analytics.ecommerce.Product getProductForImpressionFromLightProdct(ProductListingItemDTO element, int position) {
        String title = Utils.formatForImpression(element.getTitle());
        String brand = element.getBrand();
        brand = StringUtils.isBlank(brand) ? "" : brand;
        String categoryString = element.getCategoryGroupUrl() + element.getSeoUrl();
        double priceDouble = Utils.round(element.getDisplayPrice().doubleValue(), 2);
        return new com.google.android.gms.analytics.ecommerce.Product()
                .setId(String.valueOf(element.getId()))
                .setName(title)
                .setBrand(brand)
                .setCategory(categoryString)
                .setPrice(priceDouble)
                .setPosition(position);
    }

    /**
     * Product cards carry only id, formatted title and position; brand, category and price are
     * left unset. Used when sending card impression lists.
     */
    public static com.google.android.gms.analytics.ecommerce.Product getProductForImpressionFromProductCartDTO(ProductCardDTO element, int position) {
        String title = Utils.formatForImpression(element.getTitle());
        return new com.google.android.gms.analytics.ecommerce.Product()
                .setId(String.valueOf(element.getId()))
                .setName(title)
                .setPosition(position);
    }

    /**
     * Builds the same three fields as getProductForImpressionFromProductCartDTO and is the mapping
     * used by the ProductCardDTO click action.
     */
    public static com.google.android.gms.analytics.ecommerce.Product getProductForImpression(ProductCardDTO element, int position) {
        String title = Utils.formatForImpression(element.getTitle());
        return new com.google.android.gms.analytics.ecommerce.Product()
                .setId(String.valueOf(element.getId()))
                .setName(title)
                .setPosition(position);
    }

    /**
     * Private mapping for listing items, used by the listing-item click action and by
     * sendProductsWithLightProduct; it sets the same fields as
     * getProductForImpressionFromLightProdct.
     */
    private static com.google.android.gms.analytics.ecommerce.Product getProductForImpression(ProductListingItemDTO element, int position) {
        String title = Utils.formatForImpression(element.getTitle());
        String brand = element.getBrand();
        brand = StringUtils.isBlank(brand) ? "" : brand;
        String categoryString = element.getCategoryGroupUrl() + element.getSeoUrl();
        double priceDouble = Utils.round(element.getDisplayPrice().doubleValue(), 2);
        return new com.google.android.gms.analytics.ecommerce.Product()
                .setId(String.valueOf(element.getId()))
                .setName(title)
                .setBrand(brand)
                .setCategory(categoryString)
                .setPrice(priceDouble)
                .setPosition(position);
    }

    /**
     * Maps a cart line through the ProductDTO mapping at position 1 and adds the line's quantity.
     * Every cart line therefore reports position 1.
     */
    private static com.google.android.gms.analytics.ecommerce.Product getProductFromCartItemDTOForImpression(CartItemDTO cartItemDTO) {
        final int quantity = cartItemDTO.getQuantity();
        com.google.android.gms.analytics.ecommerce.Product product = getProductForImpression(cartItemDTO.getProduct(), 1);
        product.setQuantity(quantity);

        return product;
    }


    /**
     * A null promotion name becomes "" before formatting; id, creative and position are copied
     * from the model, with the id converted by String.valueOf.
     */
    private static Promotion getPromotionForImpression(PromotionModel promotionModel) {
        String name = promotionModel.getName() != null ? promotionModel.getName() : "";
        return new Promotion()
                .setId(String.valueOf(promotionModel.getId()))
                .setName(Utils.formatForImpression(name))
                .setCreative(promotionModel.getCreative())
                .setPosition(promotionModel.getPosition());
    }

    /**
     * Sends one product with the given action, tagged with the impression list name. The tracker
     * is chosen by the page name, so a page name of "homepage" sends to the new tracker.
     */
    private static void measureAction(BaseActivity baseActivity, ProductDTO element, CommerceImpressionNameModel commerceImpressionNameModel,
                                      ProductAction action, int position) {
        com.google.android.gms.analytics.ecommerce.Product product = getProductForImpression(element, position);
        // Writes the list name into the caller's ProductAction object; the click methods pass a
        // fresh one each call, so nothing carries over between hits.
        action.setProductActionList(commerceImpressionNameModel.getImpressionName());
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        builder.addProduct(product);
        builder.setProductAction(action);
        sendToAnalytics(baseActivity, commerceImpressionNameModel.getPageName(), builder);
    }

    private static void measureAction(BaseActivity baseActivity, ProductListingItemDTO element, CommerceImpressionNameModel commerceImpressionNameModel,
                                      ProductAction action, int position) {
        com.google.android.gms.analytics.ecommerce.Product product = getProductForImpression(element, position);
        action.setProductActionList(commerceImpressionNameModel.getImpressionName());
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        builder.addProduct(product);
        builder.setProductAction(action);
        sendToAnalytics(baseActivity, commerceImpressionNameModel.getPageName(), builder);
    }

    private static void measureAction(BaseActivity baseActivity, ProductCardDTO element, CommerceImpressionNameModel commerceImpressionNameModel,
                                      ProductAction action, int position) {
        com.google.android.gms.analytics.ecommerce.Product product = getProductForImpression(element, position);
        action.setProductActionList(commerceImpressionNameModel.getImpressionName());
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        builder.addProduct(product);
        builder.setProductAction(action);
        sendToAnalytics(baseActivity, commerceImpressionNameModel.getPageName(), builder);
    }

    /**
     * Sends one ProductDTO at position 1 with the given action, such as an add or remove. The
     * quantity is set only for a positive count, and pageName decides the tracker.
     */
    public static void measureActions(BaseActivity baseActivity, ProductDTO element, int count, ProductAction action
            , String pagedatasource, String pageName) {
        com.google.android.gms.analytics.ecommerce.Product product = getProductForImpression(element, 1);
        // A count of 0 or less leaves the quantity unset rather than sending 0.
        if (count > 0) {
            product.setQuantity(count);
        }
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
                .addProduct(product)
                .setProductAction(action);

        // Dimension 1 is added only for a non-blank page data source, so null, "" and whitespace
        // all omit it.
        if (StringUtils.isNotBlank(pagedatasource)) {
            builder.setCustomDimension(1, pagedatasource);
        }
        sendToAnalytics(baseActivity, pageName, builder);
    }

    /** The same action hit for the product page's copy of the product DTO. */
    public static void measureActions(BaseActivity baseActivity, com.priberix.mfandroid.mdomains.dto.product.ProductDTO element,
                                      int count, ProductAction action, String pagedatasource, String pageName) {
        // A null category gives an empty category string below, matching the other ProductDTO
        // mapping.
        com.priberix.mfandroid.mdomains.dto.CategoryDTO category = element.getCategory();
        String brandString = element.getProductBrand();
        // getDisplayPriceNumber() must be non-null, or this throws, as in the mapping above.
        com.google.android.gms.analytics.ecommerce.Product product = new com.google.android.gms.analytics.ecommerce.Product()
                .setId(String.valueOf(element.getId()))
                .setName(Utils.formatForImpression(element.getTitle()))
                .setBrand(StringUtils.isBlank(brandString) ? "" : brandString)
                .setCategory(category != null ? category.getCategoryGroupUrl() + category.getSeoUrl() : "")
                .setPrice(Utils.round(element.getDisplayPriceNumber().doubleValue(), 2))
                .setPosition(1);
        // The same rule as the other overload applies: a positive count sets the quantity, and 0
        // or a negative count leaves it out.
        if (count > 0) {
            product.setQuantity(count);
        }
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
                .addProduct(product)
                .setProductAction(action);
        if (StringUtils.isNotBlank(pagedatasource)) {
            builder.setCustomDimension(1, pagedatasource);
        }
        sendToAnalytics(baseActivity, pageName, builder);
    }

    /**
     * Sends an event hit with action "Option" that carries the checkout product action; event hits
     * always go to the default tracker.
     */
    public static void measureCheckOutOption(BaseActivity baseActivity, ProductAction action
            , String checkoutOption) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setProductAction(action)
                .setAction("Option");

        sendToAnalytics(baseActivity, checkoutOption, builder);
    }

    /**
     * Adds every cart line as a product, each with its quantity and position 1, then attaches the
     * checkout action and sends one screen-view hit. checkoutStep also selects the tracker.
     */
    public static void measureCheckOutStepWithProduct(BaseActivity baseActivity, List<CartItemDTO> cartItemDTO
            , ProductAction action, String checkoutStep) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        // An empty cart list sends a hit with the action and no products; a null list throws here.
        int collectionSize = cartItemDTO.size();
        for (int i = 0; i < collectionSize; i++) {
            com.google.android.gms.analytics.ecommerce.Product product = getProductFromCartItemDTOForImpression(cartItemDTO.get(i));
            builder.addProduct(product);
        }
        builder.setProductAction(action);

        sendToAnalytics(baseActivity, checkoutStep, builder);
    }

    /**
     * Sends only the checkout action with no products, on the tracker chosen by checkoutStep.
     */
    public static void measureCheckOutStepWithoutProduct(BaseActivity baseActivity, ProductAction action
            , String checkoutStep) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder().setProductAction(action);

        sendToAnalytics(baseActivity, checkoutStep, builder);
    }

    /**
     * Wraps the single element so it goes through the list path, which sends one hit with this
     * product at position 1.
     */
    public static void measureImpression(BaseActivity baseActivity, ProductDTO element
            , CommerceImpressionNameModel commerceImpressionNameModel) {
        measureImpressionsList(baseActivity, Collections.singletonList(element), commerceImpressionNameModel, 1);
    }

    /**
     * The card goes through the card list path as a one-item list and is reported at position 1.
     */
    public static void measureImpression(BaseActivity baseActivity, ProductCardDTO element
            , CommerceImpressionNameModel commerceImpressionNameModel) {
        measureImpressionsListWithProductCardDTO(baseActivity, Collections.singletonList(element), commerceImpressionNameModel, 1);
    }

    /**
     * The listing item goes through the listing list path as a one-item list and is reported at
     * position 1.
     */
    public static void measureImpression(BaseActivity baseActivity, ProductListingItemDTO element
            , CommerceImpressionNameModel commerceImpressionNameModel) {
        measureImpressionsListWithLightProduct(baseActivity, Collections.singletonList(element), commerceImpressionNameModel, 1);
    }

    /**
     * Each click call builds a new ProductAction of type click, so the list name set in
     * measureAction applies only to this hit.
     */
    public static void measureImpressionClickAction(BaseActivity baseActivity, ProductDTO element
            , CommerceImpressionNameModel commerceImpressionNameModel, int position) {
        measureAction(baseActivity, element, commerceImpressionNameModel, new ProductAction(ProductAction.ACTION_CLICK), position);
    }

    public static void measureImpressionClickAction(BaseActivity baseActivity, ProductCardDTO element
            , CommerceImpressionNameModel commerceImpressionNameModel, int position) {
        measureAction(baseActivity, element, commerceImpressionNameModel, new ProductAction(ProductAction.ACTION_CLICK), position);
    }

    public static void measureImpressionClickAction(BaseActivity baseActivity, ProductListingItemDTO element
            , CommerceImpressionNameModel commerceImpressionNameModel, int position) {
        measureAction(baseActivity, element, commerceImpressionNameModel, new ProductAction(ProductAction.ACTION_CLICK), position);
    }

    /**
     * Sends ProductDTO impressions under the impression list name, split into hits of at most
     * MAX_LIST_SIZE. An empty list takes the else branch and sends one hit that has no
     * impressions.
     */
    public static void measureImpressionsList(BaseActivity baseActivity, List<ProductDTO> elementList
            , CommerceImpressionNameModel commerceImpressionNameModel, int initialPosition) {
        int collectionSize = elementList.size();

        // Lists over MAX_LIST_SIZE are sent as several screen-view hits of at most 20 impressions
        // each. For 45 items with initialPosition 0, the calls are sendProducts(20, 0), (20, 20)
        // and (5, 40), each given the list from that item on. The positions reported are 0–19,
        // 20–39 and 40–44; initialPosition only shifts the positions.
        if (collectionSize > MAX_LIST_SIZE) {
            int start = 0;
            int length;
            do {
                int returnedCollection;
                // The strict "<" means that when start + 20 equals the size exactly, the
                // else branch takes the remainder. That remainder is also 20, so the loop then
                // stops.
                if (start + MAX_LIST_SIZE < collectionSize) {
                    returnedCollection = MAX_LIST_SIZE;
                } else {
                    // start is always below collectionSize here, so the last chunk holds 1 to 20.
                    returnedCollection = collectionSize - start;
                }

                // subList returns a view rather than a copy, so elementList must not change size
                // while the hits are being built.
                sendProducts(returnedCollection, initialPosition + start, baseActivity, elementList.subList(start, collectionSize), commerceImpressionNameModel);

                // start grows by at least 1 each round, so the loop ends once every item has been
                // sent.
                length = start + returnedCollection;
                start = length;
            } while (length < collectionSize);
        } else {
            sendProducts(collectionSize, initialPosition, baseActivity, elementList, commerceImpressionNameModel);
        }
    }

    /**
     * Uses the same chunking as measureImpressionsList, but maps each wish-list entry through its
     * getProduct() value before sending.
     */
    public static void measureImpressionsListForWishList(BaseActivity baseActivity, List<WishListProductModel> elementList
            , CommerceImpressionNameModel commerceImpressionNameModel, int initialPosition) {
        int collectionSize = elementList.size();

        if (collectionSize > MAX_LIST_SIZE) {
            int start = 0;
            int length;
            do {
                int returnedCollection;
                if (start + MAX_LIST_SIZE < collectionSize) {
                    returnedCollection = MAX_LIST_SIZE;
                } else {
                    returnedCollection = collectionSize - start;
                }

                // Each chunk hands over the tail from start, and sendProductsForWishList reads
                // only its first returnedCollection entries.
                sendProductsForWishList(returnedCollection, initialPosition + start, baseActivity, elementList.subList(start, collectionSize), commerceImpressionNameModel);

                length = start + returnedCollection;
                start = length;
            } while (length < collectionSize);
        } else {
            sendProductsForWishList(collectionSize, initialPosition, baseActivity, elementList, commerceImpressionNameModel);
        }
    }

    /**
     * Uses the same chunking for listing items; each chunk is mapped by the private listing-item
     * overload.
     */
    public static void measureImpressionsListWithLightProduct(BaseActivity baseActivity, List<ProductListingItemDTO> elementList
            , CommerceImpressionNameModel commerceImpressionNameModel, int initialPosition) {
        int collectionSize = elementList.size();

        if (collectionSize > MAX_LIST_SIZE) {
            int start = 0;
            int length;
            do {
                int returnedCollection;
                if (start + MAX_LIST_SIZE < collectionSize) {
                    returnedCollection = MAX_LIST_SIZE;
                } else {
                    returnedCollection = collectionSize - start;
                }

                // The position offset is initialPosition plus start, so a second chunk begins at
                // initialPosition + 20.
                sendProductsWithLightProduct(returnedCollection, initialPosition + start, baseActivity, elementList.subList(start, collectionSize), commerceImpressionNameModel);

                length = start + returnedCollection;
                start = length;
            } while (length < collectionSize);
        } else {
            sendProductsWithLightProduct(collectionSize, initialPosition, baseActivity, elementList, commerceImpressionNameModel);
        }
    }

    /**
     * Uses the same chunking for product cards, which carry only id, name and position in each
     * impression.
     */
    public static void measureImpressionsListWithProductCardDTO(BaseActivity baseActivity, List<ProductCardDTO> elementList
            , CommerceImpressionNameModel commerceImpressionNameModel, int initialPosition) {
        int collectionSize = elementList.size();

        if (collectionSize > MAX_LIST_SIZE) {
            int start = 0;
            int length;
            do {
                int returnedCollection;
                if (start + MAX_LIST_SIZE < collectionSize) {
                    returnedCollection = MAX_LIST_SIZE;
                } else {
                    returnedCollection = collectionSize - start;
                }

                // The card tail is read from index 0 of the sublist, and its first position is
                // initialPosition + start.
                sendProductsWithProductCardDTO(returnedCollection, initialPosition + start, baseActivity, elementList.subList(start, collectionSize), commerceImpressionNameModel);

                length = start + returnedCollection;
                start = length;
            } while (length < collectionSize);
        } else {
            sendProductsWithProductCardDTO(collectionSize, initialPosition, baseActivity, elementList, commerceImpressionNameModel);
        }
    }

    /**
     * Sends an event hit with category ECOMMERCE, promotion action "click" and the given label for
     * one promotion. Because it is an event, it goes to the default tracker.
     */
    public static void measurePromotionClickAction(BaseActivity baseActivity, PromotionModel promotionModel, String actionField, String promotionLabel) {
        Promotion promotion = getPromotionForImpression(promotionModel);
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.addPromotion(promotion);
        builder.setCategory(ECOMMERCE);
        builder.setPromotionAction("click");
        builder.setLabel(promotionLabel);

        sendToAnalytics(baseActivity, actionField, builder);

    }

    /**
     * Puts every promotion into a single screen-view hit; unlike product impressions, promotion
     * lists are not split by MAX_LIST_SIZE.
     */
    private static void measurePromotionImpression(BaseActivity baseActivity, List<PromotionModel> promotionModelList
            , String actionField) {
        HitBuilders.ScreenViewBuilder productBuilder = new HitBuilders.ScreenViewBuilder();
        for (PromotionModel p : promotionModelList) {
            productBuilder.addPromotion(getPromotionForImpression(p));
        }
        // actionField picks the tracker here, so "homepage" routes promotion impressions to the
        // new tracker.
        sendToAnalytics(baseActivity, actionField, productBuilder);
    }

    public static void measurePromotionImpressionFashion(BaseActivity baseActivity, List<FashionBannerDTO> fashionBannerDTOS
            , String actionField, String promotiontype) {
        // Fashion banners are first turned into promotion models of the given type, then sent as
        // one impression hit.
        measurePromotionImpression(baseActivity, PromotionModel.createListFromFashion(fashionBannerDTOS, promotiontype), actionField);
    }

    public static void measurePromotionImpressionPersonalize(BaseActivity baseActivity, List<HomePageCarouselBannerDTO> homePageCarouselBannerDTOS
            , String actionField, String promotiontype) {
        // Carousel banners are converted the same way; an actionField of "homepage" sends them to
        // the new tracker.
        measurePromotionImpression(baseActivity, PromotionModel.createListFromPersonalize(homePageCarouselBannerDTOS, promotiontype), actionField);
    }

    public static void measurePromotionImpressionThreeDots(BaseActivity baseActivity, List<HomePageThreeDotsAreaDTO> homePageThreeDotsAreaDTOS, String promotiontype) {
        // Passes "" as the action field, which never matches "homepage", so these impressions
        // always go to the default tracker.
        measurePromotionImpression(baseActivity, PromotionModel.createListFromThreeDots(homePageThreeDotsAreaDTOS, promotiontype), "");
    }

    /**
     * Adds the first exclusiveEnd items of elementList as impressions, reporting positions from
     * inclusiveStart upward. exclusiveEnd is a count, not an index into the original list, so
     * elementList must hold at least that many items.
     */
    private static void sendProducts(int exclusiveEnd, int inclusiveStart, BaseActivity baseActivity, List<ProductDTO> elementList, CommerceImpressionNameModel commerceImpressionNameModel) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        // For a call like (5, 40), items 0 to 4 of the tail are reported at positions 40 to 44.
        for (int i = 0; i < exclusiveEnd; i++) {
            ProductDTO element = elementList.get(i);
            com.google.android.gms.analytics.ecommerce.Product product = getProductForImpression(element, inclusiveStart + i);
            builder.addImpression(product, commerceImpressionNameModel.getImpressionName());
        }
        sendToAnalytics(baseActivity, commerceImpressionNameModel.getPageName(), builder);
    }

    /**
     * Works the same way as sendProducts, but reads each entry's product before mapping it; a
     * chunk always becomes one hit.
     */
    private static void sendProductsForWishList(int exclusiveEnd, int inclusiveStart, BaseActivity baseActivity, List<WishListProductModel> elementList, CommerceImpressionNameModel commerceImpressionNameModel) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        for (int i = 0; i < exclusiveEnd; i++) {
            WishListProductModel element = elementList.get(i);
            com.google.android.gms.analytics.ecommerce.Product product = getProductForImpression(element.getProduct(), inclusiveStart + i);
            builder.addImpression(product, commerceImpressionNameModel.getImpressionName());
        }
        sendToAnalytics(baseActivity, commerceImpressionNameModel.getPageName(), builder);
    }

    /**
     * Works the same way as sendProducts, using the private listing-item mapping with full brand,
     * category and price.
     */
    private static void sendProductsWithLightProduct(int exclusiveEnd, int inclusiveStart, BaseActivity baseActivity, List<ProductListingItemDTO> elementList, CommerceImpressionNameModel commerceImpressionNameModel) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        for (int i = 0; i < exclusiveEnd; i++) {
            ProductListingItemDTO element = elementList.get(i);
            com.google.android.gms.analytics.ecommerce.Product product = getProductForImpression(element, inclusiveStart + i);
            builder.addImpression(product, commerceImpressionNameModel.getImpressionName());
        }
        sendToAnalytics(baseActivity, commerceImpressionNameModel.getPageName(), builder);
    }

    /**
     * Works the same way as sendProducts, using the card mapping, so these impressions carry no
     * brand, category or price.
     */
    private static void sendProductsWithProductCardDTO(int exclusiveEnd, int inclusiveStart, BaseActivity baseActivity, List<ProductCardDTO> elementList, CommerceImpressionNameModel commerceImpressionNameModel) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        for (int i = 0; i < exclusiveEnd; i++) {
            ProductCardDTO element = elementList.get(i);
            com.google.android.gms.analytics.ecommerce.Product product = getProductForImpressionFromProductCartDTO(element, inclusiveStart + i);
            builder.addImpression(product, commerceImpressionNameModel.getImpressionName());
        }
        sendToAnalytics(baseActivity, commerceImpressionNameModel.getPageName(), builder);
    }

    private static void sendToAnalytics(BaseActivity baseActivity, String actionField, HitBuilders.ScreenViewBuilder builder) {
        // The home page reports to its own tracker
        Tracker tracker = (StringUtils.equalsIgnoreCase(actionField, "homepage")) ? baseActivity.getN11Application().getNewTracker() : baseActivity.getN11Application().getTracker();
        tracker.send(builder.build());

    }

    /**
     * Event hits always go to getTracker(); unlike the screen-view overload, actionField does not
     * decide the tracker here.
     */
    private static void sendToAnalytics(BaseActivity baseActivity, String actionField, HitBuilders.EventBuilder builder) {
        baseActivity.getN11Application().getTracker().send(builder.build());

    }

    /**
     * Sends a prepared detail builder, such as one from generateImpressionBuilder, on the
     * application-wide tracker after setting user id, screen name and two content groups. A null
     * builder or a null member id throws here, and nothing in this method catches it.
     */
    public static void sendToProductDetailAnalytics(PageViewModel pageViewModel, HitBuilders.ScreenViewBuilder builder) {
        Tracker tracker = NApplication.getInstance().getTracker();
        // Values set on a Google Analytics Tracker are sent with every later hit from that
        // tracker, so the user id, screen name and content groups also apply to hits sent after
        // this one.
        tracker.set("&uid", ClientManager.getInstance().getClientData().getMemberId().toString());
        tracker.setScreenName(pageViewModel.getScreenName());
        tracker.set("&cg1", pageViewModel.getPageType());
        tracker.set("&cg2", pageViewModel.getPageName());
        tracker.send(builder.build());

    }
}
