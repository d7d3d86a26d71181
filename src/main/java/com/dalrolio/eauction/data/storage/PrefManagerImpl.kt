/*
 * Reads and writes each key directly on one SharedPreferences file opened at construction; every
 * setter and remove makes its own one-entry edit.
 */
package com.dalrolio.eauction.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.dalrolio.eauction.domain.managers.PrefManager
import javax.inject.Inject

/**
 * PrefManager on the app's private SharedPreferences file. Writes are applied asynchronously;
 * reads right after a write already see the new value.
 */
class PrefManagerImpl @Inject constructor(context: Context) : PrefManager {

    /**
     * MODE_PRIVATE limits the file to this app, and the fixed name means every run reopens the
     * same stored values.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A key stored under a different type throws ClassCastException here instead of returning the
     * default.
     */
    override fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    override fun setString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    override fun setInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    override fun setLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    /**
     * Removing an absent key changes nothing; later reads of it return their default.
     */
    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        private const val PREFS_NAME = "eauction_prefs"
    }
}
