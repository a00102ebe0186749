/*
 * Plain city record with empty-string defaults, so any field may be left out.
 */
package com.android.myapplication.domain.model

data class ListCity(val id: String = "",
                    val name: String = "",
                  val state: String = "",
                    val country: String = "",
                  )
