/*
 * Declares an empty class named test, with no members.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

class test
