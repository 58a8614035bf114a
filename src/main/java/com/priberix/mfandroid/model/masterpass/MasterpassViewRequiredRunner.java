/*
 * Runnable that records whether a payment-type view is usable. run checks that the activity's last
 * fragment is the payment page, then asks the view whether it and all its children are alive. The
 * answer is stored and read back through isMasterpassViewEnable.
 */
package com.priberix.mfandroid.model.masterpass;

import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.view.payment.BasePaymentTypeView;

public class MasterpassViewRequiredRunner implements Runnable {
    
    private BaseActivity mActivity; 
    private BasePaymentTypeView mPaymentTypeView; 
    /**
     * Stays false until run has executed at least once.
     */
    private boolean isMasterpassViewEnable = false;
    
    public MasterpassViewRequiredRunner(BaseActivity activity , BasePaymentTypeView paymentTypeView) {
	mActivity = activity;
	mPaymentTypeView = paymentTypeView;
    }
    
    private boolean controlMasterpasViewStatus() {
	// The null check comes first so that no fragment means no dereference; any page other than the
	// payment page yields false.
	if (mActivity.getLastFragment() != null && PageManagerFragment.PAYMENT == mActivity.getLastFragment().getPageIndex()) {
	    return mPaymentTypeView.isViewAliveWithAllChildren();
	}
	return false;
    }
    
    public boolean isMasterpassViewEnable() {
	return isMasterpassViewEnable;
    }
    
    @Override
    public void run() {
	isMasterpassViewEnable = controlMasterpasViewStatus();
    }

}
