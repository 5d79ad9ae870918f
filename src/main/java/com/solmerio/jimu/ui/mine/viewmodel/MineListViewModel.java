/*
 * Backs a shared paged list screen: the MinePagerParam set through setMinePagerParam picks which
 * list this instance shows (works, topics, opinions, drafts, favors, likes, fans, follows,
 * followed topics, or another user's lists), and requestNetRefreshDate / requestNetLoadMore
 * dispatch to the matching request method. Each request method subscribes to a repository call and
 * turns every row into an item view model tagged with a type string. itemBinding maps that string
 * to a row layout. The requests share the pageNumber counter, the items list and the emptyVisible
 * / statusText fields, and report progress through the UiEvents LiveEvents that the view observes.
 * Messenger subscriptions made in onCreate are dropped in onDestroy.
 */
package com.solmerio.jimu.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.response.JMDraftResponse;
import com.solmerio.jimu.response.JMFansResponse;
import com.solmerio.jimu.response.JMFollowTopicResponse;
import com.solmerio.jimu.response.JMPersonalFavorsResponse;
import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.mine.MinePagerParam;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.PagerMessage;
import unnamed.FansItemViewModel;
import unnamed.FavorItemViewModel;
import unnamed.FavorVideoItemViewModel;
import unnamed.MinePersonalPicItemViewModel;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.MineDraftItemViewModel;
import unnamed.MineTopicItemViewModel;
import unnamed.MineWorkItemViewModel;
import unnamed.MinePersonalWorkItemViewModel;
import unnamed.ResponseObserver;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.UserDataRepository;
import unnamed.UserOpinionItemViewModel;
import unnamed.UserTopicLabelViewModel;
import unnamed.WorkItemViewModel;
import unnamed.YYItemViewModel;

/**
 *  基本列表共用详情
 */
public class MineListViewModel extends BaseYYViewModel<UserDataRepository> {
	/**
	 * True while the list has nothing to show; the empty or status view is tied to it, so it
	 * starts visible until the first response arrives.
	 */
	public ObservableField<Boolean> emptyVisible = new ObservableField<>(true);
	/**
	 * Text for the empty or status view; it is reset to the loading text on refresh, and replaced
	 * with the no-content text or a coded error message.
	 */
	public ObservableField<String> statusText = new ObservableField<>("正在加载中...");
	/**
	 * The one-shot events that the view observes for refresh and load-more completion, empty
	 * state, scrolling and item actions.
	 */
	public UiEvents uiEvents = new UiEvents();
	/**
	 * Chooses the list type (type), the other user for user lists (uuid) and the work category
	 * (workType); nothing reads it before setMinePagerParam is called.
	 */
	private MinePagerParam pagerParam;
	/**
	 * Bound to the pull-to-refresh gesture; reloads page one of the current list type.
	 */
	public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			requestNetRefreshDate();
		}
	});

	/**
	 * Bound to the load-more gesture; requests the page held in pageNumber.
	 */
	public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			requestNetLoadMore();
		}
	});
	/**
	 * Next page to request: refresh resets it to 1 and every successful response adds one. For
	 * example, a refresh asks for page 1 and leaves 2, so the next load more asks for page 2 and
	 * leaves 3.
	 */
	private int pageNumber = 1;
	/**
	 * Page size for most lists; fan and follow lists pass 20 instead.
	 */
	private int pageSize = 10;
	/**
	 * The rows shown in the list: typed item view models, with separator items placed between rows
	 * on some lists.
	 */
	public ObservableList<MultiItemViewModel> items = new ObservableArrayList<MultiItemViewModel>();
	/**
	 * Chooses a row layout per item from the type string that each request method sets with
	 * multiItemType, so a new item type needs both a tag and a branch here.
	 */
	public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
		@Override
		public void onItemBind(@NonNull ItemBinding itemBinding, int position, MultiItemViewModel item) {
			// The item type is cast to String, so every item put into items must carry a String
			// tag.
			String itemTyp = (String) item.getItemType();
			// 按条目类型选择布局，绑定变量 id 为 2
			if ("JMPersonalWork".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_mine_personal_work);
			} else if ("JMPersonalTopic".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_mine_personal_topic_label);
			} else if ("JMPersonalOpinion".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_mine_personal_topic);
			} else if ("JMPersonalDraft".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_mine_personal_draft);
			} else if ("MINE_FAVORS_TAG_VIDEO".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_mine_personal_big_pic);
			} else if ("MINE_FAVORS_TAG_PIC".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_mine_personal_pic_list);
			} else if ("MINE_FAVORS_TAG_OPINION".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_mine_personal_like_opinion);
			} else if ("MINE_FANS_TYPE".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_fans);
			} else if ("MINE_FOLLOW_TOPIC_TYPE".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_mine_follow_topic);
			} else if ("JMUserTopic".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_mine_user_topic_label);
			} else if ("JMUserOpinion".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_mine_user_opinion);
			} else if ("JMTopicSeparator".equals(itemTyp)) {
				itemBinding.set(BR.viewModel, R.layout.item_list_topic_separator);
			} else {
				// Any tag not matched above, including JMUserWork, uses this fallback layout.
				itemBinding.set(BR.viewModel, R.layout.item_practice_repast);
			}
		}
	});

	/**
	 * Bound to the back control; delegates to the base class back handling.
	 */
	public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			onBackPressed();
		}
	});

	/**
	 * 刷新+加载监听
	 */
	public class UiEvents {
		/**
		 * Fired on refresh completion: with no value from closeRefresh, or with true while more
		 * pages remain and false once the last page has loaded.
		 */
		public LiveEvent<Boolean> refreshFinished = new LiveEvent();
		/**
		 * Fired on load-more completion with the same true/false meaning as refreshFinished, or
		 * with no value when there is nothing to load.
		 */
		public LiveEvent<Boolean> loadMoreFinished = new LiveEvent();
		/**
		 * Set to false when a refresh returns no rows or the last item is deleted.
		 */
		public LiveEvent<Boolean> noDataEvent = new LiveEvent();
		/**
		 * Carries an index into items for the view to scroll to; it may be -1 when the item is not
		 * in the list.
		 */
		public LiveEvent<Integer> scrollToPosition = new LiveEvent();
		public LiveEvent reloadEvent = new LiveEvent();
		/**
		 * Set to -1 whenever items is still empty after a response has been handled.
		 */
		public LiveEvent<Integer> emptyType = new LiveEvent();
		public LiveEvent<JMPersonalWorkResponse.RowsBean> shareEvent = new LiveEvent<>();
		public LiveEvent<JMPersonalWorkResponse.RowsBean> reasonEvent = new LiveEvent<>();
		public LiveEvent<String> shareItemId = new LiveEvent<>();
		public LiveEvent<JMPersonalWorkResponse.RowsBean> deleteEvent = new LiveEvent<>();
		public LiveEvent<JMWorkDetail.ShareInfoBean> shareInfoEvent = new LiveEvent<>();
	}

	/**
	 * Creates the view model with only the application.
	 */
	public MineListViewModel(@NonNull Application application) {
		super(application);
	}

	/**
	 * Creates the view model with the UserDataRepository that every request goes through.
	 */
	public MineListViewModel(@NonNull Application application, UserDataRepository model) {
		super(application, model);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Keeps a fans row in step with a follow change made elsewhere; the message gives the
		// pager type, the row position, the user uuid and the new followed flag.
		Messenger.getDefault().register(this, "UI_ITEM_REFRESH", PagerMessage.class, new BindingConsumer<PagerMessage>() {
			@Override
			public void call(@Nullable PagerMessage result) {
				switch (result.getTypePager()) {
					case "TYPE_PAGER_FANS":
						// The position may be stale after a reload, so it is checked against the
						// list size and then against the row's uuid before any row is changed.
						if (items.size() > result.getPosition()) {
							MultiItemViewModel itemFans = items.get(result.getPosition());
							if (itemFans instanceof FansItemViewModel && StringUtils.equals(result.getUuid(), ((FansItemViewModel) itemFans).bean.get().getUuid())) {
								((FansItemViewModel) itemFans).setFollowedStatus((Boolean) result.getObject());
							}
						}
						break;
					default:
						break;
				}
			}
		});

		// When another screen signals completion, reloads page one of the four personal list
		// types; other types ignore it, and so does a tab page not shown yet (no pagerParam).
		Messenger.getDefault().register(this, "COMPLETE_REQUEST_CODE", new BindingAction() {
			@Override
			public void call() {
				if (pagerParam == null) {
					return;
				}
				if ("JMPersonalDraft".equals(pagerParam.type)) {
					pageNumber = 1;
					jmGetMyPersonalDraftList(pageNumber, pageSize, false);
				} else if ("JMPersonalWork".equals(pagerParam.type)) {
					pageNumber = 1;
					requestNetMyPersonalWorkLis(pageNumber, pageSize, false);
				} else if ("JMPersonalTopic".equals(pagerParam.type)) {
					pageNumber = 1;
					requestNetMyPersonalTopicList(pageNumber, pageSize, false);
				} else if ("JMPersonalOpinion".equals(pagerParam.type)) {
					pageNumber = 1;
					jmGetMyPersonalOpinionList(pageNumber, pageSize, false);
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// The draft list reloads page one every time the screen resumes; other list types keep
		// their contents.
		if (pagerParam != null && "JMPersonalDraft".equals(pagerParam.type)) {
			pageNumber = 1;
			jmGetMyPersonalDraftList(pageNumber, pageSize, false);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes both subscriptions from onCreate so the messages no longer reach this view
		// model.
		Messenger.getDefault().unregister(this);
	}

	/**
	 * 处理刷新加载布局
	 */
	public void startLoadInitDateView(boolean isLoadmore, int pageSize) {
		// A refresh (isLoadmore false) replaces the list, so old rows are cleared before the new
		// page is added; a load more appends.
		if (!isLoadmore) {
			items.clear();
		}
		// The pageSize parameter receives the number of rows in the response, not the requested
		// size. On refresh, 0 rows shows the empty view with the no-content text and fires
		// noDataEvent; any rows hide it. Load more never touches the empty state here.
		if (!isLoadmore) {
			if (pageSize > 0) {
				emptyVisible.set(false);
				statusText.set("正在加载中...");
			} else {
				emptyVisible.set(true);
				uiEvents.noDataEvent.setValue(false);
				statusText.set("暂无内容");
			}
		}
		// Runs even when a page comes back empty, so the next load more asks for the page after
		// it.
		pageNumber++;
	}

	/**
	 * Puts the loading text back and fires reloadEvent with no value.
	 */
	public void startRefreshEvent() {
		statusText.set("正在加载中...");
		uiEvents.reloadEvent.call();
	}

	/**
	 * 结束刷新
	 */
	@Override
	public void closeRefresh() {
		// Ends both the refresh and the load-more indicators at once, with no value.
		uiEvents.refreshFinished.call();
		uiEvents.loadMoreFinished.call();
	}

	/**
	 * pageNumber here is the page the server reports, not the field. Only the event for the action
	 * that just ran is fired: true while pages remain and false once the reported page reaches
	 * totalPage, e.g. page 3 of 3 sends false.
	 */
	public void endLoadInitDateView(boolean isLoadmore, int pageNumber, int totalPage) {
		if (isLoadmore) {
			// Both branches use the same comparison and differ only in which event they fire.
			if (pageNumber >= totalPage) {
				uiEvents.loadMoreFinished.setValue(false);
			} else {
				uiEvents.loadMoreFinished.setValue(true);
			}
		} else {
			if (pageNumber >= totalPage) {
				uiEvents.refreshFinished.setValue(false);
			} else {
				uiEvents.refreshFinished.setValue(true);
			}
		}
	}

	/**
	 * 个人主页-发布作品列表
	 */
	public void requestNetMyPersonalWorkLis(int pageNum, int pageSize, final boolean isLoadmore) {
		// Requests a page of published works filtered by pagerParam.workType; pagerParam must
		// already be set. The subscription is handed to addSubscribe so the base class can manage
		// it.
		model.jmGetMyPersonalWorkList(pageNum, pageSize, pagerParam.workType)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMPersonalWorkResponse>(this, false) {
			@Override
			public void onNext(JMPersonalWorkResponse body) {
				// Must run before the rows are added, since on refresh it clears the old list.
				startLoadInitDateView(isLoadmore, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					MultiItemViewModel itemWork = new MinePersonalWorkItemViewModel(MineListViewModel.this, body.getRows().get(i),
							pagerParam.workType);
					itemWork.multiItemType("JMPersonalWork");
					items.add(itemWork);
					// Adds a separator after every row except the last of the page, so 3 rows
					// become row, separator, row, separator, row (5 items).
					addSeparator(i == body.getRows().size() - 1 ? false : true);
				}
				// Checked after the rows are added, so an empty load-more page on a non-empty list
				// does not fire it.
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}

			/**
			 * 业务异常处理，根据错误码展示不同异常信息
			 */
			@Override
			public boolean onUIOperate(Throwable ex) {
				// Errors change the UI only during load more: the status view is shown and, for a
				// coded exception, its message is shown. On a failed refresh the current rows and
				// state stay as they are; the method returns true in every case.
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}
		});
	}

	/**
	 * 个人主页——话题主流列表
	 */
	public void requestNetMyPersonalTopicList(int pageNum, int pageSize, final boolean isLoadmore) {
		// Topic list for the current user; it uses the same response type and flow as the works
		// list, but builds MinePersonalWorkItemViewModel rows tagged JMPersonalTopic.
		model.jmGetMyPersonalTopicList(pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMPersonalWorkResponse>(this, false) {
			@Override
			public void onNext(JMPersonalWorkResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					MultiItemViewModel itemWork = new WorkItemViewModel(MineListViewModel.this, body.getRows().get(i),
							pagerParam.workType);
					itemWork.multiItemType("JMPersonalTopic");
					items.add(itemWork);
					addSeparator(i == body.getRows().size() - 1 ? false : true);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}

			/**
			 * 业务异常处理，根据错误码展示不同异常信息
			 */
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}
		});
	}

	/**
	 * 个人主页——灵感列表
	 */
	public void jmGetMyPersonalOpinionList(int pageNum, int pageSize, final boolean isLoadmore) {
		// Opinion list for the current user; it builds MineWorkItemViewModel rows tagged
		// JMPersonalOpinion with separators between them.
		model.jmGetMyPersonalOpinionList(pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMPersonalWorkResponse>(this, false) {
			@Override
			public void onNext(JMPersonalWorkResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					MultiItemViewModel itemWork = new MineWorkItemViewModel(MineListViewModel.this, body.getRows().get(i),
							pagerParam.workType);
					itemWork.multiItemType("JMPersonalOpinion");
					items.add(itemWork);
					addSeparator(i == body.getRows().size() - 1 ? false : true);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}

			/**
			 * 业务异常处理，根据错误码展示不同异常信息
			 */
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}
		});
	}

	public void jmGetMyPersonalDraftList(int pageNum, int pageSize, final boolean isLoadmore) {
		// Called from onResume and the completion message, so it returns without a request until
		// pagerParam has been set.
		if (pagerParam == null) {
			return;
		}
		model.jmGetMyPersonalDraftList(pageNum, pageSize, pagerParam.workType)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMDraftResponse>(this, false) {
			@Override
			public void onNext(JMDraftResponse response) {
				// Does the work of startLoadInitDateView inline but without noDataEvent, so an
				// empty draft refresh only shows the empty view with the no-content text.
				if (!isLoadmore) {
					items.clear();
					if (response.getRows().size() > 0) {
						emptyVisible.set(false);
					} else {
						emptyVisible.set(true);
						statusText.set("暂无内容");
					}
				}
				// Advances the page counter on every successful response, the same way the other
				// lists do.
				pageNumber++;

				// Draft rows are added without separators.
				for (int i = 0; i < response.getRows().size(); i++) {
					MultiItemViewModel workItemViewModel = new MineDraftItemViewModel(MineListViewModel.this, response.getRows().get(i));
					workItemViewModel.multiItemType("JMPersonalDraft");
					items.add(workItemViewModel);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, response.getPage(), response.getTotalPage());
			}

			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}
		});
	}

	/**
	 * 个人主页——我的喜欢列表
	 */
	public void jmGetMyPersonalFavorsList(int pageNum, int pageSize, final boolean isLoadmore) {
		// Favors list for the current user; rows go through warpLikeList, which picks the item
		// kind per row.
		model.jmGetMyPersonalFavorsList(pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMPersonalFavorsResponse>(this, false) {
			@Override
			public void onNext(JMPersonalFavorsResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				// Runs after startLoadInitDateView, so on refresh the rows are appended to an
				// already cleared list.
				warpLikeList(body);
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}

			/**
			 * 业务异常处理，根据错误码展示不同异常信息
			 */
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}
		});
	}

	/**
	 * 个人主页——我的喜欢列表
	 */
	public void jmGetMyPersonalLikeList(int pageNum, int pageSize, final boolean isLoadmore) {
		// Like list for the current user; it handles responses the same way as the favors list but
		// calls a different endpoint.
		model.jmGetMyPersonalLikeList(pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMPersonalFavorsResponse>(this, false) {
			@Override
			public void onNext(JMPersonalFavorsResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				warpLikeList(body);
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}

			/**
			 * 业务异常处理，根据错误码展示不同异常信息
			 */
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}
		});
	}

	/**
	 * Shorthand for the current user's own lists: builds the rows with isUser false, so separators
	 * are added.
	 */
	public void warpLikeList(JMPersonalFavorsResponse body) {
		warpLikeList(body, false);
	}

	/**
	 * Turns each row into an item by its work type: 6 becomes an opinion item, 3 a picture item,
	 * and 1 or 2 a video item. Any other work type adds no item. isUser is passed on to the
	 * picture and video items and, when true, leaves out separators.
	 */
	public void warpLikeList(JMPersonalFavorsResponse body, boolean isUser) {
		for (int i = 0; i < body.getRows().size(); i++) {
			MultiItemViewModel itemPic;
			switch (body.getRows().get(i).getWorkType()) {
				case 6:
					itemPic = new FavorItemViewModel(this, body.getRows().get(i));
					itemPic.multiItemType("MINE_FAVORS_TAG_OPINION");
					items.add(itemPic);
					break;
				case 3:
					itemPic = new MinePersonalPicItemViewModel(this, body.getRows().get(i), isUser);
					itemPic.multiItemType("MINE_FAVORS_TAG_PIC");
					items.add(itemPic);
					break;
				case 2:
				case 1:
					MultiItemViewModel itemVideo = new FavorVideoItemViewModel(this, body.getRows().get(i), isUser);
					itemVideo.multiItemType("MINE_FAVORS_TAG_VIDEO");
					items.add(itemVideo);
					break;
			}
			// A separator is still added for rows whose work type matched no case, so two
			// separators can end up next to each other.
			if (!isUser) {
				addSeparator(i == body.getRows().size() - 1 ? false : true);
			}
		}
	}

	/**
	 * 查询当前用户所有关注的话题
	 */
	public void jmGetMyFollowTopicList(int pageNum, int pageSize, final boolean isLoadmore) {
		// Followed-topic list for the current user; null rows are skipped and the rows get no
		// separators.
		model.jmGetMyFollowTopicList(pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMFollowTopicResponse>(this, false) {
			@Override
			public void onNext(JMFollowTopicResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					// Null entries in the response are skipped instead of becoming items.
					if (body.getRows().get(i) == null) {
						continue;
					}
					MultiItemViewModel itemPic = new MineTopicItemViewModel(MineListViewModel.this, body.getRows().get(i));
					itemPic.multiItemType("MINE_FOLLOW_TOPIC_TYPE");
					items.add(itemPic);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}

			/**
			 * 业务异常处理，根据错误码展示不同异常信息
			 */
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}
		});
	}

	/**
	 * Adds a plain YYItemViewModel tagged JMTopicSeparator; requestNetDelItem uses that class to
	 * find and remove separators.
	 */
	public void addSeparator(boolean isAdd) {
		if (isAdd) {
			MultiItemViewModel itemTag = new YYItemViewModel(this);
			itemTag.multiItemType("JMTopicSeparator");
			items.add(itemTag);
		}
	}

	/**
	 * 加载下一页
	 */
	public void requestNetLoadMore() {
		// With a pagerParam but an empty type, the load-more indicator is closed at once and
		// nothing is requested.
		if (pagerParam!=null&&StringUtils.isEmpty(pagerParam.type)) {
			uiEvents.loadMoreFinished.call();
			return;
		}
		// Asks for the page in pageNumber with isLoadmore true, so each handler appends to the
		// list rather than replacing it.
		switch (pagerParam.type) {
			case "MINE_FANS_TYPE"://我的粉丝
				// An empty uuid means the current user's own list; otherwise the list belongs to
				// the user named by uuid.
				if (StringUtils.isEmpty(pagerParam.uuid)) jmGetMyFansList(pageNumber, 20, true);
				else jmGetFansList(pagerParam.uuid, pageNumber, 20, true);
				break;
			case "MINE_FOLLOW_PERSON_TYPE"://我的关注
				if (StringUtils.isEmpty(pagerParam.uuid)) jmGetMyFollowList(pageNumber, 20, true);
				else jmGetFollowList(pagerParam.uuid, pageNumber, 20, true);
				break;
			case "MINE_LIKE_TYPE":
				// Like and favors lists call different endpoints but build their rows the same
				// way.
				jmGetMyPersonalLikeList(pageNumber, pageSize, true);//喜欢列表
				break;
			case "MINE_FAVORS_TYPE":
				jmGetMyPersonalFavorsList(pageNumber, pageSize, true);//喜欢列表
				break;
			case "JMPersonalWork":
				requestNetMyPersonalWorkLis(pageNumber, pageSize, true);//发布作品列表
				break;
			case "JMPersonalTopic":
				requestNetMyPersonalTopicList(pageNumber, pageSize, true);//个人主页——话题列表
				break;
			case "JMPersonalOpinion":
				jmGetMyPersonalOpinionList(pageNumber, pageSize, true);//个人主页——灵感列表
				break;
			case "MINE_FOLLOW_TOPIC_TYPE":
				if (StringUtils.isEmpty(pagerParam.uuid)) jmGetMyFollowTopicList(pageNumber, pageSize, true);//个人主页——关注话题列表
				else jmGetFollowTopicList(pagerParam.uuid, pageNumber, pageSize, true);//个人主页——关注话题列表
				break;
			case "JMPersonalDraft":
				jmGetMyPersonalDraftList(pageNumber, pageSize, true);//个人主页--我的草稿
				break;
			// The user-specific lists always pass pagerParam.uuid and have no current-user branch.
			case "JMUserTopic":
				jmGetUserTopicList(pagerParam.uuid, pageNumber, pageSize, true);
				break;
			case "JMUserOpinion":
				jmGetUserOpinionList(pagerParam.uuid, pageNumber, pageSize, true);
				break;
			case "JMUserWork":
				jmGetUserWorkList(pagerParam.uuid, pageNumber, pageSize, true);
				break;
			// Unknown types only close the load-more indicator.
			default:
				uiEvents.loadMoreFinished.call();
				break;
		}
	}

	/**
	 * Reloads page one of the current list type and replaces the items. Without a pagerParam or
	 * type it only closes the refresh indicator.
	 */
	public void requestNetRefreshDate() {
		if (pagerParam == null || StringUtils.isEmpty(pagerParam.type)) {
			uiEvents.refreshFinished.call();
			return;
		}
		// Reset before dispatch so that every branch below requests page 1; the success handler
		// then moves the counter to 2.
		pageNumber = 1;
		switch (pagerParam.type) {
			case "MINE_FANS_TYPE"://我的粉丝
				if (StringUtils.isEmpty(pagerParam.uuid)) jmGetMyFansList(pageNumber, 20, false);
				else jmGetFansList(pagerParam.uuid, pageNumber, 20, false);
				break;
			case "MINE_FOLLOW_PERSON_TYPE"://我的关注
				if (StringUtils.isEmpty(pagerParam.uuid)) jmGetMyFollowList(pageNumber, 20, false);
				else jmGetFollowList(pagerParam.uuid, pageNumber, 20, false);
				break;
			case "JMPersonalWork":
				requestNetMyPersonalWorkLis(pageNumber, pageSize, false);//发布作品列表
				break;
			case "JMPersonalTopic":
				requestNetMyPersonalTopicList(pageNumber, pageSize, false);//个人主页——话题列表
				break;
			case "JMPersonalOpinion":
				jmGetMyPersonalOpinionList(pageNumber, pageSize, false);//个人主页——灵感列表
				break;
			case "MINE_LIKE_TYPE":
				jmGetMyPersonalLikeList(pageNumber, pageSize, false);//喜欢列表
				break;
			case "MINE_FAVORS_TYPE":
				jmGetMyPersonalFavorsList(pageNumber, pageSize, false);//喜欢列表
				break;
			case "MINE_FOLLOW_TOPIC_TYPE":
				if (StringUtils.isEmpty(pagerParam.uuid)) jmGetMyFollowTopicList(pageNumber, pageSize, false);//个人主页——关注话题列表
				else jmGetFollowTopicList(pagerParam.uuid, pageNumber, pageSize, false);//个人主页——关注话题列表
				break;
			case "JMPersonalDraft":
				jmGetMyPersonalDraftList(pageNumber, pageSize, false);//个人主页--我的草稿
				break;
			case "JMUserTopic":
				jmGetUserTopicList(pagerParam.uuid, pageNumber, pageSize, false);
				break;
			case "JMUserOpinion":
				jmGetUserOpinionList(pagerParam.uuid, pageNumber, pageSize, false);
				break;
			case "JMUserWork":
				jmGetUserWorkList(pagerParam.uuid, pageNumber, pageSize, false);
				break;
			default:
				uiEvents.refreshFinished.call();
				break;
		}
	}

	/**
	 * Fetches share details for a work and passes them to the view through shareInfoEvent; errors
	 * leave the UI unchanged.
	 */
	public void requestNetShareItem(String uuid) {
		model.jmShareWork(uuid).compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMWorkDetail.ShareInfoBean>(this, false) {
			@Override
			public boolean onUIOperate(Throwable ex) {
				return true;
			}

			@Override
			public void onNext(JMWorkDetail.ShareInfoBean shareBean) {
				uiEvents.shareInfoEvent.setValue(shareBean);
			}
		});
	}

	/**
	 * Deletes the work identified by object and removes the row at position; position must be that
	 * row's current index in items.
	 */
	public void requestNetDelItem(String object, final int position) {
		model.jmDeleteWork(object).compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<Boolean>(this) {
			@Override
			public void onNext(Boolean isDelete) {
				// Broadcasts the delete result before the list changes, so other screens can
				// update too.
				Messenger.getDefault().send(isDelete, "UI_ITEM_DELETE");
				// Removed by index whatever isDelete holds, once the call succeeds.
				items.remove(position);
				// 删除条目前面的分隔线
				if (items.size() > position - 1 && position - 1 > 0) {
					// After the removal, the separator that stood before the deleted row is at
					// position - 1. For example, deleting index 4 from row, separator, row,
					// separator, row removes the separator at 3 and leaves 3 items. When position
					// is 0 or 1, nothing further is removed.
					MultiItemViewModel titem = items.get(position - 1);
					if (titem instanceof YYItemViewModel) {
						items.remove(titem);
					}
				}
				// Recomputes the empty state from what is left; removing the last row shows the
				// no-content text and fires noDataEvent.
				if (items.size() > 0) {
					emptyVisible.set(false);
				} else {
					emptyVisible.set(true);
					statusText.set("暂无内容");
					uiEvents.noDataEvent.setValue(false);
				}
			}
		});
	}

	/**
	 * 滚动到相应的位置
	 */
	public void updatePositionView(MultiItemViewModel target) {
		// indexOf gives -1 when target is not in items, and that -1 is still posted.
		int position = MineListViewModel.this.getItemPosition(target);
		uiEvents.scrollToPosition.postValue(position);
	}

	/**
	 * Finds the item by equals through indexOf, so it returns the first match or -1.
	 */
	public int getItemPosition(MultiItemViewModel bean) {
		return items.indexOf(bean);
	}

	/**
	 * Fan list of the user identified by uuid, 20 rows per page from the dispatchers; rows are
	 * built as FansItemViewModel with 1 as the third argument.
	 */
	public void jmGetFansList(String uuid, int pageNum, int pageSize, final boolean isLoadmore) {
		model.jmGetFansList(uuid, pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMFansResponse>(this, false) {
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}

			@Override
			public void onNext(JMFansResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					if (body.getRows().get(i) == null) {
						continue;
					}
					// Each fan row becomes one item; fan lists have no separators.
					MultiItemViewModel itemfansViewModel = new FansItemViewModel(MineListViewModel.this, body.getRows().get(i), 1);
					itemfansViewModel.multiItemType("MINE_FANS_TYPE");
					items.add(itemfansViewModel);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}
		});
	}

	/**
	 * Follow list of the user identified by uuid; it uses the same response type and row building
	 * as the fan list, with 1 as the third argument.
	 */
	public void jmGetFollowList(String uuid, int pageNum, int pageSize, final boolean isLoadmore) {
		model.jmGetFollowsList(uuid, pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMFansResponse>(this, false) {
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}

			@Override
			public void onNext(JMFansResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					if (body.getRows().get(i) == null) {
						continue;
					}
					MultiItemViewModel itemfansViewModel = new FansItemViewModel(MineListViewModel.this, body.getRows().get(i), 1);
					itemfansViewModel.multiItemType("MINE_FANS_TYPE");
					items.add(itemfansViewModel);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}
		});
	}

	/**
	 * 当前用户的粉丝列表
	 */
	public void jmGetMyFansList(int pageNum, int pageSize, final boolean isLoadmore) {
		// Fan list of the current user; it differs from jmGetFansList in the endpoint and in
		// passing 0 as the FansItemViewModel third argument.
		model.jmGetMyFansList(pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMFansResponse>(this, false) {
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}

			@Override
			public void onNext(JMFansResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					if (body.getRows().get(i) == null) {
						continue;
					}
					// Passes 0 here, where the other fan and follow lists pass 1.
					MultiItemViewModel itemfansViewModel = new FansItemViewModel(MineListViewModel.this, body.getRows().get(i), 0);
					itemfansViewModel.multiItemType("MINE_FANS_TYPE");
					items.add(itemfansViewModel);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}
		});
	}

	/**
	 * 查询正在关注的用户列表
	 */
	public void jmGetMyFollowList(int pageNum, int pageSize, final boolean isLoadmore) {
		// Follow list of the current user; before each row is wrapped, its followed field is set
		// from its mutual flag.
		model.jmGetMyFollowsList(pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMFansResponse>(this, false) {
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}

			@Override
			public void onNext(JMFansResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					if (body.getRows().get(i) == null) {
						continue;
					}
					// Changes the response bean itself, so the FansItemViewModel built next
					// already sees the new value: mutual 1 gives followed 2, any other value gives
					// 1.
					if (body.getRows().get(i).getMutual() == 1) {//互相关注
						body.getRows().get(i).setFollowed(2);
					} else {
						body.getRows().get(i).setFollowed(1);
					}
					MultiItemViewModel itemfansViewModel = new FansItemViewModel(MineListViewModel.this, body.getRows().get(i), 1);
					itemfansViewModel.multiItemType("MINE_FANS_TYPE");
					items.add(itemfansViewModel);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}
		});
	}

	/**
	 * 查询指定用户关注的话题
	 */
	public void jmGetFollowTopicList(String uuid, int pageNum, int pageSize, final boolean isLoadmore) {
		// Followed topics of the user identified by uuid; null rows are skipped and the rows get
		// no separators.
		model.jmGetFollowTopicList(uuid, pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMFollowTopicResponse>(this, false) {
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}

			@Override
			public void onNext(JMFollowTopicResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					if (body.getRows().get(i) == null) {
						continue;
					}
					MultiItemViewModel itemfansViewModel = new MineTopicItemViewModel(MineListViewModel.this, body.getRows().get(i));
					itemfansViewModel.multiItemType("MINE_FOLLOW_TOPIC_TYPE");
					items.add(itemfansViewModel);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}
		});
	}

	/**
	 * 根据用户 ID 查询用户主页上的灵感列表
	 */
	public void jmGetUserOpinionList(String userUUId, int pageNum, int pageSize, boolean b) {
		// Opinion list of the user identified by userUUId; b plays the isLoadmore role in both
		// handlers.
		model.jmGetUserOpinionList(userUUId, pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMPersonalWorkResponse>(this, false) {
			@Override
			public boolean onUIOperate(Throwable ex) {
				// As in the other lists, only a failed load more shows the status view and error
				// text.
				if (b) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}

			@Override
			public void onNext(JMPersonalWorkResponse body) {
				startLoadInitDateView(b, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					if (body.getRows().get(i) == null) {
						continue;
					}
					MultiItemViewModel itemfansViewModel = new UserOpinionItemViewModel(MineListViewModel.this, body.getRows().get(i));
					itemfansViewModel.multiItemType("JMUserOpinion");
					items.add(itemfansViewModel);
					addSeparator(i == body.getRows().size() - 1 ? false : true);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(b, body.getPage(), body.getTotalPage());
			}
		});
	}

	/**
	 * Topic list of the user identified by userUUid; null rows are skipped and separators go
	 * between the remaining rows.
	 */
	public void jmGetUserTopicList(String userUUid, int pageNum, int pageSize, boolean isLoadmore) {
		model.jmGetUserTopicList(userUUid, pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMPersonalWorkResponse>(this, false) {
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (isLoadmore) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}

			@Override
			public void onNext(JMPersonalWorkResponse body) {
				startLoadInitDateView(isLoadmore, body.getRows().size());
				for (int i = 0; i < body.getRows().size(); i++) {
					if (body.getRows().get(i) == null) {
						continue;
					}
					MultiItemViewModel itemfansViewModel = new UserTopicLabelViewModel(MineListViewModel.this, body.getRows().get(i));
					itemfansViewModel.multiItemType("JMUserTopic");
					items.add(itemfansViewModel);
					addSeparator(i == body.getRows().size() - 1 ? false : true);
				}
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(isLoadmore, body.getPage(), body.getTotalPage());
			}
		});
	}

	/**
	 * Work list of the user identified by userUUId; b plays the isLoadmore role, and rows are
	 * built by warpLikeList in user mode.
	 */
	public void jmGetUserWorkList(String userUUId, int pageNum, int pageSize, boolean b) {
		model.jmGetUserWorkList(userUUId, pageNum, pageSize)
				.compose(RxSchedulers.schedulersTransformer())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						addSubscribe(disposable);
					}
				})
				.subscribe(new ResponseObserver<JMPersonalFavorsResponse>(this, false) {
			@Override
			public boolean onUIOperate(Throwable ex) {
				if (b) {
					emptyVisible.set(true);
					if (ex instanceof MTCodedException) {
						statusText.set(((MTCodedException) ex).getMessages());
					}
				}
				return true;
			}

			@Override
			public void onNext(JMPersonalFavorsResponse body) {
				startLoadInitDateView(b, body.getRows().size());
				// isUser true means the picture and video items get the user flag and the rows get
				// no separators.
				warpLikeList(body, true);
				if (items.size() == 0) uiEvents.emptyType.setValue(-1);
				endLoadInitDateView(b, body.getPage(), body.getTotalPage());
			}
		});
	}

	/**
	 * Must be called before the first refresh; the request dispatch, the draft reloads and the
	 * works and draft endpoints all read this value.
	 */
	public void setMinePagerParam(MinePagerParam minePagerParams) {
		this.pagerParam = minePagerParams;
	}

	public MinePagerParam getMinePagerParam() {
		return this.pagerParam;
	}

	/**
	 * Opens the given URL in a container activity that hosts WebViewFragment, found by its
	 * canonical class name; the URL is passed under the WEB_URL key.
	 */
	public void jumpUrl(String service_url) {
		Bundle args = new Bundle();
		args.putString("WEB_URL", service_url);
		startContainerActivity(WebViewFragment.class.getCanonicalName(), args);
	}
}
