/*
 * A singleton function object that builds the cycling manager when invoked.
 */
package com.caldavan.tango.ui.party

import com.caldavan.tango.factory.LiveStartManager
import com.cydefen.lib_mvvm.bean.FREE_MODEL

/**
 * 骑行管理器默认构造：以 LIVE_TIME 模式创建。
 */
internal object DefaultCyclingManagerProvider : () -> LiveStartManager {
    override fun invoke(): LiveStartManager {
        // Every call returns a new instance, and none is cached.
        return LiveStartManager(FREE_MODEL.LIVE_TIME.value)
    }
}
