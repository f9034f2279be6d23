/*
 * Finds the rank drawer, the ranking pager, the show-ranking text and the gesture view among a
 * View's descendants on each read. No fragment root is involved, but an absent id still makes the
 * !! throw.
 */
package kotlinx.android.synthetic.main.view_live_rank.view

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.caldavan.tango.widget.LiveGestureView
import com.caldavan.tango.R

val View.mRankDrawer: DrawerLayout get() = findViewById<DrawerLayout>(R.id.mRankDrawer)!!
val View.classes_ranking_view: ViewPager get() = findViewById<ViewPager>(R.id.classes_ranking_view)!!
val View.classes_show_ranking_btn: TextView get() = findViewById<TextView>(R.id.classes_show_ranking_btn)!!
val View.mLiveRankGesture: LiveGestureView get() = findViewById<LiveGestureView>(R.id.mLiveRankGesture)!!
