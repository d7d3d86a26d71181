/*
 * Shows a single row with the app's label, version name and version code. All three are read from
 * the running package each time the row is bound.
 */
package com.dalrolio.eauction.presentation.ui.home.account

import android.os.Build
import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemVersionBinding
import com.xwray.groupie.viewbinding.BindableItem

class VersionItem : BindableItem<ItemVersionBinding>() {
    override fun bind(binding: ItemVersionBinding, position: Int) {
        val context = binding.root.context
        val applicationLabel = context.applicationInfo.nonLocalizedLabel
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionName = packageInfo.versionName
        // From API 28 the long version code is used, and on older releases the int versionCode is
        // used instead.
        val versionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode

        // For example, a label of App, a version name of 1.2.3 and a code of 45 give "App,
        // Version: 1.2.3 (45)".
        binding.version.text = "$applicationLabel, Version: $versionName ($versionCode)"
    }

    override fun getLayout() = R.layout.item_version

    override fun initializeViewBinding(view: View) = ItemVersionBinding.bind(view)
}
