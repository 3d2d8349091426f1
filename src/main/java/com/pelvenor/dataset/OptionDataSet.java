package com.pelvenor.dataset;

import java.util.List;

/**
 * 选项数据
 */
public interface OptionDataSet extends PickerDataSet {
    /**
     * 返回选项的实际内容(通常是id)
     *
     * @return 选项的实际内容
     */
    String getValue();

    /**
     * 返回子项集合(无子项则返回null)
     *
     * @return null或子项集合
     */
    List<? extends OptionDataSet> getSubs();
}
