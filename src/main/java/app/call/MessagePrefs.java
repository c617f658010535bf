/*
 * Opens the private "androidsend-message" preferences and keeps one editor from it; edits persist
 * only after that editor commits or applies.
 */
package app.call;

import android.content.Context;
import android.content.SharedPreferences;

public class MessagePrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public MessagePrefs(Context context){
        prefs = context.getSharedPreferences("androidsend-message", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
