// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: the data centre the app's data would go to.
package com.moengage.core

enum class DataCenter {
    DATA_CENTER_2
}
