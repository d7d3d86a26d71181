// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: a user's gender attribute.
package com.moengage.core.model

enum class UserGender {
    MALE,
    FEMALE,
    OTHER
}
