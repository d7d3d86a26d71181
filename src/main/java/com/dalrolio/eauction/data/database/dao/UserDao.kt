package com.dalrolio.eauction.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrolio.eauction.data.database.entitiy.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface UserDao {

    /**
     * Emits the stored user, or null when there is none, again on every change of the table.
     */
    @Query("SELECT * FROM user LIMIT 1")
    fun observeUser(): Flow<UserEntity?>

    /**
     * Like observeUser, but a write that leaves the row as it was emits nothing.
     */
    fun observeUserDistinctUntilChanged(): Flow<UserEntity?> = observeUser().distinctUntilChanged()

    @Query("SELECT * FROM user LIMIT 1")
    suspend fun getUser(): UserEntity?

    /**
     * A user with the same id replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: UserEntity)

    @Query("DELETE FROM user")
    fun deleteTable()
}
