package com.dalrolio.eauction.data.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of ReorderRequest: the item id and its new position.
 */
class Reorder {
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("position")
    @Expose
    var position: Int = 0
}
