package com.priberix.mfandroid.util.helper

import android.content.res.Resources
import com.priberix.mfandroid.R

fun getProductDetailCargoTitle(resources: Resources, shipmentCompany: String, shipmentFee: String, moreDeliveryTypesSize:Int = 0) : String {
    // The " - " separator is added only when both company and fee are present, e.g. "X" and "10
    // TL" give " - 10 TL", while a blank company leaves the fee bare.
    val shipmentFeeNotBlanc = if(shipmentCompany.isNotBlank() && shipmentFee.isNotBlank())
        " - $shipmentFee" else shipmentFee
    // A positive count selects the format that also shows how many more delivery types exist.
    return if(moreDeliveryTypesSize > 0){
        resources.getString(
            R.string.giybi_primary_delivery_type_title_formatter,
            shipmentCompany,
            shipmentFeeNotBlanc,
            moreDeliveryTypesSize.toString()
        )
    }else{
        resources.getString(R.string.giybi_product_detail_cargo_title, shipmentCompany, shipmentFeeNotBlanc)
    }
}
