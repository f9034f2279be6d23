package unnamed

import androidx.databinding.ObservableField

/** Item of the message list: the coach's picture and name, the party's name and time. */
class NoticeMsgViewModel {
    @JvmField
    val coachUrl = ObservableField<String>()
    @JvmField
    val coachName = ObservableField<String>()
    @JvmField
    val partyName = ObservableField<String>()
    @JvmField
    val partyTime = ObservableField<String>()
}
