/*
 * Runs a request described by a RequestAction DSL and maps its outcome to a ResultData. The api is
 * called when the network is available or no cache loader is set; otherwise the cache loader is
 * called. The value or failure is wrapped in an ApiResponse, then mapped to a complete, success or
 * error result.
 */
package com.ralmeria.sdk.network.http

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.ralmeria.sdk.network.bean.ApiEmptyResponse
import com.ralmeria.sdk.network.bean.ApiErrorResponse
import com.ralmeria.sdk.network.bean.ApiResponse
import com.ralmeria.sdk.network.bean.ApiSuccessResponse
import com.ralmeria.sdk.network.bean.RequestStatus
import com.ralmeria.sdk.network.bean.ResultData
import com.ralmeria.sdk.network.exception.ExceptionHandle
import com.ralmeria.sdk.network.util.NetworkUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Forwards each emission to this mediator and detaches the source once it reports COMPLETE. That
 * final value is still forwarded, because the assignment comes after the removal.
 */
fun <T> MediatorLiveData<ResultData<T>>.addSource(liveData: LiveData<ResultData<T>>) {
    addSource(liveData) {
        if (it.requestStatus == RequestStatus.COMPLETE)
            removeSource(liveData)
        this.value = it
    }
}


suspend fun <ResultType> requestLiveData(dsl: RequestAction<ResultType>.() -> Unit): ResultData<ResultType> =
    RequestAction<ResultType>().apply(dsl).let { action ->
        var isCache = false
        try {
            ApiResponse.create(
                if (NetworkUtil.isNetworkAvailable() || action.mLoadCache == null){
                    action.api?.let {
                        it()
                    }
                }else{
                    // offline with a cache loader: read from the cache instead of the api
                    isCache = true
                    action.mLoadCache ?.let {
                        it()
                    }
                }, isCache)
        } catch (throwable: Throwable) {
            ApiResponse.create(throwable)
        }.let {
            if (it is ApiEmptyResponse) {
                ResultData.complete(null)
            } else if (it is ApiSuccessResponse) {
                // A non-null body that is not flagged as cache is saved through mSaveCache on the
                // IO dispatcher before success is returned. Data read from the cache is therefore
                // not written back.
                it.body?.also { result ->
                    if (!it.isCache) {
                        action.mSaveCache?.let { saveCache ->
                            withContext(Dispatchers.IO) {
                                saveCache(result)
                            }
                        }
                    }
                }.let { result ->
                    ResultData.success(result,false)
                }
            } else if (it is ApiErrorResponse) {
                // Failures from the api and from the cache loader alike get their codes from
                // ExceptionHandle.
                ResultData.error(ExceptionHandle.handleException(it.throwable))
            } else
                throw NoWhenBranchMatchedException()
        }
    }
