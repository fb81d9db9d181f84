/*
 * Date helpers for the store screens: the short day name of a "dd-MM-yyyy HH:mm:ss" date, and the
 * Indonesian names of days and months (the same names OrderHistoryAdapter gives its rows).
 */
package cyrera.membershipapps.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

public class Function {

    private static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
    private static final String[] HARI = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};
    private static final String[] BULAN = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
            "Agustus", "September", "Oktober", "November", "Desember"};

    private final SimpleDateFormat dataDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    private final SimpleDateFormat getDay = new SimpleDateFormat("E", Locale.ENGLISH);

    /** "Mon" … "Sun" for a date such as "18-12-2026 10:15:00"; "" when the text is not such a date. */
    public String getDayNameByDateTime(String dateTime) {
        try {
            return getDay.format(dataDateFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** "Mon" → "Senin" … "Sun" → "Minggu"; anything else → "Minggu". */
    public String getIndonesianFormat(String day) {
        int i = Arrays.asList(DAYS).indexOf(day);
        return i < 0 ? "Minggu" : HARI[i];
    }

    /** "01" → "Januari" … "12" → "Desember"; anything else → "Januari". */
    public String getIndonesianMonthFormat(String month) {
        int i = Arrays.asList("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12").indexOf(month);
        return i < 0 ? "Januari" : BULAN[i];
    }
}
