/*
 * Wraps a mutable reorder list, initially null, that Gson writes under the "reorder" key.
 */
package com.dalrolio.eauction.data.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class ReorderRequest () {
        @SerializedName("reorder")
        @Expose
        var reorder: List<Reorder>? = null
    }
