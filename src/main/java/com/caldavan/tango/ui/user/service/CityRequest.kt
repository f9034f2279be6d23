/*
 * Invoke returns the city list Result straight from the repository's service, taking no arguments.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.CityList
import com.cydefen.lib_mvvm.base.Result

class CityRequest(
    private val repository: UserRepository) {
    suspend operator fun invoke(): Result<CityList> {
        return repository.service.getCity()
    }
}
