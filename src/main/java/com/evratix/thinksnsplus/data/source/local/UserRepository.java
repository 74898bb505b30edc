package com.evratix.thinksnsplus.data.source.local;

import javax.inject.Inject;

/**
 * The users kept on the device. The video list takes it and calls none of its members.
 */
public class UserRepository {

    @Inject
    public UserRepository() {
    }
}
