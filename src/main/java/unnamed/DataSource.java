/*
 * A data source the view model factory hands to SettingViewModel, which takes it without using it.
 */
package unnamed;

public interface DataSource {
}
