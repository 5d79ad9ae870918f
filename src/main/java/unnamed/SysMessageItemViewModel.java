/*
 * Item view model for one system message row, holding the message, its content text and a display
 * time. The constructor stores the message and fixes the row layout. It formats the creation time
 * through TimeUtils and falls back to the raw string.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMSysMessageListResponse;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.utils.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class SysMessageItemViewModel extends MultiItemViewModel<MineMessageViewModel> {
    public ObservableField<JMSysMessageListResponse.RowsBean> message = new ObservableField<>();

    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> contentText = new ObservableField<>();
    /**
     * Each item owns its own formatter, so no instance is shared between rows.
     */
    @SuppressLint("SimpleDateFormat")
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public int itemLayout;

    public SysMessageItemViewModel(String timeText,MineMessageViewModel viewModel, JMSysMessageListResponse.RowsBean t) {
        super(viewModel);
        /*
         * 点击单个消息 页面跳转
         */
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                String url = message.get().getSchema();
                UrlRouter.jumpUrl(SysMessageItemViewModel.this.viewModel, url);
            }
        });
        message.set(t);

        this.itemLayout = R.mipmap.ic_sys_message;
        String timeT = t.getCreatedAt();
        // The timeText parameter becomes the content text, while the field of the same name
        // receives the formatted time.
        contentText.set(timeText);
        try {
            Date date = format.parse(timeT);
            String ms = TimeUtils.getMsgFormatTimeForSimple(date.getTime());
            this.timeText.set(ms);
        } catch (Exception e) {
            this.timeText.set(timeT);
        }

    }
}
