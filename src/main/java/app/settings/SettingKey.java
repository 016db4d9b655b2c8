/*
 * Each constant's name() text serves as the preferences file name or as a key.
 */
package app.settings;

public enum SettingKey {
    DB_Battery,
    isCelsius,
    isWifi,
    isBluetooth,
    language,
    islanguage,
}
