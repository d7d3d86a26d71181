/*
 * Declares the Room database over the single user table, exposing its DAO and the steps that
 * upgrade an older stored schema to version 4 with ALTER TABLE statements.
 */
package com.dalrolio.eauction.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalrolio.eauction.data.database.dao.UserDao
import com.dalrolio.eauction.data.database.entitiy.UserEntity

/**
 * Version 4. Each migration adds the user columns of its version, so an upgrade keeps the stored
 * user (and with it the session).
 */
@Database(entities = [UserEntity::class], version = 4, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    companion object {
        /**
         * Room picks migrations by start and end version, so a version 1 database reaches 4
         * through this step, then 2 to 3, then 3 to 4.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE user ADD COLUMN occupation TEXT")
                db.execSQL("ALTER TABLE user ADD COLUMN hobbies TEXT")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Room keeps the entity's Boolean optIn as 0 or 1, hence an INTEGER column.
                db.execSQL("ALTER TABLE user ADD COLUMN optIn INTEGER")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE user ADD COLUMN currentSubscriptionEndAt TEXT")
            }
        }
    }
}
