package com.component.stateLayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenlenix.R;

/**
 * Holds the screen's content (the children given in XML) and one state view over it. Each show
 * call picks the state: content shows the children and hides the state view; empty, error, no
 * network and auth hide the children and show the state view with that state's tip. The button of
 * the error and no-network states calls refreshClick, the one of the auth state authClick.
 */
public class StateLayout extends FrameLayout {

    public static final int TYPE_ERROR = 1;
    public static final int TYPE_EMPTY = 2;
    public static final int TYPE_NO_NETWORK = 3;
    public static final int TYPE_AUTH = 4;

    private View stateView;
    private TextView tipView;
    private TextView buttonView;
    private OnViewRefreshListener refreshListener;
    /** Tips set through setTipText, by type; a null entry falls back to the default string. */
    private final String[] tips = new String[5];

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Replaces the default tip of a state; type 2 is the empty state.
     */
    public void setTipText(int type, String text) {
        if (type > 0 && type < tips.length) tips[type] = text;
    }

    public void showContentView() {
        showState(0, null);
    }

    public void showEmptyView() {
        showEmptyView(null);
    }

    public void showEmptyView(String msg) {
        showState(TYPE_EMPTY, msg);
    }

    public void showErrorView() {
        showErrorView(null);
    }

    public void showErrorView(String msg) {
        showState(TYPE_ERROR, msg);
    }

    public void showNoNetworkView() {
        showState(TYPE_NO_NETWORK, null);
    }

    public void showAuthView() {
        showState(TYPE_AUTH, null);
    }

    private void showState(int type, String msg) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) child.setVisibility(type == 0 ? VISIBLE : GONE);
        }
        if (type == 0) {
            if (stateView != null) stateView.setVisibility(GONE);
            return;
        }
        if (stateView == null) {
            stateView = LayoutInflater.from(getContext()).inflate(R.layout.state_layout_tip, this, false);
            tipView = stateView.findViewById(R.id.state_tip_text);
            buttonView = stateView.findViewById(R.id.state_tip_button);
            addView(stateView);
        }
        stateView.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(msg)) msg = tips[type];
        if (TextUtils.isEmpty(msg)) msg = getContext().getString(defaultTip(type));
        tipView.setText(msg);
        if (type == TYPE_EMPTY) {
            buttonView.setVisibility(GONE);
            return;
        }
        buttonView.setVisibility(VISIBLE);
        buttonView.setText(type == TYPE_AUTH ? R.string.state_go_auth : R.string.state_retry);
        buttonView.setOnClickListener(v -> {
            if (refreshListener == null) return;
            if (type == TYPE_AUTH) {
                refreshListener.authClick();
            } else {
                refreshListener.refreshClick();
            }
        });
    }

    private static int defaultTip(int type) {
        switch (type) {
            case TYPE_ERROR:
                return R.string.state_error_tip;
            case TYPE_NO_NETWORK:
                return R.string.state_no_network_tip;
            case TYPE_AUTH:
                return R.string.state_auth_tip;
            default:
                return R.string.state_empty_tip;
        }
    }

    public interface OnViewRefreshListener {
        void refreshClick();

        void loginClick();

        void authClick();
    }
}
