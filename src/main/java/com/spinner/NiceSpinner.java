package com.spinner;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * The account input of the login screens: a text field whose drop-down of earlier entries opens
 * under the parent row given by setParentView. deleteListener is told which entry a row's delete
 * asks to drop.
 */
public class NiceSpinner extends AppCompatAutoCompleteTextView {

    public interface OnDeleteListener {
        void onDelete(int index, String text);
    }

    public OnDeleteListener deleteListener;

    public NiceSpinner(Context context) {
        super(context);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentView(View parent) {
        if (parent.getId() != View.NO_ID) {
            setDropDownAnchor(parent.getId());
        }
    }
}
