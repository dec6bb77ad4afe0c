/*
 * Attaches the given people to a shortcut builder and returns that builder so setup can continue.
 */
package unnamed;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutPersonsBuilder {
    public static ShortcutInfo.Builder withPersons(ShortcutInfo.Builder builder, Person[] persons) {
        return builder.setPersons(persons);
    }
}
