/*
 * Wraps a caught Throwable; the Nothing type argument lets it fit any CompleteResult.
 */
package com.dalrolio.eauction.domain.interactors

data class Fail(val throwable: Throwable) : CompleteResult<Nothing>()
