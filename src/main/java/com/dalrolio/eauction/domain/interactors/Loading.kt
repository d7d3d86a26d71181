/*
 * Operation still running; carries no data and, not being a data class, compares by identity.
 */
package com.dalrolio.eauction.domain.interactors

class Loading<T> : IncompleteResult<T>()
