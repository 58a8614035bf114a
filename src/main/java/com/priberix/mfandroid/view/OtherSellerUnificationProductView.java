/*
 * Renders one row for another seller's offer on a product. It inflates a row layout and fills in
 * the seller name, badges, grade bar, star rating, price and shipment details from an
 * OtherSellersProductDTO. Data is bound only inside init(), and only when the three-argument
 * constructor has stored the DTO first; the XML constructors inflate an empty row. Clicks on the
 * add-to-cart and go-to-product areas are forwarded to a listener that can be set after
 * construction. A go-to-product click that has an ad impression also trims that impression to the
 * clicked product and posts it through RecommendationManager.
 */
package com.priberix.mfandroid.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.mdomains.dto.ad.UnifiedListingAdHarvesterDto;
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailDeliveryTypeDTO;
import com.priberix.mfandroid.recommendation.RecommendationManager;
import com.priberix.mfandroid.widget.HelveticaTextView;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class OtherSellerUnificationProductView extends LinearLayout {

    /**
     * Listener for adding the item to the basket and opening its product detail
     */
    public interface OtherSellerProductListener {
        /**
         * Called when the add-to-cart area is clicked, with the DTO this row was built from, and
         * only while a listener is set.
         */
        void addUniqueProductToBasket(OtherSellersProductDTO otherSellersProductDTO);
        /**
         * Called when the go-to-product area is clicked, before any ad click event for this row is
         * posted.
         */
        void goToUniqueProductDetail(OtherSellersProductDTO otherSellersProductDTO);
    }

    /**
     * Kept for the inflater, string formatting and the drawables and colours of the grade bar.
     */
    private final Context context;
    private LinearLayout unificationOtherSellerInformationLL;
    private LinearLayout otherSellersGradeLL;
    private HelveticaTextView otherSellersSellerNameTV;
    private HelveticaTextView otherSellersUnratedSellerTextTV;
    private HelveticaTextView otherSellersProgressBarRatioTV;
    private HelveticaTextView otherSellersRatingTV;
    private HelveticaTextView otherSellersCargoConditionTV;
    private HelveticaTextView otherSellersCargoInfoTV;
    private HelveticaTextView otherSellersPriceTV;
    private HelveticaTextView otherSellersSponsoredProductsBadgeTV;
    private HelveticaTextView unificationOtherSellerNumberTV;
    private ImageView superBadgeIV;
    private ImageView otherSellersOfficialSellerIV;
    private ProgressBar otherSellersProgressBar;
    private RatingBar otherSellersRatingBar;
    private LinearLayout otherSellersAddToCartButtonLL;
    private LinearLayout otherSellersGoProductLL;

    /**
     * Set only by the three-argument constructor; while null, init() leaves every view as the
     * layout defines it.
     */
    private OtherSellersProductDTO otherSellersProductDTO;
    /**
     * May stay null, in which case both click handlers do nothing.
     */
    private OtherSellerProductListener otherSellerProductListener;
    /**
     * Optional. When it is non-null, a product-detail click removes entries from its data list in
     * place, so any holder of the same object sees the trimmed list.
     */
    private UnifiedListingAdHarvesterDto unifiedListingAdImpression;


    public OtherSellerUnificationProductView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public OtherSellerUnificationProductView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * The only constructor that produces a filled row, because both fields are assigned before
     * init() reads them.
     */
    public OtherSellerUnificationProductView(Context context, OtherSellersProductDTO otherSellersProductDTO, UnifiedListingAdHarvesterDto unifiedListingAdImpression) {
        super(context);
        this.context = context;
        this.otherSellersProductDTO = otherSellersProductDTO;
        this.unifiedListingAdImpression = unifiedListingAdImpression;
        init();
    }

    /**
     * Only the first delivery type is used. The cargo info view is reset to GONE and the condition
     * view to INVISIBLE, so a blank field either collapses the line or keeps its space.
     */
    private void fillCargoAndPrice() {
        otherSellersPriceTV.setText(otherSellersProductDTO.getDisplayPrice());
        otherSellersCargoInfoTV.setVisibility(View.GONE);
        otherSellersCargoConditionTV.setVisibility(View.INVISIBLE);
        if (CollectionUtils.isNotEmpty(otherSellersProductDTO.getDeliveryTypes())) {
            ProductDetailDeliveryTypeDTO productDetailDeliveryTypeDTO =
                    otherSellersProductDTO.getDeliveryTypes().get(0);
            if (StringUtils.isNotBlank(productDetailDeliveryTypeDTO.getShipmentStartDate())) {
                otherSellersCargoInfoTV.setVisibility(View.VISIBLE);
                otherSellersCargoInfoTV.setText(productDetailDeliveryTypeDTO.getShipmentStartDate());
            }
            if (StringUtils.isNotBlank(productDetailDeliveryTypeDTO.getShipmentFee())) {
                otherSellersCargoConditionTV.setVisibility(View.VISIBLE);
                String shipment_company = productDetailDeliveryTypeDTO.getShipmentCompany();
                if (StringUtils.isNotBlank(shipment_company)) {
                    // With a company present, the company name and fee are formatted into one
                    // string. Otherwise the fee is shown alone.
                    otherSellersCargoConditionTV.setText(context.getResources().getString(R.string.free_shipment_unification,
                            shipment_company,
                            productDetailDeliveryTypeDTO.getShipmentFee()));
                } else {
                    otherSellersCargoConditionTV.setText(productDetailDeliveryTypeDTO.getShipmentFee());
                }
            }
        }
    }

    private void fillRating() {
        // The score is divided by 20 for the star bar, so a score of 90 gives 4.5 stars and 100
        // gives 5.
        float rate = Float.valueOf(otherSellersProductDTO.getSatisfyScore()) / 20;
        otherSellersRatingBar.setRating(rate);
        otherSellersRatingTV.setText(context.getString(R.string.total_review_text,
                otherSellersProductDTO.getReviewCount()));
    }

    /**
     * Initialize view by inflating xml codes
     */
    private void init() {
        // The layout is inflated with attachToRoot set to true, so its children become children of
        // this LinearLayout and the findViewById calls below can reach them.
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.unification_other_sellers_row,
                this, true);
        unificationOtherSellerInformationLL = findViewById(R.id.unificationOtherSellerInformationLL);
        otherSellersSellerNameTV = findViewById(R.id.otherSellersSellerNameTV);
        otherSellersUnratedSellerTextTV = findViewById(R.id.otherSellersUnratedSellerTextTV);
        otherSellersProgressBarRatioTV = findViewById(R.id.otherSellersProgressBarRatioTV);
        otherSellersRatingTV = findViewById(R.id.otherSellersRatingTV);
        otherSellersCargoConditionTV = findViewById(R.id.otherSellersCargoConditionTV);
        otherSellersCargoInfoTV = findViewById(R.id.otherSellersCargoInfoTV);
        otherSellersPriceTV = findViewById(R.id.otherSellersPriceTV);

        unificationOtherSellerNumberTV = findViewById(R.id.unificationOtherSellerNumberTV);

        superBadgeIV = findViewById(R.id.superBadgeIV);
        otherSellersOfficialSellerIV = findViewById(R.id.otherSellersOfficialSellerIV);

        otherSellersProgressBar = findViewById(R.id.otherSellersProgressBar);
        otherSellersRatingBar = findViewById(R.id.otherSellersRatingBar);
        otherSellersAddToCartButtonLL = findViewById(R.id.otherSellersAddToCartButtonLL);
        otherSellersGoProductLL = findViewById(R.id.otherSellersGoProductLL);
        otherSellersGradeLL = findViewById(R.id.otherSellersGradeLL);

        // The two XML constructors never set otherSellersProductDTO, so binding stops here for any
        // inflation from layout. Only the three-argument constructor binds data, because it
        // assigns the DTO before calling init().
        if (otherSellersProductDTO == null) {
            return;
        }
        // Frame ads get the visible background; every other row gets the transparent one.
        if (otherSellersProductDTO.isUnifiedFrameAd()) {
            unificationOtherSellerInformationLL.setBackgroundResource(R.drawable.unification_other_sellers_bg);
        } else {
            unificationOtherSellerInformationLL.setBackgroundResource(R.drawable.unification_other_sellers_bg_transparent);
        }

        if (otherSellersProductDTO.isUnifiedSuperIconAd()) {
            superBadgeIV.setVisibility(VISIBLE);
        } else {
            superBadgeIV.setVisibility(GONE);
        }

        //Reset state
        otherSellersOfficialSellerIV.setVisibility(GONE);

        //Official seller information
        if (otherSellersProductDTO.getOfficialSeller()) {
            otherSellersOfficialSellerIV.setVisibility(VISIBLE);
        }

        //Seller rate information
        otherSellersSellerNameTV.setText(otherSellersProductDTO.getSellerNickName());

        // A grade of zero or below counts as unrated and shows only the unrated text. A positive
        // grade builds the grade bar instead.
        if (otherSellersProductDTO.getSellerGrade() <= 0) {
            otherSellersUnratedSellerTextTV.setVisibility(VISIBLE);
        } else {
            prepareSellerGradeView();
        }

        //Product/Seller rating information
        fillRating();

        //Shipment and price information
        fillCargoAndPrice();


        // The listener field is read at click time, so a listener set after construction still
        // receives these clicks.
        InstrumentationCallbacks.setOnClickListenerCalled(otherSellersAddToCartButtonLL, new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otherSellerProductListener != null) {
                    otherSellerProductListener.addUniqueProductToBasket(otherSellersProductDTO);
                }
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(otherSellersGoProductLL, new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otherSellerProductListener != null) {
                    otherSellerProductListener.goToUniqueProductDetail(otherSellersProductDTO);
                    // The ad click is posted only after the listener has handled navigation, so
                    // with no listener set no ad click is sent either.
                    if (unifiedListingAdImpression != null) {
                        sendUnifiedListingAdClick(unifiedListingAdImpression, otherSellersProductDTO.getProductId());
                    }
                }
            }
        });
    }

    /**
     * Shows the grade block and sets the progress to the raw grade, so how full the bar looks
     * depends on the bar's maximum. The same number is written as percent text, for example 75
     * gives "75" in the percent string.
     */
    private void prepareSellerGradeView() {

        int sellerGrade = otherSellersProductDTO.getSellerGrade();

        otherSellersGradeLL.setVisibility(View.VISIBLE);

        otherSellersProgressBar.setProgress(sellerGrade);
        otherSellersProgressBarRatioTV.setText(getResources().getString(R.string.percent_text, String.valueOf(sellerGrade)));

        Resources res = context.getResources();

        // Colour bands are 90 and above green, 70 to 89 yellow, 50 to 69 orange and below 50 red.
        // For example, a grade of 69 falls to the orange branch.
        if (sellerGrade >= 90) {
            otherSellersProgressBar.setProgressDrawable(res.getDrawable(R.drawable.about_seller_progress_green));
            otherSellersProgressBarRatioTV.setTextColor(res.getColor(R.color.green_32));
        } else if (sellerGrade >= 70) {
            otherSellersProgressBar.setProgressDrawable(res.getDrawable(R.drawable.about_seller_progress_yellow));
            otherSellersProgressBarRatioTV.setTextColor(res.getColor(R.color.yellow_ff));
        } else if (sellerGrade >= 50) {
            otherSellersProgressBar.setProgressDrawable(res.getDrawable(R.drawable.about_seller_progress_orange));
            otherSellersProgressBarRatioTV.setTextColor(res.getColor(R.color.orange_ff));
        } else {
            otherSellersProgressBar.setProgressDrawable(res.getDrawable(R.drawable.about_seller_progress_red));
            otherSellersProgressBarRatioTV.setTextColor(res.getColor(R.color.red_EA));
        }
    }

    /**
     * Keeps only the entries whose product id equals the clicked one. It then renames the event
     * and posts the whole object. Because the list is changed in place, a later click on the same
     * row sends the already trimmed list.
     */
    private void sendUnifiedListingAdClick(UnifiedListingAdHarvesterDto unifiedListingAd, Long productId) {
        // Iterate backwards so removals do not skip the following entry
        for (int i = unifiedListingAd.getData().size() - 1; i >= 0; i--) {
            if (!unifiedListingAd.getData().get(i).getProductId().equals(productId)) {
                unifiedListingAd.getData().remove(i);
            }
        }
        // The event name is set after trimming, so the posted event carries just the matching
        // entries under the click name.
        unifiedListingAd.setEventName("UnifiedListingAdClick");
        RecommendationManager.getInstance().postRecommendationEngine(unifiedListingAd);
    }

    /**
     * Sets the listener for basket and product detail actions
     * @param otherSellerProductListener otherSellerProductListener
     */
    public void setOtherSellerProductListener(OtherSellerProductListener otherSellerProductListener) {
        this.otherSellerProductListener = otherSellerProductListener;
    }

    /**
     * Works after any constructor, because init() always looks up the number view even when no DTO
     * is bound.
     */
    public void setRowNumber(String rowNumber) {
        unificationOtherSellerNumberTV.setText(rowNumber);
    }

}
