/*
 * Turns X-axis positions into label text, with the style chosen by the period given at
 * construction. Period 0 passes the integer part into a format pattern, and period 1 maps
 * positions 1 to 7 onto a table of fixed labels with a fallback string. Any other period prints
 * the plain integer.
 */
package com.eltatia.tunnel.dialogs

import com.panda912.muddy.ObfuscatedString

import java.util.Locale

import org.github.mikephil.charting.components.AxisBase
import org.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * period sets the labelling style for every call and cannot change after construction.
 */
class XAxisFormatter(private val period: Int) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        return when (period) {
            0 -> {
                // Locale.US formats digits the same way on every device, and the fraction is
                // dropped first, so 4.8 is passed as 4.
                String.format(
                    Locale.US,
                    ObfuscatedString(
                        longArrayOf(
                            -6944984528270423702,
                            -7062953950943875387,
                        ),
                    ).toString(),
                    value.toInt(),
                )
            }

            1 -> {
                val v = value.toInt()

                val labels = arrayOf(
                    ObfuscatedString(longArrayOf(-8718071678410497585)).toString(),
                    ObfuscatedString(
                        longArrayOf(
                            4368570392499457342,
                            7068328799924236160,
                        ),
                    ).toString(),
                    ObfuscatedString(
                        longArrayOf(
                            8011298524550179418,
                            -1675045709320592342,
                        ),
                    ).toString(),
                    ObfuscatedString(
                        longArrayOf(
                            242996480384829806,
                            -4862517347261721360,
                        ),
                    ).toString(),
                    ObfuscatedString(
                        longArrayOf(
                            8678346063992244974,
                            -4823791561419832060,
                        ),
                    ).toString(),
                    ObfuscatedString(
                        longArrayOf(
                            -3037515796400616243,
                            -1737926824654518539,
                        ),
                    ).toString(),
                    ObfuscatedString(
                        longArrayOf(
                            1865866375139793147,
                            -2489129925397986534,
                        ),
                    ).toString(),
                    ObfuscatedString(
                        longArrayOf(
                            6673434304862799862,
                            -1079663934218269596,
                        ),
                    ).toString(),
                )


                // Only 1 through 7 index the table, so 3 picks the fourth entry, while 0,
                // negatives and 8 or more fall back to the fixed string below.
                if (v in 1..7) {
                    labels[v]
                } else {
                    ObfuscatedString(
                        longArrayOf(
                            1708363638600323158,
                        ),
                    ).toString()
                }
            }

            else -> {
                // toInt truncates toward zero, so 12.7 shows as 12 and -0.5 as 0.
                value.toInt().toString()
            }
        }
    }

    /**
     * Zero decimal digits matches the integer-based labels produced above.
     */
    override fun getDecimalDigits(): Int {
        return 0
    }

}
