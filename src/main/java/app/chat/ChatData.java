/*
 * Holds the demo content as parallel arrays: six descriptions, six profile drawable ids, six name
 * lists and six picture sets of six entries each, plus one 31-line script. Every six-entry array
 * accepts any index from 0 to 5, so one index can pick the matching name, picture and text across
 * tables, while chatMessages needs its own bound. The three int counters keep their starting value
 * of 0 until code elsewhere assigns them, since nothing in this class changes them.
 */
package app.chat;

import com.KP97.GBWhats.R;

/**
 * Static tables of demo contact data shared by the whole process. Nothing here is final, so any
 * caller can reassign or edit an array, and every reader sees the change.
 */
public class ChatData {

    /**
     * Starts at 0 by the Java default. It is static, so it survives activity changes but resets
     * when the process restarts.
     */
    public static int currentIndex;

    public static String[] messengerDescriptions = new String[]{
            "It features cross-platform support between most mobile phone and computer operating systems. There is also a web client for those platforms without a native app. The app also features voice chat, multiple text chats, GIF support, and more. People on the service can create their own servers or join others as they need.",
            "Discord is easily among the best messenger apps for gamers. It features cross-platform support between most mobile phone and computer operating systems. There is also a web client for those platforms without a native app. The app also features voice chat, multiple text chats, GIF support, and more. People on the service can create their own servers or join others as they need. It\u2019s mostly for gaming. However, some people use it just for its fantastic organizational system and above average voice chat capabilities. It\u2019s also completely free with no in-app purchases or ads.",
            "Band is an up-and-coming chat app for groups. You can create all the groups you want to and invite all the people you want to them. The developers recommend this app to people on sports teams, school groups, gaming clans, work groups, and anything like that. Everybody joins in, chats it up, and has a good time. You can organize your groups into various channels similar to apps like Discord and Slack. You can also directly message individuals and add calendar events for group activities. It worked well in our testing and it\u2019s free to use.",
            "Slowly but surely, the world is moving away from SMS and MMS as the default way to text message people. It started years ago with apps like AOL Instant Messenger and has evolved into a plethora of options that all work really well. The evolution definitely kicked it up a notch over the last few years. You have basically more options now than you\u2019ll ever need. Which messenger apps are the best? In this list, we\u2019ll explore the best messenger apps and chat apps for Android.",
            "Kik is another popular messenger app. It lets you choose a screen name instead of a real name or a phone number. That gives it a distinctly old school feeling. The app is especially popular with casual mobile gamers and people who like random chatting mostly. The app also includes stickers, emoji, group chats, video chats, themes, and Material Design. The in-app purchases give you additional sticker packs and other stuff like that. Another good chat app in this genre is GroupMe. It has many of the same features and caters to the same type of people.",
            "Facebook Messenger is among the most popular messenger apps. Facebook has two chat apps for this. The regular one includes all the features like chat heads, stickers, and other features. The Lite version is just a basic chat app with far fewer frills. Those heavily invested in the Facebook Messenger experience may want the regular app. However, those who don\u2019t want to deal with Facebook\u2019s nonsense should use the Lite version. Facebook is eventually introducing ads to these chat apps. However, they are otherwise free to use. Facebook had some security issues earlier in 2018. We don\u2019t imagine the social network becoming irrelevant due to that, though. Many people will still use Facebook."
    };
    /**
     * These are resource ids, not images, and each must be resolved through the app's Resources to
     * get a drawable.
     */
    public static int[] profilePics = {
            R.drawable.pic_1,
            R.drawable.pic_2,
            R.drawable.pic_3,
            R.drawable.pic_4,
            R.drawable.pic_5,
            R.drawable.pic_6
    };
    /**
     * 31 lines, indices 0 to 30. A counter stepping through them must stop or wrap at
     * chatMessages.length to avoid ArrayIndexOutOfBoundsException.
     */
    public static String[] chatMessages = {
            "Hi.",
            "How are you ?",
            "I'm also fine...",
            "Where are you from ?",
            "Oh, Thats Great , I love that place.",
            "What are you doing ?",
            "Ohh, I love to do things like that",
            "What's your hobbies.?",
            "Ohh really",
            "Well i like to swim , read and make new friends",
            "Where you been travel in the world.?",
            "Oh Yeah",
            "I also love tour and go around the world",
            "What is your age ?",
            "Ok I am also same as your age",
            "Tell me something about your likes & dislikes",
            "I love those things to do",
            "You're so good",
            "Ohh , thanks",
            "What are you doing for living",
            "That's good",
            "Well, I'm a professional model",
            "Do you like modeling",
            "Ohh really thank you",
            "You know it's passionate for me",
            "Well i have to go now",
            "Something argent come for me",
            "See you soon",
            "Nice to meet you",
            "Take care",
            "Ok Byee ,Talk to you later"
    };
    /**
     * Six names, the same length as picSetOne, so nameListOne[i] and picSetOne[i] can share any
     * index i from 0 to 5.
     */
    public static String[] nameListOne = {
            "Hailey",
            "Clara",
            "Maria",
            "Sara",
            "Amy",
            "Ember"
    };
    /**
     * Six names matched by length to picSetTwo. As with the first list, an entry added here needs
     * its picture added at the same position there, or an index shared between them runs past the
     * shorter array.
     */
    public static String[] nameListTwo = {
            "Alivia",
            "Leila",
            "Selena",
            "Monika",
            "Juhi",
            "Jane"
    };
    /**
     * Written on one line but the same shape as the other name lists: six entries, indices 0 to 5,
     * paired by position with picSetThree.
     */
    public static String[] nameListThree = {"Soha", "Malika", "Ruhana", "Roshel", "Jessica", "Stephanie"};
    /**
     * Six names paired by position with picSetFour. Reordering one array without the other shows a
     * name with the wrong picture but throws no error, since both stay six long.
     */
    public static String[] nameListFour = {
            "Talia",
            "Kiara",
            "Tina",
            "Scarlet",
            "Dipika",
            "Helena"
    };
    /**
     * Six names paired by position with picSetFive. Because nameListOne to nameListSix are all six
     * long, a group number and a position inside that group each range over 0 to 5.
     */
    public static String[] nameListFive = {
            "Mira",
            "Charli",
            "Sasha",
            "Julie",
            "Heena",
            "Chaya"
    };
    /**
     * Paired by position with picSetSix. This is the sixth and last group, so a group counter that
     * steps past it has no further table to read.
     */
    public static String[] nameListSix = {
            "Anita",
            "Liv",
            "Anika",
            "Linda",
            "Zaria",
            "Perry"
    };
    /**
     * Same length as nameListOne. Adding or removing an entry in one without the other breaks any
     * index shared between them.
     */
    public static int[] picSetOne = {
            R.drawable.pic_1_1,
            R.drawable.pic_1_2,
            R.drawable.pic_1_3,
            R.drawable.pic_1_4,
            R.drawable.pic_1_5,
            R.drawable.pic_1_6
    };
    /**
     * Six ids in the same order as nameListTwo. R.drawable constants are fixed at build time, so
     * the array can be edited at run time, but a new picture needs a new drawable in the app's
     * resources.
     */
    public static int[] picSetTwo = {
            R.drawable.pic_2_1,
            R.drawable.pic_2_2,
            R.drawable.pic_2_3,
            R.drawable.pic_2_4,
            R.drawable.pic_2_5,
            R.drawable.pic_2_6
    };
    /**
     * Six ids paired by position with nameListThree. Its length, not the name list's, bounds any
     * index used for an image lookup.
     */
    public static int[] picSetThree = {
            R.drawable.pic_3_1,
            R.drawable.pic_3_2,
            R.drawable.pic_3_3,
            R.drawable.pic_3_4,
            R.drawable.pic_3_5,
            R.drawable.pic_3_6
    };
    /**
     * Six ids paired by position with nameListFour. Swapping one element changes that contact's
     * picture for every later reader.
     */
    public static int[] picSetFour = {
            R.drawable.pic_4_1,
            R.drawable.pic_4_2,
            R.drawable.pic_4_3,
            R.drawable.pic_4_4,
            R.drawable.pic_4_5,
            R.drawable.pic_4_6
    };
    /**
     * Six ids paired by position with nameListFive: an index i from 0 to 5 gives nameListFive[i]
     * and picSetFive[i] for the same contact slot.
     */
    public static int[] picSetFive = {
            R.drawable.pic_5_1,
            R.drawable.pic_5_2,
            R.drawable.pic_5_3,
            R.drawable.pic_5_4,
            R.drawable.pic_5_5,
            R.drawable.pic_5_6
    };
    /**
     * Six ids paired by position with nameListSix. The six picSets together hold 36 ids, one for
     * each name across the six lists.
     */
    public static int[] picSetSix = {
            R.drawable.pic_6_1,
            R.drawable.pic_6_2,
            R.drawable.pic_6_3,
            R.drawable.pic_6_4,
            R.drawable.pic_6_5,
            R.drawable.pic_6_6
    };
    /**
     * The explicit 0 matches the Java default. Both are plain static ints with no
     * synchronization, so updates from more than one thread are not atomic.
     */
    public static int currentPosition = 0;
    /**
     * Holds 0 until some caller assigns it. Used as an index, that value points at the first entry
     * of whichever array it is used with.
     */
    public static int selectedImage = 0;


}
