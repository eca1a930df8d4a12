package com.eltatia.tunnel.utils;

import android.text.TextUtils;

import com.panda912.muddy.ObfuscatedString;

public class ResponseLine {
   private String statusLine;
   private String version;
   private String reason;
   private int statusCode;
   public static final String TAG = new ObfuscatedString(new long[]{6848695988928682032L, 5012776760845021267L, -8493671695591245903L}).toString();

   public ResponseLine(String statusLine){
      this.statusLine = statusLine;
      // Null or empty input leaves version and reason null and statusCode at 0.
      if (TextUtils.isEmpty(statusLine)) return;
      try {
         int firstDelimiter = statusLine.indexOf(new ObfuscatedString(new long[]{7013634738913822721L, -1695434082224902075L}).toString());
         if (firstDelimiter == -1) return;

         version = statusLine.substring(0, firstDelimiter);
         String afterFirstDelimiter = statusLine.substring(firstDelimiter + 1);

         int secondDelimiter = afterFirstDelimiter.indexOf(new ObfuscatedString(new long[]{-2276406542027026185L, 8981775755024875398L}).toString());
         // Without a second delimiter only version is set.
         if (secondDelimiter == -1) {
            return;
         }

         // status code
         statusCode = Integer.parseInt(afterFirstDelimiter.substring(0, secondDelimiter));

         // Unlike the request parser, an empty reason is stored as an empty string.
         reason = afterFirstDelimiter.substring(secondDelimiter + 1);
      }catch (Exception e) {
         e.printStackTrace();
      }

   }

   public String getReason() {
      return reason;
   }

   public int getStatusCode() {
      return statusCode;
   }

   public String getStatusLine() {
      return statusLine;
   }

   public String getVersion() {
      return version;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   public void setStatusCode(int statusCode) {
      this.statusCode = statusCode;
   }

   public void setStatusLine(String statusLine) {
      this.statusLine = statusLine;
   }

   public void setVersion(String version) {
      this.version = version;
   }
}
