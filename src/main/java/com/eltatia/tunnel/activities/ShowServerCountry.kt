/*
 * Shows fixed status text in the iplocal label and moves the map to the selected server's name, or
 * to the server name when none is selected. The map is left unchanged if the resulting name is
 * empty.
 */
package com.eltatia.tunnel.activities

import android.widget.TextView
import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.widget.LiveMapView

internal fun showServerCountry(activity: ActivityUi, map: LiveMapView?) {
   val chosenCountry = activity.config?.serverSelectedName ?: activity.config?.serverName ?: ObfuscatedString(longArrayOf(-6002314410370388779L)).toString()
   val v = activity.findViewById<TextView>(R.id.iplocal)
   v?.text = ObfuscatedString(longArrayOf(5312805027796273577L, -6614351448310925314L, 6375404398768278124L, -6687595827754981293L, 4980489795176462747L)).toString()
   if (chosenCountry.isNotEmpty()) {
      map?.setCountry(chosenCountry)
   }
}
