/*
 * Handles the result of a config update check. The downloaded payload is parsed into JSON, and its
 * version is compared with two others: the copy saved in the app's files directory and the version
 * the activity currently holds. When the download is newer, the saved file, the activity's UI and
 * its config fields are refreshed. Every path through onCompleted and onError clears the
 * activity's isCheckUpdateIsRunning flag, so a later check can start; isManual only decides
 * whether an up-to-date result shows a toast.
 */
package com.eltatia.tunnel.activities

import android.os.Build
import android.view.View
import android.widget.TextView
import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.core.UtilsKey
import com.eltatia.tunnel.thread.checkUpdate
import com.eltatia.tunnel.view.MDToast
import de.blinkt.openvpn.core.TkLogStatus
import java.io.File
import java.nio.file.Files
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

internal class CheckResourcesListener(
    private val activity: ActivityUi,
    private val isManual: Boolean
) : checkUpdate.Listener {

   override fun onCompleted(configResult: String?) {
      // The flag is cleared first so that it is false even when the result is null or empty and
      // the whole body below is skipped.
      this.activity.isCheckUpdateIsRunning = false
      if (configResult != null && configResult.length != 0) {
         try {
            // The local copy of the config is kept under one fixed name in the app's private files
            // directory.
            val configFile = File(this.activity.applicationContext.filesDir, ObfuscatedString(longArrayOf(-2860454718430192306L, -8536208069506980622L, -4407790829113103904L)).toString())
            // The raw result goes through UtilsKey.Parser before JSON parsing. A failure here or
            // in the JSONObject constructor falls into the outer catch, which logs it.
            val configJsonStr = UtilsKey.Parser.parseToString(configResult)
            val jsonDoc = JSONObject(configJsonStr)
            val newConfigVersion = jsonDoc.getString(ObfuscatedString(longArrayOf(-2349576794583467661L, -2036821298348425800L)).toString())
            // When no saved file exists, a fixed version string stands in for the old version, so
            // the comparison below still runs.
            val oldConfigVersion = if (configFile.exists()) {
               JSONObject(UtilsKey.readFile(this.activity.applicationContext, configFile)).getString(ObfuscatedString(longArrayOf(6572607977797528835L, 1654622469438429586L)).toString())
            } else {
               ObfuscatedString(longArrayOf(7447611429004980039L, -3523992405962268230L)).toString()
            }
            // If config reports the downloaded version as newer than the saved one, the file is
            // overwritten with the parsed JSON text encoded as UTF-8. The stream is opened only on
            // API 26 and above, so on older devices the file is left as it was.
            if (this.activity.config!!.getVersionCompare(newConfigVersion, oldConfigVersion)) {
               val stream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Files.newOutputStream(configFile.toPath()) else null
               // use closes the stream even when the write fails.
               stream?.use {
                  it.write(configJsonStr!!.toByteArray(Charsets.UTF_8))
                  it.flush()
               }
            }
            val version = this.activity.config!!.configVersion
            // This second comparison is against the version the activity currently holds, not the
            // file. It alone decides the UI refresh, whether or not the file was just rewritten.
            if (this.activity.config!!.getVersionCompare(newConfigVersion, version)) {
               this.activity.config!!.notice_s = true
               this.activity.notice!!.visibility = View.VISIBLE
               // The refresh is posted 500 ms later on mHandler. It stores a flag in preferences,
               // reloads and reselects servers and networks, and advances configVersion before
               // reading it back, so the label and toast show the new version.
               this.activity.mHandler!!.postDelayed({
                  this.activity.editor!!.putBoolean(ObfuscatedString(longArrayOf(-2443529863084304305L, -1128735172653964886L)).toString(), true).apply()
                  this.activity.loadServers()
                  this.activity.setSelectedServer()
                  this.activity.config!!.configVersion = newConfigVersion
                  val configView = this.activity.findViewById<TextView>(R.id.config_version)
                  val currentVersion = this.activity.config!!.configVersion
                  configView.text = "Config : $currentVersion"
                  MDToast.makeText(this.activity, "Success Update Version : $currentVersion", MDToast.LENGTH_SHORT, 1).show()
                  this.activity.loadNetworks()
                  this.activity.setSelectedNetwork(false)
               }, 500L)
               // Without a jsonObject on the activity, the optional field updates and the
               // notification are skipped, though the delayed refresh above still runs.
               if (this.activity.jsonObject == null) {
                  return
               }
               // Each optional key is copied into config only when present. A JSONException stops
               // the remaining copies but is otherwise ignored.
               try {
                  if (jsonDoc.has(ObfuscatedString(longArrayOf(-8731025764493965462L, -4089424480198255987L, -5906470928886897704L)).toString())) {
                     this.activity.config!!.support = jsonDoc.getString(ObfuscatedString(longArrayOf(4678239863522826L, -8294090984339365009L, -1897250008811960929L)).toString())
                  }

                  if (jsonDoc.has(ObfuscatedString(longArrayOf(-5055818864489466155L, -3299538424485991302L, 3946564758441948282L)).toString())) {
                     this.activity.config!!.updateApi = jsonDoc.getString(ObfuscatedString(longArrayOf(-1457164468058251607L, -6114796229398343949L, 1227659697117834705L)).toString())
                  }

                  if (jsonDoc.has(ObfuscatedString(longArrayOf(-3407959271395001668L, -7860350659884827301L, 171575848176302457L)).toString())) {
                     this.activity.config!!.api = jsonDoc.getString(ObfuscatedString(longArrayOf(-756994921311805570L, -3441922652802558482L, 3513653098129937943L)).toString())
                  }
               } catch (e: JSONException) {
               }

               // A config without notes gets the fixed notes text below.
               val releaseNotes = jsonDoc.optString(ObfuscatedString(longArrayOf(-954718810596092139L, 6029903937423190812L)).toString(), null)
               val safeNotes = releaseNotes ?: ObfuscatedString(longArrayOf(-2355446337036120650L, -2975330603779494387L, 7632583452739270568L, 4113693820578988560L, -1193337960742675865L, 4466215654571383440L)).toString()
               this.activity.showUpdateNotification(ObfuscatedString(longArrayOf(3337315104354469803L, -2560223443355413659L, -7407597872020644819L, 3168763311512598969L)).toString(), "Version $newConfigVersion is now active. Tap to view notes.", safeNotes)
               this.activity.isCheckUpdateIsRunning = false
               this.activity.mHandler!!.postDelayed({
               }, 2000L)
            } else {
               this.activity.mHandler!!.postDelayed({
               }, 500L)
               // When nothing is newer, a manual check shows the current version after 600 ms and
               // clears the flag then. An automatic check clears it at once with no message.
               if (this.isManual) {
                  this.activity.mHandler!!.postDelayed({
                     this.activity.isCheckUpdateIsRunning = false
                     MDToast.makeText(this.activity, "Config is already up to date: $version", MDToast.LENGTH_SHORT, 0).show()
                  }, 600L)
               } else {
                  this.activity.isCheckUpdateIsRunning = false
               }
            }
         } catch (e: Exception) {
            // A config that fails to parse or to save is logged, so the failed update shows in the
            // log.
            TkLogStatus.logException(e)
            ObfuscatedString(longArrayOf(-5639430729044784658L, -6091802980649414807L, -1384990912243805683L)).toString()
            ObfuscatedString(longArrayOf(5413570975503717506L, -2275930554020196092L, 4846971458562537289L, -7631075463931377905L, 8784650996176638274L)).toString()
         }
      }
   }

   /**
    * Clears the running flag so that a failed check does not block the next one.
    */
   override fun onError(errorMsg: String) {
      this.activity.isCheckUpdateIsRunning = false
      ObfuscatedString(longArrayOf(1353411836868245682L, -2208820399111010852L, 1603651429827554609L)).toString()
   }
}
