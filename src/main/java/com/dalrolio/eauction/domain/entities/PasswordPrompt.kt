/*
 * Tells whether the user should be asked for a password.
 */
package com.dalrolio.eauction.domain.entities

data class PasswordPrompt(val shouldPrompt: Boolean)
