/*
 * Bridges a web page to native screens and sharing. The page calls tango_Navite_Javascripts with a
 * JSON message whose action picks a branch: open a screen, start an order, change the toolbar, or
 * share. Share actions first load the image with Glide into the shared bitmap field, then hand it
 * to a share channel or the album. Setup needs the constructor, setPermissionListener and
 * setLoadUrl before sharing, and release afterwards to recycle the bitmap and delete cached share
 * files.
 */
package com.caldavan.tango.widget;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.caldavan.tango.R;
import com.caldavan.tango.dialog.CommonTipsDialog;
import com.caldavan.tango.entity.base.CommonBean;
import com.caldavan.tango.entity.base.DirectExt;
import com.caldavan.tango.entity.mall.GoodsInfoBean;
import com.caldavan.tango.entity.mall.OrderIdBean;
import com.caldavan.tango.entity.mall.ServiceOrderBean;
import com.caldavan.tango.manager.UIManager;
import com.caldavan.tango.manager.UserManager;
import com.caldavan.tango.net.HttpConstant;
import com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity;
import com.caldavan.tango.ui.mall.OrderDetailFragment;
import com.caldavan.tango.ui.mall.PlaceOrderFragment;
import com.caldavan.tango.utils.BuryingUtil;
import com.google.gson.Gson;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.cydefen.lib_mvvm.base.BaseActivity;
import com.cydefen.lib_mvvm.utils.ToastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.caldavan.tango.utils.AppConstants;
import unnamed.ShareHelper;
import unnamed.SystemShare;
import com.cydefen.lib_mvvm.utils.PermissionUtils;
import unnamed.WeiboShareManager;

/**
 * Implements the Weibo share callback, so onCancel, onComplete and onError turn Weibo share
 * results into toasts.
 */
public class TangoJavascriptInterface implements WbShareCallback {

    private final String TAG = "JavascriptInterface";
    /**
     * Last image loaded by sharePic; savePic writes this bitmap, so a save after a permission
     * grant uses whichever image loaded most recently.
     */
    private Bitmap bitmap = null;
    private BaseActivity mActivity;

    /**
     * Stays null until setPermissionListener runs; saveAlbum then only logs an error and no
     * permission dialog appears.
     */
    private ActivityResultLauncher requestPermission;
    /**
     * Both storage permissions must be granted before savePic runs, whether checked directly or in
     * the permission result callback.
     */
    private String[] readPermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Album file from the latest Douyin share; it is deleted before the next Douyin share and in
     * release, so at most one such file stays tracked.
     */
    private File mDouyinPicShareFile = null;
    /**
     * Must be set before any share image finishes loading, because onResourceReady calls
     * startsWith on it to choose the analytics event.
     */
    private String mLoadUrl = null;

    /**
     * Bound to the main looper so JavaScript calls, which arrive off the UI thread, can post view
     * changes to it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private ServiceListener mServiceListener = null;

    /**
     * Lets the host screen handle actions this bridge cannot do alone: hiding the status bar and
     * placing a service order.
     */
    public interface ServiceListener {
        void hideStatusBar();

        void makeServiceOrder(ServiceOrderBean order);
    }

    public TangoJavascriptInterface(BaseActivity activity) {
        this.mActivity = activity;
    }

    public void setLoadUrl(String mLoadUrl) {
        this.mLoadUrl = mLoadUrl;
    }

    /**
     * Registers the launcher through the Activity Result API, which only accepts registration
     * before the activity is started, so call this early. On a result it rechecks both permissions
     * instead of reading the returned map, and saves the pending bitmap if both are granted.
     */
    public void setPermissionListener() {
        requestPermission = mActivity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback<Map<String, Boolean>>) result -> {
            if (PermissionUtils.hasPermissions(mActivity, readPermission)) {
                savePic();
            } else {
                Fragment fragment = new Fragment();
                if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionUtils.showPermissionDialog(PermissionUtils.createPermissionDialog(mActivity.getString(R.string.request_write_permission), null), mActivity.getSupportFragmentManager());
                }
            }
        });
    }

    public void setServiceListener(ServiceListener listener) {
        this.mServiceListener = listener;
    }

    /**
     * Entry point exposed to JavaScript. It expects a JSON object with an "action" string and, for
     * most actions, a "data" value read as a string and parsed with Gson. A missing key throws
     * JSONException, which is caught and printed, so the action does nothing. Unknown actions fall
     * through to the default branch and are ignored.
     */
    @JavascriptInterface
    public void tango_Navite_Javascripts(String jsonString) {

        Log.i(TAG, "---->>>>>" + jsonString);

        JSONObject jsonObject;
        String action;
        String dataJson;
        try {
            jsonObject = new JSONObject(jsonString);
            action = jsonObject.getString("action");

            if (TextUtils.isEmpty(action)) {
                LogUtils.i(TAG, "action is null");
                return;
            }

            // One Bundle shared by the branches that open container screens; each branch adds only
            // its own key.
            Bundle bundle = new Bundle();
            switch (action) {
                case "skuConfirm":
                    //商品下单
                    String key = "Store_order-now";
                    LinkedHashMap<String, Object> extraMap = new LinkedHashMap<>();
                    // The order event is reported before the visitor check, so it is logged even
                    // when the user is sent to login.
                    BuryingUtil.Companion.getInstance().onActionEvent(key, extraMap);
                    // Visitors are sent to login instead of ordering, and the data is not parsed.
                    if (UserManager.Companion.getInstant().isVisitor()) {
                        UIManager.INSTANCE.startActivityNewTask(mActivity, OneKeyLoginActivity.class);
                    } else {
                        dataJson = jsonObject.getString("data");
                        GoodsInfoBean goodsInfo = GsonUtils.fromJson(dataJson, GoodsInfoBean.class);
                        bundle.putParcelable("GOODS_INFO", goodsInfo);
                        mActivity.startContainerActivity(PlaceOrderFragment.class.getCanonicalName(), bundle);
                    }
                    break;
                case "shareFriends"://分享微信好友
                case "sharCircleFriends"://分享微信朋友圈
                case "shareTikTok": //分享到抖音
                case "shareWeibo": //分享到微博
                case "shareMore"://分享到其他
                case "saveAlbum": //保存相册
                    // All six share actions go through one path; only the image URL differs by
                    // share type.
                    dataJson = jsonObject.getString("data");
                    CommonBean shareDataBean = GsonUtils.fromJson(dataJson, CommonBean.class);
                    String shareType = shareDataBean.getType();
                    // For "linkShare" the image comes from imgUrl, and shareFriends later builds a
                    // link card from the same bean. Every other type treats url as the image
                    // address.
                    if ("linkShare".equals(shareType)) {
                        sharePic(action, shareDataBean.getImgUrl(), shareType, shareDataBean);
                    } else {
                        sharePic(action, shareDataBean.getUrl(), shareType, shareDataBean);
                    }
                    break;
                case "toLoginPage"://跳转登录页面
                    UIManager.INSTANCE.startActivityNewTask(mActivity, OneKeyLoginActivity.class);
                    break;
                case "visaorderdetail":  //查看订单详情,需要订单id
                    dataJson = jsonObject.getString("data");
                    OrderIdBean orderIdBean = GsonUtils.fromJson(dataJson, OrderIdBean.class);
                    bundle.putString("orderId", orderIdBean.getOrderId());
                    mActivity.startContainerActivity(OrderDetailFragment.class.getCanonicalName(), bundle);
                    break;
                case "hideNavigationBar":
                    // Posted to the main thread because hiding the toolbar touches views.
                    mHandler.post(() -> {
                        if (mServiceListener != null) {
                            mServiceListener.hideStatusBar();
                        }
                        mActivity.getToolBar().setVisibility(View.GONE);
                    });
                    break;
                case "navigateBack":
                    mActivity.finish();
                    break;
                case "makeServiceOrder":
                    dataJson = jsonObject.getString("data");
                    // Parsed even without a listener; the order is then dropped.
                    ServiceOrderBean serviceOrderBean = GsonUtils.fromJson(dataJson, ServiceOrderBean.class);
                    if (mServiceListener != null) {
                        mServiceListener.makeServiceOrder(serviceOrderBean);
                    }
                    break;
                case "openPage":
                    dataJson = jsonObject.getString("data");
                    Gson gson = GsonUtils.getGson();
                    DirectExt directExt = gson.fromJson(dataJson, DirectExt.class);
                    // The "h5" argument is passed to startUI with the parsed page description.
                    UIManager.INSTANCE.startUI(directExt,mActivity,"h5");
                    break;
                case "navigateToWeb":
                    dataJson = jsonObject.getString("data");
                    CommonBean commonBean = GsonUtils.fromJson(dataJson, CommonBean.class);
                    UIManager.INSTANCE.startWebActivity(mActivity,commonBean.getUrl(),"", false);
                    break;

                default:
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the image as a bitmap with Glide, skipping the memory cache, then sends it to the
     * channel picked by action. Each successful load replaces the bitmap field. The load starts
     * with submit(), so results arrive only through this listener.
     */
    private void sharePic(String action, String shareImgUrl, String type, CommonBean shareDataBean) {
        Glide.with(mActivity)
                .asBitmap()
                .skipMemoryCache(true)
                .load(shareImgUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        LogUtils.e("sharePic", "分享失败 picUrl: " + shareImgUrl);
                        ToastManager.Companion.getInstant().showShort("分享失败");
                        // Returning false leaves the failure to Glide's normal handling after the
                        // toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Kept in the field so a later permission grant can still save this image.
                        bitmap = resource;
                        String channel = "";
                        switch (action) {
                            case "sharCircleFriends":
                                ShareHelper.INSTANCE.onWeChatImgShare(resource, true);
                                channel = "wechat";
                                break;
                            case "shareFriends":
                                if ("linkShare".equals(type)) {
                                    shareLink(shareDataBean, resource);
                                } else {
                                    ShareHelper.INSTANCE.onWeChatImgShare(resource, false);
                                }
                                channel = "moments";
                                break;
                            case "shareTikTok": //分享到抖音
                                shareToDouyin(resource);
                                channel = "Douyin";
                                break;
                            case "shareWeibo": //分享到微博
                                shareToWeibo(resource);
                                channel = "Weibo";
                                break;
                            case "shareMore"://分享到其他
                                shareToOther(resource, shareImgUrl);
                                channel = "More";
                                break;
                            case "saveAlbum": //保存相册
                                // If permission is already granted the image is saved at once.
                                // Otherwise the explanation dialog appears, and the launcher
                                // callback saves the image later.
                                if (PermissionUtils.hasPermissions(mActivity, readPermission)) {
                                    savePic();
                                } else {
                                    if (requestPermission == null) {
                                        LogUtils.e("requestPermission is null");
                                    } else {
                                        showRequestDialog();
                                    }
                                }
                                channel = "download";
                                break;
                            default:
                                break;
                        }
                        // Sent for every loaded image, including unknown actions, whose channel
                        // stays empty. URLs starting with the month share prefix go to
                        // MonthDataShare_SharingChannel; all others go to Partydetail_share.
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("channel", channel);
                        if (mLoadUrl.startsWith(HttpConstant.WebUrls.INSTANCE.getMonthShareUrl())) {
                            BuryingUtil.Companion.getInstance().onActionEvent("MonthDataShare_SharingChannel", map);
                        } else {
                            BuryingUtil.Companion.getInstance().onActionEvent("Partydetail_share", map);
                        }
                        // Returning false lets the Glide target receive the bitmap as well.
                        return false;
                    }
                }).submit();
    }

    // 显示请求权限弹框
    private void showRequestDialog() {
        // Shows the permission rationale first; only the agree button, reported as type 1,
        // launches the system request. The lambda returns null because the callback type needs a
        // return value.
        CommonTipsDialog dialog = CommonTipsDialog.Companion.newInstance("", "为了在更换头像、提供意见反馈、扫码识别和保存图片到相册等场景中提供更好的功能，我们的应用程序需要获取一些权限。这些权限将允许我们启动摄像头，以便您可以拍摄照片或视频，并读取、写入相册和文件内容。", "拒绝", "同意", type -> {
            if (1 == type) { //点击同意
                requestPermission.launch(readPermission);
            }
            return null;
        }, false);
        dialog.show(mActivity.getSupportFragmentManager(), "CommonTipsDialog");
    }

    //微博分享结果
    @Override
    public void onCancel() {
        LogUtils.v("Weibo share onCancel");
        ToastManager.Companion.getInstant().showShort(R.string.share_result_cancel);
    }

    @Override
    public void onComplete() {
        LogUtils.v("Weibo share success");
        ToastManager.Companion.getInstant().showShort(R.string.share_result_success);
    }

    @Override
    public void onError(UiError result) {
        // The localized failure text is followed by the SDK's error message.
        String errorResult = mActivity.getString(R.string.share_result_fail) + result.errorMessage;
        LogUtils.v("Weibo share fail:" + errorResult);
        ToastManager.Companion.getInstant().showShort(errorResult);
    }

    private void savePic() {
        // save2Album returns the written file, or null on failure, and that decides which toast
        // appears.
        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true) != null) {
            ToastManager.Companion.getInstant().showShort("保存成功");
        } else {
            ToastManager.Companion.getInstant().showShort(R.string.share_save_image_fail);
        }
    }

    /**
     * 分享到微博
     */
    private void shareToWeibo(Bitmap picState) {
        // If the Weibo app is not installed, a toast appears and nothing is shared.
        if (!WeiboShareManager.getInstance(mActivity).getWBAPI().isWBAppInstalled()) {
            ToastManager.Companion.getInstant().showShort(R.string.share_channel_not_install);
            return;
        }
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        com.sina.weibo.sdk.api.ImageObject imageObject = new com.sina.weibo.sdk.api.ImageObject();
        imageObject.setImageData(picState);
        weiboMessage.imageObject = imageObject;
        WeiboShareManager.getInstance(mActivity).getWBAPI().shareMessage(mActivity, weiboMessage, false);
    }

    /**
     * Writes the bitmap as PNG into the app's external "share/" folder and shares it through the
     * system chooser. The file name is the last path segment of the image URL: "a/b/pic.png" gives
     * "pic.png". A URL without a slash gives lastIndexOf -1, so the whole URL becomes the name.
     */
    private void shareToOther(Bitmap img, String url) {
        //分享到其他
        String picName = url.substring(url.lastIndexOf("/") + 1);
        File imageFile = mActivity.getExternalFilesDir("share/" + picName);
        Uri shareFileUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareFileUri = FileProvider.getUriForFile(mActivity.getApplicationContext(), mActivity.getApplicationContext().getPackageName() + ".fileprovider", imageFile);
        } else {
            shareFileUri = Uri.fromFile(imageFile);
        }
        // The chooser opens only if the PNG was written; otherwise the save-failure toast appears.
        boolean status = ImageUtils.save(img, imageFile, Bitmap.CompressFormat.PNG);
        if (status) {
            SystemShare.Builder shareHelper = new SystemShare.Builder(mActivity);
            shareHelper.setContentType("image/*")
                    .setShareFileUri(shareFileUri)
                    .setTitle(mActivity.getString(R.string.riding_month_report_share))
                    .setOnActivityResult(AppConstants.Companion.getSHARE_OHTER_REQUEST_CODE())
                    .build()
                    .shareBySystem();
        } else {
            ToastManager.Companion.getInstant().showShort(R.string.share_save_image_fail);
        }
    }


    /**
     * 分享到抖音
     */
    private void shareToDouyin(Bitmap picState) {
        // Clears the previous Douyin image before any checks, so it is gone even if this share
        // stops early.
        if (mDouyinPicShareFile != null && mDouyinPicShareFile.exists()) {
            mDouyinPicShareFile.delete();
        }
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(mActivity);
        //检查是否安装抖音
        if (!douYinOpenApi.isAppInstalled()) {
            ToastManager.Companion.getInstant().showShort(R.string.share_channel_not_install);
            return;
        }

        //检查抖音版本是否支持分享
        if (!douYinOpenApi.isAppSupportShare()) {
            ToastManager.Companion.getInstant().showShort(R.string.share_douyin_not_support);
            return;
        }

        // The Douyin share reads the image from a local path, so the bitmap is first written to
        // the album.
        mDouyinPicShareFile =
                ImageUtils.save2Album(picState, Bitmap.CompressFormat.PNG, true);

        //1、创建抖音分享对象
        Share.Request request = new Share.Request();
        //添加图片本地路径
        ArrayList<String> imageList = new ArrayList<>();

        // If saving failed, the path list stays empty, as in the app's other Douyin shares.
        if (mDouyinPicShareFile != null) {
            LogUtils.v("shareToDouyin image path:" + mDouyinPicShareFile.getAbsolutePath());
            imageList.add(mDouyinPicShareFile.getAbsolutePath());
        }
        ImageObject imageObject = new ImageObject();
        imageObject.mImagePaths = imageList;

        //2、创建多媒体对象
        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = imageObject;
        request.mMediaContent = mediaContent;
        // Names the activity in this app that receives the Douyin share response.
        request.callerLocalEntry = "com.caldavan.tango.ui.user.DouYinEntryActivity";
        //3、发起分享
        douYinOpenApi.share(request);
    }

    /**
     * 分享图文链接
     */
    private void shareLink(CommonBean sharePicBean, Bitmap picState) {

        // Link, title and description come from the bean, while the bitmap from imgUrl serves as
        // the card image.
        String url = sharePicBean.getLink();
        String title = sharePicBean.getTitle();
        String desc = sharePicBean.getDesc();

        //包含title的图文分享
        ShareHelper.INSTANCE.shareUrl(url, title, picState, desc, false);
    }

    /**
     * Teardown for the host to call when the page is done. It recycles the shared bitmap, so
     * nothing may use it afterwards, and deletes cached share PNGs and the Douyin file. It also
     * drops the service listener, so later actions that need it are skipped.
     */
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }

        deleteImageCache(mActivity.getExternalFilesDir("share/"));
        if (mDouyinPicShareFile != null && mDouyinPicShareFile.exists()) {
            mDouyinPicShareFile.delete();
        }

        mServiceListener = null;
    }

    // 删除缓存分享图片
    private void deleteImageCache(File imgFiles) {
        // Recursive cleanup. A file is deleted only if ".png" appears anywhere in its name. An
        // empty or unlistable directory is deleted itself; a non-empty one is only walked, so it
        // stays even after its children are gone.
        if (imgFiles.isFile() && imgFiles.getName().indexOf(".png") >= 0) {
            imgFiles.delete();
            return;
        }
        if (imgFiles.isDirectory()) {
            File[] files = imgFiles.listFiles();
            if (files == null || files.length == 0) {
                imgFiles.delete();
                return;
            }
            for (File file : files) {
                deleteImageCache(file);
            }
        }
    }
}
