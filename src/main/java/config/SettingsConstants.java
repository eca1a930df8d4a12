/*
 * Marks the classes that take part in the app's settings, such as DeviceStateReceiver.
 */
package config;

public interface SettingsConstants {
}
