package com.pelvenor.dataset;

/**
* 数据集
*/
public interface PickerDataSet {
  /**
   * 返回需要展示的选项
   *
   * @return 需要展示的选项
   */
  CharSequence getCharSequence();
}
