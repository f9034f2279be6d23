/*
 * Decides whether advertising is shown, then posts its info only when present.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.entity.user.AdvertisingResults
import com.caldavan.tango.manager.UserManager

class GetAdvertisingSuccess(
    private val model: PersonalViewModel
) : (AdvertisingResults) -> Unit {
    override fun invoke(it: AdvertisingResults) {
        val id = model.userId.get()
        // Showing is allowed only when the viewed id equals the logged-in user's id; a null, empty
        // or different id hides it whatever the server says.
        if (id.isNullOrEmpty() || id != UserManager.instant.userId){
            model.isShowAdvertising.set(false)
        }else{
            model.isShowAdvertising.set(it.isShowAdvertising)
        }

        it.info?.let { info -> model.advertisingBean.postValue(info) }
    }
}
