/*
 * Exposes a wheel's items of type T by index, with their count.
 */
package com.pelvenor.adapter;

public interface WheelAdapter<T> {
    T getItem(int index);
    int getItemCount();
}
