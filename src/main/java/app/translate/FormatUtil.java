/*
 * Fills each %s in the template, in order, with the next argument's string form. A null argument
 * prints as "null", and an argument whose toString throws is described in its place. Arguments
 * left over are appended in brackets instead of failing the call.
 */
package app.translate;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FormatUtil {

    /**
     * Overwrites every element of args with its string form, so an array passed explicitly is
     * changed for the caller. A null template or args array throws NullPointerException. Example:
     * ("x %s", 1, 2) gives "x 1 [2]", and ("a %s b %s", 1) gives "a 1 b %s", keeping the unmatched
     * placeholder as text.
     */
    public static String lenientFormat(String template, Object... args) {
        int builderInitialCapacity = 16;

        // replace every argument by its string form
        int copied = 0;
        final int argCount = args.length;
        for (int i = 0; i < argCount; i++) {
            Object arg = args[i];
            String argStr;
            if (arg == null) {
                argStr = "null";
            } else {
                try {
                    argStr = arg.toString();
                } catch (Exception e) {
                    // Default toString() behavior - see Object.toString()
                    String objectToString =
                            arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));

                    // The failure is logged as a warning with its exception, and formatting
                    // continues with the class-name and identity-hash text.
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                    Level.WARNING,
                                    "com.google.common.base.Strings",
                                    "lenientToString",
                                    ("Exception during lenientFormat for "
                                            + objectToString),
                                    e);
                    argStr = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = argStr;
        }

        // Allows 16 characters per argument on top of the template length; the builder grows
        // beyond that if needed.
        StringBuilder builder = new StringBuilder(template.length() + (argCount * builderInitialCapacity));
        int templateStart = 0;

        // substitute the arguments into the '%s' placeholders
        int placeholderStart;
        for (; copied < argCount; copied++) {
            placeholderStart = template.indexOf("%s", templateStart);
            // There are fewer placeholders than arguments, so stop here; copied is left at the
            // first argument for the bracketed tail.
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[copied]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // append the arguments left without a placeholder in square braces
        if (copied < args.length) {
            builder.append(" [").append(args[copied++]);
            while (copied < args.length) {
                builder.append(", ").append(args[copied++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
