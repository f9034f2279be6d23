/*
 * Collects, through three DSL-style setters, a suspend API call plus optional cache-loading and
 * cache-saving lambdas; only api also has a public setter.
 */
package com.ralmeria.sdk.network.http

class RequestAction<ResultType> {
    var mSaveCache: ((ResultType) -> Unit)? = null
        private set
    var api: (suspend () -> ResultType)? = null
    var mLoadCache: (suspend () -> ResultType)? = null
        private set

    fun api(block: suspend () -> ResultType) {
        api = block
    }


    fun loadCache(block: (suspend () -> ResultType)?) {
        mLoadCache = block
    }


    fun saveCache(block: ((ResultType) -> Unit)?) {
        mSaveCache = block
    }
}
