/*
 * Calls a dialog wrapper must support. Advertise delegates each one to a wrapped instance and
 * chains dialogs through close and setVisibleToUser.
 */
package com.talnotia.ui.advertisement;

import android.app.Dialog;
import android.view.View;

import java.util.List;

public interface IAdvertise<T> {

    void show();

    void dismiss();

    void insertData(List<T> data);

    void setVisibleToUser(boolean show);

    boolean isClosed();

    Dialog dialog();

    void close(View.OnClickListener closeListener);
}
