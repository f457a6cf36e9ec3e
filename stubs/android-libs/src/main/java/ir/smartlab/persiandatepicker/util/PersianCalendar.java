/*
 * Stand-in for the Persian date picker's PersianCalendar (Java package ir.smartlab.persiandatepicker),
 * not served by any registry here: a GregorianCalendar that also reports its date in the Persian
 * (Jalali, solar hijri) calendar. The conversion is the usual day-count arithmetic of the
 * arithmetic Jalali calendar, with its 33-year cycle of 8 leap years.
 */
package ir.smartlab.persiandatepicker.util;

import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {

    /**
     * Ties the two day counts together: 1 Farvardin 1403 fell on 20 March 2024.
     */
    private static final long PERSIAN_TO_GREGORIAN = gregorianDays(2024, 3, 20) - persianDays(1403, 1, 1);

    private int persianYear;
    private int persianMonth;
    private int persianDay;

    /**
     * Today, in the default time zone.
     */
    public PersianCalendar() {
        super();
        updatePersianDate();
    }

    public int getPersianYear() {
        return persianYear;
    }

    /**
     * @return 1 (Farvardin) to 12 (Esfand)
     */
    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    /**
     * Moves this calendar to the given Persian date; month 1 to 12, day 1 to 31.
     */
    public void setPersianDate(int year, int month, int day) {
        int[] gregorian = toGregorian(year, month, day);
        set(gregorian[0], gregorian[1] - 1, gregorian[2]);
        updatePersianDate();
    }

    /**
     * @return true when Esfand of {@code persianYear} has 30 days
     */
    public static boolean isPersianLeapYear(int persianYear) {
        return persianDays(persianYear + 1, 1, 1) - persianDays(persianYear, 1, 1) == 366;
    }

    private void updatePersianDate() {
        int[] persian = toPersian(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
        persianYear = persian[0];
        persianMonth = persian[1];
        persianDay = persian[2];
    }

    /**
     * Days from 1 March of Gregorian year 0 to the given Gregorian date.
     */
    private static long gregorianDays(int year, int month, int day) {
        // March-based year, so that the leap day falls at the end of the year
        long y = month > 2 ? year : year - 1;
        long m = month > 2 ? month - 3 : month + 9;
        return 365 * y + Math.floorDiv(y, 4) - Math.floorDiv(y, 100) + Math.floorDiv(y, 400)
                + (153 * m + 2) / 5 + day - 1;
    }

    /**
     * Days to the given Persian date, on the same count as {@link #gregorianDays}. Each 33 years
     * (12053 days) hold 8 leap years: those whose (year + 1595) leaves 0, 4, 8, ... 28 when divided
     * by 33. The first six months have 31 days, the next five 30, Esfand 29 or 30.
     */
    private static long persianDays(int year, int month, int day) {
        long y = year + 1595;
        long days = 365 * y + Math.floorDiv(y, 33) * 8 + (Math.floorMod(y, 33) + 3) / 4;
        days += month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30;
        return days + day - 1;
    }

    static int[] toPersian(int year, int month, int day) {
        long dayNumber = gregorianDays(year, month, day) - PERSIAN_TO_GREGORIAN;
        // first guess from the mean year length, then correct by whole years
        int persianYear = (int) Math.floorDiv((dayNumber - persianDays(1, 1, 1)) * 33, 12053) + 1;
        while (persianDays(persianYear, 1, 1) > dayNumber) {
            persianYear--;
        }
        while (persianDays(persianYear + 1, 1, 1) <= dayNumber) {
            persianYear++;
        }
        int dayOfYear = (int) (dayNumber - persianDays(persianYear, 1, 1));
        int persianMonth;
        int persianDay;
        if (dayOfYear < 186) {
            persianMonth = dayOfYear / 31 + 1;
            persianDay = dayOfYear % 31 + 1;
        } else {
            persianMonth = (dayOfYear - 186) / 30 + 7;
            persianDay = (dayOfYear - 186) % 30 + 1;
        }
        return new int[]{persianYear, persianMonth, persianDay};
    }

    static int[] toGregorian(int year, int month, int day) {
        long dayNumber = persianDays(year, month, day) + PERSIAN_TO_GREGORIAN;
        // inverse of gregorianDays, by 400-year eras of 146097 days and March-based years
        long era = Math.floorDiv(dayNumber, 146097);
        long dayOfEra = dayNumber - era * 146097;
        long yearOfEra = (dayOfEra - dayOfEra / 1460 + dayOfEra / 36524 - dayOfEra / 146096) / 365;
        long dayOfYear = dayOfEra - (365 * yearOfEra + yearOfEra / 4 - yearOfEra / 100);
        long m = (5 * dayOfYear + 2) / 153;
        int gregorianDay = (int) (dayOfYear - (153 * m + 2) / 5 + 1);
        int gregorianMonth = (int) (m < 10 ? m + 3 : m - 9);
        int gregorianYear = (int) (yearOfEra + era * 400 + (gregorianMonth <= 2 ? 1 : 0));
        return new int[]{gregorianYear, gregorianMonth, gregorianDay};
    }
}
