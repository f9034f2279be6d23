/*
 * Tells whether the calling thread is the Android main thread by comparing its Looper with the
 * main Looper.
 */
package unnamed

import android.os.Looper

object MainThreadChecker {

    /**
     * 返回当前线程是否为UI线程
     */
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
