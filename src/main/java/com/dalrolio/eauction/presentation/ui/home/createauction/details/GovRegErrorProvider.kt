/*
 * Exposes the seller-type view model's govRegError as a no-argument function; null passes through
 * unchanged.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.presentation.ui.home.createauction.sellertype.SellerTypeViewModel

internal class GovRegErrorProvider(
    private val viewModel: SellerTypeViewModel
) : () -> String? {
    override fun invoke(): String? = viewModel.govRegError()
}
