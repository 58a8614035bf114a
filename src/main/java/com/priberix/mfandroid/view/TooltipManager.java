/*
 * A lazily created singleton records which tooltip to show, for which activity and with what
 * sizing param, then launches TooltipActivity for a result from that activity's last fragment.
 * showTooltip stores these only after the tooltip type agrees to be shown, and the getters hand
 * them back afterwards. A declined call leaves the values of an earlier call in place.
 */
package com.priberix.mfandroid.view;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.manager.TooltipType;
import com.priberix.mfandroid.nonbir.MobileProfileEnum;

public class TooltipManager {

    private static TooltipManager tooltipManager;

    /**
     * Held weakly so the manager does not keep a finished activity alive; getBaseActivity returns
     * null before the first shown tooltip or once the activity is collected.
     */
    private WeakReference<BaseActivity> baseActivity;
    private TooltipType tooltipType;
    private TooltipActivity.TooltipParam tooltipParam;

    private TooltipManager() {
    }

    /**
     * Created on the first call; every caller then shares this one instance and the state it
     * stores.
     */
    public static TooltipManager getInstance() {
        if (tooltipManager == null) {
            tooltipManager = new TooltipManager();
        }
        return tooltipManager;
    }

    private void initializeManagerParams(BaseActivity baseActivity, TooltipType tooltipType) {
        this.tooltipType = tooltipType;
        this.baseActivity = new WeakReference<>(baseActivity);
    }

    private boolean isTooltipTypeRequiredToShown(Context context, TooltipType type) {

        MobileProfileEnum profileEnum = MobileProfileEnum.valueOf("PROD");

        if (profileEnum == MobileProfileEnum.QA) return false;

        // The decision comes from the tooltip type itself, checked against the given context.
        return type.isTooltipTypeRequiredToShown(context);
    }

    /**
     * Only finishes the given activity; the stored type, param and activity stay as they were.
     */
    public void closeTooltip(TooltipActivity tooltipActivity) {
        tooltipActivity.finish();
    }

    public BaseActivity getBaseActivity() {
        return baseActivity != null ? baseActivity.get() : null;
    }

    public TooltipType getTooltipType() {
        return tooltipType;
    }

    public TooltipActivity.TooltipParam getTooltipParam() {
        return tooltipParam;
    }

    public void showTooltip(BaseActivity activity, TooltipType type) {
        showTooltip(activity, type, null);
    }

    // The param sizes the tooltip's content box; null keeps the layout's own size.
    public void showTooltip(BaseActivity activity, TooltipType type, TooltipActivity.TooltipParam param) {
        if (isTooltipTypeRequiredToShown(activity, type)) {
            initializeManagerParams(activity, type);
            // Assigned even when null, so a param from an earlier tooltip does not carry over.
            tooltipParam = param;
            Intent intent = new Intent(activity, TooltipActivity.class);
            // Started from the fragment, so the result arrives with TOOLTIP_REQUEST_CODE at that
            // fragment rather than at the activity.
            activity.getLastFragment().startActivityForResult(intent, TooltipActivity.TOOLTIP_REQUEST_CODE);
        }
    }
}
