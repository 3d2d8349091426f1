/*
 * Base dialog that builds its presenter and content view at construction and can show or hide one
 * shared loading indicator. The constructor calls createPresenter, getLayoutId and lazyRequest in
 * that order, so subclass overrides run before the subclass's own field initialisers. loading
 * creates the Progress once and reuses it later, and cancelLoading dismisses it only when it is
 * showing.
 */
package com.talnotia.ui.loginRegister;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;

import com.zenlenix.base.BaseView;
import com.zenlenix.base.PresenterImp;
import com.talnotia.R;
import com.component.widget.Progress;

import java.lang.ref.WeakReference;

public abstract class BaseDialog<P extends PresenterImp> extends Dialog implements BaseView {
    @Nullable
    public P mPresenter;
    protected Progress mProgress;
    private Context context;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        mPresenter = createPresenter();
        setContentView(getLayoutId());
        lazyRequest();
    }

    protected void lazyRequest() {
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    public void loading() {
        if (mProgress == null) {
            WeakReference<Context> reference = new WeakReference<>(context);
            mProgress = new Progress(reference.get(), context.getString(R.string.loading_text_tip));
        }
        // The isShowing check lets repeated loading calls show the indicator only once.
        if (!mProgress.isShowing()) {
            mProgress.show();
        }
    }

    public void cancelLoading() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }
}
