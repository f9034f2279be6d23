/*
 * When fetching recommended friends fails, still counts the profile opening: reloads the saved
 * count, increments it in AppStatus and saves it back.
 */
package com.caldavan.tango.ui.user

import androidx.lifecycle.Observer
import com.caldavan.tango.manager.UserManager
import unnamed.AppStatus

object RecommendErrorObserver : Observer<Void?> {
    override fun onChanged(t: Void?) {
        AppStatus.mPersonalOpenCount = UserManager.instant.personalOpenCount //个人页面打开次数
        AppStatus.mPersonalOpenCount++
        UserManager.instant.savePersonalOpenCount(AppStatus.mPersonalOpenCount)
    }
}
