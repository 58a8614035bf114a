/*
 * Binds the views of the my_account_logged_in_layout resource to typed, non-null fields, so
 * callers reach them without repeated findViewById calls. Control enters through either inflate
 * overload, which inflates the layout and hands its top view to bind, or goes straight to bind
 * when the hierarchy already exists. bind looks up all 77 child views in a fixed order and stops
 * at the first one it cannot find, then throws a NullPointerException naming that view's resource
 * id. Only when every lookup succeeds does it call the private constructor, so each instance holds
 * a full set of references plus the root ConstraintLayout that getRoot returns.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MyAccountLoggedInLayoutBinding implements ViewBinding {
    /**
     * Top view of the hierarchy, kept private and exposed through getRoot. bind casts the view it
     * receives to ConstraintLayout only after all child lookups succeed, so a root of another
     * class fails with ClassCastException at that point, not earlier.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field here is final and is set once by the constructor. bind throws before
     * construction when any lookup fails, so none of these fields is null on a built instance,
     * which is what the NonNull annotations promise.
     */
    @NonNull
    public final N11Button addPhoneNumberButton;

    /**
     * The declared field type decides the cast at lookup time. bind assigns the generic result of
     * ViewBindings.findChildViewById to this type, so a view with id appCompatImageView10 whose
     * class is neither AppCompatImageView nor a subclass raises ClassCastException there.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView10;

    /**
     * Field names follow the layout ids. Snake_case ids such as add_phone_number_button become
     * camelCase fields, while ids already in camelCase, like bottomCurveLL, keep their spelling,
     * so renaming an id in the layout means renaming the matching field and every use of it.
     */
    @NonNull
    public final LinearLayout bottomCurveLL;

    @NonNull
    public final OSTextView changeNumberText;

    /**
     * All seven cl-prefixed fields are ConstraintLayouts found somewhere under the root. bind
     * searches the whole subtree, so how deeply one is nested in the layout does not affect
     * whether it is found.
     */
    @NonNull
    public final ConstraintLayout clCouponsArea;

    @NonNull
    public final ConstraintLayout clInfluencerArea;

    @NonNull
    public final ConstraintLayout clOrdersAndReturns;

    @NonNull
    public final ConstraintLayout clQuestionsToSellers;

    @NonNull
    public final ConstraintLayout clSpecialForYourMembership;

    @NonNull
    public final ConstraintLayout clTopArea;

    @NonNull
    public final ConstraintLayout clTopFeaturesArea;

    /**
     * A ConstraintLayout Group holds no children of its own; setting its visibility applies the
     * change to the views it references in the layout, so a caller toggling this one field can
     * show or hide several of the other views at once.
     */
    @NonNull
    public final Group confirmNumberGroup;

    /**
     * Typed as N11Button like addPhoneNumberButton, but filled from the separate id
     * confirm_phone_number_button, so both buttons must exist in the layout and neither can stand
     * in for the other.
     */
    @NonNull
    public final N11Button confirmPhoneNumberButton;

    /**
     * Typed as N11InfoBubble. A layout edit that swaps this element for a different widget class
     * must update this field, the constructor parameter and the lookup in bind together, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final N11InfoBubble infoBubbleSellerQuestionMessage;

    @NonNull
    public final ImageView ivAccountSettings;

    @NonNull
    public final ImageView ivComments;

    @NonNull
    public final ImageView ivCouponArrow;

    @NonNull
    public final ImageView ivFavorites;

    @NonNull
    public final ImageView ivFollowedStores;

    @NonNull
    public final ImageView ivInfluencerArrow;

    @NonNull
    public final ImageView ivMyGarage;

    @NonNull
    public final ImageView ivPet11;

    @NonNull
    public final ImageView ivQuestionsToSellersArrow;

    @NonNull
    public final ImageView ivRecentlyViewed;

    @NonNull
    public final ImageView ivReturnsAndOrdersArrow;

    @NonNull
    public final ImageView ivSpecialForYou;

    @NonNull
    public final ImageView ivWheelOfFortune;

    /**
     * Named linearLayout3 only because that is its layout id; the binding gives it no other
     * meaning than being a LinearLayout with that id under the root.
     */
    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout llCouponInfoArea;

    @NonNull
    public final LinearLayout llSpecialForYourMembership;

    @NonNull
    public final LinearLayout llTopHeaderArea;

    @NonNull
    public final OSTextView numberText;

    @NonNull
    public final OSTextView phoneNumberInfoText;

    @NonNull
    public final ConstraintLayout phoneNumberInfoView;

    @NonNull
    public final LinearLayout questionsAndSellersDivider;

    /**
     * All eight rl-prefixed fields are RelativeLayouts, and each has iv and tv fields with the
     * same suffix, for example rlComments with ivComments and tvComments. The binding records no
     * parent-child link among them, only that all three ids exist under the root.
     */
    @NonNull
    public final RelativeLayout rlComments;

    @NonNull
    public final RelativeLayout rlFavorites;

    @NonNull
    public final RelativeLayout rlFollowedStores;

    @NonNull
    public final RelativeLayout rlMyGarage;

    @NonNull
    public final RelativeLayout rlPet11;

    @NonNull
    public final RelativeLayout rlRecentlyViewed;

    @NonNull
    public final RelativeLayout rlSpecialForYou;

    @NonNull
    public final RelativeLayout rlWheelOfFortune;

    /**
     * A plain ImageView located by id. Binding sets neither its visibility nor its image, so it
     * shows whatever the layout declares until callers change it.
     */
    @NonNull
    public final ImageView sellerQuestionsNotificationBadge;

    /**
     * The three ShimmerFrameLayout fields are only located here. Whether their shimmer animation
     * runs is left to the layout attributes and to callers using startShimmer or stopShimmer; bind
     * does neither.
     */
    @NonNull
    public final ShimmerFrameLayout sfCouponAreaLoading;

    @NonNull
    public final ShimmerFrameLayout sfCouponLoading1;

    @NonNull
    public final ShimmerFrameLayout sfCouponLoading2;

    @NonNull
    public final LinearLayout specialForYourMembershipDivider;

    /**
     * As a HorizontalScrollView it may hold only one direct child, so content added at runtime
     * belongs inside that child rather than directly on this view.
     */
    @NonNull
    public final HorizontalScrollView svSpecialForYourMembership;

    /**
     * OSTextView fields such as this one receive no text during binding; they show the layout's
     * initial text until callers set their own.
     */
    @NonNull
    public final OSTextView tvComments;

    @NonNull
    public final OSTextView tvCouponsTitle;

    @NonNull
    public final OSTextView tvFavorites;

    @NonNull
    public final OSTextView tvFollowedStores;

    @NonNull
    public final OSTextView tvInfluencerDesc;

    @NonNull
    public final OSTextView tvInfluencerTitle;

    @NonNull
    public final OSTextView tvMyGarage;

    @NonNull
    public final OSTextView tvOrdersAndReturnsDesc;

    @NonNull
    public final OSTextView tvOrdersAndReturnsTitle;

    @NonNull
    public final OSTextView tvPet11;

    @NonNull
    public final OSTextView tvQuestionsToSellersDesc;

    @NonNull
    public final OSTextView tvQuestionsToSellersTitle;

    @NonNull
    public final OSTextView tvRecentlyViewed;

    @NonNull
    public final OSTextView tvSpecialForYou;

    @NonNull
    public final OSTextView tvSpecialForYourMembership;

    @NonNull
    public final OSTextView tvTotalCouponsDesc;

    /**
     * The total-coupons and UcUc-coupons texts each come as Desc, Title and Value fields, six
     * separate OSTextView lookups that bind checks one by one, so all six ids must be present.
     */
    @NonNull
    public final OSTextView tvTotalCouponsTitle;

    @NonNull
    public final OSTextView tvTotalCouponsValue;

    @NonNull
    public final OSTextView tvUcUcCouponsDesc;

    @NonNull
    public final OSTextView tvUcUcCouponsTitle;

    @NonNull
    public final OSTextView tvUcUcCouponsValue;

    @NonNull
    public final OSTextView tvUserEmail;

    @NonNull
    public final OSTextView tvUserNameShortcut;

    @NonNull
    public final OSTextView tvUserNameTitle;

    @NonNull
    public final OSTextView tvWheelOfFortune;

    @NonNull
    public final ConstraintLayout verifiedGsmView;

    /**
     * Declared as AppCompatImageView rather than ImageView, matching the class required at lookup.
     * Code needing only ImageView methods can still use it, since AppCompatImageView extends
     * ImageView.
     */
    @NonNull
    public final AppCompatImageView verifyIcon;

    @NonNull
    public final OSTextView verifyText;

    /**
     * Private, so only bind creates instances, and bind calls it only after all 77 lookups return
     * non-null views. Parameters follow the field order, and the single call in bind must match
     * them argument for argument; many share a type, so a swapped pair would still compile and
     * bind the wrong views.
     */
    private MyAccountLoggedInLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull N11Button addPhoneNumberButton, @NonNull AppCompatImageView appCompatImageView10,
            @NonNull LinearLayout bottomCurveLL, @NonNull OSTextView changeNumberText,
            @NonNull ConstraintLayout clCouponsArea, @NonNull ConstraintLayout clInfluencerArea,
            @NonNull ConstraintLayout clOrdersAndReturns, @NonNull ConstraintLayout clQuestionsToSellers,
            @NonNull ConstraintLayout clSpecialForYourMembership, @NonNull ConstraintLayout clTopArea,
            @NonNull ConstraintLayout clTopFeaturesArea, @NonNull Group confirmNumberGroup,
            @NonNull N11Button confirmPhoneNumberButton,
            @NonNull N11InfoBubble infoBubbleSellerQuestionMessage, @NonNull ImageView ivAccountSettings,
            @NonNull ImageView ivComments, @NonNull ImageView ivCouponArrow, @NonNull ImageView ivFavorites,
            @NonNull ImageView ivFollowedStores, @NonNull ImageView ivInfluencerArrow,
            @NonNull ImageView ivMyGarage, @NonNull ImageView ivPet11,
            @NonNull ImageView ivQuestionsToSellersArrow, @NonNull ImageView ivRecentlyViewed,
            @NonNull ImageView ivReturnsAndOrdersArrow, @NonNull ImageView ivSpecialForYou,
            @NonNull ImageView ivWheelOfFortune, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout llCouponInfoArea, @NonNull LinearLayout llSpecialForYourMembership,
            @NonNull LinearLayout llTopHeaderArea, @NonNull OSTextView numberText,
            @NonNull OSTextView phoneNumberInfoText, @NonNull ConstraintLayout phoneNumberInfoView,
            @NonNull LinearLayout questionsAndSellersDivider, @NonNull RelativeLayout rlComments,
            @NonNull RelativeLayout rlFavorites, @NonNull RelativeLayout rlFollowedStores,
            @NonNull RelativeLayout rlMyGarage, @NonNull RelativeLayout rlPet11,
            @NonNull RelativeLayout rlRecentlyViewed, @NonNull RelativeLayout rlSpecialForYou,
            @NonNull RelativeLayout rlWheelOfFortune, @NonNull ImageView sellerQuestionsNotificationBadge,
            @NonNull ShimmerFrameLayout sfCouponAreaLoading, @NonNull ShimmerFrameLayout sfCouponLoading1,
            @NonNull ShimmerFrameLayout sfCouponLoading2,
            @NonNull LinearLayout specialForYourMembershipDivider,
            @NonNull HorizontalScrollView svSpecialForYourMembership, @NonNull OSTextView tvComments,
            @NonNull OSTextView tvCouponsTitle, @NonNull OSTextView tvFavorites,
            @NonNull OSTextView tvFollowedStores, @NonNull OSTextView tvInfluencerDesc,
            @NonNull OSTextView tvInfluencerTitle, @NonNull OSTextView tvMyGarage,
            @NonNull OSTextView tvOrdersAndReturnsDesc, @NonNull OSTextView tvOrdersAndReturnsTitle,
            @NonNull OSTextView tvPet11, @NonNull OSTextView tvQuestionsToSellersDesc,
            @NonNull OSTextView tvQuestionsToSellersTitle, @NonNull OSTextView tvRecentlyViewed,
            @NonNull OSTextView tvSpecialForYou, @NonNull OSTextView tvSpecialForYourMembership,
            @NonNull OSTextView tvTotalCouponsDesc, @NonNull OSTextView tvTotalCouponsTitle,
            @NonNull OSTextView tvTotalCouponsValue, @NonNull OSTextView tvUcUcCouponsDesc,
            @NonNull OSTextView tvUcUcCouponsTitle, @NonNull OSTextView tvUcUcCouponsValue,
            @NonNull OSTextView tvUserEmail, @NonNull OSTextView tvUserNameShortcut,
            @NonNull OSTextView tvUserNameTitle, @NonNull OSTextView tvWheelOfFortune,
            @NonNull ConstraintLayout verifiedGsmView, @NonNull AppCompatImageView verifyIcon,
            @NonNull OSTextView verifyText) {
        // Stores references only, with no copying or setup. The binding therefore keeps every one
        // of these views reachable for as long as the binding itself is held, along with the tree
        // under rootView.
        this.rootView = rootView;
        this.addPhoneNumberButton = addPhoneNumberButton;
        this.appCompatImageView10 = appCompatImageView10;
        this.bottomCurveLL = bottomCurveLL;
        this.changeNumberText = changeNumberText;
        this.clCouponsArea = clCouponsArea;
        this.clInfluencerArea = clInfluencerArea;
        this.clOrdersAndReturns = clOrdersAndReturns;
        this.clQuestionsToSellers = clQuestionsToSellers;
        this.clSpecialForYourMembership = clSpecialForYourMembership;
        this.clTopArea = clTopArea;
        this.clTopFeaturesArea = clTopFeaturesArea;
        this.confirmNumberGroup = confirmNumberGroup;
        this.confirmPhoneNumberButton = confirmPhoneNumberButton;
        this.infoBubbleSellerQuestionMessage = infoBubbleSellerQuestionMessage;
        this.ivAccountSettings = ivAccountSettings;
        this.ivComments = ivComments;
        this.ivCouponArrow = ivCouponArrow;
        this.ivFavorites = ivFavorites;
        this.ivFollowedStores = ivFollowedStores;
        this.ivInfluencerArrow = ivInfluencerArrow;
        this.ivMyGarage = ivMyGarage;
        this.ivPet11 = ivPet11;
        this.ivQuestionsToSellersArrow = ivQuestionsToSellersArrow;
        this.ivRecentlyViewed = ivRecentlyViewed;
        this.ivReturnsAndOrdersArrow = ivReturnsAndOrdersArrow;
        this.ivSpecialForYou = ivSpecialForYou;
        this.ivWheelOfFortune = ivWheelOfFortune;
        this.linearLayout3 = linearLayout3;
        this.llCouponInfoArea = llCouponInfoArea;
        this.llSpecialForYourMembership = llSpecialForYourMembership;
        this.llTopHeaderArea = llTopHeaderArea;
        this.numberText = numberText;
        this.phoneNumberInfoText = phoneNumberInfoText;
        this.phoneNumberInfoView = phoneNumberInfoView;
        this.questionsAndSellersDivider = questionsAndSellersDivider;
        this.rlComments = rlComments;
        this.rlFavorites = rlFavorites;
        this.rlFollowedStores = rlFollowedStores;
        this.rlMyGarage = rlMyGarage;
        this.rlPet11 = rlPet11;
        this.rlRecentlyViewed = rlRecentlyViewed;
        this.rlSpecialForYou = rlSpecialForYou;
        this.rlWheelOfFortune = rlWheelOfFortune;
        this.sellerQuestionsNotificationBadge = sellerQuestionsNotificationBadge;
        this.sfCouponAreaLoading = sfCouponAreaLoading;
        this.sfCouponLoading1 = sfCouponLoading1;
        this.sfCouponLoading2 = sfCouponLoading2;
        this.specialForYourMembershipDivider = specialForYourMembershipDivider;
        this.svSpecialForYourMembership = svSpecialForYourMembership;
        this.tvComments = tvComments;
        this.tvCouponsTitle = tvCouponsTitle;
        this.tvFavorites = tvFavorites;
        this.tvFollowedStores = tvFollowedStores;
        this.tvInfluencerDesc = tvInfluencerDesc;
        this.tvInfluencerTitle = tvInfluencerTitle;
        this.tvMyGarage = tvMyGarage;
        this.tvOrdersAndReturnsDesc = tvOrdersAndReturnsDesc;
        this.tvOrdersAndReturnsTitle = tvOrdersAndReturnsTitle;
        this.tvPet11 = tvPet11;
        this.tvQuestionsToSellersDesc = tvQuestionsToSellersDesc;
        this.tvQuestionsToSellersTitle = tvQuestionsToSellersTitle;
        this.tvRecentlyViewed = tvRecentlyViewed;
        this.tvSpecialForYou = tvSpecialForYou;
        this.tvSpecialForYourMembership = tvSpecialForYourMembership;
        this.tvTotalCouponsDesc = tvTotalCouponsDesc;
        this.tvTotalCouponsTitle = tvTotalCouponsTitle;
        this.tvTotalCouponsValue = tvTotalCouponsValue;
        this.tvUcUcCouponsDesc = tvUcUcCouponsDesc;
        this.tvUcUcCouponsTitle = tvUcUcCouponsTitle;
        this.tvUcUcCouponsValue = tvUcUcCouponsValue;
        this.tvUserEmail = tvUserEmail;
        this.tvUserNameShortcut = tvUserNameShortcut;
        this.tvUserNameTitle = tvUserNameTitle;
        this.tvWheelOfFortune = tvWheelOfFortune;
        this.verifiedGsmView = verifiedGsmView;
        this.verifyIcon = verifyIcon;
        this.verifyText = verifyText;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout that bind received. After
     * inflate with attachToParent true, this view is also the last child added to the given
     * parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, for content the caller places later. Because
     * no parent is given, the inflater does not turn the root element's layout_ attributes into
     * LayoutParams.
     */
    @NonNull
    public static MyAccountLoggedInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload with a null parent and false, so the addView
        // branch there is never taken from this path.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; with null, the addView call throws
     * NullPointerException. With attachToParent false, a non-null parent only supplies
     * LayoutParams for the root and gains no child.
     */
    @NonNull
    public static MyAccountLoggedInLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so it returns the inflated root itself rather than
        // the parent, which bind needs. parent is still passed so the root's layout_ attributes
        // become LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.my_account_logged_in_layout, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps the effect of attachToParent while still
            // holding the root; addView appends it as the last child of parent.
            parent.addView(root);
        }
        // bind runs after any attachment, so if a lookup fails, the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any already inflated view whose subtree holds all the listed ids, such as the root
     * from inflate or a view inflated elsewhere. It creates no views and changes none; it only
     * finds and checks them.
     */
    @NonNull
    public static MyAccountLoggedInLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it stays in scope after a break. Each step stores
        // its id here before searching, so after a break it holds the id of the view that was not
        // found.
        int id;
        // A labeled block: break missingId leaves it at once, skipping all later lookups and the
        // return, while normal completion ends with the return inside. Code after the block
        // therefore runs only after a failed lookup.
        missingId: {
            // The order of steps decides which id is reported when several are absent; the first
            // absent one in this sequence is the one named in the exception.
            id = R.id.add_phone_number_button;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns the first match or null; the generic
            // result is cast to the declared type at this assignment.
            N11Button addPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
            // A null here means no view under the root carries this id. Breaking out jumps
            // straight to the error path after the block, so no partly filled binding is ever
            // built.
            if (addPhoneNumberButton == null) {
                break missingId;
            }

            id = R.id.appCompatImageView10;
            AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView10 == null) {
                break missingId;
            }

            id = R.id.bottomCurveLL;
            LinearLayout bottomCurveLL = ViewBindings.findChildViewById(rootView, id);
            if (bottomCurveLL == null) {
                break missingId;
            }

            id = R.id.change_number_text;
            OSTextView changeNumberText = ViewBindings.findChildViewById(rootView, id);
            if (changeNumberText == null) {
                break missingId;
            }

            // Containers and their contents are checked independently. Finding a parent such as
            // cl_coupons_area says nothing about its children; each of them has its own step
            // below.
            id = R.id.cl_coupons_area;
            ConstraintLayout clCouponsArea = ViewBindings.findChildViewById(rootView, id);
            if (clCouponsArea == null) {
                break missingId;
            }

            id = R.id.cl_influencer_area;
            ConstraintLayout clInfluencerArea = ViewBindings.findChildViewById(rootView, id);
            if (clInfluencerArea == null) {
                break missingId;
            }

            id = R.id.cl_orders_and_returns;
            ConstraintLayout clOrdersAndReturns = ViewBindings.findChildViewById(rootView, id);
            if (clOrdersAndReturns == null) {
                break missingId;
            }

            id = R.id.cl_questions_to_sellers;
            ConstraintLayout clQuestionsToSellers = ViewBindings.findChildViewById(rootView, id);
            if (clQuestionsToSellers == null) {
                break missingId;
            }

            id = R.id.cl_special_for_your_membership;
            ConstraintLayout clSpecialForYourMembership = ViewBindings.findChildViewById(rootView, id);
            if (clSpecialForYourMembership == null) {
                break missingId;
            }

            id = R.id.cl_top_area;
            ConstraintLayout clTopArea = ViewBindings.findChildViewById(rootView, id);
            if (clTopArea == null) {
                break missingId;
            }

            id = R.id.cl_top_features_area;
            ConstraintLayout clTopFeaturesArea = ViewBindings.findChildViewById(rootView, id);
            if (clTopFeaturesArea == null) {
                break missingId;
            }

            id = R.id.confirm_number_group;
            // The Group is found like any other view because it is itself a View placed in the
            // layout, even though it draws nothing of its own.
            Group confirmNumberGroup = ViewBindings.findChildViewById(rootView, id);
            if (confirmNumberGroup == null) {
                break missingId;
            }

            id = R.id.confirm_phone_number_button;
            N11Button confirmPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmPhoneNumberButton == null) {
                break missingId;
            }

            id = R.id.infoBubbleSellerQuestionMessage;
            N11InfoBubble infoBubbleSellerQuestionMessage = ViewBindings.findChildViewById(rootView, id);
            if (infoBubbleSellerQuestionMessage == null) {
                break missingId;
            }

            id = R.id.iv_account_settings;
            ImageView ivAccountSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountSettings == null) {
                break missingId;
            }

            id = R.id.iv_comments;
            ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
            if (ivComments == null) {
                break missingId;
            }

            id = R.id.iv_coupon_arrow;
            ImageView ivCouponArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponArrow == null) {
                break missingId;
            }

            // Worked case: if the layout lacks iv_favorites, the 17 earlier lookups succeed, id is
            // set to R.id.iv_favorites, the check below breaks, and the exception message ends
            // with :id/iv_favorites.
            id = R.id.iv_favorites;
            ImageView ivFavorites = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorites == null) {
                break missingId;
            }

            id = R.id.iv_followed_stores;
            ImageView ivFollowedStores = ViewBindings.findChildViewById(rootView, id);
            if (ivFollowedStores == null) {
                break missingId;
            }

            id = R.id.iv_influencer_arrow;
            ImageView ivInfluencerArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivInfluencerArrow == null) {
                break missingId;
            }

            id = R.id.iv_my_garage;
            ImageView ivMyGarage = ViewBindings.findChildViewById(rootView, id);
            if (ivMyGarage == null) {
                break missingId;
            }

            id = R.id.iv_pet_11;
            ImageView ivPet11 = ViewBindings.findChildViewById(rootView, id);
            if (ivPet11 == null) {
                break missingId;
            }

            id = R.id.iv_questions_to_sellers_arrow;
            ImageView ivQuestionsToSellersArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionsToSellersArrow == null) {
                break missingId;
            }

            id = R.id.iv_recently_viewed;
            ImageView ivRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
            if (ivRecentlyViewed == null) {
                break missingId;
            }

            id = R.id.iv_returns_and_orders_arrow;
            ImageView ivReturnsAndOrdersArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivReturnsAndOrdersArrow == null) {
                break missingId;
            }

            id = R.id.iv_special_for_you;
            ImageView ivSpecialForYou = ViewBindings.findChildViewById(rootView, id);
            if (ivSpecialForYou == null) {
                break missingId;
            }

            id = R.id.iv_wheel_of_fortune;
            ImageView ivWheelOfFortune = ViewBindings.findChildViewById(rootView, id);
            if (ivWheelOfFortune == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.ll_coupon_info_area;
            LinearLayout llCouponInfoArea = ViewBindings.findChildViewById(rootView, id);
            if (llCouponInfoArea == null) {
                break missingId;
            }

            id = R.id.ll_special_for_your_membership;
            LinearLayout llSpecialForYourMembership = ViewBindings.findChildViewById(rootView, id);
            if (llSpecialForYourMembership == null) {
                break missingId;
            }

            id = R.id.ll_top_header_area;
            LinearLayout llTopHeaderArea = ViewBindings.findChildViewById(rootView, id);
            if (llTopHeaderArea == null) {
                break missingId;
            }

            // A view found by id counts whatever its visibility, so a view set to GONE or
            // INVISIBLE in the layout still passes this check.
            id = R.id.number_text;
            OSTextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.phone_number_info_text;
            OSTextView phoneNumberInfoText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInfoText == null) {
                break missingId;
            }

            id = R.id.phone_number_info_view;
            ConstraintLayout phoneNumberInfoView = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInfoView == null) {
                break missingId;
            }

            id = R.id.questionsAndSellersDivider;
            LinearLayout questionsAndSellersDivider = ViewBindings.findChildViewById(rootView, id);
            if (questionsAndSellersDivider == null) {
                break missingId;
            }

            // Duplicate ids under the root are not rejected. The search keeps the first match it
            // meets, so a second view sharing rl_comments, for example inside an included layout,
            // would never be bound here.
            id = R.id.rl_comments;
            RelativeLayout rlComments = ViewBindings.findChildViewById(rootView, id);
            if (rlComments == null) {
                break missingId;
            }

            id = R.id.rl_favorites;
            RelativeLayout rlFavorites = ViewBindings.findChildViewById(rootView, id);
            if (rlFavorites == null) {
                break missingId;
            }

            id = R.id.rl_followed_stores;
            RelativeLayout rlFollowedStores = ViewBindings.findChildViewById(rootView, id);
            if (rlFollowedStores == null) {
                break missingId;
            }

            id = R.id.rl_my_garage;
            RelativeLayout rlMyGarage = ViewBindings.findChildViewById(rootView, id);
            if (rlMyGarage == null) {
                break missingId;
            }

            id = R.id.rl_pet_11;
            RelativeLayout rlPet11 = ViewBindings.findChildViewById(rootView, id);
            if (rlPet11 == null) {
                break missingId;
            }

            id = R.id.rl_recently_viewed;
            RelativeLayout rlRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
            if (rlRecentlyViewed == null) {
                break missingId;
            }

            id = R.id.rl_special_for_you;
            RelativeLayout rlSpecialForYou = ViewBindings.findChildViewById(rootView, id);
            if (rlSpecialForYou == null) {
                break missingId;
            }

            id = R.id.rl_wheel_of_fortune;
            RelativeLayout rlWheelOfFortune = ViewBindings.findChildViewById(rootView, id);
            if (rlWheelOfFortune == null) {
                break missingId;
            }

            id = R.id.sellerQuestionsNotificationBadge;
            ImageView sellerQuestionsNotificationBadge = ViewBindings.findChildViewById(rootView, id);
            if (sellerQuestionsNotificationBadge == null) {
                break missingId;
            }

            id = R.id.sf_coupon_area_loading;
            ShimmerFrameLayout sfCouponAreaLoading = ViewBindings.findChildViewById(rootView, id);
            if (sfCouponAreaLoading == null) {
                break missingId;
            }

            // sf_coupon_loading_1 and sf_coupon_loading_2 are distinct ids, so both must exist in
            // the layout for bind to succeed.
            id = R.id.sf_coupon_loading_1;
            ShimmerFrameLayout sfCouponLoading1 = ViewBindings.findChildViewById(rootView, id);
            if (sfCouponLoading1 == null) {
                break missingId;
            }

            id = R.id.sf_coupon_loading_2;
            ShimmerFrameLayout sfCouponLoading2 = ViewBindings.findChildViewById(rootView, id);
            if (sfCouponLoading2 == null) {
                break missingId;
            }

            id = R.id.specialForYourMembershipDivider;
            LinearLayout specialForYourMembershipDivider = ViewBindings.findChildViewById(rootView, id);
            if (specialForYourMembershipDivider == null) {
                break missingId;
            }

            id = R.id.sv_special_for_your_membership;
            HorizontalScrollView svSpecialForYourMembership = ViewBindings.findChildViewById(rootView, id);
            if (svSpecialForYourMembership == null) {
                break missingId;
            }

            id = R.id.tv_comments;
            OSTextView tvComments = ViewBindings.findChildViewById(rootView, id);
            if (tvComments == null) {
                break missingId;
            }

            id = R.id.tv_coupons_title;
            OSTextView tvCouponsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponsTitle == null) {
                break missingId;
            }

            id = R.id.tv_favorites;
            OSTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorites == null) {
                break missingId;
            }

            id = R.id.tv_followed_stores;
            OSTextView tvFollowedStores = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowedStores == null) {
                break missingId;
            }

            id = R.id.tv_influencer_desc;
            OSTextView tvInfluencerDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvInfluencerDesc == null) {
                break missingId;
            }

            id = R.id.tv_influencer_title;
            OSTextView tvInfluencerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfluencerTitle == null) {
                break missingId;
            }

            id = R.id.tv_my_garage;
            OSTextView tvMyGarage = ViewBindings.findChildViewById(rootView, id);
            if (tvMyGarage == null) {
                break missingId;
            }

            id = R.id.tv_orders_and_returns_desc;
            OSTextView tvOrdersAndReturnsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdersAndReturnsDesc == null) {
                break missingId;
            }

            id = R.id.tv_orders_and_returns_title;
            OSTextView tvOrdersAndReturnsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdersAndReturnsTitle == null) {
                break missingId;
            }

            id = R.id.tv_pet_11;
            OSTextView tvPet11 = ViewBindings.findChildViewById(rootView, id);
            if (tvPet11 == null) {
                break missingId;
            }

            id = R.id.tv_questions_to_sellers_desc;
            OSTextView tvQuestionsToSellersDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionsToSellersDesc == null) {
                break missingId;
            }

            id = R.id.tv_questions_to_sellers_title;
            OSTextView tvQuestionsToSellersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionsToSellersTitle == null) {
                break missingId;
            }

            id = R.id.tv_recently_viewed;
            OSTextView tvRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentlyViewed == null) {
                break missingId;
            }

            id = R.id.tv_special_for_you;
            OSTextView tvSpecialForYou = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialForYou == null) {
                break missingId;
            }

            id = R.id.tv_special_for_your_membership;
            OSTextView tvSpecialForYourMembership = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialForYourMembership == null) {
                break missingId;
            }

            id = R.id.tv_total_coupons_desc;
            OSTextView tvTotalCouponsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCouponsDesc == null) {
                break missingId;
            }

            id = R.id.tv_total_coupons_title;
            OSTextView tvTotalCouponsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCouponsTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_coupons_value;
            OSTextView tvTotalCouponsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCouponsValue == null) {
                break missingId;
            }

            id = R.id.tv_uc_uc_coupons_desc;
            OSTextView tvUcUcCouponsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUcUcCouponsDesc == null) {
                break missingId;
            }

            id = R.id.tv_uc_uc_coupons_title;
            OSTextView tvUcUcCouponsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUcUcCouponsTitle == null) {
                break missingId;
            }

            id = R.id.tv_uc_uc_coupons_value;
            OSTextView tvUcUcCouponsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUcUcCouponsValue == null) {
                break missingId;
            }

            id = R.id.tv_user_email;
            OSTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvUserEmail == null) {
                break missingId;
            }

            id = R.id.tv_user_name_shortcut;
            OSTextView tvUserNameShortcut = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameShortcut == null) {
                break missingId;
            }

            id = R.id.tv_user_name_title;
            OSTextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_wheel_of_fortune;
            OSTextView tvWheelOfFortune = ViewBindings.findChildViewById(rootView, id);
            if (tvWheelOfFortune == null) {
                break missingId;
            }

            id = R.id.verified_gsm_view;
            ConstraintLayout verifiedGsmView = ViewBindings.findChildViewById(rootView, id);
            if (verifiedGsmView == null) {
                break missingId;
            }

            id = R.id.verify_icon;
            AppCompatImageView verifyIcon = ViewBindings.findChildViewById(rootView, id);
            if (verifyIcon == null) {
                break missingId;
            }

            id = R.id.verify_text;
            // Last of the 77 lookups; reaching the return below means every required view was
            // found under rootView.
            OSTextView verifyText = ViewBindings.findChildViewById(rootView, id);
            if (verifyText == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all lookups. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException rather than the
            // NullPointerException below, and only when every child id was present.
            return new MyAccountLoggedInLayoutBinding((ConstraintLayout) rootView, addPhoneNumberButton,
                    appCompatImageView10, bottomCurveLL, changeNumberText, clCouponsArea, clInfluencerArea,
                    clOrdersAndReturns, clQuestionsToSellers, clSpecialForYourMembership, clTopArea,
                    clTopFeaturesArea, confirmNumberGroup, confirmPhoneNumberButton, infoBubbleSellerQuestionMessage,
                    ivAccountSettings, ivComments, ivCouponArrow, ivFavorites, ivFollowedStores,
                    ivInfluencerArrow, ivMyGarage, ivPet11, ivQuestionsToSellersArrow, ivRecentlyViewed,
                    ivReturnsAndOrdersArrow, ivSpecialForYou, ivWheelOfFortune, linearLayout3, llCouponInfoArea,
                    llSpecialForYourMembership, llTopHeaderArea, numberText, phoneNumberInfoText, phoneNumberInfoView,
                    questionsAndSellersDivider, rlComments, rlFavorites, rlFollowedStores, rlMyGarage, rlPet11,
                    rlRecentlyViewed, rlSpecialForYou, rlWheelOfFortune, sellerQuestionsNotificationBadge,
                    sfCouponAreaLoading, sfCouponLoading1, sfCouponLoading2, specialForYourMembershipDivider,
                    svSpecialForYourMembership, tvComments, tvCouponsTitle, tvFavorites, tvFollowedStores,
                    tvInfluencerDesc, tvInfluencerTitle, tvMyGarage, tvOrdersAndReturnsDesc, tvOrdersAndReturnsTitle,
                    tvPet11, tvQuestionsToSellersDesc, tvQuestionsToSellersTitle, tvRecentlyViewed, tvSpecialForYou,
                    tvSpecialForYourMembership, tvTotalCouponsDesc, tvTotalCouponsTitle, tvTotalCouponsValue,
                    tvUcUcCouponsDesc, tvUcUcCouponsTitle, tvUcUcCouponsValue, tvUserEmail, tvUserNameShortcut,
                    tvUserNameTitle, tvWheelOfFortune, verifiedGsmView, verifyIcon, verifyText);
        }
        // Reached only by a break from the block. getResourceName turns the integer id into its
        // full name in package:type/entry form, as in the iv_favorites case, where the name ends
        // in :id/iv_favorites.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so callers see which id
        // the layout lacks; nothing is returned and no binding object is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
