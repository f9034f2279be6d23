/*
 * Stores the received agreement through the shared constants holder; nothing is posted to a view
 * model.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.entity.user.AgreementBean
import com.caldavan.tango.utils.AppConstants

object GetAgreementSuccess : (AgreementBean) -> Unit {
    override fun invoke(it: AgreementBean) {
        AppConstants.instant.saveAgreementJson(it)
    }
}
