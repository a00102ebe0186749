/*
 * Checks the city database built from the app's bundled asset: six shipped rows, an insert that
 * takes the next id, and a reopen that keeps the existing file instead of copying the asset again.
 * The first instance comes from the app's component; blockingFirst reads the first list the DAO's
 * stream emits.
 */
package com.android.myapplication.weather

import com.android.myapplication.AppTest
import com.android.myapplication.database.IdCityDatabase
import com.android.myapplication.di.MainApp
import com.android.myapplication.domain.model.SaveData
import org.junit.Assert.assertEquals
import org.junit.Test

class CityDatabaseTest : AppTest() {

    @Test
    fun readsTheShippedCitiesAndKeepsAnInsertedOne() {
        val database = (app as MainApp).appComponent.getIdCityDatabase()
        val shipped = database.getSaveDataDao().getAllIdCity().blockingFirst()
        assertEquals(6, shipped.size)
        assertEquals(SaveData(1, "1581130", "Hanoi", "", "VN"), shipped.first())
        assertEquals(SaveData(6, "5128581", "New York", "NY", "US"), shipped.last())

        // Inserted without an id, the row reads back with id 7, right after the six shipped rows.
        database.getSaveDataDao().insertIdCity(SaveData(id = "2950159", name = "Berlin", country = "DE"))
        val berlin = SaveData(7, "2950159", "Berlin", "", "DE")
        assertEquals(shipped + berlin, database.getSaveDataDao().getAllIdCity().blockingFirst())

        // Opened again, the file is kept: the asset is copied only the first time.
        database.close()
        val reopened = IdCityDatabase.createDatabase(app)
        assertEquals(shipped + berlin, reopened.getSaveDataDao().getAllIdCity().blockingFirst())
        reopened.close()
    }
}
