/*
 * Backs the feedback screen: it tracks the typed text, uploads chosen pictures and submits the
 * feedback, and it loads the feedback history and detail into LiveData. Submitting with pictures
 * starts at getFeedbackAliAccessKey, which fetches temporary credentials and hands them to
 * uploadFeedbackPics. That method uploads the pictures one after another through uploadFile and
 * collects the returned paths. Once every picture is done, uploadFeedback sends the trimmed text
 * and the JSON path list, then sets successView. The loading dialog opened at the start stays up
 * across these steps until a failure or the final result dismisses it.
 */
package com.caldavan.tango.ui.user

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.caldavan.tango.entity.user.AlbumBean
import com.caldavan.tango.entity.user.AliAccessKeyInfo
import com.caldavan.tango.entity.user.FeedbackDetailBean
import com.caldavan.tango.entity.user.FeedbackHistoryBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.http.AliUploadFileManager
import com.cydefen.lib_mvvm.http.UploadFileListener
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.caldavan.tango.utils.ImmersiveUtils
import unnamed.BindingCommand

/**
 * @explain：意见反馈 ViewModel
 */
class FeedbackViewModel(
    application: Application,
    val userRepository: UserRepository
) : BaseViewModel<UserRepository>(application, userRepository) {
    /**
     * 文本框输入内容的最大数字限制
     */
    var maxContentNum = 300

    /**
     * 按钮样式：输入内容为空时为 2，否则为 0
     */
    var btnFeedbackStyle: ObservableField<Int> =
        ObservableField(2)

    /**
     * 文本框输入的文字数字
     */
    var contentNum: ObservableField<String> =
        ObservableField("0/" + maxContentNum)

    /**
     * 是否显示提交成功
     */
    var successView = ObservableField<Boolean>(false)

    /**
     * 文本框的内容
     */
    var mContent: String = ""

    /**
     * 文本框的变化命令
     */
    val contentChangeCommand = BindingCommand<String> {
        // The text is trimmed before counting, so an input of "  hi " is stored as "hi" and shows
        // "2/300". mContent is what uploadFeedback later submits.
        mContent = it.trim()
        contentNum.set(mContent.length.toString() + "/" + maxContentNum)
        // Style 2 is kept while the trimmed text is empty, including text that is only spaces. Any
        // other text switches it to 0.
        if (TextUtils.isEmpty(mContent)) {
            btnFeedbackStyle.set(2)
        } else {
            btnFeedbackStyle.set(0)
        }
    }

    /**
     * 反馈列表、详情列表liveData
     */
    var mFeedbackHistoryLivedata: MutableLiveData<FeedbackHistoryBean> =
        MutableLiveData()
    /**
     * Receives the detail that feedbackDetail loads.
     */
    var mFeedbackDetailLivedata: MutableLiveData<FeedbackDetailBean> =
        MutableLiveData()

    /**
     * 提交成功命令的点击
     */
    val successClickCommand = BindingCommand<Any> {
        finish()
    }


    /**
     * 上传反馈图片
     * @param context Context
     * @param accessKeyInfo AliAccessKeyInfo
     * @param list List<AlbumBean>
     */
    private fun uploadFeedbackPics(context: Context, accessKeyInfo: AliAccessKeyInfo, list: List<AlbumBean>) {
        showDialog()
        // Only the first upload is started here. Each later one is started from the listener, so
        // the pictures go up strictly in sequence.
        viewModelScope.launch(Dispatchers.Main) {
            val urls = arrayListOf<String>()
            var index = 0
            val manager = AliUploadFileManager()
            manager.listener = object : UploadFileListener {
                // With three pictures, the first success gives urls.size 1, which is not 3, so
                // list[1] is uploaded next. After the third success the size matches and the paths
                // are submitted in list order.
                override fun onSuccess(path: String) {
                    urls.add(path)
                    if (urls.size == list.size) {
                        uploadFeedback(urls)
                    } else {
                        uploadFile(context, accessKeyInfo, manager, list[++index])
                    }
                }
                // A failure ends the chain. No further picture is uploaded, and the paths already
                // collected are dropped because urls is local to this launch.
                override fun onFailure() {
                    dismissDialog()
                    ToastManager.instant.showShort("图片上传失败，请重试")
                }
            }
            // Starts the chain with the first picture (index 0).
            uploadFile(context, accessKeyInfo, manager, list[index])
        }
    }

    /**
     * 上传文件
     * @param context Context
     * @param info AliAccessKeyInfo
     * @param manager AliUploadFileManager
     * @param bean AlbumBean
     */
    private fun uploadFile(
        context: Context,
        info: AliAccessKeyInfo,
        manager: AliUploadFileManager,
        bean: AlbumBean
    ) {
        // The stored name is built from the user id through createAvatarName, plus the extension
        // of the picture's file name. It is put with the temporary credentials into the public
        // bucket under the "feedback" argument.
        manager.putFile(
            context,
            info.access_key_id,
            info.access_key_secret,
            info.security_token,
            bean.picPath, "${ImmersiveUtils.createAvatarName(
                UserManager.instant.userId
            )}.${FileUtils.getFileExtension(bean.fileName)}",
            AliUploadFileManager.bucketPublicName, "feedback"
        )
    }

    /**
     * 意见反馈详情
     */
    fun feedbackDetail(id: String) {
        // The request runs on IO, so the result is delivered with postValue rather than setValue.
        // An error response only shows its message.
        viewModelScope.launch(Dispatchers.IO) {
            val result = userRepository.feedbackDetail(id)
            result.parseResponse({
                mFeedbackDetailLivedata.postValue(it)
            }) { _, msg ->
                ToastManager.instant.showShort(msg)
            }
        }
    }

    /**
     * 意见反馈列表
     */
    fun feedbackList(page: Int, page_size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = userRepository.feedbackList(page, page_size)
            result.parseResponse({
                mFeedbackHistoryLivedata.postValue(it)
            }) { _, msg ->
                ToastManager.instant.showShort(msg)
            }
        }
    }

    /**
     * 获取阿里云临时秘钥
     * @param context Context
     * @param list List<AlbumBean>
     */
    fun getFeedbackAliAccessKey(context: Context, list: List<AlbumBean>) {
        // The dialog stays open into the upload step. Only a failed credential request dismisses
        // it here.
        showDialog()
        viewModelScope.launch(Dispatchers.IO) {
            val result = userRepository.getFeedbackAliAccessKey()
            result.parseResponse({
                uploadFeedbackPics(context, it, list)
            }) { _, _ ->
                dismissDialog()
            }
        }
    }

    /**
     * 发送反馈内容
     * @param urlList List<String>?
     */
    fun uploadFeedback(urlList: List<String>? = arrayListOf()) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null or empty list is sent as an empty string. Otherwise the paths are sent as a
            // JSON array, such as ["a","b"].
            val urls = if (urlList.isNullOrEmpty()) {
                ""
            } else {
                GsonUtils.toJson(urlList)
            }
            // Submits whatever text contentChangeCommand last stored, already trimmed.
            val result = userRepository.feedback(mContent, urls)
            result.parseResponse({
                dismissDialog()
                // Success closes the dialog and shows the success view, whose tap runs
                // successClickCommand.
                successView.set(true)
            }) { _, msg ->
                dismissDialog()
                ToastManager.instant.showShort(msg)
            }
        }
    }
}
