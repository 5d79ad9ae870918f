/*
 * Backs the "my messages" screens. It loads pages of comments, invite answers, notifications,
 * private chats and kind-based notices from a ChatMessageRepository, turns each row into a typed
 * item view model in items, and signals the view through uiEvents and isEmpty. The view first
 * calls setChannelsBean to pick which loader refreshCommand and loadMoreCommand use. All paged
 * loaders share the page field: a refresh resets it to 1 and every successful page load advances
 * it. itemBinding maps each item's type string to a row layout, so the type a loader assigns
 * decides how the row is drawn, while the chat-history methods rebuild items from one conversation
 * and sendMessage appends the user's own message once the server accepts it.
 */
package com.solmerio.jimu.ui.message.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.request.JMCommentRequest;
import com.solmerio.jimu.response.IssueCommentResponse;
import com.solmerio.jimu.response.JMChatHistoryListResponse;
import com.solmerio.jimu.response.JMChatListResponse;
import com.solmerio.jimu.response.JMCommentMessageResponse;
import com.solmerio.jimu.response.JMInforMessageListResponse;
import com.solmerio.jimu.response.JMInformListResponse;
import com.solmerio.jimu.response.JMInviteAnswersResponse;
import com.solmerio.jimu.response.JMMessageSummary;
import com.solmerio.jimu.response.JMSysMessageListResponse;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ChatHistoryItemViewModel;
import unnamed.MineMessageItemViewModel;
import unnamed.SysMessageItemViewModel;
import unnamed.RepositoryProvider;
import unnamed.CommentMessageItemViewModel;
import unnamed.RxSchedulers;
import unnamed.MessageItemViewModel;
import unnamed.InviteAnswerItemViewModel;
import unnamed.PrivateMessageItemViewModel;
import unnamed.ToastUtils;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.ResponseObserver;
import unnamed.ChatMessageRepository;
import unnamed.Messenger;
import unnamed.LiveEvent;

/**
 * Every loader writes into the same items list, isEmpty flag and page counter, so one instance
 * shows one list at a time, chosen by messageType for the paged loaders and by kind for
 * loadKindCommand.
 */
public class MineMessageViewModel extends BaseYYViewModel<ChatMessageRepository> {
    /**
     * Starts true, so an empty state shows before the first response. Loaders set it false only
     * when rows arrive, while refreshData sets it false without checking the size.
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>(true);
    //封装UI事件监听
    public MineMessageViewModel.UiEvents uiEvents = new MineMessageViewModel.UiEvents();
    /**
     * Set by setChannelsBean. Both commands compare it against four literal keys by calling equals
     * on the literal, so a null or unknown value makes them do nothing rather than throw.
     */
    String messageType;
    /**
     * Next page to request, counted from 1. A refresh resets it to 1 and every successful paged
     * onNext increments it: after a refresh that returned page 1 it holds 2, so the next load-more
     * asks for page 2. The error paths leave it unchanged.
     */
    private int page = 1;
    /**
     * Rows requested per page by every paged loader. hasMoreData comes from the server's page and
     * totalPage, not from comparing a row count with this value.
     */
    private int pageSize = 10;
    /**
     * Backing list for the bound view. Every item added must get a multiItemType matching one of
     * the strings in itemBinding to receive a layout.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Posted only by jmGetMessageSummary, carrying the whole summary response.
     */
    public LiveEvent<JMMessageSummary> messageSummary = new LiveEvent<>();
    // 2 为列表项布局中 ViewModel 的绑定变量
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Loaders set types as strings, so this cast relies on every item's type being a
            // String. A type not listed below sets no layout for that position.
            String type = (String) item.getItemType();
            if ("private_message".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_mine_message_private_message);

            } else if ("invite_answers".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_mine_message_invite_answers);
            } else if ("comment_message".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_mine_message_comment_messagelist);
            } else if ("inform_list".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_mine_message_inform_list);
            } else if ("inform_list_send".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_text_send);
            } else if ("inform_list_receive".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_text_receive);
            } else if ("sys_inform_list_receive".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_sys_text_receive);
            } else if ("my_inform_list_receive".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_infor_list);
            }
        }
    });
    /**
     * Pull-to-refresh restarts the current messageType's list from page 1 with isLoadMore false.
     * That flag lets the loader's onNext clear items before adding the new rows, and it reports
     * through finishRefresh.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reset before the call because the loaders request the page given as an argument but
            // advance the shared field on success. After three loads the field is 4; this asks for
            // page 1 again, and the field becomes 2 once that succeeds.
            page = 1;
            if ("mine_my_comment".equals(messageType)) {
                getCommentMessageList(page, pageSize, false);
            } else if ("mine_my_invite_answers".equals(messageType)) {
                getInviteList(page, pageSize, false);
            } else if ("mine_my_notifation".equals(messageType)) {
                getInformList(page, pageSize, false);
            } else if ("mine_my_private_letter".equals(messageType)) {
                getChatsList(page, pageSize, false);
            }
        }
    });
    /**
     * Requests whatever page the field holds, without resetting it. isLoadMore true makes onNext
     * keep the existing rows, append the new ones and report through finishLoadMore.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if ("mine_my_comment".equals(messageType)) {
                getCommentMessageList(page, pageSize, true);
            } else if ("mine_my_invite_answers".equals(messageType)) {
                getInviteList(page, pageSize, true);
            } else if ("mine_my_notifation".equals(messageType)) {
                getInformList(page, pageSize, true);
            } else if ("mine_my_private_letter".equals(messageType)) {
                getChatsList(page, pageSize, true);
            }
        }
    });
    public BindingCommand backCommand;
    public BindingCommand sendCommand;
    /**
     * Text of the chat input. sendCommand reads it to decide whether to send, and sendMessage's
     * success handler clears it once the message is sent.
     */
    public ObservableField<String> inputContent = new ObservableField<>();
    public ObservableField<String> ownerName;
    /**
     * Chat target passed to sendMessage. It must be set before sendCommand runs; an unset
     * ObservableField yields null.
     */
    public ObservableField<String> receiverUuid;
    /**
     * kind decides both the request and the branch in loadKindCommand. sysKind is never sent; it
     * is only handed to each row of the system-notice list.
     */
    public ObservableField<String> kind;
    public ObservableField<String> sysKind;
    public BindingCommand markAllReadCommand;
    public BindingCommand loadKindCommand;

    /**
     * Builds every command and ObservableField that refers to the instance. The two-argument
     * constructor below repeats the same setup, so changes here must be mirrored there.
     */
    public MineMessageViewModel(@NonNull Application application) {
        super(application);
        //小标签投稿
        BindingCommand<String> onClickCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String parameter) {
                switch (parameter) {
                    case "mine_create_label_release":
                        uiEvents.labelRelease.setValue(parameter);
                        break;
                    default:
                        break;
                }
            }
        });

        BindingCommand mineCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });

        backCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                onBackPressed();
            }
        });

        // Null or empty input only shows a toast. Otherwise the text is sent to receiverUuid, and
        // the input is cleared only after the server answers, inside sendMessage.
        sendCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                String input = inputContent.get();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showShort("内容为空，请重新输入");
                } else {
                    sendMessage(receiverUuid.get(), input);
                }
            }
        });
        ownerName = new ObservableField<>();
        receiverUuid = new ObservableField<>();
        kind = new ObservableField<>();
        sysKind = new ObservableField<>();

        // Only posts showInput true for the view to act on; no request is made here.
        markAllReadCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.showInput.setValue(true);
            }
        });
        // Loads the list for the current kind with isLoadMore false. Kinds "0" and "6" use
        // sysKindList and its row type; every other value, including null, goes to kindList. page
        // is not reset here, so the request uses the field's current value, which is 1 on a fresh
        // instance.
        loadKindCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if ("0".equals(kind.get()) || "6".equals(kind.get())) {
                    //系统通知
                    sysKindList(sysKind.get(), kind.get(), false);
                } else {
                    kindList(kind.get(), false);
                }
            }
        });
    }

    /**
     * 用聊天记录重建列表
     */
    private void refreshData(List<JMChatHistoryListResponse> responses) {
        // Replaces the whole list instead of merging, so the caller must pass the complete,
        // already ordered history. getHistoryMessageList only calls this with a non-empty list,
        // which is why isEmpty can be set false unconditionally.
        items.clear();
        isEmpty.set(false);
        for (int i = 0; i < responses.size(); i++) {
            JMChatHistoryListResponse bean = responses.get(i);
            String uuid = bean.getUser().getUuid();
            MultiItemViewModel itemMessageViewModel = new ChatHistoryItemViewModel(this, bean);
            // Own messages are recognised by matching the sender's uuid with the logged-in user's
            // uuid. A row whose user or uuid is null throws here. The chosen type selects the sent
            // or received layout in itemBinding.
            if (uuid.equals(AppState.getUserInfo().getUuid())) {//我发的
                itemMessageViewModel.multiItemType("inform_list_send");
            } else {//我收的
                itemMessageViewModel.multiItemType("inform_list_receive");
            }
            items.add(itemMessageViewModel);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Fetches one page of private-chat conversations. The argument is what gets requested, but the
     * success handler advances the field, which is why it writes MineMessageViewModel.this.page to
     * get past the parameter with the same name.
     */
    public void getChatsList(int page, int pageSize, boolean isLoadMore) {
        model.getChatsList(page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Each subscription goes to addSubscribe as soon as it starts, before any
                        // result arrives. Every request in this class does the same.
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMChatListResponse>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable t) {
                        // When the observer reports a Throwable, this closes whichever indicator
                        // the call opened, refresh or load-more, then returns what the base
                        // observer decides. items and page stay as they were.
                        if (!isLoadMore) {
                            uiEvents.finishRefresh.setValue(true);
                        } else {
                            uiEvents.finishLoadMore.setValue(true);
                        }
                        return super.onUIOperate(t);
                    }

                    @Override
                    public void onNext(JMChatListResponse result) {
                        // The last page is reached when the server's page is at least totalPage.
                        // Page 3 of 3 gives false, page 2 of 3 gives true, and an empty result
                        // with totalPage 0 also gives false.
                        if (result.getPage() >= result.getTotalPage()) {
                            uiEvents.hasMoreData.setValue(false);
                        } else {
                            uiEvents.hasMoreData.setValue(true);
                        }
                        // Advanced before any rows are examined, so an empty page still moves the
                        // counter.
                        MineMessageViewModel.this.page++;
                        if (!isLoadMore) {
                            uiEvents.finishRefresh.setValue(true);
                            // On refresh, old rows are cleared only when new rows arrived. An
                            // empty response sets isEmpty true and leaves items as they were.
                            if (result.getRows().size() > 0) {
                                items.clear();
                                isEmpty.set(false);
                            } else {
                                isEmpty.set(true);
                            }

                        } else {
                            // For load-more, finishLoadMore tells whether pages remain: false on
                            // the last page, true otherwise, the same test as hasMoreData.
                            if (result.getPage() >= result.getTotalPage()) {
                                uiEvents.finishLoadMore.setValue(false);
                            } else {
                                uiEvents.finishLoadMore.setValue(true);
                            }
                        }
                        // Rows are appended in server order and typed private_message, so
                        // itemBinding uses the private-message layout.
                        for (int i = 0; i < result.getRows().size(); i++) {
                            PrivateMessageItemViewModel itemMessageViewModel = new PrivateMessageItemViewModel(MineMessageViewModel.this, result.getRows().get(i));
                            itemMessageViewModel.multiItemType("private_message");
                            items.add(itemMessageViewModel);
                        }

                    }
                });
    }

    /**
     * Same paging flow as getChatsList, for comment notifications. Each row becomes a
     * CommentMessageItemViewModel typed comment_message, the type requestNetpublishComment's
     * replies refer back to.
     */
    public void getCommentMessageList(int page, int pageSize, boolean isLoadMore) {
        model.getCommentMessageList(page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMCommentMessageResponse>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable t) {
                        if (!isLoadMore) {
                            uiEvents.finishRefresh.setValue(true);
                        } else {
                            uiEvents.finishLoadMore.setValue(true);
                        }
                        return super.onUIOperate(t);
                    }

                    @Override
                    public void onNext(JMCommentMessageResponse result) {
                        if (result.getPage() >= result.getTotalPage()) {
                            uiEvents.hasMoreData.setValue(false);
                        } else {
                            uiEvents.hasMoreData.setValue(true);
                        }
                        MineMessageViewModel.this.page++;
                        if (!isLoadMore) {
                            uiEvents.finishRefresh.setValue(true);
                            if (result.getRows().size() > 0) {
                                items.clear();
                                isEmpty.set(false);
                            } else {
                                isEmpty.set(true);
                            }

                        } else {
                            if (result.getPage() >= result.getTotalPage()) {
                                uiEvents.finishLoadMore.setValue(false);
                            } else {
                                uiEvents.finishLoadMore.setValue(true);
                            }
                        }
                        for (int i = 0; i < result.getRows().size(); i++) {
                            MultiItemViewModel itemMessageViewModel = new CommentMessageItemViewModel(MineMessageViewModel.this, result.getRows().get(i));
                            itemMessageViewModel.multiItemType("comment_message");
                            items.add(itemMessageViewModel);
                        }

                    }
                });
    }

    /**
     * Loads one conversation's history. It never touches page or hasMoreData. It rebuilds items
     * only when the element that ends up last after reversing has a different id from the last row
     * shown, so an unchanged response leaves the list alone.
     */
    public void getHistoryMessageList(String channelsUuid, int page, int pageSize) {
        model.getHistoryMessageList(channelsUuid, page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<List<JMChatHistoryListResponse>>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable t) {
                        // Closes both indicators, since this loader has no refresh/load-more flag.
                        // It returns true itself instead of deferring to the base observer.
                        uiEvents.finishRefresh.setValue(true);
                        uiEvents.finishLoadMore.setValue(true);
                        return true;
                    }

                    @Override
                    public void onNext(List<JMChatHistoryListResponse> result) {
                        if (result != null && result.size() > 0) {
                            // Reversing flips the server's order, so the element that came first
                            // ends up last. Ids [9, 8, 7] become [7, 8, 9], and 9 is the id
                            // compared below.
                            Collections.reverse(result);//反转数组
                            JMChatHistoryListResponse messageBean = result.get(result.size() - 1);
                            if (items.size() > 0) {
                                // The cast requires items to hold only ChatHistoryItemViewModel
                                // rows, as refreshData and sendMessage build them. Calling this
                                // while a paged loader's rows are shown throws ClassCastException.
                                JMChatHistoryListResponse lastMessage = ((ChatHistoryItemViewModel) items.get(items.size() - 1)).message.get();

                                // Equal ids mean nothing new arrived, so the list is kept. Any
                                // difference rebuilds it completely through refreshData.
                                if (messageBean.getId() != lastMessage.getId()) {
                                    refreshData(result);
                                }
                            } else {
                                refreshData(result);
                            }
                        } else {
                            // A null or empty response only marks the list empty; rows already
                            // shown stay in items.
                            isEmpty.set(true);
                        }
                        uiEvents.finishRefresh.setValue(true);
                        uiEvents.finishLoadMore.setValue(true);
                    }
                });
    }

    /**
     * Returns -1 when the item is not in items.
     */
    public int getItemPosition(MultiItemViewModel item) {
        //根据adapter的数据源得到item的下标值
        return items.indexOf(item);
    }

    /**
     * Same paging flow as getChatsList, for notifications. Rows become MessageItemViewModel typed
     * inform_list.
     */
    public void getInformList(int page, int pageSize, boolean isLoadMore) {
        model.getInformList(page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMInformListResponse>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable t) {
                        if (!isLoadMore) {
                            uiEvents.finishRefresh.setValue(true);
                        } else {
                            uiEvents.finishLoadMore.setValue(true);
                        }
                        return super.onUIOperate(t);
                    }

                    @Override
                    public void onNext(JMInformListResponse result) {
                        if (result.getPage() >= result.getTotalPage()) {
                            uiEvents.hasMoreData.setValue(false);
                        } else {
                            uiEvents.hasMoreData.setValue(true);
                        }
                        MineMessageViewModel.this.page++;
                        if (!isLoadMore) {
                            uiEvents.finishRefresh.setValue(true);
                            if (result.getRows().size() > 0) {
                                items.clear();
                                isEmpty.set(false);
                            } else {
                                isEmpty.set(true);
                            }

                        } else {
                            if (result.getPage() >= result.getTotalPage()) {
                                uiEvents.finishLoadMore.setValue(false);
                            } else {
                                uiEvents.finishLoadMore.setValue(true);
                            }
                        }
                        for (int i = 0; i < result.getRows().size(); i++) {
                            MultiItemViewModel itemMessageViewModel = new MessageItemViewModel(MineMessageViewModel.this, result.getRows().get(i));
                            itemMessageViewModel.multiItemType("inform_list");
                            items.add(itemMessageViewModel);
                        }

                    }
                });
    }

    /**
     * Same paging flow as getChatsList, for invite answers. Rows become InviteAnswerItemViewModel
     * typed invite_answers.
     */
    public void getInviteList(int page, int pageSize, boolean isLoadMore) {
        model.getInviteList(page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMInviteAnswersResponse>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable t) {
                        if (!isLoadMore) {
                            uiEvents.finishRefresh.setValue(true);
                        } else {
                            uiEvents.finishLoadMore.setValue(true);
                        }
                        return super.onUIOperate(t);
                    }

                    @Override
                    public void onNext(JMInviteAnswersResponse result) {
                        if (result.getPage() >= result.getTotalPage()) {
                            uiEvents.hasMoreData.setValue(false);
                        } else {
                            uiEvents.hasMoreData.setValue(true);
                        }
                        MineMessageViewModel.this.page++;
                        if (!isLoadMore) {
                            uiEvents.finishRefresh.setValue(true);
                            if (result.getRows().size() > 0) {
                                items.clear();
                                isEmpty.set(false);
                            } else {
                                isEmpty.set(true);
                            }

                        } else {
                            if (result.getPage() >= result.getTotalPage()) {
                                uiEvents.finishLoadMore.setValue(false);
                            } else {
                                uiEvents.finishLoadMore.setValue(true);
                            }
                        }
                        for (int i = 0; i < result.getRows().size(); i++) {
                            MultiItemViewModel itemMessageViewModel = new InviteAnswerItemViewModel(MineMessageViewModel.this, result.getRows().get(i));
                            itemMessageViewModel.multiItemType("invite_answers");
                            items.add(itemMessageViewModel);
                        }

                    }
                });
    }

    /**
     * Fetches the message summary and posts it unchanged to messageSummary. No error handling is
     * overridden, so failures go only through ResponseObserver.
     */
    public void jmGetMessageSummary() {
        model.jmGetMessageSummary()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMMessageSummary>(this, false) {
                    @Override
                    public void onNext(JMMessageSummary result) {
                        messageSummary.setValue(result);
                    }
                });
    }

    /**
     * Loads notices of one kind. Unlike the other paged loaders, it reads the shared page field
     * directly instead of taking a page argument, and advances that field on success. Rows become
     * MineMessageItemViewModel typed my_inform_list_receive.
     */
    public void kindList(String kind, boolean isLoadMore) {
        model.kindList(kind, page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMInforMessageListResponse>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable t) {
                        if (isLoadMore) {
                            uiEvents.finishRefresh.setValue(true);
                        } else {
                            uiEvents.finishLoadMore.setValue(true);
                        }
                        return super.onUIOperate(t);
                    }

                    @Override
                    public void onNext(JMInforMessageListResponse result) {
                        if (result != null) {
                            if (result.getPage() >= result.getTotalPage()) {
                                uiEvents.hasMoreData.setValue(false);
                            } else {
                                uiEvents.hasMoreData.setValue(true);
                            }
                            // No parameter shadows page in this method, so this increments the
                            // field itself, the same counter the other loaders use.
                            page++;
                            List<JMInforMessageListResponse.RowsBean> list = result.getRows();
                            if (isLoadMore) {
                                uiEvents.finishRefresh.setValue(true);
                                if (list.size() > 0) {
                                    items.clear();
                                    isEmpty.set(false);
                                } else {
                                    isEmpty.set(true);
                                }

                            } else {
                                if (result.getPage() >= result.getTotalPage()) {
                                    uiEvents.finishLoadMore.setValue(false);
                                } else {
                                    uiEvents.finishLoadMore.setValue(true);
                                }
                            }
                            // Rows are appended in server order after any clearing above, so a
                            // load-more call adds to the end of the list.
                            for (int i = 0; i < list.size(); i++) {
                                JMInforMessageListResponse.RowsBean bean = list.get(i);
                                MultiItemViewModel itemMessageViewModel = new MineMessageItemViewModel(MineMessageViewModel.this, bean);
                                itemMessageViewModel.multiItemType("my_inform_list_receive");
                                items.add(itemMessageViewModel);
                            }
                        } else {
                            if (isLoadMore) {
                                uiEvents.finishRefresh.setValue(true);
                            } else {
                                uiEvents.finishLoadMore.setValue(true);
                            }
                            // A null body marks the list empty, without advancing page or changing
                            // items.
                            isEmpty.set(true);
                        }
                    }
                });
    }

    /**
     * Counterpart of kindList for kinds "0" and "6". The request sends kind with the shared page,
     * while sysKind is not sent; it goes into each SysMessageItemViewModel row, typed
     * sys_inform_list_receive.
     */
    public void sysKindList(String sysKind, String kind, boolean isLoadMore) {
        model.sysKindList(kind, page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMSysMessageListResponse>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable t) {
                        if (isLoadMore) {
                            uiEvents.finishRefresh.setValue(true);
                        } else {
                            uiEvents.finishLoadMore.setValue(true);
                        }
                        return super.onUIOperate(t);
                    }

                    @Override
                    public void onNext(JMSysMessageListResponse result) {
                        if (result != null) {
                            if (result.getPage() >= result.getTotalPage()) {
                                uiEvents.hasMoreData.setValue(false);
                            } else {
                                uiEvents.hasMoreData.setValue(true);
                            }
                            // Increments the shared field, as in kindList, so later calls to
                            // either method continue from this count.
                            page++;
                            List<JMSysMessageListResponse.RowsBean> list = result.getRows();
                            if (isLoadMore) {
                                uiEvents.finishRefresh.setValue(true);
                                if (list.size() > 0) {
                                    items.clear();
                                    isEmpty.set(false);
                                } else {
                                    isEmpty.set(true);
                                }

                            } else {
                                if (result.getPage() >= result.getTotalPage()) {
                                    uiEvents.finishLoadMore.setValue(false);
                                } else {
                                    uiEvents.finishLoadMore.setValue(true);
                                }
                            }
                            for (int i = 0; i < list.size(); i++) {
                                JMSysMessageListResponse.RowsBean bean = list.get(i);
                                MultiItemViewModel itemMessageViewModel = new SysMessageItemViewModel(sysKind, MineMessageViewModel.this, bean);
                                itemMessageViewModel.multiItemType("sys_inform_list_receive");
                                items.add(itemMessageViewModel);
                            }

                        } else {
                            if (isLoadMore) {
                                uiEvents.finishRefresh.setValue(true);
                            } else {
                                uiEvents.finishLoadMore.setValue(true);
                            }
                            isEmpty.set(true);
                        }
                    }
                });
    }

    /**
     * Loads one system-message list with the given page and pageSize, which shadow the fields. It
     * replaces items whenever rows arrive and changes neither the page field nor hasMoreData.
     */
    public void sysMessageList(String channelsUuid, int page, int pageSize) {
        model.sysMessageList(page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<List<JMChatHistoryListResponse>>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable t) {
                        uiEvents.finishRefresh.setValue(true);
                        return super.onUIOperate(t);
                    }

                    @Override
                    public void onNext(List<JMChatHistoryListResponse> result) {
                        if (result != null && result.size() > 0) {
                            items.clear();
                            isEmpty.set(false);
                            // Reversed before building rows, so rows appear in the opposite of
                            // server order. Each row is a ChatHistoryItemViewModel drawn with the
                            // sys_inform_list_receive layout.
                            Collections.reverse(result);//反转数组
                            for (int i = 0; i < result.size(); i++) {
                                JMChatHistoryListResponse bean = result.get(i);
                                MultiItemViewModel itemMessageViewModel = new ChatHistoryItemViewModel(MineMessageViewModel.this, bean);
                                itemMessageViewModel.multiItemType("sys_inform_list_receive");
                                items.add(itemMessageViewModel);
                            }
                        } else {
                            isEmpty.set(true);
                        }
                        uiEvents.finishRefresh.setValue(true);
                    }
                });
    }

    /**
     * Replies to a received comment. The parent is that comment's id and the reply target is its
     * author's uid, both read through getFormatContent().getReceiveComment(), so an item missing
     * these nested parts throws before any request. The request goes through the comment source
     * from RepositoryProvider, not this view model's repository, and the result only shows a
     * toast; items are not updated.
     */
    public void requestNetpublishComment(String content, JMCommentMessageResponse.RowsBean item) {
        JMCommentRequest network = new JMCommentRequest();
        network.setParentId(item.getFormatContent().getReceiveComment().getCommentId());
        network.setReplyUuid(item.getFormatContent().getReceiveComment().getUser().getUid());
        network.setContent(content);
        RepositoryProvider.provideCommentRemoteSource().publishComment(network)
                .compose(RxSchedulers.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<IssueCommentResponse>(this, false) {
                    // Shows the failure toast; this override does not call the base observer's
                    // onError.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("回复失败");
                    }

                    @Override
                    public void onNext(IssueCommentResponse userInfoBean) {
                        ToastUtils.showShort("回复成功");
                        uiEvents.sendSuccess.setValue(true);
                    }
                });
    }

    /**
     * Sends content to chatUuid. Once the server answers, it appends a local copy of the message
     * as the user's own row instead of reloading the history.
     */
    public void sendMessage(String chatUuid, String content) {
        model.sendMessage(chatUuid, content)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this, false) {
                    // Shows the Throwable's message as a toast, then defers to the base handling.
                    // inputContent is left as it was, so the text stays in the box.
                    @Override
                    public boolean onUIOperate(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                        return super.onUIOperate(t);
                    }

                    @Override
                    public void onNext(Boolean state) {
                        // The local copy takes the sender's avatar, nickname and uuid from
                        // AppState.userInfo, so it matches the own-message check refreshData uses.
                        // No id is set on it.
                        JMChatHistoryListResponse bean = new JMChatHistoryListResponse();
                        JMChatHistoryListResponse.UserBean user = new JMChatHistoryListResponse.UserBean();
                        user.setAvatar(AppState.userInfo.getAvatar());
                        user.setNickname(AppState.userInfo.getNickname());
                        user.setAvatar(AppState.userInfo.getAvatar());
                        user.setUuid(AppState.userInfo.getUuid());
                        bean.setUser(user);
                        // Content is the text that was sent, independent of inputContent, which
                        // is cleared a few lines below.
                        bean.setContent(content);
                        // createdAt comes from the device clock in the default time zone, not from
                        // the server, formatted with the pattern yyyy-MM-dd HH:mm:ss.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String createdAt = simpleDateFormat.format(new Date());
                        bean.setCreatedAt(createdAt);
                        inputContent.set("");
                        uiEvents.sendSuccess.setValue(true);
                        MultiItemViewModel itemMessageViewModel = new ChatHistoryItemViewModel(MineMessageViewModel.this, bean);
                        // Typed inform_list_send so itemBinding draws it with the sent-message
                        // layout, the same type refreshData gives the user's own messages.
                        itemMessageViewModel.multiItemType("inform_list_send");
                        items.add(itemMessageViewModel);
                    }
                });
    }

    @Override
    public void onDestroy() {
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Stores the key refreshCommand and loadMoreCommand switch on. Only mine_my_comment,
     * mine_my_invite_answers, mine_my_notifation and mine_my_private_letter load anything, and it
     * has to be set before the first refresh to have an effect.
     */
    public void setChannelsBean(String type) {
        messageType = type;
    }

    /**
     * Posts the item's index to scrollPosition. An item not in items posts -1, which the observer
     * receives as is.
     */
    public void updatePositionView(MultiItemViewModel item) {
        int position = getItemPosition(item);
        uiEvents.scrollPosition.setValue(position);
    }

    /**
     * Same setup as the one-argument constructor, but the repository is passed to the base class
     * by the caller. Commands and fields added to one constructor must be added to the other.
     */
    public MineMessageViewModel(@NonNull Application application, ChatMessageRepository repository) {
        super(application, repository);
        //小标签投稿
        BindingCommand<String> onClickCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String parameter) {
                switch (parameter) {
                    case "mine_create_label_release":
                        uiEvents.labelRelease.setValue(parameter);
                        break;
                    default:
                        break;
                }
            }
        });

        BindingCommand mineCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });

        backCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                onBackPressed();
            }
        });

        sendCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                String input = inputContent.get();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showShort("内容为空，请重新输入");
                } else {
                    sendMessage(receiverUuid.get(), input);
                }
            }
        });
        ownerName = new ObservableField<>();
        receiverUuid = new ObservableField<>();
        kind = new ObservableField<>();
        sysKind = new ObservableField<>();

        markAllReadCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.showInput.setValue(true);
            }
        });
        loadKindCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if ("0".equals(kind.get()) || "6".equals(kind.get())) {
                    //系统通知
                    sysKindList(sysKind.get(), kind.get(), false);
                } else {
                    kindList(kind.get(), false);
                }
            }
        });
    }

    /**
     * Inner class holding the one-shot events the view observes. Loaders post to them after every
     * response or failure so the view can stop indicators, switch load-more on or off, scroll or
     * react to a send.
     */
    public class UiEvents {
        /**
         * Declared as a raw LiveEvent and always posted with true in this class, so only the
         * arrival of the event matters.
         */
        public LiveEvent finishRefresh = new LiveEvent();
        public LiveEvent<String> labelRelease = new LiveEvent<>();
        /**
         * After a successful load-more it is true when pages remain and false after the last page.
         * The error paths always post true.
         */
        public LiveEvent<Boolean> finishLoadMore = new LiveEvent<>();
        /**
         * Posted on every successful paged load, refresh or load-more; false once the server's
         * page reaches totalPage.
         */
        public LiveEvent<Boolean> hasMoreData = new LiveEvent<>();
        public LiveEvent<JMCommentMessageResponse.RowsBean> commentRow = new LiveEvent<>();
        public LiveEvent<Boolean> showInput = new LiveEvent<>();
        public LiveEvent<Boolean> sendSuccess = new LiveEvent<>();
        /**
         * Posted by updatePositionView with an index into items, or -1 when the item is absent.
         */
        public LiveEvent<Integer> scrollPosition = new LiveEvent<>();

        // The same events under the names the message screens observe them by.
        public LiveEvent refreshFinished = finishRefresh;
        public LiveEvent<Boolean> loadMoreFinished = finishLoadMore, loadMoreEnabled = hasMoreData, reloadRequest = showInput,
                scrollToBottom = sendSuccess;
        public LiveEvent<JMCommentMessageResponse.RowsBean> commentInput = commentRow;
        public LiveEvent<Integer> itemChanged = scrollPosition;
    }
}
