/*
 * Static helpers that each forward their arguments unchanged to one Android framework call:
 * registering layout properties with an inspector PropertyMapper, creating and sizing a
 * RenderNode, clearing a notification delegate, promoting services to the foreground, and reading
 * raw pointer coordinates. None holds state, so calls can come in any order.
 */
package unnamed;

public abstract class UiHelper {
    /**
     * Only this helper uses a fixed framework attribute id instead of taking one from the caller.
     * Each mapper helper returns the id the mapper assigns, which the caller keeps for later
     * reads.
     */
    public static int mapWeightSum(android.view.inspector.PropertyMapper mapper) {
        return mapper.mapFloat("weightSum", android.R.attr.weightSum);
    }
    public static int mapDivider(android.view.inspector.PropertyMapper mapper, int propId) {
        return mapper.mapObject("divider", propId);
    }
    public static int mapShowDividers(android.view.inspector.PropertyMapper mapper, int propId,
                               java.util.function.IntFunction names) {
        return mapper.mapIntFlag("showDividers", propId, names);
    }
    public static int mapDividerPadding(android.view.inspector.PropertyMapper mapper, int propId) {
        return mapper.mapInt("dividerPadding", propId);
    }
    public static int mapMeasureWithLargestChild(android.view.inspector.PropertyMapper mapper, int propId) {
        return mapper.mapBoolean("measureWithLargestChild", propId);
    }
    public static android.graphics.RenderNode createRenderNode(String name) {
        return new android.graphics.RenderNode(name);
    }
    public static void setNodePosition(android.graphics.RenderNode node, int width, int height) {
        // The node always starts at the origin, so width and height become its right and bottom
        // bounds.
        node.setPosition(0, 0, width, height);
    }

    public static void clearNotificationDelegate(android.app.NotificationManager nm) {
        nm.setNotificationDelegate(null);
    }

    public static void startForegroundService(android.app.Service service, android.app.Notification notification) {
        service.startForeground(1, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    public static void startMonitorForeground(com.eltatia.tunnel.service.MonitorService service, android.app.Notification n) {
        service.startForeground(1, n, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    public static void startProxyForeground(com.eltatia.tunnel.service.ProxyService service, android.app.Notification n) {
        // The first argument is the notification id. Both proxy helpers use 12177, so calling the
        // second replaces the first's notification and changes only the service type value.
        service.startForeground(12177, n, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    public static void startProxyForegroundConnectedDevice(com.eltatia.tunnel.service.ProxyService service, android.app.Notification n) {
        service.startForeground(12177, n, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }

    public static float getFirstRawX(android.view.MotionEvent event) { return event.getRawX(0); }
    public static float getFirstRawY(android.view.MotionEvent event) { return event.getRawY(0); }
    /**
     * Index 0 is the first pointer. These second-pointer getters need an event with at least two
     * pointers down.
     */
    public static float getSecondRawX(android.view.MotionEvent event) { return event.getRawX(1); }
    public static float getSecondRawY(android.view.MotionEvent event) { return event.getRawY(1); }

    public static void noOp() {}
}
