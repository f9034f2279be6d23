/*
 * Renders a room message into a TextView by turning each info entry into a styled span and
 * appending them in order, after any text the view already holds. Text entries get a foreground
 * color, image entries get a placeholder word covered by an image span bound to the view, and
 * other styles are skipped.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.entity.party.CommonRoomInfo
import com.caldavan.tango.entity.party.Info

object RoomMessageFormatter {

    // Returns true when there is nothing to render.
    private fun checkMessage(msg: CommonRoomInfo?): Boolean {
        return msg == null || msg.infos.isNullOrEmpty()
    }

    private fun parseSubInfo(subInfo: Info, textView: TextView, entrance: String): SpannableStringBuilder? {
        return when (subInfo.style) {
            "TEXT" -> {
                SpannableStringBuilder().apply {
                    append(subInfo.content)
                    // Color.parseColor throws on an unrecognised color string, which stops the
                    // rest of the message from rendering.
                    val color = Color.parseColor(subInfo.color)
                    val span = ForegroundColorSpan(color)
                    // With null content nothing is appended and the span covers the range 0 to 0.
                    setSpan(span, 0, subInfo.content?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            "IMG" -> {
                SpannableStringBuilder().apply {
                    append("ICON ")
                    val span = ImageLoadingSpan(
                        Utils.getApp(),
                        subInfo.content,
                        subInfo.shape,
                        textView,
                    )
                    // The span covers indices 0 to 4, the word ICON, so the trailing space stays
                    // plain text between entries.
                    setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            else -> {
                null
            }
        }
    }

    fun parseMessage(info: CommonRoomInfo?, textView: TextView, entrance: String) {
        if (checkMessage(info)) {
            return
        }
        info!!.infos!!.forEach {
            val spanBuilder = parseSubInfo(it, textView, entrance)
            if (spanBuilder != null) {
                textView.append(spanBuilder)
            }
        }
    }
}
