package app.call;

import android.content.Context;
import android.content.SharedPreferences;

public class MessagePrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public MessagePrefs(Context context){
        // Mode 0 is private to the app.
        prefs = context.getSharedPreferences("androidsend-message", 0);
        // One editor is kept; its changes stick only after commit or apply.
        editor = prefs.edit();
    }
}
