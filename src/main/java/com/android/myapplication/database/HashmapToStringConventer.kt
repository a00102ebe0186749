package com.android.myapplication.database

import androidx.room.TypeConverter

// Stored as "key,value" pairs joined by ";"
class HashmapToStringConventer {
    @TypeConverter
        fun fromHashMap(hashMap: HashMap<String, Boolean?>): String{
        var result = ""

        for ((key, value) in hashMap){
            result += "$key,$value"
            result += ";"
        }

       return result.dropLast(1)

    }


    @TypeConverter
        fun toHashMap(data: String):HashMap<String, Boolean?> {
        val result: HashMap<String, Boolean?> = HashMap()

        // An empty map is stored as "", which holds no pair.
        if (data.isEmpty()) return result
        val list = data.split(";")

        for(item in list){
            val pair = item.split(",")
            // Each item needs a comma, and anything but "true", including "null", reads back as
            // false.
            result[pair[0]] = pair[1].toBoolean()
        }
        return result
    }
}
