/*
 * The class whose monitor the repositories' getInstance methods hold while they create their
 * single instance.
 */
package unnamed;

final class SingletonLock {
    private SingletonLock() {
    }
}
