/*
 * Shows a vertical list of countries and switches the app language when the user taps a country
 * other than the current one. onCreate reads the saved language id from the "save_language"
 * preferences once and compares it with the tapped country's nameShort. A match only shows a
 * toast. Otherwise the locale is applied, the new id is saved, and the app restarts through
 * SplashActivity, which receives the id as the "nameId" extra.
 */
package com.android.myapplication.ui.country

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.myapplication.R
import com.android.myapplication.domain.model.Country
import com.android.myapplication.ui.base.BaseActivity
import com.android.myapplication.ui.splash.SplashActivity
import com.android.myapplication.utils.Utils

class CountryActivity : BaseActivity() {

    private var nameLanguageId: String = ""
    private var countryAdapter: CountryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country)
        // getString returns the supplied default when the key is absent, so the !! does not throw
        // on a first run with nothing saved.
        nameLanguageId = getSharedPreferences("save_language", MODE_PRIVATE).getString("save_language","")!!
        countryAdapter = CountryAdapter()
        findViewById<RecyclerView>(R.id.rl_country).also {
            it.layoutManager = LinearLayoutManager(this@CountryActivity, RecyclerView.VERTICAL, false)
            it.adapter = countryAdapter
        }
        // Taps arriving before this call are dropped by the adapter's null check, so the listener
        // is set right after the adapter is attached.
        countryAdapter!!.itemCountryClickListener(object : CountryAdapter.ItemCountryClickListener {
            override fun data(country: Country) {
                if(nameLanguageId == country.nameShort){
                    Toast.makeText(this@CountryActivity, R.string.content_this_language, Toast.LENGTH_LONG).show()
                }else {
                    Utils.setLocale(country.nameShort, this@CountryActivity)
                    val editor = getSharedPreferences("save_language", MODE_PRIVATE).edit()
                    Utils.loadLocale(this@CountryActivity)
                    val intent = Intent(this@CountryActivity, SplashActivity::class.java)
                    intent.putExtra("nameId",country.nameShort)
                    editor.putString("save_language",country.nameShort)
                    // apply writes to disk in the background, but the new value is already visible
                    // to reads in this process, so SplashActivity sees it.
                    editor.apply()
                    startActivity(intent)
                    // Finishing removes the list screen, so Back cannot return to it in the old
                    // language.
                    finish()
                }
            }
        })
    }

}
