/*
 * Dialog fragment base that inflates a data-binding layout, attaches a BaseViewModel to it and
 * turns the ViewModel's UI events into Android actions: a loading dialog, starting activities,
 * finishing the host and back presses. isCustomView picks one of two build paths. When it is
 * false, onCreateDialog inflates the layout into an AlertDialog and runs the setup there, and
 * onCreateView returns null. When it is true, onCreateView inflates into the fragment's own view
 * and onViewCreated runs the same setup. In both paths the setup runs initViewDataBinding,
 * registorUIChangeLiveDataCallBack, initData, initViewObservable and then registerRxBus, always
 * after binding exists. onStart sizes the window, and onDestroyView unregisters the ViewModel and
 * unbinds.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.middle.R;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BaseViewModelDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxDialogFragment {
    protected V binding;
    protected VM viewModel;
    private int variableId;
    private PickerDialogFragment.DialogDismissListener dialogListener;

    /**
     * Requires binding to be inflated already, because the ViewModel is set on it and the fragment
     * becomes its lifecycle owner.
     */
    private void initViewDataBinding() {
        variableId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            // If initViewModel returns null, the ViewModel class comes from the runtime class's
            // direct generic superclass; for FooDialog extends BaseViewModelDialogFragment<FooBinding,
            // FooVM>, argument index 1 is FooVM.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Created through the fragment-scoped provider, so repeated lookups of the same class
            // return the instance kept in this fragment's ViewModelStore.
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


        //解析上个页面传递过来的值
        viewModel.arguments = getArguments();

    }

    /**
     * Shows the dialog with a null tag, so the fragment manager cannot find it later by tag.
     */
    public static void showDialogFragment(FragmentManager fm, BaseViewModelDialogFragment dialogFragment) {
        FragmentTransaction ft = fm.beginTransaction();
        dialogFragment.show(ft, null);
    }

    /**
     * 设置窗口属性
     */
    protected void setupWindow() {
        // Called from onStart, after the dialog exists, so getDialog() is set; the width is the
        // screen width minus twice picker_dialog_margin_lr, e.g. 1080 - 2 × 40 = 1000 px, and the
        // height wraps content.
        Window window = getDialog().getWindow();
        int screenWidth = UIUtil.getScreenSize(getActivity())[0];

        window.setLayout(screenWidth - getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_lr) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background replaces the default one, so only the inflated layout's
        // own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 创建viewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs in onCreate, before onCreateDialog or onCreateView, so an override runs
        // before binding or viewModel exist.
        initParam();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
    }


    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM initViewModel() {
        //让子类实现
        return null;
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化viewModel的点击事件
     */
    public void initViewObservable() {
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            // These observers use this fragment as LifecycleOwner, so they deliver only while it
            // is active and are removed when it is destroyed.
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
                // Reads the target class under BaseViewModel.ParameterField.CLASS and an optional Bundle under
                // BaseViewModel.ParameterField.BUNDLE; a null bundle means the intent gets no extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        //跳入新页面
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The fragment name under BaseViewModel.ParameterField.CANONICAL_NAME goes to startContainerActivity, which
                // opens it inside BaseContainerActivity.
                String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startContainerActivity(canonicalName, bundle);
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Finishes the host activity, not just this dialog.
                getActivity().finish();
            }
        });
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Sends the back press to the host activity.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Defaults to the AlertDialog path; override to return true to get the fragment-view path.
     */
    protected boolean isCustomView() {
        return false;
    }

    protected abstract void onDialogCreated(final AlertDialog dialog);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (isCustomView()) {
            return super.onCreateDialog(savedInstanceState);
        } else {
            // Non-custom path: the layout is inflated with no parent and set as the AlertDialog's
            // content, so onCreateView returns null for this case.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // 使用inflate将该layout转换为View,而inflate需要一个LayoutInflater，
            // 使用 getLayoutInflater() 就好了
            binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), initContentView(), null, false);
            builder.setView(binding.getRoot());
            final AlertDialog dialog = builder.create();
            // onDialogCreated runs before initViewDataBinding, so a subclass sees binding here but
            // viewModel is still unset.
            onDialogCreated(dialog);
            // dialog的声明周期会走到这个回调时，执行dataBinding的初始化
            //页面数据初始化方法
            initViewDataBinding();
            //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
            registorUIChangeLiveDataCallBack();
            //页面数据初始化方法
            initData();
            //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
            initViewObservable();
            //注册RxBus
            viewModel.registerRxBus();
            return dialog;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Custom path: the layout becomes the fragment's own view and the default dialog from
        // super.onCreateDialog hosts it.
        if (isCustomView()) {
            binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
            setCancelable(true);
            return binding.getRoot();
        } else {
            // Returning null leaves the fragment without a view, so onViewCreated is not called
            // and the setup in onCreateDialog is not repeated.
            return null;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Reached only on the custom path, where onCreateView returned the binding root.
        super.onViewCreated(view, savedInstanceState);
        //页面数据初始化方法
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

    public boolean isBackPressed() {
        return false;
    }

    /**
     * 返回上一层
     */
    public void onBackPressed() {

    }

    public void initParam() {

    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        // Setting the same ViewModel again on the binding makes it re-evaluate its bindings; this
        // does nothing until the ViewModel exists.
        if (viewModel != null) {
            binding.setVariable(variableId, viewModel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //跳入新页面

    public void startActivity(Class<?> clz) {
        // Starts the activity without extras.
        startActivity(new Intent(getContext(), clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // Unlike startActivity, the bundle is stored whole as the "bundle" extra rather than
        // merged, and the fragment's name goes under "fragment".
        Intent intent = new Intent(getContext(), BaseContainerActivity.class);
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional and is set through setDialogFragmentListener.
        if (dialogListener != null) {
            dialogListener.onDismiss(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears Messenger registrations and RxBus subscriptions and unbinds the layout, so
        // nothing keeps updating the destroyed view.
        super.onDestroyView();
        dismissDialog();
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Created on first use and then reused for every later showDialog call.
     */
    private LoadingDialog progressDialog;

    /**
     * 显示dialog
     */

    public void showDialog(String title) {
        // Reuses the existing loading dialog and only replaces its message.
        if (progressDialog != null) {
            progressDialog.setMsg(title);
            progressDialog.show();
        } else {
            progressDialog = new LoadingDialog(getActivity(), title);
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        // Dismisses only a loading dialog that exists and is showing, so extra dismiss events do
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setDialogFragmentListener(PickerDialogFragment.DialogDismissListener dialogFragmentListener) {
        this.dialogListener = dialogFragmentListener;
    }

}
