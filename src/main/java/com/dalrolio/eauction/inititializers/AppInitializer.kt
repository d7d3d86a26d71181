/*
 * Declares one method that takes the Application and performs setup on it.
 */
package com.dalrolio.eauction.inititializers

import android.app.Application

interface AppInitializer {
    fun init(app: Application)
}
