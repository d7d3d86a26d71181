/*
 * Answers feature flag checks by reading the user's list of feature ids from UserRepository on
 * every call. Calling clear stores an empty list, so every later check returns false.
 */
package com.dalrolio.eauction.presentation.services

import com.dalrolio.eauction.domain.entities.FeatureFlags
import com.dalrolio.eauction.domain.repositories.UserRepository

import javax.inject.Inject

class FeatureFlagsService @Inject constructor(
    private val userRepository: UserRepository,
) {

    /**
     * Holds the list from the most recent hasFeature call.
     */
    private var enabledFeatures: List<String>? = null

    fun clear() {
        userRepository.setFeatures(emptyList())
    }

    /**
     * Check if the user profile has the provided feature
     */
    fun hasFeature(feature: FeatureFlags): Boolean {
        // A null list from the repository yields false, and a feature counts as enabled only when
        // its id is in the list.
        return userRepository.getFeatures().also { enabledFeatures = it }?.contains(feature.id) ?: false
    }

}
