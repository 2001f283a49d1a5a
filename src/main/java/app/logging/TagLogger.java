/*
 * Writes messages for one Android log tag. When secondary tags were given, each message gets a
 * bracketed prefix listing them. The constructor records the lowest priority that Log.isLoggable
 * allows for the tag. debug and verbose write only when that level permits them, while error and
 * warn always write.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

import t4.j_2;

public class TagLogger {

    public final String prefix;
    public final String tag;
    public final int level;

    public TagLogger(String tag, String... secondaryTags) {
        // For example, secondary tags "net" and "io" give the prefix "[net,io] ", and no secondary
        // tags give an empty prefix.
        prefix = secondaryTags.length == 0 ? "" : createPrefix(secondaryTags);
        this.tag = tag;

        new j_2(tag, null);

        // Lowest priority that is loggable for this tag, or 8 if none is.
        int level = 2;
        // For example, if INFO (4) is the lowest loggable priority, level ends at 4, so debug (3)
        // and verbose (2) are dropped.
        while(level <= 7 && !Log.isLoggable(this.tag, level)) {
            level++;
        }
        this.level = level;
    }

    private String createPrefix(String[] tags) {
        int N = tags.length;

        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (int i = 0; i < N; ++i) {
            final String tag = tags[i];
            // Length 1 means only the bracket has been written, so commas go between tags and
            // never before the first one.
            if (sb.length() > 1) sb.append(",");
            sb.append(tag);
        }
        sb.append("] ");
        return sb.toString();
    }

    public void debug(String format, Object... args) {
        if (level <= Log.DEBUG) {
            Log.d(tag, formatMessage(format, args));
        }
    }

    public void verbose(String format, Object... args) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, formatMessage(format, args));
        }
    }

    public void error(String format, Object... args) {
        Log.e(tag, formatMessage(format, args));
    }

    public String formatMessage(String msgFormat, Object... args) {
        // With no arguments the format is used as written, so a % in it is not interpreted.
        if (args != null && args.length > 0) {
            msgFormat = String.format(Locale.US, msgFormat, args);
        }
        return prefix.concat(msgFormat);
    }

    public void warn(String format, Object... args) {
        Log.w(tag, formatMessage(format, args));
    }
}
