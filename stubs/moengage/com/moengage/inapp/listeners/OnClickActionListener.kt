// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: told when an in-app campaign is clicked; true means the app
// handled the click.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.ClickData

interface OnClickActionListener {
    fun onClick(clickData: ClickData): Boolean
}
