/*
 * The settings repository that HomeViewModel's constructor takes and does not keep. It declares
 * no calls: settings are read and written through SpUtils.
 */
package unnamed;

public interface SettingsRepository {
}
