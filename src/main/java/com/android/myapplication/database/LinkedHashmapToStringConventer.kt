/*
 * Room type converter between a LinkedHashMap<String, Boolean?> and one string; insertion order
 * survives the round trip.
 */
package com.android.myapplication.database

import androidx.room.TypeConverter

// Stored as "key,value" pairs joined by ";"
public class LinkedHashmapToStringConventer {
    @TypeConverter
        fun fromHashMap(linkedHashMap: LinkedHashMap<String, Boolean?>): String{
        var result = ""

        for ((key, value) in linkedHashMap){
            result += "$key,$value"
            result += ";"
        }

       // dropLast removes the trailing ";", so {a=true, b=false} becomes "a,true;b,false" and an
       // empty map gives "".
       return result.dropLast(1)

    }


    @TypeConverter
        fun toHashMap(data: String):LinkedHashMap<String, Boolean?> {
        val result: LinkedHashMap<String, Boolean?> = LinkedHashMap()

        // An empty map is stored as "", which holds no pair.
        if (data.isEmpty()) return result
        val list = data.split(";")

        for(item in list){
            val pair = item.split(",")
            // Any value text other than "true" reads back as false.
            result.put(pair[0], pair[1].toBoolean())
        }
        return result
    }
}
