/*
 * Shows the signed-in user's points total, a count of their coupons and issued vouchers, and one
 * expandable card per coupon or voucher listing the products, categories or promotions it applies
 * to. onCreateView wires the coupon code input, builds the arrow rotation animations and starts an
 * asynchronous fetch keyed by the login key. On success the response is stored, and initViews
 * clears and rebuilds every card through showResponse. Each card's tag holds its expandable
 * section and its selected state marks it as open, which toggleCardExpansion relies on to keep at
 * most one card open. Criteria lists longer than a card shows open in full in an overlay list,
 * which the back key or its close button hides.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.voucher.IssuedVoucherDTO;
import com.priberix.mdomains.dto.voucher.VoucherApplyingCriteriaListingItemDTO;
import com.priberix.mdomains.dto.voucher.VoucherApplyingCriteriaListingItemGroupDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.adapter.AdvantagesPopUpAdapter;
import com.priberix.mfandroid.adapter.category.RootCategoryAdapter;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.push.CampaignData;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.card_coupon_and_points.GetCouponsAndPointsResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.CartCouponAndPointService;
import com.priberix.mfandroid.util.AddCouponHelper;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

public class AdvantagesFragment extends BaseFragment {

    /**
     * AdvantagesFragment$$ViewBinder fills these view fields from the ids and clears them on
     * unbind, so they are usable only between the two calls. They stay non-private because the
     * binder assigns them directly.
     */
    @Bind(R.id.advantagesSV)
    ScrollView advantagesSV;
    @Bind(R.id.couponsAndPointsPopUpLL)
    RelativeLayout couponsAndPointsPopUpLL;
    @Bind(R.id.couponsAndPointsPopUpHeaderLL)
    LinearLayout couponsAndPointsPopUpHeaderLL;
    @Bind(R.id.couponsAndPointsFragmentLV)
    ListView couponsAndPointsFragmentLV;
    @Bind(R.id.codeNumberET)
    EditText codeNumberET;
    @Bind(R.id.totalPointsTV)
    HelveticaTextView totalPointsTV;
    @Bind(R.id.willFinisedPointsTV)
    HelveticaTextView willFinisedPointsTV;
    @Bind(R.id.mainLL)
    LinearLayout mainLL;
    @Bind(R.id.cardCouponsContainerLL)
    LinearLayout cardCouponsContainerLL;
    @Bind(R.id.addCouponTV)
    HelveticaTextView addCouponTV;
    @Bind(R.id.ll_empty_advantages)
    LinearLayout mLlEmptyAdvantages;
    @Bind(R.id.warning_layout)
    FrameLayout warningLayout;
    @Bind(R.id.text_coupon_warning)
    TextView warningText;
    /**
     * The last fetched response. It is written by the service callback or
     * setCouponsAndPointsResponse and read by initViews, which needs it to be non-null.
     */
    private GetCouponsAndPointsResponse couponsAndPointsResponse;

    /**
     * These arrow rotations are shared by every card and stay null until onCreateView calls
     * updateActionBarIcon, so toggleCardExpansion must not run before that.
     */
    private RotateAnimation expandAnimation;
    private RotateAnimation collapseAnimation;

    /**
     * One listener is shared by all cards. The clicked view is the card root itself, which is what
     * toggleCardExpansion expects as its first argument.
     */
    private View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleCardExpansion(v, cardCouponsContainerLL);
        }
    };

    /**
     * Sends the page-view tracking event, adding an optional cid and campaign parameters taken
     * from the fragment arguments. The campaign entry is removed after use. Since this runs on
     * every onResume, only the first resume after the arguments were set reports the campaign,
     * while cid is sent each time.
     */
    private void deliverResult() {
        HashMap<String, String> params = new HashMap<>();
        if (ArgumentsHelper.hasArgument(getArguments(), "cid")) {
            params.put("cid", getArguments().getString("cid"));
        }
        if (ArgumentsHelper.hasArgument(getArguments(), "PAGE_CAMPAIGN")) {
            CampaignData campaignData = (CampaignData) getArguments().getSerializable("PAGE_CAMPAIGN");
            VisilabsHelper.addCampaignParams(params, campaignData);
            ArgumentsHelper.removeArgument(getArguments(), "PAGE_CAMPAIGN");
        }

        VisilabsHelper.trackWithDefaults("android_hesabimAvantajlar", params);
    }

    /**
     * Restores the default background on every card in the container before a toggle, so only the
     * card being expanded ends up with the dark highlight. Each child must be a card layout
     * holding a CardView with id card, as built by addIssuedVoucherCards and addCouponCards; any
     * other child would fail here.
     */
    private void resetCardBackgrounds() {
        int childCount = cardCouponsContainerLL.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = cardCouponsContainerLL.getChildAt(i);
            CardView cardV = (CardView) ButterKnife.findById(child, R.id.card);
            cardV.setCardBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.cardDefaultBackground));
        }
    }

    /**
     * Fetches coupons and points for the stored login key. Errors surface only as a toast and
     * leave the current cards untouched. Success replaces the stored response and rebuilds the
     * whole screen through initViews.
     */
    private void loadCouponsAndPoints() {
        String loginKey = LoginManager.getLoginKey(getAppContext());
        RestManager.getInstance().getService(CartCouponAndPointService.class).getCouponsAndPoints(loginKey,
                new RetrofitCallback<GetCouponsAndPointsResponse>(getBaseActivity()) {
            @Override
            public void onError(ErrorResult errorResult) {
                showToastText(errorResult.getError().getMessage(getAppContext()));
            }

            @Override
            public void onSuccess(GetCouponsAndPointsResponse getCouponsAndPointsResponse, Response response) {
                couponsAndPointsResponse = getCouponsAndPointsResponse;
                initViews();
            }
        }.getCallback());
    }

    /**
     * Hides the criteria overlay. The list and header inside it are left as they are until the
     * next show-more click rebuilds them.
     */
    @OnClick(R.id.couponsAndPointsPopUpBtn)
    void popUpBtnClicked() {
        couponsAndPointsPopUpLL.setVisibility(View.GONE);
    }


    /**
     * Accordion toggle for card v inside cardCoupon: every other selected card is collapsed and
     * deselected first, then v flips. With card A open and card B tapped, A gets the show text,
     * the collapse rotation and a hidden section. B then gets the collapse text, the expand
     * rotation, the dark background and a delayed scroll. Tapping B again collapses it and leaves
     * all cards on the default background.
     */
    private void toggleCardExpansion(View v, LinearLayout cardCoupon) {
        resetCardBackgrounds();
        ImageView selectorImage = (ImageView) ButterKnife.findById(v, R.id.selectorImage);
        HelveticaTextView tv = (HelveticaTextView) ButterKnife.findById(v, R.id.webOnlyTV);

        int childCount = cardCoupon.getChildCount();

        // Read before any state changes, because the final step flips this same flag and the
        // branch below must act on the state from before the tap.
        boolean isSelected = v.isSelected();

        CardView cardV = (CardView) ButterKnife.findById(v, R.id.card);

        for (int i = 0; i < childCount; i++) {
            View child = cardCoupon.getChildAt(i);
            // The tapped card is skipped here and handled after the loop, so a tap on an open card
            // closes it instead of being reset and reopened.
            if (child != v) {
                if (child.isSelected()) {

                    LinearLayout ll = (LinearLayout) child.getTag();
                    child.setSelected(false);
                    // A card without a tagged section is still deselected, but there is no section
                    // or arrow to change.
                    if (ll != null) {
                        ImageView selectorImage2 = (ImageView) ButterKnife.findById(child, R.id.selectorImage);
                        HelveticaTextView tv2 = (HelveticaTextView) ButterKnife.findById(child, R.id.webOnlyTV);
                        tv2.setText(getBaseActivity().getString(R.string.coupon_details_show));
                        selectorImage2.startAnimation(collapseAnimation);
                        ll.setVisibility(View.GONE);
                    }
                }
            }
        }

        LinearLayout ll = (LinearLayout) v.getTag();
        if (ll != null) {
            if (isSelected) {
                tv.setText(getBaseActivity().getString(R.string.coupon_details_show));
                selectorImage.startAnimation(collapseAnimation);
                ll.setVisibility(View.GONE);
            } else {
                tv.setText(getBaseActivity().getString(R.string.coupon_details_collapse));
                selectorImage.startAnimation(expandAnimation);
                ViewHelper.expandFastly(ll);
                cardV.setCardBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.primaryColorDark));
                // The scroll is deferred by 100 ms on this thread's looper, so scrollToView reads
                // the card's position after the expansion has started to lay out rather than from
                // the pass in which the tap arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToView(advantagesSV, v);
                    }
                }, 100);
            }
        }

        // Runs even when the tag is null, so the selected flag always mirrors the last tap on this
        // card.
        v.setSelected(!isSelected);
    }

    private void accumulateOffset(ViewGroup root, ViewParent parent, View child, Point point) {
        //Recursively accumulates the offset of the given child's offset to the parent
        //until the child's parent is root
        ViewGroup parentView = (ViewGroup) parent;
        // Example: a card 400 px below the top of its container, which sits 300 px inside a layout
        // placed at 0 in the scroll view, gives y = 400 + 300 + 0 = 700. The root must be an
        // ancestor of the child; otherwise the walk climbs past the view hierarchy and the cast to
        // ViewGroup fails.
        point.x += child.getLeft();
        point.y += child.getTop();
        if (!parentView.equals(root))
            accumulateOffset(root, parentView.getParent(), parentView, point);
    }

    /**
     * Inflates one text row for item i of the group into rootElement and reveals rootElement if it
     * was hidden. The row's click opens one of three pages, depending on which of the "product",
     * "catAndSel" and "promotion" branches type selects. These are the product detail with
     * productId, the search page with categoryId and seller, or the promotion detail with
     * promotionId.
     */
    private void addCriteriaRow(LinearLayout rootElement, int i, final VoucherApplyingCriteriaListingItemGroupDTO group, final String type) {
        rootElement.setVisibility(View.VISIBLE);
        LinearLayout li = (LinearLayout) View.inflate(getBaseActivity(), R.layout.item_voucher_criteria_text, null);
        TextView itemName = (TextView) ButterKnife.findById(li, R.id.criteriaItemName);
        itemName.setText(group.getItems().get(i).getName());

        // Captured as final for the listener, whereas the seller is read from the group's list
        // only at click time.
        final long itemId = group.getItems().get(i).getId();

        InstrumentationCallbacks.a(itemName, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.a(type, "product")) {
                    Bundle bundle = new Bundle(1);
                    bundle.putLong("productId", itemId);
                    getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
                } else if (StringUtils.a(type, "catAndSel")) {
                    Bundle bundle = new Bundle(2);
                    bundle.putLong("categoryId", itemId);
                    bundle.putString("seller", group.getItems().get(i).getSeller());
                    getBaseActivity().openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);
                } else if (StringUtils.a(type, "promotion")) {
                    Bundle bundle = new Bundle(1);
                    bundle.putLong("promotionId", itemId);
                    getBaseActivity().openFragment(PageManagerFragment.PROMOTION_DETAIL, Animation.UNDEFINED, false, bundle);
                }
            }
        });
        rootElement.addView(li);
    }


    /**
     * Adds a category block with its name, icon and one row per item to rootLL, and reveals
     * rootLL. Clickability is read from the same voucher for every row. Either each row gets its
     * own listener, which opens the search page for that row's category id, and keeps the default
     * color, or every row is drawn in the lighter color with a null listener.
     */
    private void addCategoryGroup(LinearLayout rootLL, IssuedVoucherDTO voucherDTO, VoucherApplyingCriteriaListingItemGroupDTO vg) {
        rootLL.setVisibility(View.VISIBLE);
        LinearLayout ll = (LinearLayout) View.inflate(getBaseActivity(), R.layout.item_voucher_criteria_category, null);
        ImageView categoryIcon = (ImageView) ButterKnife.findById(ll, R.id.criteriaCategoryIcon);
        TextView categoryNameTV = (TextView) ButterKnife.findById(ll, R.id.criteriaCategoryName);
        LinearLayout gll = (LinearLayout) ButterKnife.findById(ll, R.id.criteriaCategoryGroupLL);
        categoryNameTV.setText(vg.getName());


        int color = ContextCompat.getColor(getBaseActivity(), R.color.textColorBlack);

        // Removes any rows the inflated template already holds, so the block shows only this
        // group's items.
        gll.removeAllViews();
        View.OnClickListener clickListener = null;

        for (VoucherApplyingCriteriaListingItemDTO item : vg.getItems()) {

            LinearLayout li = (LinearLayout) View.inflate(getBaseActivity(), R.layout.item_voucher_criteria_text, null);
            HelveticaTextView itemName = (HelveticaTextView) ButterKnife.findById(li, R.id.criteriaItemName);

            //Items are shown in the lighter color and stay unclickable unless the criteria allows it
            if (!voucherDTO.getApplyingCriteria().isClickable()) {
                color = ContextCompat.getColor(getBaseActivity(), R.color.textColor);
            } else {
                //Each item opens the search for its own category id
                final long itemId = item.getId();
                clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle(1);
                        bundle.putLong("categoryId", itemId);
                        getBaseActivity().openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);
                    }
                };
            }

            itemName.setText(item.getName());
            itemName.setTextColor(color);
            InstrumentationCallbacks.a(itemName, clickListener);
            gll.addView(li);

        }
        // The group's category id must be a key of RootCategoryAdapter.categoryResourceMap; the
        // icon is the entry at index 1 of its value.
        categoryIcon.setImageResource(RootCategoryAdapter.categoryResourceMap.get(vg.getCategoryId()).get(1));

        rootLL.addView(ll);
    }

    /**
     * Scrolls vertically so the top of view lines up with the top of the visible area; the
     * horizontal offset is computed but not used.
     */
    private void scrollToView(ScrollView scrollView, View view) {
        Point childOffset = new Point();
        accumulateOffset(scrollView, view.getParent(), view, childOffset);
        scrollView.smoothScrollTo(0, childOffset.y);
    }

    /**
     * Fills the criteria section inside a card. With no groups, only the description text shows.
     * Otherwise CATEGORY vouchers get one category block per group, and every other type gets text
     * rows per group. Those rows take their click target from the type string chosen below, which
     * stays empty when none of the three branches is taken.
     */
    private void fillVoucherCriteria(IssuedVoucherDTO voucherDTO, LinearLayout fsv) {
        LinearLayout criteriLL = (LinearLayout) ButterKnife.findById(fsv, R.id.itemVoucherCriteriaLL);
        LinearLayout criteriaCategoryLL = (LinearLayout) ButterKnife.findById(fsv, R.id.linearCardCouponsContainer);
        HelveticaTextView criteriaTitleTV = (HelveticaTextView) ButterKnife.findById(fsv, R.id.criteriaTitleTV);
        HelveticaTextView criteriaDescTV = (HelveticaTextView) ButterKnife.findById(fsv, R.id.criteriaDesc);
        criteriaDescTV.setVisibility(View.GONE);
        criteriaTitleTV.setText(voucherDTO.getApplyingCriteria().getTitle());
        if (voucherDTO.getApplyingCriteria().getGroups().size() == 0) {
            criteriaTitleTV.setVisibility(View.GONE);
            criteriaDescTV.setText(voucherDTO.getApplyingCriteria().getDescription());
            criteriaDescTV.setVisibility(View.VISIBLE);
        } else {
            for (VoucherApplyingCriteriaListingItemGroupDTO vg : voucherDTO.getApplyingCriteria().getGroups()) {
                if (StringUtils.a(voucherDTO.getApplyingCriteria().getType(), "CATEGORY")) {
                    addCategoryGroup(criteriaCategoryLL, voucherDTO, vg);
                } else {
                    for (int i = 0; i < vg.getItems().size(); i++) {
                        String type = "";
                        if (StringUtils.a(voucherDTO.getApplyingCriteria().getType(), "PRODUCT")) {
                            type = "product";
                        } else if (StringUtils.a(voucherDTO.getApplyingCriteria().getType(), "CATEGORY_AND_SELLER")) {
                            type = "catAndSel";
                        } else if (StringUtils.a(voucherDTO.getApplyingCriteria().getType(), "PROMOTION")) {
                            type = "promotion";
                        }
                        addCriteriaRow(criteriLL, i, vg, type);
                        // Long lists are cut off here; a "show more" row opens the whole list in the pop-up
                        if (i > 9) {
                            addShowMoreRow(voucherDTO, vg.getItems(), criteriLL, type);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends a show-more row to the card's criteria list. Tapping it rebuilds the overlay for
     * this voucher: a header card with amount, name and description, a title header above the
     * list, and an adapter over the full items list. It also sets an item listener that opens the
     * same pages as addCriteriaRow. Seller vouchers additionally get the seller label and a
     * resized, reshaped icon container in the header.
     */
    private void addShowMoreRow(final IssuedVoucherDTO voucherDTO, final List<VoucherApplyingCriteriaListingItemDTO> items, LinearLayout criteriLL, final String type) {
        LinearLayout lo = (LinearLayout) View.inflate(getBaseActivity(), R.layout.item_voucher_criteria_text, null);
        criteriLL.addView(lo);
        HelveticaTextView criteriaItemName = (HelveticaTextView) ButterKnife.findById(lo, R.id.criteriaItemName);
        criteriaItemName.setText(getBaseActivity().getResources().getString(R.string.show_more));
        criteriaItemName.setCustomFont(3);
        // Reused below as the bottom padding of the list's title header.
        final int padding = (int) getBaseActivity().getResources().getDimension(R.dimen.voucher_padding);
        criteriaItemName.setPadding(0, padding, 0, 0);
        InstrumentationCallbacks.a(criteriaItemName, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout headerLL = (LinearLayout) View.inflate(getBaseActivity(), R.layout.item_cart_coupons_advantages,
                        null);
                RelativeLayout lllCouponOfferIconContainerNew = (RelativeLayout) ButterKnife.findById(
                        headerLL, R.id.llCouponOfferIconContainerNew);
                HelveticaTextView tvCouponOfferNameNew = (HelveticaTextView) ButterKnife.findById(headerLL,
                        R.id.tvCouponOfferNameNew);
                HelveticaTextView tvPrivilegeNameNew = (HelveticaTextView) ButterKnife.findById(headerLL,
                        R.id.tvPrivilegeNameNew);
                ImageView ivCouponOfferNew = (ImageView) ButterKnife.findById(headerLL, R.id.ivCouponOfferNew);
                HelveticaTextView tvVoucherCode = (HelveticaTextView) ButterKnife.findById(headerLL,
                        R.id.tvVoucherCode);
                HelveticaTextView tvVoucherDescription = (HelveticaTextView) ButterKnife.findById(headerLL,
                        R.id.tvVoucherDescription);
                if (voucherDTO.isSellerVoucher()) {
                    int px = (int) getBaseActivity().getResources().getDimension(R.dimen.padding_10);
                    ivCouponOfferNew.setPadding(0, px, 0, 0);
                    int widthPx = (int) getBaseActivity().getResources().getDimension(R.dimen.dimen_74);
                    int heightPx = (int) getBaseActivity().getResources().getDimension(R.dimen.dimen_50);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthPx, heightPx);
                    lllCouponOfferIconContainerNew.setLayoutParams(params);
                    lllCouponOfferIconContainerNew.setBackgroundResource(R.drawable.ic_shape_custom);
                    tvPrivilegeNameNew.setText(getBaseActivity().getResources().getString(R.string.seller_coupons));
                }
                if (voucherDTO.hasExpireDate()) {
                    ivCouponOfferNew.setVisibility(View.VISIBLE);
                }
                tvCouponOfferNameNew.setText(voucherDTO.getAmount());
                tvVoucherCode.setText(voucherDTO.getName());
                tvVoucherDescription.setText(voucherDTO.getDescription());
                // The overlay header holds one voucher card at a time, so the previous one is
                // removed first.
                couponsAndPointsPopUpHeaderLL.removeAllViews();
                couponsAndPointsPopUpHeaderLL.addView(headerLL);

                // The ListView keeps its header views across setAdapter calls, so the title header
                // is added only on the first open. Its title text is updated on every open.
                if (couponsAndPointsFragmentLV.getHeaderViewsCount() == 0) {
                    HelveticaTextView htv = new HelveticaTextView(getBaseActivity());
                    htv.setCustomFont(0);
                    htv.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.textColor));
                    htv.setText(voucherDTO.getApplyingCriteria().getTitle());
                    htv.setPadding(0, 0, 0, padding);
                    couponsAndPointsFragmentLV.addHeaderView(htv, null, false);
                    // The tag keeps the title header so later opens can change its text without
                    // adding a second header.
                    couponsAndPointsFragmentLV.setTag(htv);
                }
                ((HelveticaTextView) couponsAndPointsFragmentLV.getTag()).setText(voucherDTO.getApplyingCriteria().getTitle());

                AdvantagesPopUpAdapter couponAdapter = new AdvantagesPopUpAdapter(getBaseActivity(), items, type);
                couponsAndPointsFragmentLV.setAdapter(couponAdapter);
                couponsAndPointsPopUpLL.setVisibility(View.VISIBLE);
                // Replaced on every open. The type is read from the adapter currently wrapped by
                // the list, so it follows the voucher whose show-more row was tapped last.
                InstrumentationCallbacks.a(couponsAndPointsFragmentLV, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long itemId) {
                        // Position 0 is the title header and is ignored. Other positions are
                        // shifted by the header count to reach adapter indexes, so with one
                        // header, position 3 maps to item index 2.
                        if (i != 0) {
                            i = i - couponsAndPointsFragmentLV.getHeaderViewsCount();
                            AdvantagesPopUpAdapter adapter = (AdvantagesPopUpAdapter) ((HeaderViewListAdapter) adapterView.getAdapter()).getWrappedAdapter();
                            String type = adapter.getType();
                            if (StringUtils.a(type, "product")) {
                                Bundle bundle = new Bundle(1);
                                bundle.putLong("productId", adapter.getItemId(i));
                                getBaseActivity().openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle);
                            } else if (StringUtils.a(type, "catAndSel")) {
                                Bundle bundle = new Bundle(2);
                                bundle.putLong("categoryId", adapter.getItemId(i));
                                bundle.putString("seller", adapter.getCriteriaItem(i).getSeller());
                                getBaseActivity().openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle);
                            } else if (StringUtils.a(type, "promotion")) {
                                Bundle bundle = new Bundle(1);
                                bundle.putLong("promotionId", adapter.getItemId(i));
                                getBaseActivity().openFragment(PageManagerFragment.PROMOTION_DETAIL, Animation.UNDEFINED, false, bundle);
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Issued voucher cards are appended before coupon cards, so they appear above them.
     * updatePointsText also sets the empty-state and container visibility.
     */
    private void showResponse(GetCouponsAndPointsResponse response) {
        updatePointsText(response);
        addIssuedVoucherCards(response);
        addCouponCards(response);
    }

    /**
     * The second text is the card count from updateCount, not a points value.
     */
    private void updatePointsText(GetCouponsAndPointsResponse response) {
        totalPointsTV.setText(response.getTotalPoints());
        willFinisedPointsTV.setText(updateCount(response));
    }

    /**
     * Builds one card per issued voucher and appends it to the container; a null or empty list
     * adds nothing. Seller vouchers switch the card to its header-less variant and put the amount,
     * name and description in that variant's views.
     */
    private void addIssuedVoucherCards(GetCouponsAndPointsResponse response) {
        if (response.getIssuedVouchers() == null || response.getIssuedVouchers().isEmpty())
            return;
        for (IssuedVoucherDTO cardCouponDTO : response.getIssuedVouchers()) {

            LinearLayout linearBgColor;
            LinearLayout linearCardHeaderLess;
            LinearLayout cardCoupon = (LinearLayout) View.inflate(getBaseActivity(), R.layout.item_cardcoupon, null);
            linearBgColor = (LinearLayout) ButterKnife.findById(cardCoupon, R.id.linearBgColor);
            linearCardHeaderLess = (LinearLayout) ButterKnife.findById(cardCoupon, R.id.linearCardHeaderLess);

            // show header
            ButterKnife.findById(cardCoupon, R.id.HeaderMessageBackUsedVoucherTv).setVisibility(View.VISIBLE);
            View topView = ButterKnife.findById(cardCoupon, R.id.topView);
            topView.setVisibility(View.VISIBLE);

            RelativeLayout WebVoucherContainerRL = (RelativeLayout) ButterKnife.findById(cardCoupon, R.id.WebVoucherContainerRL);
            RelativeLayout HeaderVoucherContainerRL = (RelativeLayout) ButterKnife.findById(cardCoupon, R.id.HeaderVoucherContainerRL);

            HelveticaTextView HeaderVoucherAmountTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.HeaderVoucherAmountTv);
            HeaderVoucherAmountTv.setText(cardCouponDTO.getAmount());
            // Amounts longer than seven characters, for example an eight-character one, are drawn
            // at the smaller dimen_8dp text size.
            if (cardCouponDTO.getAmount().length() > 7) {
                HeaderVoucherAmountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBaseActivity().getResources().getDimension(R.dimen.dimen_8dp));
            }

            RelativeLayout HeaderVoucherWebPriceRL = (RelativeLayout) ButterKnife.findById(cardCoupon, R.id.HeaderVoucherWebPriceRL);
            RelativeLayout WebPriceRL = (RelativeLayout) ButterKnife.findById(cardCoupon, R.id.wegPriceRL);
            HelveticaTextView WebOnlyPriceTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.WebOnlyPriceTv);
            HelveticaTextView WebVoucherDescTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.WebVoucherDescTv);
            WebVoucherDescTv.setVisibility(View.GONE);
            // The expiry line is hidden just above and shown only when the voucher has an expiry
            // date.
            if (cardCouponDTO.hasExpireDate()) {
                String webDesc = getBaseActivity().getResources().getString(R.string.will_finish_date, cardCouponDTO.getExpireDate());
                WebVoucherDescTv.setText(webDesc);
                WebVoucherDescTv.setVisibility(View.VISIBLE);
            }
            InstrumentationCallbacks.a(cardCoupon, cardClickListener);
            ImageView wegVoucherImage = (ImageView) ButterKnife.findById(cardCoupon, R.id.imageWebVoucherSelection);
            HelveticaTextView VoucherDesignNameTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.VoucherDesignNameTv);
            HelveticaTextView VoucherWebArgeTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.VoucherWebArgeTv);
            boolean isChoosenVoucher = cardCouponDTO.isSellerVoucher();
            if (isChoosenVoucher) {
                wegVoucherImage.setVisibility(cardCouponDTO.hasExpireDate() ? View.VISIBLE : View.GONE);
                linearBgColor.setVisibility(View.GONE);
                linearCardHeaderLess.setVisibility(View.VISIBLE);
                WebVoucherContainerRL.setVisibility(View.GONE);
                HeaderVoucherContainerRL.setVisibility(View.GONE);

                HeaderVoucherWebPriceRL.setVisibility(View.VISIBLE);

                VoucherDesignNameTv.setText(cardCouponDTO.getName());
                VoucherWebArgeTv.setText(cardCouponDTO.getDescription());

                WebOnlyPriceTv.setText(cardCouponDTO.getAmount());
                if (cardCouponDTO.getAmount().length() > 7) {
                    WebOnlyPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBaseActivity().getResources().getDimension(R.dimen.dimen_8dp));
                }
            }
            // Overrides the earlier visible setting: the top strip stays shown only for vouchers
            // with an expiry date.
            cardCoupon.findViewById(R.id.topView).setVisibility(cardCouponDTO.hasExpireDate() ? View.VISIBLE : View.GONE);

            // show web coubon
            HelveticaTextView WebVoucherAmountTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.WebVoucherAmountTv);
            WebVoucherAmountTv.setText(cardCouponDTO.getName());

            // bindVoucherAmount receives the views of whichever card variant is in use. Seller
            // vouchers pass the header-less variant's price and name views; other vouchers pass
            // the regular header views.
            HelveticaTextView UsedVoucherNumberTitleTv = isChoosenVoucher ? WebOnlyPriceTv : HeaderVoucherAmountTv;
            HelveticaTextView UsedVoucherAmountTv = isChoosenVoucher ? VoucherDesignNameTv : WebVoucherAmountTv;
            RelativeLayout UsedVoucherPriceContainerRL = isChoosenVoucher ? WebPriceRL : WebVoucherContainerRL;

            ViewHelper.bindVoucherAmount(getBaseActivity(), cardCouponDTO.getDiscount(), false, isChoosenVoucher, UsedVoucherAmountTv, cardCoupon, UsedVoucherPriceContainerRL, UsedVoucherNumberTitleTv);

            ((HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.WebVoucherDesignNameTv)).setText(cardCouponDTO.getDescription());

            String expandMessageFromBackend = cardCouponDTO.getInfoMessage();

            HelveticaTextView expandMessageTV;
            if (StringUtils.d(expandMessageFromBackend)) {
                expandMessageTV = (HelveticaTextView) cardCoupon.findViewById(R.id.VoucherInfoMessageTv);
                expandMessageTV.setText(expandMessageFromBackend);
                expandMessageTV.setVisibility(View.VISIBLE);
            }

            LinearLayout ll = (LinearLayout) ButterKnife.findById(cardCoupon, R.id.linearListonly);
            // The tag holds the expandable section, which toggleCardExpansion reads to show or
            // hide that part of the card.
            cardCoupon.setTag(ll);

            // Criteria are filled while the card is still detached, before it joins the container.
            fillVoucherCriteria(cardCouponDTO, cardCoupon);

            cardCouponsContainerLL.addView(cardCoupon);
        }
    }

    /**
     * Builds coupon cards the same way addIssuedVoucherCards builds voucher cards, except that the
     * top strip is left as the layout defines it. A null or empty coupon list adds nothing.
     */
    private void addCouponCards(GetCouponsAndPointsResponse response) {

        if (response.getCoupons() == null || response.getCoupons().isEmpty())
            return;

        for (IssuedVoucherDTO cardCouponDTO : response.getCoupons()) {

            LinearLayout linearBgColor;
            LinearLayout linearCardHeaderLess;
            LinearLayout cardCoupon = (LinearLayout) View.inflate(getBaseActivity(), R.layout.item_cardcoupon, null);
            // show header
            ButterKnife.findById(cardCoupon, R.id.HeaderMessageBackUsedVoucherTv).setVisibility(View.VISIBLE);
            linearBgColor = (LinearLayout) ButterKnife.findById(cardCoupon, R.id.linearBgColor);
            linearCardHeaderLess = (LinearLayout) ButterKnife.findById(cardCoupon, R.id.linearCardHeaderLess);
            InstrumentationCallbacks.a(cardCoupon, cardClickListener);

            RelativeLayout WebVoucherContainerRL = (RelativeLayout) ButterKnife.findById(cardCoupon, R.id.WebVoucherContainerRL);
            RelativeLayout HeaderVoucherContainerRL = (RelativeLayout) ButterKnife.findById(cardCoupon, R.id.HeaderVoucherContainerRL);
            RelativeLayout HeaderVoucherWebPriceRL = (RelativeLayout) ButterKnife.findById(cardCoupon, R.id.HeaderVoucherWebPriceRL);
            RelativeLayout WebPriceRL = (RelativeLayout) ButterKnife.findById(cardCoupon, R.id.wegPriceRL);

            HelveticaTextView WebOnlyPriceTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.WebOnlyPriceTv);
            HelveticaTextView WebVoucherDescTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.WebVoucherDescTv);
            HelveticaTextView HeaderVoucherAmountTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.HeaderVoucherAmountTv);
            HelveticaTextView WebVoucherAmountTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.WebVoucherAmountTv);

            WebVoucherAmountTv.setText(cardCouponDTO.getName());
            HeaderVoucherAmountTv.setText(cardCouponDTO.getAmount());
            if (cardCouponDTO.getAmount().length() > 7) {
                HeaderVoucherAmountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBaseActivity().getResources().getDimension(R.dimen.dimen_8dp));
            }

            String expandMessageFromBackend = cardCouponDTO.getInfoMessage();
            HelveticaTextView expandMessageTV;

            if (StringUtils.d(expandMessageFromBackend)) {
                expandMessageTV = (HelveticaTextView) cardCoupon.findViewById(R.id.VoucherInfoMessageTv);
                expandMessageTV.setText(expandMessageFromBackend);
                expandMessageTV.setVisibility(View.VISIBLE);
            }

            HelveticaTextView VoucherDesignNameTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.VoucherDesignNameTv);
            HelveticaTextView VoucherWebArgeTv = (HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.VoucherWebArgeTv);
            ImageView selectedImage = (ImageView) ButterKnife.findById(cardCoupon, R.id.imageWebVoucherSelection);

            WebVoucherDescTv.setVisibility(View.GONE);
            String webDesc;
            if (cardCouponDTO.hasExpireDate()) {
                webDesc = getBaseActivity().getResources().getString(R.string.will_finish_date, cardCouponDTO.getExpireDate());
                WebVoucherDescTv.setText(webDesc);
                WebVoucherDescTv.setVisibility(View.VISIBLE);
            }
            boolean isChoosenVoucher = cardCouponDTO.isSellerVoucher();
            if (isChoosenVoucher) {
                selectedImage.setVisibility(cardCouponDTO.hasExpireDate() ? View.VISIBLE : View.GONE);
                linearBgColor.setVisibility(View.GONE);
                linearCardHeaderLess.setVisibility(View.VISIBLE);

                WebVoucherContainerRL.setVisibility(View.GONE);
                HeaderVoucherContainerRL.setVisibility(View.GONE);

                HeaderVoucherWebPriceRL.setVisibility(View.VISIBLE);

                WebOnlyPriceTv.setText(cardCouponDTO.getAmount());

                VoucherDesignNameTv.setText(cardCouponDTO.getName());
                VoucherWebArgeTv.setText(cardCouponDTO.getDescription());

                WebOnlyPriceTv.setText(cardCouponDTO.getAmount());
                if (cardCouponDTO.getAmount().length() > 7) {
                    WebOnlyPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBaseActivity().getResources().getDimension(R.dimen.dimen_8dp));
                }
            }

            // As for issued vouchers, the seller variant's views go to bindVoucherAmount when
            // isSellerVoucher is true.
            HelveticaTextView UsedVoucherNumberTitleTv = isChoosenVoucher ? WebOnlyPriceTv : HeaderVoucherAmountTv;

            HelveticaTextView UsedVoucherAmountTv = isChoosenVoucher ? VoucherDesignNameTv : WebVoucherAmountTv;

            RelativeLayout UsedVoucherPriceContainerRL = isChoosenVoucher ? WebPriceRL : WebVoucherContainerRL;

            ViewHelper.bindVoucherAmount(getBaseActivity(), cardCouponDTO.getDiscount(), false, isChoosenVoucher, UsedVoucherAmountTv, cardCoupon, UsedVoucherPriceContainerRL, UsedVoucherNumberTitleTv);

            ((HelveticaTextView) ButterKnife.findById(cardCoupon, R.id.WebVoucherDesignNameTv)).setText(cardCouponDTO.getDescription());

            LinearLayout ll = (LinearLayout) ButterKnife.findById(cardCoupon, R.id.linearListonly);

            // Tagged the same way as issued voucher cards, so toggleCardExpansion can expand it.
            cardCoupon.setTag(ll);
            fillVoucherCriteria(cardCouponDTO, cardCoupon);

            cardCouponsContainerLL.addView(cardCoupon);
        }
    }

    /**
     * Builds the expand and collapse rotations with their pivot at the centre of the down-arrow
     * drawable; a 24 by 24 px drawable gives a pivot of (12, 12). Integer division drops the half
     * pixel for odd sizes, so a 25 px side also gives 12.
     */
    private void updateActionBarIcon() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_down_drop_black);
        int cx = drawable.getIntrinsicWidth() / 2;
        int cy = drawable.getIntrinsicHeight() / 2;
        expandAnimation = Utils.getExpandRotateAnimation(cx, cy);
        collapseAnimation = Utils.getCollapseRotateAnimation(cx, cy);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_coupon_and_point;
    }

    @Override
    public int getTitleRes() {
        return R.string.my_advantages_title;
    }

    /**
     * Rebuilds the screen from couponsAndPointsResponse, which must be set. The code input is
     * emptied and old cards are removed first, so repeated calls, such as one after each
     * successful fetch, never stack duplicate cards.
     */
    @Override
    public void initViews() {
        mainLL.setVisibility(View.VISIBLE);
        codeNumberET.setText("");
        clearCouponCards();
        showResponse(couponsAndPointsResponse);
    }

    /**
     * Fixed page identifiers for analytics.
     */
    @Override
    public PageViewModel getPageViewModel() {
        return new PageViewModel("my-account-advantages", "my-account-advantages", "my-account");
    }

    /**
     * The page manager is set before the super call, and every later step uses bound views, so
     * they must follow it. updateActionBarIcon runs before the fetch so the animations exist
     * before any card can be tapped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageManager(PageManagerFragment.ADVANTAGES);
        super.onCreateView(inflater, container, savedInstanceState);
        handleCouponSpecId();
        updateActionBarIcon();
        loadCouponsAndPoints();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking is sent on each resume, not only on creation.
        deliverResult();
    }

    /**
     * Consumes the back key while the overlay is open and closes it; otherwise returns false so
     * the press is handled elsewhere.
     */
    @Override
    public boolean onBackPressed() {
        if (couponsAndPointsPopUpLL.getVisibility() == View.VISIBLE) {
            couponsAndPointsPopUpLL.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Override
    public void loadData() {
        // Delegates refreshing to the hosting activity rather than calling loadCouponsAndPoints
        // directly.
        getBaseActivity().refreshPage();
    }

    /**
     * Lets a caller supply a response, which is displayed only the next time initViews runs.
     */
    public void setCouponsAndPointsResponse(GetCouponsAndPointsResponse couponsAndPointsResponse) {
        this.couponsAndPointsResponse = couponsAndPointsResponse;
    }

    /**
     * Wires the code input and add button through AddCouponHelper, handing it the warning views it
     * uses for feedback.
     */
    private void handleCouponSpecId() {
        AddCouponHelper.initCodeInput(getBaseActivity(), codeNumberET, addCouponTV);
        AddCouponHelper.setupCouponCode(getBaseActivity(), this, codeNumberET, warningLayout, warningText);
    }

    /**
     * The AdvantagesFragment$$ViewBinder class binds this to the add button with a debounced
     * click.
     */
    @OnClick(R.id.addCouponTV)
    void checkCodeValidity() {
        AddCouponHelper.checkCodeValidity(getBaseActivity(), this, codeNumberET, warningLayout, warningText);
    }

    private void clearCouponCards() {
        cardCouponsContainerLL.removeAllViews();
    }

    /**
     * Counts coupons plus issued vouchers, treating a null list as empty, and as a side effect
     * switches between the empty view and the card container. For example, 3 coupons and 2 issued
     * vouchers give "5" with the container shown, while two null lists give "0" with the empty
     * view shown.
     */
    public String updateCount(GetCouponsAndPointsResponse response) {
        int size = 0;
        if (response.getCoupons() != null && !response.getCoupons().isEmpty()) {
            size = size + response.getCoupons().size();
        }
        if (response.getIssuedVouchers() != null && !response.getIssuedVouchers().isEmpty()) {
            size = size + response.getIssuedVouchers().size();
        }
        mLlEmptyAdvantages.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        cardCouponsContainerLL.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        return String.valueOf(size);
    }
}
