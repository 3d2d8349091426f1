/*
 * Binds AboutFragment's views, which ButterKnife would otherwise look up for it. The constructor
 * finds the version TextView and six clickable views in source. Each click goes through a
 * DebouncingOnClickListener that forwards the clicked view to target.onClick. Each clickable view
 * is kept in a field so that unbind can detach its listener and drop the reference. unbind may run
 * only once for each instance.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;

public class AboutFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and unbind treats that as the sign that the bindings are already
     * cleared.
     */
    private AboutFragment target;

    private View tvShareView;
    private View tvBaseView;
    private View tvWelcomeView;
    private View tvPrivateView;
    private View tvServiceView;
    private View leftBackView;

    @UiThread
    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming mVersion if the layout lacks tv_version or it is not
        // a TextView, so layout and field must change together.
        target.mVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersion'", TextView.class);
        // The description string appears only in the exception thrown when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        tvShareView = view;
        // ButterKnife's debouncing drops a second click that arrives before the first one has been
        // handled, across all debounced views, so a double tap opens one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_base, "method 'onClick'");
        tvBaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_welcome, "method 'onClick'");
        tvWelcomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private, "method 'onClick'");
        tvPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // left_back must exist in the inflated layout, or binding fails, just as it does for the
        // other ids.
        view = Utils.findRequiredView(source, R.id.left_back, "method 'onClick'");
        leftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutFragment target = this.target;
        // A second unbind fails loudly instead of dereferencing the views that were already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second call hits the check above even if the rest of this
        // method fails.
        this.target = null;

        // After this, mVersion is null in the fragment, so code that runs after unbind must not
        // touch it.
        target.mVersion = null;

        // Removing the listener stops the view's anonymous listener from keeping the fragment
        // reachable.
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvBaseView.setOnClickListener(null);
        tvBaseView = null;
        tvWelcomeView.setOnClickListener(null);
        tvWelcomeView = null;
        tvPrivateView.setOnClickListener(null);
        tvPrivateView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        leftBackView.setOnClickListener(null);
        leftBackView = null;
    }
}
