/*
 * Item model for one topic title in a home list, carrying the title as observable text, its list
 * position and an optional topic id. jumpCommand is the only command with behavior: it routes to a
 * topic page built from the id, and does nothing when no id was given.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TopicItemViewModel extends MultiItemViewModel<HomeListViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public String topicId;
    public int position;
    public BindingCommand jumpCommand;

    public TopicItemViewModel(HomeListViewModel viewModel, String title, int position) {
        // Leaves topicId null, so jumpCommand ignores taps for items built this way.
        this(viewModel, title, position, null);
    }

    public TopicItemViewModel(HomeListViewModel viewModel, String title, int position, String topicId) {
        super(viewModel);
        BindingCommand gotoDetailCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });

        jumpCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Reads the field at tap time, so the id assigned at the end of the constructor is
                // already in place when a tap arrives.
                if (!StringUtils.isEmpty(TopicItemViewModel.this.topicId)) {
                    UrlRouter.jumpUrl(TopicItemViewModel.this.viewModel, "mtjimu://topic?id=" + TopicItemViewModel.this.topicId);
                }
            }
        });

        BindingCommand<Void> deleteCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });

        this.title.set(title);
        this.position = position;
        this.topicId = topicId;
    }
}
