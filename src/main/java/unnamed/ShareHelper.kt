/*
 * Sends content to WeChat through the OpenSDK: it launches a mini program, or shares an image, a
 * mini-program card or a web page to a chat or the timeline. Each entry point creates its own
 * IWXAPI for the app id in AppConstants, checks that WeChat is installed, builds a WXMediaMessage
 * inside a SendMessageToWX.Req and calls sendReq. bmpToByteArray turns bitmaps into JPEG thumbnail
 * bytes, and shareUrl scales its thumb before handing off to share. The one path outside WeChat
 * sends an image through Umeng's ShareAction.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.utils.AppConstants
import com.cydefen.lib_mvvm.base.BaseApplication
import com.cydefen.lib_mvvm.utils.ToastManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import java.io.ByteArrayOutputStream

object ShareHelper {

    /**
     * Compresses at JPEG quality 50 and returns the bytes; with needRecycle the source bitmap is
     * recycled after compressing, so the caller must not draw it again.
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        // Closing a ByteArrayOutputStream has no effect, so the catch only logs.
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result

    }

    //调用微信提供的跳转到指定小程序的sdk
    fun goApplet(userName: String?, path: String?) {
        val cx = AppContext.context
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(cx, AppConstants.instant.WE_CHAT_APP_ID)
        // When WeChat is missing this returns silently, while the share methods show a toast
        // instead.
        if (iwxapi.isWXAppInstalled) {

        }else{
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName //填小程序原始id
        // A null or empty path leaves req.path at its default.
        if (!TextUtils.isEmpty(path)) {
            req.path = path ?: "" //填小程序页面路径
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开开发版，体验版和正式版
        iwxapi.sendReq(req)
    }

    /**
     * scene true posts to the timeline (WXSceneTimeline); false sends to a single chat
     * (WXSceneSession).
     */
    fun onWeChatImgShare(path: Bitmap, scene: Boolean) {
        val api = WXAPIFactory.createWXAPI(
            BaseApplication.getInstance(),
            AppConstants.instant.WE_CHAT_APP_ID
            ,
            true
        )
        if (!api.isWXAppInstalled) {
            ToastManager.instant.showShort("请先安装微信后，再进行分享")
            return
        }
        val webpage =
            WXImageObject(path)
        val msg = WXMediaMessage(webpage)
        msg.mediaObject = webpage
        val req = SendMessageToWX.Req()
        // The transaction id is the current epoch millisecond as a string.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = if (scene) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)


    }

    /**
     * 分享微信小程序UI
     * @param title 小程序的标题
     * @param description 小程序的描述
     * @param bmp 小程序的封面
     * @param path 小程序的路径
     */
    fun onWeChatMiniProgramShare(
        userName: String?,
        path: String?,
        title: String?,
        description: String?,
        bmp: Bitmap
    ) {

        val api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(),
            AppConstants.instant.WE_CHAT_APP_ID, true)
        if (!api.isWXAppInstalled) {
            ToastManager.instant.showShort("请先安装微信后，再进行分享")
            return
        }

        // This check runs after the install check, so users without WeChat see the install toast
        // rather than this failure toast.
        if (userName.isNullOrEmpty()) {
            ToastManager.instant.showShort("小程序分享失败")
            return
        }
        val miniProgramObj: WXMiniProgramObject = WXMiniProgramObject()
        // The environment picks both the fallback web URL and the program type: PRO gives release,
        // and any other value gives preview.
        miniProgramObj.webpageUrl =
            if (HttpConstant.envir == HttpConstant.HttpEnum.PRO) "https://www.brand.example/" else "https://test-www.brand.example/" // 低版本微信
        miniProgramObj.miniprogramType =
            if (HttpConstant.envir == HttpConstant.HttpEnum.PRO) WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE else WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW // 正式版:0，测试版:1，体验版:2

        miniProgramObj.userName = userName // 小程序原始id
        miniProgramObj.path = path // 小程序页面路径
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title // 小程序消息title
        msg.description = description // 小程序消息desc

        // needRecycle false keeps the caller's bitmap usable after sharing.
        msg.thumbData = bmpToByteArray(bmp, false)  // 小程序消息封面图片

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // Mini-program cards always go to a single chat; this method takes no scene.
        req.scene = SendMessageToWX.Req.WXSceneSession

        api.sendReq(req)
    }

    fun onWeiboBitmapShare(activity: Activity, bitmap: Bitmap) {
        val umImage = UMImage(activity, bitmap)
        // The action receives only the image, and no target platform is set before share().
        ShareAction(activity)
            .withMedia(umImage)
            .share()
    }

    /**
     * Generic sender: scene goes straight into req.scene, and a null title, description or bitmap
     * leaves that message field unset.
     */
    fun share(
        mediaObject: WXMediaMessage.IMediaObject, title: String?,
        bitmap: Bitmap?, description: String?, scene: Int
    ) {
        val api = WXAPIFactory.createWXAPI(
            BaseApplication.getInstance(),
            AppConstants.instant.WE_CHAT_APP_ID,
            true
        )
        if (!api.isWXAppInstalled) {
            ToastManager.instant.showShort("请先安装微信后，再进行分享")
            return
        }
        val msg = WXMediaMessage(mediaObject)
        if (title != null) {
            msg.title = title
        }
        if (description != null) {
            msg.description = description
        }
        if (bitmap != null) {
            // needRecycle true recycles the bitmap passed in, so callers must not reuse it after
            // share.
            msg.thumbData = bmpToByteArray(bitmap, true)
        }
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }

    fun shareUrl(
        url: String,
        title: String,
        thumb: Bitmap,
        description: String,
        timeline: Boolean
    ) {
        val webpage =
            WXWebpageObject()
        webpage.webpageUrl = url
        // The thumb is scaled to 150x150 with filtering, ignoring its aspect ratio, before share
        // compresses and recycles it.
        val bitmap: Bitmap = Bitmap.createScaledBitmap(
            thumb, 150,
            150, true
        )
        share(
            webpage,
            title,
            bitmap,
            description,
            if (timeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        )
    }
}
