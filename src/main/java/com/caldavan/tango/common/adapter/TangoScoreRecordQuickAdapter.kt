/*
 * Renders each UserScoreRecord as a row with its type text, formatted creation time and signed
 * score, in a list that can page in more items.
 */
package com.caldavan.tango.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.UserScoreRecord
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.TimeFormatUtils
import java.text.SimpleDateFormat
import java.util.Locale

class TangoScoreRecordQuickAdapter :
    BaseQuickAdapter<UserScoreRecord, BaseViewHolder>(R.layout.item_tango_score_record), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: UserScoreRecord) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // ctime is taken as seconds and scaled to milliseconds for formatting.
        val createDateTimeText = TimeFormatUtils.milliseconds2String(item.ctime*1000, dateFormat)
        // Only positive scores gain a plus sign, so 5 shows as +5, while 0 and -3 print as they
        // are.
        holder.setText(R.id.tv_record_type_context, item.type_text)
            .setText(R.id.tv_record_time, createDateTimeText)
            .setText(
                R.id.tv_record_score, if (item.score > 0) {
                    "+${item.score}"
                } else {
                    "${item.score}"
                }
            )
    }

}
