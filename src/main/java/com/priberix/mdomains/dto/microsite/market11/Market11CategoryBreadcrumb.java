package com.priberix.mdomains.dto.microsite.market11;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Transport Object that represents the microsite's corresponding category,
 * mapped into three levels.
 */
@Data
public class Market11CategoryBreadcrumb implements Serializable {

	private static final long serialVersionUID = 2219837337725967839L;

	private Market11CategoryDTO firstLevelCategory;
	private List<Market11CategoryDTO> secondLevelCategories;
	private List<Market11CategoryDTO> thirdLevelCategories;

	/**
	 * Holds the chosen ids separately from the lists, so a selection may be null when nothing is
	 * selected.
	 */
	private Long selectedSecondLevelCategoryId;

	private Long selectedThirdLevelCategoryId;

}
