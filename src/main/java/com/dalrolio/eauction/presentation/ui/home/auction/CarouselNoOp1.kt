/*
 * A no-argument callback that does nothing when invoked.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

internal object CarouselNoOp1 : () -> Unit {
    public override fun invoke(): Unit {
    }
}
