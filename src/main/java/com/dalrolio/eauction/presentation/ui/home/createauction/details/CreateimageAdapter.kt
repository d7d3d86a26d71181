package com.dalrolio.eauction.presentation.ui.home.createauction.details

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.util.ImageSizeHelper

import java.util.ArrayList

/**
 * Shows one image per string in list. The adapter keeps the list passed in, so later changes need
 * a notify call before they appear.
 */
class CreateimageAdapter(val list: ArrayList<String>):RecyclerView.Adapter<CreateimageAdapter.MyView>() {

    internal lateinit var imageview: ImageView

    // Class for holding the view
    // for a single recyclerview
    // item along with its data
    class MyView(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)!!
    }

    // Override the onCreateViewHolder method
    // which will inflate our card
    // i.e the layout for the single item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        // Get the context from the parents layout
        val context = parent.context

        // Inflate the layout using layout inflater
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(
            R.layout.item_create_auction_image, parent, false
        )

        // return the view
        return MyView(view)
    }

    // Override the onBindViewHoldermethod
    // to set the data to our layout
    override fun onBindViewHolder(holder: MyView, position: Int) {
        // Get the data for the position
        val uri = adjustUrlResolution(
            list[position],
            holder.imageView.context.resources.getDimensionPixelSize(R.dimen.dp_200)
        )

        // An empty string shows the fixed placeholder drawable, and only non-empty strings are
        // loaded with Picasso.
        if(list[position].isEmpty()){
            holder.imageView.setImageResource(R.drawable.ic_your_auctions)
        }else{
            // The uri was computed for the pixel size of R.dimen.dp_200 on this device.
            Picasso.get().load(uri).into(holder.imageView)
        }
    }

    // Override the getItemCount method
    // to return size of the list
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns null for a null or empty url. Otherwise it returns the ImageSizeHelper result for
     * the given pixel height.
     */
    private fun adjustUrlResolution(url: String?, measuredHeight: Int): Uri? {
        return url?.takeIf {
            it.isNotEmpty()
        }?.takeUnless {
           false
        }?.let {
            ImageSizeHelper.adjustImageURLToHeightOfDevice(url, measuredHeight)
        } ?: null
    }
}
