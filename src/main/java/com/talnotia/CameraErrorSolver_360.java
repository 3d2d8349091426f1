package com.talnotia;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.component.widget.SimDialog;
import com.raltenix.FaceAuthHelper;
import com.talnotia.ui.Component;

/**
 * Starts the face check for a fragment and handles a camera that will not open (result 203, as on
 * 360 phones, where the permission is refused without a prompt): it asks for the camera
 * permission in a dialog whose buttons call back the fragment, which then opens the system
 * settings through confirmSystemSet.
 */
public class CameraErrorSolver_360 {

    private final Fragment fragment;
    private FaceAuthHelper faceAuthHelper;

    private CameraErrorSolver_360(Fragment fragment) {
        this.fragment = fragment;
    }

    public static CameraErrorSolver_360 newInstance(Fragment fragment) {
        return new CameraErrorSolver_360(fragment);
    }

    public void startAuth() {
        faceAuthHelper = new FaceAuthHelper(fragment);
        faceAuthHelper.startAuth();
    }

    public FaceAuthHelper faceAuthHelper() {
        return faceAuthHelper;
    }

    /**
     * The fragment must implement SimDialog.Callback.
     */
    public void requestCameraPermission(Fragment fragment) {
        if (fragment.getActivity() == null) {
            return;
        }
        new Component.RequireCameraPermissionDialog()
                .buildWindow(fragment.getActivity(), (SimDialog.Callback) fragment).show();
    }

    public void confirmSystemSet() {
        if (fragment.getContext() == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + fragment.getContext().getPackageName()));
        fragment.startActivity(intent);
    }

    public void destroy() {
        if (faceAuthHelper != null) {
            faceAuthHelper.onDestory();
        }
    }
}
