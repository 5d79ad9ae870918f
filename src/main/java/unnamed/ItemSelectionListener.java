package unnamed;

/**
 * 切页通知
 */
public interface ItemSelectionListener {
    /**
     * 选中了
     */
    void onSelected(int section, int item);
    /**
     * 即将离开
     */
    void onLeave(int section, int item, float percent, boolean forward);
    /**
     * 移动页面
     */
    void onEnter(int section, int item, float percent, boolean forward);
    /**
     * 离开完成
     */
    void onDeselected(final int section, final int item);
}
