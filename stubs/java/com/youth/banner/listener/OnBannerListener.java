// Stand-in for youth Banner 1.4.x, used because the library is not served.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called when the page showing image {@code position} is clicked. */
    void OnBannerClick(int position);
}
