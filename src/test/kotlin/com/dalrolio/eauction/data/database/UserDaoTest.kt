/*
 * Tests the user DAO of AppDatabase with Room. One test works on a fresh in-memory database for
 * each test. The other writes a version 1 SQLite file by hand, opens it through Room with the
 * three migrations up to version 4, and checks that the stored row survives.
 */
package com.dalrolio.eauction.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.dalrolio.eauction.data.database.dao.UserDao
import com.dalrolio.eauction.data.database.entitiy.UserEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserDaoTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var dao: UserDao

    @Before
    fun setUp() {
        // Main-thread queries are allowed because the tests call the DAO straight from the test
        // thread, with runBlocking around the suspending calls.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.userDao()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun savingTheSameUserAgainReplacesTheRowAndDeleteTableEmptiesIt() = runBlocking {
        dao.insertAll(user(token = "first"))
        // Both entities share user_id 7, the primary key, so the second insert must replace the
        // first row rather than fail or add a second one. getUser then returns token second and
        // city Riyadh.
        dao.insertAll(user(token = "second", city = "Riyadh"))

        val stored = dao.getUser()!!
        assertEquals("second", stored.token)
        assertEquals("Riyadh", stored.city)

        dao.deleteTable()
        assertNull(dao.getUser())
    }

    @Test
    fun upgradeFromVersionOneKeepsTheStoredUser() {
        val name = "eauction-upgrade-test"
        // Removes any file left by an earlier run, so the table is created fresh at version 1.
        context.deleteDatabase(name)
        // The version 1 table: the version 4 columns less those the migrations add.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null).use { v1 ->
            v1.execSQL(
                "CREATE TABLE `user` (`first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, " +
                    "`middle_name` TEXT, `token` TEXT, `country` TEXT, `address` TEXT, " +
                    "`gender` TEXT, `city` TEXT, `state` TEXT, `mobile` TEXT, `dateOfBirth` TEXT, " +
                    "`user_id` INTEGER NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`user_id`))"
            )
            v1.execSQL(
                "INSERT INTO `user` (first_name, last_name, token, user_id, email) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any>("Sara", "Ali", "tok", 7L, "sara@example.com")
            )
            // Sets SQLite's user_version, which Room reads to run MIGRATION_1_2, then 2_3, then
            // 3_4. Without a full chain, Room would refuse to open the file.
            v1.version = 1
        }

        val upgraded = Room.databaseBuilder(context, AppDatabase::class.java, name)
            .addMigrations(AppDatabase.MIGRATION_1_2)
            .addMigrations(AppDatabase.MIGRATION_2_3)
            .addMigrations(AppDatabase.MIGRATION_3_4)
            .allowMainThreadQueries()
            .build()
        try {
            val stored = runBlocking { upgraded.userDao().getUser() }!!
            assertEquals("tok", stored.token)
            assertEquals(7L, stored.user_id)
            // The subscription end column has no value for a row written before it existed, so it
            // reads as null.
            assertNull(stored.currentSubscriptionEndAt)
        } finally {
            upgraded.close()
        }
    }

    private fun user(token: String, city: String? = null) = UserEntity(
        first_name = "Sara",
        last_name = "Ali",
        middle_name = null,
        token = token,
        country = null,
        address = null,
        gender = null,
        city = city,
        state = null,
        mobile = null,
        dateOfBirth = null,
        user_id = 7,
        email = "sara@example.com",
        occupation = null,
        hobbies = null,
        optIn = null,
        currentSubscriptionEndAt = null
    )
}
