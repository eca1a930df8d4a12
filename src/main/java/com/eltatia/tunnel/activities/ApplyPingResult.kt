/*
 * Shows a ping result in the activity's ping view when that view exists. One fixed result string
 * gets the plain colorText2 colour; any other value is coloured by updatePingColor.
 */
package com.eltatia.tunnel.activities

import android.view.View
import androidx.core.content.ContextCompat
import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R

fun applyPingResult(activity: ActivityUi, result: String) {
   activity.ping?.let { v ->
      v.text = result
      v.visibility = View.VISIBLE
      if (result == ObfuscatedString(longArrayOf(223092962789788022L, 1353017045968943377L)).toString()) {
         v.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.colorText2))
      } else {
         activity.updatePingColor(result)
      }
   }
}
