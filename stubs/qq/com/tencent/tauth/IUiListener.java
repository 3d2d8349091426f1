// Stand-in for the Tencent QQ open SDK IUiListener: the answer to a QQ / Qzone share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
