/*
 * Pairs a string id and name with an integer vehicleMakeId; no field is nullable.
 */
package com.dalrolio.eauction.data.network.response

 data class AddMakeResponseItem(
     val id: String,
     val name: String,
     val vehicleMakeId: Int
)
