/*
 * Builds the app's single Room database and exposes its user DAO, both scoped to the root
 * component.
 */
package com.dalrolio.eauction.injection.modules

import android.content.Context

import androidx.room.Room

import com.dalrolio.eauction.data.database.AppDatabase
import com.dalrolio.eauction.data.database.dao.UserDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase {
        // Room chains the registered migrations, so a database at version 1 is upgraded through 1
        // to 2, 2 to 3 and 3 to 4 in order when it is opened.
        val db = Room
            .databaseBuilder(context, AppDatabase::class.java, "eauction-database")
            .addMigrations(AppDatabase.MIGRATION_1_2)
            .addMigrations(AppDatabase.MIGRATION_2_3)
            .addMigrations(AppDatabase.MIGRATION_3_4)
            .build()
        return db
    }

    @Provides
    @Singleton
    fun provideUserDao(appDatabase: AppDatabase): UserDao = appDatabase.userDao()
}
