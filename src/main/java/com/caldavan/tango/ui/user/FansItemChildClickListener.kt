/*
 * Handles taps on a row's mTVNickname, mTVAttention and mRelLayContact views in FansFragment's
 * list. A tap that comes within clickInterval milliseconds of the last accepted one is dropped.
 * Taps on the signed-in user's own row do nothing. Otherwise the nickname opens the user's page
 * when is_show_personal allows it, and the follow button logs an analytics event for the list type
 * and asks the fragment's view model to change the follow state. mRelLayContact opens this app's
 * system settings page. The follow result returns to the fragment through FollowStateObserver.
 */
package com.caldavan.tango.ui.user

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldavan.tango.R
import com.caldavan.tango.entity.FansInfo
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.utils.BuryingUtil
import com.caldavan.tango.utils.lastClickTime
import com.cydefen.lib_mvvm.utils.ToastManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class FansItemChildClickListener(
    private val clickInterval: Long,
    private val fragment: FansFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // lastClickTime is a top-level property imported from utils, so it is shared with any
        // other code that writes it. Only accepted taps update it. Example with a 500 ms interval:
        // a tap at 1000 is accepted, one at 1300 is dropped, and one at 1600 is accepted.
        val clsickTime = System.currentTimeMillis()
        if (clsickTime - lastClickTime < clickInterval) {
            return
        }
        lastClickTime = clsickTime
        // Assumes every item in the adapter is a FansInfo.
        val userInfo: FansInfo = adapter.data[position] as FansInfo
        // A row with a null or empty user_id still passes this check.
        if (userInfo.user_id.isNullOrEmpty() || userInfo.user_id != UserManager.instant.userId) {
            when (view.id) {
                R.id.mTVNickname -> {
                    // Only a value of 1 opens the page; any other value shows the forbid toast.
                    if (1 == userInfo.is_show_personal) {
                        UIManager.startOtherUser(fragment.requireContext(), userInfo.user_id)
                    } else {
                        ToastManager.instant.showShort(
                            fragment.resources.getString(
                                R.string.view_personal_forbid
                            )
                        )
                    }
                }
                R.id.mTVAttention -> {
                    // A follow_type of 3 makes this true. It then picks the "follow" event rather
                    // than the cancel one and is passed as the flag to isFollowUser.
                    val followType: Boolean = userInfo.follow_type == 3
                    when (fragment.type) {
                        0 -> {
                            // A non-empty userId that is not the signed-in user's picks the
                            // other-user events. An empty userId or the user's own id picks the
                            // "onself" events.
                            if (fragment.userId.isNotEmpty() && fragment.userId != UserManager.instant.userId) {
                                if (followType) {
                                    BuryingUtil.Companion.instance.onActionEvent("Followingslist_other-follow")
                                } else {
                                    BuryingUtil.Companion.instance.onActionEvent("Followingslist_other-cancel-follow")
                                }
                            } else {
                                if (followType) {
                                    BuryingUtil.Companion.instance.onActionEvent("Followingslist_onself-follow")
                                } else {
                                    BuryingUtil.Companion.instance.onActionEvent("Followingslist_onself-cancel-follow")
                                }
                            }
                        }
                        1 -> {
                            if (fragment.userId.isNotEmpty() && fragment.userId != UserManager.instant.userId) {
                                if (followType) {
                                    BuryingUtil.Companion.instance.onActionEvent("Followerslist_other-follow")
                                } else {
                                    BuryingUtil.Companion.instance.onActionEvent("Followerslist_other-cancel-follow")
                                }
                            } else {
                                if (followType) {
                                    BuryingUtil.Companion.instance.onActionEvent("Followerslist_onself-follow")
                                } else {
                                    BuryingUtil.Companion.instance.onActionEvent("Followerslist_onself-cancel-follow")
                                }
                            }
                        }
                        2 -> {
                            if (followType) {
                                BuryingUtil.Companion.instance.onActionEvent("Label_follow")
                            } else {
                                BuryingUtil.Companion.instance.onActionEvent("Label_cancel-follow")
                            }
                        }
                    }
                    // The view model's follow LiveData reports the result to FollowStateObserver,
                    // which hands it to the fragment through the event bus.
                    fragment.fansViewModel.isFollowUser(userInfo.user_id, followType)
                }
                R.id.mRelLayContact -> {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // Builds a "package:" URI with this app's package name, which the app details
                    // settings screen needs to open this app's page.
                    val uri = Uri.fromParts("package", fragment.context?.packageName, null)
                    intent.data = uri
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
