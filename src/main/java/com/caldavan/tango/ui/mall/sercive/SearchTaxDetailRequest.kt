/*
 * Suspend extension on MallRepository forwarding name to apiService.searchTaxDetail.
 */
package com.caldavan.tango.ui.mall.sercive

suspend fun MallRepository.searchTaxDetailRequest(name: String) = apiService.searchTaxDetail(name)
