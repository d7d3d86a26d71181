/*
 * Opens a downloaded inspection report file in another app. It turns the local path into a content
 * URI through FileProvider, builds an ACTION_VIEW intent with the file's MIME type and a read
 * grant, and shows it in a chooser.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

class ShareReportAction(private val fragment: AuctionDetailFragment) : (String) -> Unit {
    override fun invoke(filePath: String) {
        // The authority must match a FileProvider declared in the manifest, otherwise
        // getUriForFile throws IllegalArgumentException.
        val uri =FileProvider.getUriForFile(
            fragment.requireContext(),
            fragment.requireContext().applicationContext.packageName + ".presentation.fileprovider",
            File(filePath)
        )

        val intent = Intent(Intent.ACTION_VIEW)
        // If the fragment has no activity, the type is null and only the URI is set.
        intent.setDataAndType(uri, fragment.activity?.contentResolver?.getType(uri))
        // The read grant lets the chosen app open the content URI; NO_HISTORY keeps the viewer out
        // of the back stack.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY

        fragment.startActivity(Intent.createChooser(intent, "Inspection Report"))
    }
}
