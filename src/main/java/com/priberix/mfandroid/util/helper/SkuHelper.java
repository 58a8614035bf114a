/*
 * Works out SKU option lists for a product from its SKU definitions, such as colour or size, and
 * its SKUs' attributes. Given the values chosen so far, it reports which values of each other
 * definition remain reachable, optionally only in stock, and finds a SKU that fits the selection.
 * skuHasThisAttribute is the shared compatibility test. A second family builds drop-down lists of
 * attribute objects matched by name, headed by a placeholder entry when there is a real choice.
 */
package com.priberix.mfandroid.util.helper;

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuAttributeDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuDefinitionDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SkuHelper {

	private static final String SKU_DEFAULT_VALUE = "Seçin";

	public static Map<SkuDefinitionDTO, Set<String>> getAvailableDefinitionItems(ProductDTO product) {
		// An empty selection makes every SKU compatible, so each definition maps to all its
		// values.
		return getAvailableDefinitionItems(product, new HashMap<SkuDefinitionDTO, String>());
	}

	/**
	 * For each definition not yet chosen, collects the values found on SKUs that match every
	 * current selection, in the product's order of definitions. Chosen definitions are left out of
	 * the result.
	 */
	public static Map<SkuDefinitionDTO, Set<String>> getAvailableDefinitionItems(ProductDTO product, Map<SkuDefinitionDTO, String> selectedSkuItems) {
		Map<SkuDefinitionDTO, Set<String>> skuDefinitionItems = new LinkedHashMap<SkuDefinitionDTO, Set<String>>();
		for (SkuDefinitionDTO definitionDTO : product.getSkuDefinitions()) {
			if (!selectedSkuItems.containsKey(definitionDTO)) {
				Set<String> skuItems = new HashSet<String>();
				for (SkuDTO skuDto : product.getSkus()) {
					for (SkuAttributeDTO attributeDTO : skuDto.getSkuAttributes()) {
						// For example, with SKUs (Red,S), (Red,M) and (Blue,L) and a selection of
						// Color=Red, Size maps to {S, M}.
						if ((attributeDTO.getSkuDefinition() != null && attributeDTO.getSkuDefinition().equals(definitionDTO)) && skuHasThisAttribute(skuDto, selectedSkuItems)) {
							skuItems.add(attributeDTO.getName());
						}
					}
				}
				skuDefinitionItems.put(definitionDTO, skuItems);
			}
		}
		return skuDefinitionItems;
	}

	/**
	 * Same as getAvailableDefinitionItems, but skips SKUs with null or zero stock.
	 */
	public static Map<SkuDefinitionDTO, Set<String>> getAvailableDefinitionItemsGiybi(ProductDTO product, Map<SkuDefinitionDTO, String> selectedSkuItems) {
		// A HashMap, so the result does not keep the product's definition order, unlike the
		// LinkedHashMap version.
		Map<SkuDefinitionDTO, Set<String>> skuDefinitionItems = new HashMap<SkuDefinitionDTO, Set<String>>();
		for (SkuDefinitionDTO definitionDTO : product.getSkuDefinitions()) {
			if (!selectedSkuItems.containsKey(definitionDTO)) {
				Set<String> skuItems = new HashSet<String>();
				for (SkuDTO skuDto : product.getSkus()) {
					for (SkuAttributeDTO attributeDTO : skuDto.getSkuAttributes()) {
						if ((attributeDTO.getSkuDefinition() != null && attributeDTO.getSkuDefinition().equals(definitionDTO)) && skuHasThisAttribute(skuDto, selectedSkuItems)) {
							if (skuDto.getStock() != null && skuDto.getStock() > 0) {
								skuItems.add(attributeDTO.getName());
							}
						}
					}
				}
				skuDefinitionItems.put(definitionDTO, skuItems);
			}
		}
		return skuDefinitionItems;
	}

	/**
	 * Checks only the attributes whose definitions are among the selected keys; definitions the
	 * SKU lacks are not required. With Color=Red selected, (Blue,M) fails, (Size M only) passes,
	 * and an empty selection passes every SKU.
	 */
	private static boolean skuHasThisAttribute(SkuDTO skuDto, Map<SkuDefinitionDTO, String> selectedSkuItems) {
		for (SkuAttributeDTO attribute : skuDto.getSkuAttributes()) {
			for (SkuDefinitionDTO definition : selectedSkuItems.keySet()) {
				if (attribute.getSkuDefinition() != null && attribute.getSkuDefinition().equals(definition)) {
					if (!attribute.getName().equals(selectedSkuItems.get(attribute.getSkuDefinition()))) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public static SkuDTO getSkuDtoOfSelectedSkuItems(ProductDTO product, Map<SkuDefinitionDTO, String> selectedSkuItems) {
		// Definitions are walked in product order, then SKUs, so the result is the first
		// compatible SKU found while looking for the first definition any SKU uses. A partial or
		// empty selection therefore returns a partial match. Null comes back when no SKU is
		// compatible or none uses a product definition.
		for (SkuDefinitionDTO definitionDTO : product.getSkuDefinitions()) {
			for (SkuDTO skuDto : product.getSkus()) {
				for (SkuAttributeDTO attributeDTO : skuDto.getSkuAttributes()) {
					if (attributeDTO.getSkuDefinition() != null && attributeDTO.getSkuDefinition().equals(definitionDTO)) {
						if (skuHasThisAttribute(skuDto, selectedSkuItems)) {
							return skuDto;
						}
					}
				}
			}
		}
		return null;
	}

	public static Map<SkuDefinitionDTO, Set<String>> getAvailableDefinitionItemsOfDeselection(ProductDTO product,
			SkuDefinitionDTO selectedSkuDefinition) {
		Map<SkuDefinitionDTO, Set<String>> skuDefinitionItems = new HashMap<SkuDefinitionDTO, Set<String>>();
		for (SkuDefinitionDTO definitionDTO : product.getSkuDefinitions()) {
			// Leaves out only the given definition and ignores every selection and stock level, so
			// each other definition gets all its values.
			if (!selectedSkuDefinition.equals(definitionDTO)) {
				Set<String> skuItems = new HashSet<String>();
				for (SkuDTO skuDto : product.getSkus()) {
					for (SkuAttributeDTO attributeDTO : skuDto.getSkuAttributes()) {
						if (attributeDTO.getSkuDefinition() != null && attributeDTO.getSkuDefinition().equals(definitionDTO)) {
							skuItems.add(attributeDTO.getName());
						}
					}
				}
				skuDefinitionItems.put(definitionDTO, skuItems);
			}
		}
		return skuDefinitionItems;
	}

	public static boolean hasAttribute(SkuDTO skuDto, SkuAttributeDTO attributeDTO) {
		Boolean isAdded = Boolean.FALSE;
		for (SkuAttributeDTO attribute : skuDto.getSkuAttributes()) {
			// Matches by definition name and attribute name, not by id.
			if (attribute.getSkuDefinition().getName().equals(attributeDTO.getSkuDefinition().getName()) && attribute.getName().equals(attributeDTO.getName())) {
				isAdded = Boolean.TRUE;
				break;
			}
		}
		return isAdded;
	}

	public static boolean hasSelectedAttributes(SkuDTO skuDto, List<SkuAttributeDTO> selectedAttributes) {
		// An empty selection list matches every SKU.
		boolean hasAllSelected = true;
		for (SkuAttributeDTO attributeDTO : selectedAttributes) {
			if (!hasAttribute(skuDto, attributeDTO)) {
				hasAllSelected = false;
				break;
			}
		}
		return hasAllSelected;
	}

	public static boolean isAdded(List<SkuAttributeDTO> items, String attribute) {
		Boolean isAdded = Boolean.FALSE;
		for (SkuAttributeDTO item : items) {
			if (item.getName().equals(attribute)) {
				isAdded = Boolean.TRUE;
				break;
			}
		}
		return isAdded;
	}

	public static List<SkuAttributeDTO> getSkuAttributeItems(SkuDefinitionDTO selectedDefinition, ProductDTO product, List<SkuAttributeDTO> selectedAttributes) {
		List<SkuAttributeDTO> items = new ArrayList<SkuAttributeDTO>();
		for (SkuDTO skuDto : product.getSkus()) {
			if (hasSelectedAttributes(skuDto, selectedAttributes)) {
				for (SkuAttributeDTO attributeDTO : skuDto.getSkuAttributes()) {
					if (isSkuNotAddedToAttributes(selectedDefinition, items, attributeDTO)) {
						items.add(attributeDTO);
					}
				}
			}
		}
		// The placeholder heads the list only when there are two or more real options, so a single
		// option can be shown as already chosen. Options S and M give [placeholder, S, M]; S alone
		// gives [S].
		if (items.size() > 1) {
			items.add(0, emptySkuAttribute(selectedDefinition));
		}
		return items;
	}

	public static boolean isSkuNotAddedToAttributes(SkuDefinitionDTO selectedDefinition, List<SkuAttributeDTO> items, SkuAttributeDTO attributeDTO) {
		// Keeps an attribute only if it belongs to the selected definition by id and no item with
		// the same name has been collected, so values shared by several SKUs appear once.
		return attributeDTO.getSkuDefinition().getId() == selectedDefinition.getId() && !isAdded(items, attributeDTO.getName());
	}

	public static SkuAttributeDTO emptySkuAttribute(SkuDefinitionDTO definitionDTO) {
		SkuDefinitionDTO definition = new SkuDefinitionDTO();
		// The id -1 on both objects marks the placeholder. Copying the definition's name lets it
		// appear under the same heading as the real options.
		definition.setId(-1L);
		definition.setName(definitionDTO.getName());
		SkuAttributeDTO attributeDTO = new SkuAttributeDTO();
		attributeDTO.setId(-1L);
		attributeDTO.setName(SKU_DEFAULT_VALUE);
		attributeDTO.setSkuDefinition(definition);
		return attributeDTO;
	}

}
