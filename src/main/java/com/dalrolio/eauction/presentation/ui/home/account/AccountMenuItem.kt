/*
 * Display data for one account menu entry, mostly as resource ids.
 */
package com.dalrolio.eauction.presentation.ui.home.account

data class AccountMenuItem(
    val title: String,
    val iconBackGroundColor: Int,
    val icon: Int,
    val navigationActionId: Int
)
