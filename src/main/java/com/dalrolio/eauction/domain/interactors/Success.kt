/*
 * Final result carrying the operation's data; two are equal when their data is equal.
 */
package com.dalrolio.eauction.domain.interactors

data class Success<T>(val data: T) : CompleteResult<T>()
