package com.priberix.mfandroid.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO;

/**
 * A spinner that also carries its SKU definition, the previously selected position and a link to a
 * dependent child spinner.
 */
public class SkuSpinner extends Spinner{

    /** int */
    private int previousPosition = 0;

    /** Child spinner */
    private SkuSpinner childSpinner;

    /* SkuDefinition Object */
    private SkuDefinitionDTO skuDefinitionDTO;

    /**
     * Instantiates a new Sku spinner.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     * @param defStyleRes  the def style res
     */
    @TargetApi(11)
    public SkuSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Instantiates a new Sku spinner.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public SkuSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Instantiates a new Sku spinner.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public SkuSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new Sku spinner.
     *
     * @param context the context
     * @param mode    the mode
     */
    @TargetApi(11)
    public SkuSpinner(Context context, int mode) {
        super(context, mode);
    }

    /**
     * Instantiates a new Sku spinner.
     *
     * @param context the context
     */
    public SkuSpinner(Context context) {
        super(context);
    }

    /**
     * Getter for property 'childSpinner'.
     *
     * @return Value for property 'childSpinner'.
     */
    public SkuSpinner getChildSpinner() {
        return childSpinner;
    }

    /**
     * Getter for property 'previousPosition'.
     *
     * @return Value for property 'previousPosition'.
     */
    public int getPreviousPosition() {
        return previousPosition;
    }

    /**
     * Getter for property 'skuDefinition'.
     *
     * @return Value for property 'skuDefinition'.
     */
    public SkuDefinitionDTO getSkuDefinition() {
        return skuDefinitionDTO;
    }

    /**
     * Setter for property 'childSpinner'.
     *
     * @param childSpinner Value to set for property 'childSpinner'.
     */
    public void setChildSpinner(SkuSpinner childSpinner) {
        this.childSpinner = childSpinner;
    }

    /**
     * Setter for property 'previousPosition'.
     *
     * @param previousPosition Value to set for property 'previousPosition'.
     */
    public void setPreviousPosition(int previousPosition) {
        this.previousPosition = previousPosition;
    }

    /**
     * Setter for property 'skuDefinition'.
     *
     * @param skuDefinitionDTO Value to set for property 'skuDefinition'.
     */
    public void setSkuDefinition(SkuDefinitionDTO skuDefinitionDTO) {
        this.skuDefinitionDTO = skuDefinitionDTO;
    }
}
