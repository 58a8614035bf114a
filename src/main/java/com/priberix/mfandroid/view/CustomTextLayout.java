/*
 * Builds one text field for each custom text option of a product, inside a container whose layout
 * depends on the product type. It later reads, restores and validates the typed values by option
 * id. For the GIYBI type each field also gets a name label and an error label, kept in lists
 * parallel to the map. validateCustomTextSelection clears all error styling first, then marks each
 * empty field by its position in the map.
 */
package com.priberix.mfandroid.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.activity.base.SkuSelectionActivity.ProductType;
import com.priberix.mfandroid.mdomains.dto.product.CustomTextOptionDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomTextLayout {
  /**
   * Keyed by option id, which is also set as the EditText view id; it iterates in creation order,
   * the order of the GIYBI error labels.
   */
  private final Map<Integer, EditText> customTextOptionMap = new LinkedHashMap<>();
  /**
   * GIYBI only: each field's error label, at the same position as its key in customTextOptionMap;
   * this list stays empty for other types.
   */
  private final ArrayList<TextView> customTextOptionMapText = new ArrayList<>();
  /**
   * GIYBI only: each field's option name label, in the same order.
   */
  private final ArrayList<TextView> customTextOptionMapTextSeller = new ArrayList<>();
  private final BaseActivity mActivity;
  private final ProductDTO mProductDto;
  private final ProductType mSkuSelectionProductType;
  private final ViewGroup mContent;
  /**
   * Hold the views of the most recently built GIYBI row; earlier rows are reached through the map
   * and lists.
   */
  private EditText customTextInput;
  private TextView seller_note_text;
  private TextView sku_custom_text_layout_error_text;

  public CustomTextLayout(BaseActivity activity, ProductDTO productDto, ProductType skuSelectionProductType) {
    this.mActivity = activity;
    this.mProductDto = productDto;
    this.mSkuSelectionProductType = skuSelectionProductType;
    // Inflated without a parent, so the caller must add getView() to its own hierarchy.
    mContent = (ViewGroup) LayoutInflater.from(activity).inflate(getCustomTextGroupMainLayoutId(), null);
    createCustomTextGroups();
  }

  /**
   * Lets the text watchers reach mActivity for colour lookups.
   */
  public static BaseActivity getActivity(CustomTextLayout customTextLayout) {
    return customTextLayout.mActivity;
  }

  /**
   * For GIYBI, every field gets the selected background and the cloudy_blue_two hint, and every
   * error label is hidden. Other types only reset the hint to black. An empty map changes nothing.
   */
  private void clearCustomTextError() {
    Iterator<Integer> it = customTextOptionMap.keySet().iterator();
    while (true) {
      if (!it.hasNext()) {
        return;
      }
      Integer customTextId = it.next();
      if (mSkuSelectionProductType == ProductType.GIYBI) {
        customTextOptionMap.get(customTextId).setHintTextColor(ContextCompat.getColor(mActivity, R.color.cloudy_blue_two));
        customTextOptionMap.get(customTextId).setBackgroundResource(R.drawable.giybi_custom_text_selected);
        Iterator<TextView> it2 = customTextOptionMapText.iterator();
        while (it2.hasNext()) {
          it2.next().setVisibility(View.INVISIBLE);
        }
      } else {
        customTextOptionMap.get(customTextId).setHintTextColor(ContextCompat.getColor(mActivity, R.color.black));
      }
    }
  }

  private void createCustomTextGroupItems(CustomTextOptionDTO customTextOption) {
    ViewGroup viewGroup;
    if (mSkuSelectionProductType == ProductType.GIYBI) {
      viewGroup = (LinearLayout) View.inflate(mActivity, R.layout.custom_text_group_layout_giybi, null);
      String customTextOptionName = customTextOption.getName();
      customTextInput = viewGroup.findViewById(R.id.note_to_seller_et);
      seller_note_text = viewGroup.findViewById(R.id.seller_note_text);
      sku_custom_text_layout_error_text = viewGroup.findViewById(R.id.sku_custom_text_layout_error_text);
      // The option id becomes the view id and the map key, so two options with the same id leave
      // one map entry while both rows stay on screen.
      customTextInput.setId(customTextOption.getId().intValue());
      customTextInput.setHint(R.string.could_you_please_add_note_here);
      inputEmoticonsFilter(customTextInput);

      seller_note_text.setText(customTextOptionName.toUpperCase() + " :");

      mContent.addView(viewGroup);
      // The GIYBI error labels list follows insertion order, like the map.
      customTextOptionMap.put(customTextInput.getId(), customTextInput);
      customTextOptionMapText.add(sku_custom_text_layout_error_text);
      customTextOptionMapTextSeller.add(seller_note_text);
      // Runs after the new error label is appended, so the new field's index already has its label
      // in the list.
      handleCustomTextLayoutBackground(customTextOptionMap,customTextOptionMapText);
    } else {
      viewGroup = (RelativeLayout) View.inflate(mActivity, R.layout.custom_text_group_layout, null);
      String customTextOptionName = customTextOption.getName();
      EditText viewById = viewGroup.findViewById(R.id.noteToSellerET);
      viewById.setId(customTextOption.getId().intValue());
      // Non-GIYBI rows show the option name as the hint and have no error label, so only the hint
      // colour marks an error.
      viewById.setHint(customTextOptionName);
      inputEmoticonsFilter(viewById);
      mContent.addView(viewGroup);
      customTextOptionMap.put(viewById.getId(), viewById);
    }

  }

  private void createCustomTextGroups() {
    // Rows appear on screen, and in the map, in the order returned by getCustomTextOptions().
    for (CustomTextOptionDTO customTextOption : mProductDto.getCustomTextOptions()) {
      createCustomTextGroupItems(customTextOption);
    }
  }

  /**
   * Any type other than GIYBI and DEFAULT gets the moda layout.
   */
  private int getCustomTextGroupMainLayoutId() {
    ProductType productType = mSkuSelectionProductType;
    if (productType == ProductType.GIYBI) {
      return R.layout.custom_text_giybi_group_main_layout;
    }
    if (productType == ProductType.DEFAULT) {
      return R.layout.custom_text_group_main_layout;
    }

    return R.layout.custom_text_moda_group_main_layout;
  }

  private void handleCustomTextLayoutBackground(final Map<Integer, EditText> customTextOptionMap, final ArrayList<TextView> customTextOptionMapText) {
    int index=0;
    // sizeIndex comes from the map's key order, which is insertion order, so it pairs each field
    // with its own error label.
    for (final Integer id : customTextOptionMap.keySet()) {
      final int sizeIndex=index;
      customTextOptionMap.get(id).addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Typing hides this field's error label and resets its hint colour; the background shows
          // the selected drawable while text is present and the plain one once the field is
          // emptied.
          customTextOptionMapText.get(sizeIndex).setVisibility(View.INVISIBLE);
          customTextOptionMap.get(id).setHintTextColor(ContextCompat.getColor(getActivity(CustomTextLayout.this), R.color.cloudy_blue_two));
          if (s.length() > 0) {
            customTextOptionMap.get(id).setBackgroundResource(R.drawable.giybi_custom_text_selected);
          } else {
            customTextOptionMap.get(id).setBackgroundResource(R.drawable.bg_custom_text_giybi);
          }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });
      index++;
    }



  }

  private void inputEmoticonsFilter(EditText et) {
    // setFilters replaces any filters the field had before. Example: pasting two letters plus an
    // emoji drops the whole paste, not just the emoji.
    et.setFilters(new InputFilter[]{new InputFilter() {
      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rejects the whole inserted chunk if any character is a surrogate or other symbol
        // (emoji); returning null keeps the input as typed.
        for (int index = start; index < end; index++) {
          int type = Character.getType(source.charAt(index));
          if (type == Character.SURROGATE ||
              type == Character.OTHER_SYMBOL) {
            return "";
          }
        }
        return null;
      }
    }});
  }

  /**
   * Recolours the hint; the GIYBI layout also shows the row's error label at
   * indexOfInvalidTextOption.
   */
  private void setCustomTextError(int customTextId, int indexOfInvalidTextOption) {
    // The N80 hint colour marks an empty field for every product type.
    customTextOptionMap.get(customTextId).setHintTextColor(ContextCompat.getColor(mActivity, R.color.N80));
    if (mSkuSelectionProductType == ProductType.GIYBI) {
      customTextOptionMapText.get(indexOfInvalidTextOption).setVisibility(View.VISIBLE);
    }
  }

  public Map<Integer, String> getCustomTextSelection() {
    // A new HashMap is returned, so its order need not match the screen order; empty fields map to
    // an empty string.
    Map<Integer, String> hashMap = new HashMap<>();

    for (Integer num : customTextOptionMap.keySet()) {
      hashMap.put(num, String.valueOf(customTextOptionMap.get(num).getText()));
    }
    return hashMap;
  }

  /**
   * Returns the first focused field in map order, or null when focus is outside these fields.
   */
  public EditText getFocusedCustomEditTextList() {
    for (Integer num : customTextOptionMap.keySet()) {
      if (customTextOptionMap.get(num).isFocused()) {
        return customTextOptionMap.get(num);
      }
    }
    return null;
  }

  public ViewGroup getView() {
    return mContent;
  }

  /**
   * Ids missing from this layout are ignored, and fields absent from the argument keep their text;
   * setText also fires the GIYBI watchers, which hide errors and update backgrounds.
   */
  public void rememberCustomTextSelection(Map<Integer, String> currentTextSelections) {
    for (Integer num : currentTextSelections.keySet()) {
      if (customTextOptionMap.containsKey(num)) {
        customTextOptionMap.get(num).setText(currentTextSelections.get(num));
      }
    }
  }

  /**
   * Example: three fields with only the second empty returns false, sets the N80 hint on the
   * second and, for GIYBI, shows error label 1. index advances for every field, not just empty
   * ones, so it stays aligned with the label list.
   */
  public boolean validateCustomTextSelection() {

    clearCustomTextError();
    Iterator<Integer> it = customTextOptionMap.keySet().iterator();
    boolean result = true;
    int index = 0;
    while (it.hasNext()) {
      Integer customTextId = it.next();
      if (customTextOptionMap.get(customTextId).getText().length() == 0) {
        setCustomTextError(customTextId, index);
        result = false;
      }
      index++;
    }

    return result;

  }
}
