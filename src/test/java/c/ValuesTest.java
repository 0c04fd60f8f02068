package c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ValuesTest {

    @Test
    public void registeredRecordIsFoundByItsKey() {
        nameER record = new nameER();
        record.a_2 = 301;
        RecordRegistry.register(record);
        assertSame(record, RecordRegistry.lookup((short) 301));
    }

    private static String text(int type, int value) {
        FormattedValue formatted = new FormattedValue();
        formatted.unit = new nameEU();
        formatted.unit.a = type;
        formatted.unit.a_2 = "# of #";
        formatted.value = value;
        return formatted.text();
    }

    @Test
    public void everyMarkTakesTheValueAndThousandthsShowADecimal() {
        assertEquals("7 of 7", text(1, 7));
        assertEquals("1.5 of 1.5", text(64, 1500));
    }
}
