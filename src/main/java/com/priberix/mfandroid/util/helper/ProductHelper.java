/*
 * Static helpers that turn product data objects into what screens need: image lists and presence
 * checks, custom text option maps, the detail page to open, a seller grade bar, and a cart
 * selection key. Overloads cover product and listing types from two packages,
 * com.priberix.mfandroid.mdomains and com.priberix.mdomains. The two generate methods merge a
 * non-personalized and a personalized detail response into one model in a fixed order. The base
 * fields come from the non-personalized part. The personalized part then overwrites stock, prices
 * and delivery data, and patches SKU prices by matching SKU id.
 */
package com.priberix.mfandroid.util.helper;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.product.AdDTO;
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity;
import com.priberix.mfandroid.mdomains.dto.product.HotDealProductListingItemDTO;
import com.priberix.mfandroid.mdomains.dto.product.NonPersonalizedProductDetailResponse;
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel;
import com.priberix.mfandroid.mdomains.dto.product.PersonalizedProductDetailResponse;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductImageDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;
import com.priberix.mfandroid.mdomains.dto.result.product.NonPersonalizedProductDetailModel;
import com.priberix.mfandroid.mdomains.dto.result.product.PersonalizedProductDetailModel;
import com.priberix.mfandroid.mdomains.dto.result.product.Product;
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO;
import com.priberix.mfandroid.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public final class ProductHelper {

    /**
     * Returns null for a product with an empty image list. The check goes through hasImages, which
     * calls isEmpty directly, so a null product or a null list throws instead of returning null.
     */
    @Nullable
    public static ProductImageDTO getFirstProductImage(ProductDTO productDTO) {
        if (hasImages(productDTO)) {
            return productDTO.getImages().get(0);
        }
        return null;
    }

    /**
     * Unlike the listing overloads below, this one has no null guard: it expects getImages() to
     * return a list, possibly empty.
     */
    public static boolean hasImages(ProductDTO productDTO) {
        return (!productDTO.getImages().isEmpty());
    }

    /** The giybi page's images at their original size, in the product's order. */
    public static java.util.List<String> getGiybiProductDetailImages(ProductDTO productDTO) {
        // Builds a new list on each call, holding one original-size address per image in list
        // order. An empty image list gives an empty result.
        java.util.List<String> images = new java.util.ArrayList<>();
        for (ProductImageDTO image : productDTO.getImages()) {
            images.add(image.getOriginalImage());
        }
        return images;
    }

    /**
     * Null when the path list is null or empty, because hasImages uses the null-safe
     * CollectionUtils check.
     */
    @Nullable
    public static String getFirstImagePath(HotDealProductListingItemDTO productListingItemDTO) {
        if (hasImages(productListingItemDTO)) {
            return productListingItemDTO.getImagePathList().get(0);
        }
        return null;
    }

    /**
     * CollectionUtils.isEmpty treats a null list like an empty one, so this returns false rather
     * than throwing.
     */
    public static boolean hasImages(ProductListingItemDTO productListingItemDTO) {
        return !CollectionUtils.isEmpty(productListingItemDTO.getImagePathList());
    }

    /**
     * Same null-safe rule as the ProductListingItemDTO overload, for hot deal items.
     */
    public static boolean hasImages(HotDealProductListingItemDTO productListingItemDTO) {
        return !CollectionUtils.isEmpty(productListingItemDTO.getImagePathList());
    }

    /**
     * A product with no ad object is reported as having no power ad; otherwise the ad's own flag
     * decides.
     */
    public static boolean hasPowerAd(ProductDTO productDTO) {
        AdDTO productAdDTO = productDTO.getAd();
        return productAdDTO != null && productAdDTO.getHasPowerAd();
    }

    /**
     * The price is hidden only for a private product whose price-display flag is off. A private
     * product with the flag on, or any non-private product, gives false.
     */
    public static boolean isHiddenPrice(@NonNull ProductDTO productDTO) {
        return productDTO.isPrivateProduct() && !productDTO.isShowPrivateProductPrice();
    }

    /**
     * A null product or a null or empty options collection gives false, so callers can pass a
     * product that has not loaded yet.
     */
    public static boolean isProductHaveCustomTextOptionValue(ProductDTO productDTO){
        return productDTO != null && !CollectionUtils.isEmpty(productDTO.getCustomTextOptions());
    }

    /**
     * Copies each option into params under the key "customTextOption" plus its id. For example,
     * {"12": "red"} adds "customTextOption12" → "red". A null map leaves params unchanged, and an
     * entry already in params under the same key is overwritten.
     */
    public static void convertCustomTextOptions(Map<String, String> customTextOptions, Map<String,Object> params) {
        if(customTextOptions != null) {
            for (String key : customTextOptions.keySet()) {
                params.put("customTextOption" + key, customTextOptions.get(key));
            }
        }
    }

    /**
     * Returns a new HashMap holding the same key and value references as the input. A null input
     * gives null, not an empty map, so callers must tell the two cases apart.
     */
    public static Map<String, String> generateCustomTextOptionMap(Map<String, String> customTextOptions) {
        Map<String, String> customTextOptionsMap = new HashMap<String, String>();
        if(customTextOptions != null) {
            for (String key : customTextOptions.keySet()) {
                customTextOptionsMap.put(key, customTextOptions.get(key));
            }
        } else {
            return null;
        }
        return customTextOptionsMap;
    }

    // Giybi fashion products open their own detail page, the others the product detail page.
    public static PageManagerFragment getTargetFragmentByType(com.priberix.mdomains.dto.product.ProductDTO product) {
        return targetFragmentFor(product.getGiybiModa());
    }

    /**
     * Listing-item counterpart of the overload above. Both read the product's giybiModa flag and
     * delegate to targetFragmentFor.
     */
    public static PageManagerFragment getTargetFragmentByType(com.priberix.mdomains.dto.product.ProductListingItemDTO product) {
        return targetFragmentFor(product.getGiybiModa());
    }

    /**
     * The flag goes to Utils.isGiybiProduct as a boxed Boolean. A true answer selects
     * GIYBI_PRODUCT_DETAIL, anything else PRODUCT_DETAIL.
     */
    private static PageManagerFragment targetFragmentFor(Boolean giybiModa) {
        return Utils.isGiybiProduct(giybiModa) ? PageManagerFragment.GIYBI_PRODUCT_DETAIL : PageManagerFragment.PRODUCT_DETAIL;
    }

    /**
     * Writes productId and the seller nickname (under "ss") into the caller's bundle, changing it
     * in place. It then always opens PRODUCT_DETAIL, whatever the product type, with
     * Animation.UNDEFINED.
     */
    public static  void openProductDetailWithModel(OtherSellersProductModel productModel, BaseActivity activity, Bundle bundle) {
        bundle.putLong("productId", productModel.getProductId());
        bundle.putString("ss", productModel.getSellerNickName());
        activity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
    }

    /**
     * The detail-page address of each of the product's images, in order, for the screens that hold
     * the older copy of the product.
     */
    public static List<String> getProductDetailImages(com.priberix.mdomains.dto.product.ProductDTO product, int density) {
        // One address per image in list order, sized by the image itself for the given density
        // value.
        List<String> images = new ArrayList<>();
        for (com.priberix.mdomains.dto.product.ProductImageDTO image : product.getImages()) {
            images.add(image.getProductDetailSize(density));
        }
        return images;
    }

    /** The detail-size address of each image path of a search listing item, in order. */
    public static List<String> getProductDetailImages(com.priberix.mdomains.dto.product.ProductListingItemDTO product, int density) {
        // A null path list gives an empty list instead of throwing. Each path is turned into a
        // detail-size address through MobileDeviceDensity with the given density.
        List<String> images = new ArrayList<>();
        if (product.getImagePathList() != null) {
            for (String path : product.getImagePathList()) {
                images.add(MobileDeviceDensity.Companion.getProductDetailRenewed(path, density));
            }
        }
        return images;
    }

    /** The gallery-size address of each of the product's images, in order, for the full-screen gallery. */
    public static List<String> getProductGalleryImages(com.priberix.mdomains.dto.product.ProductDTO product, int density) {
        // Same shape as getProductDetailImages for ProductDTO, but each image is asked for its
        // gallery size.
        List<String> images = new ArrayList<>();
        for (com.priberix.mdomains.dto.product.ProductImageDTO image : product.getImages()) {
            images.add(image.getGallerySize(density));
        }
        return images;
    }

    /**
     * Fills a seller's grade bar and percent text, coloured in the bands the product page uses:
     * 90 and up green, 70 to 89 yellow, 50 to 69 orange, below 50 red.
     */
    public static void prepareSellerGradeView(BaseActivity activity, ProgressBar progressBar, TextView percentTextView, int grade) {
        // The bar takes the raw grade, and the text is built from the percent_text string resource
        // with the grade as its argument.
        progressBar.setProgress(grade);
        percentTextView.setText(activity.getString(R.string.percent_text, String.valueOf(grade)));
        int drawable;
        int color;
        // Bands are checked from the top down, so each grade lands in the first band it reaches. A
        // grade of 90 is green, 75 yellow, 50 orange, 49 red, and any negative grade also red.
        if (grade >= 90) {
            drawable = R.drawable.about_seller_progress_green;
            color = R.color.green_32;
        } else if (grade >= 70) {
            drawable = R.drawable.about_seller_progress_yellow;
            color = R.color.yellow_ff;
        } else if (grade >= 50) {
            drawable = R.drawable.about_seller_progress_orange;
            color = R.color.orange_ff;
        } else {
            drawable = R.drawable.about_seller_progress_red;
            color = R.color.red_EA;
        }
        // Resources are resolved through ContextCompat against the activity, so the drawable and
        // colour follow its theme.
        progressBar.setProgressDrawable(ContextCompat.getDrawable(activity, drawable));
        percentTextView.setTextColor(ContextCompat.getColor(activity, color));
    }

    public static String prepareSelectItemValue(CartItemDTO cartItem) {
        // Builds a key from the SKU id and the option hash. SKU 42 with hash 17 gives "42_17", so
        // one SKU with different custom texts gets distinct keys. A cart item without a SKU
        // throws.
        return String.valueOf(cartItem.getSku().getId()) + "_" + cartItem.getCustomTextOptionsHashCode();
    }

    /**
     * Merges the two detail responses into a new Product; either argument may be null, and if both
     * are, the result is an empty Product. The personalized block runs second, so its stock, price
     * and SKU price values win over whatever the non-personalized product carried.
     */
    public static Product generateProductDetailMainResponse(NonPersonalizedProductDetailResponse nonPersonalizedProductDetailResponse,
                                                            PersonalizedProductDetailResponse personalizedProductDetailResponse){
        Product productDetailMainResponse = new Product();
        if(nonPersonalizedProductDetailResponse != null) {
            productDetailMainResponse.setPreparingDateMessage(nonPersonalizedProductDetailResponse.getPreparingDateMessage());
            productDetailMainResponse.setProduct(nonPersonalizedProductDetailResponse.getProduct());
            productDetailMainResponse.setPartFinderProduct(nonPersonalizedProductDetailResponse.isPartFinderProduct());
            productDetailMainResponse.setUnificationProduct(nonPersonalizedProductDetailResponse.isUnificationProduct());
            // A null question count becomes 0. The favourites count on the next line gets the same
            // treatment, so the view never receives null for either.
            productDetailMainResponse.setProductQuestionCount(nonPersonalizedProductDetailResponse.getProductQuestionCount() != null ? nonPersonalizedProductDetailResponse.getProductQuestionCount() : 0);
            productDetailMainResponse.setCountOfFavorites(nonPersonalizedProductDetailResponse.getCountOfFavorites() != null ? nonPersonalizedProductDetailResponse.getCountOfFavorites() : 0);
            productDetailMainResponse.setShowFibaBankBadge(nonPersonalizedProductDetailResponse.getShowFibaBankBadge());
            productDetailMainResponse.setDomesticProduct(nonPersonalizedProductDetailResponse.isDomesticProduct());
            productDetailMainResponse.setFibaBankBadgeCampaignId(nonPersonalizedProductDetailResponse.getFibaBankBadgeCampaignId());
            productDetailMainResponse.setProductDetailType(nonPersonalizedProductDetailResponse.getProductDetailType());
            productDetailMainResponse.setSameDayDeliveryAvaliable(nonPersonalizedProductDetailResponse.getSameDayDeliveryAvaliable());
            productDetailMainResponse.setFibaBankBadgeTitle(nonPersonalizedProductDetailResponse.getFibaBankBadgeTitle());
            productDetailMainResponse.setSeoMetaData(nonPersonalizedProductDetailResponse.getSeoMetaData());
            productDetailMainResponse.setFibaBankBadgeSubtitle(nonPersonalizedProductDetailResponse.getFibaBankBadgeSubtitle());
            productDetailMainResponse.setSellerNote(nonPersonalizedProductDetailResponse.getSellerNote());
            productDetailMainResponse.setAdBiddingHarvesterClickEvent(nonPersonalizedProductDetailResponse.getAdBiddingHarvesterClickEvent());
            productDetailMainResponse.setAdBiddingHarvesterImpressionEvent(nonPersonalizedProductDetailResponse.getAdBiddingHarvesterImpressionEvent());
            productDetailMainResponse.setAdbiddingProductListingItems(nonPersonalizedProductDetailResponse.getAdbiddingProductListingItems());
            productDetailMainResponse.setIntelCpuBadgeUrl(nonPersonalizedProductDetailResponse.getIntelCpuBadgeUrl());
            productDetailMainResponse.setBiddingAdImpression(nonPersonalizedProductDetailResponse.getBiddingAdImpression());
            productDetailMainResponse.setProductAttributeGroup(nonPersonalizedProductDetailResponse.getProductAttributeGroup());
            productDetailMainResponse.setShowSizeChart(nonPersonalizedProductDetailResponse.getShowSizeChart());
            productDetailMainResponse.setSubsidyLimitExceedDTO(nonPersonalizedProductDetailResponse.getSubsidyLimitExceedDTO());
            productDetailMainResponse.setTopAttributeValues(nonPersonalizedProductDetailResponse.getTopAttributeValues());

        }
        // Every field in this block comes only from the personalized response. None of them is
        // read from the non-personalized side.
        if(personalizedProductDetailResponse != null) {
        productDetailMainResponse.setProductCoupons(personalizedProductDetailResponse.getProductCoupons());
        productDetailMainResponse.setWatchedSkuIds(personalizedProductDetailResponse.getWatchedSkuIds());
        productDetailMainResponse.setAvailableProductCouponExists(personalizedProductDetailResponse.getAvailableProductCouponExists());
        productDetailMainResponse.setAdultRestricted(personalizedProductDetailResponse.isAdultRestricted());
        productDetailMainResponse.setBuyerProductWatched(personalizedProductDetailResponse.isBuyerProductWatched());
        productDetailMainResponse.setInstantWatchedSkuIds(personalizedProductDetailResponse.getInstantWatchedSkuIds());
        productDetailMainResponse.setHarvesterAnalytics(personalizedProductDetailResponse.getHarvesterAnalytics());
        productDetailMainResponse.setSelectedCity(personalizedProductDetailResponse.getSelectedCity());
        productDetailMainResponse.setSelectedDistrict(personalizedProductDetailResponse.getSelectedDistrict());
        productDetailMainResponse.setLocalizationPhase2ConfigOpen(personalizedProductDetailResponse.isLocalizationPhase2ConfigOpen());

        // Without a non-personalized product there is nothing to attach stock and prices to. An
        // empty ProductDTO is created first so the setters below have a target, and it then
        // carries only personalized fields.
        if(personalizedProductDetailResponse.getProduct() != null){
            if(productDetailMainResponse.getProduct() == null){
                productDetailMainResponse.setProduct(new ProductDTO());
            }
            // A null stock becomes 0, so a missing stock value reads as no stock rather than null.
            productDetailMainResponse.getProduct().setStock(personalizedProductDetailResponse.getProduct().getStock() != null ? personalizedProductDetailResponse.getProduct().getStock() : 0);
            productDetailMainResponse.getProduct().setStockWarning(personalizedProductDetailResponse.getProduct().getStockWarning());
            productDetailMainResponse.getProduct().setDisplayPrice(personalizedProductDetailResponse.getProduct().getDisplayPrice());
            productDetailMainResponse.getProduct().setHasAdvantageDeliveryOption(personalizedProductDetailResponse.getProduct().getHasAdvantageDeliveryOption());
            productDetailMainResponse.getProduct().setAdvantageDeliveryType(personalizedProductDetailResponse.getProduct().getAdvantageDeliveryType());
            productDetailMainResponse.getProduct().setAdvantageDeliveryDiscount(personalizedProductDetailResponse.getProduct().getAdvantageDeliveryDiscount());
            productDetailMainResponse.getProduct().setDeliveryTypes(personalizedProductDetailResponse.getProduct().getDeliveryTypes());
            productDetailMainResponse.getProduct().setOutOfStock(personalizedProductDetailResponse.getProduct().getOutOfStock());
            // When the base product already has SKUs, only the matching ones are patched. A SKU
            // with no partner keeps its base prices. If the personalized side has no SKUs at all,
            // nothing changes.
            if(CollectionUtils.isNotEmpty(productDetailMainResponse.getProduct().getSkus())){
                if(CollectionUtils.isNotEmpty(personalizedProductDetailResponse.getProduct().getSkus())){
                    for(SkuDTO sku : productDetailMainResponse.getProduct().getSkus()){
                        for(SkuDTO personalizedSku : personalizedProductDetailResponse.getProduct().getSkus()){
                            // Ids are matched with equals after null checks, so SKUs with a null
                            // id are never patched. The break stops at the first match, so a
                            // duplicate id later in the personalized list is ignored.
                            if(sku.getId() != null && personalizedSku.getId() != null && sku.getId().equals(personalizedSku.getId())){
                                sku.setDisplayPrice(personalizedSku.getDisplayPrice());
                                sku.setDisplayPriceNumber(personalizedSku.getDisplayPriceNumber());
                                sku.setInstantDiscountedPriceForSku(personalizedSku.getInstantDiscountedPriceForSku());
                                break;
                            }
                        }
                    }
                }
            }else{
                // Reached when the base product has a null or empty SKU list. The personalized
                // list, which may itself be null or empty, is taken over whole.
                productDetailMainResponse.getProduct().setSkus(personalizedProductDetailResponse.getProduct().getSkus());

            }
        }
        }
        return productDetailMainResponse;
    }

    /**
     * Builds a ProductModel the same way the method above builds a Product, but copies more fields
     * and adds SKU final prices. It also sets skuPriceVaries when both sides have SKUs. Either
     * argument may be null, and if both are, the result is an empty ProductModel.
     */
    public static ProductModel generateProductDetailsMainResponse(NonPersonalizedProductDetailModel nonPersonalizedProductDetailModel,
                                                            PersonalizedProductDetailModel personalizedProductDetailResponse){
        ProductModel productDetailMainResponse = new ProductModel();
        if(nonPersonalizedProductDetailModel != null) {
            productDetailMainResponse.setPreparingDateMessage(nonPersonalizedProductDetailModel.getPreparingDateMessage());
            productDetailMainResponse.setProduct(nonPersonalizedProductDetailModel.getProduct());
            productDetailMainResponse.setPartFinderProduct(nonPersonalizedProductDetailModel.isPartFinderProduct());
            productDetailMainResponse.setCarProduct(nonPersonalizedProductDetailModel.isCarProduct());
            productDetailMainResponse.setUnificationProduct(nonPersonalizedProductDetailModel.isUnificationProduct());
            // As in the older merge, a null question count becomes 0.
            productDetailMainResponse.setProductQuestionCount(nonPersonalizedProductDetailModel.getProductQuestionCount() != null ? nonPersonalizedProductDetailModel.getProductQuestionCount() : 0);
            productDetailMainResponse.setShowFibaBankBadge(nonPersonalizedProductDetailModel.getShowFibaBankBadge());
            productDetailMainResponse.setDomesticProduct(nonPersonalizedProductDetailModel.isDomesticProduct());
            productDetailMainResponse.setFibaBankBadgeCampaignId(nonPersonalizedProductDetailModel.getFibaBankBadgeCampaignId());
            productDetailMainResponse.setProductDetailType(nonPersonalizedProductDetailModel.getProductDetailType());
            productDetailMainResponse.setSameDayDeliveryAvaliable(nonPersonalizedProductDetailModel.getSameDayDeliveryAvaliable());
            productDetailMainResponse.setFibaBankBadgeTitle(nonPersonalizedProductDetailModel.getFibaBankBadgeTitle());
            productDetailMainResponse.setFibaBankBadgeSubtitle(nonPersonalizedProductDetailModel.getFibaBankBadgeSubtitle());
            productDetailMainResponse.setCarProductDetailVASInventoryName(nonPersonalizedProductDetailModel.getCarProductDetailVASInventoryName());
            productDetailMainResponse.setSellerNote(nonPersonalizedProductDetailModel.getSellerNote());
            productDetailMainResponse.setAdBiddingHarvesterClickEvent(nonPersonalizedProductDetailModel.getAdBiddingHarvesterClickEvent());
            productDetailMainResponse.setAdBiddingHarvesterImpressionEvent(nonPersonalizedProductDetailModel.getAdBiddingHarvesterImpressionEvent());
            productDetailMainResponse.setAdbiddingProductListingItems(nonPersonalizedProductDetailModel.getAdbiddingProductListingItems());
            productDetailMainResponse.setIntelCpuBadgeUrl(nonPersonalizedProductDetailModel.getIntelCpuBadgeUrl());
            productDetailMainResponse.setBiddingAdImpression(nonPersonalizedProductDetailModel.getBiddingAdImpression());
            productDetailMainResponse.setProductAttributeGroup(nonPersonalizedProductDetailModel.getProductAttributeGroup());
            productDetailMainResponse.setShowSizeChart(nonPersonalizedProductDetailModel.getShowSizeChart());
            productDetailMainResponse.setMobileShockingDealProduct(nonPersonalizedProductDetailModel.isMobileShockingDealProduct());
            productDetailMainResponse.setDailyDealProduct(nonPersonalizedProductDetailModel.isDailyDealProduct());
            productDetailMainResponse.setSubsidyLimitExceedDTO(nonPersonalizedProductDetailModel.getSubsidyLimitExceedDTO());
            // Unlike the older merge, the favourites count is passed on as is, with no 0
            // substitute for null.
            productDetailMainResponse.setCountOfFavorites(nonPersonalizedProductDetailModel.getCountOfFavorites());
            productDetailMainResponse.setTopAttributeValues(nonPersonalizedProductDetailModel.getTopAttributeValues());
            productDetailMainResponse.setEasycepCampaingProduct(nonPersonalizedProductDetailModel.isEasycepCampaingProduct());
            productDetailMainResponse.setVoucherAreaTextInfoDto(nonPersonalizedProductDetailModel.getVoucherAreaTextInfoDto());
            productDetailMainResponse.setVideoBannerUrl(nonPersonalizedProductDetailModel.getVideoBannerUrl());
            productDetailMainResponse.setHasVideoBanner(nonPersonalizedProductDetailModel.getHasVideoBanner());
            productDetailMainResponse.setN11WarehouseShipmentDetail(nonPersonalizedProductDetailModel.getN11WarehouseShipmentDetail());
        }
        if(personalizedProductDetailResponse != null) {
            productDetailMainResponse.setProductCoupons(personalizedProductDetailResponse.getProductCoupons());
            productDetailMainResponse.setWatchedSkuIds(personalizedProductDetailResponse.getWatchedSkuIds());
            productDetailMainResponse.setAvailableProductCouponExists(personalizedProductDetailResponse.getAvailableProductCouponExists());
            productDetailMainResponse.setAdultRestricted(personalizedProductDetailResponse.isAdultRestricted());
            productDetailMainResponse.setBuyerProductWatched(personalizedProductDetailResponse.isBuyerProductWatched());
            productDetailMainResponse.setInstantWatchedSkuIds(personalizedProductDetailResponse.getInstantWatchedSkuIds());
            productDetailMainResponse.setHarvesterAnalytics(personalizedProductDetailResponse.getHarvesterAnalytics());
            productDetailMainResponse.setSelectedCity(personalizedProductDetailResponse.getSelectedCity());
            productDetailMainResponse.setSelectedDistrict(personalizedProductDetailResponse.getSelectedDistrict());
            productDetailMainResponse.setLocalizationPhase2ConfigOpen(personalizedProductDetailResponse.isLocalizationPhase2ConfigOpen());
            productDetailMainResponse.setInWishList(personalizedProductDetailResponse.getInWishList());
            productDetailMainResponse.setFollowedSeller(personalizedProductDetailResponse.isFollowedSeller());
            productDetailMainResponse.setFollowWinCouponIssued(personalizedProductDetailResponse.isFollowWinCouponIssued());
            // Same rule as the older merge: a missing base product is replaced by an empty
            // ProductDTO before the personalized values are applied.
            if(personalizedProductDetailResponse.getProduct() != null){
                if(productDetailMainResponse.getProduct() == null){
                    productDetailMainResponse.setProduct(new ProductDTO());
                }
                // A null stock from the personalized product becomes 0.
                productDetailMainResponse.getProduct().setStock(personalizedProductDetailResponse.getProduct().getStock() != null ? personalizedProductDetailResponse.getProduct().getStock() : 0);
                productDetailMainResponse.getProduct().setStockWarning(personalizedProductDetailResponse.getProduct().getStockWarning());
                productDetailMainResponse.getProduct().setDisplayPrice(personalizedProductDetailResponse.getProduct().getDisplayPrice());
                productDetailMainResponse.getProduct().setHasAdvantageDeliveryOption(personalizedProductDetailResponse.getProduct().getHasAdvantageDeliveryOption());
                productDetailMainResponse.getProduct().setAdvantageDeliveryType(personalizedProductDetailResponse.getProduct().getAdvantageDeliveryType());
                productDetailMainResponse.getProduct().setAdvantageDeliveryDiscount(personalizedProductDetailResponse.getProduct().getAdvantageDeliveryDiscount());
                productDetailMainResponse.getProduct().setDeliveryTypes(personalizedProductDetailResponse.getProduct().getDeliveryTypes());
                productDetailMainResponse.getProduct().setOutOfStock(personalizedProductDetailResponse.getProduct().getOutOfStock());
                // These two instant-discount values are read from the personalized model itself,
                // not from its product, unlike the fields around them.
                productDetailMainResponse.getProduct().setInstantDiscountMessage(personalizedProductDetailResponse.getInstantDiscountMessage());
                productDetailMainResponse.getProduct().setInstantDiscountedPrice(personalizedProductDetailResponse.getInstantDiscountedPrice());
                productDetailMainResponse.getProduct().setFinalPrice(personalizedProductDetailResponse.getProduct().getFinalPrice());
                productDetailMainResponse.getProduct().setFinalPriceBadge(personalizedProductDetailResponse.getProduct().getFinalPriceBadge());
                productDetailMainResponse.getProduct().setFinalPriceBadgeColorCode(personalizedProductDetailResponse.getProduct().getFinalPriceBadgeColorCode());
                productDetailMainResponse.getProduct().setProductMinFinalPriceBadgeDto(personalizedProductDetailResponse.getProduct().getProductMinFinalPriceBadgeDto());
                productDetailMainResponse.getProduct().setPointBalanceEarningDto(personalizedProductDetailResponse.getProduct().getPointBalanceEarningDto());
                productDetailMainResponse.getProduct().setStrikeThroughApplicable(personalizedProductDetailResponse.getProduct().getStrikeThroughApplicable());
                productDetailMainResponse.getProduct().setMallDiscountAsCheckoutDiscount(personalizedProductDetailResponse.getProduct().getMallDiscountAsCheckoutDiscount());
                productDetailMainResponse.getProduct().setMallDiscountPriceBadge(personalizedProductDetailResponse.getProduct().getMallDiscountPriceBadge());
                productDetailMainResponse.getProduct().setMallDiscountPriceBadgeColorCode(personalizedProductDetailResponse.getProduct().getMallDiscountPriceBadgeColorCode());
                productDetailMainResponse.getProduct().setOldPrice(personalizedProductDetailResponse.getProduct().getOldPrice());
                // SKU handling matches the older merge, with the final price also copied to each
                // matching SKU.
                if(CollectionUtils.isNotEmpty(productDetailMainResponse.getProduct().getSkus())){
                    if(CollectionUtils.isNotEmpty(personalizedProductDetailResponse.getProduct().getSkus())){
                        // Starts false and turns true when a personalized SKU with a non-null,
                        // non-empty final price is visited. Each inner pass stops at the first id
                        // match, so only personalized SKUs up to that match are visited in that
                        // pass.
                        boolean skuPriceVaries = false;
                        for(SkuDTO sku : productDetailMainResponse.getProduct().getSkus()){
                            for(SkuDTO personalizedSku : personalizedProductDetailResponse.getProduct().getSkus()){
                                if(personalizedSku.getFinalPrice() != null && !personalizedSku.getFinalPrice().isEmpty()){
                                    skuPriceVaries = true;
                                }
                                // Same id matching as the older merge: both ids must be non-null
                                // and equal, and only the first match is used.
                                if(sku.getId() != null && personalizedSku.getId() != null && sku.getId().equals(personalizedSku.getId())){
                                    sku.setDisplayPrice(personalizedSku.getDisplayPrice());
                                    sku.setFinalPrice(personalizedSku.getFinalPrice());
                                    sku.setDisplayPriceNumber(personalizedSku.getDisplayPriceNumber());
                                    sku.setInstantDiscountedPriceForSku(personalizedSku.getInstantDiscountedPriceForSku());
                                    break;
                                }
                            }
                        }
                        // Set only when both SKU lists are non-empty. Otherwise the product keeps
                        // whatever skuPriceVaries it already had.
                        productDetailMainResponse.getProduct().setSkuPriceVaries(skuPriceVaries);
                    }
                }else{
                    // A null or empty base SKU list is replaced by the personalized list as is.
                    // This path never sets skuPriceVaries.
                    productDetailMainResponse.getProduct().setSkus(personalizedProductDetailResponse.getProduct().getSkus());

                }
            }
        }
        // The result is always a new ProductModel, even when both inputs were null.
        return productDetailMainResponse;
    }
}
