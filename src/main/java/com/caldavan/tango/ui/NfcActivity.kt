/*
 * Receives NFC tag reads through addNfcLifecycle and routes each one by the shared
 * AppConstants.instant.NFC_ACTIVITY_TYPE, which SplashActivity sets to 1 while starting, 2 when
 * logged out and 3 when logged in. For 0, 1 or 2 the tag info is packed into a jump payload and
 * handed to SplashActivity; for 3 it opens TangoFlyWheelDetailActivity directly with the tag's
 * name and MAC address. Handled cases vibrate briefly, and every case finishes this activity.
 */
package com.caldavan.tango.ui

import android.content.Intent
import android.os.Bundle
import android.os.Vibrator

import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.StabilityInferred

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.entity.base.DirectExt
import com.caldavan.tango.entity.base.PushJumpInfoBean
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.flywheel.TangoFlyWheelDetailActivity
import com.caldavan.tango.utils.AppConstants
import com.ralmeria.sdk.ble.nfc.addNfcLifecycle

import unnamed.AppContext

/**
 * Nfc
 *
 */

@StabilityInferred(parameters = 0)
class NfcActivity : ComponentActivity() {

    /**
     * 触发一次短震动
     */
    private fun vibrator() {
        // Checks hasVibrator first so devices without a motor skip the call; vibrate(50) runs for
        // 50 milliseconds.
        val vibrator by lazy { AppContext.context.getSystemService(VIBRATOR_SERVICE) as Vibrator }
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(50)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addNfcLifecycle(false) { _, info ->
            when (AppConstants.instant.NFC_ACTIVITY_TYPE) {
                // 尚未进入主页：经启动页转发
                0, 1, 2 -> {
                    // Round-trips the tag info through JSON into a HashMap so its fields become
                    // page parameters for the detail screen.
                    val bleInfoJson = GsonUtils.toJson(info)
                    val bleInfoMap = GsonUtils.fromJson(bleInfoJson, HashMap::class.java)
                    val businessMap = HashMap<String, String>()
                    businessMap.put("source_from", "nfc")
                    val directExtBean = DirectExt(
                        android_page = "com.caldavan.tango.ui.flywheel.TangoFlyWheelDetailActivity",
                        android_params = bleInfoMap as HashMap<String, String>
                    )
                    // 跳转到直接跳转跳转页
                    val directJson = GsonUtils.toJson(directExtBean)
                    // Wraps the target page in direct_ext as a JSON string and tags the jump with
                    // source_from=nfc in track_ext; the whole payload goes to SplashActivity under
                    // the PUSH_JSON key.
                    val pushJumpInfoBean = PushJumpInfoBean(
                        direct_ext = directJson,
                        track_ext = businessMap
                    )
                    val pushJumpInfoBeanJson = GsonUtils.toJson(pushJumpInfoBean)
                    val bundle = Bundle()
                    bundle.putString("PUSH_JSON", pushJumpInfoBeanJson)
                    UIManager.startActivity(
                        this@NfcActivity,
                        SplashActivity::class.java,
                        bundle
                    )
                    vibrator()
                    finish()
                }
                // 已登录进入主页：直接打开飞轮详情
                3 -> {
                    val macAddress = info?.macAddress
                    // Without a MAC address there is no device to open, so the splash screen is
                    // opened instead.
                    if (macAddress.isNullOrEmpty()) {
                        UIManager.startActivity(this@NfcActivity, SplashActivity::class.java)
                    } else {
                        // info is non-null here because the non-empty macAddress was read from it.
                        val nfcName = info!!.name
                        val i = Intent(this@NfcActivity, TangoFlyWheelDetailActivity::class.java)
                        LogUtils.e("9527 name $nfcName macAddress = $macAddress")
                        val bundle = BleDownCtrInfo(nfcName, macAddress)
                        i.putExtra("ble_downctr_device", bundle)
                        i.putExtra("FROM_NFC", true)
                        startActivity(i)
                    }
                    vibrator()
                    finish()

                }
                else -> {
                    finish()
                }
            }
        }
    }
}
