/*
 * Item view model that sends a tap to UrlRouter, using the parent view model as the navigation
 * host and the stored url as the target.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.solmerio.jimu.app.BaseYYViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class JumpViewModel extends MultiItemViewModel<BaseYYViewModel> {

    /**
     * A null or empty value makes clickCommand do nothing. The one-argument constructor leaves it
     * unset until it is assigned directly.
     */
    public String url;
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(url)) {
                return;
            }
            // The short key categorylist is turned into its full scheme URL. Any other value goes
            // to the router unchanged.
            switch (url) {
                case "categorylist":
                    UrlRouter.jumpUrl(viewModel, "mtjimu://categorylist");
                    break;
                default:
                    UrlRouter.jumpUrl(viewModel, url);
            }
        }
    });

    public JumpViewModel(@NonNull BaseYYViewModel viewModel) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }

    public JumpViewModel(@NonNull BaseYYViewModel viewModel, String url) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
        this.url = url;
    }

}
