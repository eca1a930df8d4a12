/*
 * Turns the outcome of a Volley request into one call to AuthService.selector. The raw response
 * body is passed with code 2 only when its JSON has device_match equal to "true". Every other
 * outcome passes null with code 1.
 */
package unnamed

import app.tunnel.vpncommons.auth.AuthService
import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONException
import org.json.JSONObject

class DeviceMatchListener(
    val authService: AuthService
) : Response.Listener<Any>,
    Response.ErrorListener {

    /**
     * A network or server failure takes the same code-1 path as a response that does not match.
     */
    override fun onErrorResponse(error: VolleyError) {
        AuthService.selector(authService, null, 1)
    }

    override fun onResponse(response: Any) {
        val service = authService
        val result = response as String
        try {
            val jsonObject = JSONObject(result)
            if (jsonObject.has("device_match")) {
                val deviceMatch = jsonObject.getString("device_match")
                // "none", any other value, a missing key and unparseable JSON all end in code 1.
                if (deviceMatch == "none") {
                    AuthService.selector(service, null, 1)
                } else if (deviceMatch == "true") {
                    AuthService.selector(service, result, 2)
                } else {
                    AuthService.selector(service, null, 1)
                }
            } else {
                AuthService.selector(service, null, 1)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            AuthService.selector(service, null, 1)
        }
    }

}
