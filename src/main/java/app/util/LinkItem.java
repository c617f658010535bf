package app.util;

/**
 * One entry of the links list.
 */
public class LinkItem {
    public String link;
}
