/*
 * Base for data-bound dialog fragments that pair a ViewDataBinding V with a BaseViewModel VM.
 * isLayoutEnabled picks one of two modes. By default onCreateDialog inflates the layout into an
 * AlertDialog and runs the setup itself; onCreateView then returns null, so onViewCreated never
 * fires and setup runs once. In layout mode onCreateView returns the bound root and onViewCreated
 * runs the same setup. That setup resolves and binds the view model and attaches lifecycle hooks.
 * It then subscribes to the view model's UI events to show or hide a loading dialog and start
 * activities. onDestroyView unregisters the messengers and unbinds.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.middle.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BaseBindingDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment {
    /**
     * Set in onCreateDialog or onCreateView depending on the mode; it stays null until then.
     */
    protected V binding;
    protected VM viewModel;
    private LoadingDialog loadingDialog;
    private PickerDialogFragment.DialogDismissListener dialogListener;
    /**
     * Binding variable id from initVariableId, kept so refreshLayout can rebind the same view
     * model.
     */
    private int variableId;

    /**
     * Must run after binding is inflated, because it calls setVariable and setLifecycleOwner on
     * it.
     */
    private void initViewDataBinding() {
        variableId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // Index 1 is VM only when the direct superclass is parameterized in this class's
            // order, e.g. class X extends BaseBindingDialogFragment<XBinding, XViewModel>; a
            // subclass of a non-generic subclass falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                //取第二个泛型参数，即VM的类型
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Obtained through ViewModelProviders, so a repeated lookup for the same class on this
            // fragment returns the stored instance rather than a new one.
            viewModel = (VM) createViewModel(this, modelClass);
        }

        //关联ViewModel
        binding.setVariable(variableId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
        // Arguments are assigned after the view model is created, so they are not yet available in
        // its constructor.
        viewModel.arguments = getArguments();
    }

    /**
     * 显示dialog
     *
     * @param manager
     * @param dialogFragment
     */
    public static void showDialogFragment(FragmentManager manager, BaseBindingDialogFragment dialogFragment) {
        // Commits through a fresh transaction with a null tag, so the fragment cannot later be
        // found by tag.
        dialogFragment.show(manager.beginTransaction(), null);
    }

    /**
     * 创建ViewModel
     *
     * @param tViewModelStoreOwner
     * @param cls
     * @param <T>
     * @return
     */
    public <T extends ViewModel> T createViewModel(Fragment tViewModelStoreOwner, Class<T> cls) {
        return ViewModelProviders.of(tViewModelStoreOwner).get(cls);
    }

    /**
     * 关闭加载对话框
     */
    public void dismissDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 创建dialog
     *
     * @param v
     * @return
     */
    protected AlertDialog createAlertDialog(V binding, View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(v);
        return builder.create();
    }

    /**
     * 设置dialog自定义窗口
     */
    protected void setDialogWindow() {
        Window window = getDialog().getWindow();
        int[] screenSize = UIUtil.getScreenSize(getActivity());
        // Screen width minus the margin on both sides, e.g. a 1080px screen with a 40px margin
        // gives a 1000px dialog.
        int dialogWidth = screenSize[0] - 2 * getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_lr);
        window.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs in onCreate, before either mode builds its view or dialog.
        initParam();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (isLayoutEnabled()) {
            // In layout mode the platform builds the dialog, and binding happens in onCreateView
            // and onViewCreated instead.
            return super.onCreateDialog(savedInstanceState);
        }
        int layoutId = initContentView();
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), layoutId, null, false);
        AlertDialog dialog = createAlertDialog(binding, binding.getRoot());
        // setupDialog runs before initViewDataBinding, so subclasses configure the dialog while
        // viewModel is still null.
        setupDialog(dialog);
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (isLayoutEnabled()) {
            int layoutId = initContentView();
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            // Layout mode always makes the dialog cancelable.
            setCancelable(true);
            return binding.getRoot();
        } else {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any loading dialog before the views go away; viewModel and binding may be null if
        // setup never ran, hence the checks.
        dismissDialog();
        //注销RxBus
        Messenger.getDefault().unregister(this);
        if(viewModel != null){
            Messenger.getDefault().unregister(viewModel);
            viewModel.removeRxBus();
        }
        if(binding != null){
            binding.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The external listener is told after the base dismissal handling has run.
        if (dialogListener != null) {
            dialogListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, when the dialog already has a window; it runs again on every start.
        setDialogWindow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        registorUIChangeLiveDataCallBack();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        if (viewModel != null) {
            // Rebinds the same view model under the stored variable id, which forces the layout to
            // re-read it.
            binding.setVariable(variableId, viewModel);
        }
    }

    //注册ViewModel与View的契约UI回调事件
    protected void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });

        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });

        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // params must carry the CLASS entry and may carry BUNDLE; a null map would throw
                // here.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });

        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startContainerActivity(canonicalName, bundle);
            }
        });

        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Finishes the host activity, not only this dialog.
                getActivity().finish();
            }
        });

        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getActivity().onBackPressed();
            }
        });
    }

    public void setDialogFragmentListener(PickerDialogFragment.DialogDismissListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void showDialog(String title) {
        // One LoadingDialog is reused and only its message is updated, so repeated show events do
        // not stack dialogs.
        if (loadingDialog != null) {
            loadingDialog.setMsg(title);
            loadingDialog.show();
        } else {
            loadingDialog = new LoadingDialog(getActivity(), title);
            loadingDialog.show();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivityForResult(String canonicalName, Bundle bundle, int code) {
        Intent intent = new Intent(getContext(), BaseContainerActivity.class);
        // BaseContainerActivity is given the fragment class name under "fragment" and any
        // arguments under "bundle", the same keys used by startContainerActivity.
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivityForResult(intent, code);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), BaseContainerActivity.class);
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    //ViewModel在布局中的变量ID
    public abstract int initVariableId();

    //初始化ViewModel，返回null时按泛型参数创建
    public VM initViewModel() {
        // Returning null makes initViewDataBinding create the view model from the VM type
        // argument.
        return null;
    }

    /**
     * 是否可以实现自定义xml Layout的效果
     *
     * @return true 恢复xml实现， false 采用java new 方式实现
     */
    protected boolean isLayoutEnabled() {
        return false;
    }

    /**
     * 设置dialog的属性
     *
     * @param dialog
     */
    protected abstract void setupDialog(AlertDialog dialog);

    //初始化根布局
    public abstract int initContentView();

    //初始化参数
    public void initParam() {
    }

    //初始化数据
    public void initData() {
    }

    //界面发生改变的监听
    public void initViewObservable() {
    }

    //Back键监听,默认false不拦截,子类重写,改变返回值
    public boolean isBackPressed() {
        return false;
    }

    public void onBackPressed() {
    }
}
