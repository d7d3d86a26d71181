/*
 * Lists upgrade payment states, each paired with its string key.
 */
package com.dalrolio.eauction.domain.entities

enum class  UpgradePaymentState(val key:String ) {
  ACTIVE(key = "active"),
  ACCEPTED(key = "accepted"),
  COUNTER(key = "counter-offer")
}
