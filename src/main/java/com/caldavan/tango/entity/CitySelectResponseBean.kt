/*
 * Picker option whose displayed text is cardNo; id is carried alongside but never returned as
 * text.
 */
package com.caldavan.tango.entity

import com.contrarywind.interfaces.IPickerViewData

class CitySelectResponseBean(
    var id: Int?,
    var cardNo: String?,
) : IPickerViewData {
    override fun getPickerViewText(): String? {
        return cardNo
    }
}
