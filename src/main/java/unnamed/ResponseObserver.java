/*
 * The app's observer of a server answer, tied to the view model that made the request. Unless
 * told not to, it shows the view model's loading dialog while the request runs. On a failure it
 * hides the dialog, sends the user to the login screen when the login is gone, and gives the
 * failure to onUIOperate; when that does not take it (returns false), the failure's message is
 * shown as a toast.
 */
package unnamed;

import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.common.net.Exception.NotLoginException;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ResponseObserver<T> extends DisposableObserver<T> {
    private final BaseViewModel viewModel;
    private final boolean showLoading;

    public ResponseObserver(BaseViewModel viewModel) {
        this(viewModel, true);
    }

    public ResponseObserver(BaseViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading && viewModel != null;
    }

    @Override
    protected void onStart() {
        if (showLoading) {
            viewModel.showDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading) {
            viewModel.dismissDialog();
        }
        if (e instanceof NotLoginException && viewModel != null) {
            viewModel.gotoLogin();
        }
        if (!onUIOperate(e)) {
            String message = e instanceof MTCodedException ? ((MTCodedException) e).getMessages() : e.getMessage();
            if (!StringUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        }
    }

    @Override
    public void onComplete() {
        if (showLoading) {
            viewModel.dismissDialog();
        }
    }

    /**
     * Lets the caller show a failure on its own screen; returning true means it did, and no toast
     * follows.
     */
    public boolean onUIOperate(Throwable e) {
        return false;
    }
}
