package com.bs.rider.view;

/**
 * Wheel adapter.
 */
public interface WheelAdapter {

    /**
     * 获取项目数量
     *
     * @return 项目数量
     */
    int getItemsCount();

    /**
     * 获取一个项文本通过索引
     *
     * @param index the item index
     * @return 项文本
     */
    String getItem(int index);

    /**
     * 获取最大长度
     *
     * @return 最大长度
     */
    int getMaximumLength();
}
