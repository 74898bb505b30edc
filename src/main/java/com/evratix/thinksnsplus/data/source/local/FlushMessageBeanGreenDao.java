package com.evratix.thinksnsplus.data.source.local;

/**
 * The local store of flushed (unread-count) messages, as the presenters are given it.
 */
public interface FlushMessageBeanGreenDao {
}
