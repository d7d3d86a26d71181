// Stand-in for the NStack Android library, which no registry here serves: the base context an
// activity wraps its own in. The stand-in rewrites no views, so it passes everything through.
package dk.nodes.nstack.kotlin.inflater

import android.content.Context
import android.content.ContextWrapper

class NStackBaseContext(base: Context) : ContextWrapper(base)
