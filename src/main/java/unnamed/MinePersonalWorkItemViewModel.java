/*
 * Item view model for one work in the user's work list. The constructor rewrites the row's cover
 * and stores the row, then fills the observable image fields. For works of type 3 it picks up to
 * two preview images and a remaining-count label; for other types it uses only the cover. The
 * bound commands read the stored row back and route by its checked value, by mediaType or by
 * adapter position.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.PropertiesUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MinePersonalWorkItemViewModel extends MultiItemViewModel<MineListViewModel> {
	public ObservableField<JMPersonalWorkResponse.RowsBean> work = new ObservableField<>();
	public ObservableField<String> coverImage = new ObservableField<>();
	public ObservableField<String> secondImage = new ObservableField<>();
	public ObservableField<String> imageCountText = new ObservableField<>();
	public ObservableField<Boolean> hasMoreImages = new ObservableField<>();

	public int placeholderResId;

	public String mediaType;

	public MinePersonalWorkItemViewModel(MineListViewModel viewModel, final JMPersonalWorkResponse.RowsBean work, String mediaType) {
		super(viewModel);
		this.mediaType = mediaType;
		// The cover passed through cropImage at 160 dp in pixels is written back into the row
		// itself, so every later reader of work sees that value.
		work.setCover(BitmapUtils.cropImage(work.getCover(), UIUtil.dip2px(viewModel.getApplication(), 160.0f)));
		this.work.set(work);
		// 图集作品：展示前两张图片及剩余张数
		if (work.getWorkType() == 3) {
			if (work.getImages() != null) {
				if (work.getImages().size() == 1) {
					coverImage.set(work.getImages().get(0));
				} else if (work.getImages().size() > 1) {
					coverImage.set(work.getImages().get(0));
					secondImage.set(work.getImages().get(1));
				}
				// Example: 5 images shows images 0 and 1, sets hasMoreImages true and the text
				// "3". With 2 images the flag is false. A null list leaves all four fields unset.
				if (work.getImages().size() > 2) {
					hasMoreImages.set(true);
					imageCountText.set("" + (work.getImages().size() - 2));
				} else {
					hasMoreImages.set(false);
				}
			}
		} else {
			coverImage.set(work.getCover());

		}
		placeholderResId = R.drawable.shape_placeholder;
	}


	public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			// A checked value of 1 posts a click event and 2 posts a check event. Any other value
			// does nothing.
			if (work.get().getChecked() == 1) {
				viewModel.uiEvents.shareEvent.setValue(work.get());
			} else if (work.get().getChecked() == 2) {
				viewModel.uiEvents.reasonEvent.setValue(work.get());
			}


		}
	});

	public BindingCommand worksCommand = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			if(work.get().getChecked()==1) {
				UrlRouter.jumpUrl(viewModel, "mtjimu://works?id="+work.get().getWorkId());
			}
		}
	});


	public BindingCommand editCommand = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {

			JMPersonalWorkResponse.RowsBean bean = work.get();
			if (bean != null) {
				String workid = bean.getWorkId();
				String type = "";
				// The editor type comes from the mediaType given to the constructor, not from the
				// row. An unknown value shows a toast and returns without navigating.
				if ("1".equals(mediaType)) {
					type = "video";
				} else if ("2".equals(mediaType)) {
					type = "article";
				} else if ("3".equals(mediaType)) {
					type = "photo";
				} else {
					ToastUtils.showLong("未定义类型");
					return ;
				}
				String url = PropertiesUtils.instance(CommonApplication.getApplication()).getWebserverUrl() + "editor.html?type="+type+"&workid="+workid ;
				viewModel.jumpUrl(url);
			}

		}
	});

	public BindingCommand selectPositionCommand = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			// The adapter position is stored in the row before posting, so observers of
			// selectPositionEvent receive it with the row.
			work.get().setPosition(viewModel.getItemPosition(MinePersonalWorkItemViewModel.this));
			viewModel.uiEvents.deleteEvent.setValue(work.get());
		}
	});

}
