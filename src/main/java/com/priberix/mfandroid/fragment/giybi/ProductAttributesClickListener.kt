/*
 * Reloads the details fragment for the product behind a tapped attribute: it scrolls the details
 * view back to the top, then asks the fragment to load that attribute's product id.
 */
package com.priberix.mfandroid.fragment.giybi

import androidx.core.widget.NestedScrollView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.model.result.product.ProductAttributeModel

class ProductAttributesClickListener(
    private val groupingProducts: List<Product>,
    private val fragment: GiybiProductDetailsFragment,
    private val product: Product
) : (ProductAttributeModel) -> Unit {

    override fun invoke(attribute: ProductAttributeModel) {
        val attributeProductId = attribute.productId

        fragment.requireView().findViewById<NestedScrollView>(R.id.nsProductDetails).scrollTo(0, 0)

        fragment.getProductDetail(attributeProductId)
    }
}
