/*
 * Builds the Compose pieces of a new-user guide screen and an achievement popup. Title and
 * GridItem draw the guide list: each GridItem row holds up to two cover cards, dims and locks any
 * card whose state value is 0, and passes the tapped bean to its click callback. AlterDialog shows
 * one guide item in a full-screen dialog. It turns the AliPlayer's prepared, error, loading and
 * info callbacks into local state, which drives the placeholder, spinner, retry panel, countdown
 * label and button colour. setPlayer embeds a SurfaceView and loads the item's URL into that same
 * player instance. Both dialogs take their visibility from MutableState flags owned by the caller
 * and clear those flags themselves when closed.
 */
package com.caldavan.tango.ui.user

import android.text.format.DateUtils
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.MotionDataPersonalAchievementBean
import com.caldavan.tango.entity.user.NewUserGuideItemBean
import java.text.SimpleDateFormat

/**
 * Section heading row. The label gets half the row width and a fixed 20 dp height, so the row does
 * not grow with the label. The 20 dp bottom padding separates the heading from the first grid row
 * below it.
 */
@Composable
fun Title(
    label: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(20.dp),
            color = Color(0xFF000000),
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * One row of the guide grid, holding the cards for bean and bean1. The left cell always takes half
 * the width and is drawn even when bean is null, using an empty cover and title. The right cell is
 * added only when bean1 is non-null, so an odd last item leaves the right half empty. Taps hand
 * the cell's bean to click without checking the lock state, so the caller decides what a locked
 * card does.
 */
@Composable
fun GridItem(
    bean: NewUserGuideItemBean?,
    bean1: NewUserGuideItemBean?,
    click: (NewUserGuideItemBean?) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 8 dp end padding here and the 8 dp start padding on the right cell together make a
        // 16 dp gap between the two cards.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The cover is 1.77 times as wide as it is tall; for example, a 177 dp wide cell gives
            // a 100 dp tall cover. clip comes before clickable so the press ripple stays inside
            // the 4 dp rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1.77f)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable {
                        click(bean)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // An empty URL is passed when bean is null, alongside the logo resource.
                GlideImage(
                    bean?.subjectCover ?: "",
                    R.mipmap.ic_tango_logo,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // A state value of 0 marks the card as locked. Box draws its children in order, so
                // the 0x33 black scrim (about 20% alpha) goes over the cover and the centred lock
                // icon goes over the scrim. The null check on state is needed because bean itself
                // may be null in this cell.
                if (bean?.state != null && bean.state.value == 0) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0x33000000)),
                    )
                    Image(
                        painter = painterResource(id = R.mipmap.ic_user_guide_lock),
                        contentDescription = "",
                        modifier = Modifier
                            .size(
                                width = 25.dp,
                                height = 28.dp
                            )
                            .align(Alignment.Center)
                    )
                }
            }
            Text(
                text = bean?.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                color = Color(0xCC000000),
            )
        }
        // Inside this branch bean1 is smart-cast to non-null, so its fields below are read without
        // the fallbacks the left cell needs.
        if (bean1 != null) {
            // In a Row, fillMaxWidth takes the width left after the half-width left column, so the
            // two cells come out the same width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .aspectRatio(1.77f)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            click(bean1)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    GlideImage(
                        bean1.subjectCover,
                        R.mipmap.ic_tango_logo,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Same lock rule as the left cell: state value 0 adds the scrim and the lock
                    // icon.
                    if (bean1.state.value == 0) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color(0x33000000)),
                        )
                        Image(
                            painter = painterResource(id = R.mipmap.ic_user_guide_lock),
                            contentDescription = "",
                            modifier = Modifier
                                .size(
                                    width = 25.dp,
                                    height = 28.dp
                                )
                                .align(Alignment.Center)
                        )
                    }
                }
                Text(
                    text = bean1.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 8.dp),
                    color = Color(0xCC000000),
                )
            }
        }
    }
}

/**
 * Full-screen video dialog for the guide item held in bean, shown while alertDialog is true and
 * bean has a value. Back presses and outside taps are disabled, so only the 知道了 button and the
 * close icon clear alertDialog. Once playback reaches the end, confirm is called with the item and
 * false, but only for items whose status is not 2. aliPlayer is shared with setPlayer: setPlayer
 * loads and prepares the URL, while this function reacts to the player's callbacks.
 */
@Composable
fun AlterDialog(
    alertDialog: MutableState<Boolean>,
    bean: MutableState<NewUserGuideItemBean?>,
    aliPlayer: AliPlayer,
    confirm: (NewUserGuideItemBean, Boolean) -> Unit
) {
    if (alertDialog.value && bean.value != null) {
        Dialog(
            onDismissRequest = {
                alertDialog.value = false
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                dismissOnClickOutside = false,
                dismissOnBackPress = false,
            )
        ) {
            val showRetry = remember {
                mutableStateOf(
                    if (bean.value?.status == 2) 2
                    else -1
                )
            }
            // The button colour also records whether the video has finished. Items with status 2
            // start black. Other items start at 20% black and turn black when the countdown
            // reaches 0. This state is remembered inside the dialog content, so it resets each
            // time the dialog is shown again.
            val color = remember {
                mutableStateOf(
                    if (bean.value?.status == 2) Color.Black
                    else Color(0x33000000)
                )
            }
            // Stays true until the prepared callback fires; while true, the logo image covers the
            // video area.
            val showPlaceHolder = remember {
                mutableStateOf(true)
            }
            val showRetryUI = remember {
                mutableStateOf(false)
            }
            val showLoading = remember {
                mutableStateOf(false)
            }
            // Remaining playback time in whole seconds, shown in the bottom-right label. It starts
            // at 0, so the label reads 00:00 until the first position event arrives.
            val duration = remember {
                mutableStateOf(0L)
            }
            // The listeners are set in the composable body, so every recomposition of this dialog
            // content sets them on the shared player again. Each set captures the remembered
            // states of this dialog instance.
            aliPlayer.apply {
                // setPlayer calls prepare. Once the source is ready, playback starts here and the
                // logo placeholder is dropped.
                setOnPreparedListener {
                    start()
                    showPlaceHolder.value = false
                }
                // On error, playback stops and the retry panel takes the place of the video box.
                // This removes the AndroidView from composition, so its SurfaceView is discarded.
                setOnErrorListener {
                    stop()
                    showRetryUI.value = true
                }
                // Shows the centred spinner from the start to the end of buffering; the
                // per-percent progress updates are ignored.
                setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                    override fun onLoadingBegin() {
                        showLoading.value = true
                    }

                    override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                    }

                    override fun onLoadingEnd() {
                        showLoading.value = false
                    }
                })
                setOnInfoListener {
                    if (it.code == InfoCode.CurrentPosition) {
                        // Inside apply, this.duration is the player's total length, not the local
                        // duration state. For CurrentPosition events, extraValue carries the
                        // playback position in the same unit. Integer division floors the result:
                        // a 90500 ms video at position 30500 gives 60; at 89500 it gives 1;
                        // anywhere within the last second gives 0, which counts as finished.
                        val l = (this.duration - it.extraValue) / 1000
                        // Checking the colour first means the finish step runs at most once per
                        // showing: after the colour turns black, later position events skip this
                        // block. Status-2 items start black, so this block never calls confirm for
                        // them.
                        if (color.value != Color.Black && l <= 0) {
                            color.value = Color.Black
                            if (bean.value?.status != 2)
                                confirm(bean.value!!, false)
                        }
                        duration.value = l
                    }
                }
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
                ) {
                    // Tapping the retry panel only clears showRetryUI. That brings the video
                    // branch back into composition, so setPlayer's factory runs again: it sets the
                    // data source and calls prepare anew, which is what actually retries the load.
                    if (showRetryUI.value) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.77f)
                                .background(Color(0xFF000000))
                                .clickable {
                                    showRetryUI.value = false
                                },
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = "加载失败，请重试",
                                color = Color(0x66FFFFFF),
                                fontSize = 12.sp,
                            )
                            Row(
                                modifier = Modifier
                                    .padding(top = 14.dp)
                                    .size(
                                        width = 105.dp, height = 28.dp
                                    )
                                    .border(1.dp, Color.White, RoundedCornerShape(14.dp)),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center,
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_refresh),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(20.dp)
                                        .padding(end = 5.dp),
                                    tint = Color.Unspecified,
                                )
                                Text(
                                    text = "刷新重试",
                                    color = Color.White,
                                    fontSize = 12.sp,
                                )
                            }
                        }
                    } else {
                        // Box stacks its children in order: video surface, spinner, remaining-time
                        // label, then the placeholder logo. The logo therefore hides everything
                        // beneath it until the prepared callback clears showPlaceHolder.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.77f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            setPlayer(
                                bean.value?.videoUrl ?: "",
                                aliPlayer
                            )
                            if (showLoading.value)
                                CircularProgressIndicator(
                                    color = Color(0xFF64BC1C),
                                    modifier = Modifier
                                        .size(32.dp)
                                        .align(Alignment.Center)
                                )
                            // formatElapsedTime turns whole seconds into a clock string; for
                            // example, 60 gives "01:00" and 3725 gives "1:02:05".
                            Text(
                                text = DateUtils.formatElapsedTime(duration.value),
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 6.dp)
                                    .size(width = 37.dp, height = 16.dp)
                                    .background(Color(0x99FFFFFF), shape = RoundedCornerShape(8.dp)),
                                color = Color(0x99000000),
                                fontSize = 10.sp,
                                textAlign = TextAlign.Center,
                            )
                            if (showPlaceHolder.value)
                                Image(
                                    painter = painterResource(id = R.mipmap.ic_tango_logo),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize()
                                )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFFFFFFFF))
                            .padding(
                                start = 24.dp,
                                top = 20.dp,
                                end = 24.dp,
                                bottom = 24.dp
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Text(
                            text = bean.value?.title ?: "",
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // heightIn comes before padding, so the 12 dp top and 24 dp bottom padding
                        // count toward the 220 dp cap. Longer content scrolls inside it.
                        Text(
                            text = bean.value?.content ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(max = 220.dp)
                                .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 24.dp)
                                .verticalScroll(rememberScrollState()),
                            color = Color(0x99000000),
                            fontSize = 12.sp,
                        )
                        // The button closes the dialog whatever its colour; only its look depends
                        // on whether playback has reached the end.
                        Box(
                            modifier = Modifier
                                .background(color.value, RoundedCornerShape(22.dp))
                                .size(width = 240.dp, height = 44.dp)
                                .clickable {
                                    alertDialog.value = false
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "知道了", color = Color.White, fontSize = 14.sp)
                        }
                    }
                }
                // clickable is applied before padding, so the whole 30 dp padded area around the
                // close icon responds to taps.
                Box(
                    modifier = Modifier
                        .clickable {
                            alertDialog.value = false
                        }
                        .padding(30.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
            }
        }
    }
}

/**
 * Embeds a SurfaceView through AndroidView and points aliPlayer at it. factory runs once each time
 * this composable enters composition, not on recomposition. A changed url is therefore picked up
 * only when the view is created again, and every fresh entry sets the source and calls prepare
 * again. prepare runs before the SurfaceView is attached, so the surface reaches the player later
 * through surfaceCreated. surfaceDestroyed clears the surface so the player stops rendering to a
 * surface that is gone.
 */
@Composable
fun setPlayer(url: String, aliPlayer: AliPlayer) {
    AndroidView(
        factory = { context ->
            val surfaceView = SurfaceView(context)
            surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    aliPlayer.setSurface(holder.surface)
                }

                // Forwards size or format changes of the surface so the player can adjust its
                // output to the new dimensions.
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    aliPlayer.surfaceChanged()
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    aliPlayer.setSurface(null)
                }
            })
            val urlSource = UrlSource()
            urlSource.uri = url
            aliPlayer.setDataSource(urlSource)
            aliPlayer.prepare()
            surfaceView
        }
    )
}

/**
 * Full-screen achievement popup for the bean in achievement. It is shown only while showDialog is
 * true, showVideoDialog is false and an achievement is set, so it waits until the video dialog
 * flag is cleared. Back presses, outside taps and onDismissRequest all do nothing, which makes the
 * 收下 button the only way out. That button clears showDialog first and then calls click.
 */
@Composable
fun showAchievementDialog(
    showVideoDialog: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    achievement: MutableState<MotionDataPersonalAchievementBean?>,
    click: () -> Unit
) {
    if (!showVideoDialog.value && showDialog.value && achievement.value != null) {
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                dismissOnClickOutside = false,
                dismissOnBackPress = false,
                usePlatformDefaultWidth = false,
            )
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The !! reads in this dialog are covered by the null check in the show condition
                // within the same composition. The image is a 240 dp square (140 + 100).
                GlideImage(
                    url = achievement.value!!.pic ?: "",
                    modifier = Modifier.size(140.dp + 100.dp)
                )
                Text(
                    text = achievement.value!!.name ?: "",
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 24.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    color = Color(0xFFFFFFFF),
                    fontSize = 24.sp,
                )
                Text(
                    text = achievement.value!!.desc ?: "",
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 9.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    color = Color(0xFFFFFFFF),
                    fontSize = 12.sp,
                )
                // updateTime is multiplied by 1000, treating it as seconds since the epoch,
                // because SimpleDateFormat formats milliseconds. When it is null, the current time
                // is used, so the line shows today's date. The yyyy-MM-dd pattern formats in the
                // device's default time zone.
                Text(
                    text = "${
                        SimpleDateFormat("yyyy-MM-dd").format(
                            (achievement.value!!.updateTime?.times(
                                1000
                            ) ?: System.currentTimeMillis())
                        )
                    } 达成该成就",
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 24.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    color = Color(0x66FFFFFF),
                    fontSize = 12.sp,
                )
                Box(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 40.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        .background(Color(0xFF64BC1C), RoundedCornerShape(22.dp))
                        .size(width = 160.dp, height = 44.dp)
                        .clickable {
                            showDialog.value = false
                            click()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "收下", color = Color.White, fontSize = 14.sp)
                }
            }
        }
    }
}
