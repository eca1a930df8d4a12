/*
 * Collects the settings for one new server entry in a dialog that cannot be cancelled, and stores
 * them as a single encrypted JSON string in the default shared preferences. onCreate inflates the
 * layout, binds every input to a field, fills in default values and wires the listeners. The
 * server-type spinner's listener resets a baseline set of visible inputs on every selection, then
 * adjusts hints, port defaults and visibility for that position. Several checkboxes write
 * preference flags as soon as they are clicked, separately from saving. saveServer reads the bound
 * fields, which are only set once onCreate has run, and passes most values through encodeString
 * and then UtilsKey.Parser.encrypt. It then writes the result through PrefUtil and ConfigUtil,
 * notifies the optional listener and dismisses the dialog.
 */
package com.eltatia.tunnel.dialogs

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.panda912.muddy.ObfuscatedString
import com.eltatia.tunnel.R
import com.eltatia.tunnel.activities.MainBaseActivity
import com.eltatia.tunnel.activities.ServerActivity
import com.eltatia.tunnel.core.UtilsKey
import com.eltatia.tunnel.utils.PrefUtil

import unnamed.AddServerClickListener
import unnamed.AddServerOptionListener

import config.ConfigUtil

import org.json.JSONObject

/**
 * The dialog uses AlertDialogTheme both here and for the inflated view, so the window and its
 * content share one style. The listener is optional and is called only after a save completes
 * without an exception.
 */
class AddServerDialog(context: Context, private val listener: OnServerAddedListener? = null) : Dialog(context, R.style.AlertDialogTheme) {
    /**
     * The one SharedPreferences instance behind everything in the dialog. onCreate reads the
     * background colour from it, the v2 spinner and the checkboxes write to it, and editor and
     * prefs below both wrap it.
     */
    private var myPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private var sName: TextInputEditText? = null

    /**
     * These six fields are read only in saveServer, where each value passes through encodeString
     * and then UtilsKey.Parser.encrypt before it goes into the JSON. Their container is hidden for
     * spinner positions 3 and 7.
     */
    private var dns_ly: LinearLayoutCompat? = null
    private var etServerAddress: TextInputEditText? = null
    private var etEndpoint: TextInputEditText? = null
    private var etPublicKey: TextInputEditText? = null
    private var etPrivateKey: TextInputEditText? = null
    private var etPreSharedKey: TextInputEditText? = null
    private var etAllowedIPs: TextInputEditText? = null

    /**
     * uuid and host are encrypted in saveServer without going through encodeString. vType_ly is
     * public and is shown only for spinner position 3.
     */
    private var v2_ly: LinearLayoutCompat? = null
    private var uuid: TextInputEditText? = null
    private var host: TextInputEditText? = null
    var vType_ly: RelativeLayout? = null

    /**
     * Public port field whose text is overwritten with a default each time spinner position 0, 1,
     * 5 or 6 is selected. Anything the user typed before changing the type is therefore lost.
     */
    var etTcpPort: TextInputEditText? = null
    /**
     * Radio group for the category. onCreate checks type_premium first, and categoryType maps the
     * checked id to a stored string.
     */
    private var category_type: RadioGroup? = null
    private var etServerIP: TextInputEditText? = null
    private var etServerCloudFront: TextInputEditText? = null
    private var etServerHTTP: TextInputEditText? = null
    var etSSLPort: TextInputEditText? = null
    /**
     * primary and secondary are prefilled in onCreate and saved exactly as typed, with no encoding
     * or encryption.
     */
    private var primary: TextInputEditText? = null
    private var secondary: TextInputEditText? = null
    private var etCertificate: TextInputEditText? = null
    private var etUser: TextInputEditText? = null
    private var etPass: TextInputEditText? = null
    /**
     * When ckUseLogin is unchecked, saveServer replaces the user and password texts with fixed
     * strings, so anything typed in the hidden account fields is ignored.
     */
    private var ckUseLogin: CheckBox? = null

    /**
     * Each of these three boxes writes a preference flag when clicked, and saveServer also stores
     * its checked state in the JSON.
     */
    private var fakeV2ray: CheckBox? = null
    private var insecure: CheckBox? = null
    private var wire_full_conf: CheckBox? = null
    /**
     * Public. It affects the saved certificate only together with spinner position 0 or 6, as
     * computed for isMultiCert in saveServer.
     */
    var ckMultiCert: CheckBox? = null
    /**
     * Bound in onCreate after the checkbox text sizes are set. Its text is saved whether or not
     * its layout is visible.
     */
    var openvpn_udp_port: TextInputEditText? = null

    /**
     * serverType's position decides which inputs are visible and is stored as the entry's type.
     * server_v2type's position is saved to preferences on every selection, but it reaches the JSON
     * only when serverType is at position 3.
     */
    private var serverType: Spinner? = null
    private var server_v2type: Spinner? = null
    private var exit: AppCompatImageView? = null
    /**
     * A single editor kept for the dialog's lifetime and shared by the checkbox listeners, each of
     * which applies its put at once.
     */
    private var editor: SharedPreferences.Editor = myPrefs.edit()
    /**
     * Wraps the same preferences and is used only in saveServer to store the finished strings.
     */
    private var prefs: PrefUtil = PrefUtil(myPrefs)
    /**
     * Obtained once per dialog from the context. saveServer sets its selected server position to
     * the new server's place in the server list after storing the entry.
     */
    private var config: ConfigUtil = ConfigUtil.getInstance(context)
    /**
     * The screen that opened the dialog, whose servers ServerActivity.listServers lists.
     */
    private val activity = context as MainBaseActivity

    /**
     * Everything the rest of the class reads is bound here, so saveServer and the listeners assume
     * this has run first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is inflated through a ContextThemeWrapper so that its attributes resolve
        // against AlertDialogTheme. Root is null because setContentView attaches the view right
        // after.
        val view = View.inflate(ContextThemeWrapper(context, R.style.AlertDialogTheme), R.layout.add_server, null)

        setContentView(view)
        // The back key and outside touches do not close the dialog. Only cancel, exit or a
        // successful save closes it.
        setCancelable(false)

        // The background colour is an int stored under a fixed key, falling back to the white
        // colour resource when it is absent. It is applied only if s1 exists in the layout.
        val color = myPrefs.getInt(ObfuscatedString(longArrayOf(-1610660774423006913L, -586088742185523814L, 3969586311074471281L)).toString(),
            ContextCompat.getColor(context, R.color.white))
        val layout: RelativeLayout? = view.findViewById(R.id.s1)
        layout?.setBackgroundColor(color)

        // findViewById returns null for ids missing from the layout. That is why these fields are
        // nullable and are used through safe calls later.
        sName = view.findViewById(R.id.etServerName)
        etServerAddress = view.findViewById(R.id.etServerAddress)
        etEndpoint = view.findViewById(R.id.etEndpoint)
        etPublicKey = view.findViewById(R.id.etPublicKey)
        etPrivateKey = view.findViewById(R.id.etPrivateKey)
        etPreSharedKey = view.findViewById(R.id.etPreSharedKey)
        etAllowedIPs = view.findViewById(R.id.etAllowedIPs)
        dns_ly = view.findViewById(R.id.dns_ly)
        v2_ly = view.findViewById(R.id.v2_ly)
        uuid = view.findViewById(R.id.uuid)
        host = view.findViewById(R.id.host)
        vType_ly = view.findViewById(R.id.vType_ly)
        etTcpPort = view.findViewById(R.id.etTcpPort)
        category_type = view.findViewById(R.id.category_type)
        etServerIP = view.findViewById(R.id.etServerIP)
        etServerCloudFront = view.findViewById(R.id.etServerCloudFront)
        etServerHTTP = view.findViewById(R.id.etServerHTTP)
        etSSLPort = view.findViewById(R.id.etSSLPort)
        primary = view.findViewById(R.id.primary)
        secondary = view.findViewById(R.id.secondary)
        etCertificate = view.findViewById(R.id.etCertificate)
        etUser = view.findViewById(R.id.etUser)
        etPass = view.findViewById(R.id.etPass)
        ckUseLogin = view.findViewById(R.id.ckUseLogin)
        fakeV2ray = view.findViewById(R.id.fakeV2ray)
        insecure = view.findViewById(R.id.insecure)
        wire_full_conf = view.findViewById(R.id.wire_full_conf)
        ckMultiCert = view.findViewById(R.id.ckMultiCert)

        // The title and save label are fixed strings. These TextViews are typed as non-null, so a
        // missing id here would throw rather than being skipped.
        val titleV: TextView = view.findViewById(R.id.sTitle)
        titleV.text = ObfuscatedString(longArrayOf(-7234762592485016040L, -412225085505901453L, -6156872993514346734L)).toString()
        val saveT: TextView = view.findViewById(R.id.save_tl)
        saveT.text = ObfuscatedString(longArrayOf(6491051027075271283L, -1887220309338497783L)).toString()

        // All five checkboxes get an 8 dp label size, set in code rather than in the layout.
        fakeV2ray?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
        insecure?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
        wire_full_conf?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
        ckUseLogin?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
        ckMultiCert?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)

        openvpn_udp_port = view.findViewById(R.id.openvpn_udp_port)
        // Preselecting premium means categoryType finds a checked id even if the user never
        // touches the group.
        category_type?.check(R.id.type_premium)

        // Default values the user can overwrite; saveServer stores whatever text these fields hold
        // when save is pressed.
        primary?.setText(ObfuscatedString(longArrayOf(9106019867949012481L, 3322034243398691512L)).toString())
        secondary?.setText(ObfuscatedString(longArrayOf(4185330901322435130L, -1526800382620175816L, -4772371757335785930L)).toString())

        server_v2type = view.findViewById(R.id.server_v2type)
        // Each selection is written to preferences immediately with its own edit and apply,
        // separately from the shared editor. It therefore persists even if the dialog is later
        // closed without saving. A Spinner also reports its initial selection after layout, so the
        // starting position is written when the dialog opens.
        server_v2type?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            myPrefs.edit().putInt(ObfuscatedString(longArrayOf(5476055668426806006L, -585578631002419742L)).toString(), position).apply()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Local layout references captured by the type listener below. The local dns_ly and v2_ly
        // are the ones the listener uses, not the nullable fields with the same names.
        val etUdpPort_ly = view.findViewById<TextInputLayout>(R.id.etUdpPort_ly)
        val etTcpPort_ly = view.findViewById<TextInputLayout>(R.id.etTcpPort_ly)
        val etSSLPort_ly = view.findViewById<TextInputLayout>(R.id.etSSLPort_ly)
        val etServerIP_ly = view.findViewById<TextInputLayout>(R.id.etServerIP_ly)
        val etServerCloudFront_ly = view.findViewById<TextInputLayout>(R.id.etServerCloudFront_ly)
        val etServerHTTP_ly = view.findViewById<TextInputLayout>(R.id.etServerHTTP_ly)
        val dns_ly = view.findViewById<View>(R.id.dns_ly)
        val v2_ly = view.findViewById<View>(R.id.v2_ly)
        val etPort_tv = view.findViewById<View>(R.id.etPort_tv)
        val etCertificate_ly = view.findViewById<View>(R.id.etCertificate_ly)
        val http_ly = view.findViewById<View>(R.id.http_ly)
        serverType = view.findViewById(R.id.server_sptype)
        // Every selection first restores a fixed baseline and only then applies the tweaks for its
        // position. This way a view hidden by one type does not stay hidden after switching to
        // another. For example, after choosing 3 and then 0, the port layouts reappear and
        // ckMultiCert is shown again. The initial selection reported by the Spinner applies
        // position 0's setup when the dialog opens.
        serverType?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                // reset visibility
                for (v in arrayOf<View>(etUdpPort_ly, etTcpPort_ly, etSSLPort_ly, etServerIP_ly, etServerCloudFront_ly, etServerHTTP_ly, dns_ly, http_ly, etPort_tv)) v.visibility = View.VISIBLE
                openvpn_udp_port?.visibility = View.VISIBLE
                // Baseline hidden set: v2 type row, v2 block, certificate input, multi-cert box,
                // the fakeV2ray and insecure boxes, the wire block and the wire_full_conf box.
                vType_ly?.visibility = View.GONE
                v2_ly.visibility = View.GONE
                etCertificate_ly.visibility = View.GONE
                ckMultiCert?.visibility = View.GONE
                // These views are looked up by id on each selection instead of through the bound
                // fields. Both refer to the same views.
                view.findViewById<View>(R.id.fakeV2ray).visibility = View.GONE
                view.findViewById<View>(R.id.insecure).visibility = View.GONE
                view.findViewById<View>(R.id.wire_ly).visibility = View.GONE
                view.findViewById<View>(R.id.wire_full_conf).visibility = View.GONE
                // Positions not listed here keep the baseline visibility, hints and port texts
                // unchanged. Cases 0 and 6 share the same structure but use different hint and
                // port strings.
                when (position) {
                    0 -> {
                        etServerIP_ly.hint = ObfuscatedString(longArrayOf(-6200435890585911057L, 2157817359790096929L, -6186391356458319335L, 3860374550696754698L)).toString()
                        etServerCloudFront_ly.hint = ObfuscatedString(longArrayOf(1282388151158612197L, -1387599761180955055L, -1428806452685417052L, 9214389202871284213L)).toString()
                        etServerHTTP_ly.hint = ObfuscatedString(longArrayOf(6764552787117844948L, -594707769384488336L, -3751083856058684778L, -70422017860397371L)).toString()
                        etUdpPort_ly.hint = ObfuscatedString(longArrayOf(2696332331952599320L, 3431132298671580580L)).toString()
                        etTcpPort_ly.hint = ObfuscatedString(longArrayOf(2966436381227230380L, -1533725209813533287L)).toString()
                        // Overwrites all three port fields with this type's defaults on every
                        // selection of position 0.
                        openvpn_udp_port?.setText(ObfuscatedString(longArrayOf(-6946856335879138630L, -5349961235528511189L)).toString())
                        etTcpPort?.setText(ObfuscatedString(longArrayOf(-8874859775599903203L, 5298490806540594151L)).toString())
                        etSSLPort?.setText(ObfuscatedString(longArrayOf(6640858023560103857L, 1028862776019437084L)).toString())

                        ckMultiCert?.visibility = View.VISIBLE
                        // The reset above hid the certificate input, so it is reopened here only
                        // if ckMultiCert is already checked. A box checked before switching away
                        // keeps the certificate visible on return.
                        etCertificate_ly.visibility = if (ckMultiCert?.isChecked == true) View.VISIBLE else View.GONE
                    }

                    // No UDP port layout for this type, and openvpn_udp_port keeps its previous
                    // text, which saveServer still stores.
                    1 -> {
                        etServerIP_ly.hint = ObfuscatedString(longArrayOf(-8179025166700997137L, 3941959388846938049L, 1165774100214329619L, -9073612003039396043L)).toString()
                        etServerCloudFront_ly.hint = ObfuscatedString(longArrayOf(-764197791593749986L, -8023392215728010289L, -5993470980659303115L, -7282014539216669222L)).toString()
                        etServerHTTP_ly.hint = ObfuscatedString(longArrayOf(-4990359994801872164L, 8612946697574486679L, -194071140814904220L, -3397654901870473318L)).toString()
                        etTcpPort_ly.hint = ObfuscatedString(longArrayOf(-8918688397264875204L, -6479276520688020126L, -2477693438833827385L)).toString()
                        etUdpPort_ly.visibility = View.GONE
                        etTcpPort?.setText(ObfuscatedString(longArrayOf(1416242741461549021L, -9055509584354045327L)).toString())
                        // Only the TCP and SSL ports are refilled here; the hints are replaced for
                        // the three address inputs and the TCP port.
                        etSSLPort?.setText(ObfuscatedString(longArrayOf(1543730775438776895L, 7245980362317935438L)).toString())
                    }

                    // Same setup as position 0 with different strings.
                    6 -> {
                        etServerIP_ly.hint = ObfuscatedString(longArrayOf(6504873249538204824L, 5799513641314943556L, 4657994756228123256L, -8822434028925488341L)).toString()
                        etServerCloudFront_ly.hint = ObfuscatedString(longArrayOf(8295045857506546185L, -4199229588450805736L, 3320004323008648122L, -896257813533134160L)).toString()
                        etServerHTTP_ly.hint = ObfuscatedString(longArrayOf(-4467006686924744812L, -1350120741771967820L, 1408396577919593308L, -6904109637266511375L)).toString()
                        etUdpPort_ly.hint = ObfuscatedString(longArrayOf(5307998092115711557L, 3384123135658000858L)).toString()
                        etTcpPort_ly.hint = ObfuscatedString(longArrayOf(-4539007752250818658L, 4477768154046292016L)).toString()
                        openvpn_udp_port?.setText(ObfuscatedString(longArrayOf(8176789702921703507L, -8010395252904414854L)).toString())
                        etTcpPort?.setText(ObfuscatedString(longArrayOf(3639972348028616394L, 1976274398259043661L)).toString())
                        etSSLPort?.setText(ObfuscatedString(longArrayOf(160645603207414831L, 8197106795879676657L)).toString())

                        ckMultiCert?.visibility = View.VISIBLE
                        etCertificate_ly.visibility = if (ckMultiCert?.isChecked == true) View.VISIBLE else View.GONE
                    }

                    // Only two hints change here, and the HTTP block is hidden. The port fields
                    // keep whatever text an earlier selection left in them.
                    2 -> {
                        etServerIP_ly.hint = ObfuscatedString(longArrayOf(5706609680521855050L, -8948815013859878525L, -2068687268273574549L, 2223812077398140491L, 4943862002593658541L)).toString()
                        etServerCloudFront_ly.hint = ObfuscatedString(longArrayOf(898560320876001770L, 4392342589868758571L, 5110190985000897676L)).toString()
                        http_ly.visibility = View.GONE
                    }

                    // The v2 type row and the fakeV2ray and insecure boxes appear. DNS and every
                    // port input are hidden, and only the server IP input is left among the
                    // address inputs.
                    3 -> {
                        vType_ly?.visibility = View.VISIBLE
                        etPort_tv.visibility = View.GONE
                        dns_ly.visibility = View.GONE
                        view.findViewById<View>(R.id.fakeV2ray).visibility = View.VISIBLE
                        view.findViewById<View>(R.id.insecure).visibility = View.VISIBLE

                        etServerIP_ly.hint = ObfuscatedString(longArrayOf(-6300175561718963370L, 7876678342119889370L, 6957938315764477772L)).toString()
                        etServerCloudFront_ly.visibility = View.GONE
                        etServerHTTP_ly.visibility = View.GONE
                        etUdpPort_ly.visibility = View.GONE
                        etTcpPort_ly.visibility = View.GONE
                        etSSLPort_ly.visibility = View.GONE
                    }

                    // All three address inputs stay, with new hints, while the port caption and
                    // all three port layouts are hidden.
                    4 -> {
                        etServerIP_ly.hint = ObfuscatedString(longArrayOf(-7758963640203254976L, -8760045554679100756L, -5964204420174777084L, 780736708988389109L)).toString()
                        etServerCloudFront_ly.hint = ObfuscatedString(longArrayOf(6456233857016948747L, 5666173418028182095L, 4214442076864966221L, 5301860139502378025L)).toString()
                        etServerHTTP_ly.hint = ObfuscatedString(longArrayOf(-7174739779601338404L, 3844924068969818042L, -773946939735330333L, -6871510333987437884L)).toString()
                        etPort_tv.visibility = View.GONE
                        etUdpPort_ly.visibility = View.GONE
                        etTcpPort_ly.visibility = View.GONE
                        etSSLPort_ly.visibility = View.GONE
                    }

                    // The UDP port layout stays visible but its edit text is hidden directly; the
                    // baseline reset shows it again.
                    5 -> {
                        etServerIP_ly.hint = ObfuscatedString(longArrayOf(-5184795878846972101L, 5361852958728463446L, -4528785597346007601L, 930512659999805313L)).toString()
                        etServerCloudFront_ly.hint = ObfuscatedString(longArrayOf(4811922443953276644L, -3820170034197553643L, -6443746422016697335L, -4008025584873784252L)).toString()
                        etServerHTTP_ly.hint = ObfuscatedString(longArrayOf(-4499768229009368820L, -8588361937357871653L, 3725702284478578378L, -2244756103936953015L)).toString()
                        etUdpPort_ly.hint = ObfuscatedString(longArrayOf(1264104534951269798L, -19656180990181965L)).toString()
                        etTcpPort_ly.hint = ObfuscatedString(longArrayOf(-6665796277152591874L, 8893942021399979608L)).toString()
                        openvpn_udp_port?.visibility = View.GONE
                        etTcpPort?.setText(ObfuscatedString(longArrayOf(-6963436886088074795L, -5761605544950782471L)).toString())
                        etSSLPort?.setText(ObfuscatedString(longArrayOf(-3689890264483316647L, 5504283031698238412L)).toString())
                        ckMultiCert?.visibility = View.GONE
                    }

                    // Same layout as position 3 minus the v2 type row and the fakeV2ray and
                    // insecure boxes, which are set GONE here as well as by the reset.
                    7 -> {
                        vType_ly?.visibility = View.GONE
                        etPort_tv.visibility = View.GONE
                        dns_ly.visibility = View.GONE
                        view.findViewById<View>(R.id.fakeV2ray).visibility = View.GONE
                        view.findViewById<View>(R.id.insecure).visibility = View.GONE

                        // Only the server IP input keeps a hint and remains visible among the
                        // address and port inputs.
                        etServerIP_ly.hint = ObfuscatedString(longArrayOf(8415558165334709937L, 8488299089093483360L, -2452856388157509714L)).toString()
                        etServerCloudFront_ly.visibility = View.GONE
                        etServerHTTP_ly.visibility = View.GONE
                        etUdpPort_ly.visibility = View.GONE
                        etTcpPort_ly.visibility = View.GONE
                        etSSLPort_ly.visibility = View.GONE
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        ckMultiCert?.setOnClickListener(AddServerOptionListener(this, view, 0))
        ckUseLogin?.setOnClickListener(AddServerOptionListener(this, view, 1))
        fakeV2ray?.setOnClickListener(AddServerClickListener(this, 0))
        insecure?.setOnClickListener(AddServerClickListener(this, 1))
        wire_full_conf?.setOnClickListener(AddServerOptionListener(this, view, 2))
        view.findViewById<LinearLayout>(R.id.cancel).setOnClickListener(AddServerClickListener(this, 4))
        view.findViewById<MaterialCardView>(R.id.save).setOnClickListener(AddServerClickListener(this, 3))
        exit = view.findViewById(R.id.exit)
        exit?.setOnClickListener(AddServerClickListener(this, 2))
    }

    /**
     * Maps the checked radio id to one of three fixed strings. The else branch covers a group with
     * nothing checked, where the id is -1, and a null group, where the comparisons evaluate to
     * false.
     */
    private fun categoryType(): String {
        return when {
            category_type?.checkedRadioButtonId == R.id.type_premium -> {
                ObfuscatedString(longArrayOf(-2644348506254398222L, -8094212880364144346L)).toString()
            }
            category_type?.checkedRadioButtonId == R.id.type_vip -> {
                ObfuscatedString(longArrayOf(-8596889899497796365L, 6403967933638329890L)).toString()
            }
            category_type?.checkedRadioButtonId == R.id.type_private -> {
                ObfuscatedString(longArrayOf(-863242261515421025L, -2809481828977382707L)).toString()
            }
            else -> {
                ObfuscatedString(longArrayOf(2380722130616377516L, 6930103409253186832L)).toString()
            }
        }
    }

    /**
     * Applies 26 literal find-and-replace pairs in array order. Each pair works on the output of
     * the ones before it, so a replacement text that contains a later key gets rewritten again.
     * For example, if one pair turns "a" into "b" and a later pair turns "b" into "c", an input
     * "a" ends up as "c". Reordering the pairs can therefore change the output, and an empty input
     * comes back empty.
     */
    private fun encodeString(input: String): String {
        var encoded = input
        val replacements = arrayOf(
            ObfuscatedString(longArrayOf(-4539484686180762347L, 1931186887051490137L)).toString() to ObfuscatedString(longArrayOf(4037427397628188745L, 3767297749395641347L)).toString(),
            ObfuscatedString(longArrayOf(-4017041138610408674L, 3166700123756743101L)).toString() to ObfuscatedString(longArrayOf(-3102224800639918841L, 6239304198099217702L)).toString(),
            ObfuscatedString(longArrayOf(8809414232857462830L, 2185282775748541871L)).toString() to ObfuscatedString(longArrayOf(4270653082894510224L, 2793273359727152513L)).toString(),
            ObfuscatedString(longArrayOf(5816513455067525928L, -3950728833419970717L)).toString() to ObfuscatedString(longArrayOf(3457640719253276526L, 807983672223769476L)).toString(),
            ObfuscatedString(longArrayOf(-6720027864472014113L, 4046402920928463814L)).toString() to ObfuscatedString(longArrayOf(-5519859315671050595L, -6400671257019185087L)).toString(),
            ObfuscatedString(longArrayOf(-7179348364379480612L, -1929896064264027991L)).toString() to ObfuscatedString(longArrayOf(-1420216329122226933L, 5624479864570285437L)).toString(),
            ObfuscatedString(longArrayOf(8242313934292401016L, 7537540431023176992L)).toString() to ObfuscatedString(longArrayOf(-9178809210302712369L, -2943569629472392663L)).toString(),
            ObfuscatedString(longArrayOf(-7980880016161884796L, -5301643321575982281L)).toString() to ObfuscatedString(longArrayOf(5073254270615987453L, 5147695500990228071L)).toString(),
            ObfuscatedString(longArrayOf(-1651265280246349952L, 9199221465385734424L)).toString() to ObfuscatedString(longArrayOf(-904925518515102325L, -3556316136304002560L)).toString(),
            ObfuscatedString(longArrayOf(-6931400687168441776L, 8176664669470988712L)).toString() to ObfuscatedString(longArrayOf(-4892031922890040089L, 1933320824926637364L)).toString(),
            ObfuscatedString(longArrayOf(137740709438551981L, 4532983056192530666L)).toString() to ObfuscatedString(longArrayOf(-5758786726341487797L, -5457507675139651658L)).toString(),
            ObfuscatedString(longArrayOf(6242038796005119265L, -1680354253287194061L)).toString() to ObfuscatedString(longArrayOf(-5113672788231193341L, -9027460036984978985L)).toString(),
            ObfuscatedString(longArrayOf(-7945228013669307978L, 6127962653466527996L)).toString() to ObfuscatedString(longArrayOf(-5799700763594001567L, -5566933959907995500L)).toString(),
            ObfuscatedString(longArrayOf(-7037260212201748863L, 2007580678952600095L)).toString() to ObfuscatedString(longArrayOf(-2219081195982042374L, -8816499051134224068L)).toString(),
            ObfuscatedString(longArrayOf(-6136581777992224931L, 8377716056430911308L)).toString() to ObfuscatedString(longArrayOf(8635711269238119602L, -4808649172360800285L)).toString(),
            ObfuscatedString(longArrayOf(-2404290877693847872L, 1871231949634773776L)).toString() to ObfuscatedString(longArrayOf(7324242475253803862L, 8987430305324402700L)).toString(),
            ObfuscatedString(longArrayOf(-16942363938168315L, -1108513380440222324L)).toString() to ObfuscatedString(longArrayOf(-8834480871450123395L, 7571039225910335778L)).toString(),
            ObfuscatedString(longArrayOf(-1941239135253101450L, 4238700712343324074L)).toString() to ObfuscatedString(longArrayOf(-3309955270638012638L, 9212795051299325462L)).toString(),
            ObfuscatedString(longArrayOf(5268618085484222090L, 7789907383775294822L)).toString() to ObfuscatedString(longArrayOf(-1088393539912200668L, -7187236105258721538L)).toString(),
            ObfuscatedString(longArrayOf(-5533418923130286770L, 1697858423701982308L)).toString() to ObfuscatedString(longArrayOf(8160701587350550242L, 1218880542031072570L)).toString(),
            ObfuscatedString(longArrayOf(-2830796547845761971L, -2945443148879393389L)).toString() to ObfuscatedString(longArrayOf(-7061455524623785369L, -5457515949605040031L)).toString(),
            ObfuscatedString(longArrayOf(2727037232181828267L, -3383455644914937815L)).toString() to ObfuscatedString(longArrayOf(-1725910591358082108L, -2884213742824351040L)).toString(),
            ObfuscatedString(longArrayOf(-8385909645737928920L, 2298562577346044315L)).toString() to ObfuscatedString(longArrayOf(1493127161642634727L, -2950789984745948656L)).toString(),
            ObfuscatedString(longArrayOf(-2880408613784424569L, -4923949479803039262L)).toString() to ObfuscatedString(longArrayOf(-2858000723688646857L, -8999898923227936981L)).toString(),
            ObfuscatedString(longArrayOf(9151675146089087641L, 6756855237406639775L)).toString() to ObfuscatedString(longArrayOf(8485038958045145994L, 7025647146876913258L)).toString(),
            ObfuscatedString(longArrayOf(-881452126059545686L, 7390303601651619619L)).toString() to ObfuscatedString(longArrayOf(5821413578929181231L, 8886725084312083918L)).toString()
        )

        // String.replace replaces every non-overlapping occurrence, scanning from left to right.
        for (replacement in replacements) {
            encoded = encoded.replace(replacement.first, replacement.second)
        }
        return encoded
    }

    /**
     * Builds the entry's JSON and stores it. Any exception along the way shows an error toast and
     * leaves the dialog open, but preference writes completed before the failure are kept.
     */
    private fun saveServer() {
        val jsonObject = JSONObject()
        try {
            // Read values from fields
            var user = etUser?.text?.toString() ?: ObfuscatedString(longArrayOf(-5830600069119290741L)).toString()
            if (ckUseLogin?.isChecked != true) user = ObfuscatedString(longArrayOf(9129715250509192211L)).toString()

            var pass = etPass?.text?.toString() ?: ObfuscatedString(longArrayOf(1057327845843123258L)).toString()
            if (ckUseLogin?.isChecked != true) pass = ObfuscatedString(longArrayOf(5128143897058008138L)).toString()

            val ip = etServerIP?.text?.toString() ?: ObfuscatedString(longArrayOf(3426509756497127882L)).toString()
            val cloudfront = etServerCloudFront?.text?.toString() ?: ObfuscatedString(longArrayOf(3789899259219537611L)).toString()
            val http = etServerHTTP?.text?.toString() ?: ObfuscatedString(longArrayOf(-2827867012370520069L)).toString()
            // These six values are encoded now and encrypted individually further down, before
            // being put into the JSON.
            val address0 = encodeString(etServerAddress?.text?.toString() ?: ObfuscatedString(longArrayOf(7081986591195143986L)).toString())
            val endpoint0 = encodeString(etEndpoint?.text?.toString() ?: ObfuscatedString(longArrayOf(7314797015039733112L)).toString())
            val publickey0 = encodeString(etPublicKey?.text?.toString() ?: ObfuscatedString(longArrayOf(-976461293112213703L)).toString())
            val privatekey0 = encodeString(etPrivateKey?.text?.toString() ?: ObfuscatedString(longArrayOf(-656930062996050763L)).toString())
            val prekey0 = encodeString(etPreSharedKey?.text?.toString() ?: ObfuscatedString(longArrayOf(8780485392239973757L)).toString())
            val allowedips0 = encodeString(etAllowedIPs?.text?.toString() ?: ObfuscatedString(longArrayOf(7091383606382465079L)).toString())
            var usernameF = encodeString(user)
            var passwordF = encodeString(pass)
            val ipaddress = encodeString(ip)
            val addressCloudFront = encodeString(cloudfront)
            val addressHTTP = encodeString(http)

            // Prepare variables
            var username = usernameF
            var password = passwordF
            // True when spinner position 0 or 6, which show ckMultiCert, is selected and the box
            // is checked. It controls whether the certificate text is saved.
            val isMultiCert = (serverType?.selectedItemPosition == 0 || serverType?.selectedItemPosition == 6) && ckMultiCert?.isChecked == true

            // If either encoded credential is empty, both are replaced with fixed strings and left
            // unencrypted; otherwise both are encrypted. For example, a checked login with user
            // "x" and an empty password stores the two fixed strings.
            if (usernameF.isEmpty() || passwordF.isEmpty()) {
                username = ObfuscatedString(longArrayOf(-2506864811621531017L)).toString()
                password = ObfuscatedString(longArrayOf(3540998121130118373L)).toString()
            } else {
                username = UtilsKey.Parser.encrypt(username)
                password = UtilsKey.Parser.encrypt(password)
            }

            // The name is stored as typed, even when empty. It also serves as the toast text and
            // the listener argument, and is written under two preference keys.
            val name = sName?.text?.toString() ?: ObfuscatedString(longArrayOf(68181024264371107L)).toString()
            // The type is the spinner position, or 0 when the spinner is null.
            jsonObject.put(ObfuscatedString(longArrayOf(1284028521482040332L, -2136763850090273716L, 6643317504450789668L)).toString(), serverType?.selectedItemPosition ?: 0)
            jsonObject.put(ObfuscatedString(longArrayOf(1665267222975083799L, 149028416288013013L)).toString(), name)
            // The three address values go in encoded and encrypted, while the name and category
            // stay plain text.
            jsonObject.put(ObfuscatedString(longArrayOf(3910426444056042822L, 821815694193960490L, 1172768011705256099L)).toString(), UtilsKey.Parser.encrypt(ipaddress))
            jsonObject.put(ObfuscatedString(longArrayOf(6264823784245293662L, -515148083587460L, 3682949737960651103L, 1015839947837982843L)).toString(), UtilsKey.Parser.encrypt(addressCloudFront))
            jsonObject.put(ObfuscatedString(longArrayOf(6336928267779799370L, 6019510248093362916L, -6270157154795963201L)).toString(), UtilsKey.Parser.encrypt(addressHTTP))
            jsonObject.put(ObfuscatedString(longArrayOf(701589588303985036L, 2402896193024095211L)).toString(), categoryType())
            // The port texts are stored raw, with no range check and no encryption.
            jsonObject.put(
                ObfuscatedString(longArrayOf(8495795689343567585L, 9109004454203287224L, -351721887085845930L)).toString(),
                etSSLPort?.text?.toString() ?: ObfuscatedString(longArrayOf(402319198367398718L)).toString()
            )
            jsonObject.put(ObfuscatedString(longArrayOf(-4308468764129521765L, 7690241766695099954L, -3653895298979361418L)).toString(), username)
            jsonObject.put(ObfuscatedString(longArrayOf(8419562149764582526L, 2052097945150286602L, -5880229976650998627L)).toString(), password)
            // The four flags record the checked states at save time. A null checkbox counts as
            // false.
            jsonObject.put(ObfuscatedString(longArrayOf(5957091289209938077L, 8483270531512596399L, 2808912020814189066L)).toString(), isMultiCert)
            jsonObject.put(ObfuscatedString(longArrayOf(324969683224869972L, -7353721853182147679L, -414657763283640834L)).toString(), ckUseLogin?.isChecked ?: false)
            jsonObject.put(ObfuscatedString(longArrayOf(-6192859978045806797L, -7974725255109182420L)).toString(), fakeV2ray?.isChecked ?: false)
            jsonObject.put(ObfuscatedString(longArrayOf(-6696992419036356649L, -6737896922041887130L, -4067501198442390283L)).toString(), insecure?.isChecked ?: false)
            jsonObject.put(ObfuscatedString(longArrayOf(7533733009284954595L, -5746015263771398895L, 8169313802429232975L)).toString(), wire_full_conf?.isChecked ?: false)
            jsonObject.put(
                ObfuscatedString(longArrayOf(8155443017432378931L, -8301191507251630575L, -8767846377873274924L)).toString(),
                etTcpPort?.text?.toString() ?: ObfuscatedString(longArrayOf(-967163551906025021L)).toString()
            )
            // The certificate text is kept only when isMultiCert is true; otherwise a fixed string
            // is stored.
            jsonObject.put(ObfuscatedString(longArrayOf(-3965405908381394495L, 8897865077397926011L)).toString(), if (isMultiCert) etCertificate?.text?.toString() ?: ObfuscatedString(longArrayOf(1042107148953280640L)).toString() else ObfuscatedString(longArrayOf(-1734117043154259534L)).toString())
            jsonObject.put(ObfuscatedString(longArrayOf(-5761703155790224697L, -9002625024907900038L)).toString(), primary?.text?.toString() ?: ObfuscatedString(longArrayOf(1441170030985455496L)).toString())
            jsonObject.put(ObfuscatedString(longArrayOf(3608621493789432908L, -5756020558114153555L)).toString(), secondary?.text?.toString() ?: ObfuscatedString(longArrayOf(1821521314526876892L)).toString())
            jsonObject.put(ObfuscatedString(longArrayOf(6101503724144269290L, 8927435377605440843L)).toString(), openvpn_udp_port?.text?.toString() ?: ObfuscatedString(longArrayOf(-3912102905984263853L)).toString())
            // The v2 spinner position is saved only for type 3. Every other type stores the fixed
            // number 99 under the same key.
            if (serverType?.selectedItemPosition == 3) {
                jsonObject.put(ObfuscatedString(longArrayOf(-9052149800514429950L, -4097018537956441746L)).toString(), server_v2type?.selectedItemPosition ?: 0)
            } else {
                jsonObject.put(ObfuscatedString(longArrayOf(2473063811079773755L, -6125180226715592480L)).toString(), 99)
            }
            // uuid and host are encrypted without going through encodeString.
            jsonObject.put(ObfuscatedString(longArrayOf(-8445887141400992837L, 4150635441424514200L)).toString(), UtilsKey.Parser.encrypt(uuid?.text?.toString() ?: ObfuscatedString(longArrayOf(4127296169784447474L)).toString()))
            jsonObject.put(ObfuscatedString(longArrayOf(-8517202502526198783L, 8176871575050633281L)).toString(), UtilsKey.Parser.encrypt(host?.text?.toString() ?: ObfuscatedString(longArrayOf(-405047596679155574L)).toString()))
            // The six encoded values from above are each encrypted before insertion.
            jsonObject.put(ObfuscatedString(longArrayOf(-124784831360416331L, -8826419887719893821L, 48449933205012270L)).toString(), UtilsKey.Parser.encrypt(address0))
            jsonObject.put(ObfuscatedString(longArrayOf(7436051503637125828L, 2839622236357299776L, 7393789239104526105L)).toString(), UtilsKey.Parser.encrypt(endpoint0))
            jsonObject.put(ObfuscatedString(longArrayOf(-2368344634359069582L, 3292167270867472345L, 1149945266938713527L)).toString(), UtilsKey.Parser.encrypt(publickey0))
            jsonObject.put(ObfuscatedString(longArrayOf(744672668519409438L, 8107145306586276648L, -1776800120068715911L)).toString(), UtilsKey.Parser.encrypt(privatekey0))
            jsonObject.put(ObfuscatedString(longArrayOf(8529176459670767328L, -5448160322661596315L, -1918939614468159035L)).toString(), UtilsKey.Parser.encrypt(prekey0))
            jsonObject.put(ObfuscatedString(longArrayOf(-1662703544517521982L, -9088743578313402998L, -7501076303667522386L)).toString(), UtilsKey.Parser.encrypt(allowedips0))

            // Save data
            prefs.set_string(ObfuscatedString(longArrayOf(1913400706314260746L, 8060864532968307730L, -270730974984389481L)).toString(), name)
            val jsons = UtilsKey.Parser.encrypt(jsonObject.toString())
            prefs.set_string(ObfuscatedString(longArrayOf(-1507420043232516618L, 2766661328240181110L, -1715905188831591148L)).toString(), jsons)
            prefs.set_string(ObfuscatedString(longArrayOf(-7376384315004069400L, 693451086311422805L, -8322368315398177577L)).toString(), name)

            // Runs after the entry is stored, so the list holds the new server, followed by one
            // more fixed key and value.
            config.setServerSelectedPosition(ServerActivity.listServers(activity).indexOf(name))
            prefs.set_string(ObfuscatedString(longArrayOf(-1904436139625471261L, 1683279096418720542L, 2001307216588601590L)).toString(), ObfuscatedString(longArrayOf(5615144646444684864L, -2827589081536630243L)).toString())
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            Toast.makeText(context, "$name add", Toast.LENGTH_SHORT).show()
            listener?.onServerAdded(name)
            dismiss()
        } catch (ex: Exception) {
            // Reached on any exception from reading, encoding, encrypting or storing. The dialog
            // stays open so the user can retry.
            Toast.makeText(context, ObfuscatedString(longArrayOf(5437062489666631598L, -1751618371316680393L, 2833361437630014325L, -7536693167830189021L, -968881344560173219L)).toString(), Toast.LENGTH_SHORT).show()
        }

    }

    companion object {
        // Shows or hides the certificate input to match the box each time it is clicked,
        // independently of the spinner.
        @JvmStatic
        fun onMultiCertChanged(dialog: AddServerDialog, view: View, clicked: View) = with(dialog) {
            if (ckMultiCert!!.isChecked) {
                view.findViewById<View>(R.id.etCertificate_ly).visibility = View.VISIBLE
            } else {
                view.findViewById<View>(R.id.etCertificate_ly).visibility = View.GONE
            }
        }
        // The account block follows the box. Its state before the first click comes from the
        // layout.
        @JvmStatic
        fun onUseLoginChanged(dialog: AddServerDialog, view: View, clicked: View) = with(dialog) {
            if (ckUseLogin!!.isChecked) {
                view.findViewById<View>(R.id.Account_ly).visibility = View.VISIBLE
            } else {
                view.findViewById<View>(R.id.Account_ly).visibility = View.GONE
            }
        }
        // The flag is written and applied right away, so it persists even if the dialog is then
        // closed without saving. The label alternates between two fixed texts according to the new
        // checked state.
        @JvmStatic
        fun onFakeV2rayClicked(dialog: AddServerDialog, clicked: View) = with(dialog) {
            val checked = fakeV2ray!!.isChecked
            editor.putBoolean(ObfuscatedString(longArrayOf(4101785138257069807L, -1305848065969184541L)).toString(), checked).apply()
            fakeV2ray!!.text = (if (checked) ObfuscatedString(longArrayOf(-192342165304095220L, 3073607546913033868L, -6194453127935933718L, -39667655241445840L))
                else ObfuscatedString(longArrayOf(6725888770163265442L, -393132273569388331L, -415942510722076989L, 2865187470646657945L))).toString()
        }
        // Writes and applies the flag and swaps between two fixed labels in the same way as
        // fakeV2ray.
        @JvmStatic
        fun onInsecureChanged(dialog: AddServerDialog, clicked: View) = with(dialog) {
            if (insecure!!.isChecked) {
                editor.putBoolean(ObfuscatedString(longArrayOf(5626479031213466219L, 1264042915200121886L, -6163486264362883625L)).toString(), true).apply()
                insecure!!.text = ObfuscatedString(longArrayOf(5772304393248563806L, 6422825500275082223L, 3255110162694845872L, -8550236828563212776L)).toString()
            } else {
                insecure!!.text = ObfuscatedString(longArrayOf(-9041509824162038956L, 5436390668781161046L, -6852971728376355954L, -9083400927062622760L)).toString()
                editor.putBoolean(ObfuscatedString(longArrayOf(-5922339717921563437L, -3218868268213287812L, 2937665185854631869L)).toString(), false).apply()
            }
        }
        // Checked shows only the server IP input and hides the wire, HTTP, cloudfront and
        // HTTP-address views. Unchecked shows the wire block and hides the IP, cloudfront and HTTP
        // views. These changes last until the next spinner selection reapplies the baseline.
        @JvmStatic
        fun onWireFullConfChanged(dialog: AddServerDialog, view: View, clicked: View) = with(dialog) {
            if (wire_full_conf!!.isChecked) {
                editor.putBoolean(ObfuscatedString(longArrayOf(6458475788457377909L, -6429308720103060951L, 1484674475429000558L)).toString(), true).apply()
                wire_full_conf!!.text = ObfuscatedString(longArrayOf(3992918038718658593L, 7093871560108021769L, 568011415720544054L)).toString()
                view.findViewById<View>(R.id.wire_ly).visibility = View.GONE
                view.findViewById<View>(R.id.http_ly).visibility = View.GONE
                view.findViewById<View>(R.id.etServerCloudFront_ly).visibility = View.GONE
                view.findViewById<View>(R.id.etServerHTTP_ly).visibility = View.GONE
                view.findViewById<View>(R.id.etServerIP_ly).visibility = View.VISIBLE
            } else {
                wire_full_conf!!.text = ObfuscatedString(longArrayOf(7435451482086376966L, -7268403866918257473L, -2321602738193152745L)).toString()
                editor.putBoolean(ObfuscatedString(longArrayOf(-1054685313774809178L, -5312734111481921689L, 5638002017122734953L)).toString(), false).apply()
                view.findViewById<View>(R.id.http_ly).visibility = View.GONE
                view.findViewById<View>(R.id.etServerIP_ly).visibility = View.GONE
                view.findViewById<View>(R.id.etServerCloudFront_ly).visibility = View.GONE
                view.findViewById<View>(R.id.wire_ly).visibility = View.VISIBLE
            }
        }
        // Cancel and exit only dismiss. Nothing is saved, although preference writes already made
        // by the listeners remain.
        @JvmStatic
        fun onCancelClicked(dialog: AddServerDialog, clicked: View) = dialog.dismiss()

        @JvmStatic
        fun onDismissClicked(dialog: AddServerDialog, clicked: View) = dialog.dismiss()

        // Save keeps the dialog open when saveServer fails, because dismiss is reached only at the
        // end of its try block.
        @JvmStatic
        fun onSaveClicked(dialog: AddServerDialog, clicked: View) = dialog.saveServer()
    }

    /**
     * Called once per successful save with the entered name, from the save click handler on the UI
     * thread.
     */
    interface OnServerAddedListener {
        fun onServerAdded(name: String)
    }
}
