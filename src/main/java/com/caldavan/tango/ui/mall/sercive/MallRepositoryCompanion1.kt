/*
 * Wraps the MallApiService instance that these suspending extension functions call.
 */
package com.caldavan.tango.ui.mall.sercive

class MallRepository(val apiService: MallApiService)
