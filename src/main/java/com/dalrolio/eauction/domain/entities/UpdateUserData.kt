/*
 * Carries a user's profile update: nine required text fields plus optional gender, birth date,
 * occupation, hobbies and an opt-in flag.
 */
package com.dalrolio.eauction.domain.entities

data class UpdateUserData(
  val firstName: String,
  val middleName: String,
  val lastName: String,
  val country: String,
  val address: String,
  val city: String,
  val mobile: String,
  val state: String,
  val email: String,
  //optional data
  val gender: String? = null,
  val dateOfBirth: String? = null,
  val occupation: String? = null,
  val hobbies: String? = null,
  val optIn:Boolean? = false
)
