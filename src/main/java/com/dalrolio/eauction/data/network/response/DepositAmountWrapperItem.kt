/*
 * Wraps a single non-null DepositAmountItem under the depositAmount property.
 */
package com.dalrolio.eauction.data.network.response

data class DepositAmountWrapperItem(

	val depositAmount: DepositAmountItem
)
