package com.dalrolio.eauction.domain.repositories

interface TokenRepository {
    var accessToken: String
    /**
     * The unit of expireDate is not fixed here; readers and writers must agree.
     */
    var expireDate: Long
    fun clear()
}
