package com.cydefen.lib_mvvm.bean

object REFRESH_LIST {

    /**
     * A val of type Void?, so its value is always null.
     */
    val DEFAULT_REFRESH:Void? = null
    const val UP_LOAD_REFRESH:String = "up"
    const val DOWN_LOAD_REFRESH:String = "down"
}
