/*
 * Models one category cell in HomeGridViewModel's grid. It holds the category for layout binding,
 * and on tap converts it to a SecondPagerParam and routes to the category page by id, sending that
 * parameter along.
 */
package com.solmerio.jimu.ui.list.viewmodel.rv.second;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeGridViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.UrlRouter;

public class CategoryItemViewModel extends MultiItemViewModel<HomeGridViewModel> {
    public ObservableField<JMChannelResponse.Category> category = new ObservableField<>();
    public int placeholderRes;
    public CategoryItemViewModel(HomeGridViewModel viewModel, JMChannelResponse.Category category) {
        super(viewModel);
        // empty command, created but not kept
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
        this.category.set(category);
        this.placeholderRes=R.drawable.placeholder;
    }

    public BindingCommand jumpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The category is read when the tap happens, so a later set on the field changes where
            // the tap leads.
            SecondPagerParam secondPagerParam= getSecondPagerParam( category.get());
            UrlRouter.jumpUrl(viewModel, "mtjimu://category?id=" + secondPagerParam.id, secondPagerParam);
        }
    });

    /**
     * Copies the display fields one by one and fixes type to "category". jumpUrl stays null and
     * jumpComment stays false.
     */
    public SecondPagerParam getSecondPagerParam(JMChannelResponse.Category category){
        SecondPagerParam secondPagerParam = new SecondPagerParam();
        secondPagerParam.bgImgurl = category.getBgImage();
        secondPagerParam.subTitle = category.getSubTitle();
        secondPagerParam.title = category.getTitle();
        secondPagerParam.createdAt = category.getCreatedAt();
        secondPagerParam.id = category.getId();
        secondPagerParam.showname = category.getShowname();
        secondPagerParam.remark = category.getRemark();
        secondPagerParam.type ="category";
        return  secondPagerParam;
    }
}
