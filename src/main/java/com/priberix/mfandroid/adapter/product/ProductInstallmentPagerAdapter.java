/*
 * Supplies a two-page pager of installment fragments for one payment plan. Page 0 is titled and
 * flagged as personal-card installments, and page 1 is titled for corporate cards. Each page gets
 * a new InstallmentFragment whose arguments hold the shared plan and the coupon-state flag.
 * FragmentStatePagerAdapter then saves and restores those fragments' state.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.product.InstallmentFragment;
import com.priberix.mfandroid.mdomains.dto.payment.PaymentPlanDTO;

public class ProductInstallmentPagerAdapter extends FragmentStatePagerAdapter {

    private final Context mContext;
    private final PaymentPlanDTO mPaymentPlan;
    private final Boolean mKeepCouponState;

    public ProductInstallmentPagerAdapter(Context context, FragmentManager fm, PaymentPlanDTO paymentPlanDTO, Boolean mKeepCouponState) {
        super(fm);
        this.mContext = context;
        this.mPaymentPlan = paymentPlanDTO;
        this.mKeepCouponState = mKeepCouponState;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putSerializable("paymentPlan", mPaymentPlan);
        // Only position 0 sets this true; since getCount is fixed at 2, position 1 is the other
        // tab.
        args.putBoolean("isPersonalInstalments", position == 0);
        // putBoolean takes a primitive, so a null mKeepCouponState throws NullPointerException
        // when it is unboxed here.
        args.putBoolean("HAS_MOVED_PRODUCT_TO_WISH_LIST", mKeepCouponState);

        Fragment fragment = new InstallmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? mContext.getString(R.string.product_installment_cards_personal) : mContext.getString(R.string.product_installment_cards_corps);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
