package com.fs.starbucks.widget;

/**
 * Listener for swipe list events. Every method is abstract, so an implementation must supply all
 * of them. onChangeSwipeMode is the only method that returns a value. The array passed to
 * onDismiss is named as positions in reverse sorted order.
 */
public interface SwipeListViewListener {
	/**
	 * 选择模式状态变化
	 * @param changeChoiceMode
	 * @return
	 */
    int onChangeSwipeMode(int changeChoiceMode);

    /**
     * 打开
     * @param position
     * @param toRight
     */
    void onOpened(int position, boolean toRight);

    /**
     * 关闭
     * @param position
     * @param fromRight
     */
    void onClosed(int position, boolean fromRight);

    /**
     * 开始打开
     * @param position
     * @param action
     * @param right
     */
    void onStartOpen(int position, int action, boolean right);

    /**
     * 开始关闭
     * @param position
     * @param right
     */
    void onStartClose(int position, boolean right);

    /**
     * 选择改变
     */
    void onChoiceChanged(int position, boolean selected);

    /**
     * 选择开始
     */
    void onChoiceStarted();

    /**
     * 选择结束
     */
    void onChoiceEnded();

    /**
     * 第一项
     */
    void onFirstListItem();

    /**
     * 最后一项
     */
    void onLastListItem();

    /**
     * 列表改变
     */
    void onListChanged();

    /**
     * 滚动/翻
     * @param position
     * @param x
     */
    void onMove(int position, float x);

    /**
     * Call when user clicks on FrontView
     * @param position
     */
    void onClickFrontView(int position);

    /**
     * Call when user clicks on BackView
     * @param position
     */
    void onClickBackView(int position);

    /**
     * 删除（OnTouch中的删除）
     * @param reverseSortedPositions
     */
    void onDismiss(int[] reverseSortedPositions);
}
