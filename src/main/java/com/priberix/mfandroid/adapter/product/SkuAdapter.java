/*
 * Supplies spinner rows for product SKU attribute choices. The closed (selected) row is drawn in
 * one of two styles, chosen by the ProductDetailType given at construction, and the open list rows
 * are drawn as plain text items. getView sends N11 to getN11View and every other type to
 * getModa11View. Both reuse a recycled row through the RowItem holder stored in its tag, and draw
 * an item with id -1 as the unselected prompt and any other item as the chosen SKU name.
 * setWarning redraws at once, while setEnableView only takes effect at the next redraw.
 */
package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.priberix.mdomains.dto.product.SkuAttributeDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.ProductDetailType;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.MontserratTextView;

import java.util.List;
import java.util.Locale;

public class SkuAdapter extends ArrayAdapter<SkuAttributeDTO> {

    /**
     * When true, rows get the warning background, red explain text and, in the N11 style, the
     * select-SKU prompt.
     */
    private boolean warning;
    /**
     * Character limit passed to the Utils shortening helper, both for the summary of names and for
     * each selected name.
     */
    private static final int MAX_LENGTH = 16;
    private ProductDetailType productDetailType;
    /**
     * Starts true and is copied into every row's enabled state each time a row is drawn.
     */
    private boolean enableView = true;
    /**
     * Summary shown under the N11 prompt row. It is built once in the constructor, so later
     * changes to the list do not reach it.
     */
    private String allSkuName;

    public SkuAdapter(Context context, List<SkuAttributeDTO> list, ProductDetailType productDetailType) {
        super(context, R.layout.sku_list_item, list);
        this.setDropDownViewResource(R.layout.sku_background);
        this.productDetailType = productDetailType;
        final StringBuilder builder = new StringBuilder();
        String sep = "";
        // Starts at index 1, so the first item is left out of the summary: for names S, M, L, XL
        // this builds "M, L, XL", and a list of zero or one item gives an empty string. The
        // separator is empty before the first name and ", " after it, so no leading comma appears.
        for (int i = 1; i < list.size(); i++) {
            builder.append(sep).append(list.get(i).getName());
            sep = ", ";
        }
        allSkuName = Utils.controlStringLengthAndConcatDots(builder.toString(), MAX_LENGTH);
    }


    private View getN11View(int position, View convertView, ViewGroup parent, LayoutInflater inflater) {
        View rowView = convertView;
        RowItem rowItem;
        // A new row is inflated and its four text views are cached in a RowItem tag; a recycled
        // row reuses the cached views and skips the lookups.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.sku_background, parent, false);
            rowItem = new RowItem();
            rowItem.skuNameView = (HelveticaTextView) rowView.findViewById(R.id.skuNameTV);
            rowItem.skuSelectView = (HelveticaTextView) rowView.findViewById(R.id.skuSelectTV);
            rowItem.skuExplainView = (HelveticaTextView) rowView.findViewById(R.id.skuExplainTV);
            rowItem.skuSelectedView = (HelveticaTextView) rowView.findViewById(R.id.skuSelectedTV);
            rowView.setTag(rowItem);
        } else {
            rowItem = (RowItem) rowView.getTag();
        }
        SkuAttributeDTO dto = getItem(position);
        rowItem.skuNameView.setText(Utils.capitalizeFully(dto.getSkuDefinition().getName()));
        rowItem.skuNameView.setEnabled(enableView);
        rowItem.skuSelectedView.setEnabled(enableView);
        rowItem.skuExplainView.setEnabled(enableView);
        rowItem.skuSelectView.setEnabled(enableView);
        // Id -1 marks the placeholder entry, which shows the select prompt and the summary of the
        // other names instead of a selected name.
        if (dto.getId() == -1L) {
            rowItem.skuSelectView.setVisibility(View.VISIBLE);
            rowItem.skuSelectedView.setVisibility(View.GONE);
            rowItem.skuExplainView.setVisibility(View.VISIBLE);
            rowItem.skuExplainView.setText(allSkuName);
        } else {
            rowItem.skuSelectView.setVisibility(View.GONE);
            rowItem.skuExplainView.setVisibility(View.GONE);
            rowItem.skuSelectedView.setVisibility(View.VISIBLE);
            String skuName = Utils.controlStringLengthAndConcatDots(dto.getName(), MAX_LENGTH);
            rowItem.skuSelectedView.setText(Utils.capitalizeFully(skuName));
        }
        // Runs after the id branch, so in warning mode the explain text is replaced by the
        // select-SKU prompt even when it was just set to the summary.
        if (warning) {
            rowView.setBackgroundResource(R.drawable.sku_background_warning);
            rowItem.skuExplainView.setText(R.string.please_select_sku);
            rowItem.skuExplainView.setTextColor(getContext().getResources().getColor(R.color.red_background));
        } else {
            rowView.setBackgroundResource(R.drawable.sku_background_selector);
            rowItem.skuExplainView.setTextColor(getContext().getResources().getColor(R.color.grey_text_color));
        }
        return rowView;
    }

    private View getModa11View(int position, View convertView, ViewGroup parent, LayoutInflater inflater) {
        View rowView = convertView;
        RowItem rowItem;
        // The Moda layout has no select prompt view, so skuSelectView stays null in these rows and
        // is never touched below.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.moda_sku_background, parent, false);
            rowItem = new RowItem();
            rowItem.skuNameView = (MontserratTextView) rowView.findViewById(R.id.skuNameTV);
            rowItem.skuExplainView = (MontserratTextView) rowView.findViewById(R.id.skuExplainTV);
            rowItem.skuSelectedView = (MontserratTextView) rowView.findViewById(R.id.skuSelectedTV);
            rowView.setTag(rowItem);
        } else {
            rowItem = (RowItem) rowView.getTag();
        }
        SkuAttributeDTO dto = getItem(position);
        // Upper-casing with the Turkish locale maps i to dotted İ and ı to I, as Turkish text
        // requires.
        rowItem.skuNameView.setText(dto.getSkuDefinition().getName().toUpperCase(new Locale("tr", "TR")));
        rowItem.skuNameView.setEnabled(enableView);
        rowItem.skuSelectedView.setEnabled(enableView);
        rowItem.skuExplainView.setEnabled(enableView);
        if (dto.getId() == -1L) {
            rowItem.skuSelectedView.setVisibility(View.GONE);
            rowItem.skuExplainView.setVisibility(View.VISIBLE);
            // The Moda placeholder row shows a fixed please-select string rather than the summary
            // of names.
            rowItem.skuExplainView.setText(R.string.please_select);
        } else {
            rowItem.skuExplainView.setVisibility(View.GONE);
            rowItem.skuSelectedView.setVisibility(View.VISIBLE);
            String skuName = Utils.controlStringLengthAndConcatDots(dto.getName(), MAX_LENGTH);
            rowItem.skuSelectedView.setText(Utils.capitalizeFully(skuName));

        }
        if (warning) {
            rowView.setBackgroundResource(R.drawable.moda_sku_background_warning);
            if (productDetailType == ProductDetailType.N11) {
                rowItem.skuExplainView.setText(R.string.please_select_sku);
            }
            rowItem.skuExplainView.setTextColor(getContext().getResources().getColor(R.color.red_background));
        } else {
            rowView.setBackgroundResource(R.drawable.moda_sku_background_selector);
            rowItem.skuExplainView.setTextColor(getContext().getResources().getColor(R.color.grey_text_color));
        }
        return rowView;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh sku_list_item whose root is a TextView, without reusing
        // convertView, and shows the raw item name with no shortening or capitalizing.
        TextView rowItem = (TextView) View.inflate(getContext(), R.layout.sku_list_item, null);
        rowItem.setText(getItem(position).getName());
        return rowItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Any type other than N11 falls through to the Moda layout.
        if (productDetailType == ProductDetailType.N11) {
            return getN11View(position, convertView, parent, inflater);
        } else {
            return getModa11View(position, convertView, parent, inflater);
        }

    }

    /**
     * Does not notify the adapter, so rows keep their old enabled state until something else
     * triggers a redraw.
     */
    public void setEnableView(boolean enableView) {
        this.enableView = enableView;
    }

    public boolean isEnableView() {
        return enableView;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
        // Makes the spinner rebind its rows so the new warning style shows right away.
        notifyDataSetChanged();
    }

    /**
     * View holder kept in each row's tag. Its fields are typed as TextView so the Helvetica and
     * the Montserrat rows can share it.
     */
    public static class RowItem {
        public TextView skuNameView;
        public TextView skuSelectView;
        public TextView skuExplainView;
        public TextView skuSelectedView;
    }
}
