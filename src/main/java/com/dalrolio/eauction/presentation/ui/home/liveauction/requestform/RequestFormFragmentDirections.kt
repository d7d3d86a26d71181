/*
 * Navigation directions for the request form screen; its only action leads to the map selection
 * destination and carries no arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.requestform

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

class RequestFormFragmentDirections private constructor() {
    companion object {
        fun actionRequestFormFragmentToMapSelectionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_requestFormFragment_to_mapSelectionFragment)
    }
}
