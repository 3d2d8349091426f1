package com.component.pop;

/**
 * A text row of a PopWindow, under its view; tapping it closes the window.
 */
public class PopItemAction {

    final String text;

    public PopItemAction(String text) {
        this.text = text;
    }
}
