// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: whether this launch follows an install or an update.
package com.moengage.core.model

enum class AppStatus {
    INSTALL,
    UPDATE
}
