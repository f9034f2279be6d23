package com.cydefen.lib_mvvm.bean

object REFRESH_LIST {

    /**
     * Null: a default refresh sends no action.
     */
    val DEFAULT_REFRESH:String? = null
    const val UP_LOAD_REFRESH:String = "up"
    const val DOWN_LOAD_REFRESH:String = "down"
}
