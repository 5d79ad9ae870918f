package com.solmerio.jimu.wight.viewpager;

/**
 * 监听选择和初始化接口
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成时调用此方法
     */
    void onInitComplete();

    /**
     * 释放监听
     *
     * @param isNext   是否下一个视频
     * @param position 当前位置
     */
    void onPageRelease(boolean isNext, int position);//释放其他的视频

    /**
     * 选择监听
     *
     * @param position 当前位置
     */
    void onPageSelected(int position, boolean isLastPage);
}
