package kotlinx.android.synthetic.main.view_live_rank.view

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.caldavan.tango.R

val View.mRankDrawer: DrawerLayout get() = findViewById<DrawerLayout>(R.id.mRankDrawer)!!
val View.classes_ranking_view: ViewPager get() = findViewById<ViewPager>(R.id.classes_ranking_view)!!
