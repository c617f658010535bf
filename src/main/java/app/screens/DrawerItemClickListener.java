/*
 * Handles taps on the navigation drawer rows of Start_Activity by matching the row position. Row 0
 * closes the drawer. Rows 1 to 4 open this app's store page, share a store link, open the
 * publisher's store listing, or start an email, and each then closes the drawer. A position above
 * 4 matches no check and leaves the drawer open.
 */
package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.KP97.GBWhats.Activity.Start_Activity;
import com.KP97.GBWhats.R;

public class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    public final Start_Activity activity;

    public DrawerItemClickListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 only closes the drawer, which every other row also does after its own action.
        if (position == 0) {
            this.activity.drawerLayout.closeDrawers();
        }

        if (position == 1) {
            // The market scheme needs a store app; if none can handle it, startActivity throws
            // ActivityNotFoundException and the web page in the catch block opens instead.
            Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
            Intent gotoStore = new Intent(Intent.ACTION_VIEW, uri);
            // These flags open the store as its own task and document, and NO_HISTORY drops it
            // from the back stack once the user leaves it.
            gotoStore.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_NO_HISTORY);

            try {
                this.activity.startActivity(gotoStore);
            } catch (ActivityNotFoundException e) {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
            }

            this.activity.drawerLayout.closeDrawers();
        }

        if (position == 2) {
            // labelRes is the string resource id of the app's label, which becomes the share
            // subject.
            int labelId = this.activity.getApplicationInfo().labelRes;
            String packageName = this.activity.getPackageName();
            String shareText = "To Get GB Whatsapp Pro The Link \n ";
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(labelId));
            String storeLink = "https://play.google.com/store/apps/details?id=" + packageName;
            // The text sent is the fixed prefix followed by the web store link built from this
            // package name.
            shareText = shareText + storeLink;
            share.putExtra(Intent.EXTRA_TEXT, shareText);
            // The chooser lets the user pick the receiving app on each share.
            this.activity.startActivity(Intent.createChooser(share, "Share link:"));
            this.activity.drawerLayout.closeDrawers();
        }

        if (position == 3) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleStudio")));
            } catch (ActivityNotFoundException e) {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
            }

            this.activity.drawerLayout.closeDrawers();
        }

        if (position == 4) {
            Intent email = new Intent(Intent.ACTION_SEND);
            // message/rfc822 narrows the chooser to mail apps; an ActivityNotFoundException from
            // the start is swallowed, and the drawer still closes.
            email.setType("message/rfc822");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, this.activity.getResources().getString(R.string.app_name));
            email.putExtra(Intent.EXTRA_TEXT, "");

            try {
                this.activity.startActivity(Intent.createChooser(email, "Send mail..."));
            } catch (ActivityNotFoundException e) {
                ;
            }

            this.activity.drawerLayout.closeDrawers();
        }

    }
}
