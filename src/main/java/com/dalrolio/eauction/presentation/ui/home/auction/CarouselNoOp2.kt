/*
 * A no-argument callback with an empty body, used where nothing should happen.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

internal object CarouselNoOp2 : () -> Unit {
    public override fun invoke(): Unit {
    }
}
