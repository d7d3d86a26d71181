package com.dalrolio.eauction.domain.entities

/**
 * @property featureSlug identify unique feature flag
 * @property active is a flag specifies whether this feature is enabled or disabled
 */
data class FeatureFlag(
    val featureName: String? = null,
    val featureSlug: String? = null,
    val active: Boolean? = null,
)
