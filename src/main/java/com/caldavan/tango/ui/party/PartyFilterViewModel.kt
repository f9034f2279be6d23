/*
 * Loads party filter conditions and party lists through PartyRepository on IO coroutines and
 * publishes the results to LiveData, or opens a detail screen. getInitConditionsList chains two
 * requests: it fetches the conditions, then the first party page, and emits both together in
 * initConditionsAndPartyData. A failure in either step posts to initConditionsAndPartyDataError.
 * getPartyList serves later pages and stamps each result with a time. The two subject lookups
 * navigate on success and show the error message as a toast on failure.
 */
package com.caldavan.tango.ui.party

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.entity.party.PartyListConditionsBean
import com.caldavan.tango.entity.user.PartyBeanResult
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.ui.party.service.PartyRepository
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.cydefen.lib_mvvm.utils.ToastManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PartyFilterViewModel constructor(
    application: Application,
    private val partyRepository: PartyRepository
) :
    BaseViewModel<PartyRepository>(application, partyRepository) {


    /**
     * Holds each page fetched by getPartyList, with its time field already set.
     */
    var partyListData: MediatorLiveData<PartyBeanResult> = MediatorLiveData()
    /**
     * Receives the error code and message from getPartyList failures.
     */
    var partyListDataError: MediatorLiveData<Pair<Int, String>> = MediatorLiveData()

    var initConditionsAndPartyData: MutableLiveData<Pair<PartyListConditionsBean, PartyBeanResult?>> =
        MutableLiveData()
    /**
     * The posted value is always null, so observers can only learn that one of the initial steps
     * failed.
     */
    var initConditionsAndPartyDataError: MutableLiveData<Unit?> = MutableLiveData()


    val subjectInfo = MutableLiveData<Map<String, Any>>()

    /**
     * The page size is fixed at 20, and type is passed to the party list request as its conditions
     * string.
     */
    fun getInitConditionsList(currentPage: Int, type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = partyRepository.getConditions()
            parseResponse(response, { response2 ->
                getInitPartyList(response2, currentPage, 20, type)
            }, { _, _ ->
                initConditionsAndPartyDataError.postValue(null)
            })
        }
    }

    /**
     * Runs the second step of getInitConditionsList and pairs the loaded conditions with the page
     * it receives.
     */
    fun getInitPartyList(
        conditionsData: PartyListConditionsBean,
        page: Int,
        pageSize: Int,
        conditions: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = partyRepository.getPartyList(page, pageSize, conditions)
            parseResponse(response, {
                initConditionsAndPartyData.postValue(Pair(conditionsData, it))
            }, { _, _ ->
                initConditionsAndPartyDataError.postValue(null)
            })
        }
    }

    fun getMobileSubjectInfo(subjectId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = partyRepository.getMobileSubjectInfo(subjectId)
            parseResponse(
                response,
                {
                    // The Flutter party page is started from a new IO coroutine launched inside
                    // the success callback.
                    viewModelScope.launch(Dispatchers.IO) {
                        UIManager.startFlutterPartyPage(it)
                    }
                }, { _, errorMsg ->
                    ToastManager.instant.showShort(errorMsg)
                })
        }
    }


    fun getPartyList(
        page: Int,
        pageSize: Int,
        conditions: String,
        time: Long = System.nanoTime()
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = partyRepository.getPartyList(page, pageSize, conditions)
            parseResponse(response, {
                it.time = time
                partyListData.postValue(it)
            }, { errorCode, errorMsg ->
                partyListDataError.postValue(Pair(errorCode, errorMsg))
            })
        }
    }

    fun getSubjectInfo(subjectId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = partyRepository.getSubjectInfo(subjectId)
            parseResponse(
                response,
                {
                    // Switches to the main dispatcher for navigation. The Bundle carries the
                    // result under VIDEO_DATA and the requested id under SUBJECT_ID.
                    viewModelScope.launch(Dispatchers.Main) {
                        val data = Bundle()
                        data.putParcelable("VIDEO_DATA", it)
                        data.putString("SUBJECT_ID", subjectId)
                        startActivity(PartyDetailActivity::class.java, data)
                    }
                }, { errorCode, errorMsg ->
                    ToastManager.instant.showShort(errorMsg)
                })
        }
    }
}
