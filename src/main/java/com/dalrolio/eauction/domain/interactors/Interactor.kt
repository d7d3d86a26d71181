/*
 * The suspending operator invoke lets interactors be called like functions: interactor(input).
 */
package com.dalrolio.eauction.domain.interactors

/**
 * Main executor
 */
interface Interactor<I, O> {
    suspend operator fun invoke(input: I): O
}
