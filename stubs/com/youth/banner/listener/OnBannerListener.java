/*
 * Stand-in for youth Banner 1.x (com.youth.banner), not served by any registry here:
 * told which page of a Banner was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
