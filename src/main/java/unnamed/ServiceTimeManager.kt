/*
 * Keeps a clock in whole seconds synchronised to server time. restartTime adopts a server
 * timestamp and restarts a one-second RxJava interval that increments serviceTime on an io thread.
 * getLocalTime returns that value, or the device clock while it is still zero. checkTime applies a
 * server time only when its event is fresh. restartTime and each tick both lock this object, so a
 * tick never interleaves with an update.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 用于维护同步服务器时间
 */
internal object ServiceTimeManager {
    var serviceTime: Long = 0
    var disposable: Disposable? = null
    var lastSetTime: Long = 0


    @Synchronized
    private fun startLooper(time: Long = 1) {
        // The first tick comes after time seconds, with a default of 1, so a newly set serviceTime
        // holds for a full second before advancing.
        disposable = Observable.interval(time, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                synchronized(ServiceTimeManager) {
                    serviceTime += 1
                }
            }
    }

    /**
     * 若当前时间与本地时间只差在100毫秒内，则同步服务器时间
     * @param localTime Long 事件发生时的本地时间
     * @param needSetTime Long 事件数据中的服务器时间
     */
    fun checkTime(localTime: Long, needSetTime: Long) {
        // 若当前时间与本地时间只差在100毫秒内，则同步服务器时间
        if (SystemClock.elapsedRealtime() - localTime < 100) {
            restartTime(needSetTime)
        }
    }

    /**
     * 获取当前时间（秒）
     * 默认逻辑：1、如果已获取服务器时间，则优先使用服务器时间
     *          2、没有即使用手机当前时间
     */
    fun getLocalTime(): Long {
        return if (serviceTime == 0L) {
            Log.i("ServiceTimeManager", "获取到的服务器时间为0")
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        } else {
            serviceTime
        }
    }

    /**
     * 更新服务器时间逻辑，当服务器时间有效且与本地时间字段相差大于1s则更新，
     * 并且离上一次设置更新时间大于2秒才重启定时器
     */
    @Synchronized
    fun restartTime(needSetTime: Long) {
        if (needSetTime > 0) {
            val rangeTime = needSetTime - this.serviceTime
            if (rangeTime != 0L) {
                val diff = abs(rangeTime)
                // Differences of one second or less are ignored: with serviceTime 100, a
                // needSetTime of 101 keeps 100, while 102 replaces it.
                if (diff > 1) {
                    Log.i("ServiceTimeManager", "启动服务器时间计时器 rangeTime=${diff}  本地字段时间 $serviceTime 服务器时间 $needSetTime ")
                    serviceTime = needSetTime
                    val nowRealTime = SystemClock.elapsedRealtime()
                    // The value is replaced at once, but the timer restarts only if more than 2000
                    // ms have passed since the last restart; otherwise the running ticker keeps
                    // counting from the new value.
                    if (nowRealTime - lastSetTime > 2000) {
                        disposable?.dispose()
                        disposable = null
                        startLooper()
                        lastSetTime = nowRealTime
                    }
                }
            }
        }

    }

}
