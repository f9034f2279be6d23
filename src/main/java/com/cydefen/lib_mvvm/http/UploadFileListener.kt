/*
 * Upload outcome callback; success receives the uploaded object's key.
 */
package com.cydefen.lib_mvvm.http

interface UploadFileListener {
    fun onFailure()

    fun onSuccess(imageUrl: String)
}
