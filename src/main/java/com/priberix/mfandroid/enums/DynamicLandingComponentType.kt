/*
 * Models landing page component kinds as a sealed class, where each subclass carries a fixed
 * component type string. getTypeFrom maps a received string to a new instance of the matching
 * subclass, or to null when none matches. The subclasses are plain classes rather than objects, so
 * every call yields a fresh instance that compares by identity, and callers must test the kind
 * with is rather than ==.
 */
package com.priberix.mfandroid.enums

/**
 * componentType is the exact string getTypeFrom matches, so a new subclass needs its own string
 * here and its own branch below.
 */
sealed class DynamicLandingComponentType(val componentType: String) {

    class Carousel : DynamicLandingComponentType("CAROUSEL")

    class SwipeableSquareBanner : DynamicLandingComponentType("SWIPEABLE_SQUARE_BANNER")

    class SwipeableNarrowBanner : DynamicLandingComponentType("SWIPEABLE_NARROW_BANNER")

    class TwoRowSquareBanner : DynamicLandingComponentType("TWO_ROW_SQUARE_BANNER")

    class ThreeRowSquareBanner : DynamicLandingComponentType("THREE_ROW_SQUARE_BANNER")

    class SwipeableProductCarousel : DynamicLandingComponentType("SWIPEABLE_PRODUCT_CAROUSEL")

    class ConceptPromotion : DynamicLandingComponentType("CONCEPT_PROMOTION")

    class RecommendationProductCarousel : DynamicLandingComponentType("RECOMMENDATION_PRODUCT_CAROUSEL")

    class ShockingDealCountdown : DynamicLandingComponentType("SHOCKING_DEAL_COUNTDOWN")

    class HighlightedListingCardComponent : DynamicLandingComponentType("HIGHLIGHTED_LISTING_CARD_COMPONENT")

    class ListingCardComponent : DynamicLandingComponentType("LISTING_CARD_COMPONENT")

    class Promotion : DynamicLandingComponentType("PROMOTION")

    companion object {

        /**
         * Each branch reads componentType from a new instance and returns another new instance.
         * Matching is exact and case-sensitive: "CAROUSEL" gives a Carousel, while "carousel" or
         * any unlisted string falls through to null.
         */
        fun getTypeFrom(data: String): DynamicLandingComponentType? {
            return when (data) {
                Carousel().componentType -> Carousel()
                SwipeableSquareBanner().componentType -> SwipeableSquareBanner()
                SwipeableNarrowBanner().componentType -> SwipeableNarrowBanner()
                TwoRowSquareBanner().componentType -> TwoRowSquareBanner()
                ThreeRowSquareBanner().componentType -> ThreeRowSquareBanner()
                SwipeableProductCarousel().componentType -> SwipeableProductCarousel()
                ConceptPromotion().componentType -> ConceptPromotion()
                RecommendationProductCarousel().componentType -> RecommendationProductCarousel()
                ShockingDealCountdown().componentType -> ShockingDealCountdown()
                HighlightedListingCardComponent().componentType -> HighlightedListingCardComponent()
                ListingCardComponent().componentType -> ListingCardComponent()
                Promotion().componentType -> Promotion()
                else -> null
            }
        }


    }
}
