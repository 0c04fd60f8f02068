package c;

public final class RecordRegistry {

    public static nameEP table;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void register(nameER record) {
        table.put(new Short(record.id), record);
    }

    public static nameER lookup(short key) {
        return (nameER) table.get(new Short(key));
    }

    public static void _cinitclone() {
        table = new nameEP();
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
