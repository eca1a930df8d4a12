/*
 * Runs a WireGuard tunnel as an Android service. A start request parses the stored configuration,
 * builds the tunnel and a GoBackend, and brings the interface up on a worker thread that then
 * checks connectivity. Pause and resume requests, loss and return of the default network, and a
 * five-second data probe all end in the same few routines, which switch one static backend and
 * tunnel between DOWN and UP. State is held in static fields so static callers such as
 * stopWgService and getTime can reach it without an instance, and progress goes to TkLogStatus and
 * an optional SocksListener.
 */
package com.eltatia.tunnel.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.StrictMode;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.R;
import com.eltatia.tunnel.activities.OpenVPNApplication;
import com.eltatia.tunnel.thread.WgTunnel;
import com.eltatia.tunnel.utils.VPNSessionState;
import com.wireguard.android.backend.Backend;
import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.BadConfigException;
import com.wireguard.config.Config;
import com.wireguard.config.Interface;
import com.wireguard.config.Peer;

import config.ConfigUtil;

import de.blinkt.openvpn.core.TkLogStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Date;

import unnamed.WireGuardTask;

/**
 * Also acts as the Runnable for the worker thread created on start; its run method does the
 * blocking bring-up, so it must never be called on the main thread.
 */
public class WireGuardService extends Service implements Runnable {

	String name = (new ObfuscatedString(new long[]{3287398448874861500L})).toString();

	/**
	 * Becomes true only after a start request finishes its setup, and becomes false only in
	 * stopWgService; it gates the watchdog loop, pausing, resuming and restore.
	 */
	public static boolean isRunning = false;
	/**
	 * Set only after the backend has accepted a DOWN request in pauseTunnel, whatever asked for
	 * the pause. Resume, restore, stop and clearNetworkPause clear it. While it is true, further
	 * pause requests are ignored.
	 */
	private static boolean isPausedByNetwork = false;

	private static Thread mThread;
	/**
	 * The parsed configuration is applied again on every transition to UP, so resume and restore
	 * bring back the same interface and peers as the first start.
	 */
	static Config cf;
	ConfigUtil mainConfig;
	static Tunnel tunnel;
	static Backend backend;
	private Interface.Builder interfaceBuilder;
	private Peer.Builder peerBuilder;

	String privatekey = (new ObfuscatedString(new long[]{4729714009171584638L})).toString();
	String address = (new ObfuscatedString(new long[]{-4503223795812723865L})).toString();
	String dns = (new ObfuscatedString(new long[]{3464774423357445524L})).toString();

	String pubkey = (new ObfuscatedString(new long[]{7800231051604100514L})).toString();
	String allowedIps = (new ObfuscatedString(new long[]{-4136896991980956507L})).toString();
	String endpoint = (new ObfuscatedString(new long[]{8252210361122445725L})).toString();
	String prekey = (new ObfuscatedString(new long[]{8158835193564204012L})).toString();
	private String ipadd = (new ObfuscatedString(new long[]{1628979896027981008L})).toString();
	private String ipPort = (new ObfuscatedString(new long[]{-3254014945746259262L})).toString();

	/**
	 * Epoch milliseconds of the first successful start, with 0 meaning no session. A repeated
	 * start keeps the existing value, and only stopWgService resets it.
	 */
	private static long mConnecttime = 0;

	/**
	 * Posts data-probe results back to the main looper, so isPausedByData is read and written on
	 * one thread only.
	 */
	private final Handler wgMainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Tracks whether the data watchdog has requested a pause, so that pause and resume fire once
	 * per change rather than on every probe.
	 */
	private boolean isPausedByData = false;
	private static final int WG_NOTIF_MAIN = 16200;
	private static final String WG_CHANNEL = (new ObfuscatedString(new long[]{-4915512299058527250L, -1042604161969003712L, -2632250152577901048L, 5639656201638023400L})).toString();

	public static final String ACTION_PAUSE = (new ObfuscatedString(new long[]{1902180238811920901L, 833074701472931148L, -1559135596737870353L, 1090987547463491907L, 3035666278354938147L, -5130483514411259397L})).toString();
	public static final String ACTION_RESUME = (new ObfuscatedString(new long[]{-1595019668537230267L, -5994595749501497076L, -3019080784299890566L, -2952283121747911280L, -2174086196435859910L, 3243512996925574515L})).toString();
	public static final String START_SERVICE = (new ObfuscatedString(new long[]{5554565030116681007L, -3014608778466079486L, 4056962613318039138L})).toString();
	public static final String STOP_SERVICE = (new ObfuscatedString(new long[]{-6112210640158731541L, 5805677444110728574L, 1919959230446021605L})).toString();
	private static final String WG_CORE_CHANNEL = (new ObfuscatedString(new long[]{8961199898435999691L, -5625116132154675311L, -4216525456830805384L, 2698029425953206293L})).toString();

	private ConnectivityManager connectivityManager;
	private ConnectivityManager.NetworkCallback networkCallback;
	private final Handler connectivityHandler = new Handler(Looper.getMainLooper());
	/**
	 * Assigned in onCreate and cleared in onDestroy; it lets the static stopWgService reach the
	 * live service's handler and call stopSelf.
	 */
	private static WireGuardService sInstance;
	/**
	 * Optional UI callback. Every use is null-checked, and it is invoked from background threads
	 * as well as the main thread.
	 */
	public static WireGuardService.SocksListener socksListener;

	public static void setSocksListener(WireGuardService.SocksListener listener) { socksListener = listener; }

	private static StatusPoller statuspoller;
	private NotificationManager wgNotifManager;
	private NotificationCompat.Builder wgNotifBuilder;
	private Collection<InetAddress> myDNS;

	/**
	 * Reschedules itself every 5000 ms on the main looper while isRunning holds. Once
	 * stopWgService clears isRunning, the next pass does not post again, so the loop ends even if
	 * removeCallbacks is missed.
	 */
	private final Runnable connectivityRunnable = new Runnable() {
		@Override
		public void run() {
			if (isRunning) {
				checkDataConnection();
				connectivityHandler.postDelayed(this, 5000);
			}
		}
	};

	static {
		// Runs once when the class loads, so both system properties are already set before any
		// instance starts the backend.
		System.setProperty((new ObfuscatedString(new long[]{847775816530629550L, -2296886273947697826L, -5538061232696955450L, -6638612394229994140L})).toString(), (new ObfuscatedString(new long[]{6268664065005005167L, 5851429030928966361L})).toString());
		System.setProperty((new ObfuscatedString(new long[]{-8248411082779918968L, -4676720420419560049L, -3938959889884693097L, -7740915692286777001L, 5680398103138964068L})).toString(), (new ObfuscatedString(new long[]{-6833716839954145227L, -6813028449045666027L})).toString());
	}

	/**
	 * Returns whole seconds since mConnecttime. For example, a start at 1,000,000 ms and a current
	 * time of 1,125,500 ms gives 125,500 ms, which is 125 s. A clock that moved backwards gives 0
	 * rather than a negative value.
	 */
	private static int getDurationSeconds() {
		if (mConnecttime == 0) return 0;
		long duration = (new Date()).getTime() - mConnecttime;
		return (int) ((duration < 0 ? 0 : duration) / 1000);
	}

	/**
	 * Splits the elapsed seconds for the format pattern. For example, 3725 s gives 1 hour, 2
	 * minutes and 5 seconds. Hours never wrap, so 90000 s gives 25 hours.
	 */
	public static String getTime() {
		long duration = getDurationSeconds();
		long seconds = duration % 60;
		long minutes = (duration / 60) % 60;
		long hours = (duration / 3600);
		return String.format((new ObfuscatedString(new long[]{8720961095067801365L, -451375491134313130L, -4491491173754220963L, -5828714132301067960L})).toString(), hours, minutes, seconds);
	}

	// Runs the connectivity check command up to three times, one second apart.
	private boolean isConnectivityAvailable() {
		TkLogStatus.logInfo((new ObfuscatedString(new long[]{8986687547036033359L, -5034650932471393058L, 3325568913945988976L, -1887807573664705310L, 5897785575806430939L, 3254790170434811163L, 7043425964746442344L})).toString());
		// This call blocks. Three failed attempts take at least three seconds, so callers run it
		// on background threads.
		for (int attempt = 0; attempt < 3; attempt++) {
			try {
				Process process = Runtime.getRuntime().exec((new ObfuscatedString(new long[]{2691619224029831331L, -7749268282422993217L, 7707312443091310391L, -148117728514012332L, 9067733235295220665L, -2275221406310106314L})).toString());
				// waitFor blocks until the child process exits, and only exit code 0 counts as
				// success.
				int exitValue = process.waitFor();
				if (exitValue == 0) {
					TkLogStatus.logInfo((new ObfuscatedString(new long[]{-7724884863648114528L, 5582201201492067754L, -5743345242517060746L, -7155435310176796756L})).toString() + (attempt + 1) + (new ObfuscatedString(new long[]{5643278634459832786L, -4672771351533099598L})).toString());
					return true;
				} else {
					TkLogStatus.logInfo((new ObfuscatedString(new long[]{1147671891322353482L, -547650686917393197L, -1441021562129154796L, 339640575293392978L})).toString() + (attempt + 1) + (new ObfuscatedString(new long[]{-6841028512891279388L, -878065276617877067L})).toString());
				}
			} catch (InterruptedException e) {
				// An interrupt from stopWgService ends the check as failed.
				return false;
			} catch (Exception e) {
				TkLogStatus.logDebug((new ObfuscatedString(new long[]{-5202452935869424998L, -2855470615393628882L, 2420954615699973619L})).toString() + e.getMessage());
			}
			// The one-second pause also follows the third failure, so a full failure returns only
			// after that final wait. An interrupt here ends the check as failed.
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	// Parses a dotted-quad IPv4 literal without a DNS lookup; returns null for anything else.
	private static InetAddress parseIPv4Address(String value) throws UnknownHostException {
		// A null input is rejected here because parseTokens would throw on it.
		if (value == null) return null;
		String[] parts = parseTokens(value, '.');
		// Exactly four dot-separated parts are needed. For example, "1.2.3" gives three tokens and
		// is rejected.
		if (parts == null || parts.length != 4) return null;
		byte[] b = new byte[4];
		for (int i = 0; i < 4; i++) {
			// An empty part, as in "1..2.3", or a part longer than three characters fails the
			// check.
			if (parts[i].length() == 0 || parts[i].length() > 3)
				return null;

			int octet = 0;
			// Builds the decimal value digit by digit. Leading zeros are allowed, so "010" gives
			// 10.
			for (int j = 0; j < parts[i].length(); j++) {
				int character = parts[i].charAt(j);
				if (character < '0' || character > '9')
					return null;
				octet *= 10;
				octet += character - '0';
			}
			// A value that fits in three digits can still be out of range. For example, "256"
			// gives octet = 256 and is rejected.
			if (octet > 255)
				return null;

			b[i] = (byte) octet;
		}
		// Keeps the original text as the host name, and no lookup takes place. The array always
		// has four bytes, so getByAddress accepts its length.
		return InetAddress.getByAddress(value, b);
	}

	/**
	 * Returns dotted IPv4 literals directly. Hostnames and IPv6 literals go to getByName, which
	 * may block on DNS and throws UnknownHostException when a name cannot be resolved.
	 */
	public static InetAddress createInetAddress(String addr) throws UnknownHostException {
		InetAddress ipv4 = parseIPv4Address(addr);
		if (ipv4 != null) {
			return ipv4;
		}
		return InetAddress.getByName(addr);
	}

	public static String[] parseTokens(String value, char delimiter) {
		int tokenCount = 1;
		for (int i = 0; i < value.length(); i++) {
			if (value.charAt(i) == delimiter) tokenCount++;
		}

		String[] tokens = new String[tokenCount];

		int currentToken = 0;
		int startIndex = 0;
		while (currentToken < tokenCount) {
			// Reached only when the input ends with a delimiter: the last slot has no characters
			// left, so it gets the filler string.
			if (startIndex >= value.length()) {
				tokens[currentToken] = (new ObfuscatedString(new long[]{1656264822602375051L})).toString();
			} else {
				int endIndex = value.indexOf(delimiter, startIndex);
				if (endIndex == -1) {
					endIndex = value.length();
				}
				tokens[currentToken] = value.substring(startIndex, endIndex);
				// Skips past the delimiter. Two adjacent delimiters make indexOf return
				// startIndex, which produces an empty substring.
				startIndex = endIndex + 1;
			}
			currentToken++;
		}
		return tokens;
	}

	private void checkDataConnection() {
		// Queues the probe on AsyncTask's default executor. That executor runs tasks one at a
		// time, so probes, pauses and resumes queued from this class run in order rather than
		// concurrently.
		AsyncTask.execute(new WireGuardTask(this, 1));
	}

	// Runs the data check command in the background and reports the result on the main thread.
	private void probeDataConnection() {
		// Any exception while running the command counts as no data.
		boolean hasData = false;
		try {
			if (Runtime.getRuntime().exec((new ObfuscatedString(new long[]{3406465319469867816L, 4246183925386598938L, -2828194581504960680L, -7519923988238458078L, -7740761287012865178L, -8158972686458833837L})).toString()).waitFor() == 0) {
				hasData = true;
			}
		} catch (Exception e) {}
		// Copied into a final variable because the lambda below can only capture effectively final
		// values.
		final boolean result = hasData;
		wgMainHandler.post(() -> onDataConnectionChanged(result));
	}

	/**
	 * Acts only when the state changes. The first failed probe sets the flag and asks for a pause,
	 * and the first successful probe after that clears it and asks for a resume; repeated
	 * identical results do nothing. The flag is set even when pauseWgService then declines because
	 * the network callback has already paused.
	 */
	private void onDataConnectionChanged(boolean hasData) {
		if (!hasData && !isPausedByData) {
			isPausedByData = true;
			TkLogStatus.logInfo((new ObfuscatedString(new long[]{-6363815974264227707L, 6378071585656503812L, 5352291974914866329L, 7075822817859341397L, -5549453193441011973L, 3906047431839929063L, 7203565319727886307L, -465418756299608558L, -5093359958656644379L, 3370623033176989676L})).toString());
			pauseWgService((new ObfuscatedString(new long[]{-935652688516689887L, 4501649318792358431L, -6463296897406830248L})).toString());
		} else if (hasData && isPausedByData) {
			isPausedByData = false;
			TkLogStatus.logInfo((new ObfuscatedString(new long[]{8919862810989145474L, -514035798512359299L, -2578969731696232356L, 696997802284111031L, 4495760311349407162L, -4997084007741156400L, -5937757375226396219L, 7046719014955867001L, -634755274528543453L, 2058921664740548332L})).toString());
			resumeWgService();
		}
	}

	private void pauseWgService(String msg) {
		// Ignored when the service is not running or a pause has already taken effect. This stops
		// the network callback, the data watchdog and failed connectivity checks from sending DOWN
		// twice.
		if (!isRunning || isPausedByNetwork) return;
		AsyncTask.execute(() -> pauseTunnel(msg));
	}

	/**
	 * Static so that threads without the instance can call it. If backend or tunnel is null,
	 * nothing happens and the pause flag stays false. The caller string is passed to the state
	 * update and the log lines.
	 */
	private static void pauseTunnel(String caller) {
		try {
			if (backend != null && tunnel != null) {
				backend.setState(tunnel, Tunnel.State.DOWN, null);
				// Set only after setState returns without throwing. A failed DOWN leaves the flag
				// clear, so a later pause request can try again.
				isPausedByNetwork = true;
				TkLogStatus.updateStateString((new ObfuscatedString(new long[]{-2699491697551475583L, 1589298391681061965L, -4654570044075230165L, -6204503628160836603L, 159566834571029862L})).toString(), caller);
				TkLogStatus.logInfo((new ObfuscatedString(new long[]{1705088997577072629L, -7800368304693704539L, 4110579438610744582L, 6334995294714306617L})).toString() + caller);
				if (socksListener != null) {
					socksListener.addWGLogs((new ObfuscatedString(new long[]{-4357271742515371538L, -7372381535258528296L, -2242402798654795259L, -1421583834113313027L, 2115198931748858889L, 1908729106377356384L})).toString() + caller + (new ObfuscatedString(new long[]{1119221964205352442L, 2475484713336996317L, 1488179652943832974L})).toString());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Brings the tunnel UP with the saved configuration. Both pause flags are cleared only after
	 * setState succeeds, so a failed attempt leaves them set and a later resume can retry.
	 */
	private void resumeTunnel() {
		try {
			if (backend != null && tunnel != null) {
				TkLogStatus.updateStateString((new ObfuscatedString(new long[]{5386741391343189001L, -8486545609981159894L, 106263383024173093L, -56425291545533299L})).toString(), (new ObfuscatedString(new long[]{-369094345638934431L, -1456572355887365068L, -4073058425021728901L})).toString());
				backend.setState(tunnel, Tunnel.State.UP, cf);
				isPausedByNetwork = false;
				isPausedByData = false;
				TkLogStatus.updateStateString((new ObfuscatedString(new long[]{3025596681922028571L, -8266710065626349711L, -925761295456068837L})).toString(), (new ObfuscatedString(new long[]{-2834717794182815907L, -6550250013017713401L, -2284737918117184401L})).toString());
				if (socksListener != null) {
					socksListener.addWGLogs((new ObfuscatedString(new long[]{-7798842723235753911L, -4556880751647344513L, 8084563345628407216L, 2719113087362973504L, 5805663140758024440L, -2907534078871215717L, 1044596461112490919L, -3799697735471379675L, -41812413625613428L})).toString());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void resumeWgService() {
		// Needs a running service and at least one pause flag; otherwise there is nothing to
		// resume.
		if (!isRunning || (!isPausedByNetwork && !isPausedByData)) return;
		AsyncTask.execute(new WireGuardTask(this, 0));
	}

	/**
	 * Tears down in order: it stops the watchdog, publishes the disconnected state, clears the
	 * stored session and calls stopSelf, resets the static flags, and then brings the tunnel DOWN
	 * off the calling thread. It is static so it can be called without an instance, and the
	 * instance-only steps are skipped when no service exists.
	 */
	public static void stopWgService() {
		if (sInstance != null) {
			sInstance.connectivityHandler.removeCallbacks(sInstance.connectivityRunnable);
		}
		TkLogStatus.logInfo((new ObfuscatedString(new long[]{-6849520185218143200L, 6971658093316756498L, -7596760888461437990L})).toString());
		TkLogStatus.updateStateString((new ObfuscatedString(new long[]{1592166743795666108L, -1126010454917202754L, 9071135287283376027L})).toString(), OpenVPNApplication.getApp().getString(R.string.state_disconnected));

		if (sInstance != null) {
			VPNSessionState.clearSession(sInstance);
			sInstance.stopSelf();
		}
		// Clearing the connect time means the next start records a new session time instead of
		// continuing the old one.
		mConnecttime = 0;
		isRunning = false;
		isPausedByNetwork = false;
		try {
			if (backend != null) {
				// setState may block, so the DOWN call is queued on a background executor. It
				// brings down the backend and tunnel of the session being stopped, even if a new
				// start has replaced them by the time it runs.
				final Backend stoppedBackend = backend;
				final Tunnel stoppedTunnel = tunnel;
				AsyncTask.execute(new Runnable() {
					@Override
					public void run() {
						try {
							stoppedBackend.setState(stoppedTunnel, Tunnel.State.DOWN, null);
						} catch (Exception ignored) {}
					}
				});
			}
			if (mThread != null) {
				// Interrupting the worker wakes it from a sleep or wait inside run. Setting the
				// field to null lets a later start create a new thread.
				mThread.interrupt();
				mThread = null;
			}
			if (statuspoller != null) {
				// Tells the poller's loop to exit after its current sleep, and the field is
				// dropped so a later start creates a new poller.
				statuspoller.stop();
				statuspoller = null;
			}
		} catch (Exception ignored) {}
	}

	public static void runResume(WireGuardService service) { service.resumeTunnel(); }

	public static void runDataProbe(WireGuardService service) { service.probeDataConnection(); }

	public static boolean isNetworkPaused() { return isPausedByNetwork; }

	/**
	 * Clears only the network pause. restoreTunnel calls it after a successful UP, and it leaves
	 * isPausedByData as it was.
	 */
	public static void clearNetworkPause() { isPausedByNetwork = false; }

	/**
	 * Resolves a server name to an address string and prefers IPv4. If the first result is IPv6,
	 * it scans all addresses and keeps the last IPv4 one. For example, for [v6, v4a, v4b] it
	 * returns v4b. If resolution fails, the input is returned unchanged. This may block on DNS.
	 */
	public String getIP(String serverip) {
		try {
			InetAddress address = createInetAddress(serverip);
			if (address instanceof Inet6Address) {
				InetAddress[] addresses = InetAddress.getAllByName(serverip);
				for (int i = 0; i < addresses.length; i++) {
					if (addresses[i] instanceof Inet4Address) {
						address = addresses[i];
					}
				}
			}
			serverip = address.getHostAddress();
		} catch (UnknownHostException e) {}
		return serverip;
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) { return new WireGuardService.MyBinder(); }

	@Override
	public void onCreate() {
		super.onCreate();
		sInstance = this;

		// Lifts StrictMode checks on the main thread, so main-thread disk or network access there
		// is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// The service name is a fixed string, and the result is cast to NotificationManager, the
		// type this field expects.
		wgNotifManager = (NotificationManager) getSystemService((new ObfuscatedString(new long[]{305791957258847577L, -7375630351185584429L, -1671092817317415772L})).toString());
		mainConfig = new ConfigUtil(this);

		connectivityManager = (ConnectivityManager) getSystemService((new ObfuscatedString(new long[]{7100248029567700503L, 7049912017340442768L, -8515727402685638574L})).toString());
		// The callback runs on the ConnectivityManager callback thread, not the main thread, so
		// any slow work is passed on to AsyncTask.
		networkCallback = new ConnectivityManager.NetworkCallback() {
			@Override
			public void onAvailable(Network network) {
				(new ObfuscatedString(new long[]{7467101171277982419L, -7682099514429383737L, 434016358126832292L})).toString();
				(new ObfuscatedString(new long[]{-8170948191022359149L, 5349524340163149465L, -8931191990519581036L, -3008850130257814823L, 8091534124550182575L, -160762434646683314L})).toString();
				if (socksListener != null) {
					socksListener.addWGLogs((new ObfuscatedString(new long[]{-1653641621662740442L, 7859741547370800448L, 3316616194273125023L, 719775841222229685L, 7538506280194912860L, -6500789846713156332L, -4525110877069053482L, -2878948321285533026L})).toString());
				}
				TkLogStatus.logInfo((new ObfuscatedString(new long[]{-673420370822179445L, 4025522019954240324L, -7285334448521668465L, 4775308579420881616L, 8514293640373432673L, 4530020967252855329L})).toString());

				// pauseTunnel sets the network flag whatever the reason for the pause. A tunnel
				// paused by the data probe or by a pause action is therefore also restored when a
				// network becomes available.
				if (isRunning && isNetworkPaused()) {
					TkLogStatus.logInfo((new ObfuscatedString(new long[]{8434716196401481959L, 7878806257238782543L, 931722562113255310L, -9144358841931164551L, -99155405350058565L})).toString());
					if (socksListener != null) {
						socksListener.addWGLogs((new ObfuscatedString(new long[]{2056772430303866196L, -7968203119527183435L, 2760174567345625580L, -382444283987405816L, 3406754730883247190L, 2467069417180702937L, 3554925416312673078L, 2081174537074440991L})).toString());
					}
					// Restore sleeps and runs blocking probes, so it is kept off the callback
					// thread.
					AsyncTask.execute(() -> restoreTunnel());
				} else {
					TkLogStatus.logDebug((new ObfuscatedString(new long[]{-8990768544836751277L, 1302093781646611343L, -32427444529003312L, 4557011519865533851L, 1978673169097662178L})).toString() + isRunning + (new ObfuscatedString(new long[]{-5721468819193182834L, 8388849716927428275L, 827652574495542249L})).toString() + isNetworkPaused());
				}
			}

			@Override
			public void onLost(Network network) {
				(new ObfuscatedString(new long[]{5549873288092050134L, 6469968542176661L, 4472831740498266176L})).toString();
				(new ObfuscatedString(new long[]{6337848103650328837L, 3347959948150869646L, -6552523949124832127L, 8920484211194834908L, 1129975037959600957L})).toString();
				TkLogStatus.logInfo((new ObfuscatedString(new long[]{-8050293668185088833L, 3404720836739300937L, -7921443770391215991L, 8909007771295581194L, -2405270679084768728L})).toString());
				if (socksListener != null) {
					socksListener.addWGLogs((new ObfuscatedString(new long[]{5653811951803174375L, -6301888416432387529L, 1092400339162604770L, -5458672305270100148L, -5066595968601722276L, 2443372827757473057L, 3572291222220153625L, -5397161663500660259L, -6306398831622223320L})).toString());
				}

				// Pauses only when a running tunnel is not already paused, so repeated loss events
				// do not send DOWN again.
				if (isRunning && !isNetworkPaused()) {
					TkLogStatus.logInfo((new ObfuscatedString(new long[]{-3795941998439628325L, -1483889208440351446L, 9164569479916984290L, -1478270193711465076L, -7474865991531900774L})).toString());
					pauseWgService((new ObfuscatedString(new long[]{200579216436083781L, -4006905747087773715L, -6939896409033342682L, 485616693656271633L})).toString());
				}
			}

			// Brings the tunnel UP and clears the network pause before it checks anything. It then
			// waits three seconds and runs the connectivity probe. If the probe fails, the tunnel
			// is paused again, which sets the flag once more so the next available network
			// retries. Unlike resumeTunnel, it leaves isPausedByData unchanged.
			private void restoreTunnel() {
				try {
					if (backend != null && tunnel != null) {
						TkLogStatus.updateStateString((new ObfuscatedString(new long[]{-1251856361047792085L, -4688126480683178224L, 7938856362607003176L, -276493705541475553L})).toString(), (new ObfuscatedString(new long[]{-7747161057604103444L, 2694782868345293792L, -8094181134208105998L})).toString());
						TkLogStatus.logInfo((new ObfuscatedString(new long[]{971881600341525394L, -6420447464718830093L, -613825316419818421L, -8190580888463420358L, -8698967950121584840L, -6322998727394888737L})).toString());
						backend.setState(tunnel, Tunnel.State.UP, cf);
						TkLogStatus.logInfo((new ObfuscatedString(new long[]{-331806821624813501L, -8270703828508895152L, -6234733026201925857L, -5846666141197585028L, 6275306338972398440L, -7601063232207291344L, -8219042946738173735L})).toString());
						clearNetworkPause();
						TkLogStatus.logInfo((new ObfuscatedString(new long[]{-3256854000137257383L, 3720933205948230337L, -2714348609942820993L, -2048043005177913501L, 5180026184107334352L, 3305649668126958238L})).toString());
						// Waits three seconds after UP before the first probe, so the probe does
						// not run at the same moment as the state change.
						try { Thread.sleep(3000); } catch (InterruptedException e) {}
						TkLogStatus.logInfo((new ObfuscatedString(new long[]{2403190335443612697L, -8036116792188524509L, 5446615663302055643L, -8979164413358966761L, -1227198266667968332L})).toString());
						if (isConnectivityAvailable()) {
							TkLogStatus.updateStateString((new ObfuscatedString(new long[]{-7695782578190005435L, 6990618213223930703L, 7932259715207896706L})).toString(), (new ObfuscatedString(new long[]{9018200195592190341L, 1775353885106894592L, 269760426647382087L})).toString());
							TkLogStatus.logInfo((new ObfuscatedString(new long[]{8188640714757385598L, 4777457427187554775L, -3893135760287982803L, 4244036803702591492L, 8542157064126626489L})).toString());
							if (socksListener != null) {
								socksListener.addWGLogs((new ObfuscatedString(new long[]{6647662415235074721L, 554738596975196417L, 8642024243608011612L, 8635670541238758454L, 6605091000987764478L, -6311591253316786452L, -2130317974766376669L, 7263010129260009939L, 4216401144238699576L})).toString());
							}
						} else {
							TkLogStatus.logError((new ObfuscatedString(new long[]{-4678184867911976874L, -7766481019326398674L, -571572516456615457L, 2486268125700373374L, -4777633156474597497L, 5615601641092876187L})).toString());
							pauseWgService((new ObfuscatedString(new long[]{124752472615031616L, 4372837058399630694L, -4737535647027263477L, -6013910343146026682L, -6749203726247422171L})).toString());
						}
					} else {
						TkLogStatus.logError((new ObfuscatedString(new long[]{8167769713481712556L, 5970193225832121424L, 5408409603750907282L, 8894127117267193079L, -6654700908643603974L, 1908811856473141426L})).toString());
					}
				} catch (Exception e) {
					TkLogStatus.logException((new ObfuscatedString(new long[]{-2675990316971244606L, 661069533694813595L, -3056416765785184956L, 3247511679025717617L})).toString(), e);
					(new ObfuscatedString(new long[]{-8403578086896120847L, 2310320836282871679L, -1282212450751512511L})).toString();
					(new ObfuscatedString(new long[]{-4989645466802825988L, -643475353512146726L, -6538560881660069366L})).toString();
				}
			}
		};
		// Registration also delivers onAvailable for the current default network. At that point
		// isRunning is usually false, so that first call only logs.
		connectivityManager.registerDefaultNetworkCallback(networkCallback);
	}

	@Override
	public void onDestroy() {
		// Unregisters before stopping, so no network event can start a restore while teardown is
		// running.
		if (connectivityManager != null && networkCallback != null) {
			connectivityManager.unregisterNetworkCallback(networkCallback);
			// The stop action calls onDestroy before the system does, so the callback is
			// unregistered only once.
			networkCallback = null;
		}
		stopWgService();
		sInstance = null;
		super.onDestroy();
	}

	/**
	 * Always returns START_STICKY. A null intent, or one with no action, does nothing. The four
	 * branches compare the action with fixed strings and, in turn, pause, resume, tear down
	 * through onDestroy, or start the tunnel.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && intent.getAction() != null) {
			TkLogStatus.logInfo((new ObfuscatedString(new long[]{-1552029520670101031L, -8234938388394936762L, 1478935026276173396L})).toString());

			String action = intent.getAction();
			if (action.equals((new ObfuscatedString(new long[]{1133305414042713922L, -3054660352240794039L, 7734214863333480460L, 465551042222014821L, -705195602345716283L, -2017821101207846168L})).toString())) {
				pauseWgService((new ObfuscatedString(new long[]{-1421512817243494169L, 3057793121117921395L, 5967421928829904723L})).toString());
			} else if (action.equals((new ObfuscatedString(new long[]{-2939905324589647812L, 1528215839373629169L, -6935052823531686377L, 130932559781181648L, 775960386681182943L, -2624117439139572671L})).toString())) {
				resumeWgService();
			} else if (action.equals((new ObfuscatedString(new long[]{-2233008046932442365L, 1778738015296426988L, -6388694474712258711L})).toString())) {
				onDestroy();
			} else if (action.equals((new ObfuscatedString(new long[]{-9173959054146227798L, -2889345034931841778L, -1306401330306009107L})).toString())) {
				// A start request while a session is running is ignored, so a duplicate start
				// cannot create a second backend or thread.
				if (isRunning) {
					TkLogStatus.logInfo((new ObfuscatedString(new long[]{-5466483562364027426L, 1334073309351487484L, 1343863085890821397L, 2659780803266746120L, -6251831810463288989L, 8240434372288525161L, 6390907591600676022L, -3260203489096979812L, -5362530227544336136L})).toString());
					return START_STICKY;
				}

				// Reads the configuration text from ConfigUtil. If parsing fails, the error is
				// logged and the start is refused.
				BufferedReader reader = new BufferedReader(new StringReader(mainConfig.getWireguard()));
				try {
					cf = Config.parse(reader);
				} catch (IOException | BadConfigException e) {
					TkLogStatus.logException(e);
					return START_STICKY;
				}
				// The old worker is interrupted before the new one replaces it.
				if (mThread != null) mThread.interrupt();
				// The thread runs this service's run method, which reads tunnel, backend and cf.
				// These are all assigned below and before start, so the order of these lines
				// matters.
				mThread = new Thread(this, (new ObfuscatedString(new long[]{2035408260254733603L, 9058874889926024048L, -739250483429363321L, -2861235251872612579L})).toString());
				tunnel = new WgTunnel();
				interfaceBuilder = new Interface.Builder();
				peerBuilder = new Peer.Builder();
				// Creates a new GoBackend on every start and replaces the static reference that
				// pause, resume and stop use.
				backend = new GoBackend(this);
				isRunning = true;
				isPausedByData = false;
				// Keeps an existing connect time, so getTime keeps counting from the first start
				// until stopWgService resets it.
				if (mConnecttime == 0) mConnecttime = (new Date()).getTime();
				// Starts the five-second watchdog now, so the first data probe is queued
				// immediately.
				connectivityHandler.post(connectivityRunnable);
				// The poller sleeps one second per pass on its own thread until stopWgService
				// calls stop on it.
				statuspoller = new StatusPoller(1000);
				(new Thread(statuspoller, (new ObfuscatedString(new long[]{6532498942491182276L, 1762445896951604711L, 1077178670138756358L})).toString())).start();
				// The worker starts last, so a bring-up that fails at once and calls stopWgService
				// undoes the running state, watchdog and poller set above.
				mThread.start();
			}
		}
		return START_STICKY;
	}

	@Override
	public void run() {
		try {
			backend.setState(tunnel,Tunnel.State.UP, cf);
			TkLogStatus.updateStateString((new ObfuscatedString(new long[]{-3921033728869568827L, 6724824680249962748L, -5044407451184595215L})).toString(), (new ObfuscatedString(new long[]{2616288305919277235L, -7765594214220386060L, 585943783022842527L})).toString());
			Thread.sleep(3000);
			if (isConnectivityAvailable()) {
				TkLogStatus.updateStateString((new ObfuscatedString(new long[]{967832328396858046L, 3655312126484643052L, -981677773116228482L})).toString(), (new ObfuscatedString(new long[]{-8610013929273978253L, 2067117275857770404L, 5544882083225844560L})).toString());
				VPNSessionState.markSessionActive(this);

				TkLogStatus.logInfo((new ObfuscatedString(new long[]{-381376039676569239L, -2425477703230796976L, -9205188099526184571L, -4227754931040932318L, 4672555145796991418L})).toString());
				if (socksListener != null) {
					socksListener.setWGConnected(true);
					socksListener.addWGLogs((new ObfuscatedString(new long[]{7080312508417328178L, 8524953771709077664L, -8309811150582915628L, -4811944574559326907L, -4394470830119320599L, 2800065053934333646L, -3183242396926489374L, -4934721847337760241L, 6760134747865401851L})).toString());
				}
			} else {
				TkLogStatus.logError((new ObfuscatedString(new long[]{-3527191707372389451L, 3505976098266345078L, 6418313705506439719L, 4889246793688793984L, -8075859465394403418L})).toString());
				pauseWgService((new ObfuscatedString(new long[]{1304492226647834570L, 371468051958456905L, 8129256867785489154L})).toString());
			}

		} catch( Exception e ) {
			// Any failure, including an interrupt during the sleep, ends in a full stop rather
			// than leaving a half-started tunnel.
			TkLogStatus.logException(e);
			stopWgService();
		}
	}

	public class MyBinder extends Binder {
		/**
		 * The returned reference is the live service, so a bound client can call its public
		 * methods directly.
		 */
		public WireGuardService getService() {
			return WireGuardService.this;
		}
	}

	/**
	 * Callers invoke this from worker threads, the network callback thread and the main thread, so
	 * an implementation that touches views must switch to the UI thread itself.
	 */
	public interface SocksListener {

		public void setWGConnected(boolean connected);

		public void addWGLogs(String logs);

		public void setWidgets();
	}

	/**
	 * A sleep loop that ends only when stop sets mStopped. Interrupts are caught and ignored, so
	 * interrupting its thread does not end the loop.
	 */
	public class StatusPoller implements Runnable {
		private long mSleeptime;
		boolean mStopped = false;

		public StatusPoller(long milliseconds) {
			mSleeptime = milliseconds;
		}

		@Override
		public void run() {
			while (!mStopped) {
				try {
					// The loop checks the stop flag after each sleep, so stop takes effect within
					// one mSleeptime period.
					Thread.sleep(mSleeptime);
				} catch (InterruptedException e) {
				}
			}
		}

		public void stop() {
			mStopped = true;
		}
	}
}
