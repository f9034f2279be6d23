/*
 * Finds three LottieAnimationView layers, the total score text and the score number view among a
 * View's descendants each time one is read. The search starts at the receiver, so the receiver
 * must be the inflated layout or one of its ancestors. Otherwise findViewById returns null and the
 * !! throws.
 */
package kotlinx.android.synthetic.main.view_tai_level_anim_view.view

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.caldavan.tango.R
import com.caldavan.tango.widget.taiview.TaiScoreTextView
import com.cydefen.lib_mvvm.widget.customtextview.RobotoBoldItalicTextView

val View.lottieLevelBack: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.lottieLevelBack)!!
val View.lottieLevel: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.lottieLevel)!!
val View.lottieCoolDown: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.lottieCoolDown)!!
val View.mTvTotalScore: RobotoBoldItalicTextView get() = findViewById<RobotoBoldItalicTextView>(R.id.mTvTotalScore)!!
val View.taiScoreNum: TaiScoreTextView get() = findViewById<TaiScoreTextView>(R.id.taiScoreNum)!!
