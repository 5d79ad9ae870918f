/*
 * Callback receiving the clicked row's position and its data item.
 */
package unnamed;

/**
 * 列表条目点击接口
 */

public interface OnItemClickListener<T> {
    void onClick(int postion, T item);

}
