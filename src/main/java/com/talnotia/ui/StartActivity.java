/*
 * Sends the user straight to RootAct when BANER_PLAYED is stored as true, and to LogoActivity
 * otherwise. Both starts use FLAG_ACTIVITY_CLEAR_TOP, and the activity then finishes itself.
 * Unlike SplashActivity, it does not compare the stored app version.
 */
package com.talnotia.ui;

import android.content.Intent;

import com.zenlenix.base.SimBaseMvpAct;
import com.zenlenix.utils.SpUtils;

public class StartActivity extends SimBaseMvpAct {
    @Override
    protected int layoutRes() {
        return 0;
    }

    @Override
    public void onFail(Throwable e, String url, String message) {

    }

    @Override
    protected void initialize() {
        if (SpUtils.getBoolean("BANER_PLAYED", false)) {
            redirectToMain();
        } else {
            redirectToLogo();
        }
        // Finishing after the start removes this activity, so Back does not return to it.
        finish();
    }

    private void redirectToMain() {
        Intent intent = new Intent(this, RootAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void redirectToLogo() {
        Intent intent = new Intent(this, LogoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
