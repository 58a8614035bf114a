package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import java.util.Comparator;

public class ProductDTOComparator implements Comparator<ProductDTO>, Serializable {

	private static final long serialVersionUID = 7644471281511766810L;

	/**
	 * Returns 0 when both products are not private, so their relative order is left as it is in a
	 * stable sort.
	 */
	@Override
	public int compare(ProductDTO x, ProductDTO y) {
		if (x.isNotPrivateProduct() && y.isNotPrivateProduct()) {
			return 0;
		}
	
		// A smaller special-product value sorts after a larger one. On a tie, the later sale start
		// date sorts after the earlier. Full equality returns 0; any other case returns -1.
		if (x.getSpecialProduct().compareTo(y.getSpecialProduct()) < 0) {
			return 1;
		} else if (x.getSpecialProduct().compareTo(y.getSpecialProduct()) == 0
				&& x.getSaleStartDate().compareTo(y.getSaleStartDate()) > 0) {
			return 1;
		} else if (x.getSpecialProduct().compareTo(y.getSpecialProduct()) == 0
				&& x.getSaleStartDate().compareTo(y.getSaleStartDate()) == 0) {
			return 0;
		} else {
			return -1;
		}
	}

}
