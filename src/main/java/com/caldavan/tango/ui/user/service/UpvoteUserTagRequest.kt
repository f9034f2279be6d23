/*
 * Suspend UserRepository extension forwarding tagId, status and upvoteUserId, in that order, to
 * apiService.upvoteUserTag.
 */
package com.caldavan.tango.ui.user.service

import com.cydefen.lib_mvvm.base.Result

/**
 * @param tagId 标签id
 * @param upvoteUserId 被点赞用户id
 */
suspend fun UserRepository.upvoteUserTagRequest(
    tagId: String,
    status: Int,
    upvoteUserId: String,
): Result<Any> {
    return apiService.upvoteUserTag(tagId, status, upvoteUserId)
}
