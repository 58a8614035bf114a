/*
 * Wraps one selectable SKU option as an inflated view whose look depends on the product type. The
 * constructor inflates a layout chosen by type and finds the name label plus one of two images: a
 * disabled overlay for GIYBI, or a selected background for the other types. Because the other
 * image is never looked up, each type-specific method checks the type first. getView wires the
 * click handler before returning the view. A click toggles the state, tells the listener, applies
 * select or deselect styling and, for non-GIYBI types, moves the background into place.
 */
package com.priberix.mfandroid.view;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.activity.base.SkuSelectionActivity;
import com.priberix.mfandroid.listener.SkuItemListener;
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO;

public class SkuItem {
    private final BaseActivity mActivity;
    private final SkuItemListener mListener;

    private final SkuDefinitionDTO mSkuDefinitionDTO;
    private final String mName;
    /**
     * The DEFAULT value is always replaced by the constructor argument.
     */
    private SkuSelectionActivity.ProductType mSkuSelectionProductType = SkuSelectionActivity.ProductType.DEFAULT;

    private boolean isSelected;

    private final ViewGroup mContent;
    private TextView nameTextView;
    private ImageView skuItemSelectedBackground;
    private ImageView skuItemDisabledBackground;

    public SkuItem(SkuItemListener listener, BaseActivity activity, SkuDefinitionDTO skuDefinitionDTO, String name, SkuSelectionActivity.ProductType skuSelectionProductType) {
        this.mActivity = activity;
        this.mListener = listener;
        this.mSkuDefinitionDTO = skuDefinitionDTO;
        this.mName = name;
        this.mSkuSelectionProductType = skuSelectionProductType;
        // The layout is inflated without a parent; whoever calls getView attaches it.
        mContent = (ViewGroup) LayoutInflater.from(activity).inflate(getSkuGroupItemContentLayoutId(), null);
        nameTextView = (TextView) mContent.findViewById(R.id.name);
        // Only one background image is looked up, so the other field stays null for this item's
        // whole life.
        if(mSkuSelectionProductType == SkuSelectionActivity.ProductType.GIYBI){
            skuItemDisabledBackground = (ImageView) mContent.findViewById(R.id.skuItemDisabledBackground);
        }else{
            skuItemSelectedBackground = (ImageView) mContent.findViewById(R.id.skuItemSelectedBackground);
        }
    }

    private void fillViews() {
        nameTextView.setText(mName);
        nameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the listener is called, so the listener receives the new
                // state.
                isSelected = !isSelected;
                setOnSkutItemClicked();
            }
        });
    }

    /**
     * Any type other than GIYBI or DEFAULT falls through to the third layout.
     */
    private int getSkuGroupItemContentLayoutId(){
        if(mSkuSelectionProductType == SkuSelectionActivity.ProductType.GIYBI){
            return R.layout.giybi_sku_group_item_content_layout;
        }else if(mSkuSelectionProductType == SkuSelectionActivity.ProductType.DEFAULT){
            return R.layout.sku_group_item_content_layout;
        }else{
            return R.layout.sku_moda_group_item_content_layout;
        }
    }

    public boolean isEnabled() {
        return nameTextView.isEnabled();
    }

    public void setEnabled(boolean enabled) {
        nameTextView.setEnabled(enabled);
        if(mSkuSelectionProductType == SkuSelectionActivity.ProductType.GIYBI){
            // The overlay is the inverse of the enabled flag, so enabled shows nothing over the
            // label.
            int skuItemDisabledBackgroundVisibility = enabled ? View.INVISIBLE : View.VISIBLE;
            skuItemDisabledBackground.setVisibility(skuItemDisabledBackgroundVisibility);
        }
    }

    public void deselect() {
        if(mSkuSelectionProductType == SkuSelectionActivity.ProductType.GIYBI){
            // The regular font is loaded from assets again on every deselect; select does the same
            // with the semibold font.
            Typeface font = Typeface.createFromAsset(mActivity.getAssets(), "font/OpenSans_Regular.ttf");
            nameTextView.setTypeface(font);
        }
        nameTextView.setSelected(false);
        if(mSkuSelectionProductType != SkuSelectionActivity.ProductType.GIYBI){
            skuItemSelectedBackground.setVisibility(View.INVISIBLE);
        }
        isSelected = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SkuItem)) {
            return false;
        }
        SkuItem other = (SkuItem) obj;
        // Two items are equal when both their name and their SKU definition are equal, whatever
        // their view or selection state.
        return this.mName.equals(other.mName) &&
                this.mSkuDefinitionDTO.equals(other.mSkuDefinitionDTO);
    }

    public void select() {
        if(mSkuSelectionProductType == SkuSelectionActivity.ProductType.GIYBI){
            Typeface font = Typeface.createFromAsset(mActivity.getAssets(), "font/OpenSans_Semibold.ttf");
            nameTextView.setTypeface(font);
        }
        nameTextView.setSelected(true);
        if(mSkuSelectionProductType != SkuSelectionActivity.ProductType.GIYBI) {
            skuItemSelectedBackground.setVisibility(View.VISIBLE);
        }
        isSelected = true;
    }

    public TextView getNameTextView() {
        return nameTextView;
    }

    public ViewGroup getView() {
        // Each call sets the text again and installs a fresh click listener in place of the old
        // one.
        fillViews();
        return mContent;
    }

    public String getmName() {
        return mName;
    }

    public SkuDefinitionDTO getmSkuDefinitionDTO() {
        return mSkuDefinitionDTO;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void locateSkuItemBackground(){
        RelativeLayout.LayoutParams skuItemSelectedBackgroundLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins put the background at the label's bottom-right corner. For example, a 100x40
        // label and a 20x20 image give left 80 and top 20. Measured sizes are zero before the
        // first layout pass.
        skuItemSelectedBackgroundLayoutParams.setMargins(nameTextView.getMeasuredWidth() - skuItemSelectedBackground.getMeasuredWidth(), nameTextView.getMeasuredHeight() - skuItemSelectedBackground.getMeasuredHeight(), 0, 0);
        skuItemSelectedBackground.setLayoutParams(skuItemSelectedBackgroundLayoutParams);
    }

    public void setNameTextView(TextView nameTextView) {
        this.nameTextView = nameTextView;
    }

    public void setOnSkutItemClicked(){
        // The view passed is the content's grandparent, so the item must sit at least two
        // containers deep before it is clicked. The listener runs before the styling changes.
        mListener.onSkuItemSelected(isSelected, mSkuDefinitionDTO, SkuItem.this, (View)mContent.getParent().getParent());
        if (isSelected) {
            select();
        } else {
            deselect();
        }

        // GIYBI items have no selected background to move.
        if(mSkuSelectionProductType != SkuSelectionActivity.ProductType.GIYBI){
            locateSkuItemBackground();
        }
    }
}
