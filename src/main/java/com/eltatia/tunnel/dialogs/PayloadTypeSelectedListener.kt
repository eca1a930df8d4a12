/*
 * Shows or hides the fields of an add-payload dialog each time the user picks a payload type in an
 * AdapterView. The listener holds two things: the dialog's root view, where it looks up controls
 * by id on every call, and the dialog itself, whose nullable view fields it reads directly. Each
 * selected position maps to one fixed pattern of VISIBLE and GONE, and most branches also replace
 * the hint on the payload input. Nothing is stored between calls. The screen left by one selection
 * is the starting point for the next, so any control a branch does not set keeps its earlier
 * visibility.
 */
package com.eltatia.tunnel.dialogs

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputLayout
import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R

/**
 * Keeps no state of its own. rootView must be the inflated layout that holds every id used below,
 * and dialog supplies the controls it exposes as fields (vTypeLy, serverV2type, btnPayloadGen,
 * serversType, p_layout, l_pro, l_info, ckMultiCert).
 */
class PayloadTypeSelectedListener(
    private val rootView: View,
    private val dialog: AddPayloadDialog
) : AdapterView.OnItemSelectedListener {

    /**
     * The position is an index into the adapter's item order, so reordering or inserting items
     * shifts which branch runs. Positions outside 0 to 12 match no branch and leave every view as
     * it was. The dialog fields are accessed with ?. and are skipped when null. A lookup without
     * ?. throws a NullPointerException if its id is missing from rootView. Visibility changes take
     * effect immediately, because the method runs on the UI thread that delivers the selection.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (position) {
            // Position 0 shows the type radio row, the server type selector, p_layout and the
            // payloadsType group. It hides the payload input, the generator button and every SNI,
            // port and extra-option control.
            0 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.VISIBLE
                dialog.btnPayloadGen?.visibility = View.GONE
                // serversType is set only in this branch. After any later selection it stays
                // VISIBLE, whatever the new type hides.
                dialog.serversType?.visibility = View.VISIBLE
                dialog.p_layout?.visibility = View.VISIBLE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.GONE
                // The input's hint is not changed here because the input is hidden. It keeps
                // whichever hint the last branch set.
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.GONE
                rootView.findViewById<RadioGroup>(R.id.payloadsType)?.visibility = View.VISIBLE
            }
            // Position 1 shows the payload input with the generator button, plus p_layout and
            // payloadsType. SNI, port, multi-cert, l_add and l_pro/l_info are hidden.
            1 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).hint =
                    ObfuscatedString(longArrayOf(5957667892692160942L, 731240315882204338L)).toString()
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.VISIBLE
                dialog.btnPayloadGen?.visibility = View.VISIBLE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                dialog.p_layout?.visibility = View.VISIBLE
                dialog.ckMultiCert?.visibility = View.GONE
                rootView.findViewById<RadioGroup>(R.id.payloadsType)?.visibility = View.VISIBLE
            }
            // Position 2 builds on position 1 by also showing the multi-cert checkbox, l_add, the
            // excluded UDP block and the l_pro/l_info pair. Only positions 2 and 5 show that full
            // group of extra options.
            2 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.VISIBLE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).hint =
                    ObfuscatedString(longArrayOf(2726003851785986713L, 4377518260380995217L)).toString()
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.VISIBLE
                dialog.btnPayloadGen?.visibility = View.VISIBLE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.VISIBLE
                // The ?. here tolerates a missing excluded_udp_layout. Several other branches look
                // up the same id without ?. and so still require it to exist.
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout)?.visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.VISIBLE
                dialog.p_layout?.visibility = View.VISIBLE
                dialog.l_pro?.visibility = View.VISIBLE
                dialog.l_info?.visibility = View.VISIBLE
                rootView.findViewById<RadioGroup>(R.id.payloadsType)?.visibility = View.VISIBLE
            }
            // Position 3 shows both l_SNI and l_PORTSNI but hides the payload input and the
            // generator. The hint below is still set, so it is already in place if the input is
            // shown again without a new hint.
            3 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.GONE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).hint =
                    ObfuscatedString(longArrayOf(6872247725183206849L, -8214895582244680668L)).toString()
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI)?.visibility = View.VISIBLE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI)?.visibility = View.VISIBLE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.VISIBLE
                dialog.btnPayloadGen?.visibility = View.GONE
                dialog.p_layout?.visibility = View.VISIBLE
                rootView.findViewById<RadioGroup>(R.id.payloadsType)?.visibility = View.VISIBLE
            }
            // Position 4 shows l_SNI without l_PORTSNI, together with the payload input and
            // generator. Compare position 3, which shows the pair and no input.
            4 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.GONE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI)?.visibility = View.VISIBLE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).hint =
                    ObfuscatedString(longArrayOf(-2329020176577196113L, -7088657644221684647L)).toString()
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.VISIBLE
                dialog.btnPayloadGen?.visibility = View.VISIBLE
                dialog.p_layout?.visibility = View.VISIBLE
                rootView.findViewById<RadioGroup>(R.id.payloadsType)?.visibility = View.VISIBLE
            }
            // Position 5 is the widest layout. It combines everything position 2 shows with both
            // l_SNI and l_PORTSNI. Only sniLy, serverV2type and vTypeLy stay hidden.
            5 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.VISIBLE
                dialog.l_pro?.visibility = View.VISIBLE
                dialog.l_info?.visibility = View.VISIBLE
                rootView.findViewById<RadioGroup>(R.id.payloadsType)?.visibility = View.VISIBLE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.VISIBLE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI)?.visibility = View.VISIBLE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI)?.visibility = View.VISIBLE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).hint =
                    ObfuscatedString(longArrayOf(6908096035099877861L, 4256448164234832883L)).toString()
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout)?.visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.VISIBLE
                dialog.btnPayloadGen?.visibility = View.VISIBLE
                dialog.p_layout?.visibility = View.VISIBLE
                rootView.findViewById<RadioGroup>(R.id.payloadsType)?.visibility = View.VISIBLE
            }
            // Position 6 shows the input, generator and l_add, but hides p_layout and the
            // payloadsType group, which every position from 0 to 5 shows.
            6 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.GONE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.VISIBLE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).hint =
                    ObfuscatedString(longArrayOf(6692415739115411409L, -1929045705389609517L)).toString()
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.VISIBLE
                dialog.btnPayloadGen?.visibility = View.VISIBLE
                dialog.p_layout?.visibility = View.GONE
                // From this branch on, payloadsType is looked up without ?., so the group must
                // exist in the layout for positions 6 to 12.
                rootView.findViewById<RadioGroup>(R.id.payloadsType).visibility = View.GONE
            }
            // Position 7 hides every optional control except the type radio row. Because the input
            // is hidden, its hint is left untouched.
            7 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.GONE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.VISIBLE
                dialog.btnPayloadGen?.visibility = View.GONE
                dialog.p_layout?.visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.GONE
                rootView.findViewById<RadioGroup>(R.id.payloadsType).visibility = View.GONE
            }
            // Position 8 is the only branch that shows sniLy, serverV2type and vTypeLy. Every
            // other branch sets these three to GONE, so leaving this position always hides them
            // again.
            8 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.VISIBLE
                dialog.serverV2type?.visibility = View.VISIBLE
                dialog.vTypeLy?.visibility = View.VISIBLE
                dialog.ckMultiCert?.visibility = View.GONE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                rootView.findViewById<RadioGroup>(R.id.payloadsType).visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.VISIBLE
                dialog.btnPayloadGen?.visibility = View.GONE
                dialog.p_layout?.visibility = View.GONE
            }
            // Position 9 leaves only the payload input visible. It also hides the type radio row,
            // which positions 0 to 8 keep visible.
            9 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.GONE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).hint =
                    ObfuscatedString(longArrayOf(5107688154088032081L, -5839992703228073945L, -6212500021740241002L)).toString()
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.GONE
                dialog.btnPayloadGen?.visibility = View.GONE
                dialog.p_layout?.visibility = View.GONE
                rootView.findViewById<RadioGroup>(R.id.payloadsType).visibility = View.GONE
            }
            // Position 10 matches position 9 on screen.
            10 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.GONE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).hint =
                    ObfuscatedString(longArrayOf(-7887993920912226804L, 5562825239738936563L, -4484869709575210824L)).toString()
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.VISIBLE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.GONE
                dialog.btnPayloadGen?.visibility = View.GONE
                dialog.p_layout?.visibility = View.GONE
                rootView.findViewById<RadioGroup>(R.id.payloadsType).visibility = View.GONE
            }
            // Position 11 sets every control it handles to GONE, so the dialog shows none of the
            // per-type fields.
            11 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.GONE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                rootView.findViewById<RadioGroup>(R.id.payloadsType).visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.GONE
                dialog.btnPayloadGen?.visibility = View.GONE
                dialog.p_layout?.visibility = View.GONE
            }
            // Position 12 applies exactly the same all-GONE pattern as position 11.
            12 -> {
                rootView.findViewById<TextInputLayout>(R.id.sniLy).visibility = View.GONE
                dialog.serverV2type?.visibility = View.GONE
                dialog.vTypeLy?.visibility = View.GONE
                dialog.ckMultiCert?.visibility = View.GONE
                dialog.l_pro?.visibility = View.GONE
                dialog.l_info?.visibility = View.GONE
                rootView.findViewById<RadioGroup>(R.id.payloadsType).visibility = View.GONE
                rootView.findViewById<RelativeLayout>(R.id.l_add).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_SNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.l_PORTSNI).visibility = View.GONE
                rootView.findViewById<TextInputLayout>(R.id.etNetworkPayloadInput).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.excluded_udp_layout).visibility = View.GONE
                rootView.findViewById<LinearLayout>(R.id.radio_type).visibility = View.GONE
                dialog.btnPayloadGen?.visibility = View.GONE
                dialog.p_layout?.visibility = View.GONE
            }
        }
    }

    /**
     * Nothing changes when the selection is cleared, so the fields stay as the last onItemSelected
     * left them.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No implementation needed
    }
}
