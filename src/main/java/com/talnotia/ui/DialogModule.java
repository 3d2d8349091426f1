/*
 * Holds prebuilt dialogs; RegisterDialog configures a SimDialog with the register-failure message
 * and cancel and confirm labels from string resources.
 */
package com.talnotia.ui;

import android.content.Context;

import com.talnotia.R;
import com.component.widget.SimDialog;

import java.lang.ref.WeakReference;

public class DialogModule {

    public static class RegisterDialog {
        WeakReference<Context> weakReference;
        SimDialog simDialog;

        public RegisterDialog(final Context context, SimDialog.Callback callback) {
            weakReference = new WeakReference<>(context);
            simDialog = new SimDialog(weakReference.get(), callback)
                    .setContent(context.getString(R.string.register_fail_content))
                    .setCancelBtn(context.getString(R.string.cancel))
                    .setSureBtn(context.getString(R.string.sure));

        }

        /**
         * Each call returns the same dialog built in the constructor, so repeated calls share one
         * instance.
         */
        public SimDialog get() {
            return simDialog;
        }
    }
}
