/*
 * Holds sign-up details as one immutable value; the ten leading string fields must always be
 * supplied.
 */
package com.dalrolio.eauction.data.network.request

/**
 * Omitted nullable fields default to null; checkedTc defaults to true and optIn to false.
 */
data class RegisterRequest(
  val firstName :String,
  val middleName: String,
  val lastName: String,

  val country: String,
  val password: String,
  val address: String,
  val city: String,

  val mobile :String,
  val state: String,
  val email: String,

  val dateOfBirth : String?=null,
  val gender: String? = null,
  val checkedTc: Boolean = true,

  val occupation: String? = null,

  val hobbies: String? = null,
  val optIn: Boolean = false
)
