/*
 * Typed storage by string key. In PrefManagerImpl an absent key makes each getter return the given
 * default, and remove clears a key of any type.
 */
package com.dalrolio.eauction.domain.managers

/**
 * Key-value storage of small app preferences.
 */
interface PrefManager {
    fun getString(key: String, defaultValue: String?): String?

    fun setString(key: String, value: String)

    fun getInt(key: String, defaultValue: Int): Int

    fun setInt(key: String, value: Int)

    fun getLong(key: String, defaultValue: Long): Long

    fun setLong(key: String, value: Long)

    fun remove(key: String)
}
