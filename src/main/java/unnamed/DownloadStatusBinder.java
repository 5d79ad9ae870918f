/*
 * Binds each download row and then swaps its status display by the item's handle result. Code 1
 * hides the image and shows the circular progress view with the current progress. Codes 0, 2 and 3
 * hide the progress view and show the image, each with its own drawable. This runs after the
 * library's own binding, and rows whose bindData is empty keep whatever the recycled view last
 * showed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.databinding.DownloadDataBind;
import com.solmerio.jimu.ui.download.viewmodel.DownloadItemViewModel;
import com.solmerio.jimu.wight.DownloadCircleProgressView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class DownloadStatusBinder extends BindingRecyclerViewAdapter<DownloadItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, DownloadItemViewModel downloadItemViewModel) {
        // Runs the library binding first so the row's variables are set before its views are
        // adjusted.
        super.onBindBinding(viewDataBinding, variableId, layoutRes, position, downloadItemViewModel);
        if (downloadItemViewModel.bindData.get() != null) {
            View root = viewDataBinding.getRoot();
            ImageView imageView = (ImageView) root.findViewById(R.id.imageOutmovie);
            DownloadDataBind downloadDataBind = downloadItemViewModel.bindData.get();
            DownloadCircleProgressView downloadCircleProgressView = (DownloadCircleProgressView) root.findViewById(R.id.downloadView);
            // The status icon shows instead of the progress view while no download runs, so it
            // takes the same tap.
            ClickBindingAdapter.onClickCommand(imageView, downloadItemViewModel.opCommand, false);
            int handleResult = downloadDataBind.getHandleResult();
            // The nested checks act as a switch on handleResult; any value outside 0 to 3 returns
            // without touching either view.
            if (handleResult != 0) {
                if (handleResult != 1) {
                    if (handleResult != 2) {
                        if (handleResult != 3) {
                            return;
                        }
                        imageView.setImageResource(R.drawable.ic_yunyue_download_stop);
                        downloadCircleProgressView.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        return;
                    }
                    imageView.setImageResource(R.drawable.ic_yunyue_download_finished);
                    downloadCircleProgressView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    return;
                }
                imageView.setImageResource(R.drawable.ic_yunyue_download_wait);
                imageView.setVisibility(View.GONE);
                // Exactly one of the two views shows in each handled state.
                downloadCircleProgressView.setVisibility(View.VISIBLE);
                downloadCircleProgressView.setProgress(downloadDataBind.getProgress());
                return;
            }
            imageView.setImageResource(R.drawable.ic_yunyue_download_start);
            downloadCircleProgressView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
