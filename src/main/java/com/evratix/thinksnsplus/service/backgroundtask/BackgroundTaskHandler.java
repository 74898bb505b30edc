package com.evratix.thinksnsplus.service.backgroundtask;

/**
 * The app's handler of the tasks run in the background (a presenter may hold one; none of its work is asked for).
 */
public class BackgroundTaskHandler {
}
