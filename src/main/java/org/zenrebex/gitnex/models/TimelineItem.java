package org.zenrebex.gitnex.models;

/** An entry of an issue's or pull request's timeline, as far as its callers use it so far. */
public class TimelineItem {
}
