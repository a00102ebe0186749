/*
 * An enum that gives each language constant a string code kept in value.
 */
package com.android.myapplication.domain.type

/**
 * Because value is a var, changing it alters that constant for every user.
 */
enum class TypeLanguage(var value: String) {
    VIETNAM("vi"),
    CHINA("bo"),
    UNITED_KINGDOM("cy"),
    FRANCE("br"),
    JAPAN("ja"),
    SPAIN("an"),
    THAILAND("th"),
    NONE("")
}
