/*
 * Picks a country for the detected VPN IP and updates both the iplocal label and the map. The
 * detected value is used unless it is blank or equals one fixed string. In that case IpToCountry
 * looks up the IP, falling back to the selected server name, then the server name, then a fixed
 * default.
 */
package com.eltatia.tunnel.activities

import android.widget.TextView
import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.utils.IpToCountry
import com.eltatia.tunnel.widget.LiveMapView

internal suspend fun showDetectedCountry(activity: ActivityUi, detectedCountry: String?, ip: String?, map: LiveMapView?) {
   val v = activity.findViewById<TextView>(R.id.iplocal)
   val fallback = activity.config?.serverSelectedName ?: activity.config?.serverName ?: ObfuscatedString(longArrayOf(5186209116875967761L)).toString()
   val countryToShow = if (detectedCountry!!.isBlank() || detectedCountry.equals(ObfuscatedString(longArrayOf(8303131296114557876L, 1531654630881036992L, -1654350789041521801L)).toString(), ignoreCase = true)) {
      IpToCountry.getCountry(ip!!) ?: fallback
   } else {
      detectedCountry
   }
   val finalCountry = countryToShow.ifBlank { ObfuscatedString(longArrayOf(-6319735248545388638L, 8776938268559414088L, -6370462726511071406L)).toString() }

   // A blank or fixed-string result moves the map to a default country only while activeNode is
   // -1, so an existing node is kept.
   if (finalCountry.isNotEmpty() && !finalCountry.equals(ObfuscatedString(longArrayOf(9054450446628422650L, -4470357095056824433L, -7903753454525409577L)).toString(), ignoreCase = true)) {
      map?.setCountry(finalCountry)
   } else {
      if (map != null && map.activeNode == -1) {
         map.setCountry(ObfuscatedString(longArrayOf(-2300289358749287157L, 2566373145972490771L, -8325418232001302304L)).toString())
      }
   }
   map?.blinking = true
   v?.text = "$ip ($finalCountry)"
   map?.postInvalidate()
}
