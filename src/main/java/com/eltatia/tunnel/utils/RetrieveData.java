/*
 * Reports the device-wide bytes received and sent since the previous call, keeping the last totals
 * in static fields as the baseline.
 */
package com.eltatia.tunnel.utils;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.List;

public class RetrieveData {
    private static long totalDownload;
    private static long totalUpload;

    /**
     * Returns two values, download first. The first call, a call after reset, or a call while
     * either stored total is 0 returns zeros and only records the baseline.
     */
    public static List<Long> findData(){
        List<Long> list = new ArrayList<>();

        long totalDRX = TrafficStats.getTotalRxBytes();
        long totalDTX = TrafficStats.getTotalTxBytes();
        long down = 0;
        long up = 0;

        //check if we initiate old data
        if (totalDownload != 0 && totalUpload != 0) {
            // For example, a stored total of 1000 received bytes and a current total of 1500 give
            // down = 500.
            down = totalDRX - totalDownload;
            up = totalDTX - totalUpload;
        }
        // A current total below the baseline yields 0 rather than a negative count.
        if(down < 0) down = 0;
        if(up < 0) up = 0;

        totalDownload = totalDRX;
        totalUpload = totalDTX;
        list.add(down);
        list.add(up);
        return list;
    }

    public static void reset(){
        totalUpload = 0;
        totalDownload = 0;
    }
}
