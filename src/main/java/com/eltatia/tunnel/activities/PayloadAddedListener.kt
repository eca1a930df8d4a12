/*
 * Reacts to a payload being added from AddPayloadDialog by refreshing the owning NetworkActivity.
 * It reloads the network list and calls setSelectedNetwork(false). It then scans listNetwork for
 * entries whose name field equals the added name and calls setSelectedNetwork(false) again for
 * each match.
 */
package com.eltatia.tunnel.activities

import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.dialogs.AddPayloadDialog

class PayloadAddedListener(
    private val activity: NetworkActivity
) : AddPayloadDialog.OnPayloadAddedListener {

    override fun onPayloadAdded(
        name: String
    ) {

        activity.loadNetworks()

        activity.setSelectedNetwork(
            false
        )

        // If a network with the added name is listed,
        // call setSelectedNetwork(false) again
        if (activity.listNetwork != null) {

            // The loop does not break, so two entries with the same name lead to two extra calls.
            for (
            i in 0 until activity.listNetwork!!.size
            ) {

                val obj =
                    activity.listNetwork!![i]

                val networkName =
                    obj.getString(
                        ObfuscatedString(
                            longArrayOf(
                                8781180846765186774L,
                                -5962957271905361248L
                            )
                        ).toString()
                    )

                if (name == networkName) {

                    activity.setSelectedNetwork(
                        false
                    )

                }
            }
        }
    }
}
