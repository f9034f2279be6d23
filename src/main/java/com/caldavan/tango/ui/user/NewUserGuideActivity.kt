/*
 * Shows a guide screen: it loads sections of video courses, lists them two per row under section
 * titles, and plays a tapped video in a dialog that uses one shared AliPlayer. onCreate starts a
 * network load that fills guideList, and the Compose UI re-renders from it. Tapping an item whose
 * status is not 0 sets selectedItem and showVideoDialog. The AlterDialog callback reports the
 * finish, sets that course's status to 2, and sets the course named by nextCourseId to 1. An
 * achievement from either response opens the achievement dialog, and its click opens the medal
 * screen. The activity callbacks resume, pause and release the player.
 */
package com.caldavan.tango.ui.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.MotionDataPersonalAchievementBean
import com.caldavan.tango.entity.user.NewUserGuideItemBean
import com.caldavan.tango.entity.user.NewUserGuideListBean
import com.caldavan.tango.manager.UserManager
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.cydefen.lib_mvvm.utils.ToastManager
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.launch
import unnamed.ApiService

class NewUserGuideActivity : ComponentActivity() {

    /**
     * One service instance serves both the guide load and every finish report.
     */
    private val api = HttpManager.instance.create(ApiService::class.java)

    /**
     * This flag is shared by AlterDialog, showAchievementDialog and onResume, so it also decides
     * whether playback restarts.
     */
    private val showVideoDialog = mutableStateOf(false)

    private val achievementVisible = mutableStateOf(false)
    /**
     * This is assigned only while achievementVisible is false, so an achievement already on screen
     * is never replaced by a later one.
     */
    private val achievement = mutableStateOf<MotionDataPersonalAchievementBean?>(null)
    /**
     * The bundle carries index 1 and the current user id. ContainerActivity gets the fragment by
     * its class name.
     */
    private fun toMedal() {
        Intent(this, ContainerActivity::class.java).apply {
            putExtra("fragment", MyMedalFragment::class.java.canonicalName)
            putExtra("bundle", Bundle().apply {
                putInt("index", 1)
                putString("userId", UserManager.instant.userId)
            })
            startActivity(this)
        }
    }

    private val selectedItem = mutableStateOf<NewUserGuideItemBean?>(null)

    private var guideList: MutableState<List<NewUserGuideListBean>?> = mutableStateOf(null)

    /**
     * This is the last video of the last section. It is compared by identity (!==) against the
     * same objects held in guideList, so finishing it skips the toast.
     */
    private var lastItem: NewUserGuideItemBean? = null

    /**
     * The player is created on first access, which happens when the first composition passes it to
     * AlterDialog. It then lives until onDestroy releases it.
     */
    private val aliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(baseContext).apply {
            setTraceId("DisableAnalytics")
            setLoop(true)
        }
    }

    /**
     * Every video in every section is checked. Each one whose courseId matches gets status 1 in
     * both the plain field and the Compose state, so the stored data and the UI agree. A null id
     * or an unloaded list changes nothing.
     */
    private fun different(courseId: Int?) {
        guideList.value?.let { list ->
            if (courseId == null){
                return
            }
            for (i in list.indices) {
                list[i].videoList?.let { videoList ->
                    for (j in videoList.indices) {
                        videoList[j].apply {
                            if (courseId == this.courseId) {
                                status = 1
                                state.value = 1
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // A bean already at status 2 sends no request. It only toasts, and only when the flag
            // is set and the bean is not lastItem.
            AlterDialog(showVideoDialog, selectedItem, aliPlayer){ bean, toast ->
                if (bean.status == 2){
                    if (toast && bean !== lastItem){
                        ToastManager.instant.showShort("恭喜你，已解锁新教程")
                    }
                    return@AlterDialog
                }
                lifecycleScope.launch {
                    try {
                        val response = api.newUserGuidePlayerFinish(bean.courseId)
                        // When data is null, the failure toast depends on the toast flag. A thrown
                        // exception always shows it.
                        if (response.data == null){
                            if (toast) ToastManager.instant.showShort("解锁失败，请重新观看")
                            return@launch
                        }
                        val result = response.data!!
                        // The current bean is set to 2 before the next course is set to 1. If both
                        // ids are the same, that course ends at status 1.
                        bean.status = 2
                        bean.state.value = 2
                        different(result.nextCourseId)
                        if (!achievementVisible.value && result.achievement != null){
                            achievement.value = result.achievement
                            achievementVisible.value = true
                        }
                        if (toast && bean !== lastItem){
                            ToastManager.instant.showShort("恭喜你，已解锁新教程")
                        }
                    }catch (ex:Exception){
                        ex.printStackTrace()
                        ToastManager.instant.showShort("解锁失败，请重新观看")
                    }
                }
            }
            // This dialog also receives showVideoDialog. Its click hides the dialog before it
            // navigates.
            showAchievementDialog(showVideoDialog, achievementVisible, achievement, click = {
                achievementVisible.value = false
                toMedal()
            })
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                AppBar(R.string.new_user_guide) {
                    finish()
                }
                LazyColumn(modifier = Modifier.padding(
                    start = 18.dp, top = 20.dp, end = 18.dp, bottom = 0.dp
                )) {
                    guideList.value?.forEach { bean ->
                        item {
                            Title(label = bean.typeDesc)
                        }
                        // Two videos per row
                        val size = bean.videoList?.size ?: 0
                        // Rows are the ceiling of half the video count. For example, 5 videos give
                        // 3 rows: videos 0–1, 2–3, and then 4 beside null.
                        val kk = if (size % 2 == 1){size / 2 + 1}else{size / 2}
                        items(kk){ index ->
                            if (bean.videoList.isNullOrEmpty() || bean.videoList!!.size <= 0){
                                return@items
                            }
                            // Index index*2 is always inside the list, because kk rounds up.
                            val item0 = bean.videoList!![index * 2]
                            val item1 = if (index * 2 + 1 < bean.videoList!!.size){
                                bean.videoList!![index * 2 + 1]
                            }else{
                                null
                            }
                            GridItem(bean = item0, bean1 = item1) { item ->
                                if (item != null && item.status == 0) {
                                    val title = guideList.value?.asSequence()?.flatMap {
                                        it.videoList.orEmpty().asSequence()
                                    }?.firstOrNull {
                                        it.status == 1
                                    }?.title ?: ""
                                    ToastManager.instant.showShort("尚未解锁，请先学习$title")
                                } else {
                                    selectedItem.value = item
                                    showVideoDialog.value = true
                                }
                            }
                        }
                    }
                }
            }
        }

        // Load failures are only logged, and guideList then stays null, so the list shows nothing.
        lifecycleScope.launch {
            try {
                val bean = api.getNewUserGuide().data
                if (bean != null ){
                    guideList.value = bean.list
                    lastItem = bean.list?.lastOrNull()?.videoList?.lastOrNull()
                    // An achievement from the load response is shown only if no achievement dialog
                    // is already open.
                    if (!achievementVisible.value && bean.noviceStatus?.achievement != null){
                        achievement.value = bean.noviceStatus!!.achievement!!
                        achievementVisible.value = true
                    }
                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts only if the video dialog was open, to match the pause done in onStop.
        if (showVideoDialog.value){
            aliPlayer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        aliPlayer.pause()
    }

    override fun onDestroy() {
        aliPlayer.release()
        super.onDestroy()
    }
}
