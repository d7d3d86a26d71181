/*
 * Pairs a reassignable type string with an optional media item.
 */
package com.dalrolio.eauction.presentation.ui.home.relist

import com.dalrolio.eauction.domain.entities.Media

data class ImageModel(var type: String, var media: Media?)
