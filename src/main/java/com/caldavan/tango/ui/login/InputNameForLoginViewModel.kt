/*
 * Collects an avatar and a nickname after login, checks them, and sends them to the server before
 * opening PerfectBaseInfoFragment. nextStepClickCommand checks updateAvatar first, then name, and
 * then calls updateAvatar(). That method either sends a value starting with "default_avatar"
 * straight to updateUserInfoForLogin, or fetches upload credentials, uploads the file and sends
 * the uploaded path instead. registerBean and updateAvatar are shared state that the caller must
 * fill in, and registerBean is read only after a successful server update.
 */
package com.caldavan.tango.ui.login

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.caldavan.tango.entity.user.RegisterBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.user.service.UserRepository
import com.caldavan.tango.utils.ImmersiveUtils
import com.cydefen.lib_mvvm.base.BaseViewModel
import unnamed.BindingCommand
import com.cydefen.lib_mvvm.http.AliUploadFileManager
import com.cydefen.lib_mvvm.http.UploadFileListener
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InputNameForLoginViewModel(application: Application, private val userRepository: UserRepository) :
    BaseViewModel<UserRepository>(application, userRepository) {

    //登录返回的数据包含头像 昵称 id等等
    var registerBean: RegisterBean? = null

    //上传头像接口响应的头像地址
    var updateAvatar: String? = null

    //昵称
    var name: String? = ""

    //头像
    var avatar: ObservableField<String> = ObservableField("")

    //选择头像
    var selectAvatar: MutableLiveData<Any> = MutableLiveData()

    //按钮样式 深浅
    var btnStyle: ObservableField<Int> = ObservableField(2)

    //选择图片的点击事件
    val selectAvatarClickCommand: BindingCommand<Any> = BindingCommand {
        // This only notifies the observer; nothing in this class writes the picked image into
        // avatar or updateAvatar.
        selectAvatar.postValue(true)
    }

    //编辑昵称的点击事件
    val nickNameChangeCommand: BindingCommand<String> = BindingCommand {
        // The text is stored untrimmed, so a name made only of spaces passes the empty check in
        // nextStepClickCommand.
        name = it
    }

    //下一步
    val nextStepClickCommand: BindingCommand<Any> = BindingCommand {
        // The avatar is checked first, so when both values are missing only the avatar prompt is
        // shown.
        when {
            TextUtils.isEmpty(updateAvatar) -> {
                ToastManager.instant.showShort("请选择头像")
            }
            TextUtils.isEmpty(name) -> {
                ToastManager.instant.showShort("请填写昵称")
            }
            else -> {
                updateAvatar()
            }
        }
    }

    /**
     * 上传头像
     */
    private fun updateAvatar() {

        // A value such as "default_avatar_3" skips the upload and goes straight to the server
        // update.
        if (updateAvatar != null && updateAvatar!!.startsWith("default_avatar")) {
            //默认头像
            updateUserInfoForLogin()
            return
        }

        // Coming from nextStepClickCommand the value is never empty here, so this branch runs for
        // every local file path.
        if (updateAvatar != null) {
            getUpdateAvatarToken(getApplication(), updateAvatar!!)
        }
    }

    /**
     *  登录之后修改头像和昵称
     */
    private fun updateUserInfoForLogin() {
        // Both response branches call dismissDialog, so the loading dialog closes on success and
        // on error.
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.updateUserInfoForLogin((updateAvatar ?: ""), (name ?: ""))
            parseResponse(response, success = {
                registerBean?.apply {
                    // If registerBean is null, the user info is not stored, but navigation to the
                    // next screen still happens.
                    UserManager.instant.setUserInfo(token, user_id, uuid, is_finish, user_info)
                }
                dismissDialog()
                startContainerActivity(PerfectBaseInfoFragment::class.java.canonicalName!!)
            }, err = { code, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            }
            )
        }
    }

    /**
     *  获取阿里token
     */
    fun getUpdateAvatarToken(context: Context, path: String) {
        // Credentials are fetched on IO, and the upload itself is started from a nested Main
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            val result = userRepository.getUpdateAvatarToken()
            parseResponse(result, success = { aliAccessKeyInfo ->
                viewModelScope.launch(Dispatchers.Main) {
                    AliUploadFileManager().apply {
                        listener = object : UploadFileListener {
                            override fun onFailure() {
                                ToastManager.instant.showShort("头像上传失败，请重试尝试！")
                            }

                            override fun onSuccess(path: String) {
                                // The local path is replaced by the path returned from the upload,
                                // so the server receives the uploaded location.
                                updateAvatar = path
                                updateUserInfoForLogin()

                            }
                        }
                    }.putFile(
                        context,
                        aliAccessKeyInfo.access_key_id,
                        aliAccessKeyInfo.access_key_secret,
                        aliAccessKeyInfo.security_token,
                        path,
                        ImmersiveUtils.createAvatarName(UserManager.instant.userId) +"."+FileUtils.getFileExtension(
                            path
                        )
                    )
                }
            }, err = { _, _ ->
                ToastManager.instant.showShort("修改失败")
            })
        }
    }


    /**
     * An empty name sets style 2. A name together with a non-empty avatar sets style 0. A name
     * with an empty avatar leaves the current style unchanged.
     */
    fun setNextBtn() {
        when {
            TextUtils.isEmpty(name) -> {
                btnStyle.set(2)

            }
            !TextUtils.isEmpty(avatar.get()) -> {
                btnStyle.set(0)

            }
        }
    }
}
