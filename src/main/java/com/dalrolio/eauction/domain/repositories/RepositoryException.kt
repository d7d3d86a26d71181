/*
 * Unchecked exception carrying a numeric code, optional error body, and message.
 */
package com.dalrolio.eauction.domain.repositories

data class RepositoryException(val code: Int, val errorBody: String?, val msg: String) : RuntimeException(msg)
