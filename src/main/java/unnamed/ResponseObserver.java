/*
 * The app's observer of a server answer, tied to the view model that made the request. Unless
 * told not to, it shows the view model's loading dialog while the request runs. On a failure it
 * hides the dialog, closes the view model's refresh indicators, sends the user to the login screen
 * when the login is gone (onHandleLogin), and gives the failure to onUIOperate; when neither took
 * it, the failure's message is shown as a toast.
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
        if (viewModel != null) {
            if (showLoading) {
                viewModel.dismissDialog();
            }
            viewModel.closeRefresh();
        }
        boolean loginHandled = onHandleLogin(e);
        if (!onUIOperate(e) && !loginHandled) {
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
     * Deals with a failure that means the login is gone (NotLoginException, or code 302): the
     * view model sends the user to the login screen. Returns whether it was such a failure.
     */
    public boolean onHandleLogin(Throwable e) {
        boolean loginGone = e instanceof NotLoginException
                || (e instanceof MTCodedException && ((MTCodedException) e).getCode() == 302);
        if (loginGone && viewModel != null) {
            viewModel.gotoLogin();
        }
        return loginGone;
    }

    /**
     * Lets the caller show a failure on its own screen; returning true means it did, and no toast
     * follows.
     */
    public boolean onUIOperate(Throwable e) {
        return false;
    }
}
