/*
 * Lists upgrade store states; each constant carries its string key.
 */
package com.dalrolio.eauction.domain.entities

enum class  UpgradeStoreState(val key:String ) {
  ACTIVE(key = "active"),
  ACCEPTED(key = "accepted"),
  COUNTER(key = "counter-offer")
}
