/*
 * Shows a message list in one of two modes chosen by MinePagerParam.isPersonalCenter. In one mode
 * it shows a conversation's history for a uuid, with the input bar. In the other it shows a
 * read-only list loaded by type, through sysKindList for types "0" and "6" or kindList for the
 * rest. initParam copies the param from the arguments, and initData and initViewObservable read
 * those fields to start loading. reloadRequest repeats the same branch, and in conversation mode a
 * Messenger message reloads it too. Several paths keep the RecyclerView scrolled to its last item:
 * a finished refresh, a layout that shrinks, and the scrollToBottom event.
 */
package com.solmerio.jimu.ui.message.privatemessage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuPrivateMessageBinding;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.utils.UIUtils;

import unnamed.BindingConsumer;
import unnamed.ChannelItemBindingAdapter;
import unnamed.Messenger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PrivateMessageFragment extends BaseYunYueFragment<FragmentJimuPrivateMessageBinding, MineMessageViewModel> {
    private String nickname;
    private String uuid;
    private String type;
    private String avatar;
    /**
     * true means a conversation with uuid; false means a list by type. It stays false when no
     * param was passed.
     */
    private boolean isPersonalCenter;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        FragmentJimuPrivateMessageBinding binding = this.binding;
        RefreshLayout swipeChat = binding.swipeChat;
        // The list mode hides the input bar and disables pull-to-refresh. Types "0" and "6" pass
        // avatar as the sysKind argument.
        if (!isPersonalCenter) {
            binding.llInput.setVisibility(View.GONE);
            swipeChat.setEnableRefresh(false);
            if ("0".equals(type) || "6".equals(type)) {
                viewModel.sysKindList(avatar, type, true);
            } else {
                viewModel.kindList(type, true);
            }
        } else {
            // In conversation mode both refresh and load more are disabled, and the history is
            // fetched with arguments 0 and 10.
            swipeChat.setEnableRefresh(false);
            swipeChat.setEnableLoadMore(false);
            swipeChat.setEnableFooterFollowWhenNoMoreData(false);
            viewModel.getHistoryMessageList(uuid, 0, 10);
        }
        ChannelItemBindingAdapter channelItemBindingAdapter = new ChannelItemBindingAdapter();
        this.binding.setAdapter(channelItemBindingAdapter);
    }

    @Override
    public void initParam() {
        // With resize mode the list's bounds shrink when the keyboard appears, which fires the
        // layout listener below.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments or this key every field stays null or false, so initData takes the
            // kindList branch with a null type.
            MinePagerParam messageParam = (MinePagerParam) bundle.getSerializable("FRAGMENT_MESSAGE");
            if (messageParam != null) {
                nickname = messageParam.title;
                uuid = messageParam.uuid;
                type = messageParam.type;
                avatar = messageParam.avatar;
                isPersonalCenter = messageParam.isPersonalCenter;
            }
        }
    }

    @Override
    public void initViewObservable() {
        // Pushes the parsed arguments into the view model's observable fields; avatar goes into
        // sysKind, just as sysKindList receives it.
        viewModel.ownerName.set(nickname);
        viewModel.receiverUuid.set(uuid);
        viewModel.kind.set(type);
        viewModel.sysKind.set(avatar);
        // consumes clicks on the toolbar
        binding.toolbar.setOnClickListener(v -> {

        });
        viewModel.uiEvents.reloadRequest.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event's value is ignored; the reload repeats the same mode and type choice
                // as initData.
                if (isPersonalCenter) {
                    viewModel.getHistoryMessageList(uuid, 0, 10);
                } else {
                    if ("0".equals(type) || "6".equals(type)) {
                        viewModel.sysKindList(avatar, type, true);
                    } else {
                        //普通聊天
                        viewModel.kindList(type, true);
                    }
                }
            }
        });

        viewModel.uiEvents.refreshFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Refresh is ended whatever the value. With 25 items, the list then scrolls to
                // position 24 after a 10 ms delay.
                binding.swipeChat.finishRefresh();
                if (binding.rvChatList.getAdapter().getItemCount() > 0) {
                    UIUtils.postTaskDelay(() -> scrollToBottom(), 10);
                }
            }

            private void scrollToBottom() {
                binding.rvChatList.smoothScrollToPosition(binding.rvChatList.getAdapter().getItemCount() - 1);
            }
        });

        binding.rvChatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                // old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值

                // list got shorter (e.g. soft keyboard shown): keep the last message visible
                if (bottom < oldBottom) {
                    // Posting defers the scroll until after the current layout pass; the item
                    // count is read again when it runs.
                    binding.rvChatList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.rvChatList.getAdapter().getItemCount() > 0) {
                                binding.rvChatList.smoothScrollToPosition(binding.rvChatList.getAdapter().getItemCount() - 1);
                            }
                        }
                    });

                }

            }
        });

        viewModel.uiEvents.loadMoreEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Keeps the load-more flag and the no-more-data flag opposite.
                binding.swipeChat.setEnableLoadMore(aBoolean);
                binding.swipeChat.setNoMoreData(!aBoolean);
            }
        });

        viewModel.uiEvents.loadMoreFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // null and true both just end loading; false shows the no-more-data footer.
                if (aBoolean == null) {
                    binding.swipeChat.finishLoadMore();
                    return;
                }
                if (aBoolean) {
                    binding.swipeChat.finishLoadMore();
                } else {
                    binding.swipeChat.finishLoadMoreWithNoMoreData();
                }
            }
        });

        viewModel.uiEvents.scrollToBottom.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The count is checked before posting and re-read inside the runnable for the
                // target position.
                if (binding.rvChatList.getAdapter().getItemCount() > 0) {
                    binding.rvChatList.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.rvChatList.smoothScrollToPosition(binding.rvChatList.getAdapter().getItemCount() - 1);
                        }
                    });
                }
            }
        });

        if (isPersonalCenter) {
            // Only conversation mode listens. Each new-message signal refetches the history with 0
            // and 10, and any exception is printed and swallowed inside the callback.
            Messenger.getDefault().register(viewModel, "UI_HAS_NEW_CHAT_MESSAGE", Boolean.class, new BindingConsumer<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    //有新消息
                    try {
                        viewModel.getHistoryMessageList(uuid, 0, 10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_private_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineMessageViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        // The view model is scoped to this fragment instance, separate from the tab fragment's own
        // instance.
        return ViewModelProviders.of(this, factory).get(MineMessageViewModel.class);
    }

}
