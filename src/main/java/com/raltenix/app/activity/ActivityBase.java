/*
 * Screen subclasses implement doOnCreate instead of onCreate; the base calls it after registering
 * the activity with ActivityManager and unregisters the activity in onDestroy before the platform
 * teardown. Subclasses give listener to their views and override onClickListenerActions, which
 * gets the clicked view's id.
 */
package com.raltenix.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.raltenix.app.entry.UserInfo;

/**
 * Base of the liveness screens: registers each screen with ActivityManager, hands creation to
 * doOnCreate and routes clicks on views that use listener to onClickListenerActions.
 */
public abstract class ActivityBase extends Activity {

    protected Activity activity = this;
    /**
     * Read once, when the activity instance is built.
     */
    protected UserInfo userInfo = UserInfo.getUserInfo();
    protected View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onClickListenerActions(v.getId());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes first, so the screen is already listed, and can be closed by
        // finishActivity, while doOnCreate runs.
        ActivityManager.addActivity(this);
        doOnCreate(savedInstanceState);
    }

    protected abstract void doOnCreate(Bundle savedInstanceState);

    protected void onClickListenerActions(int id) {
    }

    protected void toast(String msg, boolean longDuration) {
        Toast.makeText(this, msg, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }
}
