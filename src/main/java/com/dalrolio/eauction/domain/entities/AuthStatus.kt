/*
 * Lists the two authentication states: authorized and signed out.
 */
package com.dalrolio.eauction.domain.entities

enum class AuthStatus { AUTHORIZED, SIGN_OUT }
