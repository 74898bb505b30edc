package com.evratix.thinksnsplus.data.source.local;

/**
 * The unread-message marks kept on the device. The presenters that take it call none of its members.
 */
public interface FlushMessageBeanGreenDao {
}
