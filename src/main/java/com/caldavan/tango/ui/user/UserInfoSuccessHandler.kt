/*
 * Copies a loaded user profile into PersonalViewModel's observable fields and the shared
 * UserManager. It first decides whether the profile is the signed-in user's. That choice refreshes
 * the stored user info and shows settings instead of the follow button. It then fills in name,
 * level, location, counts, follow state and the visa entry.
 */
package com.caldavan.tango.ui.user

import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.manager.UserManager
import unnamed.MobileFormatUtils

/**
 * 获取用户信息成功回调
 */
internal class UserInfoSuccessHandler(val userId: String?, val viewModel: PersonalViewModel) : (UserInfoBean) -> Unit {
    override fun invoke(userInfo: UserInfoBean) {
        // A null or empty userId is never treated as the current user, even if UserManager's
        // userId is also empty.
        val isCurrellyUser = !userId.isNullOrEmpty() && userId == UserManager.instant.userId

        if (isCurrellyUser) {
            // 如果是当前用户，替换一下最新数据到本地存储中
            UserManager.instant.setUserInfo(userInfo)
        }

        viewModel.userInfo.postValue(userInfo)
        viewModel.sex.set(userInfo.getStringSex())
        viewModel.sex_desc.set(userInfo.sex_desc)
        viewModel.avatar.set(userInfo.avatar)
        viewModel.extendAvatar.set(userInfo.extendAvatar)
        viewModel.userId.set(userInfo.sendUserId)
        viewModel.isShowSetting.set(isCurrellyUser)
        viewModel.isShowFollow.set(!isCurrellyUser)
        UserManager.instant.mAvatar = userInfo.avatar
        UserManager.instant.extendAvatar = userInfo.extendAvatar

        // 设置昵称，没有昵称时显示隐藏后的手机号
        viewModel.nickName.set(if (userInfo.nickname.isNullOrEmpty()) MobileFormatUtils.hideMobilePhone4(userInfo.tel ?: "")
        else userInfo.nickname)
        // Reads back the value just set, so UserManager gets either the nickname or the masked
        // phone.
        UserManager.instant.mName = viewModel.nickName.get()
        viewModel.level.set(userInfo.level)
        viewModel.levelIcon.set(userInfo.level_icon)

        // 设置地区
        viewModel.city.set(userInfo.city)
        viewModel.isShowSexCity.set(userInfo.isShowSexCity())

        // The separator line appears only when both city and sex description are non-empty.
        if (!userInfo.city.isNullOrEmpty() && !userInfo.sex_desc.isNullOrEmpty()) {
            viewModel.showLine.set(true)
        } else {
            viewModel.showLine.set(false)
        }

        // 设置关注人数
        viewModel.followNum.set(userInfo.follow_num)
        viewModel.fansNum.set(userInfo.fans_num)
        viewModel.ctime.set(userInfo.ctime)

        viewModel.levelExplain = userInfo.level_explain
        viewModel.followStatus = userInfo.follow_type
        // Uses the same mapping as FollowUserSuccessHandler: 1 and 2 get style 4 with a followed
        // label, and any other value gets style 0 with 关注.
        when (viewModel.followStatus) {
            1 -> {
                viewModel.btnStyle.set(4)
                viewModel.followTypeText.set(Utils.getApp().getString(R.string.followed))
            }

            // 已互关
            2 -> {
                viewModel.btnStyle.set(4)
                viewModel.followTypeText.set(Utils.getApp().getString(R.string.followed_each_other))
            }
            //未关注
            else -> {
                viewModel.btnStyle.set(0)
                viewModel.followTypeText.set("关注")
            }
        }

        // Compares viewModel.userId, which was set from sendUserId above rather than from the
        // constructor's userId. The visa entry shows only when that id matches the signed-in user
        // and visaInfo.switch is 1; a null visaInfo hides it.
        viewModel.isShowVisa.set(!viewModel.userId.get().isNullOrEmpty() && viewModel.userId.get() == UserManager.instant.userId
                && userInfo.visaInfo?.switch  == 1)

        // The red dot also requires visaInfo.redDot to be 1.
        viewModel.isShowVisaRedDot.set(!viewModel.userId.get().isNullOrEmpty() && viewModel.userId.get() == UserManager.instant.userId
            && userInfo.visaInfo?.switch  == 1 && userInfo.visaInfo?.redDot  == 1)

    }

}
