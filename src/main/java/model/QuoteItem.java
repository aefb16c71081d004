/*
 * Holds one immutable quote entry; all three values are fixed at construction and read through the
 * public fields.
 */
package model;

/** A quote card: the text, its background drawable and the text colour. */
public final class QuoteItem {
    public final String text;
    public final int background;
    public final int textColor;

    public QuoteItem(String text, int background, int textColor) {
        this.text = text;
        this.background = background;
        this.textColor = textColor;
    }
}
