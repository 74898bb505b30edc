package com.evratix.thinksnsplus.data.beans.share;

import com.evratix.baseproject.share.ShareContent;

/**
 * The app's share content.
 */
public class TSShareContent extends ShareContent {
}
