package com.dalrolio.eauction.domain.interactors

/**
 * State before the operation was run for the first time.
 */
object Uninitialized : IncompleteResult<Nothing>()
