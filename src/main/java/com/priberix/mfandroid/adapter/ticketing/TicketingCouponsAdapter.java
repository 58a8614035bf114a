/*
 * Shows a coupon list in a RecyclerView, where position 0 is always an add-code header and later
 * rows are coupon cards, info rows or one empty-state row. The constructor copies the caller's
 * list, and a list of size one is treated as header only and padded with a blank voucher so an
 * empty-state row has a position. getItemViewType picks the row kind, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills coupon cards from FlightIssuedVoucherDTO data
 * and wires the header to AddCouponHelper. Taps on applicable coupons go out through the listener
 * set with setTicketListListener.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.adapter.coupon.UsableCouponInfoViewData;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.model.ticketing.FlightIssuedVoucherDTO;
import com.priberix.mfandroid.util.AddCouponHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class TicketingCouponsAdapter extends RecyclerView.Adapter {

    /**
     * The row kinds returned by getItemViewType and matched in onCreateViewHolder; a value that
     * matches none of the branches there falls through to the header layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_USABLE_COUPON_INFO = 3;
    /**
     * One pair of arrow rotations is shared by every coupon row rather than created per row.
     */
    private RotateAnimation collapseAnim;
    private RotateAnimation expandAnim;

    /**
     * Card row for one FlightIssuedVoucherDTO; its fields are filled by ButterKnife in the
     * constructor.
     */
    public class TicketingCouponItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.couponCV)
        public CardView couponCV;
        @BindView(R.id.inactiveCouponExpandLL)
        public LinearLayout inactiveCouponExpandLL;
        @BindView(R.id.inactiveCouponDetail)
        public TextView inactiveCouponDetail;
        @BindView(R.id.inactiveCouponLl)
        public LinearLayout inactiveCouponLl;
        @BindView(R.id.cartItemDetailIcon)
        public ImageView arrowIView;
        @BindView(R.id.discountImage)
        public RelativeLayout discountImage;
        @BindView(R.id.cartCouponDiscountTV)
        public HelveticaTextView cartCouponDiscountTV;
        @BindView(R.id.cartCouponTitleTv)
        public HelveticaTextView cartCouponTitleTv;
        @BindView(R.id.cartCouponDescTv)
        public HelveticaTextView cartCouponDescTv;
        @BindView(R.id.benefitCriteriaTV)
        public HelveticaTextView benefitCriteriaTV;
        @BindView(R.id.couponDefinitionBottomRL)
        public RelativeLayout couponDefinitionBottomRL;
        @BindView(R.id.couponBenefitTV)
        public TextView couponBenefitTV;

        public TicketingCouponItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TicketingCouponHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.codeET)
        public EditText codeET;
        @BindView(R.id.couponAddTV)
        public TextView couponAddTV;

        public TicketingCouponHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Empty-state and info rows show a static layout, so onBindViewHolder does nothing for them.
     */
    public class TicketingCouponEmptyViewHolder extends RecyclerView.ViewHolder {

        public TicketingCouponEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class UsableCouponInfoViewHolder extends RecyclerView.ViewHolder {

        public UsableCouponInfoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Element 0 stands for the header and is never read as data; other elements are
     * FlightIssuedVoucherDTO or UsableCouponInfoViewData.
     */
    private List<Object> items = new ArrayList<>();
    private BaseActivity baseActivity;
    private BaseFragment baseFragment;
    private FrameLayout warningLayout;
    private TextView warningText;
    /**
     * The cart and buyer discount texts shown under a selected coupon; either may be blank.
     */
    private String cartCouponDiscount;
    private String buyerCouponDiscount;

    private TicketingCouponItemListener ticketingCouponItemListener;
    /**
     * When true, every row after the header that is not an info row is shown as the empty layout.
     */
    private boolean isEmpty;

    public TicketingCouponsAdapter(BaseActivity baseActivity, BaseFragment baseFragment,
                                   List<Object> items, FrameLayout warningLayout, TextView warningText,
                                   String cartCouponDiscount, String buyerCouponDiscount) {
        this.baseActivity = baseActivity;
        this.baseFragment = baseFragment;
        this.items.addAll(items);
        this.warningLayout = warningLayout;
        this.warningText = warningText;
        this.cartCouponDiscount = cartCouponDiscount;
        this.buyerCouponDiscount = buyerCouponDiscount;
        createAnimations();
        // The size check reads the caller's list: a size of one means only the header entry, so a
        // blank voucher is appended to give position 1, which getItemViewType then maps to the
        // empty-state row.
        if(items.size() == 1) {
            isEmpty = true;
            this.items.add(new FlightIssuedVoucherDTO());
        }
    }

    private void createAnimations() {
        // The pivot is half the arrow drawable's intrinsic size, so a 24 by 24 drawable turns
        // about the point 12, 12.
        Drawable arrowDrawable = ContextCompat.getDrawable(baseActivity, R.drawable.benefits_icon_arrowdown);
        int middleOfWidth = arrowDrawable.getIntrinsicWidth() / 2;
        int middleOfHeight = arrowDrawable.getIntrinsicHeight() / 2;
        expandAnim = new RotateAnimation(0, -180, middleOfWidth, middleOfHeight);
        collapseAnim = new RotateAnimation(-180, 0, middleOfWidth, middleOfHeight);
        setAnimProperties(expandAnim);
        setAnimProperties(collapseAnim);
    }

    private void setAnimProperties(RotateAnimation anim) {
        anim.setInterpolator(new LinearInterpolator());
        // Fill-after keeps the arrow at its end angle when the 300 ms rotation finishes, so an
        // expanded row keeps pointing up until it is collapsed.
        anim.setDuration(300L);
        anim.setFillAfter(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever object sits there.
        if (position == 0)
            return TYPE_HEADER;
        else if(items.get(position) instanceof UsableCouponInfoViewData)
            return TYPE_USABLE_COUPON_INFO;
        else
            return isEmpty ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so every visibility, color, tag, animation and listener that the
        // inactive branch below may change is reset first; without this, a recycled row could keep
        // the grey text or the expand handler of an unavailable coupon.
        if (holder instanceof TicketingCouponItemViewHolder) {
            TicketingCouponItemViewHolder itemHolder = (TicketingCouponItemViewHolder) holder;
            FlightIssuedVoucherDTO voucher = (FlightIssuedVoucherDTO) items.get(position);
            itemHolder.cartCouponTitleTv.setText(voucher.getCouponVoucherSpecName());
            itemHolder.cartCouponDescTv.setText(baseActivity.getResources().getString(R.string.expire_date, voucher.getCouponExpiryDate()));
            itemHolder.cartCouponDiscountTV.setText(voucher.getDiscountAmount());
            itemHolder.benefitCriteriaTV.setVisibility(View.GONE);
            String benefitCriteria = voucher.getDiscountPriceRateWithApplyingCriteriaInfo();
            if (StringUtils.isNotBlank(benefitCriteria)) {
                itemHolder.benefitCriteriaTV.setText(benefitCriteria);
                itemHolder.benefitCriteriaTV.setVisibility(View.VISIBLE);
            }
            itemHolder.discountImage.setBackgroundResource(R.drawable.benefits_icon_coupon);
            itemHolder.cartCouponDiscountTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.red_price_light));
            itemHolder.cartCouponTitleTv.setTextColor(ContextCompat.getColor(baseActivity, R.color.black));
            itemHolder.cartCouponDescTv.setTextColor(ContextCompat.getColor(baseActivity, R.color.basketItemQuantityColor));
            itemHolder.benefitCriteriaTV.setTextColor(ContextCompat.getColor(baseActivity, R.color.grey_text_80));
            ((TextView) itemHolder.itemView.findViewById(R.id.checkPromotionTV)).setTextColor(ContextCompat.getColor(baseActivity, R.color.red_price_light));
            ((TextView) itemHolder.itemView.findViewById(R.id.couponBenefitTV)).setTextColor(ContextCompat.getColor(baseActivity, R.color.benefit_succeed_color));
            itemHolder.inactiveCouponExpandLL.setVisibility(View.GONE);
            // The tag stores whether the reason text is expanded, and each bind starts it
            // collapsed.
            itemHolder.inactiveCouponLl.setTag(false);
            itemHolder.inactiveCouponDetail.clearAnimation();
            itemHolder.inactiveCouponDetail.setVisibility(View.GONE);
            itemHolder.arrowIView.clearAnimation();
            // The click passes the voucher's id and its current selection state; the listener is
            // read at click time, so it may be set after binding, and a null listener makes taps
            // do nothing.
            itemHolder.couponCV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ticketingCouponItemListener != null) {
                        ticketingCouponItemListener.onTicketingCouponItemClicked(voucher.getIssuedVoucherId(), voucher.isSelected());
                    }
                }
            });

            // An unavailable coupon loses its tap handler and instead shows an expandable reason
            // line.
            if (!voucher.isAppliable()) {
                itemHolder.couponCV.setOnClickListener(null);
                itemHolder.inactiveCouponExpandLL.setVisibility(View.VISIBLE);
                itemHolder.inactiveCouponDetail.setText(voucher.getReason());
                itemHolder.inactiveCouponLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored flag decides the direction: if it is true the text collapses
                        // and the arrow rotates back, otherwise it expands, and the flag is
                        // flipped afterwards so the next tap does the opposite.
                        boolean isExpanded = (Boolean) itemHolder.inactiveCouponLl.getTag();
                        if (isExpanded) {
                            ViewHelper.collapse(itemHolder.inactiveCouponDetail);
                            itemHolder.arrowIView.startAnimation(collapseAnim);
                        } else {
                            ViewHelper.expand(itemHolder.inactiveCouponDetail);
                            itemHolder.arrowIView.startAnimation(expandAnim);
                        }
                        itemHolder.inactiveCouponLl.setTag(!isExpanded);
                    }
                });
                itemHolder.discountImage.setBackgroundResource(R.drawable.benefits_icon_coupon_deactive);
                // All text inside the card is greyed recursively, after which the reason text is
                // set back to black so it stays readable.
                setDisableAllTextView((ViewGroup) itemHolder.couponCV);
                itemHolder.inactiveCouponDetail.setTextColor(ContextCompat.getColor(baseActivity, R.color.black));
            }
            itemHolder.couponDefinitionBottomRL.setVisibility(View.GONE);
            // The applied message shows only for a selected coupon when at least one discount text
            // is present; buyer coupons take the buyer discount and others the cart discount.
            if (voucher.isSelected() && (StringUtils.isNotBlank(buyerCouponDiscount) || StringUtils.isNotBlank(cartCouponDiscount))) {
                itemHolder.couponDefinitionBottomRL.setVisibility(View.VISIBLE);
                String discount = voucher.isBuyerCoupon() ? buyerCouponDiscount : cartCouponDiscount;
                itemHolder.couponBenefitTV.setText(baseActivity.getResources().getString(R.string.ticketing_coupon_applied_msg, discount));
            }
        } else if (holder instanceof TicketingCouponHeaderViewHolder) {
            TicketingCouponHeaderViewHolder headerHolder = (TicketingCouponHeaderViewHolder) holder;
            // The header is set up again on each bind, with the code watcher and editor action
            // delegated to AddCouponHelper using the shared warning views.
            AddCouponHelper.addCodeWatcher(baseActivity, headerHolder.codeET, headerHolder.couponAddTV);
            AddCouponHelper.addEditorActionListener(baseActivity, baseFragment, headerHolder.codeET, this.warningLayout, this.warningText);
            headerHolder.couponAddTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add button checks the typed code and then hides the keyboard from the
                    // code field.
                    AddCouponHelper.checkCodeValidity(baseActivity, baseFragment, headerHolder.codeET, warningLayout, warningText);
                    closeKeyboard(headerHolder.codeET);
                }
            });
        }
    }

    private void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With a null view there is no window token to pass, so the keyboard is left as it is.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.benefit_cart_coupon_row, parent, false);
            return new TicketingCouponItemViewHolder(itemView);
        } else if (viewType == TYPE_EMPTY) {
            View viewEmpty = LayoutInflater.from(baseActivity).inflate(R.layout.layout_empty_coupon, parent, false);
            return new TicketingCouponEmptyViewHolder(viewEmpty);
        } else if(viewType == TYPE_USABLE_COUPON_INFO) {
            View usableCouponInfoViewHolder = LayoutInflater.from(baseActivity).inflate(R.layout.layout_usable_coupon_info, parent, false);
            return new UsableCouponInfoViewHolder(usableCouponInfoViewHolder);
        } else {
            View headerView = LayoutInflater.from(baseActivity).inflate(R.layout.add_coupon_row, parent, false);
            return new TicketingCouponHeaderViewHolder(headerView);
        }
    }

    /**
     * Walks the view tree depth first and recolors each text view with a fixed color, descending
     * into nested groups.
     */
    private void setDisableAllTextView(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for(int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);
            if(childView instanceof TextView) {
                ((HelveticaTextView) childView).setTextColor(Color.parseColor("#B5B5B5"));
            } else if(childView instanceof ViewGroup) {
                setDisableAllTextView((ViewGroup) childView);
            }
        }
    }

    /**
     * Replaces any earlier listener, and passing null stops coupon taps from being reported.
     */
    public void setTicketListListener(TicketingCouponItemListener ticketingCouponItemListener) {
        this.ticketingCouponItemListener = ticketingCouponItemListener;
    }

    public interface TicketingCouponItemListener {
        void onTicketingCouponItemClicked(long couponId, boolean isSelected);
    }
}
