/*
 * One page of feedback history: total count, page number, records.
 */
package com.caldavan.tango.entity.user

data class FeedbackHistoryBean(
        val total: Int,
        val page: Int,
        val list: List<FeedbackDetailBean>
)
