/*
 * Static helpers that each make one call to a newer Android API. They set VpnService.Builder
 * options, turn off window navigation-bar contrast, start the TunnelVPN service in the foreground
 * and create a named Binder. The rest register toolbar attribute names with an inspector
 * PropertyMapper and return the property IDs the mapper assigns.
 */
package unnamed;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.net.ProxyInfo;
import android.net.VpnService;
import android.os.Binder;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import com.eltatia.tunnel.service.TunnelVPN;

public abstract class VpnCompat
{
  /**
   * Maps the named attribute, for the given attribute resource ID, as an int property; the
   * returned ID is what the caller later uses to write the value.
   */
  public static int mapContentInsetEnd(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapInt("contentInsetEnd", propertyId);
  }
  
  /**
   * The string is the binder's descriptor; each call makes a new Binder, so no two results are the
   * same object.
   */
  public static Binder createRearDisplayBinder()
  {
    return new Binder("WINDOW_AREA_REAR_DISPLAY");
  }
  
  /**
   * Builder settings take effect when the interface is established, so this must run before that.
   */
  public static void disableMetered(VpnService.Builder builder)
  {
    builder.setMetered(false);
  }
  
  /**
   * The proxy applies to the VPN network once the builder establishes it.
   */
  public static void applyHttpProxy(VpnService.Builder builder, ProxyInfo proxy)
  {
    builder.setHttpProxy(proxy);
  }
  
  /**
   * Stops the system from drawing a contrast scrim behind a transparent navigation bar in this
   * window.
   */
  public static void disableNavigationBarContrast(Window window)
  {
    window.setNavigationBarContrastEnforced(false);
  }
  
  /**
   * Calling again with the same notification ID updates the shown notification instead of adding a
   * second one.
   */
  public static void startVpnForeground(TunnelVPN vpnService, Notification notification)
  {
    vpnService.startForeground(164264, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
  }
  
  public static int mapContentInsetEndWithActions(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapInt("contentInsetEndWithActions", propertyId);
  }
  
  /**
   * Object properties carry text or drawables; the value read later under this ID is shown as is.
   */
  public static int mapNavigationContentDescription(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapObject("navigationContentDescription", propertyId);
  }
  
  public static int mapNavigationIcon(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapObject("navigationIcon", propertyId);
  }
  
  /**
   * A resource-ID property lets the inspector show the theme as a resource reference, not a bare
   * int.
   */
  public static int mapPopupTheme(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapResourceId("popupTheme", propertyId);
  }
  
  public static int mapSubtitle(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapObject("subtitle", propertyId);
  }
  
  public static int mapTitle(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapObject("title", propertyId);
  }
  
  public static int mapTitleMarginBottom(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapInt("titleMarginBottom", propertyId);
  }
  
  public static int mapContentInsetLeft(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapInt("contentInsetLeft", propertyId);
  }
  
  public static int mapContentInsetRight(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapInt("contentInsetRight", propertyId);
  }
  
  public static int mapContentInsetStart(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapInt("contentInsetStart", propertyId);
  }
  
  public static int mapContentInsetStartWithNavigation(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapInt("contentInsetStartWithNavigation", propertyId);
  }
  
  public static int mapLogo(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapObject("logo", propertyId);
  }
  
  public static int mapLogoDescription(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapObject("logoDescription", propertyId);
  }
  
  public static int mapCollapseContentDescription(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapObject("collapseContentDescription", propertyId);
  }
  
  /**
   * Each name mapped here must later get a value under its returned ID when the properties are
   * read.
   */
  public static int mapMenu(PropertyMapper mapper, int propertyId)
  {
    return mapper.mapObject("menu", propertyId);
  }
}
