/*
 * Shows statistics for the first lap block held by the LapTimeRecorder singleton: fastest, slowest
 * and average interval texts, a line chart of the intervals, and a list of the laps. onCreateView
 * fetches the recorder before calling the set* steps, because each of them dereferences it with
 * !!. Every interval is an earlier stored value minus the next one, so the figures are positive
 * only when stored values decrease along the list. When the recorder holds no blocks, the texts,
 * chart and list keep their layout defaults. The back action finishes the host activity rather
 * than popping a back stack.
 */
package com.android.myapplication.ui.stopwatch

import android.graphics.DashPathEffect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.myapplication.R
import com.android.myapplication.utils.TimeUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils

class ListLapFragment : Fragment() {
    private var chart: LineChart? = null
    private var listLap: RecyclerView? = null
    private var napStopWatchAdapter: NapStopWatchAdapter? = null
    private var mLapTimeRecorder: LapTimeRecorder? = null
    private var actionBack: ImageView? = null
    private var tvFastest: TextView? = null
    private var tvTimeFastest: TextView? = null
    private var tvSlowest: TextView? = null
    private var tvTimeSlowest: TextView? = null
    private var tvAverage: TextView? = null
    private var tvTimeAverage: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_list_lap, container, false)
        // Must run before setTimeText, setChart and setListView, which all read mLapTimeRecorder
        // with !!.
        mLapTimeRecorder = LapTimeRecorder.getInstance()
        setTimeText(view)
        setChart(view)
        setBackground(view)
        setListView(view)
        actionBack = view.findViewById(R.id.action_back)
        actionBack!!.setOnClickListener { requireActivity().finish() }
        return view
    }

    private fun setTimeText(view: View) {
        tvFastest = view.findViewById(R.id.tv_fastest)
        tvTimeFastest = view.findViewById(R.id.tv_time_fastest)
        tvSlowest = view.findViewById(R.id.tv_slowest)
        tvTimeSlowest = view.findViewById(R.id.tv_time_slowest)
        tvAverage = view.findViewById(R.id.tv_average)
        tvTimeAverage = view.findViewById(R.id.tv_time_average)
        // Only block 0 is ever read, so any later blocks do not affect these figures.
        if (mLapTimeRecorder!!.getTimes().size > 0) {
            val listTime = mLapTimeRecorder!!.getTimes()[0].getLapTimes()
            var sumTime = 0.0
            var max = 0.0
            var min = 0.0
            var indexMax = 0
            var indexMin = 0
            for (i in 0..listTime.size - 1) {
                // Index 0 has no previous entry and gets a 0.0 placeholder interval that still
                // takes part in the min, max and sum checks.
                val time = if (i == 0) {
                    0.0
                } else {
                    listTime[i - 1] - listTime[i]
                }
                // A min of 0.0 counts as unset, so the index-0 placeholder is replaced by the
                // first real interval at index 1.
                if ((time < min && min != 0.0) || min == 0.0) {
                    min = time
                    indexMin = i
                }
                // Because max starts at 0.0, only a positive interval moves it; if none is
                // positive, indexMax stays 0.
                if (time > max) {
                    max = time
                    indexMax = i
                }
                sumTime += time
            }

            // The shown number is the list index i of the entry that ends the interval, not a
            // 1-based lap count.
            tvFastest!!.text = requireContext().resources.getString(R.string.fastest) + " " + indexMin
            tvTimeFastest!!.text = TimeUtils.createStyledSpannableString(context,min,true)

            tvSlowest!!.text = requireContext().resources.getString(R.string.slowest) + " " + indexMax
            tvTimeSlowest!!.text = TimeUtils.createStyledSpannableString(context,max,false)

            // Divides by the interval count, not the entry count. Example: entries 30, 20, 5 give
            // intervals 0, 10, 15, so fastest is 10 at index 1, slowest is 15 at index 2, and the
            // average is 25 / 2 = 12.5. A single entry has no interval, and its average is 0.
            tvTimeAverage!!.text = TimeUtils.createSpannedTimeString(sumTime / maxOf(listTime.size - 1, 1))
        }
    }

    /**
     * Plots the same intervals that setTimeText computes, one point per consecutive pair of
     * entries in block 0.
     */
    private fun setChart(view: View) {
        chart = view.findViewById(R.id.chart)
        if (mLapTimeRecorder!!.getTimes().size > 0) {
            val listTime = mLapTimeRecorder!!.getTimes()[0].getLapTimes()
            // At least two entries are needed to form one interval; with fewer, the chart gets no
            // data.
            if (listTime.size > 1) {
                val values = ArrayList<Entry>()

                // The x value is i - 1, so entries 30, 20, 5 plot (0, 10) and (1, 15), one less
                // than the index shown in the fastest and slowest texts.
                for (i in 1..listTime.size - 1) {
                    values.add(Entry((i - 1).toFloat(), (listTime[i - 1] - listTime[i]).toFloat()))
                }

                val set1 = LineDataSet(values, "Time")
                set1.setDrawIcons(false)
                set1.setDrawValues(false)
                set1.setColor(requireContext().resources.getColor(R.color.yellow_char))
                set1.setCircleColor(requireContext().resources.getColor(R.color.yellow_char))
                set1.setLineWidth(3f)
                set1.setCircleRadius(6f)
                set1.setDrawCircleHole(false)
                set1.setDrawFilled(true) //background
                set1.setFormLineWidth(1f)
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
                set1.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))
                set1.setFormSize(15f)
                // On API 18 and above the fill is a ColorDrawable built from a fixed ARGB
                // constant; below that the fill uses the yellow_char color.
                if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    val background = ColorDrawable(0xFFFF9800.toInt())
                    set1.setFillDrawable(background)
                } else {
                    set1.setFillColor(requireActivity().resources.getColor(R.color.yellow_char))
                }

                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set1) // add the data sets

                // create a data object with the data sets
                val data = LineData(dataSets)

                // set data
                chart!!.setData(data)
                // Axes, labels, grid, legend, borders and description are all turned off, so only
                // the line and its fill are drawn.
                chart!!.getXAxis().setEnabled(false)
                chart!!.getXAxis().setDrawLabels(false)
                chart!!.getXAxis().setDrawGridLines(false)
                chart!!.getXAxis().setDrawAxisLine(false)
                chart!!.getAxisRight().setEnabled(false)
                chart!!.getAxisLeft().setEnabled(false)
                chart!!.getAxisLeft().setDrawLabels(false)
                chart!!.getAxisRight().setDrawLabels(false)
                chart!!.getLegend().setEnabled(false)
                chart!!.setDrawBorders(false)
                chart!!.setDrawGridBackground(false)
                chart!!.getDescription().setEnabled(false)

                // enable touch gestures
                chart!!.setTouchEnabled(true)

                // disable scaling and dragging
                chart!!.setDragEnabled(false)
                chart!!.setScaleEnabled(false)
                chart!!.setPinchZoom(false)
                // The y range is recomputed from the values in view rather than kept fixed.
                chart!!.setAutoScaleMinMaxEnabled(true)
            }
        }
    }

    /**
     * Fills the RecyclerView from the recorder's block list, whose adapter shows only block 0.
     */
    private fun setListView(view: View) {
        listLap = view.findViewById(R.id.list_lap)
        // With no blocks, the RecyclerView gets neither a layout manager nor an adapter and stays
        // empty.
        if (mLapTimeRecorder!!.getTimes().size != 0) {
            val lap = mLapTimeRecorder!!.getTimes()
            napStopWatchAdapter = NapStopWatchAdapter(lap, requireActivity())
            listLap!!.setLayoutManager(
                LinearLayoutManager(
                    requireContext(), LinearLayoutManager.VERTICAL,
                    false
                )
            )
            listLap!!.setAdapter(napStopWatchAdapter)
        }
    }

    private fun setBackground(view: View) {
    }

}
