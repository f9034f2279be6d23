/*
 * Suspend UserRepository extension passing a ContactUserWrapBean to apiService.uploadUserContacts
 * and returning its untyped Result.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.ContactUserWrapBean
import com.cydefen.lib_mvvm.base.Result

suspend fun UserRepository.uploadUserContactsRequest(contacts: ContactUserWrapBean): Result<Any> {
    return apiService.uploadUserContacts(contacts)
}
