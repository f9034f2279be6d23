package unnamed

import androidx.databinding.ObservableField

/** Item of the Tango score history: when, what for, and the points. */
class TangoScoreViewModel {
    @JvmField
    val recordTime = ObservableField<String>()
    @JvmField
    val typeContext = ObservableField<String>()
    @JvmField
    val recordScore = ObservableField<String>()
}
