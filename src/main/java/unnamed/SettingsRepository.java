/*
 * The settings store that HomeViewModel's full constructor takes beside its user and message
 * repositories; the view model keeps no reference to it and calls nothing on it.
 */
package unnamed;

public interface SettingsRepository {
}
