/*
 * Fixes a user id and paging values at construction; invoke sends them, user id first, to the
 * repository's service for the attention list.
 */
package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.FansListInfo
import com.cydefen.lib_mvvm.base.Result

/**
 * 关注列表
 */
class AttentionListRequest(
    private val repository: UserRepository, private val userId: String, private val page: Int,
    private val pageSize: Int) {
    suspend operator fun invoke(): Result<FansListInfo> {
        return repository.service.getAttentionList(userId,page,pageSize)
    }
}
