/*
 * Models one work cell in a list owned by HomeListViewModel. The constructor copies the work's
 * cover, title, duration, curated flag and first creator into observable fields for layout
 * binding, and writes the processed cover URL back into the work. Two commands handle taps: one
 * routes to the work page by id, the other opens the first creator's personal center.
 */
package com.solmerio.jimu.ui.list.viewmodel.rv.second;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMWorks;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.VerificationUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.StringUtils;

public class WorksItemViewModel extends MultiItemViewModel<HomeListViewModel> {
    public ObservableField<JMWorks> works = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> creatorName = new ObservableField<>();
    public ObservableField<String> coverUrl = new ObservableField<>();
    public ObservableField<String> duration = new ObservableField<>();
    public ObservableField<String> creatorAvatar = new ObservableField<>();
    public ObservableField<Boolean> delicated = new ObservableField<>();
    public ObservableField<Integer> identifiedLevel = new ObservableField<>(0);
    public int vipIcon;
    public int placeholderRes;
    // The same fields under the names the work row layout binds.
    public ObservableField<Boolean> delicated1 = delicated;
    public ObservableField<Integer> vipIconStatus = identifiedLevel;
    public ObservableField<String> image = coverUrl, durationStr = duration, head = creatorAvatar, nickname = creatorName;
    public WorksItemViewModel(HomeListViewModel viewModel, JMWorks works) {
        super(viewModel);
        // empty command, created but not kept
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });

        // With null works every field keeps its starting value: null, except identifiedLevel and
        // vipIcon, which stay 0.
        if (works != null) {
            String coverUrl = works.getCover();
            // A URL that already has a query ("?") is used unchanged. Otherwise it is cropped with
            // AppState.scrollOffset in the argument where wrapImageW passes a width.
            if (!StringUtils.isEmpty(coverUrl) && !coverUrl.contains("?")) {
              coverUrl = BitmapUtils.cropImage(coverUrl, AppState.scrollOffset);
            }
            System.out.println(coverUrl);
            // The cover is written back into the works object, so later reads through works.get()
            // see the same URL as the bound coverUrl.
            works.setCover(coverUrl);
            this.coverUrl.set(coverUrl);
            title.set(works.getTitle());
            duration.set(works.getDurationStr());
            int delicated = works.getDelicated();
            // Only the value 1 counts as curated; 0 or any other value shows false.
            this.delicated.set(delicated==1);
           
            // Only the first creator is shown. A null or empty list leaves the creator name and
            // avatar null and identifiedLevel 0.
            if (works.getCreators() != null && works.getCreators().size() > 0) {
                creatorName.set(works.getCreators().get(0).getNickname());
                creatorAvatar.set(works.getCreators().get(0).getAvatar());
                vipIcon= VerificationUtils.vipIcon(works.getCreators().get(0).getIdentified());
                identifiedLevel.set(works.getCreators().get(0).getIdentified());
            }
        }

        this.works.set(works);
        // The placeholder is set even when works is null, so the layout always has an image to
        // fall back on.
        placeholderRes=R.drawable.placeholder;
    }

    /**
     * Uses the same query check as the constructor, but crops to the given widthDP.
     */
    private String wrapImageW(String imageUrl, int widthDP) {
        if (!StringUtils.isEmpty(imageUrl) && !imageUrl.contains("?")) {
            imageUrl=BitmapUtils.cropImage(imageUrl, widthDP);
        }
        return imageUrl;
    }
    public BindingCommand jumpWorkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The route carries only the workId; the target page looks the work up itself.
            viewModel.jumpUrl("mtjimu://works?id=" + works.get().getWorkId());
        }
    });
    public BindingCommand openCreatorCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no creators the tap does nothing. Otherwise the first creator's uuid goes under
            // "FRAGMENT_CONTENT" to PersonalCenterFragment, which is started in a container
            // activity named by its canonical class name.
            if(works.get().getCreators() != null && works.get().getCreators().size()>0){
                Bundle bundle = new Bundle();
                bundle.putString("FRAGMENT_CONTENT", works.get().getCreators().get(0).getUuid());
                viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
            }

        }
    });
    // The row and avatar taps under the names the work row layout binds.
    public BindingCommand itemClick = jumpWorkCommand, userClick = openCreatorCommand;
}
