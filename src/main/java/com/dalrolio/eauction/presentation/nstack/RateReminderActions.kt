/*
 * Wraps the NStack rate reminder action call in a private suspend helper.
 */
package com.dalrolio.eauction.presentation.nstack

import dk.nodes.nstack.kotlin.NStack

object RateReminderActions {

    private suspend fun send(action: String) {
        NStack.RateReminder.action(action)
    }

}
