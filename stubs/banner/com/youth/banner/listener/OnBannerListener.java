// Stand-in for Banner 1.4 (com.youth.banner, not served here): hears a tap on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position is the index of the tapped item in the list given to setImages. */
    void OnBannerClick(int position);
}
