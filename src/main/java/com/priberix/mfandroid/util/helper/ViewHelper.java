/*
 * Static helpers that bind product, cart and coupon rows for the screens that call them. They set
 * status badges and greyed or restored prices, review stars, ad and discount badges, and summary
 * texts, and they run expand, collapse and hint animations. Image setters pick a product's first
 * image and size its url by the screen density. Most of them end in setImageToView, which applies
 * the adult-image rule of getImageUrl and an optional grayscale before ImageUtils loads the image.
 * The only shared state is the DisplayMetrics cached in ClientManager's client data by
 * getScreenDensity.
 */
package com.priberix.mfandroid.util.helper;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.adapter.BaseRowItem;
import com.priberix.mfandroid.adapter.DetailBaseRowItem;
import com.priberix.mfandroid.adapter.ProductRowItem;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManagerKt;
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse;
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity;
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO;
import com.priberix.mfandroid.mdomains.dto.product.HotDealProductListingItemDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductImageDTO;
import com.priberix.mfandroid.mdomains.dto.product.badge.ProductBadgeDTO;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.BundleCartItemDTO;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemDTO;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.CartItemGroupDTO;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.SellerCartItemGroupDTO;
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO;
import com.priberix.mfandroid.util.image.GrayscaleTransformation;
import com.priberix.mfandroid.util.image.ImageUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no fields of its own. The state it reads or writes lives in ClientManager's client data
 * and in SharedPrefHelper, so every method can be called statically from any screen that has the
 * needed views.
 */
public class ViewHelper {
    /**
     * Shows v as a short hint: it slides into place with a bounce, stays, then fades out and is
     * removed from layout. The offset is taken from getHeight(), so v must already be laid out;
     * with a height of 0 there is no visible slide.
     */
    public static void applyHintAnimation(final View v, final boolean topToBottom) {
        v.setVisibility(View.INVISIBLE);
        v.bringToFront();
        int yDirection = v.getHeight();
        // Worked example with a height of 120 px. With topToBottom false the slide starts at y =
        // -120 and runs to 0. With topToBottom true, yDirection becomes -120, so the slide starts
        // at y = +120.
        if (topToBottom)
            yDirection = -yDirection;

        // slide down
        Animation slideDown = new TranslateAnimation(0, 0, -yDirection, 0);
        // Timeline from the moment the animation starts: the slide runs from 500 to 1100 ms, the
        // view holds still, then the fade runs from 2500 to 3500 ms.
        slideDown.setDuration(600);
        slideDown.setStartOffset(500);
        // fillBefore applies the slide's starting offset during the 500 ms delay. Without it, v
        // would first be drawn at its final place and then jump away to start the slide.
        slideDown.setFillBefore(true);
        slideDown.setInterpolator(new BounceInterpolator());

        // fade out
        Animation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setDuration(1000);
        fade.setStartOffset(2500);
        fade.setFillAfter(true);
        fade.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            // When the fade ends, v is set GONE, so the hint stops taking layout space. It comes
            // back only if a caller makes it visible again.
            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
            }
        });

        // Combine animations into one set
        final AnimationSet mSlideDownSet = new AnimationSet(false);

        // The set is built with false, so the set does not share one interpolator. The bounce
        // therefore shapes only the slide, and the fade keeps its own default timing.
        mSlideDownSet.addAnimation(slideDown);
        mSlideDownSet.addAnimation(fade);

        // Both start offsets count from this call, so the whole hint lasts about 3.5 seconds.
        v.startAnimation(mSlideDownSet);

    }

    /**
     * Draws an enabled special coupon in the purple special-offer look. Every other coupon gets
     * the row's plain look back, since rows are recycled; the discount image's own background is
     * left to the caller.
     */
    public static void changeCouponBgIfSpecialCoupon(Context context, boolean isSpecialCoupon, boolean isDisabled,
                                                     boolean isOnlyMobileUsable, TextView voucherSpecTitleUnderLine,
                                                     View itemView, View discountImageView, TextView discountTextView) {
        // A coupon gets the special look only when it is also enabled. A disabled special coupon
        // takes the plain branch below.
        boolean special = isSpecialCoupon && !isDisabled;
        // Resource id 0 removes the background. This undoes a purple look that a recycled row may
        // still carry from another coupon.
        itemView.setBackgroundResource(special ? R.drawable.bg_coupon_active : 0);
        if (special) {
            // Coupons usable only on mobile get the mobile special-offer art. All other special
            // coupons get the daily art.
            discountImageView.setBackgroundResource(isOnlyMobileUsable ? R.drawable.ic_mobile_special_offer : R.drawable.ic_daily_special_offer);
            discountTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            voucherSpecTitleUnderLine.setTextColor(ContextCompat.getColor(context, R.color.purple));
        }
        // Underlining is a single bit of the paint flags. OR-ing the bit turns it on, and AND-ing
        // with its complement turns it off, while other flags such as anti-aliasing stay as they
        // were.
        int flags = voucherSpecTitleUnderLine.getPaintFlags();
        voucherSpecTitleUnderLine.setPaintFlags(special ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Walks the tree under view and recolours every TextView, including Button and EditText since
     * they extend TextView. Other leaf views are skipped. newColor is a colour resource id
     * resolved through ContextCompat, not an ARGB value.
     */
    public static void changeTextColorInView(Context context, View view, int newColor) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(context, newColor));
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            // Children are visited depth-first. Nested groups are handled by the recursive call,
            // so text at any depth is reached.
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                changeTextColorInView(context, child, newColor);
            }
        }
    }

    /**
     * Animates v's height down to zero and then hides it. The duration is about 1 ms per dp of
     * height.
     */
    public static void collapse(final View v) {
        collapseView(v, false);
    }

    /** Collapses in half the time of collapse (collapseView's other duration). */
    public static void collapseFastly(final View v) {
        collapseView(v, true);
    }

    /**
     * The measured height is read once, before the animation starts, so v must already have been
     * measured. An unmeasured view reports 0, which gives a 0 ms animation that simply hides it.
     */
    private static void collapseView(final View v, boolean isSlower) {
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is set GONE instead of setting its height to 0. Its
                // layout height stays at the last shrunk value; expandView overwrites the height
                // on every frame, so expanding again still works.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // Example: with initialHeight 400 and interpolatedTime 0.25, the height
                    // becomes 400 - 100 = 300.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        int duration;
        // Example: 300 px at density 2.0 gives 150 ms. With the flag true it gives (300 / 2) / 2.0
        // = 75 ms. The halving is integer division done first, so 301 px also halves to 150.
        if (isSlower)
            duration = (int) ((initialHeight / 2) / v.getContext().getResources().getDisplayMetrics().density);
        else
            duration = (int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density);
        a.setDuration(duration);
        v.startAnimation(a);
    }


    /**
     * Greys the price, display-price and free-shipping texts of a row. A null getter is harmless,
     * because disableView does nothing for a value that is neither a TextView nor a ViewGroup. The
     * discount layout takes the grey art when the row has one; the discount image is used only
     * when there is no layout.
     */
    public static void disablePrice(Context mContext, BaseRowItem mRowItem) {
        disableView(mContext, mRowItem.getPriceTV());
        disableView(mContext, mRowItem.getDisplayPriceTV());
        disableView(mContext, mRowItem.getShippingFreeTV());
        if (mRowItem.getDiscountLL() != null) {
            mRowItem.getDiscountLL().setBackgroundResource(R.drawable.icon_discount_listing_grey);
        } else if (mRowItem.getDiscountIV() != null) {
            mRowItem.getDiscountIV().setImageResource(R.drawable.icon_discount_3lulisteleme_gray);
        }
    }

    public static void disableTitle(Context context, DetailBaseRowItem rowItem) {
        // Greys only the title; any subtitle views of the row are not touched here.
        disableView(context, rowItem.getTitleTV());
    }

    public static void disableTitleAndSub(Context context, DetailBaseRowItem rowItem) {
        if (rowItem.getTitleTV() != null)
            disableView(context, rowItem.getTitleTV());
    }

    /**
     * Same depth-first walk as changeTextColorInView, but with the fixed grey text colour. A null
     * view fails both instanceof tests and is ignored.
     */
    public static void disableView(Context context, View view) {

        if (view instanceof TextView) {
            ((TextView) view).setTextColor(context.getResources().getColor(R.color.grey_text_80));
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                disableView(context, child);
            }
        }
    }

    /**
     * Restores the price colours like enablePrice does, but leaves the discount art as it is.
     */
    public static void enableModaPrice(Context mContext, BaseRowItem mRowItem) {
        enableText(mContext, mRowItem.getPriceTV(), R.color.grey_light_price);
        enableText(mContext, mRowItem.getDisplayPriceTV(), R.color.black);
        enableText(mContext, mRowItem.getShippingFreeTV(), R.color.black);
    }

    /**
     * Undoes disablePrice. The strike price goes back to the light price grey, the other texts go
     * back to black, and the discount art goes back to its coloured icon, again preferring the
     * layout over the image.
     */
    public static void enablePrice(Context mContext, BaseRowItem mRowItem) {
        enableText(mContext, mRowItem.getPriceTV(), R.color.grey_light_price);
        enableText(mContext, mRowItem.getDisplayPriceTV(), R.color.black);
        enableText(mContext, mRowItem.getShippingFreeTV(), R.color.black);
        if (mRowItem.getDiscountLL() != null) {
            mRowItem.getDiscountLL().setBackgroundResource(R.drawable.icon_discount);
        } else if (mRowItem.getDiscountIV() != null) {
            mRowItem.getDiscountIV().setImageResource(R.drawable.icon_discount);
        }
    }

    /**
     * A null text view is skipped, so rows that lack one of the price views can still be passed
     * in.
     */
    public static void enableText(Context context, TextView textView, int colorId) {
        if (textView != null)
            textView.setTextColor(context.getResources().getColor(colorId));
    }

    public static void enableTitle(Context context, DetailBaseRowItem rowItem) {
        enableText(context, rowItem.getTitleTV(), R.color.black);
    }

    public static void enableTitleAndSub(Context context, DetailBaseRowItem rowItem) {

        // Only the title is restored, matching disableTitleAndSub.
        enableText(context, rowItem.getTitleTV(), R.color.black);
    }

    /**
     * View.setEnabled does not cascade from a ViewGroup to its children. This walk therefore sets
     * the same enabled state on the view and on every descendant.
     */
    public static void enableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                enableView(vg.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Grows v from zero to its natural height and leaves it wrapping its content. The duration is
     * about 1 ms per dp.
     */
    public static void expand(final View v) {
        expandView(v, false);
    }

    /** Expands in half the time of expand (expandView's other duration). */
    public static void expandFastly(final View v) {
        expandView(v, true);
    }

    private static void expandView(final View v, boolean isSlower) {
        // Measuring at exactly the parent's width with an unlimited height yields the full height
        // v needs. The parent must therefore be a View that already has a width.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // v is made visible before the first frame, so the height that starts growing from 0 is
        // actually drawn. The first frame sets the height to 0, so there is no flash at full size.
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: a target of 240 px is 120 px at interpolatedTime 0.5. The last frame
                // switches to WRAP_CONTENT, so later changes in content resize v instead of
                // leaving it fixed at the measured height.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        int duration;
        if (isSlower)
            duration = (int) ((targetHeight / 2) / v.getContext().getResources().getDisplayMetrics().density);
        else
            duration = (int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density);

        a.setDuration(duration);
        v.startAnimation(a);
    }

    /**
     * Copies the already formatted amount strings from the cart's amount info into the summary
     * views. v must contain every id used here, and the response must carry amount info.
     */
    public static void fillAmountInfoDetails(Context mContext, View v, ShoppingCartResponse shoppingCartResponse) {
        ShoppingCartAmountInfoDTO shoppingCartAmountInfo = shoppingCartResponse.getShoppingCartAmountInfo();

        ((TextView) v.findViewById(R.id.totalOrderAmountTV)).setText(shoppingCartAmountInfo.getTotalCost());
        ((TextView) v.findViewById(R.id.cargoPriceAmountTV)).setText(shoppingCartAmountInfo.getTotalCostOfCargo());
        ((TextView) v.findViewById(R.id.saleAmount)).setText(shoppingCartAmountInfo.getTotalDiscountAmount());
        ((TextView) v.findViewById(R.id.scpDiscountAmountTV)).setText(mContext.getResources().getString(R.string.scpDiscountAmountFormatter, shoppingCartAmountInfo.getScpDiscountPrice()));

        // The SCP row is shown only when the SCP price is neither null nor empty. Its text is
        // formatted above in every case; when the price is missing, the row is simply hidden.
        boolean isScpDiscountPriceVisible = StringUtils.isNotEmpty(shoppingCartAmountInfo.getScpDiscountPrice());
        v.findViewById(R.id.scpContainerLL).setVisibility(isScpDiscountPriceVisible ? View.VISIBLE : View.GONE);

        ((TextView) v.findViewById(R.id.totalAmountOfBasket)).setText(shoppingCartAmountInfo.getTotalCostAfterDiscount());

        TextView numberOfBasketItemsTV = (TextView) v.findViewById(R.id.numberOfBasketItems);
        // The count view is forced visible on every call. It shows the selected-item count, so 3
        // selected items are passed to the format string as "3".
        numberOfBasketItemsTV.setVisibility(View.VISIBLE);
        numberOfBasketItemsTV.setText(mContext.getString(R.string.numberOfBasketItems,
                String.valueOf(getNumberOfSelectedCartItems(shoppingCartResponse))));
    }

    /**
     * Rows without a channel-discount image are left untouched. Otherwise the badge is hidden
     * first, so a recycled row does not keep it.
     */
    public static void fillChannelBasedDiscount(ProductRowItem rowItem, ProductDTO mProduct) {
        ImageView channelBasedDiscountIV = rowItem.getChannelBasedDiscountIV();
        if (channelBasedDiscountIV != null) {
            channelBasedDiscountIV.setVisibility(View.GONE);
            // A mobile-channel discount replaces the regular discount layout with the channel
            // badge. The row must then also have that discount layout.
            if (mProduct.getMobileDiscountExist()) {
                rowItem.getDiscountLL().setVisibility(View.GONE);
                channelBasedDiscountIV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds "<neighbourhood> <label> <address>, <district>, <city>", where the label is a string
     * resource placed after the neighbourhood name. Plain string concatenation writes a null field
     * as the text "null".
     */
    public static String getAddressWithNeighborhood(Context mContext, BuyerAddressDTO buyerAddressDTO) {
        return buyerAddressDTO.getNeighborhoodName() + " " +
                mContext.getResources().getString(R.string.neighborhoodName) + " " +
                buyerAddressDTO.getAddress() + ", " + buyerAddressDTO.getDistrictName() + ", " +
                buyerAddressDTO.getCityName();
    }

    /**
     * Decides which url to show for a product that may be adult content. When isNeededToCheckAdult
     * is false, the given url comes back unchanged. Otherwise it may be swapped for the
     * adult-product image url held in the client data.
     */
    public static String getImageUrl(Context mContext, boolean isNeededToCheckAdult,
                                      String imageURLStr) {
        String ikinciListLarge;
        boolean isLoginAdult = true;
        isLoginAdult = ClientManager.INSTANCE.getClientData().isBuyerAdult();
        ikinciListLarge = ClientManager.INSTANCE.getClientData().getAdultProductImageUrl();
        if (isNeededToCheckAdult) {
            // Guests are judged by a stored timestamp. Logged-in users are judged by the buyer's
            // adult flag.
            boolean isUserLoggedIn = LoginManagerKt.isUserLogin(mContext);
            if (!isUserLoggedIn) {
                try {
                    boolean isAfterNewDay = true;
                    long now = System.currentTimeMillis();
                    long guestAdultControllerTimestamp = SharedPrefHelper.getLongFromShared(mContext, "GuestAdultControlTimestamp");
                    // A negative stored value skips the window test, so isAfterNewDay stays true
                    // and the adult image is used. Otherwise the given url is kept only within
                    // 86,400,000 ms (24 hours) of the stored time. Example: a timestamp stored 10
                    // hours ago keeps the product image; one stored 30 hours ago gives the adult
                    // image.
                    if (guestAdultControllerTimestamp >= 0) {
                        if (now - guestAdultControllerTimestamp < 86400000L) {
                            isAfterNewDay = false;
                        }
                    }
                    // Any exception while reading the timestamp skips this assignment, so the
                    // caller's url is returned.
                    imageURLStr =  isAfterNewDay ? ikinciListLarge : imageURLStr;
                } catch (Exception e) {
                    // keep the given image url when the timestamp can't be read
                }
            } else {
                // Logged-in buyers who are not marked adult get the adult image url; adult buyers
                // keep the given url.
                if (!isLoginAdult) {
                    imageURLStr = ikinciListLarge;
                }
            }
        }
        return imageURLStr;
    }

    /**
     * Counts the selected items in a cart by walking seller groups, then item groups, then both
     * the bundle items and the plain items of each item group.
     */
    public static int getNumberOfSelectedCartItems(ShoppingCartResponse shoppingCartResponse) {

        // No response means no selected items.
        if (shoppingCartResponse == null)
            return 0;

        int numberOfBasketItems = 0;
        try {
            for (SellerCartItemGroupDTO sellerCartItemGroup : shoppingCartResponse.getSellerCartItemGroups()) {
                for (CartItemGroupDTO cartItemGroup : sellerCartItemGroup.getCartItemGroups()) {
                    // Bundle items count whenever they are selected. Plain items below count only
                    // when they are also not closed. Example: one bundle with 2 selected items,
                    // plus plain items that are open-selected, closed-selected and
                    // open-unselected, gives 3.
                    for (BundleCartItemDTO bundleCartItemDTO : cartItemGroup.getBundleCartItems()) {
                        for (CartItemDTO cartItem : bundleCartItemDTO.getCartItems()) {
                            if (cartItem.getSelected()) {
                                numberOfBasketItems++;
                            }
                        }
                    }

                    for (CartItemDTO cartItem : cartItemGroup.getCartItems()) {
                        if (!cartItem.getCartItemClosed()) {
                            if (cartItem.getSelected()) {
                                numberOfBasketItems++;
                            }
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            // A null list or value met anywhere in the walk discards the whole count and returns
            // 0, not a partial sum.
            return 0;
        }

        return numberOfBasketItems;

    }

    /** The "loading" row that a list shows until its first page arrives. */
    public static View getPendingView(Context context) {
        // Inflated with no parent and not attached; the caller adds the row where it is needed.
        // Without a parent, the root's layout attributes are not turned into layout params here.
        return LayoutInflater.from(context).inflate(R.layout.pending_row, null, false);
    }

    /**
     * Fills the cached display metrics in client data on the first call and reads the cache
     * afterwards. That first call casts the context to BaseActivity to reach its window manager,
     * so any other kind of context throws there. The result is densityDpi, for example 480 on an
     * xxhdpi screen, which the image helpers use to pick a sized url.
     */
    public static int getScreenDensity(Context mContext) {
        if (ClientManager.INSTANCE.getClientData().getMetrics() == null) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((BaseActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            ClientManager.INSTANCE.getClientData().setMetrics(metrics);
        }
        return ClientManager.INSTANCE.getClientData().getMetrics().densityDpi;
    }

    public static String getYearOfCopyright() {

        // The current year from the device clock in the default time zone, returned as text.
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Rows without the ad badge are skipped. Otherwise the badge is hidden first and shown only
     * when the product's ad data marks a partner ad, so a recycled row never keeps a stale badge.
     */
    public static void handleAdProductBadgeView(ProductRowItem productRowItem, ProductDTO product){
        if(productRowItem.getAdProductBadge() != null) {
            productRowItem.getAdProductBadge().setVisibility(View.GONE);
            if(product.getAd() != null && product.getAd().getHasPartnerAd())
                productRowItem.getAdProductBadge().setVisibility(View.VISIBLE);

        }
    }

    public static void handleReviewView(Context context, ProductRowItem productRowItem, ProductDTO productDTO){
        // A review count that is null or exactly the string "0" hides both views. INVISIBLE keeps
        // their space, so rows with and without reviews line up.
        if (productDTO.getTotalReviewCount() == null || productDTO.getTotalReviewCount().equals("0")) {
            productRowItem.getReviewRatingBar().setVisibility(View.INVISIBLE);
            productRowItem.getReviewCountTV().setVisibility(View.INVISIBLE);
        } else {

            productRowItem.getReviewRatingBar().setVisibility(View.VISIBLE);
            productRowItem.getReviewCountTV().setVisibility(View.VISIBLE);

            // When reviews exist the score must be a parseable number; Float.valueOf throws on
            // anything else.
            float score = Float.valueOf(productDTO.getScore());

            // Dividing by 20 maps the score onto the rating bar: 90 becomes 4.5 stars and 100
            // becomes 5.
            float scoreTrimmed = score / 20;
            productRowItem.getReviewRatingBar().setRating(scoreTrimmed);
            productRowItem.getReviewCountTV().setText(context.getResources()
                    .getString(R.string.total_review_text_str, productDTO.getTotalReviewCount()));
        }
    }

    public static void handleSuperBadgeView(Context context, ProductRowItem productRowItem, ProductDTO productDTO){
        // Clears any left drawable and its padding, since resource id 0 means no drawable. Then
        // the plain title is set again for a recycled row.
        setLeftDrawable(productRowItem.getTitleTV(), 0, 0);
        productRowItem.getTitleTV().setText(productDTO.getTitle());

        // The super badge is hidden first and shown only for a product whose ad data marks a power
        // ad.
        if(productRowItem.getIvSuperBadge() != null) {
            productRowItem.getIvSuperBadge().setVisibility(View.GONE);
            if(productDTO.getAd() != null && productDTO.getAd().getHasPowerAd())
                productRowItem.getIvSuperBadge().setVisibility(View.VISIBLE);

        }
    }

    /**
     * The badge is hidden first. It is shown and loaded only when the badge DTO has a non-blank
     * image url, so a null badge or blank url leaves it hidden.
     */
    public static void setBadgeImage(ProductBadgeDTO productBadgeDTO, ImageView ivBadge){
        ivBadge.setVisibility(View.GONE);
        if (productBadgeDTO != null && StringUtils.isNotBlank(productBadgeDTO.getBadgeImageUrl())) {
            ivBadge.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(ivBadge, productBadgeDTO.getBadgeImageUrl(), null, null);
        }
    }

    /**
     * Loads the first product image at the two-column listing size. The progress bar, when given,
     * hides once the load succeeds or fails; a cancelled request leaves it as it is. A product
     * with no image gets the placeholder, and the progress bar is not touched.
     */
    public static void setCardViewItemProductImage(Context context, ProductDTO productDTO, ImageView progressImageiv, ProgressBar progressBar) {
        ProductImageDTO productImageDTO = ProductHelper.getFirstProductImage(productDTO);
        if (productImageDTO != null) {
            int screenDensity = getScreenDensity(context);
            String imagePath = productImageDTO.getTwoProductListSize(screenDensity);

            ImageUtils.loadImage(progressImageiv, imagePath, null, R.drawable.ic_logo_placeholder, new ImageRequest.Listener() {
                @Override
                public void onCancel(@NonNull ImageRequest request) {

                }

                @Override
                public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
                    if(progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onStart(@NonNull ImageRequest request) {

                }

                @Override
                public void onSuccess(@NonNull ImageRequest request, @NonNull SuccessResult result) {
                    if(progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            progressImageiv.setImageResource(R.drawable.ic_logo_placeholder);
        }
    }

    /**
     * Loads the image at its own size, cropped round for the circle tiles (stories, sub-categories).
     * The progress view, when given, hides once the load ends either way.
     */
    public static void setImageFromImagePathWithOriginalSize(Context mContext, String imagePath, ImageView imageView,
                                                             ProgressBar progressBar, boolean isCircle) {
        // A null or empty path gets the placeholder at once and leaves the progress bar unchanged.
        if (StringUtils.isEmpty(imagePath)) {
            imageView.setImageResource(R.drawable.ic_logo_placeholder);
            return;
        }
        ImageUtils.loadImage(imageView, imagePath, null, R.drawable.ic_logo_placeholder, null,
                isCircle ? new coil.transform.CircleCropTransformation() : null, new ImageRequest.Listener() {
                    @Override
                    public void onCancel(@NonNull ImageRequest request) {

                    }

                    @Override
                    public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onStart(@NonNull ImageRequest request) {

                    }

                    @Override
                    public void onSuccess(@NonNull ImageRequest request, @NonNull SuccessResult result) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Loads a listing-sized url, derived from the path and the screen density, and greys it when
     * the product is out of stock. A null or empty path shows the placeholder instead.
     */
    public static void setImageFromPathWithGiybiListingSize(Context mContext, String imagePath, ImageView productIV, ProgressBar progressBar,
                                                             boolean isOutOfStock) {
        if ((StringUtils.isNotEmpty(imagePath))) {
            if (isOutOfStock) {
                // The two branches differ only in the GrayscaleTransformation argument; their
                // listeners are identical.
                ImageUtils.loadImage(productIV,
                        MobileDeviceDensity.Companion.getGiybiModaListingSize(imagePath, getScreenDensity(mContext)),
                        null, R.drawable.ic_logo_placeholder, null, new GrayscaleTransformation(), new ImageRequest.Listener() {
                            @Override
                            public void onCancel(@NonNull ImageRequest request) {

                            }

                            @Override
                            public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
                                if(progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onStart(@NonNull ImageRequest request) {

                            }

                            @Override
                            public void onSuccess(@NonNull ImageRequest request, @NonNull SuccessResult result) {
                                if(progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        });
            } else {
                ImageUtils.loadImage(productIV,
                        MobileDeviceDensity.Companion.getGiybiModaListingSize(imagePath, getScreenDensity(mContext)),
                        null, R.drawable.ic_logo_placeholder, null, new ImageRequest.Listener() {
                            @Override
                            public void onCancel(@NonNull ImageRequest request) {

                            }

                            @Override
                            public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
                                if(progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onStart(@NonNull ImageRequest request) {

                            }

                            @Override
                            public void onSuccess(@NonNull ImageRequest request, @NonNull SuccessResult result) {
                                if(progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        } else {
            productIV.setImageResource(R.drawable.ic_logo_placeholder);
        }
    }

    /**
     * Both branches pass the path through getImageUrl. Only the first branch applies
     * grayscale.
     */
    public static void setImageToView(Context mContext, ImageView productIV, boolean isNeededToCheckAdult,
                                       String imagePath, ProgressBar progressBar,
                                      boolean isNeededToBeGrayscale) {
        // Only exceptions thrown while resolving the url or building the request reach the catch
        // below. Load failures reported later go through onError.
        try {
            if (isNeededToBeGrayscale) {
                // The path first goes through getImageUrl, which may replace it with the
                // adult-product image.
                ImageUtils.loadImage(productIV,
                        getImageUrl(mContext, isNeededToCheckAdult, imagePath),
                        null, R.drawable.ic_logo_placeholder, null, new GrayscaleTransformation(), new ImageRequest.Listener() {
                            @Override
                            public void onCancel(@NonNull ImageRequest request) {

                            }

                            @Override
                            public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
                                if(progressBar != null)
                                    progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onStart(@NonNull ImageRequest request) {

                            }

                            @Override
                            public void onSuccess(@NonNull ImageRequest request, @NonNull SuccessResult result) {
                                if(progressBar != null)
                                    progressBar.setVisibility(View.GONE);
                            }
                        });
            } else {
                ImageUtils.loadImage(productIV,
                        getImageUrl(mContext, isNeededToCheckAdult, imagePath),
                        null, R.drawable.ic_logo_placeholder, null, new ImageRequest.Listener() {
                            @Override
                            public void onCancel(@NonNull ImageRequest request) {

                            }

                            @Override
                            public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
                                if(progressBar != null)
                                    progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onStart(@NonNull ImageRequest request) {

                            }

                            @Override
                            public void onSuccess(@NonNull ImageRequest request, @NonNull SuccessResult result) {
                                if(progressBar != null)
                                    progressBar.setVisibility(View.GONE);
                            }
                        });
            }
        } catch (Exception e) {
            // The fallback shows the placeholder and logs an analytics event carrying the caller's
            // original path under image_url.
            ImageUtils.loadImage(productIV, R.drawable.ic_logo_placeholder, null, null);
            Bundle bundle = new Bundle();
            bundle.putString("image_url", imagePath);
            FirebaseAnalytics.getInstance(mContext).logEvent("picasso_large_bitmap_error", bundle);
        }
    }

    private static void setLeftDrawable(TextView tv, int leftDrawable, int padding) {
        // Resource ids 0 mean no drawable on that side, so calling with 0, 0 removes a left icon
        // and its padding.
        tv.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0);
        tv.setCompoundDrawablePadding(padding);
    }

    /**
     * Loads the path exactly as given: no adult check, no density sizing and no empty-path check
     * here. The progress bar hides when the load finishes either way.
     */
    public static void setProductImage(String imagePath, ImageView productIV, ProgressBar progressBar) {
            ImageUtils.loadImage(productIV,
                    imagePath,
                    null, R.drawable.ic_logo_placeholder, null, new ImageRequest.Listener() {
                        @Override
                        public void onCancel(@NonNull ImageRequest request) {

                        }

                        @Override
                        public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
                            if(progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onStart(@NonNull ImageRequest request) {

                        }

                        @Override
                        public void onSuccess(@NonNull ImageRequest request, @NonNull SuccessResult result) {
                            if(progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
    }

    public static void setProductImageTwoListingSize(Context mContext, ProductDTO mProduct,
                                                      BaseRowItem mRowItem) {
        // A product counts as out of stock when it cannot be bought or is flagged out of stock;
        // either one makes setImageToView grey the image.
        boolean isProductOutOfStock = !mProduct.getAvailableToBuy() || mProduct.getOutOfStock();

        ProductImageDTO productImageDTO = ProductHelper.getFirstProductImage(mProduct);
        if (productImageDTO != null) {
            int screenDensity = getScreenDensity(mContext);
            String imagePath = productImageDTO.getTwoProductListSize(screenDensity);
            // The bar is shown before the load starts, and the listener in setImageToView hides it
            // again.
            mRowItem.getProgressBar().setVisibility(View.VISIBLE);
            ViewHelper.setImageToView(mContext, mRowItem.getProductIV(), mProduct.isAdult(), imagePath
                    , mRowItem.getProgressBar(), isProductOutOfStock);
        } else {
            // Without any image the placeholder is set, and the progress bar's visibility is not
            // changed.
            mRowItem.getProductIV().setImageResource(R.drawable.ic_logo_placeholder);
        }

    }

    // The first image at the product-detail size, greyed when the flag says the product is out
    // of stock; no image shows the placeholder.
    public static void setProductImageProductDetailSize(Context mContext, ProductDTO mProduct,
                                                        boolean isProductOutOfStock, ImageView productIV) {
        ProductImageDTO productImageDTO = ProductHelper.getFirstProductImage(mProduct);
        if (productImageDTO != null) {
            String imagePath = productImageDTO.getProductDetailSize(getScreenDensity(mContext));
            // A null progress bar is passed, so the detail image loads with no progress view.
            ViewHelper.setImageToView(mContext, productIV, mProduct.isAdult(), imagePath, null, isProductOutOfStock);
        } else {
            productIV.setImageResource(R.drawable.ic_logo_placeholder);
        }
    }

    public static void setProductImageWithImageView(Context mContext, HotDealProductListingItemDTO mProduct,
                                                     ImageView productIV) {
        // Hot-deal images are resized to the listing size and are never greyed. The density is
        // read even when the path is blank, so the metrics cache is filled either way.
        String imagePath = ProductHelper.getFirstImagePath(mProduct);
        int screenDensity = getScreenDensity(mContext);
        if (StringUtils.isNotBlank(imagePath)) {
            imagePath = MobileDeviceDensity.Companion.getListingSize(imagePath, screenDensity);
            ViewHelper.setImageToView(mContext, productIV, mProduct.isAdult(),
                    imagePath, null, false);
        } else {
            productIV.setImageResource(R.drawable.ic_logo_placeholder);
        }
    }

    public static void setProductPdpImage(String imagePath, ImageView ivProduct, ProgressBar progressBar) {
        // Same listener rule as setProductImage, but the image goes through
        // ImageUtils.loadPdpImage with the path unchanged.
        ImageUtils.loadPdpImage(ivProduct, imagePath, null, R.drawable.ic_logo_placeholder, null, new ImageRequest.Listener() {
            @Override
            public void onCancel(@NonNull ImageRequest request) {

            }

            @Override
            public void onError(@NonNull ImageRequest request, @NonNull ErrorResult result) {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onStart(@NonNull ImageRequest request) {

            }

            @Override
            public void onSuccess(@NonNull ImageRequest request, @NonNull SuccessResult result) {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the status strip with the closed text in red on grey, then greys the prices and the
     * discount art through disablePrice.
     */
    public static void updateStatusToClosed(Context context, BaseRowItem mRowItem) {
        mRowItem.getStatusContainer().setVisibility(View.VISIBLE);
        mRowItem.getStatusContainer().setBackgroundColor(context.getResources().getColor(R.color.grey_status));
        mRowItem.getStatusText().setText(context.getString(R.string.badge_closed_text));
        mRowItem.getStatusText().setTextColor(context.getResources().getColor(R.color.red_status));
        disablePrice(context, mRowItem);
    }

    // The available state clears a recycled row's badge and greyed prices.
    public static void updateStatusToAvailable(Context context, BaseRowItem mRowItem) {
        // Hides the strip and restores prices and discount art through enablePrice.
        mRowItem.getStatusContainer().setVisibility(View.GONE);
        enablePrice(context, mRowItem);
    }

    /**
     * Same as the closed state, but with white text on the black_30 background.
     */
    public static void updateStatusToClosedModa(Context context, BaseRowItem mRowItem) {
        mRowItem.getStatusContainer().setVisibility(View.VISIBLE);
        mRowItem.getStatusContainer().setBackgroundColor(context.getResources().getColor(R.color.black_30));
        mRowItem.getStatusText().setText(context.getString(R.string.badge_closed_text));
        mRowItem.getStatusText().setTextColor(context.getResources().getColor(R.color.white));
        disablePrice(context, mRowItem);
    }

    /**
     * Same as updateStatusToClosed but with the out-of-stock text.
     */
    public static void updateStatusToOutOfStock(Context context, BaseRowItem mRowItem) {
        mRowItem.getStatusContainer().setVisibility(View.VISIBLE);
        mRowItem.getStatusContainer().setBackgroundColor(context.getResources().getColor(R.color.grey_status));
        mRowItem.getStatusText().setText(context.getString(R.string.out_of_stock_text));
        mRowItem.getStatusText().setTextColor(context.getResources().getColor(R.color.red_status));
        disablePrice(context, mRowItem);
    }

    /**
     * Out-of-stock text with the same white on black_30 colours as updateStatusToClosedModa.
     */
    public static void updateStatusToOutOfStockModa(Context context, BaseRowItem mRowItem) {
        mRowItem.getStatusContainer().setVisibility(View.VISIBLE);
        mRowItem.getStatusContainer().setBackgroundColor(context.getResources().getColor(R.color.black_30));
        mRowItem.getStatusText().setText(context.getString(R.string.out_of_stock_text));
        mRowItem.getStatusText().setTextColor(context.getResources().getColor(R.color.white));
        disablePrice(context, mRowItem);
    }

    // The same image rule for a screen that holds the image and progress views itself; the
    // progress bar may be null.
    public static void setProductImage(Context mContext, ProductDTO mProduct, ImageView productIV,
                                       ProgressBar progressBar) {
        // Uses the same out-of-stock rule as the row version. The progress bar is shown only when
        // it is not null.
        boolean isProductOutOfStock = !mProduct.getAvailableToBuy() || mProduct.getOutOfStock();

        int screenDensity = ViewHelper.getScreenDensity(mContext);
        ProductImageDTO productImageDTO = ProductHelper.getFirstProductImage(mProduct);
        if (productImageDTO != null) {
            String imagePath = productImageDTO.getListingSize(screenDensity);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            ViewHelper.setImageToView(mContext, productIV, mProduct.isAdult(), imagePath
                    , progressBar, isProductOutOfStock);
        } else {
            productIV.setImageResource(R.drawable.ic_logo_placeholder);
        }
    }

    // The same image rules for the other copy of the product DTOs, which the legacy
    // recommendation rows of the product page hold.
    public static void setProductImage(Context mContext, com.priberix.mdomains.dto.product.ProductDTO mProduct,
                                       ImageView productIV, ProgressBar progressBar) {
        // This DTO exposes its flags through is-getters. A null or empty image list gives the
        // placeholder, and a null adult flag counts as false through Boolean.TRUE.equals.
        boolean isProductOutOfStock = !mProduct.isAvailableToBuy() || mProduct.isOutOfStock();
        if (mProduct.getImages() != null && !mProduct.getImages().isEmpty()) {
            String imagePath = mProduct.getImages().get(0).getListingSize(getScreenDensity(mContext));
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            ViewHelper.setImageToView(mContext, productIV, Boolean.TRUE.equals(mProduct.getAdult()), imagePath,
                    progressBar, isProductOutOfStock);
        } else {
            productIV.setImageResource(R.drawable.ic_logo_placeholder);
        }
    }

    public static void setProductImageWithImageView(Context mContext,
                                                     com.priberix.mdomains.dto.product.ProductListingItemDTO mProduct,
                                                     ImageView productIV) {
        // Takes the first path, or null when the list is null or empty. A blank result shows the
        // placeholder.
        String imagePath = mProduct.getImagePathList() == null || mProduct.getImagePathList().isEmpty()
                ? null : mProduct.getImagePathList().get(0);
        if (StringUtils.isNotBlank(imagePath)) {
            imagePath = MobileDeviceDensity.Companion.getListingSize(imagePath, getScreenDensity(mContext));
            ViewHelper.setImageToView(mContext, productIV, Boolean.TRUE.equals(mProduct.getAdult()),
                    imagePath, null, false);
        } else {
            productIV.setImageResource(R.drawable.ic_logo_placeholder);
        }
    }

    /**
     * Listing-size twin of setProductImageTwoListingSize for ProductDTO rows, with the same
     * out-of-stock greying and the same progress-bar handling.
     */
    public static void setProductImage(Context mContext, ProductDTO mProduct, BaseRowItem mRowItem) {
        boolean isProductOutOfStock = !mProduct.getAvailableToBuy() || mProduct.getOutOfStock();

        int screenDensity = ViewHelper.getScreenDensity(mContext);
        ProductImageDTO productImageDTO = ProductHelper.getFirstProductImage(mProduct);
        if (productImageDTO != null) {
            String imagePath = productImageDTO.getListingSize(screenDensity);
            mRowItem.getProgressBar().setVisibility(View.VISIBLE);
            ViewHelper.setImageToView(mContext, mRowItem.getProductIV(), mProduct.isAdult(), imagePath
                    , mRowItem.getProgressBar(), isProductOutOfStock);
        } else {
            mRowItem.getProductIV().setImageResource(R.drawable.ic_logo_placeholder);
        }
    }

    // The search listing rows (NewListViewType) bind the listing item rather than ProductDTO.
    public static void setProductImage(Context mContext, ProductListingItemDTO mProduct, BaseRowItem mRowItem) {
        // Listing size, not two-column size.
        setListingItemImage(mContext, mProduct, mRowItem, false);
    }

    public static void setProductImageTwoListingSize(Context mContext, ProductListingItemDTO mProduct, BaseRowItem mRowItem) {
        // Two-column size, for the grid listing.
        setListingItemImage(mContext, mProduct, mRowItem, true);
    }

    private static void setListingItemImage(Context mContext, ProductListingItemDTO mProduct, BaseRowItem mRowItem,
                                            boolean twoListingSize) {
        List<String> paths = mProduct.getImagePathList();
        // The first path must exist and be non-blank. Listing items are always loaded in colour,
        // since false is passed for grayscale.
        if (paths != null && !paths.isEmpty() && StringUtils.isNotBlank(paths.get(0))) {
            int density = getScreenDensity(mContext);
            String imagePath = twoListingSize
                    ? MobileDeviceDensity.Companion.getTwoProductListSize(paths.get(0), density)
                    : MobileDeviceDensity.Companion.getListingSize(paths.get(0), density);
            mRowItem.getProgressBar().setVisibility(View.VISIBLE);
            setImageToView(mContext, mRowItem.getProductIV(), Boolean.TRUE.equals(mProduct.getAdult()), imagePath,
                    mRowItem.getProgressBar(), false);
        } else {
            mRowItem.getProductIV().setImageResource(R.drawable.ic_logo_placeholder);
        }
    }

    /**
     * Listing-item version of the super badge. It sets visibility in one step, and a null power-ad
     * flag hides the badge.
     */
    public static void handleSuperBadgeView(ProductRowItem productRowItem, ProductListingItemDTO product) {
        setLeftDrawable(productRowItem.getTitleTV(), 0, 0);
        productRowItem.getTitleTV().setText(product.getTitle());
        if (productRowItem.getIvSuperBadge() != null) {
            productRowItem.getIvSuperBadge().setVisibility(
                    Boolean.TRUE.equals(product.getHasPowerAd()) ? View.VISIBLE : View.GONE);
        }
    }

    public static void handleReviewView(Context context, ProductRowItem productRowItem, ProductListingItemDTO product) {
        Long count = product.getTotalReviewCount();
        // Any count above zero shows both views. A null or zero count makes them INVISIBLE so the
        // row keeps its space.
        int visibility = count != null && count > 0 ? View.VISIBLE : View.INVISIBLE;
        productRowItem.getReviewRatingBar().setVisibility(visibility);
        productRowItem.getReviewCountTV().setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // Same divide-by-20 mapping as the ProductDTO version: a score of 80 becomes 4 stars.
            productRowItem.getReviewRatingBar().setRating(Float.parseFloat(product.getScore()) / 20);
            productRowItem.getReviewCountTV().setText(
                    context.getString(R.string.total_review_text_str, String.valueOf(count)));
        }
    }

    public static void fillChannelBasedDiscount(ProductRowItem rowItem, ProductListingItemDTO mProduct) {
        ImageView channelBasedDiscountIV = rowItem.getChannelBasedDiscountIV();
        if (channelBasedDiscountIV != null) {
            channelBasedDiscountIV.setVisibility(View.GONE);
            // A null mobile-discount flag counts as no discount, so the channel badge stays
            // hidden.
            if (Boolean.TRUE.equals(mProduct.getMobileDiscountExists())) {
                rowItem.getDiscountLL().setVisibility(View.GONE);
                channelBasedDiscountIV.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void setBadgeImage(Context context, com.priberix.mdomains.dto.product.badge.ProductBadgeDTO badge,
                                     ImageView ivBadge) {
        // Same rule as the other setBadgeImage, applied to the other package's badge DTO: hidden
        // unless the image url is non-blank.
        ivBadge.setVisibility(View.GONE);
        if (badge != null && StringUtils.isNotBlank(badge.getBadgeImageUrl())) {
            ivBadge.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(ivBadge, badge.getBadgeImageUrl(), null, null);
        }
    }

    /**
     * Shows the divider after a filled cell of a multi-column row.
     */
    public static void supportDivider(View row, int dividerId) {
        // The row must contain dividerId; otherwise findViewById returns null and this call
        // throws. The divider is only ever shown here, never hidden.
        row.findViewById(dividerId).setVisibility(View.VISIBLE);
    }
}
