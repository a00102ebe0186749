package com.android.myapplication.database

import androidx.lifecycle.ViewModel
import com.android.myapplication.domain.model.Alarm
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class AlarmViewModel(private val dataSource: AlarmDao) : ViewModel() {

    fun getAlarmList(): Maybe<List<Alarm>> = dataSource.getAllAlarms()

    /**
     * Emits the row id; an edited alarm keeps its own, since REPLACE reuses the clashing key.
     */
    fun insertAlarm(alarm: Alarm): Single<Long> = Single.fromCallable { dataSource.insertAlarm(alarm) }

    fun deleteAlarm(id: Long): Completable = Completable.fromAction { dataSource.deleteAlarm(id) }

    fun updateAlarmStatus(id: Long, on: Boolean): Completable =
        Completable.fromAction { dataSource.updateAlarmStatus(id, on) }
}
