/*
 * Keeps one static table of records keyed by their short id, so a lookup with a record's id
 * returns what register stored. The table is created when the class loads, and after either clears
 * method, register and lookup throw NullPointerException.
 */
package c;

public final class RecordRegistry {

    public static RecordTable table;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void register(Record record) {
        table.put(new Short(record.id), record);
    }

    public static Record lookup(short key) {
        return (Record) table.get(new Short(key));
    }

    public static void _cinitclone() {
        table = new RecordTable();
    }

    public static void cinitclone() {
        NHQuyet.regClass(4);
        _cinitclone();
    }

    public static void _clears() {
        table = null;
    }

    public static void clears() {
        table = null;
    }
}
