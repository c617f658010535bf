/*
 * Holds one static click count shared by both video-call click listeners.
 */
package app.call;

public class ClickCounter {
    public static int clickCount = 0;
}
