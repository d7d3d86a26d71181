// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: the SDK's logging settings.
package com.moengage.core.config

class LogConfig(level: Int, isEnabledForReleaseBuild: Boolean)
