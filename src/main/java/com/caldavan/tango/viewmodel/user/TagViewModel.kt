/*
 * Runs tag operations for a user screen. Each method starts an IO coroutine, calls UserRepository,
 * and hands the result to parseResponse with a success lambda and a failure lambda. The success
 * path adjusts the returned beans and posts them to a LiveData field that observers read. Failure
 * paths either show a toast or do nothing. setTag falls back to creating the tag when a set fails
 * with code -2, and searchTag and getTagList share tagList as their output.
 */
package com.caldavan.tango.viewmodel.user

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.user.TagBean
import com.caldavan.tango.entity.user.TagListInfo
import com.caldavan.tango.ui.user.service.UserRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import unnamed.BindingCommand
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TagViewModel constructor(
    application: Application,
    userRepository: UserRepository
) : BaseViewModel<UserRepository>(application, userRepository) {

    /**
     * Assigned in init from the constructor argument, so it is the same repository that was handed
     * to BaseViewModel.
     */
    var repository: UserRepository

    init {
        repository = userRepository
    }

    /**
     * On success the returned bean gets the requested name, use_tag_num 1 and is_use 1 before it
     * goes to createTage.
     */
    fun createTag(tagName: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.createTag(tagName)

            parseResponse(result, {
                it?.tag_name = tagName
                it?.use_tag_num = 1
                it?.is_use = 1
                createTage.postValue(it)
            }, { code, msg  ->
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * Posts to tagList, which getTagList also writes, so an observer cannot tell a search result
     * from a plain list. Failures are dropped silently.
     */
    fun searchTag(keyword: String, page: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.searchTag(keyword, page, pageSize)

            parseResponse(result, {
                if (it?.exact?.tag_id == null) {
                    // No exact match: put a new tag for the keyword at the top
                    val tagBean = TagBean()
                    tagBean.tag_name = keyword
                    tagBean.use_tag_num = 0
                    // This placeholder gets use_tag_num 0 and is_use 2, the same is_use value setTag
                    // writes after a cancel.
                    tagBean.is_use = 2
                    tagBean.tagType = 2
                    // With no list, the result's list becomes just the placeholder. Otherwise the
                    // placeholder goes in at index 0, so [A, B] becomes [placeholder, A, B].
                    if (it?.list == null) it?.list = mutableListOf(tagBean)
                    else it.list?.add(0, tagBean)
                } else {
                    // Put the exact match at the top if the list does not contain it yet
                    val repeatIndex = it?.list?.indexOfFirst { item -> item.tag_id == it.exact?.tag_id } ?: -1
                    // repeatIndex is -1 when the list is missing or holds no item with the exact
                    // tag_id. An existing match is left where it is.
                    if (repeatIndex == -1) {
                        // exact is non-null here, because this branch is reached only when
                        // exact?.tag_id is non-null.
                        if (it?.list == null) it?.list = mutableListOf(it.exact!!)
                        else it.list?.add(0, it.exact!!)
                    }
                }

                tagList.postValue(it)
            }, { code, msg  -> })
        }
    }

    /**
     * Posts the same tagId it was given, and only after the repository call succeeds.
     */
    fun setMainTag(tagId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.setMainTag(tagId)

            parseResponse(result,{
                setMainTag.postValue(tagId)
            }, { code, msg  ->
                ToastManager.instant.showShort(msg)
            })
        }
    }

    /**
     * isCancel selects both the repository request and the is_use value written back. tagName is
     * used only by the code -2 fallback.
     */
    fun setTag(tagId: String?, tagName: String? = null, isCancel: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val addTagResult = repository.setTag(tagId, isCancel)

            parseResponse(addTagResult, {
                it?.tag_id = tagId
                // is_use is 2 after a cancel and 1 after a set, matching the 1 that createTag
                // writes.
                it?.is_use = if (isCancel) 2 else 1
                itemTag.postValue(it)
            }, { code, msg->
                if (isCancel) {
                    ToastManager.instant.showShort(msg)
                } else {
                    // Only a failed set, not a cancel, with code -2 creates the tag from tagName.
                    // The created bean goes to anewCreateTag rather than itemTag.
                    if (code == -2) {
                        // Create the tag and report it through anewCreateTag
                        viewModelScope.launch(Dispatchers.IO) {
                            val createResult = repository.createTag(tagName)

                            parseResponse(createResult, {
                                it.tag_name = tagName
                                it.use_tag_num = 1
                                it.is_use = 1
                                anewCreateTag.postValue(it)
                            }, { _, createMsg ->
                                ToastManager.instant.showShort(createMsg)
                            })
                        }
                    } else {
                        ToastManager.instant.showShort(msg)
                    }
                }
            })
        }
    }

    /**
     * Changes the passed item in place. With upvoteNum 3, status 1 gives 4 and isUpvote true, and
     * any other status gives 2 and isUpvote false. A count of 0 is never decremented below 0.
     */
    fun upvoteUserTag(item: TagBean, status: Int, upvoteUserId: String?) {
        viewModelScope.launch(Dispatchers.IO) {

            val result = repository.upvoteUserTag(item.tag_id, status, upvoteUserId)

            parseResponse(result, {
                val upvoteNum = item?.upvoteNum ?: 0
                if (status == 1) {
                    item.upvoteNum = upvoteNum+1
                    item.isUpvote = true
                } else {
                    if (upvoteNum>0) item.upvoteNum = upvoteNum-1
                    item.isUpvote = false
                }
                upvoteUserTagSucceed.postValue(Pair(upvoteUserId, item))
            }, { code, msg  ->
                ToastManager.instant.showShort(msg)
            })
        }
    }
    /**
     * Writes with value rather than postValue, so it must be invoked on the main thread.
     */
    val bindingEditTextCommand = BindingCommand<String> {
        tagUpdate.value = it
    }

    val tagList = MediatorLiveData<TagListInfo>()
    val itemTag = MediatorLiveData<TagBean>()
    val anewCreateTag = MediatorLiveData<TagBean>()
    val tagUpdate = MediatorLiveData<String>()


    /**
     * Passes the repository result to tagList unchanged. Errors are ignored.
     */
    fun getTagList(type: Int, page: Int, pageSize: Int, userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getUserTag(type, page, pageSize, userId)
            parseResponse(result, {
                tagList.postValue(it)
            }, { code, msg  -> })
        }
    }

    /**
     * Receives the bean from createTag. The fallback creation in setTag reports through
     * anewCreateTag instead.
     */
    var createTage = MediatorLiveData<TagBean>()

    var setMainTag = MediatorLiveData<String>()

    /**
     * Pairs the upvoted user id with the item as mutated by upvoteUserTag.
     */
    var upvoteUserTagSucceed = MutableLiveData<Pair<String?, TagBean>>()
}
