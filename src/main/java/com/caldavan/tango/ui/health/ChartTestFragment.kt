/*
 * Feeds a simulated heart rate into the chart view once a second. startChartUpdates posts a
 * Runnable on the main looper that draws a random integer from 60 to 100, passes it to
 * updateChart, and posts itself again. The loop starts in initViews and ends in onDestroyView,
 * when every pending callback is removed.
 */
package com.caldavan.tango.ui.health

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentChartTestBinding
import com.caldavan.tango.ui.party.PartyFilterViewModel
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.cydefen.lib_mvvm.base.BaseFragment
import kotlin.random.Random
import org.koin.android.viewmodel.ext.android.viewModel

class ChartTestFragment : BaseFragment<FragmentChartTestBinding, PartyFilterViewModel>() {


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_chart_test
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): PartyFilterViewModel {
        val viewModel by viewModel<PartyFilterViewModel>()
        return viewModel
    }


    var mCurrentOpenState: Boolean = false

    private val TAG: String = "HeartRateTestFragment"

    private val dataSet = LineDataSet(ArrayList<Entry>(), "Heart Rate")
    private val entries: ArrayList<Entry> = ArrayList()
    private val maxDataPoints = 20

    /**
     * Bound to the main looper, so run() and the chart update happen on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val updateInterval = 1000L // 1 second interval

    override fun initViews() {
        // Configure and start chart updates
        configureLineChart()
        startChartUpdates()

    }


    private fun configureLineChart() {
        // Configure the data set
        dataSet.color = Color.BLUE
        dataSet.setDrawCircles(true)
        dataSet.setDrawValues(false)

        val description = Description()
        description.text = "Heart Rate Over Time"

    }


    private fun startChartUpdates() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Generate a random heart rate value
                Log.d("ChartUpdate", "Updating chart...")
                // (60..100) is inclusive, so 41 values are possible; the float is whole, so the
                // later toInt loses nothing.
                val heartRate = (60..100).random(Random).toFloat() // Simulated heart rate
                updateChart(heartRate)
                // Re-posting from inside run is what repeats the update; without it the chart
                // would get a single point.
                handler.postDelayed(this, updateInterval)
            }
        }, updateInterval)
    }

    private fun updateChart(heartRate: Float) {
        binding.lineChart.addData(heartRate.toInt())

    }

    override fun onDestroyView() {
        // Clearing every callback before super stops the loop before the view and its chart are
        // torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
