/*
 * Runs a one-shot 60-second countdown and reports the outcome through onResult: true when it runs
 * out, false when stopped early.
 */
package com.eltatia.tunnel.activities

import android.os.CountDownTimer

class OneMinuteTimer(
    private val onResult: (Boolean) -> Unit
) {

    private var timer: CountDownTimer? = null
    /**
     * Guards stop so that stopping after the countdown finished does not also report false.
     */
    private var isFinished = false

    fun start() {

        isFinished = false

        // Cancels any running countdown, so a restart never leaves two timers that could each call
        // onResult.
        timer?.cancel()

        timer = object : CountDownTimer(
            60000,   // 1 minute
            1000     // 1 second interval
        ) {

            override fun onTick(
                millisUntilFinished: Long
            ) {
            }

            override fun onFinish() {

                isFinished = true

                timer = null

                onResult(true)
            }

        }.also { it.start() }
    }

    fun stop() {

        if (!isFinished) {

            timer?.cancel()

            timer = null

            // isFinished starts false, so calling stop before start, or calling it twice, reports
            // false each time.
            onResult(false)
        }
    }
}
