/*
 * Shows progress text for the VPN IP lookup, attempt counted out of five, when the iplocal view
 * exists.
 */
package com.eltatia.tunnel.activities

import android.widget.TextView
import com.eltatia.tunnel.R

internal fun showDetectingVpnIp(activity: ActivityUi, attempt: Int) {
   val v = activity.findViewById<TextView>(R.id.iplocal)
   if (v != null) v.text = "Detecting VPN IP... ($attempt/5)"
}
