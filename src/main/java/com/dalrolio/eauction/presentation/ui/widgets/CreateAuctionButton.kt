/*
 * Compound view that switches between a collapsed create button and an expanded pair of create and
 * close buttons. The collapsed button expands the view and the close button collapses it. The
 * create button reports to the listener and then collapses. The view starts collapsed.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dalrolio.eauction.presentation.databinding.ViewCreateAuctionButtonBinding

class CreateAuctionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var listener: CreateAuctionButtonListener? = null

    private lateinit var binding: ViewCreateAuctionButtonBinding

    init {
        binding = ViewCreateAuctionButtonBinding
            .inflate(LayoutInflater.from(context), this, true)
        binding.createAuctionOpen.setOnClickListener {
            // The listener runs before the view collapses. When no listener is set, the tap only
            // collapses the view.
            listener?.onCreate()
            toggle(false)
        }
        binding.createAuctionClosed.setOnClickListener {
            toggle(true)
        }
        binding.createAuctionOpenClose.setOnClickListener {
            toggle(false)
        }
        // Starts collapsed, whatever visibility the layout file declares.
        toggle(false)
    }

    // Shows the expanded buttons when vis is true, otherwise the collapsed one
    private fun toggle(vis: Boolean) {
        binding.createAuctionOpen.isVisible = vis
        binding.createAuctionOpenClose.isVisible = vis
        binding.createAuctionClosed.isVisible = !vis
    }

    interface CreateAuctionButtonListener {
        fun onCreate()
    }
}
