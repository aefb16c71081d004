/*
 * Immutable row model for the Home list. name always holds the same string as title, and the
 * one-argument constructor leaves the row without an icon.
 */
package app.model;

/**
 * One row of the Home list: a title and an optional drawable (0 = none). Marker rows such as
 * "TOP_STATUS" or "BANNER_AD" use the title only to keep the positions.
 */
public final class StatusItem {
    public final String title;
    public final String name;
    public final int iconId;

    public StatusItem(String title, int iconId) {
        this.title = title;
        this.name = title;
        this.iconId = iconId;
    }

    public StatusItem(String title) {
        this(title, 0);
    }
}
