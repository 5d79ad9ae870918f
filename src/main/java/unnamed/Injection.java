/*
 * The same repositories as RepositoryProvider under the names some view models use; each call
 * returns RepositoryProvider's shared instance.
 */
package unnamed;

public class Injection {

    public static UserDataRepository provideUserRepository() {
        return RepositoryProvider.provideUserRepository();
    }

    public static CommentDataRepository provideCommentRepository() {
        return RepositoryProvider.provideCommentRepository();
    }

    public static VideoApi provideUploadRepository() {
        return RepositoryProvider.provideUploadRepository();
    }
}
