/*
 * Shows a user's medals in a vertical list whose title fades in as the list scrolls. The user id
 * comes from the "userId" argument and is shared by the adapter and the achievement request.
 * initViews sets up the window, the back click, the list and its decoration, then starts a
 * coroutine on lifecycleScope. That coroutine fetches the achievement data, stores its share
 * landing URL in SharedPreferences under "SHARE_QRCODE" and hands the result to the adapter, while
 * request failures are only printed.
 */
package com.caldavan.tango.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.common.adapter.MyMedalAdapter
import com.caldavan.tango.databinding.FragmentMyMedalBinding
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.EmptyViewModel
import com.caldavan.tango.widget.MyMedalSectionDecoration
import com.cydefen.lib_mvvm.base.BaseFragment
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.getViewModel
import unnamed.ApiService

class MyMedalFragment : BaseFragment<FragmentMyMedalBinding, EmptyViewModel>() {

    val userId: String by lazy {
        // Falls back to "0" when the argument is absent; "0" is not empty, so the title check then
        // depends only on comparing it with the logged-in user's id.
        arguments?.getString("userId")?: "0"
    }

    /**
     * Lazy, so userId is read only after the arguments are in place; it is first created when
     * initViews attaches it to the list.
     */
    private val adapter : MyMedalAdapter by lazy {
        MyMedalAdapter(userId)
    }

    // Lay the content out behind the system bars
    private fun floatSystemUI(){
        // Requires the hosting context to be a FragmentActivity, otherwise the cast throws.
        val window = (context as FragmentActivity).window
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun initViews() {

        floatSystemUI()

        // Captured by the click closure, so it keeps the time of the previous tap across clicks.
        var lastTime = 0L
        binding.titleIcon.setOnClickListener {
            val time = System.currentTimeMillis()
            val clickInterval: Long = 500
            // The first tap finishes the activity; a repeat tap 300 ms later is ignored but still
            // moves lastTime, so a steady run of quick taps keeps being ignored.
            if (time.minus(lastTime) < clickInterval) {
                lastTime = time
            } else {
                lastTime = time
                activity?.finish()
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL,false)

        // The "my medal" title is used only when the id matches the logged-in user; any other id
        // gets the other-user title.
        if(userId.isNotEmpty() && userId == UserManager.instant.userId){
            binding.titleText.text = getString(R.string.my_medal)
        }else{
            binding.titleText.text = getString(R.string.other_user_medal)
        }

        binding.recyclerView.adapter = adapter

        // Fade the title in as the first visible item scrolls away
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                if(firstVisibleView != null){
                    // Scroll progress in item heights, assuming rows as tall as the first visible
                    // one: position 0, height 200 and top -100 give (0+100)/200 = 0.5, so alpha is
                    // 0.5/0.8 = 0.625; past 0.8 the title is fully opaque.
                    val flag =
                        (firstVisibleItemPosition * firstVisibleView.height - firstVisibleView.top).toFloat()
                            .div(firstVisibleView.height).toFloat()
                    if(flag > 0.8){
                        binding.titleText.alpha = 1f
                    }else{
                        binding.titleText.alpha = (flag/0.8f) * 1f
                    }
                }
            }
        })

        // The section decoration gets 40dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(MyMedalSectionDecoration(SizeUtils.dp2px(40f)))


        lifecycleScope.launch {
            try {
                val apiService = HttpManager.instance.create(ApiService::class.java)
                val response = apiService.getAchievementList(userId)
                // A response without data leaves the adapter and the saved URL untouched;
                // otherwise the whole list is redrawn.
                response.data?.let {
                    SPUtils.getInstance().put("SHARE_QRCODE",it.shareLandingUrl)
                    adapter.achievementResult = it
                    adapter.notifyDataSetChanged()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun initContentView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int = R.layout.fragment_my_medal

    override fun initVariableId(): Int  = BR.viewModel

    override fun initViewModel(): EmptyViewModel = getViewModel()

}
