/*
 * Fills a RecyclerView with daily forecast rows. onCreateViewHolder inflates item_daily_forecast,
 * and onBindViewHolder hands the entry at each position to ViewHolder.bind, which writes the date,
 * weekday, description, rain chance and temperatures into the row.
 */
package com.android.myapplication.ui.weathers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.myapplication.R
import com.android.myapplication.domain.model.DataDailyForecast
import com.android.myapplication.utils.TimeUtils
import com.android.myapplication.utils.Utils

class WeatherDailyForecastAdapter(private val list: List<DataDailyForecast>) :
    RecyclerView.Adapter<WeatherDailyForecastAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_daily_forecast, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The count is fixed at 6 whatever the list size, so list must hold at least six entries
        // or list[position] throws.
        return 6
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
        // Only the sixth row, at position 5, hides view_forecast; a recycled row shows it again.
        holder.itemView.findViewById<View>(R.id.view_forecast).visibility =
            if (position == 5) View.GONE else View.VISIBLE
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(dailyForecast: DataDailyForecast, position: Int) {
            // Shows characters 5 to 9 of datetime, so datetime must be at least 10 characters
            // long; the weekday label comes from TimeUtils.getDayOfWeek on the same string.
            itemView.findViewById<TextView>(R.id.tvDay).text =
                dailyForecast.datetime.substring(5, 10)
            itemView.findViewById<TextView>(R.id.tvTh).text =
                Utils.convertNumberToTime(
                    TimeUtils.getDayOfWeek(dailyForecast.datetime),
                    itemView.context
                )
            // weather must be non-null here, since !! throws on null.
            itemView.findViewById<TextView>(R.id.tvDailyDescription).text =
                dailyForecast.weather!!.description
            itemView.findViewById<TextView>(R.id.tv_percent_rain).text = "${dailyForecast.pop}%"
            itemView.findViewById<TextView>(R.id.tv_max).text = dailyForecast.max_temp
            itemView.findViewById<TextView>(R.id.tv_min).text = dailyForecast.min_temp
        }
    }
}
