/*
 * Feature flag with name, slug and active state, each optional.
 */
package com.dalrolio.eauction.data.network.response

data class FeatureFlagItem(
    val featureName: String? = null,
    val featureSlug: String? = null,
    val active: Boolean? = null,
)
