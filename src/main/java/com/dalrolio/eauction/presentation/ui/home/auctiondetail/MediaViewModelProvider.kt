/*
 * Supplies the MediaViewModel scoped to the hosting activity, so the detail fragment and the media
 * screen can work with one shared instance.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.media.MediaViewModel

class MediaViewModelProvider(private val fragment: BaseFragment<*>) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(MediaViewModel::class.java)
    }
}
