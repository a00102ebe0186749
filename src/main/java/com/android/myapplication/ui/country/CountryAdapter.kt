/*
 * Binds a country list from FakeDataResource into item_country rows and passes row taps to a
 * single registered listener. The list is filled once when the adapter is built and is never
 * changed afterwards, so getItemCount is its size. Each bind attaches a click handler that
 * captures that row's country. The handler reads the listener field only when a tap happens, so a
 * listener registered after binding still receives the tap.
 */
package com.android.myapplication.ui.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.myapplication.R
import com.android.myapplication.domain.model.Country
import com.android.myapplication.ui.FakeDataResource
import kotlinx.android.synthetic.main.item_country.view.*

class CountryAdapter() : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
    private var listCountry: ArrayList<Country> = FakeDataResource().listCountry()
    private var itemCountryClickListener: ItemCountryClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false))
    }

    // A later call replaces the earlier listener, because only one is kept.
    fun itemCountryClickListener(itemCountryClickListener: ItemCountryClickListener) {
        this.itemCountryClickListener = itemCountryClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listCountry[position])
    }

    override fun getItemCount(): Int {
        return listCountry.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(country: Country) {
            itemView.apply {
                iv_country.setImageResource(country.icon)
                tv_country.text = country.nameCountry
                setOnClickListener {
                    // Taps are ignored until a listener has been registered.
                    if (itemCountryClickListener != null) {
                        itemCountryClickListener!!.data(country)
                    }

                }
            }
        }
    }

    interface ItemCountryClickListener {
        fun data(country: Country)
    }
}
