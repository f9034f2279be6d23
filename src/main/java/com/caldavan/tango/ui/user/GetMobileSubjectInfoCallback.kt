/*
 * On success, starts the page with the returned map on an IO coroutine in the model's scope, then
 * runs the given lambda on the main thread.
 */
package com.caldavan.tango.ui.user

import androidx.lifecycle.viewModelScope
import com.caldavan.tango.manager.UIManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetMobileSubjectInfoCallback(
    private val model: PersonalViewModel,
    private val error: () -> Unit
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        model.viewModelScope.launch(Dispatchers.IO) {
            UIManager.startFlutterPartyPage(it)
            // The lambda named error also runs after every successful page start, switched to the
            // main thread.
            withContext(Dispatchers.Main) {
                error()
            }
        }
    }
}
