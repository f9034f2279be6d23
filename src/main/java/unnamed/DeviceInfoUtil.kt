/*
 * Gathers device and environment details as display strings: build fields, the current network
 * type, the installed version of a package, and whether Bluetooth is on. getNetworkType asks
 * ConnectivityManager for the active connection and hands mobile connections to
 * getMobileNetworkType, which maps the TelephonyManager radio code to a generation label.
 * getDeviceInfo joins the build fields, network type and health app version into one multi-line
 * text. healthAppVersion is computed once, when the object is first touched, so
 * BaseApplication.getInstance() must already return a usable context by then.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import android.annotation.SuppressLint
import com.cydefen.lib_mvvm.base.BaseApplication

/**
 * 设备信息获取工具类
 *
 */
object DeviceInfoUtil {
    /**
     * 日志标签
     */
    val TAG = "DeviceInfoUtil"

    /**
     * 华为运动健康app版本
     */
    val healthAppVersion = getAppVersion(BaseApplication.getInstance(), "com.huawei.health")

    /**
     * 获取手机型号
     *
     * @return 手机型号字符串
     */
    val phoneModel: String
        get() {
            return Build.MODEL
        }

    /**
     * 获取系统版本
     *
     * @return 系统版本号字符串
     */
    val systemVersion: String
        get() {
            return Build.VERSION.RELEASE
        }

    /**
     * 获取手机厂商
     *
     * @return 手机厂商字符串
     */
    val manufacturer: String
        get() {
            return Build.MANUFACTURER
        }

    /**
     * 获取当前网络类型
     *
     * @param context 上下文对象
     * @return 网络类型描述字符串
     */
    fun getNetworkType(context: Context): String {
        val cm: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when there is no active network; a network that is present but not connected also
        // falls through to the no-connection text.
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return if (activeNetwork != null && activeNetwork.isConnected) {
            when (activeNetwork.type) {
                ConnectivityManager.TYPE_WIFI -> "WiFi"
                // Mobile connections are split further by radio technology rather than reported as
                // one label.
                ConnectivityManager.TYPE_MOBILE -> {
                    getMobileNetworkType(context)
                }
                else -> "其他网络"
            }
        } else {
            "无网络连接"
        }
    }

    /**
     * 获取移动网络类型（2G/3G/4G/5G）
     *
     * @param context 上下文对象
     * @return 移动网络类型
     */
    @SuppressLint("MissingPermission")
    private fun getMobileNetworkType(context: Context): String {
        val tm: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any code not listed below, such as NETWORK_TYPE_UNKNOWN, yields the unknown-network
        // text.
        return when (tm.networkType) {
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> "2G"
            else -> "未知网络"
        }
    }

    /**
     * 获取应用版本号
     *
     * @param context 上下文对象
     * @param packageName 应用包名
     * @return 应用版本号字符串（未安装返回"未安装"）
     */
    fun getAppVersion(context: Context, packageName: String): String {
        return try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "未安装" // 应用未安装
        }
    }

    /**
     * 获取设备详细信息
     *
     * @param context 上下文对象
     * @return 包含设备信息的格式化字符串
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getDeviceInfo(context: Context): String {
        // Each section is "label: value" plus a newline; the last one puts the version on its own
        // line with no trailing newline, e.g. "...WiFi\n华为运动健康版本:\n12.0".
        val info = StringBuilder()
        info.append("系统版本: " + systemVersion + "\n")
        info.append("手机厂商: " + manufacturer + "\n")
        info.append("手机型号: " + phoneModel + "\n")
        info.append("网络类型: " + getNetworkType(context) + "\n")

        // Reads the version again on every call, unlike the cached healthAppVersion, and uses the
        // application context rather than the passed one.
        info.append("华为运动健康版本:\n").append(getAppVersion(BaseApplication.getInstance(), "com.huawei.health"))
        return info.toString()
    }

    /**
     * 获取所有已安装应用的版本信息
     *
     * @param context 上下文对象
     * @return 包含所有应用信息的格式化字符串
     */
    private fun getInstalledAppsVersions(context: Context): String {
        val pm: PackageManager = context.packageManager
        val packages: List<PackageInfo> = pm.getInstalledPackages(PackageManager.GET_META_DATA)
        val appInfo = StringBuilder()

        // Emits one "label: version" line per package; a null versionName is printed as the text
        // "null" by the string template.
        for (packageInfo in packages) {
            val appName = packageInfo.applicationInfo.loadLabel(pm).toString()
            val version = packageInfo.versionName
            appInfo.append("$appName: $version\n")
        }
        return appInfo.toString()
    }

    /**
     * 校验蓝牙是否打开
     * @return 蓝牙打开返回true
     */
    fun isBluetoothOpen(): Boolean {
        // Returns null on a device with no Bluetooth adapter, which the elvis below turns into
        // false.
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        Log.d(TAG, "bluetoothAdapter?.isEnabled = ${bluetoothAdapter?.isEnabled}")
        return bluetoothAdapter?.isEnabled ?: false

    }


}
