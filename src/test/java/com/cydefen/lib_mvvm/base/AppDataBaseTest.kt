/*
 * Stores one VideoCacheInfo row, finds it again by naming a column and a value, changes its
 * percent, and deletes it, checking what the video cache DAO returns after each step.
 */
package com.cydefen.lib_mvvm.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.cydefen.lib_mvvm.bean.VideoCacheInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The video cache's store: rows kept by subjectId, found by a column's value, updated in place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataBaseTest {
    @Test
    fun videoCacheRowsAreFoundByColumnAndUpdated() {
        // Utils is given the application before AppDataBase.getInstance() is first called.
        Utils.init(RuntimeEnvironment.getApplication())
        val dao = AppDataBase.getInstance().videoCacheDao
        dao.insert(VideoCacheInfo(subjectId = "7", videoId = "v7", percent = 10))
        val row = dao.find("subjectId", "7")!!
        assertEquals("v7", row.videoId)
        row.percent = 60
        // update answers the number of rows it changed, here the one row found by subjectId.
        assertEquals(1, dao.update(row))
        assertEquals(listOf(60), dao.findVideo().map { it.percent })
        assertNull(dao.find("subjectId", "8"))
        dao.delete(row)
        assertEquals(0, dao.findVideo().size)
    }
}
