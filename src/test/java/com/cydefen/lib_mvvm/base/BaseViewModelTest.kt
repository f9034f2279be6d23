/*
 * Feeds BaseViewModel.parseResponse hand-built Result objects and records which callback fires,
 * then opens ContainerActivity with a fragment class name to check that it hosts that fragment.
 * The private parse helper wraps each Result in ResultData.success, runs the main looper, and adds
 * one entry to calls per callback. One list then shows the order of outcomes for the whole test.
 */
package com.cydefen.lib_mvvm.base

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralmeria.sdk.network.bean.ResultData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BaseModel
import unnamed.EventBusHelper
import unnamed.ResponseConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {
    private val viewModel = BaseViewModel<BaseModel>(RuntimeEnvironment.getApplication())
    private val calls = mutableListOf<String>()

    /**
     * msg defaults to null, so only the business-error case passes a message.
     */
    private fun parse(code: Int, data: String?, msg: String? = null) {
        val result = Result<String>().also { it.code = code; it.data = data; it.msg = msg }
        viewModel.parseResponse(ResultData.success(result), { calls += "success:$it" }, { c, m -> calls += "err:$c:$m" })
        // Idling the main looper runs anything parseResponse posted there before the next parse
        // call, which keeps calls in call order.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun parseResponseSortsSuccessBusinessErrorAndExpiredToken() {
        // The expired-token case is seen only through this EventBus listener and adds no error
        // entry, so four parses leave exactly four entries in calls.
        EventBusHelper.getDefault().register(this, ResponseConfig.TOKEN_INVALID) { calls += "token invalid" }
        parse(ResponseConfig.responseSuccessCode, "data")
        // A success code with null data still goes to the error callback, with code 0 and a fixed
        // message.
        parse(ResponseConfig.responseSuccessCode, null)
        parse(1001, null, "code wrong")
        parse(ResponseConfig.tokenInvalidCode, "data")
        assertEquals(listOf("success:data", "err:0:空数据", "err:1001:code wrong", "token invalid"), calls)
    }

    /**
     * Builds its view from the "title" argument, so its text shows whether ContainerActivity
     * passed the Bundle through.
     */
    class NamedFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = requireArguments().getString("title") }
    }

    @Test
    fun containerActivityShowsTheNamedFragmentWithItsArguments() {
        val intent = ContainerActivity.intent(RuntimeEnvironment.getApplication(), NamedFragment::class.java.name,
            Bundle().apply { putString("title", "hello") })
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is NamedFragment)
        assertEquals("hello", (fragment.view as TextView).text)
    }
}
