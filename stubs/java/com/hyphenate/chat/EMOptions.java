// Stand-in for Hyphenate's (Easemob's) EMOptions: the instant-messaging client's settings (none are used here).
package com.hyphenate.chat;

public class EMOptions {
}
