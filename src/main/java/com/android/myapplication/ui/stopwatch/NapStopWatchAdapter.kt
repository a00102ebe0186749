/*
 * Lists every lap time in the first LapTimeBlock of listNap, one row each, and ignores all other
 * blocks. Each row shows its 1-based number, the stored time, and the gap to the next entry.
 * listNap must hold at least one block, since both getItemCount and onBindViewHolder index element
 * 0 directly. The context argument is not stored or used.
 */
package com.android.myapplication.ui.stopwatch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.myapplication.R
import com.android.myapplication.domain.model.LapTimeBlock
import com.android.myapplication.utils.TimeUtils

class NapStopWatchAdapter(var listNap: ArrayList<LapTimeBlock>, context: Context) :
    RecyclerView.Adapter<NapStopWatchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_nap_stop_watch, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every row binds the same block; the holder picks its own entry by position inside bind.
        val lap = listNap[0]
        holder.bind(lap)
    }

    override fun getItemCount(): Int {
        return listNap[0].getLapTimes().size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(lapTimeBlock: LapTimeBlock) {
            val laptime = lapTimeBlock.getLapTimes()
            val index = itemView.findViewById<TextView>(R.id.tv_index)
            // position is the holder's own position from RecyclerView.ViewHolder, so it matches
            // the position passed to onBindViewHolder.
            index.text = "" + (position + 1)
            val nap2 = itemView.findViewById<TextView>(R.id.tv_nap2)
            nap2.text = TimeUtils.createStyledSpannableString(itemView.context,laptime[position],false)
            val nap1 = itemView.findViewById<TextView>(R.id.tv_nap1)
            // Gap is this entry minus the next; for entries 30, 20, 5 rows 0 and 1 show 10 and 15,
            // and the last row falls to the else branch and shows its own value, 5.
            if ((position < laptime.size - 1) && (laptime.size > 1)) {
                var gap=laptime[position] - laptime[position+1]
                // A negative gap, where the next entry is larger, is replaced by the entry's own
                // value.
                if(gap<0){
                    gap=laptime[position]
                }
                nap1.text = TimeUtils.createStyledSpannableString(itemView.context,gap,true)
            } else {
                nap1.text = TimeUtils.createStyledSpannableString(itemView.context,laptime[position],true)
            }
        }

    }
}
