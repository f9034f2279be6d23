package unnamed

import android.content.Context
import androidx.databinding.ObservableField
import com.caldavan.tango.entity.user.PersonalAchievementBean

/** Item of a medal grid: the medal's picture (grey until it is won), name and description. */
class MedalViewModel(context: Context, @JvmField val itemPersonalAchievementBean: PersonalAchievementBean?) {
    @JvmField
    val medalIconUrl = ObservableField<String>(
        itemPersonalAchievementBean?.let { if (it.success == 0) it.default_pic else it.pic })
    @JvmField
    val medalName = ObservableField<String>(itemPersonalAchievementBean?.name)
    @JvmField
    val medalInfo = ObservableField<String>(itemPersonalAchievementBean?.info)
}
